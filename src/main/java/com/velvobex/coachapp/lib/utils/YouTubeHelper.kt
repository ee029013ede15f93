package com.velvobex.coachapp.lib.utils

import java.util.regex.Pattern

/**
 * Recognises YouTube links (youtube.com/watch?v=, youtu.be/, /embed/, /v/, /shorts/) and pulls the
 * 11-character video id out of them.
 */
class YouTubeHelper {

    fun isYouTubeLink(url: String): Boolean {
        return Pattern.compile(YOUTUBE_REGEX).matcher(url.trim()).matches()
    }

    fun extractVideoIdFromUrl(url: String): String? {
        val matcher = Pattern.compile(YOUTUBE_REGEX).matcher(url.trim())
        if (matcher.matches()) {
            return matcher.group(1)
        }
        return null
    }

    companion object {
        const val YOUTUBE_REGEX = "(?:https?://)?(?:www\\.|m\\.)?(?:youtube\\.com/(?:watch\\?(?:.*&)?v=|embed/|v/|shorts/)|youtu\\.be/)([a-zA-Z0-9_\\-]{11})(?:[?&#/].*)?"
    }
}
