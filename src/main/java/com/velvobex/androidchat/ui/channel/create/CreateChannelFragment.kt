/*
 * Collects a channel's name, color and members on one screen, then asks CreateChannelViewModel to
 * create the channel and opens the new chat. onCreate seeds the view model from the navigation
 * arguments. onActivityCreated builds the loading dialog and then registers observers on the view
 * model's LiveData. Creation starts from the done menu item or, for direct messages, as soon as
 * members are picked; startChannelConversation checks the input and passes the activity-scoped
 * chat lists to makeChannel. The dialog must exist before the observers are registered, because
 * the loading and channelCreated observers use it.
 */
package com.velvobex.androidchat.ui.channel.create

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavOptions
import androidx.navigation.fragment.navArgs

import com.velvobex.androidchat.BR
import com.velvobex.androidchat.R
import com.velvobex.androidchat.base.BaseFragment
import com.velvobex.androidchat.databinding.FragmentCreateChannelBinding
import com.velvobex.androidchat.extension.hideKeyboard
import com.velvobex.androidchat.extension.showCustomDialog
import com.velvobex.androidchat.extension.showDialogLoading
import com.velvobex.androidchat.model.Type
import com.velvobex.androidchat.ui.channel.create.members.AddMemberFragment
import com.velvobex.androidchat.ui.main.ChatsViewModel

import java.util.Locale

import top.defaults.colorpicker.ColorPickerPopup

class CreateChannelFragment :
    BaseFragment<FragmentCreateChannelBinding, CreateChannelViewModel>() {
    override val layoutId = R.layout.fragment_create_channel
    override val bindingVariable = BR.viewModel
    override val viewModel by viewModels<CreateChannelViewModel> { viewModelFactory }
    /**
     * Shared with the activity, so the direct and archived channel lists read in
     * startChannelConversation come from the same instance the chats screen uses, while viewModel
     * belongs to this fragment alone.
     */
    private val chatsViewModel by activityViewModels<ChatsViewModel> { viewModelFactory }

    private val args: CreateChannelFragmentArgs by navArgs()

    /**
     * Reading this before onActivityCreated assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var progress: AlertDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe call keeps a null memberIds as null instead of turning it into an empty list.
        viewModel.startChannel(args.channelType, args.memberIds?.toList())
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Both branches fall through to super, so the returned value is the superclass's even for
        // handled items.
        when (item.itemId) {
            android.R.id.home -> {
                navController?.navigateUp()
            }
            R.id.done -> {
                startChannelConversation()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_create_channel, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // This must come before subscriberUI, since the loading and channelCreated observers call
        // show and dismiss on it.
        progress = showDialogLoading()
        activity?.actionBar?.setDisplayHomeAsUpEnabled(true)
        subscriberUI()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The picker starts from the chosen color, or from the default color resource while none
        // has been picked.
        viewDataBinding.channelColorLayout.setOnClickListener {
            colorPicker(
                it,
                viewModel.channelColor.value
                    ?: ContextCompat.getColor(requireContext(), R.color.create_channel_color_default)
            )
        }
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they stop delivering when the view is
     * destroyed.
     */
    private fun subscriberUI() = viewModel.run {
        actionbarTitle.observe(viewLifecycleOwner, Observer {
            activity?.title = it
        })

        actionPickMember.observe(viewLifecycleOwner, Observer {
            // The first argument is true for direct messages, and the picked members are handed
            // over as a copied ArrayList.
            AddMemberFragment.newInstance(
                viewModel.channelType.value == Type.DIRECT_MESSAGE,
                currentUsersPicked = viewModel.channelMembers.value?.let { ArrayList(it) }
            ).show(childFragmentManager) { members ->
                if (members.isNullOrEmpty() && viewModel.channelType.value == Type.DIRECT_MESSAGE) {
                    // Leaving the member picker of a type 2 channel with no members leaves this screen without creating a channel
                    navController?.navigateUp()
                }
                // This assignment also runs after navigateUp; for a direct message with members it
                // fires the channelMembers observer below, which starts creation.
                viewModel.channelMembers.value = members
            }
        })

        channelMembers.observe(viewLifecycleOwner, Observer {
            // For a type 2 channel the channel is created as soon as members are picked
            if (viewModel.channelType.value == Type.DIRECT_MESSAGE && it.isNotEmpty()) {
                startChannelConversation()
            }
        })

        errorMessage.observe(viewLifecycleOwner, Observer {
            showCustomDialog(message = it)
        })

        channelCreated.observe(viewLifecycleOwner, Observer {
            // Popping up to chatsFragment, not inclusive, removes this screen from the back stack,
            // so Back in the new chat returns to the chat list.
            val navOptions = NavOptions.Builder()
                .setPopUpTo(R.id.chatsFragment, false)
                .build()
            if (progress.isShowing) {
                progress.dismiss()
            }
            val action =
                CreateChannelFragmentDirections.actionCreateChannelFragmentToChatFragment(
                    it,
                    null
                )
            navController?.navigate(action, navOptions)

        })

        loading.observe(viewLifecycleOwner, Observer {
            when (it) {
                true -> {
                    progress.show()
                }
                false -> {
                    progress.dismiss()
                }
            }
        })
    }

    private fun startChannelConversation() {
        // Order of checks: a name is required except for direct messages, then members are
        // required. For example, a direct message with no members leaves the screen instead of
        // showing an error.
        if (viewModel.channelName.value.isNullOrEmpty() && viewModel.channelType.value != Type.DIRECT_MESSAGE) {
            showCustomDialog(message = getString(R.string.create_channel_missing_title))
            return
        }
        if (viewModel.channelMembers.value.isNullOrEmpty()) {
            if (viewModel.channelType.value == Type.DIRECT_MESSAGE) {
                navController?.navigateUp()
            } else {
                showCustomDialog(message = getString(R.string.create_channel_missing_member))
            }
            return
        }

        // The keyboard is hidden before creation starts so that it does not stay over the loading
        // dialog.
        viewDataBinding.channelName.hideKeyboard()
        // Null chat lists are replaced with empty lists so that makeChannel always gets two lists.
        viewModel.makeChannel(
            chatsViewModel.directChannels.value ?: emptyList(),
            chatsViewModel.directArchivedChannels.value ?: emptyList()
        )
    }

    private fun colorPicker(view: View, currentColor: Int) {
        // Alpha is disabled, and the button titles are upper-cased in the device's default locale.
        ColorPickerPopup.Builder(requireContext())
            .initialColor(currentColor)
            .enableAlpha(false)
            .showValue(false)
            .okTitle(getString(R.string.choose).uppercase(Locale.getDefault()))
            .cancelTitle(getString(android.R.string.cancel).uppercase(Locale.getDefault()))
            .showIndicator(true)
            .build()
            .show(view, object : ColorPickerPopup.ColorPickerObserver() {
                override fun onColorPicked(color: Int) {
                    // The next click on the color layout opens the picker at this color.
                    viewModel.channelColor.value = color
                }
            })
    }
}
