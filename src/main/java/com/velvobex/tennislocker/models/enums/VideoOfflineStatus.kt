package com.velvobex.tennislocker.models.enums

/**
 * State of a locally recorded video, stored as value in VideoAnalysisItem.videoStatus. Local
 * lists leave out UPLOADED (videoStatus != 2).
 */
enum class VideoOfflineStatus(val value: Int) {
    SAVED(0),
    UPLOADING(1),
    UPLOADED(2);
}
