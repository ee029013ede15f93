/*
 * Plays one video item through ExoPlayer into an OpenGL texture and reports state, progress and
 * errors through optional callbacks. load builds the player from the item's source type and starts
 * preparing it. setSurfaceTexture then wraps the GL texture in a Surface, hands it to the player
 * and registers this class for player and video events, so it has to follow load for events to
 * arrive. A render loop calls updateVideoData to latch each new frame. surfaceLock guards the
 * texture and surface, mediaLock guards player calls, and both are held together while loading and
 * unloading.
 */
package com.velvobex.tennislocker.ui.analysis.custom

import android.content.Context
import android.graphics.SurfaceTexture
import android.net.Uri
import android.os.Handler
import android.view.Surface
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SeekParameters
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.upstream.AssetDataSource
import com.google.android.exoplayer2.upstream.ContentDataSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.video.VideoListener
import com.velvobex.tennislocker.extension.getExtractTempPath
import com.velvobex.tennislocker.ui.analysis.custom.gles.Sprite2d
import com.velvobex.tennislocker.ui.analysis.model.ShowIn
import com.velvobex.tennislocker.ui.analysis.model.Source
import com.velvobex.tennislocker.ui.analysis.model.VideoItem
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.locks.ReentrantLock

class VideoPlayerHelper(private val context: Context) : Player.EventListener, VideoListener {

    companion object {
        /**
         * Queue limit for pending overlay paths: once the queue holds more than this, the oldest
         * entry is dropped before adding, so it never exceeds two entries.
         */
        private const val REMOVE_AFTER_SIZE = 1
        /**
         * Progress tick interval in milliseconds, used to align progress callbacks to multiples of
         * this value.
         */
        private const val PROGRESS_UPDATE = 50L
    }

    var currentVideoItem: VideoItem? = null
    private var exoPlayer: SimpleExoPlayer? = null
    private lateinit var progressiveMediaSource: ProgressiveMediaSource
    private var playerPrepared: Boolean = false
    private var currentSpeed: Float = 1.0f
    private var firstPlay = true
    private var surfaceTexture: SurfaceTexture? = null
    /**
     * Set from the id passed to setSurfaceTexture and returned by updateVideoData after each frame
     * update.
     */
    private var textureId: Byte? = null
    private var playerSurface: Surface? = null
    /**
     * Starts true and becomes false on the first STATE_READY; nothing shown sets it back, and
     * seekParameters ignores requests until then.
     */
    private var isPreparing: Boolean = true
    /**
     * The no-argument Handler binds to the looper of the thread that builds this helper, so
     * progress callbacks run on that thread.
     */
    private val handler = Handler()
    private val surfaceLock = ReentrantLock()
    private val mediaLock = ReentrantLock()

    var videoRenderReady: (() -> Unit)? = null
    var videoPlaybackError: (() -> Unit)? = null
    @get:JvmName("getPlaybackState_2")
    var playbackState: ((Boolean) -> Unit)? = null

    var videoHeight: Int = 0
    var videoRotation: Int = 0
    var videoWidth: Int = 0
    var videoOverlayPath: String? = null
    var videoOverlay: Sprite2d? = null

    var isSeeking: Boolean = false
    var updateProgress: ((Long) -> Unit)? = null
    var showIn: ShowIn = ShowIn.SINGLE_CENTER
    /**
     * Overlay paths waiting to be taken by getPathOverlay, oldest first.
     */
    private val overlays = CopyOnWriteArrayList<String>()

    /**
     * Refreshes progress on every state change, and buffering counts as playing, so the callback
     * gets true while buffering with playWhenReady set and false once playback ends.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        updateProgressBar()
        if (playbackState == Player.STATE_READY) {
            isPreparing = false
            videoRenderReady?.invoke()
        }
        updateState(playWhenReady && playbackState != Player.STATE_ENDED)
    }

    override fun onRenderedFirstFrame() {
        // On the very first playback, stop right after the first frame is shown
        if (firstPlay) {
            forcePause()
        }
    }

    override fun onLoadingChanged(isLoading: Boolean) {
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
    }

    override fun onSeekProcessed() {
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
    }

    override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {
    }

    override fun onPlayerError(error: ExoPlaybackException) {
        videoPlaybackError?.invoke()
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
    }

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
    }

    override fun onPositionDiscontinuity(reason: Int) {
    }

    /**
     * Locks are taken surface first, then media, the same order as unload, so the two cannot
     * deadlock on each other. playWhenReady is set before prepare so playback starts on its own,
     * and onRenderedFirstFrame pauses it on the first play.
     */
    fun load(videoItem: VideoItem, showIn: ShowIn = ShowIn.SINGLE_CENTER) {
        surfaceLock.lock()
        mediaLock.lock()
        currentVideoItem = videoItem
        this.showIn = showIn
        videoWidth = videoItem.videoWidth
        videoHeight = videoItem.videoHeight
        videoRotation = videoItem.rotate
        // The factory picks the data source by the item's source type each time it is called; any
        // value other than assets or file is read as a content URI.
        val dataSourceFactory = DataSource.Factory {
            when (videoItem.sourceType) {
                Source.ASSETS.value -> {
                    AssetDataSource(context)
                }
                Source.FILE.value -> {
                    FileDataSource()
                }
                else -> {
                    ContentDataSource(context)
                }
            }
        }
        progressiveMediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
            .setDrmSessionManager(DrmSessionManager.getDummyDrmSessionManager())
            .createMediaSource(Uri.parse(videoItem.path))
        exoPlayer = SimpleExoPlayer.Builder(context).build()
        exoPlayer?.playWhenReady = true
        exoPlayer?.prepare(progressiveMediaSource)
        // NEXT_SYNC snaps each seek to the next sync frame at or after the target, which trades
        // precision for speed.
        exoPlayer?.setSeekParameters(SeekParameters.NEXT_SYNC)
        playerPrepared = true
        surfaceLock.unlock()
        mediaLock.unlock()
    }

