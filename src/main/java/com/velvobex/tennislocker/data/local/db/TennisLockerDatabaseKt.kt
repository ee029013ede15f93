/*
 * Holds the schema upgrade from version 1 to 2, which adds ten columns to the VideoAnalysisItem
 * table so that existing rows survive the upgrade.
 */
@file:JvmName("TennisLockerDatabaseKt")

package com.velvobex.tennislocker.data.local.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // SQLite's ALTER TABLE adds only one column per statement, hence one call per column;
        // these columns stay nullable, so existing rows get NULL.
        database.execSQL(
            "ALTER TABLE  `VideoAnalysisItem` ADD `coachId`     INTEGER"
        )
        database.execSQL(
            "ALTER TABLE  `VideoAnalysisItem` ADD `coachName`     TEXT"
        )
        database.execSQL(
            "ALTER TABLE  `VideoAnalysisItem` ADD `coachPictureUrl`     TEXT"
        )
        database.execSQL(
            "ALTER TABLE  `VideoAnalysisItem` ADD `authorType`     TEXT"
        )
        database.execSQL(
            "ALTER TABLE  `VideoAnalysisItem` ADD `private`     INTEGER"
        )
        database.execSQL(
            "ALTER TABLE  `VideoAnalysisItem` ADD `recordedDate`     TEXT"
        )
        database.execSQL(
            "ALTER TABLE  `VideoAnalysisItem` ADD `parentVideoId`     INTEGER"
        )
        database.execSQL(
            "ALTER TABLE  `VideoAnalysisItem` ADD `hasChild`     INTEGER"
        )
        // A NOT NULL column added to a table that already has rows needs a default, so existing
        // rows read 0 here. Room checks the result against the entity and throws if a type or
        // nullability differs.
        database.execSQL(
            "ALTER TABLE  `VideoAnalysisItem` ADD `isLocalVideo`     INTEGER NOT NULL DEFAULT 0"
        )
        database.execSQL(
            "ALTER TABLE  `VideoAnalysisItem` ADD `isParentFromRemote`     INTEGER NOT NULL DEFAULT 0"
        )
    }
}
