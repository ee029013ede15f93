/*
 * Gson body with a user id and a nullable flag sent under acceptTermsAndConditions, defaulting to
 * null.
 */
package com.velvobex.tennislocker.models.retrofit

import com.google.gson.annotations.SerializedName

class UpdateTermsAndConditions (
    @SerializedName("userId") var userId: String,
    @SerializedName("acceptTermsAndConditions") var isAcceptedTermsAndConditions: Boolean? = null
)
