/*
 * Shows archived direct-message channels in a vertical list with dividers and routes each row's
 * tap actions to chat, info, mute or archive. The ChatsViewModel is put into direct-message mode
 * in onCreate. onViewCreated builds the adapter and RecyclerView. onActivityCreated runs after
 * onViewCreated, sets the up button and title, and starts observing, so the adapter already exists
 * when list, row-update and mute-picker events arrive. The layout's own view model only fills the
 * binding variable.
 */
package com.velvobex.androidchat.ui.channel.archived.directs

import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavOptions
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.velvobex.androidchat.BR
import com.velvobex.androidchat.R
import com.velvobex.androidchat.base.BaseFragment
import com.velvobex.androidchat.binding.FragmentDataBindingComponent
import com.velvobex.androidchat.databinding.FragmentDirectMessageArchivedBinding
import com.velvobex.androidchat.model.Type
import com.velvobex.androidchat.ui.channel.directs.DirectMessagesAdapter
import com.velvobex.androidchat.ui.channel.directs.info.DirectMessageInfoFragmentArgs
import com.velvobex.androidchat.ui.channel.settings.MutedSelectionFragment
import com.velvobex.androidchat.ui.chat.ChatFragmentArgs
import com.velvobex.androidchat.ui.main.ChatsViewModel
import com.velvobex.androidchat.util.autoCleared

class DirectMessageArchivedFragment : BaseFragment<FragmentDirectMessageArchivedBinding, DirectMessageArchivedViewModel>() {

    override val viewModel : DirectMessageArchivedViewModel by viewModels { viewModelFactory }

    override val layoutId = R.layout.fragment_direct_message_archived // Layout XML file id
    override val bindingVariable: Int
        get() = BR.viewModel
    /**
     * viewModels scopes this to the fragment, so its state lives and dies with this screen rather
     * than the activity.
     */
    private val chatsViewModel: ChatsViewModel by viewModels { viewModelFactory }
    /**
     * Assigned in onViewCreated, and the observers in subscribeUI read it, so subscribeUI must not
     * run before that assignment.
     */
    private var directChannelsAdapter by autoCleared< DirectMessagesAdapter>()
    private var bindingComponent = FragmentDataBindingComponent(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the view model is already in direct-message mode when subscribeUI
        // observes its archived list.
        chatsViewModel.setType(Type.DIRECT_MESSAGE, 1)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        activity?.setTitle(getString(R.string.direct_message_archived_title))
        subscribeUI()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the up arrow navigates, yet every item is reported as handled by returning true.
        if (item.itemId == android.R.id.home) {
            navController?.navigateUp()
        }
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        directChannelsAdapter = DirectMessagesAdapter(
                bindingComponent,
                {
                    // Opens the chat for the tapped channel with the second argument null. Popping
                    // back plays the channel-in animation.
                    val direction = ChatFragmentArgs(it, null).toBundle()
                    val options = NavOptions.Builder()
                    options.setExitAnim(R.anim.chat_fullscreen_fade_out).setEnterAnim(R.anim.chat_in).setPopEnterAnim(R.anim.channel_in)
                    navController?.navigate(
                            R.id.chatFragment,
                            direction,
                            options.build()
                    )
                },
                {
                    val direction = DirectMessageInfoFragmentArgs(it).toBundle()
                    val options = NavOptions.Builder()
                    // Unlike the chat route, this also sets a pop-exit animation, so leaving the
                    // info screen fades out as it does when opened.
                    options.setExitAnim(R.anim.chat_fullscreen_fade_out).setEnterAnim(R.anim.chat_in).setPopEnterAnim(R.anim.channel_in).setPopExitAnim(R.anim.chat_fullscreen_fade_out)
                    navController?.navigate(
                            R.id.directMessageInfoFragment,
                            direction,
                            options.build()
                    )
                },
                {
                    // Passes the channel with no duration. The overload that takes a duration is
                    // called from the picker in subscribeUI.
                    chatsViewModel.actionChannelMute(it)
                },
                {
                    chatsViewModel.actionChannelArchive(it)
                }
        )

        // Rows are stacked vertically with a divider between each pair.
        viewDataBinding.directChannels.apply {
            layoutManager = LinearLayoutManager(activity)
            addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
            adapter = directChannelsAdapter
        }
    }

    private fun subscribeUI() {
        // Observers are bound to the view lifecycle, so they stop with the view and a recreated
        // view subscribes afresh. Each emitted list replaces the rows shown.
        chatsViewModel.directArchivedChannels.observe(viewLifecycleOwner, Observer { channels->
            directChannelsAdapter.submitList(channels)
        })

        // Redraws only the row at the emitted position instead of resubmitting the whole list.
        chatsViewModel.updateDirectChannelIndex.observe(viewLifecycleOwner, Observer { index ->
            directChannelsAdapter.notifyItemChanged(index)
        })
        // The mute action asks how long first; only a picked duration mutes the channel.
        chatsViewModel.actionMuteSelection.observe(viewLifecycleOwner, Observer { channel ->
            MutedSelectionFragment.newInstance()
                .show(childFragmentManager, { mutedTime ->
                    chatsViewModel.actionChannelMute(channel, mutedTime)
                }, {})
        })
    }
}
