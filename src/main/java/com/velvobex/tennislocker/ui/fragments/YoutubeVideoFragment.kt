/*
 * Adds the Injectable marker to the YouTube player support fragment, with no behaviour of its own.
 */
package com.velvobex.tennislocker.ui.fragments

import com.google.android.youtube.player.YouTubePlayerSupportFragment
import com.velvobex.tennislocker.di.Injectable

class YoutubeVideoFragment : YouTubePlayerSupportFragment(), Injectable {
}
