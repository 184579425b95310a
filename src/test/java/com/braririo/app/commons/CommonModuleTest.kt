/*
 * Checks under Robolectric that CommonModule reads the sentry key from its string resource and
 * turns the default locale into a string.
 */
package com.braririo.app.commons

import com.braririo.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class CommonModuleTest {

    @Test
    fun sentryKeyComesFromItsResourceAndLocaleUsesAnUnderscore() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals(context.getString(R.string.key_sentry), CommonModule.providesSentryKey(context))

        // The default locale set here stays for the rest of the run. Language es and country ES
        // are expected to give es_ES.
        Locale.setDefault(Locale("es", "ES"))
        assertEquals("es_ES", CommonModule.providesLocale())
    }

}
