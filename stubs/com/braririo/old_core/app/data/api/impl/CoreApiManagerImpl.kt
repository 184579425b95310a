// Stand-in for the old core module's API manager, which can't be had here: only the members that
// this app calls, handing the work to Retrofit and OkHttp.
package com.braririo.old_core.app.data.api.impl

import okhttp3.OkHttpClient
import retrofit2.Retrofit

open class CoreApiManagerImpl(
    private val debug: Boolean,
    private val userAgent: String,
    private val deviceUserId: String,
    private val packageName: String
) {

    private val client = OkHttpClient.Builder()
        .addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("User-Agent", userAgent).build())
        }
        .build()

    fun <Q> getInstance(service: Class<Q>, url: String, deviceUserId: String): Q =
        Retrofit.Builder().baseUrl(url).client(client).build().create(service)

}
