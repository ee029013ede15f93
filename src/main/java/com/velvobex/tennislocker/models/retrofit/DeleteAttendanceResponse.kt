/*
 * Response body read by Gson: a success flag and its accompanying message.
 */
package com.velvobex.tennislocker.models.retrofit

import com.google.gson.annotations.SerializedName

class DeleteAttendanceResponse(
    @SerializedName("wasSuccessful") val wasSuccessful: Boolean,
    @SerializedName("message") val message: String
)
