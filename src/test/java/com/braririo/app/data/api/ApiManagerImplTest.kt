/*
 * Checks that services made through the injected ApiManagerImpl resolve their paths under
 * urlUtils.apiUrl.
 */
package com.braririo.app.data.api

import com.braririo.app.App
import com.braririo.app.commons.urlUtils
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Call
import retrofit2.http.GET

@RunWith(RobolectricTestRunner::class)
class ApiManagerImplTest {

    /**
     * Test-only Retrofit interface. Only the built request is read, so nothing is sent.
     */
    interface PlacesService {
        @GET("places")
        fun places(): Call<ResponseBody>
    }

    @Test
    fun servicesAreBuiltUnderTheApiUrl() {
        val apiManager = (RuntimeEnvironment.getApplication() as App).apiManager

        val request = apiManager.getInstance<PlacesService>().places().request()

        // "places" is appended straight onto apiUrl. Retrofit accepts a base URL only if it ends
        // in a slash.
        assertEquals("${urlUtils.apiUrl}places", request.url().toString())
        assertNotNull(apiManager.apiEndPoint)
    }

}
