/*
 * Starts Koin with the app's seven modules when the Application is created, then blocks the main
 * thread until user settings are loaded and synced.
 */
package com.branetro.learnenglishtenses

import app.di.AppModules
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import android.app.Application
import app.settings.UserSettings

class App : Application() {
    /**
     * Resolved from Koin on first read, so it is only usable after startKoin has run.
     */
    val repository by lazy { getKoin().get<UserSettings>() }

    override fun onCreate() {
        super.onCreate()

        startKoin {
            androidContext(this@App)
            modules(
                listOf(
                    AppModules.dataModule,
                    AppModules.settingsModule,
                    AppModules.coreModule,
                    AppModules.domainModule,
                    AppModules.syncModule,
                    AppModules.viewModelModule,
                    AppModules.viewHelperModule
                )
            )
        }

        // load settings
        runBlocking {
            // Loading runs before syncing, and runBlocking keeps onCreate from returning until
            // both finish.
            repository.loadSettings()
            repository.syncSettings()
        }
    }

    companion object
}
