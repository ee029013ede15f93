/*
 * Holds the editable fields sent to update one existing video analysis.
 */
package com.velvobex.tennislocker.models

class VideoUpdateRequest(
        val videoAnalysisId: Long,
        val title: String, val description: String,
        val playerId: Long?, val strokeId: Long?,
        val analyzedFlag: Boolean
)
