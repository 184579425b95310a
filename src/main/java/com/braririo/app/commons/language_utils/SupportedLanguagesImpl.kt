package com.braririo.app.commons.language_utils

/**
 * Holds no state; the code is lower case, like Locale language codes.
 */
class SupportedLanguagesImpl {

    /**
     * English, the language that the city texts fall back to.
     */
    fun getDefaultLanguage(): String = "en"

}
