/*
 * Describes a parent to create and links them to players through the id list sent as playerIds.
 */
package com.velvobex.tennislocker.models

import android.net.Uri
import com.google.gson.annotations.SerializedName

class NewParent (
    @SerializedName("facilityId")
    var facilityId: Long = 0,
    @SerializedName("firstName")
    val firstName: String,
    @SerializedName("lastName")
    val lastName: String,
    @SerializedName("relationship")
    val relationship: ParentRelationship,
    @SerializedName("email")
    val email: String,
    @SerializedName("phone")
    val phoneNumber: String? = null,
    @SerializedName("playerIds")
    val players: List<Long>,
    var localUri: Uri? = null
)
