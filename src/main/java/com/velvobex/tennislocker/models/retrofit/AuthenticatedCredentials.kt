/*
 * Holds a token response that Gson fills from JSON, and copies its access token, refresh token,
 * expiry and token type into SharedPreferences.
 */
package com.velvobex.tennislocker.models.retrofit

import android.content.SharedPreferences
import com.google.gson.annotations.SerializedName
import com.velvobex.tennislocker.Constants

data class AuthenticatedCredentials(@SerializedName("access_token") val accessToken: String,
                                    @SerializedName("token_type") val tokenType: String,
                                    @SerializedName("expires_in") val expiresIn: Long,
                                    @SerializedName("refresh_token") val refreshToken: String,
                                    var expiresOn: Long){

    fun saveToSharedPreferences(sharedPreferences: SharedPreferences){
        val editor: SharedPreferences.Editor = sharedPreferences.edit()
        editor.putString(Constants.PreferencesKeys.KEY_USER_ACCESS_TOKEN, accessToken)
        editor.putString(Constants.PreferencesKeys.KEY_USER_REFRESH_TOKEN, refreshToken)
        // Only the stored expiresOn is written; expiresIn is not saved.
        editor.putLong(Constants.PreferencesKeys.KEY_USER_EXPIRES_ON, expiresOn)
        editor.putString(Constants.PreferencesKeys.KEY_USER_AUTH_TYPE, tokenType)
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // without reporting failure.
        editor.apply()
    }
}
