// Stand-in for com.google.android.exoplayer2.SeekParameters of ExoPlayer 2.11 (com.google.android.exoplayer:exoplayer-core, not served by Maven Central),
// written from the project's callers (ui/analysis/custom/VideoPlayerHelper.kt, ui/fragments/DirectPlayerFragment.kt).
package com.google.android.exoplayer2;

/** Where a seek may land: the exact position, or the next sync frame after it. */
public final class SeekParameters {
    public static final SeekParameters DEFAULT = new SeekParameters(false);
    public static final SeekParameters NEXT_SYNC = new SeekParameters(true);

    private final boolean nextSync;

    private SeekParameters(boolean nextSync) {
        this.nextSync = nextSync;
    }
}
