/*
 * Wraps a Retrofit callback so that a 401 response triggers a token refresh and a retry before the
 * subclass sees a result. onResponse passes other responses straight to onResolved. On a 401 it
 * reads the stored refresh token and posts it with executePost on a background thread, then saves
 * the returned credentials and re-enqueues a clone of the call. The retry reports to mCallback,
 * which forwards to onResolved and onFailure without another 401 check, so a second 401 reaches
 * the subclass instead of looping. Subclasses implement onResolved and Callback's onFailure.
 */
package com.velvobex.tennislocker.data.remote.deserializer

import android.content.SharedPreferences
import com.google.gson.Gson
import com.velvobex.tennislocker.Constants
import com.velvobex.tennislocker.models.retrofit.AuthenticatedCredentials
import com.velvobex.tennislocker.ui.activities.MainActivity
import java.io.BufferedReader
import java.io.DataOutputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.jetbrains.anko.doAsync
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

abstract class BaseAutoRefreshCallback<T>(
    private val baseUrl: String,
    private val gson: Gson,
    private val sharedPreferences: SharedPreferences
) : Callback<T> {

    /**
     * Holds only the call that most recently got a 401 on this instance, and the retry clones
     * whichever call that is.
     */
    private var mOriginalCall: Call<T>? = null
    /**
     * Forwards straight to the subclass, bypassing this class's onResponse, which limits each
     * original call to one refresh.
     */
    private val mCallback = object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            onResolved(call, response)
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            this@BaseAutoRefreshCallback.onFailure(call, t)
        }
    }

    abstract fun onResolved(call: Call<T>, response: Response<T>)

    /**
     * Returns the response body with every line followed by '\r', or null after any failure, by
     * which point the user has already been logged out.
     */
    fun executePost(targetURL: String, refreshToken: String): String? {
        // URLEncoder form-encodes the token, so a token a b+c is sent as refresh_token=a+b%2Bc.
        var urlParameters = "refresh_token=" + URLEncoder.encode(refreshToken, "UTF-8") + "&client_id=mobile&grant_type=refresh_token"

        var connection: HttpURLConnection? = null

        try {
            //Create connection
            val url = URL(targetURL)
            connection = url.openConnection() as HttpURLConnection
            connection.requestMethod = "POST"

            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")

            connection.setRequestProperty("User-Agent", "Mozilla/5.0 ( compatible ) ")
            connection.setRequestProperty("Accept", "*/*")

            connection.useCaches = false
            connection.doInput = true
            connection.doOutput = true

            //Send request
            connection.setChunkedStreamingMode(0)

            val wr = DataOutputStream(connection.outputStream)
            wr.write(urlParameters.toByteArray())
            wr.flush()
            wr.close()

            // HttpURLConnection throws from inputStream for status codes of 400 and above, so an
            // error status ends up in the catch block.
            val rd = BufferedReader(InputStreamReader(connection.inputStream))
            val response = StringBuffer()
            var line = rd.readLine()
            while (line != null) {
                response.append(line)
                response.append('\r')
                line = rd.readLine()
            }
            rd.close()
            Timber.d("Got the response for refresh token")
            return response.toString()

        } catch (e: Exception) {
            // The refresh failed, so the user is logged out
            try {
                // If the connection was never opened or the server sent no error body, errorStream
                // is null, InputStreamReader throws and the inner catch still logs out.
                val rd = BufferedReader(InputStreamReader(connection?.errorStream))
                val response = StringBuffer()
                var line = rd.readLine()
                while (line != null) {
                    response.append(line)
                    response.append('\r')
                    line = rd.readLine()
                }
                rd.close()
                MainActivity.INSTANCE?.performLogout()
                Timber.e("Error code => ${connection?.responseCode} and message => $response")
            } catch (ex: Exception) {
                MainActivity.INSTANCE?.performLogout()
            }
        } finally {
            connection?.disconnect()
        }
        return null
    }

    override fun onResponse(call: Call<T>, response: Response<T>) {
        if (response.code() == 401) {
            // A missing key yields an empty string, which is still posted as the refresh token.
            val refresh_token = sharedPreferences.getString(Constants.PreferencesKeys.KEY_USER_REFRESH_TOKEN, "")
            mOriginalCall = call
            doAsync {
                // Runs on the doAsync background thread, so the token request, the save and any
                // onFailure below all happen off the callback executor.
                val result: String? = executePost("$baseUrl/oauth/token", refresh_token ?: "")
                if (result == null) {
                    onFailure(call, Exception("Not able to get the new token"))
                    return@doAsync
                }
                val credentials = gson.fromJson<AuthenticatedCredentials>(result, AuthenticatedCredentials::class.java)
                saveCredentials(credentials)
                // A Retrofit call can be executed only once, so the clone is what gets sent again.
                mOriginalCall?.clone()?.enqueue(mCallback)
            }
        } else {
            onResolved(call, response)
        }
    }

    /**
     * commit() writes synchronously, which here happens on the background thread; a null token
     * passed to putString removes that key.
     */
    private fun saveCredentials(credentials: AuthenticatedCredentials) {
        val token = credentials.accessToken
        val refreshToken = credentials.refreshToken

        sharedPreferences.edit()
            .putString(Constants.PreferencesKeys.KEY_USER_ACCESS_TOKEN, token)
            .putString(Constants.PreferencesKeys.KEY_USER_REFRESH_TOKEN, refreshToken).commit()
    }
}
