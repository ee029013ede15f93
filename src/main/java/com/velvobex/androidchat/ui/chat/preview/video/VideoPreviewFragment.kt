/*
 * Plays a video from a URL in a full-screen, transparent dialog with no title. The URL goes from
 * the arguments into videoUrl in onCreate. onActivityCreated observes videoUrl and starts
 * playback, and clears loading once the player is prepared or fails. onViewCreated sizes the
 * VideoView and attaches playback controls. onPause and onStop pause and then stop the player.
 */
package com.velvobex.androidchat.ui.chat.preview.video

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.MediaController
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.velvobex.androidchat.BR
import com.velvobex.androidchat.R
import com.velvobex.androidchat.base.BaseDialogFragment
import com.velvobex.androidchat.databinding.FragmentVideoPreviewBinding

class VideoPreviewFragment : BaseDialogFragment<FragmentVideoPreviewBinding, VideoPreviewViewModel>() {

    companion object {
        private const val TAG = "VideoPreviewFragment"
        private const val ARG_URL = "arg_url"

        fun newInstance(url: String): VideoPreviewFragment {
            return VideoPreviewFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_URL, url)
                }
            }
        }
    }

    override val bindingVariable: Int
        get() = BR.viewModel

    override val viewModel: VideoPreviewViewModel by viewModels { viewModelFactory }

    override val layoutId: Int
        get() = R.layout.fragment_video_preview

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // getString returns null if the key is missing, so videoUrl may be set to null.
        arguments?.apply {
            viewModel.videoUrl.value = getString(ARG_URL)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewDataBinding.videoView.apply {
            layoutParams = layoutParams.apply {
                // The view is set to the raw display size, for example 1080 by 2340 pixels, rather
                // than to its parent's bounds.
                width = this@VideoPreviewFragment.resources.displayMetrics.widthPixels
                height = this@VideoPreviewFragment.resources.displayMetrics.heightPixels
            }
        }

        val controller = MediaController(requireContext())
        val videoView = viewDataBinding.videoView

        // The controller positions its play, pause and seek bar over the video view.
        controller.setAnchorView(videoView)
        videoView.setMediaController(controller)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Window features must be requested before content is added, so the title is removed
            // as soon as the dialog is built.
            window?.requestFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onStart() {
        super.onStart()

        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // The transparent background leaves only the video view visible, with no dialog frame.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Observing through viewLifecycleOwner ties the observer to the view's lifetime. Each new
        // URL attaches listeners again and restarts playback from that path.
        viewModel.videoUrl.observe(viewLifecycleOwner, Observer {
            val videoView = viewDataBinding.videoView

            videoView.apply {
                setOnPreparedListener {
                    // loading starts true in the view model and is cleared here once the media is
                    // ready to play.
                    viewModel.loading.value = false
                }

                // Returning false leaves the error unhandled, so the video view shows its own
                // error dialog.
                setOnErrorListener { _, _, _ ->
                    viewModel.loading.value = false
                    false
                }

                setVideoPath(it)
                start()
            }
        })
    }

    override fun onPause() {
        super.onPause()

        // Pausing keeps the playback position.
        viewDataBinding.videoView.pause()
    }

    override fun onStop() {
        super.onStop()

        // stopPlayback releases the media player when the dialog is no longer visible.
        viewDataBinding.videoView.stopPlayback()
    }

    fun show(fragmentManager: FragmentManager) {
        // This guard works the same way as the one in the photo preview: an instance that is
        // already added is not shown again.
        if (!isAdded) {
            show(fragmentManager, TAG)
        }
    }
}
