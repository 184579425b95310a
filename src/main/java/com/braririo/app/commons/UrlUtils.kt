/*
 * Holds the API base URL from the build config, shared through urlUtils.
 */
package com.braririo.app.commons

import com.braririo.app.BuildConfig

val urlUtils = UrlUtils()

class UrlUtils {

    val apiUrl: String = BuildConfig.URL_CDN

}
