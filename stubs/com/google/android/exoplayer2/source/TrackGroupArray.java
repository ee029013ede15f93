// Stand-in for com.google.android.exoplayer2.source.TrackGroupArray of ExoPlayer 2.11 (com.google.android.exoplayer:exoplayer-core, not served by Maven Central),
// written from the project's callers (ui/analysis/custom/VideoPlayerHelper.kt, ui/fragments/DirectPlayerFragment.kt).
package com.google.android.exoplayer2.source;

/** The tracks of the media; only passed to listeners. */
public final class TrackGroupArray {
}
