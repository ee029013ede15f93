/*
 * Playback state for one audio item: whether it is playing and how far along it is.
 */
package com.velvobex.androidchat.model

data class AudioNowPlaying(
    val id: String,
    var isPlaying: Boolean,
    var currentPosition: Long,
    val duration: Long
)
