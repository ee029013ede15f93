package com.velvobex.androidchat.ui.user

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.navArgs
import com.velvobex.androidchat.BR
import com.velvobex.androidchat.R
import com.velvobex.androidchat.base.BaseFragment
import com.velvobex.androidchat.databinding.FragmentUserInfoBinding
import com.velvobex.androidchat.model.Type
import com.velvobex.tennislocker.Status
import com.velvobex.androidchat.ui.channel.create.CreateChannelFragmentArgs

/**
 * A member's profile: avatar, name, type, e-mail and phone (from the host's coach, parent or
 * player record), the number of players of a parent, a call button and a button that starts a
 * direct conversation with them.
 */
class UserInfoFragment : BaseFragment<FragmentUserInfoBinding, UserInfoViewModel>() {

    override val viewModel: UserInfoViewModel by viewModels { viewModelFactory }

    override val layoutId: Int = R.layout.fragment_user_info

    override val bindingVariable: Int
        get() = BR.viewModel

    private val args: UserInfoFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        viewModel.setUserId(args.userId)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as? AppCompatActivity)?.supportActionBar?.apply {
            title = getString(R.string.info)
            setDisplayHomeAsUpEnabled(true)
        }
        subscribeUI()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDataBinding.actionCall.setOnClickListener { viewModel.actionDial(it) }
        viewDataBinding.actionChat.setOnClickListener {
            val navOptions = NavOptions.Builder()
                .setExitAnim(R.anim.chat_fullscreen_fade_out)
                .setEnterAnim(R.anim.chat_in)
                .setPopEnterAnim(R.anim.channel_in)
                .setPopExitAnim(R.anim.chat_fullscreen_fade_out)
                .build()
            // A direct conversation (type 2) with this one member.
            navController?.navigate(
                R.id.createChannelFragment,
                CreateChannelFragmentArgs(Type.DIRECT_MESSAGE, arrayOf(args.userId)).toBundle(),
                navOptions
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            navController?.navigateUp()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The host records are loaded by observing them; only the one that matches the user's type
     * loads. The players of a parent give the number shown.
     */
    private fun subscribeUI() {
        viewModel.coachInformation.observe(viewLifecycleOwner) { }
        viewModel.parentInformation.observe(viewLifecycleOwner) { }
        viewModel.playerInformation.observe(viewLifecycleOwner) { }
        viewModel.playersOfParentResource.observe(viewLifecycleOwner) { resource ->
            if (resource.status == Status.SUCCESS) {
                viewModel.playersOfParent.value = resource.data ?: emptyList()
            }
        }
    }
}
