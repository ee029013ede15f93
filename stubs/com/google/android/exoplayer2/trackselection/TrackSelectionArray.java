// Stand-in for com.google.android.exoplayer2.trackselection.TrackSelectionArray of ExoPlayer 2.11 (com.google.android.exoplayer:exoplayer-core, not served by Maven Central),
// written from the project's callers (ui/analysis/custom/VideoPlayerHelper.kt, ui/fragments/DirectPlayerFragment.kt).
package com.google.android.exoplayer2.trackselection;

/** The selected tracks; only passed to listeners. */
public final class TrackSelectionArray {
}
