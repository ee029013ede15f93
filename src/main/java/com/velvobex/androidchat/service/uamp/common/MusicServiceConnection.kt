/*
 * Keeps one connection to a media browser service and mirrors its media session into LiveData.
 * Building the object starts the connection. onConnected then creates the MediaControllerCompat
 * and registers a callback that posts each playback state and metadata change, with null replaced
 * by EMPTY_PLAYBACK_STATE or NOTHING_PLAYING. transportControls reads that controller, so it can
 * only be used after isConnected has turned true. getInstance hands out one shared instance.
 */
package com.velvobex.androidchat.service.uamp.common

import android.content.ComponentName
import android.content.Context
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.MutableLiveData

/**
 * Connects to the chat's audio service (a MediaBrowserService) and publishes what it plays:
 * [playbackState] and [nowPlaying] follow the service's media session, [transportControls] drive
 * it.
 */
class MusicServiceConnection(context: Context, serviceComponent: ComponentName) {

    /**
     * Posted false on disconnect, suspension, failure and session end, and posted true only from
     * onConnected.
     */
    val isConnected = MutableLiveData<Boolean>(false)

    val playbackState = MutableLiveData<PlaybackStateCompat>(EMPTY_PLAYBACK_STATE)

    val nowPlaying = MutableLiveData<MediaMetadataCompat>(NOTHING_PLAYING)

    /**
     * Reading this before onConnected has run throws, because mediaController is lateinit and is
     * set only there.
     */
    val transportControls: MediaControllerCompat.TransportControls
        get() = mediaController.transportControls

    /**
     * Must be declared before mediaBrowser, because initializers run in declaration order and
     * mediaBrowser passes this callback to its constructor.
     */
    private val mediaBrowserConnectionCallback = MediaBrowserConnectionCallback(context)
    /**
     * connect() runs during construction, so the connection starts as soon as the object exists.
     */
    private val mediaBrowser = MediaBrowserCompat(
        context,
        serviceComponent,
        mediaBrowserConnectionCallback, null
    ).apply { connect() }

    private lateinit var mediaController: MediaControllerCompat

    fun disconnect() {
        if (mediaBrowser.isConnected) mediaBrowser.disconnect()
        // postValue lets this be called from any thread, and observers receive false on the main
        // thread afterwards.
        isConnected.postValue(false)
    }

    private inner class MediaBrowserConnectionCallback(private val context: Context) :
        MediaBrowserCompat.ConnectionCallback() {

        override fun onConnected() {
            mediaController = MediaControllerCompat(context, mediaBrowser.sessionToken).apply {
                registerCallback(MediaControllerCallback())
            }
            isConnected.postValue(true)
        }

        override fun onConnectionSuspended() {
            isConnected.postValue(false)
        }

        override fun onConnectionFailed() {
            isConnected.postValue(false)
        }
    }

    private inner class MediaControllerCallback : MediaControllerCompat.Callback() {

        override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
            playbackState.postValue(state ?: EMPTY_PLAYBACK_STATE)
        }

        override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
            nowPlaying.postValue(metadata ?: NOTHING_PLAYING)
        }

        /**
         * A destroyed session is handled like a suspended connection, and only isConnected
         * changes.
         */
        override fun onSessionDestroyed() {
            mediaBrowserConnectionCallback.onConnectionSuspended()
        }
    }

    companion object {
        @Volatile
        private var instance: MusicServiceConnection? = null

        /**
         * Double-checked locking on the volatile field; once an instance exists, later calls
         * ignore their arguments and return it.
         */
        fun getInstance(context: Context, serviceComponent: ComponentName) =
            instance ?: synchronized(this) {
                instance ?: MusicServiceConnection(context, serviceComponent).also { instance = it }
            }
    }
}

@Suppress("PropertyName")
val EMPTY_PLAYBACK_STATE: PlaybackStateCompat = PlaybackStateCompat.Builder()
    .setState(PlaybackStateCompat.STATE_NONE, 0, 0f)
    .build()

@Suppress("PropertyName")
val NOTHING_PLAYING: MediaMetadataCompat = MediaMetadataCompat.Builder()
    .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, "")
    .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, 0)
    .build()
