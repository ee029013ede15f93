// Stand-in for com.google.android.exoplayer2.ExoPlayerFactory of ExoPlayer 2.11 (com.google.android.exoplayer:exoplayer-core, not served by Maven Central),
// written from the project's callers (ui/analysis/custom/VideoPlayerHelper.kt, ui/fragments/DirectPlayerFragment.kt).
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

public final class ExoPlayerFactory {
    private ExoPlayerFactory() {
    }

    public static SimpleExoPlayer newSimpleInstance(Context context, DefaultRenderersFactory renderersFactory,
                                                    DefaultTrackSelector trackSelector, DefaultLoadControl loadControl) {
        return new SimpleExoPlayer(context);
    }
}
