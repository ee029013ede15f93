/*
 * Shows two lists, group channels and direct messages, both fed by the activity-scoped
 * ChatsViewModel. onViewCreated builds the adapters and wires each one's row callbacks.
 * onActivityCreated then subscribes observers that push lists, single-row refreshes and mute
 * prompts into those adapters. Taps on rows either navigate with custom animations or forward
 * mute, archive and leave actions to the shared view model.
 */
package com.velvobex.androidchat.ui.channel.all

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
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
import com.velvobex.androidchat.databinding.FragmentAllChannelsBinding
import com.velvobex.androidchat.extension.showCustomDialog
import com.velvobex.androidchat.model.Channel
import com.velvobex.androidchat.ui.channel.channels.ChannelsAdapter
import com.velvobex.androidchat.ui.channel.channels.info.ChannelInfoFragmentArgs
import com.velvobex.androidchat.ui.channel.directs.DirectMessagesAdapter
import com.velvobex.androidchat.ui.channel.directs.info.DirectMessageInfoFragmentArgs
import com.velvobex.androidchat.ui.channel.settings.MutedSelectionFragment
import com.velvobex.androidchat.ui.chat.ChatFragmentArgs
import com.velvobex.androidchat.ui.main.ChatsViewModel
import com.velvobex.androidchat.util.autoCleared

/**
 * Supplies BaseFragment with the binding variable id, the view model and the layout id, and layers
 * two list adapters on top of them.
 */
class AllChannelsFragment : BaseFragment<FragmentAllChannelsBinding, AllChannelsViewModel>() {

    companion object {
        /**
         * Returns a fresh fragment with no argument bundle.
         */
        fun newInstance() = AllChannelsFragment()
    }

    // Data binding variable id
    override val bindingVariable: Int
        get() = BR.viewModel
    override val viewModel: AllChannelsViewModel by viewModels<AllChannelsViewModel> { viewModelFactory }
    override val layoutId: Int
        get() = R.layout.fragment_all_channels

    private var channelAdapter by autoCleared<ChannelsAdapter>()
    private var directMessageAdapter by autoCleared<DirectMessagesAdapter>()
    /**
     * Activity-scoped, so any fragment of the same activity asking for ChatsViewModel shares this
     * instance. The lists and row actions use it rather than the fragment's own viewModel.
     */
    private val chatsViewModel: ChatsViewModel by activityViewModels { viewModelFactory }

