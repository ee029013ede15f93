/*
 * Adds fixed JSON, app and device headers to every outgoing request before passing it down the
 * chain. When stored preferences hold an access token, it also adds an Authorization bearer
 * header.
 */
package com.velvobex.tennislocker.data.remote.interceptor

import android.content.Context
import android.os.Build
import com.velvobex.tennislocker.data.local.pref.AppPrefs
import com.velvobex.tennislocker.data.local.pref.PrefHelper
import okhttp3.Interceptor
import okhttp3.Response
import javax.inject.Inject

class HeaderInterceptor @Inject constructor(private val context: Context) : Interceptor {

    /**
     * Built on first use, so AppPrefs is created only when the first request is intercepted.
     */
    private val prefHelper: PrefHelper by lazy { AppPrefs(context) }

    override fun intercept(chain: Interceptor.Chain): Response {
        val oldRequest = chain.request()
        val newRequestBuilder = oldRequest?.newBuilder()
        newRequestBuilder?.addHeader("Content-Type", "application/json;charset=utf-8")
        newRequestBuilder?.addHeader("Accept", "application/json")
        newRequestBuilder?.addHeader("device_os", "AndroidOS")
        newRequestBuilder?.addHeader("app_version", "2.5.5 - 37")
        // SDK_INT is the API level number, for example 30, sent as text.
        newRequestBuilder?.addHeader("device_os_version", Build.VERSION.SDK_INT.toString())
        newRequestBuilder?.addHeader("device_name", Build.MODEL)
        newRequestBuilder?.addHeader("device_id", "")
        // The token is read again for each request, so a token saved later applies to the next
        // call. With no token or no access token, the header is left off.
        val accessToken = prefHelper.token?.accessToken
        accessToken?.let { token ->
            newRequestBuilder?.addHeader("Authorization", "Bearer $token")
        }
        val newRequest = newRequestBuilder?.build()
        return chain.proceed(newRequest)
    }
}
