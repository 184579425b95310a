/*
 * Holds compile-time string constants grouped per language in nested interfaces. Their companion
 * objects let callers write Texts.ES.CITY_NAME without an instance. Each language group carries a
 * guide site root, an activities URL under it and a city slug. Default carries the search terms
 * that CityTexts exposes.
 */
package com.braririo.app.commons.string_utils

interface Texts {

    interface Default {

        companion object {
            /**
             * These search terms stay fixed whatever the current language is.
             */
            const val CITY_NAME_SEARCH = "madrid"
            const val COUNTRY_NAME_SEARCH = "espana"
        }

    }

    interface ES {
        companion object {
            const val GUIDE_URL = "https://www.guide-es.example"
            /**
             * Each ACTIVITIES_URL has no trailing slash, because CityTextsImpl appends "/" plus
             * CITY_NAME.
             */
            const val ACTIVITIES_URL = "https://www.guide-es.example/actividades"
            /**
             * Every language group uses the same city slug, so only the URL parts differ between
             * languages.
             */
            const val CITY_NAME = "madrid"
        }
    }

    interface EN {
        companion object {
            const val GUIDE_URL = "https://www.guide-en.example"
            const val ACTIVITIES_URL = "https://www.guide-en.example/activities"
            const val CITY_NAME = "madrid"
        }
    }

    interface PT {
        companion object {
            const val GUIDE_URL = "https://www.guide-pt.example"
            const val ACTIVITIES_URL = "https://www.guide-pt.example/atividades"
            const val CITY_NAME = "madrid"
        }
    }

    interface IT {
        companion object {
            const val GUIDE_URL = "https://www.guide-it.example"
            const val ACTIVITIES_URL = "https://www.guide-it.example/attivita"
            const val CITY_NAME = "madrid"
        }
    }

    interface FR {
        companion object {
            const val GUIDE_URL = "https://www.guide-fr.example"
            const val ACTIVITIES_URL = "https://www.guide-fr.example/activites"
            const val CITY_NAME = "madrid"
        }
    }

}
