/*
 * Holds one video's file metadata and display size, plus mutable flags for analysis, upload, view
 * count and timestamps.
 */
package com.velvobex.tennislocker.ui.analysis.model

import com.velvobex.coachapp.lib.extension.fromUTCToString

data class VideoItem(
    val id: Long? = null,
    val name: String? = null,
    val path: String,
    val sourceType: Int,
    val duration: Long,
    val size: String,
    val fps: Float,
    val rotate: Int = 0,
    val videoWidth: Int,
    val videoHeight: Int,
    val thumbnail: String?,
    var isAnalysis: Boolean? = false,
    var uploaded: Boolean? = false,
    var view: Int = 0,
    var createdAt: Long = System.currentTimeMillis(),
    var updatedAt: Long = System.currentTimeMillis(),
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    var selected: Boolean = false

    /**
     * Computed once at construction; later changes to createdAt leave this text unchanged.
     */
    var createdAtText: String = createdAt.fromUTCToString("MM/dd/yy, hh:mm a")
}
