/*
 * Bottom sheet that shows the details of one fitness test type and offers cancel and edit.
 * newInstance stores the type in the arguments and the edit callback in a field. onViewCreated
 * fills the name, description, format, stock-or-custom label and unit from the type. It also wires
 * the buttons, with edit shown only for custom tests.
 */
package com.velvobex.tennislocker.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.extension.setVisible
import com.velvobex.tennislocker.models.FitnessTestType

class FitnessTestInformationDialog : BottomSheetDialogFragment(){
    companion object {
        const val EXTRA_FITNESS_TYPE = "extra-fitness-type"

        fun newInstance(fitnessTestType: FitnessTestType, onEdit: () -> (Unit)): FitnessTestInformationDialog {
            return FitnessTestInformationDialog().apply {
                this.mOnEdit = onEdit
                arguments = Bundle().apply {
                    putParcelable(EXTRA_FITNESS_TYPE, fitnessTestType)
                }
            }
        }
    }
    /**
     * Kept only in a field, not in the arguments, so a fragment the system recreates has it
     * uninitialized; the edit click checks for that.
     */
    lateinit var mOnEdit:() -> (Unit)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_fitness_test_infomation, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the arguments or the parcel are missing, the views keep their layout defaults, but
        // both buttons are still wired below.
        arguments?.let {
            val testType: FitnessTestType? = it.getParcelable(EXTRA_FITNESS_TYPE)
            testType?.let {
                requireView().findViewById<AppCompatTextView>(R.id.tv_fitness_name).text = testType.name
                requireView().findViewById<AppCompatTextView>(R.id.tv_description).text = testType.description
                // The group icon and format text follow isGroupTest. For example, true shows the
                // icon and R.string.group, and false hides it and shows R.string.individual.
                requireView().findViewById<ImageView>(R.id.image_group).setVisible(testType.isGroupTest)
                requireView().findViewById<AppCompatTextView>(R.id.tv_format).text =  getString(
                    if (testType.isGroupTest)  R.string.group else R.string.individual
                )
                requireView().findViewById<AppCompatTextView>(R.id.tv_fitness_type).text =  getString(
                    if (testType.isCustom)  R.string.custom_fitness_test else R.string.stock_fitness_test
                )
                // Both the unit icon and its label come from resources held by the type's
                // fitnessUnitType.
                requireView().findViewById<ImageView>(R.id.image_unit).setImageResource(testType.fitnessUnitType.iconResource)
                requireView().findViewById<AppCompatTextView>(R.id.tv_unit).text = getString(testType.fitnessUnitType.stringResouce)
                // Only custom tests can be edited, so stock tests never show this button.
                requireView().findViewById<AppCompatTextView>(R.id.bt_edit).setVisible(testType.isCustom)
            }
        }
        requireView().findViewById<AppCompatTextView>(R.id.bt_cancel).setOnClickListener { this.dismiss() }
        requireView().findViewById<AppCompatTextView>(R.id.bt_edit).setOnClickListener {
            // Runs the callback only if it was set, then always dismisses the sheet.
            if (this::mOnEdit.isInitialized) mOnEdit()
            this.dismiss()
        }
    }
}
