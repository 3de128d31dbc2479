/*
 * Opens the app database through the Koin modules the application starts. It checks the row counts
 * of three tables and the schema version, showing that the bundled asset was copied and accepted
 * when opened.
 */
package com.branetro.learnenglishtenses.data

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppDatabaseAssetTest {

    @After
    fun tearDown() {
        GlobalContext.stopKoin()
    }

    /**
     * The query runs on Dispatchers.IO, off the test's main thread, and use closes the cursor;
     * COUNT(*) always yields one row, read at column 0.
     */
    private fun count(db: AppDatabase, table: String): Int = runBlocking(Dispatchers.IO) {
        db.query("SELECT COUNT(*) FROM $table", null).use { it.moveToFirst(); it.getInt(0) }
    }

    @Test
    fun theAssetOpensThroughTheAppsKoinModulesAndPassesRoomsCheck() {
        // App starts Koin with the real modules; AppDatabaseDefinition copies the asset and Room validates it on open.
        val db = GlobalContext.get().get<AppDatabase>()
        assertEquals(12, count(db, "levels"))
        assertEquals(36, count(db, "sentences"))
        assertEquals(32, count(db, "verbs"))
        assertEquals(1, db.openHelper.readableDatabase.version)
    }
}
