/*
 * Holds one media session and at most one MediaPlayer. onPlayFromUri replaces the player with a
 * new one, prepares it asynchronously and starts it when ready, and onPlay, onPause and onStop act
 * on that player. Each change is published as a PlaybackStateCompat built by state, so clients
 * follow buffering, playing, paused, stopped and error. The prepared flag is set once preparation
 * finishes and cleared on a new uri or a stop; it decides whether onPlay can start at once or must
 * prepare again.
 */
package com.velvobex.androidchat.service.uamp

import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.media.MediaBrowserServiceCompat
import com.velvobex.androidchat.model.ChatAudio

/**
 * Plays the chat's audio messages. A client (MusicServiceConnection) asks it through the media
 * session to play from a uri with the ChatAudio under "chatAudio" in the extras; the session's
 * metadata then names that message (media id = the message's firebaseId, album = its
 * conversation) and its playback state follows the player.
 */
class MusicService : MediaBrowserServiceCompat() {

    private lateinit var mediaSession: MediaSessionCompat
    private var player: MediaPlayer? = null
    /**
     * True once the current player has finished preparing; start is valid only after that.
     */
    private var prepared = false

    override fun onCreate() {
        super.onCreate()
        // The callback is in place and the session active before the token is handed out, so
        // clients find a working session.
        mediaSession = MediaSessionCompat(this, TAG).apply {
            setCallback(SessionCallback())
            setPlaybackState(state(PlaybackStateCompat.STATE_NONE, 0))
            isActive = true
        }
        // Setting the token lets browser clients connect to this session.
        sessionToken = mediaSession.sessionToken
    }

    override fun onDestroy() {
        player?.release()
        player = null
        mediaSession.isActive = false
        mediaSession.release()
        super.onDestroy()
    }

    /**
     * Only this app's own package may browse; any other caller gets null and is refused.
     */
    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?): BrowserRoot? =
        if (clientPackageName == packageName) BrowserRoot(ROOT_ID, null) else null

    override fun onLoadChildren(parentId: String, result: Result<MutableList<MediaBrowserCompat.MediaItem>>) {
        // Nothing is browsable, so each request gets an empty list.
        result.sendResult(mutableListOf())
    }

    /**
     * Speed is 1 only while playing, and each state carries the time it was taken, so a client can
     * advance the shown position itself between updates.
     */
    private fun state(@PlaybackStateCompat.State state: Int, position: Long): PlaybackStateCompat =
        PlaybackStateCompat.Builder()
            .setActions(
                PlaybackStateCompat.ACTION_PLAY or PlaybackStateCompat.ACTION_PAUSE or
                    PlaybackStateCompat.ACTION_PLAY_PAUSE or PlaybackStateCompat.ACTION_PLAY_FROM_URI or
                    PlaybackStateCompat.ACTION_STOP
            )
            .setState(state, position, if (state == PlaybackStateCompat.STATE_PLAYING) 1f else 0f, SystemClock.elapsedRealtime())
            .build()

    private fun publish(@PlaybackStateCompat.State state: Int) {
        // Without a player the published position is 0.
        mediaSession.setPlaybackState(state(state, player?.currentPosition?.toLong() ?: 0L))
    }

    private inner class SessionCallback : MediaSessionCompat.Callback() {

        override fun onPlayFromUri(uri: Uri, extras: Bundle?) {
            // The class loader must be set before reading the ChatAudio, or the bundle cannot
            // unparcel it.
            extras?.classLoader = ChatAudio::class.java.classLoader
            val chatAudio = extras?.getParcelable<ChatAudio>("chatAudio")
            // Without a ChatAudio the media id falls back to the uri. The stored duration is in
            // seconds, so 12 gives 12000 ms.
            mediaSession.setMetadata(
                MediaMetadataCompat.Builder()
                    .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, chatAudio?.firebaseId ?: uri.toString())
                    .putString(MediaMetadataCompat.METADATA_KEY_ALBUM, chatAudio?.conversationId)
                    .putString(MediaMetadataCompat.METADATA_KEY_TITLE, chatAudio?.senderName)
                    .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, uri.toString())
                    .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, (chatAudio?.duration ?: 0) * 1000L)
                    .build()
            )
            // Only one player lives at a time, so the old one is released before the new one is
            // made.
            player?.release()
            prepared = false
            player = MediaPlayer().apply {
                setAudioAttributes(
                    AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build()
                )
                // This runs after prepareAsync completes, so playback starts and PLAYING is
                // published only then.
                setOnPreparedListener {
                    prepared = true
                    it.start()
                    publish(PlaybackStateCompat.STATE_PLAYING)
                }
                // The prepared flag stays true after completion, so a later onPlay takes the start
                // branch.
                setOnCompletionListener {
                    mediaSession.setPlaybackState(state(PlaybackStateCompat.STATE_STOPPED, 0))
                }
                // Returning true marks the error as handled, so the completion listener is not
                // called as well.
                setOnErrorListener { _, _, _ ->
                    mediaSession.setPlaybackState(state(PlaybackStateCompat.STATE_ERROR, 0))
                    true
                }
            }
            publish(PlaybackStateCompat.STATE_BUFFERING)
            // setDataSource can throw for a uri it cannot read; the session then shows ERROR
            // rather than staying in BUFFERING.
            try {
                player?.setDataSource(this@MusicService, uri)
                player?.prepareAsync()
            } catch (e: Exception) {
                mediaSession.setPlaybackState(state(PlaybackStateCompat.STATE_ERROR, 0))
            }
        }

        override fun onPlay() {
            player?.let {
                if (prepared) {
                    it.start()
                    publish(PlaybackStateCompat.STATE_PLAYING)
                } else if (mediaSession.controller.playbackState?.state == PlaybackStateCompat.STATE_STOPPED) {
                    publish(PlaybackStateCompat.STATE_BUFFERING)
                    it.prepareAsync()
                }
            }
        }

        override fun onPause() {
            player?.let {
                if (it.isPlaying) it.pause()
                // PAUSED is published even when the player was not playing.
                publish(PlaybackStateCompat.STATE_PAUSED)
            }
        }

        override fun onStop() {
            player?.let {
                it.stop()
                // A stopped player must be prepared before it can start again, so the flag is
                // cleared.
                prepared = false
                publish(PlaybackStateCompat.STATE_STOPPED)
            }
        }
    }

    companion object {
        private const val TAG = "MusicService"
        private const val ROOT_ID = "/"
    }
}
