/*
 * Plays one video, whose Uri comes from the fragment arguments, in an ExoPlayer that is built and
 * torn down with the fragment lifecycle. On API above 23 the player lives from onStart to onStop;
 * on 23 or lower it lives from onResume to onPause. releasePlayer stores the position, window
 * index and play flag, and the next initializePlayer restores them. Orientation decides the system
 * bars: landscape hides them and clears the progress layout's bottom padding, while portrait shows
 * them and pads that layout by the navigation bar height. A decor-view listener hides the bars
 * again 200 ms after they reappear in landscape.
 */
package com.velvobex.tennislocker.ui.fragments

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.base.BaseFragment
import com.velvobex.tennislocker.extension.getNavigationBarHeight

class DirectPlayerFragment : BaseFragment() {

    /**
     * Non-null only between initializePlayer and releasePlayer; onResume treats null as the signal
     * to build a new player.
     */
    private var exoPlayer: SimpleExoPlayer? = null

    private var videoUri: Uri? = null
    private var isLocal = false

    /**
     * These three fields hold the resume state written by releasePlayer and read by
     * initializePlayer; the first player therefore starts at position 0 of window 0 with
     * playWhenReady false.
     */
    private var playbackPosition: Long = 0
    private var currentWindow: Int = 0
    private var autoPlay = false

    override val layoutId: Int
        get() = R.layout.fragment_player

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments or without the VIDEO_URL key, videoUri stays null and no lifecycle
        // callback ever creates a player.
        arguments?.let {
            if (it.containsKey(VIDEO_URL)) {
                videoUri = it.getParcelable(VIDEO_URL)
            }
            isLocal = it.getBoolean(IS_LOCAL, false)
        }
        // Hide the system UI again shortly after it reappears while in landscape
        activity?.window?.decorView?.apply {
            setOnSystemUiVisibilityChangeListener { visibility ->
                if (visibility and View.SYSTEM_UI_FLAG_FULLSCREEN == 0) {
                    postDelayed({
                        // The delayed task can run after the view is gone or while the activity is
                        // finishing, and hideSystemUi's requireView would throw then.
                        if (activity == null || activity?.isFinishing == true || view == null) {
                            return@postDelayed
                        }
                        // Only landscape hides the bars again; in portrait they stay visible.
                        if (!(resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)) {
                            return@postDelayed
                        }
                        hideSystemUi()
                    }, AUTO_HIDE_DELAY)
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Sets the first fullscreen flags; onResume then replaces them based on orientation.
        activity?.window?.decorView?.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
    }

    override fun onStart() {
        super.onStart()
        // This check pairs with onStop: on API 24 and up the player is created here and released
        // there.
        if (Util.SDK_INT > 23) {
            videoUri?.run {
                initializePlayer(this)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            hideSystemUi()
        } else {
            showSystemUI()
        }
        // The null check keeps a player built in onStart from being created a second time. API 23
        // and lower always builds here, pairing with onPause.
        if (Util.SDK_INT <= 23 || exoPlayer == null) {
            videoUri?.run {
                initializePlayer(this)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        if (Util.SDK_INT <= 23) {
            releasePlayer()
        }
    }

    override fun onStop() {
        super.onStop()
        if (Util.SDK_INT > 23) {
            releasePlayer()
        }
    }

    override fun onDestroy() {
        // The decor view belongs to the activity, so the listener is cleared to stop callbacks
        // into this fragment after it is destroyed.
        activity?.window?.decorView?.setOnSystemUiVisibilityChangeListener(null)
        super.onDestroy()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Repeats onResume's orientation switch so the bars follow a rotation delivered to this
        // callback.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            hideSystemUi()
        } else {
            showSystemUI()
        }
    }

    /**
     * The flags go on the PlayerView rather than the decor view. With IMMERSIVE_STICKY, a swipe
     * shows the bars only for a moment. The padding is zeroed because no navigation bar is shown.
     */
    @SuppressLint("InlinedApi")
    private fun hideSystemUi() {
        requireView().findViewById<LinearLayout>(R.id.layout_progress).setPadding(0, 0, 0, 0)
        requireView().findViewById<PlayerView>(R.id.player_view).systemUiVisibility =
            View.SYSTEM_UI_FLAG_LOW_PROFILE or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }

    /**
     * The LAYOUT_* flags keep content laid out behind the visible bars, so the progress layout is
     * padded by the navigation bar height to stay above it.
     */
    private fun showSystemUI() {
        requireView().findViewById<LinearLayout>(R.id.layout_progress)
            .setPadding(0, 0, 0, requireContext().getNavigationBarHeight())
        activity?.window?.decorView?.apply {
            systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        }
    }

    /**
     * State is read before release(), and the field is set to null so onResume creates a fresh
     * player.
     */
    private fun releasePlayer() {
        exoPlayer?.let {
            playbackPosition = it.currentPosition
            currentWindow = it.currentWindowIndex
            autoPlay = it.playWhenReady
            it.release()
            exoPlayer = null
        }
    }

    private fun initializePlayer(uri: Uri) {
        val renderersFactory = DefaultRenderersFactory(requireContext())
        val trackSelect = DefaultTrackSelector()
        val loadControl = DefaultLoadControl()

        val player = ExoPlayerFactory.newSimpleInstance(
            requireContext(),
            renderersFactory,
            trackSelect,
            loadControl
        )
        requireView().findViewById<PlayerView>(R.id.player_view).player = player
        // Saved state from the last releasePlayer is applied before prepare, so playback resumes
        // where it stopped.
        player.playWhenReady = this.autoPlay
        player.seekTo(currentWindow, playbackPosition)
        val mediaSource = buildMediaSource(uri)
        player.prepare(mediaSource, true, false)
        player.addListener(object : Player.EventListener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                super.onPlayerStateChanged(playWhenReady, playbackState)
                // The spinner shows only while buffering; INVISIBLE keeps its space in the layout.
                if (playbackState == Player.STATE_BUFFERING) {
                    requireView().findViewById<ProgressBar>(R.id.progress).visibility =
                        View.VISIBLE
                } else {
                    requireView().findViewById<ProgressBar>(R.id.progress).visibility =
                        View.INVISIBLE
                }
            }
        })
        exoPlayer = player
    }

    /**
     * DefaultDataSourceFactory handles both local (file, content, asset) and http Uris;
     * ExtractorMediaSource plays them as progressive media.
     */
    private fun buildMediaSource(uri: Uri): MediaSource {
        val dataSourceFactory =
            DefaultDataSourceFactory(
                requireContext(),
                Util.getUserAgent(requireContext(), "tennislocker-video")
            )
        return ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(uri)
    }

    companion object {

        private const val VIDEO_URL = "video_uri"
        private const val IS_LOCAL = "is_local"
        private const val AUTO_HIDE_DELAY = 200L

        /**
         * isLocal defaults to false when callers omit it.
         */
        fun newInstance(videoUri: Uri, isLocal: Boolean = false) = DirectPlayerFragment().apply {
            arguments = Bundle().apply {
                putParcelable(VIDEO_URL, videoUri)
                putBoolean(IS_LOCAL, isLocal)
            }
        }
    }

}
