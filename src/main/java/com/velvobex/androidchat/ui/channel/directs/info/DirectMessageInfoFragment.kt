/*
 * Shows the info screen for a direct-message channel passed in through navigation arguments, with
 * its member list, archive and mute controls, and a link to its media. The channel is handed to
 * DirectMessageInfoViewModel in onCreate. The member adapter is built in onViewCreated, and the
 * LiveData observers are attached later in onActivityCreated, so the adapter exists before the
 * first member list is submitted. Archive changes go both to the activity-scoped ChatsViewModel
 * and to the local channel LiveData, while mute choices flow from the switch to the view model and
 * back through a selection dialog.
 */
package com.velvobex.androidchat.ui.channel.directs.info

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavOptions
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvobex.androidchat.BR
import com.velvobex.androidchat.R
import com.velvobex.androidchat.base.BaseFragment
import com.velvobex.androidchat.binding.FragmentDataBindingComponent
import com.velvobex.androidchat.databinding.FragmentDirectMessageInfoBinding
import com.velvobex.androidchat.model.Channel
import com.velvobex.androidchat.ui.channel.settings.MutedSelectionFragment
import com.velvobex.androidchat.ui.main.ChatsViewModel
import com.velvobex.androidchat.ui.user.UserInfoFragmentArgs
import com.velvobex.androidchat.util.autoCleared

class DirectMessageInfoFragment : BaseFragment<FragmentDirectMessageInfoBinding, DirectMessageInfoViewModel>() {
    override val viewModel: DirectMessageInfoViewModel by viewModels { viewModelFactory }
    override val layoutId: Int = R.layout.fragment_direct_message_info
    override val bindingVariable: Int
        get() = BR.viewModel

    private val chatsViewModel: ChatsViewModel by activityViewModels { viewModelFactory }

    private val args: DirectMessageInfoFragmentArgs by navArgs()

    private var bindingComponent = FragmentDataBindingComponent(this)

    /**
     * Tied to the view lifecycle through autoCleared, so it is only usable between onViewCreated
     * and view destruction.
     */
    private var memberAdapter by autoCleared<DirectMessageMemberAdapter>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, before any view exists, so the view model has the
        // channel before observers attach.
        viewModel.setChannel(args.channel)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as? AppCompatActivity)?.supportActionBar?.apply {
            title = getString(R.string.direct_message_info_title)
            setDisplayHomeAsUpEnabled(true)
        }
        // Uses viewLifecycleOwner and memberAdapter, so it relies on onViewCreated having already
        // run.
        subscribeUI()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The up navigation happens here, but the result of the superclass call is still
            // returned.
            navController?.navigateUp()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tapping a member opens their user info screen, keyed by firebaseId, with custom enter,
        // exit and pop animations.
        memberAdapter = DirectMessageMemberAdapter(bindingComponent) { user ->
            NavOptions.Builder()
                .setExitAnim(R.anim.chat_fullscreen_fade_out)
                .setEnterAnim(R.anim.chat_in)
                .setPopEnterAnim(R.anim.channel_in)
                .setPopExitAnim(R.anim.chat_fullscreen_fade_out)
                .build()
                .let {
                    navController?.navigate(
                        R.id.userInfoFragment,
                        UserInfoFragmentArgs(user.firebaseId).toBundle(),
                        it
                    )
                }
        }

        viewDataBinding.also { binding ->
            binding.archiveChannel.setOnClickListener {
                viewModel.channel.value?.let { channel ->
                    chatsViewModel.actionChannelArchive(channel)
                    // Toggle the archive flag locally and republish the channel
                    channel.isArchive = if (channel.isArchive == 0) 1 else 0
                    // Assigning the same mutated object back forces observers of channel to
                    // re-render.
                    viewModel.channel.value = channel
                }
            }

            binding.members.apply {
                layoutManager = LinearLayoutManager(activity)
                addItemDecoration(
                    DividerItemDecoration(
                        activity,
                        DividerItemDecoration.VERTICAL
                    )
                )
                adapter = memberAdapter
                // Stops the list from taking part in nested scrolling.
                ViewCompat.setNestedScrollingEnabled(binding.members, false)
            }
            binding.channelAttachmentCountLayout.setOnClickListener {
                // Navigation to the media screen happens only when a channel is loaded, and that
                // channel is passed as the argument.
                binding.viewModel?.channel?.value?.let {
                    navController?.navigate(DirectMessageInfoFragmentDirections.actionDirectMessageInfoFragmentToMediaFragment(it))
                }
            }

            binding.switchMute.onCheckedChanged = { _, mute, fromUser ->
                if (fromUser) {
                    binding.viewModel?.onMuteCheckedChanged(mute)
                }
            }
        }
    }

    private fun subscribeUI(): Observer<Channel> {
        viewModel.members.observe(viewLifecycleOwner) {
            memberAdapter.submitList(it)
        }
        // Each channel emitted by actionMuteSelection opens a dialog. Picking a time mutes that
        // channel, and the second callback sets muteEnable back to false.
        val observer = Observer<Channel> { channel ->
            MutedSelectionFragment.newInstance().show(
                childFragmentManager,
                { time ->
                    viewModel.actionChannelMute(channel, time)
                },
                {
                    viewModel.muteEnable.value = false
                })
        }
        viewModel.actionMuteSelection.observe(viewLifecycleOwner, observer)
        return observer
    }
}
