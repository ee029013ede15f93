/*
 * Shows a channel's info screen and lets the user edit it, taking the channel from navigation
 * arguments and handing it to ChannelInfoViewModel before any view exists. Clicks on the views are
 * sent to that view model, to the activity-scoped ChatsViewModel, or to navigation. The save menu
 * item is kept in saveMenuItem once the menu is inflated, and LiveData observers update it from
 * then on. Unsaved edits are tracked by saveEnable, which the back button and toolbar home button
 * both check before leaving. Results the view model reports through LiveData become dialogs, a
 * loading dialog or navigation.
 */
package com.velvobex.androidchat.ui.channel.channels.info

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.velvobex.androidchat.BR
import com.velvobex.androidchat.R
import com.velvobex.androidchat.base.BaseFragment
import com.velvobex.androidchat.databinding.FragmentChannelInfoBinding
import com.velvobex.androidchat.extension.showCustomDialog
import com.velvobex.androidchat.extension.showDialogLoading
import com.velvobex.androidchat.extension.showSoftKeyboard
import com.velvobex.androidchat.ui.channel.settings.MutedSelectionFragment
import com.velvobex.androidchat.ui.main.ChatsViewModel
import java.util.Locale
import top.defaults.colorpicker.ColorPickerPopup

class ChannelInfoFragment : BaseFragment<FragmentChannelInfoBinding, ChannelInfoViewModel>() {

    override val viewModel by viewModels<ChannelInfoViewModel> { viewModelFactory }
    override val bindingVariable: Int
        get() = BR.viewModel
    override val layoutId: Int = R.layout.fragment_channel_info

    /**
     * Scoped to the activity, so archiving goes through the same ChatsViewModel instance that
     * other fragments of this activity obtain.
     */
    private val chatsViewModel by activityViewModels<ChatsViewModel> { viewModelFactory }

    private val args by navArgs<ChannelInfoFragmentArgs>()

    /**
     * Stays null until onCreateOptionsMenu runs, so the observers in subscribeUI use safe calls
     * and any update sent before then is skipped.
     */
    private var saveMenuItem: MenuItem? = null
    private var progress: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, before the view and observers exist, so the view model holds the
        // channel by the time bindings and clicks read viewModel.channel.
        viewModel.setChannel(args.channel)

