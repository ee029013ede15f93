// Stand-in for com.google.android.exoplayer2.upstream.ContentDataSource of ExoPlayer 2.11 (com.google.android.exoplayer:exoplayer-core, not served by Maven Central),
// written from the project's callers (ui/analysis/custom/VideoPlayerHelper.kt, ui/fragments/DirectPlayerFragment.kt).
package com.google.android.exoplayer2.upstream;

import android.content.Context;

/** Reads media from a content:// URI. */
public final class ContentDataSource implements DataSource {
    private final Context context;

    public ContentDataSource(Context context) {
        this.context = context;
    }
}
