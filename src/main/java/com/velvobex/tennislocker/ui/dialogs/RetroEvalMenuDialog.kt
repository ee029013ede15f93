/*
 * Shows a bottom-sheet menu for one day's evaluation, with the day as its header and two actions:
 * giving an evaluation or deleting it. The caller builds it through newInstance, which puts the
 * delete flag and the day into the arguments but stores the callback directly on the instance.
 * onViewCreated reads those arguments back, then wires both buttons. Each button reports its
 * choice through itemClick and then dismisses the sheet.
 */
package com.velvobex.tennislocker.ui.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.base.RoundedBottomSheetDialogFragment
import com.velvobex.tennislocker.di.Injectable
import com.velvobex.tennislocker.di.ViewModelFactory
import com.velvobex.tennislocker.ui.viewmodels.CoachMarkViewModel
import com.velvobex.tennislocker.util.toTimeString
import java.util.Calendar
import javax.inject.Inject
import smartdevelop.ir.eram.showcaseviewlib.GuideView

class RetroEvalMenuDialog : RoundedBottomSheetDialogFragment(), Injectable {

    override val layoutId: Int = R.layout.dialog_retro_eval

    private var coachMarksViewModel: CoachMarkViewModel? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Receives true for "give evaluation" and false for "delete"; null means a tap only dismisses
     * the sheet.
     */
    var itemClick : (( Boolean) -> Unit)? = null


    /**
     * Starts true and is overwritten from the arguments in onViewCreated, so any value set before
     * then is replaced.
     */
    var isEnableDelete = true
    var guideView: GuideView? = null
    var isDissmiss = false

    companion object {
        /**
         * The flag and day go into the arguments bundle, while itemClick is only assigned to this
         * instance's field.
         */
        fun newInstance(isEnableDelete: Boolean = true,day: String, itemClick: (Boolean) -> Unit): RetroEvalMenuDialog {
            val retroEvalMenuDialog = RetroEvalMenuDialog()
            val bundle = Bundle()
            bundle.putBoolean(EXTRA_ENABLE_DELETE, isEnableDelete)
            bundle.putString(EXTRA_DAY, day)
            retroEvalMenuDialog.arguments = bundle
            retroEvalMenuDialog.itemClick = itemClick
            return retroEvalMenuDialog

        }

        const val EXTRA_ENABLE_DELETE = "is_enable_delete"
        const val EXTRA_DAY = "day"

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val bot =  super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bot.setOnShowListener {
        }
        return bot

    }

    override fun onDismiss(dialog: DialogInterface) {
        // Set here, so it also becomes true when the sheet is dismissed without a button being
        // tapped.
        isDissmiss = true
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        coachMarksViewModel = ViewModelProviders.of(this, viewModelFactory)[CoachMarkViewModel::class.java]


        arguments?.let {

            isEnableDelete = it.getBoolean(EXTRA_ENABLE_DELETE, true)
            // The formatted current date is used only when the arguments hold no string for
            // EXTRA_DAY, since newInstance always stores a non-null day.
            val date: String =
                it.getString(
                    EXTRA_DAY,
                    Calendar.getInstance().toTimeString("EEE, MMM dd, yyyy")
                )

            requireView().findViewById<AppCompatTextView>(R.id.tv_date).text = date

        }

        requireView().findViewById<LinearLayout>(R.id.btn_give_eval).setOnClickListener {
            itemClick?.invoke(true)
            dismiss()

        }

        // When delete is disabled, a tap does nothing and the sheet stays open.
        requireView().findViewById<LinearLayout>(R.id.btn_delete_eval).setOnClickListener {
            if (isEnableDelete) {
                itemClick?.invoke(false)
                dismiss()

            }
        }

        // Disabling the label and icon only changes how they look; the isEnableDelete check in the
        // click listener is what actually blocks the action.
        requireView().findViewById<AppCompatTextView>(R.id.text_delete_eval).isEnabled = isEnableDelete
        requireView().findViewById<ImageView>(R.id.image_delete_eval).isEnabled = isEnableDelete

    }

}
