/*
 * Bottom sheet listing actions for one fitness test type: view detail, edit, delete and close.
 * newInstance puts the type into the arguments and the listener into a field. onViewCreated reads
 * the type back, shows the ly_bottom row only for custom types, and sends all four clicks through
 * one shared listener. That listener dismisses the sheet first, then forwards to the matching
 * callback by view id.
 */
package com.velvobex.tennislocker.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.extension.setVisible
import com.velvobex.tennislocker.models.FitnessTestType

class FitnessTestOptionDialog : BottomSheetDialogFragment() {
    companion object {
        const val EXTRA_FITNESS = "extra-fitness"

        fun newInstance(fitnessType: FitnessTestType, listener: FitnessTestOptionDialogListener): FitnessTestOptionDialog {
            return FitnessTestOptionDialog().apply {
                fitnessTestOptionDialogListener = listener
                arguments = Bundle().apply {
                    putParcelable(
                        EXTRA_FITNESS,
                        fitnessType)
                }
            }
        }
    }

    interface FitnessTestOptionDialogListener {
        fun onEdit()
        fun onDelete()
        fun onViewDetail()
    }

    private lateinit var fitnessType: FitnessTestType
    /**
     * Nullable, so a missing listener, such as after the system recreates the fragment, turns
     * every callback into a no-op through safe calls.
     */
    private var fitnessTestOptionDialogListener: FitnessTestOptionDialogListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_custom_fitness_test_option, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // The !! throws if the parcel is missing. If the arguments are null, the lateinit
            // fitnessType stays unset and the next line throws.
            fitnessType = it.getParcelable(EXTRA_FITNESS)!!
        }
        requireView().findViewById<LinearLayout>(R.id.ly_bottom).setVisible(fitnessType.isCustom)
        val clickListener = View.OnClickListener {
            // Dismissal happens before dispatch, so each callback runs while the sheet is already
            // closing. For bt_close the branch below calls dismiss again.
            dismiss()
            when (it.id) {
                R.id.btn_view_detail_fitness_test -> fitnessTestOptionDialogListener?.onViewDetail()
                R.id.btn_edit -> fitnessTestOptionDialogListener?.onEdit()
                R.id.btn_delete -> fitnessTestOptionDialogListener?.onDelete()
                R.id.bt_close -> dismiss()
            }
        }
        requireView().findViewById<AppCompatTextView>(R.id.tv_fitness_test_name).text = fitnessType.name
        // All four views share one listener, so which action runs depends only on the clicked
        // view's id.
        requireView().findViewById<LinearLayout>(R.id.btn_view_detail_fitness_test).setOnClickListener(clickListener)
        requireView().findViewById<LinearLayout>(R.id.btn_edit).setOnClickListener(clickListener)
        requireView().findViewById<LinearLayout>(R.id.btn_delete).setOnClickListener(clickListener)
        requireView().findViewById<ImageView>(R.id.bt_close).setOnClickListener(clickListener)
    }
}
