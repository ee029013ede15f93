/*
 * Shows a bottom sheet of fixed mute durations and reports the chosen one, in milliseconds,
 * through a callback. The caller goes through show, which stores the selection and cancel
 * callbacks on the instance before adding the sheet. Each duration button and the cancel button
 * runs its callback and then dismisses the sheet. The sheet is made non-cancelable, so these
 * buttons are the only way to close it.
 */
package com.velvobex.androidchat.ui.channel.settings

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.velvobex.androidchat.BR
import com.velvobex.androidchat.R
import com.velvobex.androidchat.base.BaseBottomSheetDialogFragment
import com.velvobex.androidchat.databinding.DialogMuteSelectionBinding

class MutedSelectionFragment :
    BaseBottomSheetDialogFragment<DialogMuteSelectionBinding, MutedSelectionViewModel>() {
    companion object {
        private const val TAG = "MutedSelectionFragment"

        fun newInstance(): MutedSelectionFragment {
            return MutedSelectionFragment()
        }
    }

    override val bindingVariable: Int
        get() = BR.viewModel

    override val layoutId: Int
        get() = R.layout.dialog_mute_selection

    override val viewModel: MutedSelectionViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Receives the chosen duration in milliseconds; when null, a duration tap only dismisses the
     * sheet.
     */
    var muteSelectionCallback: ((mutedTimeMillis: Long) -> Unit)? = null
    var cancelableCallback: (() -> Unit)? = null

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Blocks closing by back press or by a touch outside, so no path closes the sheet without
        // a button.
        isCancelable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewDataBinding) {
            oneHour.setOnClickListener {
                // 3600 seconds times 1000 is 3,600,000 ms, passed before the dismiss.
                muteSelectionCallback?.invoke(3600 * 1000L)
                dismiss()
            }
            eightHours.setOnClickListener {
                muteSelectionCallback?.invoke(28800 * 1000L)
                dismiss()
            }
            oneDay.setOnClickListener {
                muteSelectionCallback?.invoke(86400 * 1000L)
                dismiss()
            }
            oneWeek.setOnClickListener {
                muteSelectionCallback?.invoke(604800 * 1000L)
                dismiss()
            }
            oneMonth.setOnClickListener {
                // 2,592,000 seconds (30 days) times 1000 is 2,592,000,000, above Int's maximum of
                // 2,147,483,647, so the 1000L operand keeps the product in Long.
                muteSelectionCallback?.invoke(2592000 * 1000L)
                dismiss()
            }
            cancel.setOnClickListener {
                // Cancel reports no duration; it runs its own callback, if any, before dismissing.
                cancelableCallback?.invoke()
                dismiss()
            }
        }
    }


    /**
     * Both callbacks are assigned before the sheet is added under TAG, so they are in place before
     * any button can be tapped; either one may be omitted.
     */
    fun show(
        fragmentManager: FragmentManager,
        callback: ((Long) -> Unit)? = null,
        cancelCallback: (() -> Unit)? = null
    ) {
        this.muteSelectionCallback = callback
        this.cancelableCallback = cancelCallback
        show(fragmentManager, TAG)
    }

}
