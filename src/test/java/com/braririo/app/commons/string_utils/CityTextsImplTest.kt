/*
 * Checks that CityTextsImpl picks a Texts set by language code. It checks that upper and mixed
 * case codes still match, and that unknown or empty codes fall back to English. It also checks
 * that the current texts follow the default locale.
 */
package com.braririo.app.commons.string_utils

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Locale

class CityTextsImplTest {

    /**
     * Kept at construction so restoreLocale can put back the locale that each test changes.
     */
    private val defaultLocale = Locale.getDefault()
    private val texts = CityTextsImpl()

    @After
    fun restoreLocale() = Locale.setDefault(defaultLocale)

    @Test
    fun languageCodesPickTheirTextsAndOthersFallBackToEnglish() {
        assertEquals(Texts.IT.CITY_NAME, texts.getCityName("IT"))
        assertEquals(Texts.PT.GUIDE_URL, texts.getUrlCity("Pt"))
        // The activities URL is the activities base and the city name joined by a slash.
        assertEquals("${Texts.FR.ACTIVITIES_URL}/${Texts.FR.CITY_NAME}", texts.getUrlActivities("fr"))
        // "de" has no Texts set of its own, so the English guide URL is expected.
        assertEquals(Texts.EN.GUIDE_URL, texts.getUrlCity("de"))
        assertEquals("${Texts.EN.ACTIVITIES_URL}/${Texts.EN.CITY_NAME}", texts.getUrlActivities(""))
    }

    @Test
    fun currentTextsFollowTheLocaleAndTheDefaultStaysEnglish() {
        val english = "${Texts.EN.ACTIVITIES_URL}/${Texts.EN.CITY_NAME}"
        Locale.setDefault(Locale("es", "ES"))
        assertEquals(Texts.ES.GUIDE_URL, texts.currentUrlCity)
        assertEquals("${Texts.ES.ACTIVITIES_URL}/${Texts.ES.CITY_NAME}", texts.currentUrlActivities)
        // The default texts stay English whatever the locale is.
        assertEquals(english, texts.defaultUrlActivities)

        Locale.setDefault(Locale.ITALY)
        assertEquals(Texts.IT.GUIDE_URL, texts.currentUrlCity)
        assertEquals(english, texts.defaultUrlActivities)
    }

}
