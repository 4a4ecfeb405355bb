package com.zensatec.data.database.roomDatabase

import androidx.room.RoomDatabase

import com.zensatec.data.database.dao.ActionDao
import com.zensatec.data.database.dao.BillboardRewardDao
import com.zensatec.data.database.dao.ReportSettingsDao
import com.zensatec.data.database.dao.TripDao

/**
 * Room generates the concrete class. Every table is reached only through these DAO accessors.
 */
abstract class CoreDatabase : RoomDatabase() {
    abstract fun tripDao(): TripDao
    abstract fun actionsDao(): ActionDao
    abstract fun billboardRewardDao(): BillboardRewardDao
    abstract fun reportSettingsDao(): ReportSettingsDao
}
