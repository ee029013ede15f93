/*
 * Shows a bottom sheet for choosing coach filters: role, active state and a player count from a
 * spinner. newInstance puts the starting filter in the arguments and keeps the result callback on
 * the instance. onViewCreated copies that filter into applyFilter, then wires the spinner and six
 * toggle views so each choice updates both the highlight and the matching field. Pressing apply
 * passes the edited filter to the callback and closes the sheet.
 */
package com.velvobex.tennislocker.ui.dialogs.filters

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Spinner

import androidx.appcompat.widget.AppCompatTextView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.models.CoachType
import com.velvobex.tennislocker.models.enums.CoachFilterType

import kotlinx.parcelize.Parcelize

class CoachFilterDialog() : BottomSheetDialogFragment() {
    companion object {
        const val APPLY_FILTER = "extra-apply_filter"
        /**
         * The filter goes in the arguments so it survives recreation, while the lambda cannot be
         * parceled and is assigned directly.
         */
        fun newInstance(applyFilter: ApplyFilter, filterComplete: (ApplyFilter) -> Unit): CoachFilterDialog {
            val dialog = CoachFilterDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(APPLY_FILTER, applyFilter)
                }
            }
            dialog._filterComplete = filterComplete
            return dialog
        }
    }

    /**
     * Set only by newInstance and never stored in the arguments, so it is unset after the fragment
     * is recreated and the apply button then only closes the sheet.
     */
    private lateinit var _filterComplete: (ApplyFilter) -> Unit

    /**
     * Mutable so the listeners can edit one instance in place; a count of 0 is the spinner's
     * first, no-preference entry.
     */
    @Parcelize
    data class ApplyFilter(var coachRole: CoachType = CoachType.ALL,
                           var coachFilterType: CoachFilterType = CoachFilterType.ACTIVE,
                           var numberPlayers: Int = 0) : Parcelable

    /**
     * Working copy that the listeners edit and that is passed to the callback on apply.
     */
    private var applyFilter: ApplyFilter = ApplyFilter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_filter_coach, container, false)
    }

    /**
     * Maps spinner position to player count and lines up index for index with numberMatchValue, so
     * position 0, the no-preference label, gives 0.
     */
    private val numberMatch: List<Int> = listOf(0, 1, 2, 3, 4, 5, 6, 7)
    lateinit var numberMatchValue: List<String>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // copy() keeps edits made here off the instance handed to newInstance; a missing entry
            // falls back to the defaults.
            applyFilter = it.getParcelable<ApplyFilter>(APPLY_FILTER)?.copy() ?: ApplyFilter()
        }

        numberMatchValue = listOf(
            getString(R.string.dont_matter),
            "1", "2",
            "3", "4",
            "5", "6",
            "7"
        )

        val spinner = requireView().findViewById<Spinner>(R.id.sp_number_match)
        spinner.adapter = ArrayAdapter(spinner.context, android.R.layout.simple_list_item_1, numberMatchValue)
        // The listener is attached before the initial setSelection below, so restoring the
        // selection writes the same count back through numberMatch.
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, itemView: View?, position: Int, id: Long) {
                applyFilter.numberPlayers = numberMatch[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        applyFilter.let {
            setCoachRoleView(it.coachRole)
            setCoachTypeView(it.coachFilterType)
            // numberPlayers is used directly as a position, which works because numberMatch[i]
            // equals i: a count of 3 selects position 3, label "3".
            requireView().findViewById<Spinner>(R.id.sp_number_match).setSelection(it.numberPlayers)
        }

        // Each toggle first repaints its group, then records the choice, so the highlight and the
        // filter stay in step.
        requireView().findViewById<AppCompatTextView>(R.id.bt_coach_role_all).setOnClickListener {
            setCoachRoleView(CoachType.ALL)
            applyFilter.coachRole = CoachType.ALL
        }
        requireView().findViewById<AppCompatTextView>(R.id.bt_coach_role_standard).setOnClickListener {
            setCoachRoleView(CoachType.COACH)
            applyFilter.coachRole = CoachType.COACH
        }
        requireView().findViewById<AppCompatTextView>(R.id.bt_coach_role_lead).setOnClickListener {
            setCoachRoleView(CoachType.LEAD)
            applyFilter.coachRole = CoachType.LEAD
        }

        requireView().findViewById<AppCompatTextView>(R.id.bt_coach_type_all).setOnClickListener {
            setCoachTypeView(CoachFilterType.ALL)
            applyFilter.coachFilterType = CoachFilterType.ALL
        }
        requireView().findViewById<AppCompatTextView>(R.id.bt_coach_type_active).setOnClickListener {
            setCoachTypeView(CoachFilterType.ACTIVE)
            applyFilter.coachFilterType = CoachFilterType.ACTIVE
        }
        requireView().findViewById<AppCompatTextView>(R.id.bt_coach_type_inactive).setOnClickListener {
            setCoachTypeView(CoachFilterType.INACTIVE)
            applyFilter.coachFilterType = CoachFilterType.INACTIVE
        }

        requireView().findViewById<Button>(R.id.bt_apply_filter).setOnClickListener {
            // The callback receives the working instance itself, not a copy, before the sheet
            // closes.
            if (::_filterComplete.isInitialized) _filterComplete(applyFilter)
            dismiss()
        }
    }

    /**
     * For ALL, COACH or LEAD, marks exactly one role view selected and clears the other two; used
     * for the initial state and on each click.
     */
    fun setCoachRoleView(role: CoachType) {
        requireView().findViewById<AppCompatTextView>(R.id.bt_coach_role_all).isSelected = role == CoachType.ALL
        requireView().findViewById<AppCompatTextView>(R.id.bt_coach_role_standard).isSelected = role == CoachType.COACH
        requireView().findViewById<AppCompatTextView>(R.id.bt_coach_role_lead).isSelected = role == CoachType.LEAD
    }

    /**
     * Same single-selection repaint for the ALL, ACTIVE and INACTIVE views, despite the parameter
     * name.
     */
    fun setCoachTypeView(role: CoachFilterType) {
        requireView().findViewById<AppCompatTextView>(R.id.bt_coach_type_all).isSelected = role == CoachFilterType.ALL
        requireView().findViewById<AppCompatTextView>(R.id.bt_coach_type_active).isSelected = role == CoachFilterType.ACTIVE
        requireView().findViewById<AppCompatTextView>(R.id.bt_coach_type_inactive).isSelected = role == CoachFilterType.INACTIVE
    }
}
