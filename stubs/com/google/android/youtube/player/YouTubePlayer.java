// Stand-in for YouTubePlayer of the YouTube Android Player API (a jar download from Google, not served by Maven
// Central), written from the project's callers (ui/fragments/TubePlayerFragment.kt).
package com.google.android.youtube.player;

/** A YouTube player handed out by a Provider once it is initialized. */
public interface YouTubePlayer {
    void cueVideo(String videoId);

    void pause();

    void release();

    void addFullscreenControlFlag(int flag);

    void setOnFullscreenListener(OnFullscreenListener listener);

    /** Something that can give out a player (the player fragment). */
    interface Provider {
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult error);
    }

    interface OnFullscreenListener {
        void onFullscreen(boolean fullscreen);
    }
}