    /**
     * Created once with the fragment and handed to both adapters, so every row binds through the
     * same component.
     */
    private var bindingComponent: FragmentDataBindingComponent = FragmentDataBindingComponent(this)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // onActivityCreated runs after onViewCreated, so both adapters are already assigned and
        // viewLifecycleOwner exists when the observers attach.
        subscribeUI()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Selecting a row opens the chat with ChatFragmentArgs(channel, null). Info also sets a
        // pop-exit animation. Because navController is nullable, navigation is skipped when it is
        // null. Leaving a channel only happens after the user confirms the custom dialog.
        channelAdapter = ChannelsAdapter(
            dataBindingComponent = bindingComponent,
            actionItemSelected = { channel ->
                val arguments = ChatFragmentArgs(channel, null).toBundle()
                val navigationOptions = NavOptions.Builder()
                    .setExitAnim(R.anim.chat_fullscreen_fade_out)
                    .setEnterAnim(R.anim.chat_in)
                    .setPopEnterAnim(R.anim.channel_in)
                    .build()
                navController?.navigate(R.id.chatFragment, arguments, navigationOptions)
            },
            actionChannelInfo = { channel ->
                val arguments = ChannelInfoFragmentArgs(channel).toBundle()
                val navigationOptions = NavOptions.Builder()
                    .setExitAnim(R.anim.chat_fullscreen_fade_out)
                    .setEnterAnim(R.anim.chat_in)
                    .setPopEnterAnim(R.anim.channel_in)
                    .setPopExitAnim(R.anim.chat_fullscreen_fade_out)
                    .build()
                navController?.navigate(R.id.channelInfoFragment, arguments, navigationOptions)
            },
            actionChannelMute = { chatsViewModel.actionChannelMute(it) },
            actionChannelArchive = { chatsViewModel.actionChannelArchive(it) },
            actionLeaveChannel = { channel: Channel ->
                val message = getString(R.string.leave_confirm_msg)
                val yesButton = getString(R.string.leave)
                val noButton = getString(android.R.string.cancel)

                showCustomDialog(
                    null,
                    message,
                    yesButton,
                    { chatsViewModel.actionLeaveChannel(channel) },
                    noButton
                )
            }
        )
        // Mirrors the channel adapter but has no leave action, and its info callback targets the
        // direct message info destination with DirectMessageInfoFragmentArgs.
        directMessageAdapter = DirectMessagesAdapter(
            dataBindingComponent = bindingComponent,
            actionItemSelected = { channel ->
                val arguments = ChatFragmentArgs(channel, null).toBundle()
                val navigationOptions = NavOptions.Builder()
                    .setExitAnim(R.anim.chat_fullscreen_fade_out)
                    .setEnterAnim(R.anim.chat_in)
                    .setPopEnterAnim(R.anim.channel_in)
                    .build()
                navController?.navigate(R.id.chatFragment, arguments, navigationOptions)
            },
            actionChannelInfo = { channel ->
                val navigationOptions = NavOptions.Builder()
                    .setExitAnim(R.anim.chat_fullscreen_fade_out)
                    .setEnterAnim(R.anim.chat_in)
                    .setPopEnterAnim(R.anim.channel_in)
                    .setPopExitAnim(R.anim.chat_fullscreen_fade_out)
                    .build()

                val arguments = DirectMessageInfoFragmentArgs(channel).toBundle()
                navController?.navigate(
                    R.id.directMessageInfoFragment,
                    arguments,
                    navigationOptions
                )
            },
            actionChannelMute = { chatsViewModel.actionChannelMute(it) },
            actionChannelArchive = { chatsViewModel.actionChannelArchive(it) }
        )

        // Each list gets a vertical linear layout with divider lines between rows.
        viewDataBinding.channels.apply {
            layoutManager = LinearLayoutManager(activity)
            addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
            adapter = channelAdapter
            // Turns off nested scrolling for this RecyclerView, so it does not take part in nested
            // scrolling with its parent.
            ViewCompat.setNestedScrollingEnabled(this, false)
        }

        // Set up identically to the channel list, but backed by the direct message adapter.
        viewDataBinding.directChannels.apply {
            layoutManager = LinearLayoutManager(activity)
            addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
            adapter = directMessageAdapter
            ViewCompat.setNestedScrollingEnabled(this, false)
        }
    }

    private fun subscribeUI() {

        // Each emission replaces the whole list shown by the adapter.
        chatsViewModel.channels.observe(viewLifecycleOwner, Observer { channels ->
            channelAdapter.submitList(channels)
        })

        chatsViewModel.directChannels.observe(viewLifecycleOwner, Observer { channels ->
            directMessageAdapter.submitList(channels)
        })

        // Emits a row position, and only that row is rebound. The position must be valid for the
        // list the adapter currently holds.
        chatsViewModel.updateChannelIndex.observe(viewLifecycleOwner, Observer {
            channelAdapter.notifyItemChanged(it)
        })

        // Same single-row refresh as above, but for the direct message list.
        chatsViewModel.updateDirectChannelIndex.observe(viewLifecycleOwner, Observer {
            directMessageAdapter.notifyItemChanged(it)
        })

        // Emits the channel whose mute options the user asked for. A MutedSelectionFragment dialog
        // is shown in the child fragment manager.
        chatsViewModel.actionMuteSelection.observe(viewLifecycleOwner, Observer { channel ->
            val mutedSelectionDialog = MutedSelectionFragment.newInstance()
            // The picked value is passed with the channel to the two-argument actionChannelMute.
            // The second callback is an empty lambda, so it changes nothing.
            mutedSelectionDialog.show(
                childFragmentManager,
                { chatsViewModel.actionChannelMute(channel, it) },
                {})
        })
    }
}
