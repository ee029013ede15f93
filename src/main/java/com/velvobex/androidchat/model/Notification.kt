/*
 * Gson-mapped notification payload: a required title and an optional message, serialized under the
 * key body.
 */
package com.velvobex.androidchat.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Notification(

        @Expose
        @SerializedName("title")
        val title: String,

        @Expose
        @SerializedName("body")
        val message: String?
)
