/*
 * Request body carrying an email; deviceType is sent as "mobile" unless a caller overrides it.
 */
package com.velvobex.tennislocker.models.retrofit

import com.google.gson.annotations.SerializedName

class ForgotPasswordBody(@SerializedName("email") val email: String,
                         @SerializedName("deviceType") val deviceType: String = "mobile")
