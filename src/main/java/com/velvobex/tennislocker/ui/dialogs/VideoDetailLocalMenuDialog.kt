/*
 * Bottom sheet menu for a local video with send to coach, share, delete and cancel rows. Each row
 * passes its OPTION_ constant to the callback given to newInstance and then dismisses the sheet.
 * The send to coach row is visible only when the argument flag is true. The callback lives in a
 * field rather than in the arguments, so after recreation it is uninitialized and taps only
 * dismiss.
 */
package com.velvobex.tennislocker.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.extension.setVisible

class VideoDetailLocalMenuDialog : BottomSheetDialogFragment() {

    /**
     * Checked with isInitialized before every call, because an instance built without newInstance
     * or recreated by the system never receives it.
     */
    lateinit var optionListener: (Int) -> Unit

    /**
     * Overwritten from the arguments in onViewCreated, so assigning it directly has no effect when
     * arguments are present.
     */
    var shouldShowSentToCoach: Boolean = false

    companion object {

        /**
         * Codes passed to optionListener; cancel is reported like the other choices before the
         * sheet closes.
         */
        const val OPTION_SEND_TO_COACH = 0
        const val OPTION_SHARE = 1
        const val OPTION_DELETE = 2
        const val OPTION_CANCEL = 3
        const val EXTRA_SHOULD_SHOW_SENT_COACH = "should_sent_to_coach"

        fun newInstance(shouldShowSentToCoach: Boolean = false, option: (Int) -> Unit):
            VideoDetailLocalMenuDialog {
            return VideoDetailLocalMenuDialog().apply {
                optionListener = option
                arguments = Bundle().also {
                    it.putBoolean(EXTRA_SHOULD_SHOW_SENT_COACH, shouldShowSentToCoach)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bottom_sheet_menu_video_detail_local, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // newInstance always sets the arguments; a missing flag reads as false and hides the send
        // to coach row.
        arguments?.let {
            shouldShowSentToCoach = it.getBoolean(EXTRA_SHOULD_SHOW_SENT_COACH)
            requireView().findViewById<LinearLayout>(R.id.btn_send_to_coach).setVisible(shouldShowSentToCoach)
        }
        requireView().findViewById<LinearLayout>(R.id.btn_send_to_coach)
            .setOnClickListener {
                if (::optionListener.isInitialized) optionListener(OPTION_SEND_TO_COACH)
                dismiss()
            }
        requireView().findViewById<LinearLayout>(R.id.btn_share)
            .setOnClickListener {
                if (::optionListener.isInitialized) optionListener(OPTION_SHARE)
                dismiss()
            }
        requireView().findViewById<LinearLayout>(R.id.btn_delete)
            .setOnClickListener {
                if (::optionListener.isInitialized) optionListener(OPTION_DELETE)
                dismiss()
            }
        requireView().findViewById<LinearLayout>(R.id.btn_cancel)
            .setOnClickListener {
                if (::optionListener.isInitialized) optionListener(OPTION_CANCEL)
                dismiss()
            }
    }
}
