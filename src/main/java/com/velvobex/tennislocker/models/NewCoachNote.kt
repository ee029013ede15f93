/*
 * Carries a coach's note about a player to be sent as JSON. Three booleans choose whether the
 * player, the parents or other coaches can see it.
 */
package com.velvobex.tennislocker.models

import com.google.gson.annotations.SerializedName

/**
 * coachId and facilityId default to 0 and are mutable, so they can be set after construction.
 * mediaFiles has no default, but the type allows an empty list.
 */
class NewCoachNote(
    @SerializedName("coachId")
    var coachId: Long = 0,
    @SerializedName("playerId")
    val playerId: Long,
    @SerializedName("facilityId")
    var facilityId: Long = 0,
    @SerializedName("title")
    val title: String,
    @SerializedName("noteTypeId")
    val noteTypeId: Long,
    @SerializedName("content")
    val content: String,
    @SerializedName("sharedWithPlayer")
    val sharedWithPlayer: Boolean,
    @SerializedName("sharedWithParents")
    val sharedWithParents: Boolean,
    @SerializedName("sharedWithCoaches")
    val sharedWithCoaches: Boolean,
    @SerializedName("mediaFiles")
    val mediaFiles: List<NewAttachment>
)
