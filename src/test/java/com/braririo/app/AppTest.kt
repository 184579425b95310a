/*
 * Checks under Robolectric that starting the app injects its API manager and database.
 */
package com.braririo.app

import com.braririo.app.data.db.AppDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppTest {

    @Test
    fun startInjectsTheAppAndOpensItsDatabase() {
        val app = RuntimeEnvironment.getApplication() as App

        // The expected package name comes from the String binding that Hilt passes to
        // providesApiManager.
        assertEquals("com.braririo.madrid", app.apiManager.appPackageName)
        assertTrue(app.apiManager.deviceUserId.isNotEmpty())
        assertTrue(app.database.isOpen)
        // Matching VERSION shows that every migration step ran at start.
        assertEquals(AppDatabase.VERSION, app.database.openHelper.readableDatabase.version)
    }

}
