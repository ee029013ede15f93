/*
 * Holds the fields sent to create a player, each annotated property going out under its JSON key;
 * dateOfBirth is sent as "dob". email, ustaNumber and parent may be null, facilityId defaults to 0
 * and can be reassigned after construction, and photoUri defaults to null and has no
 * @SerializedName annotation.
 */
package com.velvobex.tennislocker.models.retrofit

import android.net.Uri

import com.google.gson.annotations.SerializedName
import com.velvobex.tennislocker.models.Parent
import com.velvobex.tennislocker.models.enums.Gender

import java.util.Calendar

class NewPlayer(
    @SerializedName("dob")
    val dateOfBirth: Calendar,

    @SerializedName("gender")
    val gender: Gender,

    @SerializedName("email")
    val email: String?,

    @SerializedName("firstName")
    val firstName: String,

    @SerializedName("lastName")
    val lastName: String,

    @SerializedName("facilityId")
    var facilityId: Long = 0,

    @SerializedName("phone")
    val phone: String,

    @SerializedName("groupId")
    val groupId: Long,

    @SerializedName("ustaNumber")
    val ustaNumber: Int?,

    @SerializedName("hasNoEmail")
    val hasNoEmail: Boolean,

    @SerializedName("zipCode")
    val zipCode: String,

    @SerializedName("parent")
    val parent: Parent?,

    val photoUri: Uri? = null
)
