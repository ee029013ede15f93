/*
 * Hosts a ViewPager of three list pages titled from the chats_filter array, with tabs linked to
 * it. It also adds a create item to the options menu, which shows CreateOptionsDialogFragment and
 * navigates to the create screen with the chosen type. The view model is scoped to the activity,
 * so fragments of that activity that ask for it at activity scope get the same instance. The menu
 * depends on setHasOptionsMenu in onCreate, while the pager and tabs are wired in onViewCreated,
 * once the binding exists.
 */
package com.velvobex.androidchat.ui.main

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavOptions
import com.velvobex.androidchat.BR
import com.velvobex.androidchat.R
import com.velvobex.androidchat.base.BaseFragment
import com.velvobex.androidchat.databinding.FragmentChatsBinding
import com.velvobex.androidchat.ui.channel.all.AllChannelsFragment
import com.velvobex.androidchat.ui.channel.channels.ChannelsFragment
import com.velvobex.androidchat.ui.channel.create.CreateChannelFragmentArgs
import com.velvobex.androidchat.ui.channel.create.options.CreateOptionsDialogFragment
import com.velvobex.androidchat.ui.channel.directs.DirectMessagesFragment

/**
 * The chat's home: the All / Channels / Direct messages pages over the activity's ChatsViewModel,
 * and the "create" menu item, which asks what to create and opens the create screen for it.
 */
class ChatsFragment : BaseFragment<FragmentChatsBinding, ChatsViewModel>() {

    /**
     * The view model is scoped to the activity rather than to this fragment, so it outlives this
     * fragment's view.
     */
    override val viewModel: ChatsViewModel by activityViewModels { viewModelFactory }

    override val layoutId: Int = R.layout.fragment_chats

    override val bindingVariable: Int
        get() = BR.viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu is not invoked and the create item never appears.
        setHasOptionsMenu(true)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.title = getString(R.string.module_feature_chat)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val titles = resources.getStringArray(R.array.chats_filter)
        // The adapter uses childFragmentManager, so the page fragments belong to this fragment and
        // are restored with it. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page
        // reaches the resumed state.
        viewDataBinding.viewPager.adapter = Pages(childFragmentManager, titles)
        // Every page stays alive, so switching tabs keeps each list and its scroll position.
        viewDataBinding.viewPager.offscreenPageLimit = titles.size
        // setupWithViewPager labels the tabs through getPageTitle, so the tab text comes from the
        // titles array.
        viewDataBinding.tabLayout.setupWithViewPager(viewDataBinding.viewPager)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_chats, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.create_chat) {
            // The dialog is shown on childFragmentManager, and its callback passes the chosen type
            // straight to openCreateChannel.
            CreateOptionsDialogFragment.newInstance().show(childFragmentManager) { type ->
                openCreateChannel(type)
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Type 1 creates a channel, type 2 starts a direct conversation.
     */
    private fun openCreateChannel(type: Int) {
        val navOptions = NavOptions.Builder()
            .setExitAnim(R.anim.chat_fullscreen_fade_out)
            .setEnterAnim(R.anim.chat_in)
            .setPopEnterAnim(R.anim.channel_in)
            .setPopExitAnim(R.anim.chat_fullscreen_fade_out)
            .build()
        // With a null navController the safe call does nothing. The second argument is null here,
        // whereas the profile screen passes an array holding the member's id.
        navController?.navigate(
            R.id.action_chatsFragment_to_createChannelFragment,
            CreateChannelFragmentArgs(type, null).toBundle(),
            navOptions
        )
    }

    /**
     * Page 0 lists everything, page 1 the channels, page 2 the direct messages.
     */
    private class Pages(manager: FragmentManager, private val titles: Array<String>) :
        FragmentStatePagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * Positions other than 1 and 2 fall back to the All page. Since getCount follows the
         * titles array, a title array longer than three would repeat AllChannelsFragment.
         */
        override fun getItem(position: Int): Fragment = when (position) {
            1 -> ChannelsFragment.newInstance()
            2 -> DirectMessagesFragment.newInstance()
            else -> AllChannelsFragment.newInstance()
        }

        override fun getCount(): Int = titles.size

        override fun getPageTitle(position: Int): CharSequence = titles[position]
    }
}
