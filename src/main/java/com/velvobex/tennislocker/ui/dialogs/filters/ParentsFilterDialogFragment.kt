/*
 * Shows a bottom sheet where the user filters parents by filterBy, parentType and number of
 * children, then hands the result to a listener. newInstance puts the starting
 * AppliedPlayersFilter into the arguments, and onCreate takes a copy of it as the working filter
 * and loads the spinner options. onViewCreated wires six toggle views and the spinner. Each toggle
 * click changes the working copy and redraws both selection groups. Apply turns the spinner choice
 * into numberChildren, passes the copy to the listener if one is set, and always dismisses.
 */
package com.velvobex.tennislocker.ui.dialogs.filters

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Spinner

import androidx.appcompat.widget.AppCompatTextView

import butterknife.ButterKnife

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.models.enums.ParentFilterBy
import com.velvobex.tennislocker.models.enums.ParentType
import com.velvobex.tennislocker.ui.TennisLockerSpinnerAdapter

import kotlinx.parcelize.Parcelize

class ParentsFilterDialogFragment : BottomSheetDialogFragment() {
    /**
     * Working filter that the clicks edit. onCreate replaces this default with the argument, so it
     * is valid only after onCreate.
     */
    var appliedFilter: AppliedPlayersFilter = AppliedPlayersFilter()
    val numberChildrens: MutableList<String> = arrayListOf()
    var onFilterAppliedListener: OnFilterAppliedListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // copy() gives the dialog its own instance, so click edits change only that instance. A
        // missing argument throws, so the dialog must be built through newInstance.
        appliedFilter = arguments?.getParcelable<AppliedPlayersFilter>(EXTRA_APPLIED_FILTER)?.copy() ?: throw IllegalArgumentException(
                "ParentsFilterDialogFragment didn't receive a valid filter")
        // The first option stands for "no filter" (-1). Every other option must be numeric text,
        // because apply parses it with toInt.
        numberChildrens.addAll(resources.getStringArray(R.array.children_filter))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v = inflater.inflate(R.layout.dialog_parents_filter, container, false)
        ButterKnife.bind(this, v)
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Shows the starting selection before any click happens.
        updateUIFilterBy(appliedFilter.filterBy)
        updateUIType(appliedFilter.parentType)

        val click = View.OnClickListener { v ->
            when (v?.id) {
                R.id.bt_filter_by_all -> {
                    appliedFilter.filterBy = ParentFilterBy.ALL
                }
                R.id.bt_filter_by_dads -> {
                    appliedFilter.filterBy = ParentFilterBy.DADS
                }
                R.id.bt_filter_by_moms -> {
                    appliedFilter.filterBy = ParentFilterBy.MOMS
                }
                R.id.bt_type_all -> {
                    appliedFilter.parentType = ParentType.ALL
                }
                R.id.bt_type_active -> {
                    appliedFilter.parentType = ParentType.ACTIVE
                }
                R.id.bt_type_inactive -> {
                    appliedFilter.parentType = ParentType.INACTIVE
                }
            }
            // Both groups are redrawn after every click, so each group shows exactly the one view
            // that matches the current value.
            updateUIFilterBy(appliedFilter.filterBy)
            updateUIType(appliedFilter.parentType)
        }
        requireView().findViewById<AppCompatTextView>(R.id.bt_filter_by_all).setOnClickListener(click)
        requireView().findViewById<AppCompatTextView>(R.id.bt_filter_by_dads).setOnClickListener(click)
        requireView().findViewById<AppCompatTextView>(R.id.bt_filter_by_moms).setOnClickListener(click)
        requireView().findViewById<AppCompatTextView>(R.id.bt_type_all).setOnClickListener(click)
        requireView().findViewById<AppCompatTextView>(R.id.bt_type_active).setOnClickListener(click)
        requireView().findViewById<AppCompatTextView>(R.id.bt_type_inactive).setOnClickListener(click)

        requireView().findViewById<Spinner>(R.id.sp_number_children).adapter = TennisLockerSpinnerAdapter(
                view.context, R.layout.spinner_list_item,
                R.id.text, numberChildrens)

        // -1 means no filter on the number of children, shown by the first entry
        val selectedNumber = if (appliedFilter.numberChildren != -1) {
            // Matches by string form. For example, numberChildren 2 finds the entry "2".
            numberChildrens.indexOfFirst { it == appliedFilter.numberChildren.toString() }
        }
        else 0
        requireView().findViewById<Spinner>(R.id.sp_number_children).setSelection(selectedNumber)

        requireView().findViewById<Button>(R.id.bt_apply_filter).setOnClickListener {
            // With no listener set, the spinner value is not read and nothing is reported, but the
            // dialog still closes.
            onFilterAppliedListener?.let { listener ->
                val selected = requireView().findViewById<Spinner>(R.id.sp_number_children).selectedItem
                // The first entry maps back to -1 and any other entry is parsed. For example,
                // picking "3" stores 3.
                appliedFilter.numberChildren = if (selected == numberChildrens[0]) {
                    -1
                }
                else {
                    (selected as String).toInt()
                }

                listener.onFilterApplied(appliedFilter)
            }
            dismiss()
        }
    }

    /**
     * Sets isSelected so that only the view matching filterBy is selected. Both the first draw and
     * every click use this.
     */
    fun updateUIFilterBy(filterBy: ParentFilterBy) {
        requireView().findViewById<AppCompatTextView>(R.id.bt_filter_by_all).isSelected = filterBy == ParentFilterBy.ALL
        requireView().findViewById<AppCompatTextView>(R.id.bt_filter_by_dads).isSelected = filterBy == ParentFilterBy.DADS
        requireView().findViewById<AppCompatTextView>(R.id.bt_filter_by_moms).isSelected = filterBy == ParentFilterBy.MOMS
    }

    /**
     * Same pattern as updateUIFilterBy, applied to the parentType group.
     */
    fun updateUIType(type: ParentType) {
        requireView().findViewById<AppCompatTextView>(R.id.bt_type_all).isSelected = type == ParentType.ALL
        requireView().findViewById<AppCompatTextView>(R.id.bt_type_active).isSelected = type == ParentType.ACTIVE
        requireView().findViewById<AppCompatTextView>(R.id.bt_type_inactive).isSelected = type == ParentType.INACTIVE
    }

    @Parcelize
    data class AppliedPlayersFilter(var filterBy: ParentFilterBy = ParentFilterBy.ALL,
                                    var parentType: ParentType = ParentType.ALL,
                                    var numberChildren: Int = -1) : Parcelable

    /**
     * The listener receives the dialog's working copy, with numberChildren already set from the
     * spinner.
     */
    interface OnFilterAppliedListener {
        fun onFilterApplied(appliedFilter: AppliedPlayersFilter)
    }

    companion object {
        const val EXTRA_APPLIED_FILTER = "extra-applied-filter"

        @JvmStatic
        fun newInstance(appliedFilter: AppliedPlayersFilter): ParentsFilterDialogFragment {
            val fragment = ParentsFilterDialogFragment()
            val bundle = Bundle().apply {
                putParcelable(EXTRA_APPLIED_FILTER, appliedFilter)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
