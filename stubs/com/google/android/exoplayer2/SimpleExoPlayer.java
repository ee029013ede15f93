// Stand-in for com.google.android.exoplayer2.SimpleExoPlayer of ExoPlayer 2.11 (com.google.android.exoplayer:exoplayer-core, not served by Maven Central),
// written from the project's callers (ui/analysis/custom/VideoPlayerHelper.kt, ui/fragments/DirectPlayerFragment.kt).
package com.google.android.exoplayer2;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.video.VideoListener;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A player without decoders: prepare() checks that the media can be opened and reads its duration and video size
 * (MediaMetadataRetriever), then the player is READY and its position runs with the clock, times the speed, while
 * playWhenReady is set, until the end (ENDED). Listeners are told on the main thread, as ExoPlayer does. Nothing
 * is drawn on the video surface; the first frame is reported once a surface is set and the player is ready.
 */
public class SimpleExoPlayer implements Player {
    private static final long TIME_UNSET = Long.MIN_VALUE + 1;
    private static final int DISCONTINUITY_REASON_SEEK = 1;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArrayList<Player.EventListener> listeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<VideoListener> videoListeners = new CopyOnWriteArrayList<>();
    private final Runnable endCheck = this::checkEnded;

    private MediaSource mediaSource;
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private long durationMs = TIME_UNSET;
    private long positionMs;
    private long positionClockMs = SystemClock.elapsedRealtime();
    private int windowIndex;
    private PlaybackParameters playbackParameters = new PlaybackParameters(1f);
    private SeekParameters seekParameters = SeekParameters.DEFAULT;
    private Surface surface;
    private boolean firstFrameRendered;
    private int preparation;

    SimpleExoPlayer(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static final class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public SimpleExoPlayer build() {
            return new SimpleExoPlayer(context);
        }
    }

