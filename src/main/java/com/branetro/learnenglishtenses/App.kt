package com.branetro.learnenglishtenses

import app.di.AppModules
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import p1.b_2
import app.settings.UserSettings

class App : b_2() {
    val repository by lazy { getKoin().get<UserSettings>() }

    override fun onCreate() {
        super.onCreate()

        // Koin must be started before repository is first read, because the lazy property resolves
        // UserSettings from Koin.
        startKoin {
            androidContext(this@App)
            modules(
                listOf(
                    AppModules.eagerFlagB,
                    AppModules.eagerFlagC,
                    AppModules.settingsFlag,
                    AppModules.eagerFlagD,
                    AppModules.eagerFlagE,
                    AppModules.progressFlag,
                    AppModules.eagerFlagA
                )
            )
        }

        // load settings
        runBlocking {
            // onCreate blocks until settings are loaded and then synced, so both are finished
            // before any other component starts.
            repository.loadSettings()
            repository.syncSettings()
        }
    }

    companion object
}
