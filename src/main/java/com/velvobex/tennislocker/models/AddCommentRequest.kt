/*
 * Gson request body for adding a comment to a video analysis, naming the commenter by ID and type;
 * every field may be null.
 */
package com.velvobex.tennislocker.models

import com.google.gson.annotations.SerializedName

data class AddCommentRequest(
        @SerializedName("commentText")
        val commentText: String?,
        @SerializedName("commenterId")
        val commenterId: Long?,
        @SerializedName("commenterType")
        val commenterType: String?,
        @SerializedName("videoAnalysisId")
        val videoAnalysisId: Long?)