    public void addListener(Player.EventListener listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeListener(Player.EventListener listener) {
        listeners.remove(listener);
    }

    public void addVideoListener(VideoListener listener) {
        videoListeners.addIfAbsent(listener);
    }

    public void removeVideoListener(VideoListener listener) {
        videoListeners.remove(listener);
    }

    public void prepare(MediaSource mediaSource) {
        prepare(mediaSource, true, true);
    }

    /** Starts preparing the source; with resetPosition the position goes back to the start. */
    public void prepare(MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        // resetState is ignored here; in ExoPlayer it also resets the timeline, manifest, tracks
        // and track selections of the previous source.
        this.mediaSource = mediaSource;
        if (resetPosition) {
            positionMs = 0;
            windowIndex = 0;
        }
        positionClockMs = SystemClock.elapsedRealtime();
        firstFrameRendered = false;
        int thisPreparation = ++preparation;
        setState(STATE_BUFFERING);
        handler.post(() -> {
            if (thisPreparation == preparation && this.mediaSource != null) {
                load(mediaSource.getUri());
            }
        });
    }

    private void load(Uri uri) {
        if (!canOpen(uri)) {
            setState(STATE_IDLE);
            ExoPlaybackException error = new ExoPlaybackException("Cannot open " + uri);
            for (Player.EventListener listener : listeners) {
                listener.onPlayerError(error);
            }
            return;
        }
        int width = 0;
        int height = 0;
        int rotation = 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if ("asset".equals(uri.getScheme())) {
                try (AssetFileDescriptor descriptor = context.getAssets().openFd(assetPath(uri))) {
                    retriever.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
                }
            } else if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
                retriever.setDataSource(uri.getPath());
            } else {
                retriever.setDataSource(context, uri);
            }
            durationMs = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION), TIME_UNSET);
            width = (int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH), 0);
            height = (int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT), 0);
            rotation = (int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION), 0);
        } catch (Exception e) {
            // The media opens but holds no readable metadata: duration and size stay unknown.
            durationMs = TIME_UNSET;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing to release
            }
        }
        if (width > 0 && height > 0) {
            for (VideoListener listener : videoListeners) {
                // Width, height and the metadata rotation are passed as read, with a pixel ratio
                // of 1. ExoPlayer on API 21 and above passes a rotation of 0 (swapping width and
                // height for a quarter turn) and the stream's own pixel ratio.
                listener.onVideoSizeChanged(width, height, rotation, 1f);
            }
        }
        positionClockMs = SystemClock.elapsedRealtime();
        // This stub never sends onTimelineChanged, onTracksChanged or onLoadingChanged, while
        // ExoPlayer reports the timeline and tracks once a source is prepared.
        setState(STATE_READY);
        renderFirstFrameIfReady();
    }

    private boolean canOpen(Uri uri) {
        try {
            if ("asset".equals(uri.getScheme())) {
                context.getAssets().open(assetPath(uri)).close();
                return true;
            }
            if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
                return uri.getPath() != null && new File(uri.getPath()).canRead();
            }
            if ("content".equals(uri.getScheme()) || "android.resource".equals(uri.getScheme())) {
                try (InputStream ignored = context.getContentResolver().openInputStream(uri)) {
                    return true;
                }
            }
            // Network sources are not fetched ahead; they count as openable.
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private static String assetPath(Uri uri) {
        String path = uri.getPath() == null ? "" : uri.getPath();
        path = path.startsWith("/") ? path.substring(1) : path;
        return path.startsWith("android_asset/") ? path.substring("android_asset/".length()) : path;
    }

    private static long parse(String value, long fallback) {
        try {
            return value == null ? fallback : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public int getPlaybackState() {
        return playbackState;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        positionMs = getCurrentPosition();
        positionClockMs = SystemClock.elapsedRealtime();
        this.playWhenReady = playWhenReady;
        notifyState();
        scheduleEndCheck();
    }

    public long getDuration() {
        return durationMs;
    }

    public long getCurrentPosition() {
        long position = positionMs;
        if (playbackState == STATE_READY && playWhenReady) {
            position += (long) ((SystemClock.elapsedRealtime() - positionClockMs) * playbackParameters.speed);
        }
        return durationMs == TIME_UNSET ? position : Math.min(position, durationMs);
    }

    public int getCurrentWindowIndex() {
        return windowIndex;
    }

    public void seekToDefaultPosition() {
        seekTo(windowIndex, 0);
    }

    public void seekTo(long positionMs) {
        seekTo(windowIndex, positionMs);
    }

    public void seekTo(int windowIndex, long positionMs) {
        // Any window index is accepted; ExoPlayer throws IllegalSeekPositionException for one
        // outside a non-empty timeline.
        this.windowIndex = windowIndex;
        long target = Math.max(0, positionMs);
        this.positionMs = durationMs == TIME_UNSET ? target : Math.min(target, durationMs);
        positionClockMs = SystemClock.elapsedRealtime();
        if (playbackState == STATE_ENDED && (durationMs == TIME_UNSET || this.positionMs < durationMs)) {
            setState(STATE_READY);
        }
        for (Player.EventListener listener : listeners) {
            listener.onPositionDiscontinuity(DISCONTINUITY_REASON_SEEK);
            // Both callbacks run before seekTo returns; ExoPlayer sends onSeekProcessed later,
            // once its playback thread has handled the seek.
            listener.onSeekProcessed();
        }
        scheduleEndCheck();
    }

    public PlaybackParameters getPlaybackParameters() {
        return playbackParameters;
    }

    public void setPlaybackParameters(PlaybackParameters playbackParameters) {
        positionMs = getCurrentPosition();
        positionClockMs = SystemClock.elapsedRealtime();
        // Only speed is used here; pitch and skipSilence are kept but change nothing, as no audio
        // is played.
        this.playbackParameters = playbackParameters != null ? playbackParameters : new PlaybackParameters(1f);
        for (Player.EventListener listener : listeners) {
            listener.onPlaybackParametersChanged(this.playbackParameters);
        }
        scheduleEndCheck();
    }

    public void setSeekParameters(SeekParameters seekParameters) {
        // Stored but never read, so every seek lands on the exact position; in ExoPlayer,
        // NEXT_SYNC moves a seek to the next sync frame after it.
        this.seekParameters = seekParameters != null ? seekParameters : SeekParameters.DEFAULT;
    }

    public void setVideoSurface(Surface surface) {
        this.surface = surface;
        renderFirstFrameIfReady();
    }

    /** Frees the player: it goes idle, drops its source and tells no listener any more. */
    public void release() {
        handler.removeCallbacksAndMessages(null);
        preparation++;
        mediaSource = null;
        playbackState = STATE_IDLE;
        listeners.clear();
        videoListeners.clear();
        surface = null;
    }

    private void renderFirstFrameIfReady() {
        if (surface != null && playbackState == STATE_READY && !firstFrameRendered) {
            firstFrameRendered = true;
            handler.post(() -> {
                for (VideoListener listener : videoListeners) {
                    listener.onRenderedFirstFrame();
                }
            });
        }
    }

    private void setState(int state) {
        if (playbackState != state) {
            playbackState = state;
            notifyState();
        }
        scheduleEndCheck();
    }

    private void notifyState() {
        for (Player.EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, playbackState);
        }
    }

    private void scheduleEndCheck() {
        handler.removeCallbacks(endCheck);
        if (playbackState == STATE_READY && playWhenReady && durationMs != TIME_UNSET && playbackParameters.speed > 0) {
            long remaining = durationMs - getCurrentPosition();
            handler.postDelayed(endCheck, Math.max(0, (long) (remaining / playbackParameters.speed)));
        }
    }

    private void checkEnded() {
        if (playbackState == STATE_READY && durationMs != TIME_UNSET && getCurrentPosition() >= durationMs) {
            positionMs = durationMs;
            positionClockMs = SystemClock.elapsedRealtime();
            setState(STATE_ENDED);
        } else {
            scheduleEndCheck();
        }
    }
}
