/*
 * Lets the user enter a video link, looks up the video's details through the lookup view model,
 * and shows its title, author, duration and embedded player. A completed editor action checks the
 * text as a URL, starts a lookup and has the fragment observe the returned LiveData itself.
 * onChanged then updates the views and publishes a pending file through video. Views are bound in
 * onCreateView, and the injected factory must be set before onViewCreated runs.
 */
package com.velvobex.tennislocker.ui.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import butterknife.BindView
import butterknife.ButterKnife

import com.google.android.material.textfield.TextInputEditText
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Resource
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.di.Injectable
import com.velvobex.tennislocker.di.ViewModelFactory
import com.velvobex.tennislocker.models.FileType
import com.velvobex.tennislocker.models.PendingTennisLockerFile
import com.velvobex.tennislocker.models.ThirdPartyVideo
import com.velvobex.tennislocker.ui.viewmodels.LookupViewModel
import com.velvobex.tennislocker.util.Util

import javax.inject.Inject

import timber.log.Timber

/**
 * The fragment is its own observer of lookup results, so it passes itself to observe and
 * removeObserver.
 */
class VideoLinkFragment : Fragment(), Injectable, Observer<Resource<ThirdPartyVideo>> {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @BindView(R.id.et_video_link)
    lateinit var etVideoLink : TextInputEditText

    @BindView(R.id.tv_error_message)
    lateinit var tvErrorMessage: TextView

    @BindView(R.id.progress_bar)
    lateinit var progressBar: ProgressBar

    @BindView(R.id.tv_video_title)
    lateinit var tvVideoTitle: TextView

    @BindView(R.id.tv_author)
    lateinit var tvAuthor: TextView

    @BindView(R.id.tv_video_duration)
    lateinit var tvVideoDuration: TextView

    @BindView(R.id.webView)
    lateinit var webView: WebView

    private lateinit var lookupViewModel: LookupViewModel

    /**
     * Holds null while a lookup is loading and after any failure, so observers of video only get a
     * file after a successful lookup that returned data.
     */
    private val _video = MutableLiveData<PendingTennisLockerFile>()
    val video : LiveData<PendingTennisLockerFile>
    get() = _video

    /**
     * Set only in the editor listener just before observing, so it is always initialized by the
     * time onChanged runs; each new lookup replaces it.
     */
    private lateinit var videoInfoLiveData : LiveData<Resource<ThirdPartyVideo>>

    companion object {
        fun newInstance() : Fragment {
            return VideoLinkFragment()
        }
    }

    /**
     * LOADING disables input so the link cannot change mid-lookup. SUCCESS with null data is shown
     * the same way as an error.
     */
    override fun onChanged(t: Resource<ThirdPartyVideo>) {
        when(t.status) {
            Status.LOADING -> {
                tvErrorMessage.visibility = View.GONE
                progressBar.visibility = View.VISIBLE
                etVideoLink.isEnabled = false
                _video.value = null
            }
            Status.SUCCESS -> {
                etVideoLink.isEnabled = true
                progressBar.visibility = View.GONE
                val thirdPartyVideo = t.data
                if(thirdPartyVideo!=null) {
                    tvErrorMessage.visibility = View.GONE
                    tvVideoTitle.text = thirdPartyVideo.title
                    // Duration is shown as elapsed time, formatted down to seconds.
                    tvVideoDuration.text = Util.Formatting.formatElapsedTimeUpToSeconds(thirdPartyVideo.duration)
                    tvAuthor.text = thirdPartyVideo.author
                    // The embed HTML is loaded as inline data with no base URL.
                    webView.loadDataWithBaseURL(null, thirdPartyVideo.embedHtml, "text/html", "utf-8", null)

                    // The remote URL comes from the field's text when the result arrives. Input is
                    // disabled during loading, so this is the link that was looked up, except that
                    // it is not trimmed.
                    _video.value = PendingTennisLockerFile(FileType.VIDEO,
                            remoteFileUrl = etVideoLink.text?.toString())
                } else {
                    tvErrorMessage.visibility = View.VISIBLE
                    _video.value = null
                }

                // Detaches after a final result, so only the newest lookup's LiveData drives the
                // views.
                videoInfoLiveData.removeObserver(this)
            }
            else -> {
                _video.value = null
                progressBar.visibility = View.GONE
                tvErrorMessage.visibility = View.VISIBLE
                etVideoLink.isEnabled = true
                videoInfoLiveData.removeObserver(this)
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_video_link, container, false)
        ButterKnife.bind(this, view)
        return view
    }

    @SuppressLint("ClickableViewAccessibility", "SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        progressBar.visibility = View.GONE
        // Scoped to this fragment, so the same view model instance is reused while the fragment
        // lives.
        lookupViewModel = ViewModelProviders.of(this, viewModelFactory).get(LookupViewModel::class.java)

        etVideoLink.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            Util.Misc.hideSoftKeyboard(view)
            // Trimmed before validation, so surrounding spaces do not make a URL invalid.
            val videoLink = etVideoLink.text?.toString()?.trim()

            // Empty or invalid text starts no lookup, and the listener returns false.
            if(videoLink!=null  && URLUtil.isValidUrl(videoLink)) {
                videoInfoLiveData = lookupViewModel.loadVideoProviderVideo(videoLink)
                // The fragment is both lifecycle owner and observer, so delivery stops when the
                // fragment is destroyed.
                videoInfoLiveData.observe(this, this)
                // Only the search action is consumed; other actions that start a lookup still
                // return false.
                if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                    return@OnEditorActionListener true
                }
            }
            return@OnEditorActionListener false
        })

        webView.webChromeClient = object : WebChromeClient() {
            // Only logs; it is called on each progress change, not just at completion.
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                Timber.d("Loaded the video")
            }
        }

        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // JavaScript is enabled for the embed HTML loaded in onChanged.
        webView.getSettings().setJavaScriptEnabled(true)
        webView.getSettings().setLoadWithOverviewMode(true)
        webView.getSettings().setBuiltInZoomControls(true)
        webView.getSettings().setDisplayZoomControls(false)
        webView.settings.useWideViewPort = true
        webView.settings.allowFileAccess = false
        webView.settings.allowContentAccess = false
        webView.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        // Cached content is used when present, even if expired, before going to the network.
        webView.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        webView.settings.domStorageEnabled = true
        webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        webView.settings.savePassword = true
        webView.settings.saveFormData = true
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY)


        // Setting a default client keeps link navigation inside this WebView instead of handing it
        // to another app.
        webView.webViewClient = object : WebViewClient() {

        }
    }

}
