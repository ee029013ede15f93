package com.velvobex.tennislocker.models.retrofit

import com.google.gson.annotations.SerializedName

/**
 * Partial player update: the email and, for the picture endpoint, the new picture URL.
 */
data class PlayerUpdateInfo(
        @SerializedName("email") val email: String?,
        @SerializedName("pictureUrl") val pictureUrl: String? = null
)
