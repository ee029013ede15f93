// Stand-in for com.google.android.exoplayer2.DefaultRenderersFactory of ExoPlayer 2.11 (com.google.android.exoplayer:exoplayer-core, not served by Maven Central),
// written from the project's callers (ui/analysis/custom/VideoPlayerHelper.kt, ui/fragments/DirectPlayerFragment.kt).
package com.google.android.exoplayer2;

import android.content.Context;

/** Makes the renderers of a player; the stand-in player has none to make. */
public class DefaultRenderersFactory {
    private final Context context;

    public DefaultRenderersFactory(Context context) {
        this.context = context;
    }
}
