// Stand-in for com.google.android.exoplayer2.source.ExtractorMediaSource of ExoPlayer 2.11 (com.google.android.exoplayer:exoplayer-core, not served by Maven Central),
// written from the project's callers (ui/analysis/custom/VideoPlayerHelper.kt, ui/fragments/DirectPlayerFragment.kt).
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSource;

/** A single media file read through data sources from the factory (the older form of ProgressiveMediaSource). */
public final class ExtractorMediaSource implements MediaSource {
    private final Uri uri;
    private final DataSource.Factory dataSourceFactory;

    private ExtractorMediaSource(Uri uri, DataSource.Factory dataSourceFactory) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    public static final class Factory {
        private final DataSource.Factory dataSourceFactory;

        public Factory(DataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public ExtractorMediaSource createMediaSource(Uri uri) {
            return new ExtractorMediaSource(uri, dataSourceFactory);
        }
    }
}
