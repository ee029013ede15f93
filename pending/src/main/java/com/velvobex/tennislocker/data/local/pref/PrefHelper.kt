package com.velvobex.tennislocker.data.local.pref

import com.velvobex.tennislocker.models.LoggedUser
import com.velvobex.tennislocker.models.retrofit.AuthenticatedCredentials

/**
 * Access to session data and settings. getCurrentAppId never returns null and creates an id on its
 * first call.
 */
interface PrefHelper {
    fun getCurrentAppId(): String
    fun getToken(): AuthenticatedCredentials?
    fun getLoggedUser(): LoggedUser?
    fun setToken(token: AuthenticatedCredentials)
    fun setLoggedUser(user: LoggedUser)
    fun removeAll()
    fun setUploadWifiOnly(status: Boolean)
    fun isUploadWifiOnly(): Boolean
}
