/*
 * Shows a bottom sheet where the user picks a match mode and a match result to filter
 * practice-match analytics, then hands the choice back through a listener. A caller builds the
 * dialog with newInstance, which stores an AppliedFilter in the arguments. onCreate reads it back,
 * and onViewCreated fills both spinners from the enum values and preselects the stored entries.
 * Each spinner change re-checks whether Apply can be enabled. Pressing Apply builds a new
 * AppliedFilter from the current selections, passes it to onFilterChanged if one is set, and
 * dismisses the sheet.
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
import com.velvobex.tennislocker.models.enums.MatchMode
import com.velvobex.tennislocker.models.enums.TennisMatchResult
import com.velvobex.tennislocker.ui.TennisLockerSpinnerAdapter

import javax.inject.Inject

class AnalyticPlayerPracticeMatchesFilterDialog : BottomSheetDialogFragment() {

    @BindView(R.id.sp_match_modes) lateinit var spMatchModes: Spinner
    @BindView(R.id.sp_match_result) lateinit var spMatchResult: Spinner
    @BindView(R.id.btApplyFilter) lateinit var btApplyFilter: Button

    @Inject lateinit var viewModelFactory: ViewModelFactory

    var onFilterChanged: OnAnalyticPracticeMatchFilterChangedListener? = null
    /**
     * Set in onCreate and used only to preselect the spinners; the user's choice goes into a new
     * AppliedFilter rather than this one.
     */
    private lateinit var appliedFilter: AppliedFilter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A dialog created without newInstance has no filter in its arguments, so it fails here
        // instead of later in onViewCreated.
        appliedFilter = arguments?.getParcelable(EXTRA_FILTER) ?: throw java.lang.IllegalArgumentException("AnalyticPlayerFitnessTestFilterDialogFragment didn't receive a filter")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.dialog_analytics_practice_matches_filter, container, false)
        // Binding must happen here, because onViewCreated reads the bound spinner and button
        // fields.
        ButterKnife.bind(this, rootView)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        spMatchModes.adapter = TennisLockerSpinnerAdapter(view.context, R.layout.spinner_list_item, R.id.text, MatchMode.values().toList())
        // Selecting by ordinal works because the adapter list is values() in declaration order, so
        // ordinal 2 selects the third entry.
        spMatchModes.setSelection(appliedFilter.matchMode.ordinal)
        spMatchModes.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(p0: AdapterView<*>?) {
                validateSelection()
            }
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                validateSelection()
            }
        }

        spMatchResult.adapter = TennisLockerSpinnerAdapter(view.context, R.layout.spinner_list_item, R.id.text, TennisMatchResult.values().toList())
        spMatchResult.setSelection(appliedFilter.matchResult.ordinal)
        spMatchResult.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(p0: AdapterView<*>?) {
                validateSelection()
            }
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                validateSelection()
            }
        }

        btApplyFilter.setOnClickListener {
            val mode: MatchMode = spMatchModes.selectedItem as MatchMode
            val result: TennisMatchResult = spMatchResult.selectedItem as TennisMatchResult

            // With no listener set, the selection is dropped and the sheet still closes.
            onFilterChanged?.onFilterChanged(AppliedFilter(result, mode))
            dismiss()
        }
    }

    // Apply is only enabled while both spinners have a selection
    private fun validateSelection() {
        // Safe casts turn a missing selection into null rather than throwing.
        val mode: MatchMode? = spMatchModes.selectedItem as? MatchMode
        val result: TennisMatchResult? = spMatchResult.selectedItem as? TennisMatchResult

        btApplyFilter.isEnabled = (mode != null && result != null)
    }

    /**
     * Parcelable so it can travel in the fragment arguments and be restored with them.
     */
    data class AppliedFilter(val matchResult: TennisMatchResult, val matchMode: MatchMode) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Write order must match createFromParcel: result first, then mode.
            parcel.writeParcelable(matchResult, flags)
            parcel.writeParcelable(matchMode, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<AppliedFilter> {
            override fun createFromParcel(parcel: Parcel): AppliedFilter{
                // The non-null assertions throw if either value reads back as null.
                return AppliedFilter(
                    parcel.readParcelable<TennisMatchResult>(AppliedFilter::class.java.classLoader)!!,
                    parcel.readParcelable<MatchMode>(AppliedFilter::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int): Array<AppliedFilter?> {
                return arrayOfNulls(size)
            }
        }
    }
    interface OnAnalyticPracticeMatchFilterChangedListener {
        fun onFilterChanged(appliedFilter: AppliedFilter)
    }

    companion object {
        @JvmStatic
        fun newInstance(appliedFilter: AppliedFilter): AnalyticPlayerPracticeMatchesFilterDialog = AnalyticPlayerPracticeMatchesFilterDialog().apply {
            arguments = Bundle().apply {
                putParcelable(EXTRA_FILTER, appliedFilter)
            }
        }

        /**
         * Shared key between newInstance and onCreate.
         */
        const val EXTRA_FILTER = "extra-filter"
    }
}
