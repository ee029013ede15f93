package com.velvobex.tennislocker.models

import com.google.gson.annotations.SerializedName

/**
 * Body of POST for a video a player or parent uploads (VideoAnalyticService.postVideoFromPlayerParent).
 * authorType is the VideoAuthorTypeId number.
 */
data class VideoAnalytisPostParentPlayerRequest(
        @SerializedName("analyzedFlag") var analyzedFlag: Boolean? = false,
        @SerializedName("description") var description: String? = "",
        @SerializedName("videoDuration") var duration: String? = null,
        @SerializedName("coachId") var coachId: Long? = null,
        @SerializedName("playerStrokeId") var playerStrokeId: Long? = null,
        @SerializedName("title") var title: String? = "",
        @SerializedName("parentId") var parentId: Long? = null,
        @SerializedName("recordedDate") var recordedDate: String? = null,
        @SerializedName("authorType") var authorType: Int? = null,
        @SerializedName("facilityId") var facilityId: Long? = null,
        @SerializedName("firebaseVideoUrl") var firebaseVideoUrl: String? = null,
        @SerializedName("firebaseThumbnailUrl") var firebaseThumbnailUrl: String? = null
)
