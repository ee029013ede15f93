// Stand-in for com.google.android.exoplayer2.Timeline of ExoPlayer 2.11 (com.google.android.exoplayer:exoplayer-core, not served by Maven Central),
// written from the project's callers (ui/analysis/custom/VideoPlayerHelper.kt, ui/fragments/DirectPlayerFragment.kt).
package com.google.android.exoplayer2;

/** The structure of the media being played; only passed to listeners. */
public abstract class Timeline {
}
