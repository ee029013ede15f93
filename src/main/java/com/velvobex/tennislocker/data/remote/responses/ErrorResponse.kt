/*
 * Holds the error code and the optional error_description text of a failed server reply.
 */
package com.velvobex.tennislocker.data.remote.responses

import com.google.gson.annotations.SerializedName

data class ErrorResponse(@SerializedName("error") val error: String,
                         @SerializedName("error_description") val description: String?)
