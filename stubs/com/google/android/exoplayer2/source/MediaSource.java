// Stand-in for com.google.android.exoplayer2.source.MediaSource of ExoPlayer 2.11 (com.google.android.exoplayer:exoplayer-core, not served by Maven Central),
// written from the project's callers (ui/analysis/custom/VideoPlayerHelper.kt, ui/fragments/DirectPlayerFragment.kt).
package com.google.android.exoplayer2.source;

import android.net.Uri;

/** Media a player can prepare. The stand-in player opens the media at getUri() itself. */
public interface MediaSource {
    Uri getUri();
}
