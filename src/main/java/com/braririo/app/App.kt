package com.braririo.app

import android.app.Application
import com.braririo.app.data.api.ApiManagerImpl
import com.braririo.app.data.db.AppDatabase
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

/**
 * Hilt fills the injected fields inside super.onCreate(), so they must not be read before that
 * call.
 */
@HiltAndroidApp(Application::class)
class App : Hilt_App() {

    @Inject
    lateinit var apiManager: ApiManagerImpl

    @Inject
    lateinit var database: AppDatabase

    override fun onCreate() {
        super.onCreate()
        // Opening the database runs the migrations that an earlier install left pending.
        database.openHelper.writableDatabase
    }

}
