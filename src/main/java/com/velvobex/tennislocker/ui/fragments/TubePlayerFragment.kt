/*
 * Embeds a YouTube player and cues whichever video id it was last given. Initialization starts in
 * onCreate and finishes asynchronously in onInitializationSuccess, which stores the player.
 * setVideoId can be called before or after that, because it always records the id and cues it only
 * once a player exists. The stored player is paused in onPause and released in onDestroy.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayerSupportFragment
import com.velvobex.tennislocker.Constants

class TubePlayerFragment : YouTubePlayerSupportFragment(), YouTubePlayer.OnInitializedListener, YouTubePlayer.OnFullscreenListener {

    private var player: YouTubePlayer? = null
    private var videoId: String? = null

    companion object {
        fun newInstance(): TubePlayerFragment {
            return TubePlayerFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Initialization is asynchronous, so player stays null until onInitializationSuccess runs,
        // and every use of it before then is null-guarded.
        initialize(Constants.YouTube.API_KEY, this)
    }
    override fun onDestroy() {
        if (player != null) {
            // The player is released before super.onDestroy so its resources are freed while the
            // fragment is still alive.
            player!!.release()
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()

        if (player != null) {
            player!!.pause()
        }
    }

    fun setVideoId(newId: String?) {
        // A null id, or the id already stored, is ignored, so cueVideo is not called again for the
        // video already cued.
        if (newId != null && newId != videoId) {
            videoId = newId
            // When the player is not ready yet, this call is skipped and onInitializationSuccess
            // cues the stored id later.
            player?.cueVideo(videoId)
        }
    }

    override fun onFullscreen(fullScreen: Boolean) {}

    override fun onInitializationSuccess(provider: YouTubePlayer.Provider, youTubePlayer: YouTubePlayer, restored: Boolean) {
        player = youTubePlayer

        // 8 = custom fullscreen layout flag
        player?.addFullscreenControlFlag(8)
        player?.setOnFullscreenListener(this)

        // A restored player keeps its previous state, so the stored id is cued only on a fresh
        // initialization.
        if (!restored && videoId != null) {
            player?.cueVideo(videoId)
        }
    }

    override fun onInitializationFailure(provider: YouTubePlayer.Provider, error: YouTubeInitializationResult) {
        // With player null, later setVideoId calls only store the id, and onPause and onDestroy do
        // nothing.
        player = null
    }

}
