/*
 * Defines the schema steps that upgrade an existing database from version 1 to 4. There is one
 * object per version bump, and each runs raw SQL against the open database.
 */
package com.zensatec.data.database.roomDatabase

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS report_settings " +
                    "(id INTEGER PRIMARY KEY NOT NULL, " +
                    "showOnMap INTEGER, " +
                    "soundSettings INTEGER)"
        )
    }
}

val MIGRATION_2_3 = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // SQLite needs a default when it adds a NOT NULL column, so existing trips get an empty
        // name.
        database.execSQL(
            "ALTER TABLE trips " +
                    "ADD COLUMN name TEXT NOT NULL DEFAULT ''"
        )
    }
}

val MIGRATION_3_4 = object : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Dropping the table first discards any existing billboard_reward rows and lets it be
        // recreated with a TEXT id.
        database.execSQL(
            "DROP TABLE IF EXISTS billboard_reward"
        )
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS billboard_reward " +
                    "(id TEXT PRIMARY KEY NOT NULL, " +
                    "date INTEGER)"
        )
    }
}
