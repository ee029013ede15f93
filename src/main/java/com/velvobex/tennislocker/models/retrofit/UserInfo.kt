/*
 * Carries a user's account and profile data, filled by Gson from the JSON keys named in each
 * SerializedName annotation.
 */
package com.velvobex.tennislocker.models.retrofit

import com.google.gson.annotations.SerializedName

/**
 * Because roles is a Set, a role string repeated in the JSON is kept only once.
 */
class UserInfo(
    @SerializedName("userId") val userId: String,
    @SerializedName("email") val email: String,
    @SerializedName("level") val level: Int,
    @SerializedName("roles") val roles: Set<String>,
    @SerializedName("firstTimeUser") val firstTimeUser: Boolean,
    @SerializedName("coachId") val coachId: Long,
    @SerializedName("facilityId") val facilityId: Long,
    @SerializedName("firstName") val firstName: String,
    @SerializedName("lastName") val lastName: String
)
