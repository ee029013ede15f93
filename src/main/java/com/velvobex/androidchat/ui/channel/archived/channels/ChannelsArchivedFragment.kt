/*
 * Shows archived channels in a list and lets the user open, mute, archive or leave each one from
 * its row. The navigation argument type is copied into this fragment's own view model and into a
 * fragment-scoped ChatsViewModel in onCreate. onViewCreated builds the adapter with the row
 * callbacks, and most of those callbacks call into ChatsViewModel. onActivityCreated runs after
 * onViewCreated, so by the time subscribeUI registers its observers, groupAdapter already exists
 * for them to feed.
 */
package com.velvobex.androidchat.ui.channel.archived.channels

import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.velvobex.androidchat.BR
import com.velvobex.androidchat.R
import com.velvobex.androidchat.base.BaseFragment
import com.velvobex.androidchat.binding.FragmentDataBindingComponent
import com.velvobex.androidchat.databinding.FragmentChannelsArchivedBinding
import com.velvobex.androidchat.extension.showCustomDialog
import com.velvobex.androidchat.model.Channel
import com.velvobex.androidchat.ui.channel.channels.ChannelsAdapter
import com.velvobex.androidchat.ui.channel.channels.info.ChannelInfoFragmentArgs
import com.velvobex.androidchat.ui.channel.settings.MutedSelectionFragment
import com.velvobex.androidchat.ui.main.ChatsViewModel
import com.velvobex.androidchat.util.autoCleared

class ChannelsArchivedFragment : BaseFragment<FragmentChannelsArchivedBinding, ChannelsArchivedViewModel>() {

    /**
     * Assigned in onViewCreated and read by the observers in subscribeUI, so it must be set before
     * those observers fire.
     */
    private var groupAdapter by autoCleared<ChannelsAdapter>()

    override val viewModel: ChannelsArchivedViewModel by viewModels { viewModelFactory }
    override val bindingVariable = BR.viewModel
    override val layoutId = R.layout.fragment_channels_archived
    /**
     * viewModels scopes this to the fragment, so it is a separate instance from any ChatsViewModel
     * held by the activity.
     */
    internal val chatsViewModel: ChatsViewModel by viewModels { viewModelFactory }

    private var bindingComponent = FragmentDataBindingComponent(this)

    private val args: ChannelsArchivedFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both view models get the type here, before any observer is registered.
        viewModel.type.value = args.type
        chatsViewModel.setType(args.type, 1)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as? AppCompatActivity)?.let {
            it.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        activity?.title = getString(R.string.channel_archived_title)
        subscribeUI()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                navController?.navigateUp()
            }
        }
        // Consumes every menu item, not only the home button.
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The callbacks are positional: the first is a no-op, the second opens channel info, the
        // next two forward to mute and archive, and the last asks for confirmation before leaving.
        groupAdapter = ChannelsAdapter(
            bindingComponent,
            {},
            { channel ->
                val bundle = ChannelInfoFragmentArgs(channel).toBundle()
                // The exit and pop-exit animations both fade out; entering and popping back use
                // different slide-ins.
                val options: NavOptions = NavOptions.Builder().setExitAnim(R.anim.chat_fullscreen_fade_out)
                    .setEnterAnim(R.anim.chat_in).setPopEnterAnim(R.anim.channel_in)
                    .setPopExitAnim(R.anim.chat_fullscreen_fade_out).build()
                navController?.navigate(R.id.channelInfoFragment, bundle, options)
            },
            {
                chatsViewModel.actionChannelMute(it)
            },
            {
                chatsViewModel.actionChannelArchive(it)
            },
            { channel ->
                showCustomDialog(
                    message = getString(R.string.leave_confirm_msg),
                    positiveBtn = getString(R.string.leave),
                    negativeBtn = getString(android.R.string.cancel),
                    positiveBtClick = { chatsViewModel.actionLeaveChannel(channel) })
            }
        )

        viewDataBinding.channels.let { channels ->
            channels.layoutManager = LinearLayoutManager(activity)
            channels.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
            channels.adapter = groupAdapter
        }
    }


    private fun subscribeUI() {
        chatsViewModel.apply {

            // Each emission replaces the whole list shown by the adapter.
            channels.observe(
                viewLifecycleOwner
            ) { res ->
                groupAdapter.submitList(res)
            }

            // Redraws one row by position without resubmitting the list.
            updateChannelIndex.observe(viewLifecycleOwner) {
                groupAdapter.notifyItemChanged(it)
            }

            // Fires when a mute needs a duration chosen, and shows a picker as a child dialog.
            actionMuteSelection.observe(viewLifecycleOwner) { channel ->
                // Let the user pick how long the channel stays muted.
                val fragment = MutedSelectionFragment.newInstance()

                fragment.show(childFragmentManager, {
                    // Calls the two-argument mute overload with the picked value; the trailing
                    // lambda does nothing.
                    chatsViewModel.actionChannelMute(channel, it)
                }) {
                }
            }
        }
    }
}
