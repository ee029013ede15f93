package com.velvobex.tennislocker.models.retrofit

import com.google.gson.annotations.SerializedName

/**
 * An OAuth error body, e.g. {"error":"invalid_grant","error_description":"Bad credentials"}.
 */
data class ApiError(
        @SerializedName("error") val errorCode: String?,
        @SerializedName("error_description") val errorDescription: String?
)
