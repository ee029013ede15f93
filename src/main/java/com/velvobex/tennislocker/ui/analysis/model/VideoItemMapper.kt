package com.velvobex.tennislocker.ui.analysis.model

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri

import java.io.File

import javax.inject.Inject

import timber.log.Timber

class VideoItemMapper @Inject constructor(
    private val context: Context
) {
    private val FILE_PREFIX = "file://"

    fun mapToVideoItem(
        localPath: String?,
        videoId: Long? = null,
    ): VideoItem? {
        var path = localPath
        if (localPath != null && localPath.startsWith(FILE_PREFIX)) {
            path = localPath.substring(FILE_PREFIX.length)
        }
        if (localPath == null || path == null) {
            return null
        }
        val retriever = MediaMetadataRetriever()
        try {
            val file = File(path)
            retriever.setDataSource(context, Uri.fromFile(File(path)))
            var videoWidth = 0
            var videoHeight = 0
            val videoDuration =
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION).toInt()

            val rawWidth =
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH).toInt()
            val rawHeight =
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT).toInt()

            val frameCount =
                "${retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_FRAME_COUNT)}".toDoubleOrNull()
            val rotation =
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION).toInt()

            // A quarter turn swaps the displayed width and height
            if (rotation % 90 == 0 && rotation % 180 != 0) {
                videoWidth = rawHeight
                videoHeight = rawWidth
            } else {
                videoWidth = rawWidth
                videoHeight = rawHeight
            }

            var fps = 0f
            if (frameCount != null) {
                // Duration is in milliseconds: 300 frames over 10000 ms gives 300*1000/10000 = 30
                // fps.
                fps = (frameCount * 1000 / videoDuration).toFloat()
            }
            // A rate below 20, including 0 when the frame count is missing, is replaced by 30.
            if (fps < MIN_FPS) {
                fps = DEFAULT_FPS
            }

            return VideoItem(
                id = videoId,
                path = path,
                sourceType = Source.FILE.value,
                duration = videoDuration.toLong(), //ms
                size = "${file.length()}",
                fps = fps,
                rotate = rotation,
                videoWidth = videoWidth,
                videoHeight = videoHeight,
                thumbnail = path,
            )
        } catch (e: Exception) {
            // A missing or non-numeric metadata value makes toInt throw; such errors end here as
            // null.
            Timber.e("Map video analyzed to Video Item exception: $e")
            e.printStackTrace()
            return null
        } finally {
            // Runs after either return, so the retriever is freed on success and failure.
            retriever.release()
        }
    }

    companion object {
        const val MIN_FPS = 20.0f
        const val DEFAULT_FPS = 30.0f
    }
}
