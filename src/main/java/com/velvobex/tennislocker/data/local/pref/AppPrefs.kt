/*
 * Stores app settings in the default SharedPreferences. The credential token and the logged-in
 * user are saved as Gson JSON strings. Writes use apply(), so later reads see them at once while
 * the disk write happens asynchronously. removeAll clears only the token and the user and keeps
 * the app id and the Wi-Fi upload flag.
 */
package com.velvobex.tennislocker.data.local.pref

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.google.gson.Gson
import com.velvobex.tennislocker.models.LoggedUser
import com.velvobex.tennislocker.models.retrofit.AuthenticatedCredentials
import java.util.UUID
import javax.inject.Inject

class AppPrefs @Inject constructor(private val context: Context) : PrefHelper {

    /** Lazy instances */
    private val preferences: SharedPreferences by lazy {
        PreferenceManager.getDefaultSharedPreferences(context)
    }
    private val gson: Gson by lazy {
        Gson()
    }

    /**
     * Creates a random UUID on the first call, or whenever the stored value is blank, and saves
     * it, so later calls return the same id.
     */
    override fun getCurrentAppId(): String {
        var currentId = preferences.getString(APP_ID_KEY, null)
        if (currentId.isNullOrBlank()) {
            currentId = UUID.randomUUID().toString()
            val editor = preferences.edit()
            editor.putString(APP_ID_KEY, currentId)
            editor.apply()
        }
        return currentId
    }

    /** Token */
    override fun getToken(): AuthenticatedCredentials? {
        val tokenStored = preferences.getString(TOKEN_KEY, null)
        return if (tokenStored != null) {
            // Malformed stored JSON makes Gson throw instead of returning null.
            gson.fromJson(tokenStored, AuthenticatedCredentials::class.java)
        } else {
            null
        }
    }

    override fun setToken(token: AuthenticatedCredentials) {
        val editor = preferences.edit()
        editor.putString(TOKEN_KEY, gson.toJson(token))
        editor.apply()
    }


    /** Logged User */
    override fun getLoggedUser(): LoggedUser? {
        val userStored = preferences.getString(LOGGED_USER_KEY, null)
        return if (userStored != null) {
            // Same decoding as getToken, so a missing key gives null and a corrupt value throws.
            gson.fromJson(userStored, LoggedUser::class.java)
        } else {
            null
        }
    }

    override fun setLoggedUser(user: LoggedUser) {
        val editor = preferences.edit()
        editor.putString(LOGGED_USER_KEY, gson.toJson(user))
        editor.apply()
    }

    /** Removed all */
    override fun removeAll() {
        val editor = preferences.edit()
        editor.remove(TOKEN_KEY)
        editor.remove(LOGGED_USER_KEY)
        editor.apply()
    }

    /** Upload in Wifi only */
    override fun setUploadWifiOnly(status: Boolean) {
        val editor = preferences.edit()
        editor.putBoolean(KEY_UPLOAD_WIFI_ONLY_KEY, status)
        editor.apply()
    }

    override fun isUploadWifiOnly(): Boolean {
        // Defaults to false when the flag was never set.
        return preferences.getBoolean(KEY_UPLOAD_WIFI_ONLY_KEY,false)
    }

    companion object {
        private const val APP_ID_KEY = "current_app_id"
        private const val TOKEN_KEY = "access_token"
        private const val LOGGED_USER_KEY = "logged_user"
        private const val KEY_UPLOAD_WIFI_ONLY_KEY = "key_upload_wifi_only"
    }
}
