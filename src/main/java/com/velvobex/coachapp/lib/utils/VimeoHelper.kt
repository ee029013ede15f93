/*
 * Pulls a Vimeo video id out of a URL using one regular expression, and returns null when the URL
 * doesn't match.
 */
package com.velvobex.coachapp.lib.utils

import java.util.regex.Pattern

class VimeoHelper {
    fun extractVideoIdFromUrl(url: String): String? {
        val matcher = Pattern.compile(VIMEO_REGEX).matcher(url)
        if (matcher.matches()) {
            return matcher.group(1)
        }
        return null
    }

    companion object {
        const val VIMEO_REGEX = "[http|https]+://(?:www\\.|)vimeo\\.com/(?:groups/.*./videos/|)(?:album/.*./video/|)(?:album/|)(?:channels/|)(?:channels/.*./|)([a-zA-Z0-9_\\-]+)(?:&.+|)(?:\\?.+|)?"
    }
}
