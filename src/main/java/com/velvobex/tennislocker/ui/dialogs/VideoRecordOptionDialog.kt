/*
 * A bottom-sheet menu that lets the user choose between recording a new video and importing an
 * existing one, and reports the choice through a callback. The record and import rows each pass
 * their constant to the callback given to newInstance, if one was set, and then close the sheet.
 * Cancel only closes it.
 */
package com.velvobex.tennislocker.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velvobex.tennislocker.R

class VideoRecordOptionDialog : BottomSheetDialogFragment() {

    companion object {
        /**
         * These codes are what optionListener receives: 0 for recording a new video and 1 for
         * importing an existing one.
         */
        const val OPTION_RECORD = 0
        const val OPTION_IMPORT = 1
        fun newInstance(option: (Int) -> Unit): VideoRecordOptionDialog {
            val vrod = VideoRecordOptionDialog()
            vrod.optionListener = option
            return vrod
        }
    }

    /**
     * This is set only by newInstance, as a plain field. The click handlers check isInitialized,
     * so a sheet without a listener simply dismisses.
     */
    lateinit var optionListener: (Int)->Unit

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bottom_sheet_menu_video_record, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // this.view is the layout inflated in onCreateView, so the three row lookups below search
        // that layout.
        this.view!!.run {
            findViewById<LinearLayout>(R.id.btn_record_new_video).run {
                setOnClickListener {
                    // The callback runs before dismiss, so the caller gets the choice while the
                    // sheet is still attached.
                    if (::optionListener.isInitialized) optionListener(OPTION_RECORD)
                    dismiss()
                }
            }
            findViewById<LinearLayout>(R.id.btn_choose_exist_video).run {
                setOnClickListener {
                    if (::optionListener.isInitialized) optionListener(OPTION_IMPORT)
                    dismiss()
                }
            }
            findViewById<LinearLayout>(R.id.btn_cancel).run {
                setOnClickListener {
                    dismiss()
                }
            }
        }
    }



}
