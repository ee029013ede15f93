/*
 * A Runnable that redraws the adapter's shared progressBar and playPositionText from
 * adapter.playbackState and reposts itself on progressBar every second. It extrapolates the
 * position only in the playing state and otherwise shows the reported position. It keeps reposting
 * in every playback state and stops only when progressBar is null at the time it runs.
 */
package com.velvobex.androidchat.ui.chat

import android.os.SystemClock
import android.support.v4.media.session.PlaybackStateCompat
import com.velvobex.androidchat.extension.timestampToMSS

class PlaybackPositionUpdater(private val adapter: ChatAdapter) : Runnable {
    override fun run() {

        adapter.progressBar?.let { progressBar ->
            val playbackState = adapter.playbackState
            val currentPosition = if (playbackState.state == PlaybackStateCompat.STATE_PLAYING) {
                // Example: position 4000 ms, last update 1500 ms ago and speed 2.0 give 4000 +
                // 3000 = 7000.
                val timeDelta =
                    SystemClock.elapsedRealtime() - playbackState.lastPositionUpdateTime
                (playbackState.position + timeDelta * playbackState.playbackSpeed).toLong()
            } else {
                playbackState.position
            }
            progressBar.progress = currentPosition.toInt()
        }

        adapter.playPositionText?.let { playPositionText ->
            val playbackState = adapter.playbackState
            val currentPosition = if (playbackState.state == PlaybackStateCompat.STATE_PLAYING) {
                val timeDelta =
                    SystemClock.elapsedRealtime() - playbackState.lastPositionUpdateTime
                (playbackState.position + timeDelta * playbackState.playbackSpeed).toLong()
            } else {
                playbackState.position
            }

            playPositionText.text = currentPosition.timestampToMSS(playPositionText.context)
        }

        // Refresh once per second
        adapter.progressBar?.postDelayed(this, 1000L)
    }
}
