package com.braririo.app.commons

import java.util.Locale

/**
 * One shared instance; it keeps no state of its own.
 */
val languageUtils = LanguageUtils()

class LanguageUtils {

    /**
     * The language code of the current locale, read at each access.
     */
    val currentLanguage: String
        get() = Locale.getDefault().language

}
