/*
 * Refreshes an expired OAuth access token when OkHttp reports an authentication challenge, then
 * retries the failed request with the new bearer token. The first caller to flip isRefreshing
 * performs the refresh while lock is closed. Concurrent callers block on lock for up to TIMEOUT
 * and then reuse whatever token is stored. A retry-count header travels on every retried request,
 * so refreshAuthentication can stop after MAX_RETRY. A missing Bearer header, a missing refresh
 * token or a failed refresh all trigger logout and return null, which makes OkHttp give up.
 */
package com.velvobex.tennislocker.data.remote.auth

import android.content.Context
import android.os.ConditionVariable
import com.google.gson.GsonBuilder
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.data.local.pref.AppPrefs
import com.velvobex.tennislocker.data.remote.services.AccountService
import com.velvobex.tennislocker.extension.callActionLogout
import com.velvobex.tennislocker.models.retrofit.AuthenticatedCredentials
import com.velvobex.tennislocker.util.LiveDataCallAdapterFactory
import java.net.HttpURLConnection
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber

@Singleton
class OauthRefreshAuthenticator @Inject constructor(
    private val context: Context
) : Authenticator {

    private val prefHelper: AppPrefs by lazy {
        AppPrefs(context)
    }
    /**
     * True while one thread owns the refresh; compareAndSet lets only one caller win.
     */
    private val isRefreshing = AtomicBoolean(false)
    /**
     * Starts open; it is closed during a refresh so that other callers wait.
     */
    private val lock = ConditionVariable(true)

    @Suppress("NestedBlockDepth")
    override fun authenticate(route: Route?, response: Response): Request? {
        Timber.d(
            "Authentication error: ${response.code()} base on ${response.request()
                .url()}"
        )
        val hasBearer = hasBearer(response)
        if (!hasBearer) {
            Timber.d(
                "Authentication error because Bearer not available from request - ${response.request()
                    .url()}"
            )
            // A request that carried no bearer token cannot be repaired by refreshing, so the
            // session is ended.
            callLogout()
            return null
        }
        // Example: the first 401 has no retry header, giving 0 and then 1. A request already
        // retried three times carries 3, giving 4, which exceeds MAX_RETRY in
        // refreshAuthentication.
        val currentRetryCount = retryCount(response)
        val newRetryCount = currentRetryCount + 1
        Timber.d(
            "Refresh token when token expired from request - ${response.request()
                .url()}"
        )
        return if (isRefreshing.compareAndSet(false, true)) {
            // Closed before the network call so that callers arriving during the refresh block
            // instead of starting a second one.
            lock.close()
            val resp = try {
                refreshAuthentication(newRetryCount)
            } catch (e: Exception) {
                // The lock is reopened and the flag reset before rethrowing; otherwise waiters
                // would sit out the full TIMEOUT and later refreshes could never start.
                lock.open()
                isRefreshing.set(false)
                throw e
            }
            val newToken = resp?.body()
            Timber.d("Refresh token finished")
            if (resp == null || !resp.isSuccessful || resp.code() !=
                HttpURLConnection.HTTP_OK || newToken == null
            ) {
                Timber.d("Refresh token failed")
                callLogout()
                lock.open()
                isRefreshing.set(false)
                null
            } else {
                Timber.d("Refresh token success and set to shared")
                // The token is saved before the lock opens, so released waiters read the new
                // token.
                prefHelper.setToken(newToken)
                lock.open()
                isRefreshing.set(false)
                reCallRequest(response.request(), newRetryCount, newToken)
            }
        } else {
            Timber.d("Request pending because has a request refresh token - ${response.request().url()}")
            // Returns when the refresher opens the lock or after 20 s. After a timeout, the stored
            // token may still be the old one.
            lock.block(TIMEOUT)
            Timber.d("Request continue because refresh token success or block timeout - ${response.request().url()}")
            val currentToken = prefHelper.getToken()
            return if (currentToken != null) {
                reCallRequest(response.request(), newRetryCount, currentToken)
            } else {
                // No stored token means logout already ran, so OkHttp abandons the request.
                null
            }
        }
    }

    /**
     * Synchronized on this instance, which serialises refresh calls.
     */
    @Synchronized
    private fun refreshAuthentication(retryCount: Int): retrofit2.Response<AuthenticatedCredentials>? {
        if (retryCount > MAX_RETRY) {
            Timber.e("Retry count maximum and will logout")
            callLogout()
            return null
        }
        val refreshToken = prefHelper.getToken()?.refreshToken
        if (refreshToken.isNullOrBlank()) {
            Timber.e("Retry fail by refresh token not available")
            callLogout()
            return null
        }
        // A fresh client without this authenticator, so a 401 on the refresh call cannot re-enter
        // authenticate.
        val httpClient = OkHttpClient.Builder()
            .connectTimeout(NETWORK_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(NETWORK_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(NETWORK_TIMEOUT, TimeUnit.SECONDS)
        val gsonConvertFactory =
            GsonConverterFactory.create(
                GsonBuilder()
                    .setLenient()
                    .disableHtmlEscaping()
                    .create()
            )

        val mService = Retrofit.Builder()
            .baseUrl(context.getString(R.string.base_url))
            .client(httpClient.build())
            .addCallAdapterFactory(LiveDataCallAdapterFactory())
            .addConverterFactory(gsonConvertFactory)
            .build()
            .create(AccountService::class.java)
        // Runs synchronously on the OkHttp thread that called authenticate.
        return mService.refreshToken(refreshToken).execute()
    }

    /**
     * Have Bearer header?
     */
    private fun hasBearer(response: Response): Boolean {
        // Case-sensitive prefix check on the Authorization header.
        return response.request()
            .header(AUTH)
            ?.startsWith(BEARER) == true
    }

    /**
     * Get a current retry count
     */
    private fun retryCount(response: Response): Int {
        // A missing or non-numeric header counts as zero retries.
        return try {
            response.request()
                .header(RETRY)
                ?.toIntOrNull() ?: 0
        } catch (e: Exception) {
            0
        }
    }

    /**
     * Re-call request with new refreshed token
     */
    private fun reCallRequest(
        req: Request,
        newRetryCount: Int,
        newToken: AuthenticatedCredentials
    ): Request =
            req.newBuilder()
                .header(RETRY, newRetryCount.toString())
                .header(AUTH, "$BEARER ${newToken.accessToken}")
                .build()

    private fun callLogout() {
        context.callActionLogout()
    }

    companion object {
        /**
         * The waiters' block time is in milliseconds (20,000), while NETWORK_TIMEOUT is in
         * seconds.
         */
        private const val TIMEOUT: Long = 1000 * 20
        private const val NETWORK_TIMEOUT = 20L
        private const val MAX_RETRY = 3
        private const val RETRY = "auth_retry_count"
        private const val AUTH = "Authorization"
        private const val BEARER = "Bearer"
    }
}
