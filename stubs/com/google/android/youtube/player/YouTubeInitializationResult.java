// Stand-in for YouTubeInitializationResult of the YouTube Android Player API (not served by Maven Central),
// written from the project's callers (ui/fragments/TubePlayerFragment.kt).
package com.google.android.youtube.player;

/** Why a player could not be initialized. */
public enum YouTubeInitializationResult {
    SUCCESS,
    INTERNAL_ERROR,
    SERVICE_MISSING
}
