package com.velvobex.androidchat.extension

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri

/**
 * Length of the audio at this uri in whole seconds; 0 when it can't be read.
 */
fun Uri.getAudioDuration(context: Context): Int {
    val retriever = MediaMetadataRetriever()
    return try {
        retriever.setDataSource(context, this)
        val millis = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
        (millis / 1000).toInt()
    } catch (e: RuntimeException) {
        0
    } finally {
        retriever.release()
    }
}
