/*
 * Gson model for a payload that names a conversation and a chat, with a title and an optional
 * message, each under the key shown.
 */
package com.velvobex.androidchat.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Data(
    @Expose
    @SerializedName("title")
    val title: String,

    @Expose
    @SerializedName("message")
    val message: String?,

    @Expose
    @SerializedName("conversationId")
    val conversationId: String,

    @Expose
    @SerializedName("chatId")
    val chatId: String
)
