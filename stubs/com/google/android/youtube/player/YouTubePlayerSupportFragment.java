// Stand-in for YouTubePlayerSupportFragment of the YouTube Android Player API (not served by Maven Central; the
// project, on AndroidX, used it through the support-library fragment), written from the project's callers
// (TubePlayerFragment, YoutubeVideoFragment).
package com.google.android.youtube.player;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * A fragment that hosts a YouTube player. There is no YouTube service here: initialize() hands the listener a
 * player that keeps the cued video and its playing state and shows the video's address as text.
 */
public class YouTubePlayerSupportFragment extends Fragment implements YouTubePlayer.Provider {
    private YouTubePlayer.OnInitializedListener pendingListener;
    private TextView videoText;
    private PlainPlayer player;

    /**
     * The developer key is ignored and success is always reported, at once if the view exists or
     * else from onViewCreated; the real fragment checks the key through the YouTube service and
     * can report failure.
     */
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        pendingListener = listener;
        if (videoText != null) {
            reportInitialized();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout frame = new FrameLayout(inflater.getContext());
        videoText = new TextView(inflater.getContext());
        videoText.setGravity(Gravity.CENTER);
        frame.addView(videoText, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return frame;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (pendingListener != null) {
            reportInitialized();
        }
    }

    @Override
    public void onDestroyView() {
        videoText = null;
        super.onDestroyView();
    }

    private void reportInitialized() {
        YouTubePlayer.OnInitializedListener listener = pendingListener;
        pendingListener = null;
        if (player == null || player.released) {
            player = new PlainPlayer();
        }
        listener.onInitializationSuccess(this, player, false);
        player.show();
    }

    private final class PlainPlayer implements YouTubePlayer {
        private String videoId;
        private boolean playing;
        private boolean released;
        private int fullscreenControlFlags;
        private OnFullscreenListener fullscreenListener;

        @Override
        public void cueVideo(String videoId) {
            checkNotReleased();
            this.videoId = videoId;
            playing = false;
            show();
        }

        @Override
        public void pause() {
            checkNotReleased();
            playing = false;
        }

        @Override
        public void release() {
            released = true;
            playing = false;
        }

        /**
         * Flags and the fullscreen listener are only stored, since this stub never enters
         * fullscreen or calls the listener, unlike the real player.
         */
        @Override
        public void addFullscreenControlFlag(int flag) {
            fullscreenControlFlags |= flag;
        }

        @Override
        public void setOnFullscreenListener(OnFullscreenListener listener) {
            fullscreenListener = listener;
        }

        private void checkNotReleased() {
            if (released) {
                throw new IllegalStateException("This YouTubePlayer has been released");
            }
        }

        void show() {
            if (videoText != null) {
                videoText.setText(videoId == null ? null : "https://www.youtube.com/watch?v=" + videoId);
            }
        }
    }
}