    /**
     * Releases the player and then the Surface and SurfaceTexture. Listeners are removed first so
     * a released player delivers no further callbacks. Clearing firstPlay stops any later load
     * from auto-pausing on its first frame.
     */
    fun unload() {
        surfaceLock.lock()
        mediaLock.lock()
        isSeeking = false
        videoOverlay = null
        firstPlay = false
        exoPlayer?.apply {
            removeListener(this@VideoPlayerHelper)
            removeVideoListener(this@VideoPlayerHelper)
            release()
        }
        exoPlayer = null
        playerSurface?.release()
        playerSurface = null
        surfaceTexture?.release()
        surfaceTexture = null
        mediaLock.unlock()
        surfaceLock.unlock()
    }

    /**
     * In STATE_IDLE nothing changes. In STATE_ENDED playback restarts from the default position
     * and seekToPosition is ignored. In other states it seeks only when a position is given. If
     * there is no player, the calls are skipped.
     */
    fun play(seekToPosition: Long? = null) {
        mediaLock.lock()
        when (exoPlayer?.playbackState) {
            Player.STATE_IDLE -> {
                mediaLock.unlock()
                return
            }
            Player.STATE_ENDED -> {
                firstPlay = false
                exoPlayer?.seekToDefaultPosition()
            }
            else -> {
                seekToPosition?.let { exoPlayer?.seekTo(it) }
            }
        }
        isSeeking = false
        exoPlayer?.playWhenReady = true
        mediaLock.unlock()
    }

    fun forcePause() {
        mediaLock.lock()
        exoPlayer?.playWhenReady = false
        mediaLock.unlock()
    }

    fun getPlaybackState(): Int? {
        return exoPlayer?.playbackState
    }

    /**
     * Returns true only while buffering or ready with playWhenReady set, so a paused, ended or
     * idle player reads as not playing.
     */
    fun isPlaying(): Boolean {
        mediaLock.lock()
        val playbackState = exoPlayer?.playbackState
        var isPlaying = false
        if ((playbackState == Player.STATE_BUFFERING)
            || (playbackState == Player.STATE_READY)) {
            isPlaying = exoPlayer?.playWhenReady ?: false
        }
        mediaLock.unlock()
        return isPlaying
    }

    /**
     * An index of zero or below, or no loaded item, ends seeking and clears the current overlay.
     * The same path twice in a row is queued only once.
     */
    fun setSeeking(index: Int) {
        val videoPath = currentVideoItem?.path
        if (index <= 0 || videoPath == null) {
            isSeeking = false
            videoOverlayPath = null
            return
        }
        val overlayPath = context.getExtractTempPath(videoPath, index)
        isSeeking = true
        if (videoOverlayPath != overlayPath) {
            videoOverlayPath = overlayPath
            synchronized(overlays) {
                if (overlays.size > REMOVE_AFTER_SIZE) {
                    overlays.removeAt(0)
                }
                overlays.add(overlayPath)
            }
        }
    }

    /**
     * Takes and removes the oldest queued path, or returns null when the queue is empty. Removing
     * while iterating a CopyOnWriteArrayList does not disturb the loop, because it walks a
     * snapshot.
     */
    fun getPathOverlay(): String? {
        synchronized(overlays) {
            overlays.forEach { path ->
                overlays.remove(path)
                return path
            }
        }
        return null
    }

    /**
     * Returns 0 only when no player exists; otherwise it returns whatever duration the player
     * reports.
     */
    fun getVideoDuration(): Long {
        mediaLock.lock()

        val duration = exoPlayer?.duration ?: 0L

        mediaLock.unlock()
        return duration
    }

