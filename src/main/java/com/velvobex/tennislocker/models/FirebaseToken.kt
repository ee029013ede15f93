package com.velvobex.tennislocker.models

import com.google.gson.annotations.SerializedName

/**
 * Custom token from GET /accounts/firebaseToken, used to sign in to Firebase for the chat.
 */
data class FirebaseToken(@SerializedName("token") val token: String?)
