// Stand-in for com.google.android.exoplayer2.trackselection.DefaultTrackSelector of ExoPlayer 2.11 (com.google.android.exoplayer:exoplayer-core, not served by Maven Central),
// written from the project's callers (ui/analysis/custom/VideoPlayerHelper.kt, ui/fragments/DirectPlayerFragment.kt).
package com.google.android.exoplayer2.trackselection;

/** Picks the tracks to play; the stand-in player plays no tracks. */
public class DefaultTrackSelector {
}
