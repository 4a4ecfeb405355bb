/*
 * Tests the Room CoreDatabase, opened with the same migrations the app uses. The first test
 * round-trips trips, report settings and billboard rewards through their DAOs. The second writes a
 * version-1 schema with raw SQLite and then opens it, so migrations 1→2, 2→3 and 3→4 run in order.
 * allowMainThreadQueries lets DAO calls run on the test thread inside runBlocking, and each opened
 * database is kept in db so close() can release it.
 */
package com.zensatec.data.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.zensatec.data.database.dto.BillboardRewardDbDto
import com.zensatec.data.database.dto.ReportSettingsDbDto
import com.zensatec.data.database.dto.TripDbDto
import com.zensatec.data.database.roomDatabase.CoreDatabase
import com.zensatec.data.database.roomDatabase.MIGRATION_1_2
import com.zensatec.data.database.roomDatabase.MIGRATION_2_3
import com.zensatec.data.database.roomDatabase.MIGRATION_3_4
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CoreDatabaseTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * db is nullable so close() also works when a test fails before open() runs.
     */
    private var db: CoreDatabase? = null

    /** Opens the database as DataBaseModule.provideCoreDatabase does. */
    private fun open() = Room.databaseBuilder(context, CoreDatabase::class.java, "core_database")
        .addMigrations(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4).allowMainThreadQueries().build()
        .also { db = it }

    @After
    fun close() {
        db?.close()
    }

    /**
     * All fields except id and name are fixed, so two calls with the same arguments build equal
     * data-class values.
     */
    private fun trip(id: String, name: String = "") = TripDbDto(
        id, name, 92, 48.5, "12.4", 900_000, "17.12.2026", "Main St", "Ring Rd", "10:00", "10:15", 2, false,
        "[[29.0,41.0],[29.1,41.1]]"
    )

    @Test
    fun savesAndReadsBackTripsReportSettingsAndRewards() = runBlocking {
        val db = open()
        db.tripDao().insertTrip(trip("1"))
        db.tripDao().updateTripName("1", "Morning")
        db.tripDao().updateTripFavorite("1", true)
        // The expected trip has name "Morning" and isFavorite true, so each update must change
        // only its own column.
        assertEquals(trip("1", "Morning").copy(isFavorite = true), db.tripDao().getTripById("1"))
        db.tripDao().deleteTrip("1")
        // After the delete, getAllTrips returns an empty list, not null.
        assertEquals(emptyList<TripDbDto>(), db.tripDao().getAllTrips())

        // The row starts as (3, true, 0).
        db.reportSettingsDao().insertReportSettings(ReportSettingsDbDto(3, true, 0))
        db.reportSettingsDao().updateSoundSettings(3, 2)
        db.reportSettingsDao().updateShowOnMap(3, false)
        // After the two updates it reads (3, false, 2): updateSoundSettings set the third field to
        // 2, and updateShowOnMap set the second to false.
        assertEquals(listOf(ReportSettingsDbDto(3, false, 2)), db.reportSettingsDao().getAllReportSettings().first())

        db.billboardRewardDao().insertBillboardReward(BillboardRewardDbDto("b1", 100L))
        // A second insert for "b1" with date 200 still leaves date 100, so an insert for an
        // existing id keeps the first row.
        db.billboardRewardDao().insertBillboardReward(BillboardRewardDbDto("b1", 200L))
        assertEquals(100L, db.billboardRewardDao().getBillboardRewardById("b1")?.date)
        // An id that was never inserted returns null.
        assertNull(db.billboardRewardDao().getBillboardRewardById("b2"))
    }

    @Test
    fun versionOneDatabaseMigratesToTheCurrentSchema() = runBlocking {
        // Version 1 had trips without a name, actions and an older billboard_reward, and no report_settings.
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("core_database").apply { parentFile?.mkdirs() }, null).use {
            // This version-1 trips table has no name column, so a migration must add one.
            it.execSQL(
                "CREATE TABLE trips (`id` TEXT NOT NULL, `maxSpeed` INTEGER NOT NULL, `avgSpeed` REAL NOT NULL, " +
                    "`distance` TEXT NOT NULL, `duration` INTEGER NOT NULL, `date` TEXT NOT NULL, `from` TEXT NOT NULL, " +
                    "`to` TEXT NOT NULL, `fromTime` TEXT NOT NULL, `toTime` TEXT NOT NULL, `alertCount` INTEGER NOT NULL, " +
                    "`isFavorite` INTEGER NOT NULL, `coordinates` TEXT NOT NULL, PRIMARY KEY(`id`))"
            )
            // The actions table exists only in the old schema, and the migrations must cope with
            // it.
            it.execSQL("CREATE TABLE actions (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `action` TEXT NOT NULL)")
            // In version 1, billboard_reward stores date as nullable TEXT.
            it.execSQL("CREATE TABLE billboard_reward (`id` TEXT NOT NULL, `date` TEXT, PRIMARY KEY(`id`))")
            it.execSQL(
                "INSERT INTO trips VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                arrayOf("7", 80, 40.0, "3.2", 60_000, "01.01.2024", "A", "B", "09:00", "09:01", 0, 0, "[]")
            )
            // Setting version 1 makes Room see an old database and run every migration from 1.
            // Closing through use releases the file before open().
            it.version = 1
        }

        val db = open()
        // The migrated row reads back with an empty name.
        assertEquals("", db.tripDao().getTripById("7")?.name)
        // report_settings must exist after migration, and a row inserted there must be readable by
        // its id.
        db.reportSettingsDao().insertReportSettings(ReportSettingsDbDto(1, true, 1))
        assertEquals(ReportSettingsDbDto(1, true, 1), db.reportSettingsDao().getReportSettingsById(1))
    }
}
