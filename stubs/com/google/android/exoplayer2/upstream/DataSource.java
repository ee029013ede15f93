// Stand-in for com.google.android.exoplayer2.upstream.DataSource of ExoPlayer 2.11 (com.google.android.exoplayer:exoplayer-core, not served by Maven Central),
// written from the project's callers (ui/analysis/custom/VideoPlayerHelper.kt, ui/fragments/DirectPlayerFragment.kt).
package com.google.android.exoplayer2.upstream;

/** A source of media bytes (file, asset, content URI). */
public interface DataSource {
    interface Factory {
        DataSource createDataSource();
    }
}