        // Created enabled and registered with this fragment as lifecycle owner, so it catches the
        // system back press while the fragment is at least started and is removed when the
        // fragment is destroyed.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackPressed()
            }
        }

        activity?.onBackPressedDispatcher?.addCallback(this, callback)
    }

    override fun onStop() {
        // Passes false to showSoftKeyboard when the fragment stops, so leaving the screen does not
        // leave a keyboard raised for its fields.
        context?.let { it.showSoftKeyboard(false) }
        super.onStop()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as? AppCompatActivity)?.supportActionBar?.apply {
            title = getString(R.string.channel_info_title)
            setDisplayHomeAsUpEnabled(true)
        }
        subscribeUI()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                handleBackPressed()
            }

            R.id.action_save -> {
                viewModel.updateSettings()
            }
        }
        // Falls through to super for every item, even after handling home or save, so the return
        // value comes from super.
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_channel_info, menu)
        menu.findItem(R.id.action_save).apply {
            // A null LiveData value counts as false, so save stays hidden and disabled until owner
            // and saveEnable hold true.
            isVisible = viewModel.owner.value ?: false
            isEnabled = viewModel.saveEnable.value ?: false
            saveMenuItem = this
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The loading dialog is built once per view and only shown or dismissed later by the
        // loading observer.
        progress = showDialogLoading()

        viewDataBinding.archiveChannel.setOnClickListener {
            viewModel.channel.value?.let { channel ->
                chatsViewModel.actionChannelArchive(channel)
            }
        }

        viewDataBinding.channelColorLayout.setOnClickListener {
            val color = viewModel.channelColor.value
                    ?: ContextCompat.getColor(requireContext(), R.color.create_channel_color_default)
            colorPicker(it, color)
        }

        viewDataBinding.channelMembersLayout.setOnClickListener {
            viewModel.channel.value?.let { channel ->
                navController?.navigate(ChannelInfoFragmentDirections.actionChannelInfoFragmentToMembersFragment(channel))
            }
        }

        viewDataBinding.channelAttachmentCountLayout.setOnClickListener {
            viewModel.channel.value?.let { channel ->
                navController?.navigate(ChannelInfoFragmentDirections.actionChannelInfoFragmentToMediaFragment(channel))
            }
        }

        // Only changes flagged as fromUser reach the view model, so a switch update that does not
        // come from the user does not start another mute request.
        viewDataBinding.switchMute.onCheckedChanged = { _, isChecked, fromUser ->
            if (fromUser) {
                viewModel.onMuteCheckedChanged(isChecked)
            }
        }

        viewDataBinding.leaveChannel.setOnClickListener {
            val message = getString(R.string.leave_confirm_msg)
            val positiveBtn = getString(R.string.leave)
            val negativeBtn = getString(android.R.string.cancel)
            showCustomDialog(message = message, positiveBtn = positiveBtn, positiveBtClick = {
                viewModel.actionLeaveChannel()
            }, negativeBtn = negativeBtn)
        }
    }

    private fun subscribeUI() {
        viewModel.saveEnable.observe(viewLifecycleOwner) {
            saveMenuItem?.isEnabled = it
        }

        viewModel.owner.observe(viewLifecycleOwner) {
            saveMenuItem?.isVisible = it
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) {
            showCustomDialog(message = it)
        }

        viewModel.actionUpdateSettingDone.observe(viewLifecycleOwner) {
            navController?.navigateUp()
        }

        viewModel.actionLeaveDone.observe(viewLifecycleOwner) {
            navController?.popBackStack(R.id.chatsFragment, false)
        }

        viewModel.loading.observe(viewLifecycleOwner) {
            if (it == true) {
                progress?.show()
            } else {
                progress?.dismiss()
            }
        }

        // The first callback passes the user's choice with the channel to actionChannelMute, and
        // the second sets muteEnable back to false.
        viewModel.actionMuteSelection.observe(viewLifecycleOwner) { channel ->
            MutedSelectionFragment
                .newInstance()
                .show(childFragmentManager, {
                    viewModel.actionChannelMute(channel, it)
                }, {
                    viewModel.muteEnable.value = false
                })
        }
    }


    /**
     * Alpha is disabled, so the picker offers only opaque colors, and the button titles are
     * uppercased using the default locale.
     */
    private fun colorPicker(view: View, currentColor: Int) {
        ColorPickerPopup.Builder(requireContext())
            .initialColor(currentColor)
            .enableAlpha(false)
            .showValue(false)
            .okTitle(getString(R.string.choose).uppercase(Locale.getDefault()))
            .cancelTitle(getString(android.R.string.cancel).uppercase(Locale.getDefault()))
            .showIndicator(true)
            .build().show(view, object : ColorPickerPopup.ColorPickerObserver() {
                override fun onColorPicked(color: Int) {
                    viewModel.channelColor.value = color
                    // Choosing a color marks the screen as edited: the observer enables save, and
                    // handleBackPressed will ask before discarding.
                    viewModel.saveEnable.value = true
                }
            })
    }

    private fun handleBackPressed() {
        // Comparing with true treats a null saveEnable as no unsaved changes, so the screen
        // navigates up without asking.
        if (viewModel.saveEnable.value == true) {
            val message = getString(R.string.confirm_back_message)
            val positiveBtn = getString(R.string.discard)
            val negativeBtn = getString(android.R.string.cancel)
            // Only the discard button navigates up; cancel closes the dialog and keeps the edits
            // on screen.
            showCustomDialog(message = message, positiveBtn = positiveBtn, positiveBtClick = {
                navController?.navigateUp()
            }, negativeBtn = negativeBtn)
        } else {
            navController?.navigateUp()
        }
    }
}
