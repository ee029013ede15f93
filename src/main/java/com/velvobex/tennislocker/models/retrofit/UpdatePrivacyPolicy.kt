/*
 * Gson body with a user id and a nullable acceptedPrivacyPolicy flag that defaults to null.
 */
package com.velvobex.tennislocker.models.retrofit

import com.google.gson.annotations.SerializedName

class UpdatePrivacyPolicy (
    @SerializedName("userId") var userId: String,
    @SerializedName("acceptedPrivacyPolicy") var isAcceptedPrivacyPolicy: Boolean? = null
)
