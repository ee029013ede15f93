/*
 * Holds the fields for creating a coach for Gson serialization. Each JSON key comes from
 * @SerializedName rather than the property name, so coachType is sent as roleName and
 * racquetBrand, clothingBrand and shoeBrand are sent under their Id keys.
 */
package com.velvobex.tennislocker.models

import android.net.Uri
import com.google.gson.annotations.SerializedName
import com.velvobex.tennislocker.models.enums.Gender
import java.util.Calendar

class NewCoach(
    @SerializedName("facilityId")
    var facilityId: Long = 0,
    @SerializedName("firstName")
    var firstName: String,
    @SerializedName("lastName")
    var lastName: String,
    @SerializedName("title")
    var title: String?,
    @SerializedName("phone")
    var phoneNumber: String? = null,
    @SerializedName("email")
    var email: String?,
    @SerializedName("gender")
    var gender: Gender,
    @SerializedName("dob")
    var dateOfBirth: Calendar? = null,
    @SerializedName("roleName")
    var coachType: CoachType,
    @SerializedName("coachingSince")
    var coachingSince: Int? = null,
    @SerializedName("dominantHand")
    var dominantHand: Side? = null,
    @SerializedName("backhand")
    var backhand: Backhand? = null,
    @SerializedName("racquetBrandId")
    var racquetBrand: Long? = null,
    @SerializedName("clothingBrandId")
    var clothingBrand: Long? = null,
    @SerializedName("shoeBrandId")
    var shoeBrand: Long? = null,
    @SerializedName("ceritifications")
    var certifications: List<Long>? = null,
    val localPhotoUri: Uri? = null
)
