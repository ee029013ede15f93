/*
 * Plays a video whose URI comes from the fragment arguments. onCreate passes the URI to the view
 * model, onViewCreated observes the loaded content, and on success preview either embeds a
 * direct-stream player fragment or shows the video's embed HTML in a WebView. The fragment also
 * hides the system bars in landscape and shows them otherwise, applying this on resume, on
 * configuration change and whenever the bars reappear. The system UI listener set in onCreate is
 * cleared in onDestroy so the activity's decor view stops calling into this fragment.
 */
package com.velvobex.tennislocker.ui.fragments

import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.base.BaseFragment
import com.velvobex.tennislocker.extension.setVisible
import com.velvobex.tennislocker.ui.viewmodels.VimeoPlayerViewModel
import com.vimeo.networking.model.Video

class VimeoPlayerFragment : BaseFragment() {

    override val layoutId = R.layout.fragment_vimeo_player

    /**
     * Looked up on every access; ViewModelProviders returns the same instance for this fragment,
     * so every read and write here reaches one view model.
     */
    private val vimeoPlayerViewModel
        get() = ViewModelProviders.of(this, viewModelFactory)[VimeoPlayerViewModel::class.java]

    companion object {
        private const val VIDEO_URI = "video_uri"
        /**
         * Milliseconds to wait after the bars reappear before hiding them again.
         */
        private const val AUTO_HIDE_DELAY = 200L

        /**
         * Gets a new instance of VimeoPlayerFragment
         */
        fun newInstance(videoUri: String) =
            VimeoPlayerFragment().apply {
                // The URI is stored under VIDEO_URI so onCreate can hand it to the view model.
                arguments = Bundle().apply {
                    putString(VIDEO_URI, videoUri)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (arguments != null) {
            // If the key is absent, getString yields null, and that null is still assigned.
            vimeoPlayerViewModel.contentUri.value = arguments?.getString(VIDEO_URI)
        }

        // Hide the system bars again in landscape once they reappear
        activity?.window?.decorView?.let { decorView ->
            decorView.setOnSystemUiVisibilityChangeListener { visibility ->
                if ((visibility and View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                    // A cleared FULLSCREEN flag means the status bar is visible again. The hide is
                    // delayed, then rechecked against a finishing activity and the current
                    // orientation, so a rotation to portrait during the delay leaves the bars
                    // shown.
                    decorView.postDelayed({
                        if (activity?.isFinishing == false && decorView.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                            hideSystemUi()
                        }
                    }, AUTO_HIDE_DELAY)
                }
            }
        }
    }

    override fun onDestroy() {
        // Without this, the decor view would keep a listener that calls hideSystemUi on a
        // destroyed fragment.
        activity?.window?.decorView?.setOnSystemUiVisibilityChangeListener(null)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vimeoPlayerViewModel.getContent().observe(viewLifecycleOwner, Observer { resource ->
            resource?.let {
                // Only SUCCESS and LOADING change the UI; any other status leaves the progress bar
                // as it was.
                when (it.status) {
                    Status.SUCCESS -> {
                        loading(false)
                        preview(it.data)
                    }
                    Status.LOADING -> loading(true)
                    else -> {
                    }
                }
            }
        })
    }

    private fun preview(video: Video?) {
        var videoUrl =
            video?.play?.hlsVideoFile?.link  // First try to get the HLS video to use our
        // private player for Vimeo videos
        if (videoUrl == null) {  // If HLS is not available, fall back to the first video file
            videoUrl =
                video?.files?.firstOrNull()?.link?.replace("http://", "https://")
        }
        // An empty link also falls through to the WebView, not only a null one.
        if (videoUrl.isNullOrEmpty()) {  // If we don't have direct url to use our private player we need to use webview.
            val webPlayer = view!!.findViewById<WebView>(R.id.web_player);
            webPlayer.setVisible(true)
            webPlayer.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            val webSettings = webPlayer.settings
            // Enable JS
            webSettings.javaScriptEnabled = true

            // Configurations to avoid show everything so zoomed out
            webSettings.loadWithOverviewMode = true
            webSettings.builtInZoomControls = true
            webSettings.displayZoomControls = false
            webSettings.useWideViewPort = true
            webSettings.allowFileAccess = true
            webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH)
            webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            webSettings.domStorageEnabled = true
            webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
            webSettings.savePassword = true
            webSettings.saveFormData = true
            webPlayer.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
            webSettings.setEnableSmoothTransition(true)
            // To don't load the browser to play
            webPlayer.webViewClient = WebViewClient()
            // There is no base URL; if the video has no embed HTML, an empty page is loaded.
            webPlayer.loadDataWithBaseURL(null, video?.embed?.html ?: "", "text/html", "utf-8", null)
        } else {
            // We have direct url, then configure android player
            val transaction = childFragmentManager.beginTransaction()
            val directPlayerFragment =
                DirectPlayerFragment.newInstance(Uri.parse(videoUrl))
            // replace, rather than add, swaps out any player already in the container when content
            // succeeds again.
            transaction?.replace(R.id.player_container, directPlayerFragment)
                ?.commit()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Same rule as onResume: landscape hides the bars, any other orientation shows them.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            hideSystemUi()
        } else {
            showSystemUI()
        }
    }

    override fun onResume() {
        super.onResume()
        when (resources.configuration.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                hideSystemUi()
            }
            else -> {
                showSystemUI()
            }
        }
    }

    private fun hideSystemUi() {
        val decorView = activity?.window?.decorView
        // The LAYOUT flags lay content out as if the bars were absent, so hiding or showing them
        // does not resize the player; STICKY lets a swipe reveal the bars only briefly.
        decorView?.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LOW_PROFILE
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                    or View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }

    private fun showSystemUI() {
        val decorView = activity?.window?.decorView
        // The same LAYOUT flags as hideSystemUi are kept, so the layout size does not change when
        // the bars return.
        decorView?.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
    }

    private fun loading(loading: Boolean) {
        // view!! throws if the view is gone; the only caller is the observer bound to
        // viewLifecycleOwner.
        view!!.findViewById<ProgressBar>(R.id.progress).setVisible(loading)
    }
}
