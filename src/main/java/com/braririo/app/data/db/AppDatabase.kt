package com.braririo.app.data.db

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [MenuPage::class], version = AppDatabase.VERSION, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

    companion object {
        /**
         * The last version that LegacyMigrations knows a step to.
         */
        const val VERSION = 15
        /**
         * Renaming this opens a new, empty file; old installs keep the old one.
         */
        const val NAME = "app.db"
    }

}
