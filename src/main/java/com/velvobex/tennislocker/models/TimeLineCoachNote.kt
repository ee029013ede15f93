/*
 * Coach note summary for a player's timeline, read from JSON by Gson. Each SerializedName fixes
 * the JSON key, here the same as the property name, so renaming a property leaves the key
 * unchanged.
 */
package com.velvobex.tennislocker.models

import com.google.gson.annotations.SerializedName

import java.util.Calendar

/**
 * Every field is nullable because Gson leaves a property null when its key is absent from the
 * JSON.
 */
data class TimeLineCoachNote(
    @SerializedName("coachId")
    val coachId: Int?,
    @SerializedName("coachName")
    val coachName: String?,
    @SerializedName("coachNoteId")
    val coachNoteId: Int?,
    @SerializedName("coachNoteTypeId")
    val coachNoteTypeId: Int?,
    @SerializedName("createdDate")
    val createdDate: Calendar?,
    @SerializedName("facilityId")
    val facilityId: Int?,
    @SerializedName("noteType")
    val noteType: String?,
    @SerializedName("playerId")
    val playerId: Int?,
    @SerializedName("sharedWithCoaches")
    val sharedWithCoaches: Boolean?,
    @SerializedName("sharedWithParents")
    val sharedWithParents: Boolean?,
    @SerializedName("sharedWithPlayer")
    val sharedWithPlayer: Boolean?,
    @SerializedName("title")
    val title: String?
)
