/*
 * Gson model of a new file entry linking a facility, a coach, optional groups and players, and
 * optional file and storage references. Several JSON keys differ from the property names: typeId
 * goes out as facilityFileTypeId, firebaseUrl as fireBaseId, and comments as description.
 */
package com.velvobex.tennislocker.models

import com.google.gson.annotations.SerializedName

/**
 * comments defaults to an empty string, so callers may omit it.
 */
class NewTennisLockerFile(
        @SerializedName("facilityId")
        val facilityId: Long,
        @SerializedName("title")
        val title: String,
        @SerializedName("facilityFileTypeId")
        val typeId: Long,
        @SerializedName("coachId")
        val coachId: Long,
        @SerializedName("groupIds")
        val groupIds: List<Long>?,
        @SerializedName("playerIds")
        val playerIds: List<Long>?,
        @SerializedName("facilityFileUrl")
        val fileUrl: String?,
        @SerializedName("fireBaseId")
        val firebaseUrl: String?,
        @SerializedName("description")
        val comments: String = ""
)
