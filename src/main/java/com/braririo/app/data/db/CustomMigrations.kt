package com.braririo.app.data.db

import androidx.room.migration.Migration

abstract class CustomMigrations {

    abstract fun buildLegacyMigration(dbVersion: Int): Migration

    /**
     * One step for each version from 1 up to dbVersion, so Room can bring any older database to it.
     */
    fun buildMigrations(dbVersion: Int): Array<Migration> =
        Array(dbVersion - 1) { buildLegacyMigration(it + 1) }

}
