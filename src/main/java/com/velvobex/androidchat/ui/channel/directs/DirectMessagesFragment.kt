/*
 * Shows the direct-message channels in a divider-separated list and turns row actions into
 * navigation or calls on an activity-scoped ChatsViewModel. The adapter is built in onViewCreated
 * with four callbacks: open the chat, open the channel info screen, mute, and archive. subscribeUI
 * then feeds that adapter from the shared view model's LiveData, copies the archived-channel count
 * into this fragment's own view model, and opens a mute-duration picker when one is requested.
 */
package com.velvobex.androidchat.ui.channel.directs

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavOptions
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvobex.androidchat.BR
import com.velvobex.androidchat.R
import com.velvobex.androidchat.base.BaseFragment
import com.velvobex.androidchat.binding.FragmentDataBindingComponent
import com.velvobex.androidchat.databinding.FragmentDirectChannelsBinding
import com.velvobex.androidchat.model.Channel
import com.velvobex.androidchat.ui.channel.directs.info.DirectMessageInfoFragmentArgs
import com.velvobex.androidchat.ui.channel.settings.MutedSelectionFragment
import com.velvobex.androidchat.ui.chat.ChatFragmentArgs
import com.velvobex.androidchat.ui.main.ChatsViewModel
import com.velvobex.androidchat.util.autoCleared

class DirectMessagesFragment : BaseFragment<FragmentDirectChannelsBinding, DirectMessagesViewModel>() {

    /**
     * Assigned in onViewCreated and then read by every observer set up in subscribeUI.
     */
    private var directChannelsAdapter by autoCleared<DirectMessagesAdapter>()

    override val layoutId: Int
        get() = R.layout.fragment_direct_channels

    /**
     * Scoped to this fragment only, unlike chatsViewModel below, and built by the same
     * viewModelFactory.
     */
    override val viewModel: DirectMessagesViewModel by viewModels {
        viewModelFactory
    }

    // Shared with the hosting activity so channel lists are common across tabs
    private val chatsViewModel: ChatsViewModel by activityViewModels {
        viewModelFactory
    }

    override val bindingVariable: Int
        get() = BR.viewModel

    /**
     * Fragments get onViewCreated before onActivityCreated, so the adapter and viewLifecycleOwner
     * already exist when the observers are attached here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        subscribeUI()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The four lambdas are passed by position, so their order must match the adapter's
        // constructor: open chat, open info, mute, archive.
        directChannelsAdapter = DirectMessagesAdapter(bindingComponent,
                {channel ->
                    val args = ChatFragmentArgs(channel, null).toBundle()
                    // Unlike the info and archive routes, this one sets no pop-exit animation.
                    val options = NavOptions.Builder()
                        .setExitAnim(R.anim.chat_fullscreen_fade_out)
                        .setEnterAnim(R.anim.chat_in)
                        .setPopEnterAnim(R.anim.channel_in)
                        .build()
                    // If navController is null, the tap is silently ignored.
                    navController?.navigate(R.id.chatFragment, args, options)
                },
                {channel ->
                    val args = DirectMessageInfoFragmentArgs(channel).toBundle()
                    val options = NavOptions.Builder()
                        .setExitAnim(R.anim.chat_fullscreen_fade_out)
                        .setEnterAnim(R.anim.chat_in)
                        .setPopEnterAnim(R.anim.channel_in)
                        .setPopExitAnim(R.anim.chat_fullscreen_fade_out)
                        .build()
                    navController?.navigate(R.id.directMessageInfoFragment, args, options)
                },
                {channel ->
                    chatsViewModel.actionChannelMute(channel)
                },
                {channel ->
                    chatsViewModel.actionChannelArchive(channel)
                })

        viewDataBinding.directChannels.apply {
            layoutManager = LinearLayoutManager(activity)
            addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
            adapter = directChannelsAdapter
        }

        // Opens the archived list with no arguments, since that screen needs no channel.
        viewDataBinding.archiveLayout.archivedChannel.setOnClickListener {
            val options = NavOptions.Builder()
                .setExitAnim(R.anim.chat_fullscreen_fade_out)
                .setEnterAnim(R.anim.chat_in)
                .setPopEnterAnim(R.anim.channel_in)
                .setPopExitAnim(R.anim.chat_fullscreen_fade_out)
                .build()
            navController?.navigate(R.id.directMessageArchivedFragment, null, options)
        }
    }

    private fun subscribeUI() {
        chatsViewModel.directChannels.observe(viewLifecycleOwner, Observer { channels ->
            directChannelsAdapter.submitList(channels)
        })

        // The emitted value is an adapter position, so only that row is rebound and the list is
        // not resubmitted.
        chatsViewModel.updateDirectChannelIndex.observe(viewLifecycleOwner, Observer {
            directChannelsAdapter.notifyItemChanged(it)
        })
        // Only the size is kept; for example, three archived channels set archivedNumber to 3.
        chatsViewModel.directArchivedChannels.observe(viewLifecycleOwner, Observer { list ->
            viewModel.archivedNumber.value = list.count()
        })
        // The channel chosen for muting is held by the picker's callback, so a picked duration
        // mutes that channel; the empty second lambda means dismissing does nothing.
        chatsViewModel.actionMuteSelection.observe(viewLifecycleOwner, Observer { channel ->
            MutedSelectionFragment.newInstance()
                .show(childFragmentManager, { mutedTime ->
                    chatsViewModel.actionChannelMute(channel, mutedTime)
                }, {})
        })
    }

    /**
     * Initialized when the fragment is constructed, so it is ready before onViewCreated passes it
     * to the adapter.
     */
    private var bindingComponent =  FragmentDataBindingComponent(this)

    companion object {
        fun newInstance(): DirectMessagesFragment {
            return DirectMessagesFragment()
        }
    }
}
