// Stand-in for com.google.android.exoplayer2.DefaultLoadControl of ExoPlayer 2.11 (com.google.android.exoplayer:exoplayer-core, not served by Maven Central),
// written from the project's callers (ui/analysis/custom/VideoPlayerHelper.kt, ui/fragments/DirectPlayerFragment.kt).
package com.google.android.exoplayer2;

/** Buffering policy of a player; the stand-in player does not buffer. */
public class DefaultLoadControl {
}
