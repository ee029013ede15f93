/*
 * Shows a channel's shared media in four sections: photos and videos in three-column grids, audio
 * and documents in vertical lists. The channel from the navigation arguments is posted to the view
 * model in onCreate. subscribeUI then observes four builder values, and each emission installs a
 * new adapter. Each adapter's item click opens a preview or a URL, and its visibility callback
 * shows or hides that section's layout. Tapping a section title opens an expanded dialog filtered
 * to that message type.
 */
package com.velvobex.androidchat.ui.channel.media

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvobex.androidchat.BR
import com.velvobex.androidchat.R
import com.velvobex.androidchat.base.BaseFragment
import com.velvobex.androidchat.binding.FragmentDataBindingComponent
import com.velvobex.androidchat.databinding.FragmentMediaBinding
import com.velvobex.androidchat.extension.openUrl
import com.velvobex.androidchat.extension.setVisible
import com.velvobex.androidchat.model.ChatMessageType
import com.velvobex.androidchat.ui.channel.media.exapanded.MediaExpandedFragment
import com.velvobex.androidchat.ui.chat.preview.photo.PhotoPreviewFragment
import com.velvobex.androidchat.ui.chat.preview.video.VideoPreviewFragment
import com.velvobex.androidchat.ui.custom.GridSpacingItemDecoration

class MediaFragment :
    BaseFragment<FragmentMediaBinding, MediaViewModel>() {

    override val viewModel: MediaViewModel by viewModels { viewModelFactory }

    /**
     * One binding component is created per fragment and shared by all four adapters that
     * subscribeUI builds.
     */
    private var binder: FragmentDataBindingComponent = FragmentDataBindingComponent(this)

    override val layoutId = R.layout.fragment_media

    override val bindingVariable = BR.viewModel

    private val args: MediaFragmentArgs by navArgs()

    /**
     * Lifecycle
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // postValue delivers asynchronously on the main thread, so the view model's channel is set
        // before any observer attached in onActivityCreated can see it.
        viewModel.channel.postValue(args.channel)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.setTitle(getString(R.string.media_link_attachment_title))
        // subscribeUI observes with viewLifecycleOwner, which exists only after the view is
        // created; onActivityCreated runs after onViewCreated, so the layout managers are already
        // set.
        subscribeUI()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDataBinding.let { binding ->
            binding?.photosContent?.apply {
                // The decoration's span count of 3 must match the grid's span count, or spacing is
                // computed for the wrong column.
                layoutManager = GridLayoutManager(activity, 3)
                addItemDecoration(
                    GridSpacingItemDecoration(
                        3, resources.getDimensionPixelSize(R.dimen.dp_4), false
                    )
                )
            }
            binding?.videosContent?.apply {
                layoutManager = GridLayoutManager(activity, 3)
                addItemDecoration(
                    GridSpacingItemDecoration(
                        3, resources.getDimensionPixelSize(R.dimen.dp_4), false
                    )
                )
            }
            binding?.audiosContent?.apply {
                layoutManager =
                    LinearLayoutManager(activity)
            }
            binding?.documentsContent?.apply {
                layoutManager =
                    LinearLayoutManager(activity)
            }
            binding?.photoTitle?.setOnClickListener {
                // The full channel from the navigation arguments is passed, not the view model's
                // copy, so the dialog works even before the posted value lands.
                val fragment = MediaExpandedFragment.newInstance(args.channel, ChatMessageType.PHOTO)
                fragment.show(childFragmentManager)
            }
            binding?.videoTitle?.setOnClickListener {
                val fragment = MediaExpandedFragment.newInstance(args.channel, ChatMessageType.VIDEO)
                fragment.show(childFragmentManager)
            }
            binding?.audioTitle?.setOnClickListener {
                val fragment = MediaExpandedFragment.newInstance(args.channel, ChatMessageType.AUDIO)
                fragment.show(childFragmentManager)
            }
            binding?.documentTitle?.setOnClickListener {
                val fragment = MediaExpandedFragment.newInstance(args.channel, ChatMessageType.ATTACHMENT)
                fragment.show(childFragmentManager)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Navigation happens here, but the result of the superclass call is still
                // returned, so the item is not reported as consumed by this branch alone.
                navController?.navigateUp()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * UI
     */

    private fun subscribeUI() = viewModel.apply {

        photoBuilder.observe(viewLifecycleOwner) {
            it.setLifecycleOwner(viewLifecycleOwner)
            // Every emission replaces the adapter instead of updating it, so scroll position in
            // the section resets whenever the photo builder changes.
            viewDataBinding?.photosContent?.adapter = ChatMediaPhotoAdapter(binder, it, false, { photo ->
                val fragment = PhotoPreviewFragment.newInstance(photo.photoUrl)
                fragment.show(childFragmentManager)
            }, { isVisible ->
                viewDataBinding?.photosLayout?.setVisible(isVisible)
            })
        }

        videoBuilder.observe(viewLifecycleOwner) {
            it.setLifecycleOwner(viewLifecycleOwner)
            viewDataBinding?.videosContent?.adapter = ChatMediaVideoAdapter(binder, it, false, { video ->
                val fragment = VideoPreviewFragment.newInstance(video.videoUrl)
                fragment.show(childFragmentManager)
            }, { isVisible ->
                viewDataBinding?.videosLayout?.setVisible(isVisible)
            })
        }

        audioBuilder.observe(viewLifecycleOwner) {
            it.setLifecycleOwner(viewLifecycleOwner)
            viewDataBinding?.audiosContent?.adapter = ChatMediaAudioAdapter(binder, it, false, { audio ->
                context?.openUrl(audio.audioUrl)
            }, { isVisible ->
                viewDataBinding?.audiosLayout?.setVisible(isVisible)
            })
        }

        otherBuilder.observe(viewLifecycleOwner) {
            it.setLifecycleOwner(viewLifecycleOwner)
            viewDataBinding?.documentsContent?.adapter = ChatMediaOtherAdapter(binder, it, false, { attachment ->
                context?.openUrl(attachment.attachmentUrl)
            }, { isVisible ->
                viewDataBinding?.documentsLayout?.setVisible(isVisible)
            })
        }
    }
}
