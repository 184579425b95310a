/*
 * Declares per-language lookups for a city name and guide URLs, and derives default and
 * current-language values from them. The current* properties resolve languageUtils.currentLanguage
 * again on every read, while defaultUrlActivities builds a new SupportedLanguagesImpl on each
 * access.
 */
package com.braririo.app.commons.string_utils

import com.braririo.app.commons.languageUtils
import com.braririo.app.commons.language_utils.SupportedLanguagesImpl

interface CityTexts {

    val defaultCityNameSearch get() = Texts.Default.CITY_NAME_SEARCH
    val defaultCountryNameSearch get() = Texts.Default.COUNTRY_NAME_SEARCH
    val defaultUrlActivities get() = getUrlActivities(SupportedLanguagesImpl().getDefaultLanguage())
    val currentCityName get() = getCityName(languageUtils.currentLanguage)
    val currentUrlActivities get() = getUrlActivities(languageUtils.currentLanguage)
    val currentUrlCity get() = getUrlCity(languageUtils.currentLanguage)

    fun getCityName(language: String): String
    fun getUrlCity(language: String): String
    fun getUrlActivities(language: String): String

}
