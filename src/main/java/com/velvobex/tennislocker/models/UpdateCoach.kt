/*
 * Carries the fields of a coach profile update, each bound by @SerializedName to its JSON key, so
 * phoneNumber goes out as phone and dateOfBirth as dob.
 */
package com.velvobex.tennislocker.models

import com.google.gson.annotations.SerializedName
import java.util.Calendar

/**
 * Only coachId, firstName and lastName are non-nullable; gender, phoneNumber, dominantHand and
 * pictureURL are var so they can be reassigned after construction, and dateOfBirth defaults to
 * null when omitted.
 */
data class UpdateCoach(
    @SerializedName("coachId")
    val coachId: Long,
    @SerializedName("isActive")
    val isActive: Boolean?,
    @SerializedName("firstName")
    val firstName: String,
    @SerializedName("lastName")
    val lastName: String,
    @SerializedName("title")
    val title: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("gender")
    var gender: String?,
    @SerializedName("phone")
    var phoneNumber: String?,
    @SerializedName("coachTypeId")
    val coachTypeId: Int?,
    @SerializedName("coachingSince")
    val coachingSince: Int?,
    @SerializedName("dominantHand")
    var dominantHand: String?,
    @SerializedName("backhand")
    val backhand: String?,
    @SerializedName("shoeBrandId")
    val shoeBrandId: Long?,
    @SerializedName("clothingBrandId")
    val clothingBrandId: Long?,
    @SerializedName("racquetBrandId")
    val racquetBrandId: Long?,
    @SerializedName("pictureURL")
    var pictureURL: String?,
    @SerializedName("termsAndConditions")
    val termsAndConditions: Boolean?,
    @SerializedName("privacyPolicy")
    val privacyPolicy: Boolean?,
    @SerializedName("certificationIds")
    val certificationIds: List<Long>?,
    @SerializedName("dob")
    val dateOfBirth: Calendar? = null
)
