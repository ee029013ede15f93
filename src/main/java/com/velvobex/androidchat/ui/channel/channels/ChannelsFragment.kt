/*
 * Shows the user's channel list and turns actions on each row into navigation or calls on a shared
 * view model. The fragment's own ChannelsViewModel is used here only to load the archived count.
 * The activity-scoped ChatsViewModel supplies the list, single-row refresh positions and
 * mute-duration requests, and it receives the mute, archive and leave actions. onViewCreated
 * builds the adapter before subscribeUI runs from onActivityCreated, so the observers have an
 * adapter to feed. Opening a chat, opening channel info and opening the archived banner all
 * navigate with the same set of enter and exit animations.
 */
package com.velvobex.androidchat.ui.channel.channels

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
import com.velvobex.androidchat.databinding.FragmentChannelsBinding
import com.velvobex.androidchat.extension.showCustomDialog
import com.velvobex.androidchat.model.Type
import com.velvobex.androidchat.ui.channel.archived.channels.ChannelsArchivedFragmentArgs
import com.velvobex.androidchat.ui.channel.channels.info.ChannelInfoFragmentArgs
import com.velvobex.androidchat.ui.channel.settings.MutedSelectionFragment
import com.velvobex.androidchat.ui.chat.ChatFragmentArgs
import com.velvobex.androidchat.ui.main.ChatsViewModel
import com.velvobex.androidchat.util.autoCleared

class ChannelsFragment : BaseFragment<FragmentChannelsBinding, ChannelsViewModel>() {

	override val viewModel: ChannelsViewModel by viewModels { viewModelFactory }

	override val layoutId: Int
		get() = R.layout.fragment_channels

	override val bindingVariable: Int
		get() = BR.viewModel

	/**
	 * Scoped to the activity, so its data outlives this fragment's view. Observers below are bound
	 * to viewLifecycleOwner so they stop when the view is destroyed.
	 */
	private val chatsViewModel: ChatsViewModel by activityViewModels { viewModelFactory }

	private var groupAdapter: ChannelsAdapter by autoCleared()

	private var bindingComponent = FragmentDataBindingComponent(this)

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Runs in onCreate rather than onViewCreated. The count then loads once per fragment
		// instance, not again each time the view is recreated on return from the back stack.
		viewModel.loadArchivedNumber()
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		subscribeUI()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// The lambdas are passed by position: open chat, open info, mute, archive, leave. Leave
		// first asks for confirmation, and only the positive button calls actionLeaveChannel.
		groupAdapter = ChannelsAdapter(
			bindingComponent,
			{ channel ->
				val navOptions = NavOptions.Builder().setExitAnim(R.anim.chat_fullscreen_fade_out)
					.setEnterAnim(R.anim.chat_in).setPopEnterAnim(R.anim.channel_in)
					.setPopExitAnim(R.anim.chat_fullscreen_fade_out).build()

				val directions = ChatFragmentArgs(channel, null).toBundle()
				navController?.navigate(R.id.chatFragment, directions, navOptions)
			},
			{ channel ->
				val navOptions = NavOptions.Builder().setExitAnim(R.anim.chat_fullscreen_fade_out)
					.setEnterAnim(R.anim.chat_in).setPopEnterAnim(R.anim.channel_in)
					.setPopExitAnim(R.anim.chat_fullscreen_fade_out).build()

				val directions = ChannelInfoFragmentArgs(channel).toBundle()
				navController?.navigate(R.id.channelInfoFragment, directions, navOptions)
			},
			{ channel -> chatsViewModel.actionChannelMute(channel) },
			{ channel -> chatsViewModel.actionChannelArchive(channel) },
			{ channel ->
				showCustomDialog(
					message = getString(R.string.leave_confirm_msg),
					positiveBtn = getString(R.string.leave),
					negativeBtn = getString(android.R.string.cancel),
					positiveBtClick = { chatsViewModel.actionLeaveChannel(channel) })
			})
		viewDataBinding.channels.apply {
			layoutManager = LinearLayoutManager(activity)
			addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
			adapter = groupAdapter
		}

		viewDataBinding.archiveLayout.archivedChannel.setOnClickListener {

			val navOptions = NavOptions.Builder().setExitAnim(R.anim.chat_fullscreen_fade_out)
				.setEnterAnim(R.anim.chat_in).setPopEnterAnim(R.anim.channel_in)
				.setPopExitAnim(R.anim.chat_fullscreen_fade_out).build()

			val toChannelsArchivedFragment = ChannelsArchivedFragmentArgs(Type.CHANNELS).toBundle()
			navController?.navigate(
				R.id.channelsArchivedFragment, toChannelsArchivedFragment,
				navOptions
			)
		}
	}

	private fun subscribeUI() {
		chatsViewModel.apply {
			channels.observe(viewLifecycleOwner, Observer { groupAdapter.submitList(it) })
			// Redraws only the row at the emitted position, without submitting a new list.
			updateChannelIndex.observe(viewLifecycleOwner, Observer { groupAdapter.notifyItemChanged(it) })
			// A mute request opens the duration picker. The chosen time goes back through
			// actionChannelMute(channel, time), and the empty second callback means dismissing the
			// picker does nothing.
			actionMuteSelection.observe(viewLifecycleOwner, Observer { channel ->
				MutedSelectionFragment.newInstance().show(childFragmentManager, { time ->
					actionChannelMute(channel, time)
				}, {})
			})
		}
	}

	companion object {
		fun newInstance() = ChannelsFragment()
	}
}
