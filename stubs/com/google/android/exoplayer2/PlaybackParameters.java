// Stand-in for com.google.android.exoplayer2.PlaybackParameters of ExoPlayer 2.11 (com.google.android.exoplayer:exoplayer-core, not served by Maven Central),
// written from the project's callers (ui/analysis/custom/VideoPlayerHelper.kt, ui/fragments/DirectPlayerFragment.kt).
package com.google.android.exoplayer2;

/** Speed and pitch of playback, and whether silences are skipped. */
public final class PlaybackParameters {
    public final float speed;
    public final float pitch;
    public final boolean skipSilence;

    public PlaybackParameters(float speed) {
        this(speed, 1f, false);
    }

    public PlaybackParameters(float speed, float pitch, boolean skipSilence) {
        this.speed = speed;
        this.pitch = pitch;
        this.skipSilence = skipSilence;
    }
}
