/*
 * Carries the old password, the new password and its confirmation, serialized by Gson under these
 * names.
 */
package com.velvobex.tennislocker.models

import com.google.gson.annotations.SerializedName

class ChangePasswordRequestBody(
    @SerializedName("oldPassword")
    val oldPassword: String,
    @SerializedName("newPassword")
    val newPassword: String,
    @SerializedName("confirmPassword")
    val confirmPassword: String
)
