/*
 * Shows one channel's media of a single message type (photo, video, audio or attachment) in a
 * full-screen bottom-sheet dialog. newInstance stores the channel and type in the arguments.
 * onCreate posts the channel to the view model, onViewCreated picks the toolbar title from the
 * type, and onActivityCreated subscribes to the one builder stream that matches that type. Each
 * emission rebuilds the list's layout manager and adapter. A tap on an item opens a photo or video
 * preview as a child dialog, or opens the audio or attachment URL.
 */
package com.velvobex.androidchat.ui.channel.media.exapanded

import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.velvobex.androidchat.BR
import com.velvobex.androidchat.R
import com.velvobex.androidchat.base.BaseBottomSheetFullScreenDialogFragment
import com.velvobex.androidchat.binding.FragmentDataBindingComponent
import com.velvobex.androidchat.databinding.FragmentMediaExpandedBinding
import com.velvobex.androidchat.extension.openUrl
import com.velvobex.androidchat.model.Channel
import com.velvobex.androidchat.model.ChatMessageType
import com.velvobex.androidchat.ui.channel.media.ChatMediaAudioAdapter
import com.velvobex.androidchat.ui.channel.media.ChatMediaOtherAdapter
import com.velvobex.androidchat.ui.channel.media.ChatMediaPhotoAdapter
import com.velvobex.androidchat.ui.channel.media.ChatMediaVideoAdapter
import com.velvobex.androidchat.ui.channel.media.MediaViewModel
import com.velvobex.androidchat.ui.chat.preview.photo.PhotoPreviewFragment
import com.velvobex.androidchat.ui.chat.preview.video.VideoPreviewFragment
import com.velvobex.androidchat.ui.custom.GridSpacingItemDecoration

class MediaExpandedFragment : BaseBottomSheetFullScreenDialogFragment<FragmentMediaExpandedBinding, MediaViewModel>() {

    /**
     * Scoped to this fragment and created through viewModelFactory, so it lasts across view
     * re-creation for as long as the fragment does.
     */
    private val viewModelDelegate: MediaViewModel by viewModels { viewModelFactory }

    override val layoutId = R.layout.fragment_media_expanded

    /**
     * Created with the fragment and shared by every adapter built below.
     */
    private var bindingComponent: FragmentDataBindingComponent = FragmentDataBindingComponent(this)

    override val viewModel get() = viewModelDelegate

    // Generated data binding variable id
    override val bindingVariable = BR.viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the arguments or the channel are absent, nothing is posted and the view model's
        // channel keeps whatever value it had.
        arguments?.getParcelable<Channel>(CHANNEL_ARG)?.let { viewModel.channel.postValue(it) }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        subscribeUI()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mediaToolBar = viewDataBinding.mediaToolBar
        // A null arguments bundle, or any value other than the four types, falls through to the
        // app name.
        mediaToolBar.title = when (arguments?.getInt(CHAT_MESSAGE_TYPE_ARG)) {
            ChatMessageType.PHOTO -> getString(R.string.photo_title)
            ChatMessageType.VIDEO -> getString(R.string.video_title)
            ChatMessageType.AUDIO -> getString(R.string.audio_title)
            ChatMessageType.ATTACHMENT -> getString(R.string.attachment_title)
            else -> getString(R.string.app_name)
        }
    }

    /**
     * Uses the same argument as the title, so only one builder is observed per dialog. An
     * unmatched type observes nothing and the list stays empty.
     */
    private fun subscribeUI() {
        viewModel
        return when (arguments?.getInt(CHAT_MESSAGE_TYPE_ARG)) {
            ChatMessageType.PHOTO -> photoObserve()
            ChatMessageType.VIDEO -> videoObserve()
            ChatMessageType.AUDIO -> audioObserve()
            ChatMessageType.ATTACHMENT -> otherObserve()
            else -> {
            }
        }
    }

    /**
     * Every emission replaces the layout manager and adapter, giving a three-column grid.
     */
    private fun photoObserve() = viewModel.photoBuilder.observe(viewLifecycleOwner, Observer { options ->
        with(viewDataBinding.contents) {
            layoutManager = GridLayoutManager(activity, 3)
            // Later emissions find one decoration already present and skip this, so the 4dp
            // spacing is not stacked.
            if (itemDecorationCount == 0) addItemDecoration(
                    GridSpacingItemDecoration(3,
                            resources.getDimensionPixelSize(R.dimen.dp_4),
                            false)
            )
            // Ties the options to the view's lifecycle so the adapter's data listening follows the
            // view rather than the fragment.
            options.setLifecycleOwner(viewLifecycleOwner)
            adapter = ChatMediaPhotoAdapter(bindingComponent, options, true, {
                // Uses the child manager so the preview lives inside this dialog.
                PhotoPreviewFragment.newInstance(it.photoUrl).show(childFragmentManager)
            })
        }
    })

    /**
     * Same grid setup as photos; only the builder, the adapter and the preview target differ.
     */
    private fun videoObserve() = viewModel.videoBuilder.observe(viewLifecycleOwner, Observer { options ->
        with(viewDataBinding.contents) {
            layoutManager = GridLayoutManager(activity, 3)
            if (itemDecorationCount == 0) addItemDecoration(
                    GridSpacingItemDecoration(3,
                            resources.getDimensionPixelSize(R.dimen.dp_4),
                            false)
            )
            options.setLifecycleOwner(viewLifecycleOwner)
            adapter = ChatMediaVideoAdapter(bindingComponent, options, true, {
                VideoPreviewFragment.newInstance(it.videoUrl).show(childFragmentManager)
            })
        }
    })

    /**
     * Single-column list with a vertical divider, guarded the same way against repeated emissions.
     */
    private fun audioObserve() = viewModel.audioBuilder.observe(viewLifecycleOwner, Observer { options ->
        with(viewDataBinding.contents) {
            layoutManager = LinearLayoutManager(activity)
            if (itemDecorationCount == 0) addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
            options.setLifecycleOwner(viewLifecycleOwner)
            adapter = ChatMediaAudioAdapter(bindingComponent, options, false, {
                // context is null once the fragment is detached, and the tap is then ignored.
                context?.openUrl(it.audioUrl)
            })
        }
    })

    /**
     * Same list setup as audio, for the attachment builder.
     */
    private fun otherObserve() = viewModel.otherBuilder.observe(viewLifecycleOwner, Observer { options ->
        with(viewDataBinding.contents) {
            layoutManager = LinearLayoutManager(activity)
            if (itemDecorationCount == 0) addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
            options.setLifecycleOwner(viewLifecycleOwner)
            adapter = ChatMediaOtherAdapter(bindingComponent, options, false, {
                context?.openUrl(it.attachmentUrl)
            })
        }
    })

    /**
     * Always uses the fixed TAG.
     */
    fun show(manager: FragmentManager) = show(manager, TAG)

    companion object {
        private const val TAG = "MediaExpandedFragment"

        private const val CHANNEL_ARG = "channel_arg"

        private const val CHAT_MESSAGE_TYPE_ARG = "chat_message_type_arg"

        // The only place the two arguments are written. onCreate, onViewCreated and subscribeUI
        // read them back with the same keys.
        fun newInstance(channel: Channel, @ChatMessageType messageType: Int) = MediaExpandedFragment().apply {
            arguments = Bundle().apply {
                putParcelable(CHANNEL_ARG, channel)
                putInt(CHAT_MESSAGE_TYPE_ARG, messageType)
            }
        }
    }

}
