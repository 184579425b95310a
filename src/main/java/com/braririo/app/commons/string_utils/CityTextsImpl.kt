/*
 * Maps a language code to the fixed Texts constants for Italian, Spanish, Portuguese, French or
 * English. Matching ignores case, and English is the fallback for any other code.
 */
package com.braririo.app.commons.string_utils

class CityTextsImpl : CityTexts {

    /**
     * An unmatched code such as "de" gets the English guide URL.
     */
    override fun getUrlCity(language: String): String {
        return when (language.toLowerCase()) {
            "it" -> Texts.IT.GUIDE_URL
            "es" -> Texts.ES.GUIDE_URL
            "pt" -> Texts.PT.GUIDE_URL
            "fr" -> Texts.FR.GUIDE_URL
            else -> Texts.EN.GUIDE_URL
        }
    }

    override fun getUrlActivities(language: String): String {
        return when (language.toLowerCase()) {
            "it" -> "${Texts.IT.ACTIVITIES_URL}/${Texts.IT.CITY_NAME}"
            "es" -> "${Texts.ES.ACTIVITIES_URL}/${Texts.ES.CITY_NAME}"
            "pt" -> "${Texts.PT.ACTIVITIES_URL}/${Texts.PT.CITY_NAME}"
            "fr" -> "${Texts.FR.ACTIVITIES_URL}/${Texts.FR.CITY_NAME}"
            else -> "${Texts.EN.ACTIVITIES_URL}/${Texts.EN.CITY_NAME}"
        }
    }

    override fun getCityName(language: String): String {
        return when (language.toLowerCase()) {
            "it" -> Texts.IT.CITY_NAME
            "es" -> Texts.ES.CITY_NAME
            "pt" -> Texts.PT.CITY_NAME
            "fr" -> Texts.FR.CITY_NAME
            else -> Texts.EN.CITY_NAME
        }
    }

}