    /**
     * Returns -1 while idle or with no player, and 0 after playback has ended.
     */
    fun getVideoCurrentPosition(): Long {
        mediaLock.lock()

        var position: Long = -1
        when (exoPlayer?.playbackState) {
            Player.STATE_BUFFERING, Player.STATE_READY -> {
                position = exoPlayer?.currentPosition ?: 0
            }
            Player.STATE_ENDED -> {
                position = 0
            }
        }

        mediaLock.unlock()
        return position
    }

    /**
     * Pitch follows speed, so slowed video plays lower. currentSpeed is stored even without a
     * player, and preparePlayer applies it later.
     */
    fun changeSpeed(speed: Float = 1.0f) {
        mediaLock.lock()

        if (speed == currentSpeed) {
            mediaLock.unlock()
            return
        }

        currentSpeed = speed
        val playbackParameters = PlaybackParameters(currentSpeed, currentSpeed, true)
        exoPlayer?.playbackParameters = playbackParameters

        mediaLock.unlock()
    }

    fun updatePosition(position: Long) {
        mediaLock.lock()
        exoPlayer?.seekTo(position)
        mediaLock.unlock()
    }

    /**
     * Unlike updatePosition, this is dropped until the player first reaches READY.
     */
    fun seekParameters(position: Long) {
        if (isPreparing) return
        mediaLock.lock()
        exoPlayer?.seekTo(exoPlayer?.currentWindowIndex ?: 0, position)
        mediaLock.unlock()
    }

    fun setSurfaceTexture(id: Int): Boolean {
        surfaceLock.lock()

        surfaceTexture = SurfaceTexture(id)
        textureId = id.toByte()
        preparePlayer()

        surfaceLock.unlock()
        return true
    }

    fun surfaceTextureTransformMatrix(matrix: FloatArray) {
        surfaceLock.lock()
        surfaceTexture?.getTransformMatrix(matrix)
        surfaceLock.unlock()
    }

    /**
     * Must run on the GL thread that owns the texture, because updateTexImage latches the newest
     * frame into it. Returns -1 before load, without a SurfaceTexture, or when the update throws.
     */
    fun updateVideoData(): Byte {
        if (!playerPrepared) {
            return -1
        }

        surfaceLock.lock()
        return try {
            var textureId: Byte = -1
            surfaceTexture?.apply {
                updateTexImage()
                textureId = this@VideoPlayerHelper.textureId ?: -1
            }
            textureId
        } catch (exception: Exception) {
            -1
        } finally {
            surfaceLock.unlock()
        }
    }

    private val updateProgressAction = Runnable { updateProgressBar() }

    /**
     * Always reports the current position, then reschedules only while playing in STATE_READY.
     * Buffering, pausing and ending stop the ticks until the next state change calls this again.
     */
    private fun updateProgressBar() {
        val position = exoPlayer?.currentPosition ?: 0L
        updateProgress?.invoke(position)

        handler.removeCallbacks(updateProgressAction)

        val playbackState = exoPlayer?.playbackState ?: Player.STATE_IDLE
        if (playbackState == Player.STATE_IDLE || playbackState == Player.STATE_ENDED) return

        if (exoPlayer?.playWhenReady == true && playbackState == Player.STATE_READY) {
            // Align the next update to the progress interval, skipping ones that would come too soon
            val remainder = PROGRESS_UPDATE - position % PROGRESS_UPDATE
            // For example, at position 1234 the remainder is 16, which is below 30, so the delay
            // is 66. At position 1210 the remainder is 40, so the delay is 40.
            val delay = if (remainder < PROGRESS_UPDATE - 20L) remainder + PROGRESS_UPDATE else remainder
            handler.postDelayed(updateProgressAction, delay)
        }
    }

    override fun onVideoSizeChanged(width: Int, height: Int, unappliedRotationDegrees: Int, pixelWidthHeightRatio: Float) {
    }

    /**
     * The new Surface is set before the old one is released, so the player never holds a released
     * surface. Listeners are added here rather than in load, so events start only once a texture
     * is attached.
     */
    private fun preparePlayer() {
        exoPlayer?.apply {
            if (surfaceTexture != null) {
                val previousSurface = playerSurface
                playerSurface = Surface(surfaceTexture)
                setVideoSurface(playerSurface)
                previousSurface?.release()
            }
            playbackParameters = PlaybackParameters(currentSpeed)
            updateState(true)
            addListener(this@VideoPlayerHelper)
            addVideoListener(this@VideoPlayerHelper)
        }
    }

    /**
     * Forwards only to the playbackState callback, if one is set.
     */
    private fun updateState(isPlaying: Boolean) {
        playbackState?.invoke(isPlaying)
    }
}
