/*
 * Plays a video by choosing a player fragment from the provider detected in the URI string.
 * YouTube links get a TubePlayerFragment given the extracted video id. Vimeo links get a
 * VimeoPlayerFragment given the full URL. UNKNOWN links get a DirectPlayerFragment given the Uri
 * itself and the local flag. With a null URI or any other provider value, no fragment is created
 * and the container stays empty.
 */
package com.velvobex.tennislocker.ui.activities

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.velvobex.coachapp.lib.extension.tubeId
import com.velvobex.coachapp.lib.utils.ThirdPartyVideoProvider
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.ui.fragments.DirectPlayerFragment
import com.velvobex.tennislocker.ui.fragments.TubePlayerFragment
import com.velvobex.tennislocker.ui.fragments.VimeoPlayerFragment
import com.velvobex.tennislocker.util.Util

class PlayerActivity: AppCompatActivity() {
    private var videoUri: Uri? = null
    /**
     * Read from the intent with a default of false; only DirectPlayerFragment receives it.
     */
    private var isLocal: Boolean = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_player)

        videoUri = intent.getParcelableExtra(EXTRA_VIDEO_URI)
        isLocal = intent.getBooleanExtra(EXTRA_IS_LOCAL, false)
        // The let block yields the chosen fragment, or null when videoUri is null.
        val fragment: Fragment? = videoUri?.let {
            when (Util.Misc.getVideoProviderForLink(it.toString())) {
                ThirdPartyVideoProvider.YOUTUBE -> {
                    val f = TubePlayerFragment.newInstance()
                    f.setVideoId(it.toString().tubeId())
                    return@let f
                }
                ThirdPartyVideoProvider.VIMEO -> {
                    return@let VimeoPlayerFragment.newInstance(it.toString())
                }
                ThirdPartyVideoProvider.UNKNOWN -> {
                    return@let DirectPlayerFragment.newInstance(it, isLocal)
                }
                else -> null
            }
        }
        // commitNow attaches the fragment synchronously, before onCreate returns. replace puts a
        // fresh fragment over any restored one after recreation.
        fragment?.let {
            supportFragmentManager.beginTransaction()
                .replace(R.id.player_container, it)
                .commitNow()
        }

    }

    companion object {
        const val EXTRA_VIDEO_URI = "extra-video-uri"

        const val EXTRA_IS_LOCAL = "extra-is-local"

        /**
         * videoUri may be null, and the activity then shows nothing. isLocal defaults to false for
         * remote links.
         */
        fun startIntent(context: Context, videoUri: Uri?, isLocal: Boolean = false): Intent {
            return Intent(context, PlayerActivity::class.java).apply {
                putExtra(EXTRA_VIDEO_URI, videoUri)
                putExtra(EXTRA_IS_LOCAL, isLocal)
            }
        }
    }
}
