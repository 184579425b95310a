/*
 * Hilt module in the application component that makes one ApiManagerImpl and one AppDatabase for
 * the whole app. The API manager is built from an id kept in preferences and a package name String
 * that Hilt supplies. The database is opened through Room with every legacy migration step up to
 * AppDatabase.VERSION.
 */
package com.braririo.app

import android.content.Context
import androidx.room.Room
import com.braririo.app.data.api.ApiManagerImpl
import com.braririo.app.data.db.AppDatabase
import com.braririo.app.data.db.LegacyMigrations
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ApplicationComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.UUID
import javax.inject.Singleton

@Module
@InstallIn(ApplicationComponent::class)
internal object AppModule {

    @Provides
    @Singleton
    fun providesApiManager(@ApplicationContext context: Context, appPackageName: String): ApiManagerImpl {
        // A repeat call returns the same id, because the first call stores it.
        return ApiManagerImpl(deviceUserId(context), appPackageName)
    }

    @Provides
    @Singleton
    fun providesDatabase(@ApplicationContext context: Context): AppDatabase {
        // With VERSION 15, buildMigrations asks for steps 1 through 14, so a file at any older
        // version can reach 15.
        return Room.databaseBuilder(context, AppDatabase::class.java, AppDatabase.NAME)
            .addMigrations(*LegacyMigrations().buildMigrations(AppDatabase.VERSION))
            .build()
    }

    /**
     * Made once and kept, so it stays the same across starts.
     */
    private fun deviceUserId(context: Context): String {
        val preferences = context.getSharedPreferences("device", Context.MODE_PRIVATE)
        // A stored id is returned as is. Otherwise a new random UUID is saved with apply, which
        // writes in the background, and is returned at once.
        return preferences.getString("deviceUserId", null)
            ?: UUID.randomUUID().toString().also { preferences.edit().putString("deviceUserId", it).apply() }
    }

}
