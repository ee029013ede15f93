/*
 * Holds an edited coach note: its id, title, type, text, three sharing flags and attached media,
 * each named for JSON by @SerializedName.
 */
package com.velvobex.tennislocker.models

import com.google.gson.annotations.SerializedName

/**
 * The id property is sent under the key coachNoteId.
 */
class UpdateCoachNote(
    @SerializedName("coachNoteId")
    val id: Long,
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
