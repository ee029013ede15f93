/*
 * Describes an update to a parent record, mapping each annotated property to its JSON key, so
 * phoneNumber goes out as phone and players as playerIds.
 */
package com.velvobex.tennislocker.models

import android.net.Uri
import com.google.gson.annotations.SerializedName

class UpdateParent(
    @SerializedName("parentId")
    val parentId: Long,
    @SerializedName("relationship")
    val relationship: ParentRelationship,
    @SerializedName("facilityId")
    val facilityId: Long,
    @SerializedName("firstName")
    val firstName: String,
    @SerializedName("lastName")
    val lastName: String,
    @SerializedName("email")
    val email: String?,
    @SerializedName("phone")
    val phoneNumber: String?,
    @SerializedName("pictureUrl")
    var pictureUrl: String?,
    @SerializedName("privacyPolicy")
    val privacyPolicy: Boolean,
    @SerializedName("termsAndConditions")
    val termsAndConditions: Boolean,
    @SerializedName("playerIds")
    val players: List<Long>? = null,
    val localUri: Uri? = null
)
