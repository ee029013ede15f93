/*
 * Gson request body that pairs a target token with a notification payload and an optional data
 * object that defaults to null.
 */
package com.velvobex.androidchat.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RequestNotification(

        @Expose
        @SerializedName("token")
        val token: String,

        @Expose
        @SerializedName("notification")
        val notification: Notification,

        @Expose
        @SerializedName("data")
        val data: Data? = null
)
