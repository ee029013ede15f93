/*
 * A bottom sheet that lists player groups in a spinner, preselects the group in the current
 * filter, and returns the chosen group wrapped in a new AppliedFilter. newInstance puts the filter
 * and the group list into the fragment arguments. onCreate reads them back and throws if either
 * one is missing. onViewCreated then fills the spinner and wires the Apply button, whose press
 * goes to the optional onFilterChanged listener.
 */
package com.velvobex.tennislocker.ui.dialogs.filters

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.Spinner
import butterknife.BindView
import butterknife.ButterKnife
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.di.ViewModelFactory
import com.velvobex.tennislocker.models.PlayersGroup
import com.velvobex.tennislocker.ui.TennisLockerSpinnerAdapter
import javax.inject.Inject

class AnalyticGroupFilterDialog : BottomSheetDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @BindView(R.id.sp_available_groups)
    lateinit var spGroups: Spinner

    @BindView(R.id.btn_applyFilter)
    lateinit var btApplyFilter: Button

    /**
     * Both values are filled in onCreate from the arguments, so they are ready before
     * onViewCreated uses them.
     */
    private lateinit var appliedFilter: AppliedFilter
    private lateinit var groups: List<PlayersGroup>

    /**
     * This listener is optional. If it is null, Apply still closes the sheet but reports nothing.
     */
    var onFilterChanged: OnGroupFilterChangeListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument stops the dialog here, in onCreate, before onViewCreated would fail
        // on the uninitialized lateinit fields.
        appliedFilter = arguments?.getParcelable<AppliedFilter>(EXTRA_FILTER)
                ?: throw IllegalArgumentException("AnalyticGroupFilterDialog didn't receive a filter")

        groups = arguments?.getParcelableArrayList<PlayersGroup>(EXTRA_GROUPS) ?:
                throw IllegalArgumentException("AnalyticGroupFilterDialog didn't receive groups")
    }

    companion object {
        const val EXTRA_FILTER = "extra-filter"
        const val EXTRA_GROUPS = "extra-groups"

        @JvmStatic
        fun newInstance(appliedFilter: AppliedFilter, groups: ArrayList<PlayersGroup>): AnalyticGroupFilterDialog {
            val dialog = AnalyticGroupFilterDialog()
            val args = Bundle()
            args.putParcelable(EXTRA_FILTER, appliedFilter)
            args.putParcelableArrayList(EXTRA_GROUPS, groups)
            dialog.arguments = args
            return dialog
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_analytics_group_filter, container, false)
        // Binding must follow inflation and come before onViewCreated touches spGroups and
        // btApplyFilter.
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val ctx = view.context
        val spinnerAdapter = TennisLockerSpinnerAdapter(ctx, R.layout.spinner_list_item, R.id.text, groups)
        spGroups.adapter = spinnerAdapter
        // The match is on groupId, not object equality. For example, groups with ids 3, 7 and 9
        // and a filter id of 7 give index 1. If there is no match, indexOfFirst yields -1.
        spGroups.setSelection(groups.indexOfFirst {
            it.groupId == appliedFilter.selectedGroup.groupId
        })

        // Both callbacks keep the Apply button enabled only while the spinner has a selected item.
        spGroups.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) = validateSelection()

            override fun onNothingSelected(p0: AdapterView<*>?) = validateSelection()

        }

        btApplyFilter.setOnClickListener {
            // The adapter was given the PlayersGroup list, so this cast depends on the spinner
            // items being those groups.
            val selectedGroup = spGroups.selectedItem as PlayersGroup
            onFilterChanged?.onFilterChanged(AppliedFilter(selectedGroup))
            dismiss()
        }
    }

    /**
     * Apply is enabled only when the spinner reports a non-null selected item.
     */
    private fun validateSelection() {
        val selectedItem = spGroups.selectedItem
        btApplyFilter.isEnabled = selectedItem != null
    }

    interface OnGroupFilterChangeListener {
        fun onFilterChanged(appliedFilter: AppliedFilter)
    }

    /**
     * Only the group is parcelled. writeToParcel delegates to PlayersGroup, and createFromParcel
     * reads it back with PlayersGroup.CREATOR, so the two sides must stay in step.
     */
    data class AppliedFilter(
            val selectedGroup: PlayersGroup
    ) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            selectedGroup.writeToParcel(dest, flags)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<AppliedFilter> {
            override fun createFromParcel(source: Parcel): AppliedFilter {
                return AppliedFilter(PlayersGroup.CREATOR.createFromParcel(source))
            }

            /**
             * This returns a null-filled array of the requested size, as Parcelable.Creator
             * expects.
             */
            override fun newArray(size: Int): Array<AppliedFilter?> = arrayOfNulls(size)

        }
    }
}
