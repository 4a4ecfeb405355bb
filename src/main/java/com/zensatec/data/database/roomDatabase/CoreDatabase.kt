/*
 * Declares the Room database that holds the trip, action, billboard reward and report settings
 * tables, and exposes one DAO per table.
 */
package com.zensatec.data.database.roomDatabase

import androidx.room.Database
import androidx.room.RoomDatabase

import com.zensatec.data.database.dao.ActionDao
import com.zensatec.data.database.dao.BillboardRewardDao
import com.zensatec.data.database.dao.ReportSettingsDao
import com.zensatec.data.database.dao.TripDao
import com.zensatec.data.database.dto.ActionDbDto
import com.zensatec.data.database.dto.BillboardRewardDbDto
import com.zensatec.data.database.dto.ReportSettingsDbDto
import com.zensatec.data.database.dto.TripDbDto

/**
 * Version 4 matches the last target in CoreDatabaseKt's migrations, so raising it needs a new
 * migration for existing installs; exportSchema false means no schema JSON is written.
 */
@Database(
    entities = [TripDbDto::class, ActionDbDto::class, BillboardRewardDbDto::class, ReportSettingsDbDto::class],
    version = 4,
    exportSchema = false
)
abstract class CoreDatabase : RoomDatabase() {
    abstract fun tripDao(): TripDao
    abstract fun actionsDao(): ActionDao
    abstract fun billboardRewardDao(): BillboardRewardDao
    abstract fun reportSettingsDao(): ReportSettingsDao
}
