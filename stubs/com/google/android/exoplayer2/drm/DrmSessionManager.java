// Stand-in for com.google.android.exoplayer2.drm.DrmSessionManager of ExoPlayer 2.11 (com.google.android.exoplayer:exoplayer-core, not served by Maven Central),
// written from the project's callers (ui/analysis/custom/VideoPlayerHelper.kt, ui/fragments/DirectPlayerFragment.kt).
package com.google.android.exoplayer2.drm;

/** Opens DRM sessions for protected media; the project only uses the manager that supports no DRM. */
public interface DrmSessionManager {
    static DrmSessionManager getDummyDrmSessionManager() {
        return DummyHolder.DUMMY;
    }

    final class DummyHolder {
        private static final DrmSessionManager DUMMY = new DrmSessionManager() {
        };

        private DummyHolder() {
        }
    }
}
