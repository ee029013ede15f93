/*
 * Holds a reply's message text and player id, read from "message" and "playerId".
 */
package com.velvobex.tennislocker.models.retrofit

import com.google.gson.annotations.SerializedName

class NewPlayerResponse(
    @SerializedName("message")
    val message: String,

    @SerializedName("playerId")
    val playerId: Long
)
