package com.velvobex.tennislocker.data.local.pref;

import com.velvobex.tennislocker.models.LoggedUser;
import com.velvobex.tennislocker.models.retrofit.AuthenticatedCredentials;

/**
 * Access to session data and settings. getCurrentAppId never returns null and creates an id on its
 * first call.
 * Callers use both forms, getToken()/setToken(...) and token, getLoggedUser() and loggedUser; a Java
 * interface gives Kotlin both.
 */
public interface PrefHelper {
    String getCurrentAppId();
    AuthenticatedCredentials getToken();
    LoggedUser getLoggedUser();
    void setToken(AuthenticatedCredentials token);
    void setLoggedUser(LoggedUser user);
    void removeAll();
    void setUploadWifiOnly(boolean status);
    boolean isUploadWifiOnly();
}
