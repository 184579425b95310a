/*
 * Extends the core API manager by passing it the build's user agent, the device user id and the
 * package name. It also exposes typed service lookups bound to urlUtils.apiUrl.
 */
package com.braririo.app.data.api

import com.braririo.app.BuildConfig
import com.braririo.app.commons.urlUtils
import com.braririo.old_core.app.data.api.CoreApiApp
import com.braririo.old_core.app.data.api.impl.CoreApiManagerImpl

@Deprecated("Remove")
class ApiManagerImpl constructor(
    val deviceUserId: String,
    val appPackageName: String
) : CoreApiManagerImpl(
    false,
    BuildConfig.USER_AGENT,
    deviceUserId,
    appPackageName
) {

    /**
     * Reified Q lets callers write getInstance<Service>(). As a public inline function, it can
     * only use public members, such as deviceUserId.
     */
    inline fun <reified Q> getInstance(): Q = getInstance(
        Q::class.java,
        urlUtils.apiUrl,
        deviceUserId
    )

    val apiEndPoint: CoreApiApp
        /**
         * Calls getInstance on every read instead of storing the result.
         */
        inline get() = getInstance(
            CoreApiApp::class.java,
            urlUtils.apiUrl,
            deviceUserId
        )

}
