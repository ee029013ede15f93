// Stand-in for com.google.android.exoplayer2.upstream.AssetDataSource of ExoPlayer 2.11 (com.google.android.exoplayer:exoplayer-core, not served by Maven Central),
// written from the project's callers (ui/analysis/custom/VideoPlayerHelper.kt, ui/fragments/DirectPlayerFragment.kt).
package com.google.android.exoplayer2.upstream;

import android.content.Context;

/** Reads media from the app's assets. */
public final class AssetDataSource implements DataSource {
    private final Context context;

    public AssetDataSource(Context context) {
        this.context = context;
    }
}
