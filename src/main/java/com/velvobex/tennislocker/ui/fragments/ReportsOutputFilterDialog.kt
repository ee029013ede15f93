/*
 * Shows a bottom sheet where the user picks a report timeframe, starting from the filter handed
 * in, and passes the choice to a listener. newInstance stores an AppliedFilter in the arguments,
 * and onCreate reads it back. onViewCreated fills the spinner with every ReportTimeframe,
 * preselects the current one and wires the apply button. That button reports a new AppliedFilter
 * and dismisses the sheet. The listener is a plain property that the caller sets after creating
 * the dialog.
 */
package com.velvobex.tennislocker.ui.fragments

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
import com.velvobex.tennislocker.models.ReportTimeframe
import com.velvobex.tennislocker.ui.TennisLockerSpinnerAdapter
import javax.inject.Inject

class ReportsOutputFilterDialog : BottomSheetDialogFragment() {

    @BindView(R.id.sp_time_frame)
    lateinit var spTimeframe: Spinner
    @BindView(R.id.bt_apply_filter)
    lateinit var btApplyFilter: Button

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var appliedFilter: AppliedFilter

    var onFilterChanged: OnTimeframeFilterChangedListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws when the arguments or the filter under EXTRA_FILTER are absent; newInstance is
        // the shown way to supply them.
        appliedFilter = arguments?.getParcelable(EXTRA_FILTER) ?:
                throw IllegalArgumentException("AnalyticGroupFilterDialog didn't receive a filter")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_reports_output_filter, container, false).also {
            // Binding here must happen before onViewCreated touches spTimeframe or btApplyFilter.
            ButterKnife.bind(this, it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val timeframes = ReportTimeframe.values().toList()
        spTimeframe.adapter = TennisLockerSpinnerAdapter(view.context, R.layout.spinner_list_item, R.id.text, timeframes)
        // The list holds every enum constant, so the applied timeframe is always found and the
        // index is never -1.
        spTimeframe.setSelection(timeframes.indexOfFirst { it == appliedFilter.selectedTimeframe })
        spTimeframe.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Both callbacks keep the apply button enabled only while the spinner has a selected
            // item.
            override fun onNothingSelected(parent: AdapterView<*>?) = validateSelection()

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = validateSelection()
        }

        btApplyFilter.setOnClickListener {
            // The cast relies on the adapter holding ReportTimeframe items; with no listener set,
            // the choice is dropped but the sheet still closes.
            onFilterChanged?.onFilterChanged(AppliedFilter(spTimeframe.selectedItem as ReportTimeframe))
            dismiss()
        }
    }

    private fun validateSelection() {
        btApplyFilter.isEnabled = spTimeframe.selectedItem != null
    }

    interface OnTimeframeFilterChangedListener {
        fun onFilterChanged(appliedFilter: AppliedFilter)
    }

    data class AppliedFilter(val selectedTimeframe: ReportTimeframe) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Only the constant's name is written; createFromParcel rebuilds it with valueOf,
            // which throws for a name that is no constant.
            out.writeString(selectedTimeframe.name)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<AppliedFilter> {
                override fun createFromParcel(source: Parcel) = AppliedFilter(ReportTimeframe.valueOf(source.readString()!!))
                override fun newArray(size: Int): Array<AppliedFilter?> = arrayOfNulls(size)
            }
        }
    }

    companion object {
        const val EXTRA_FILTER = "extra-filter"

        @JvmStatic
        fun newInstance(appliedFilter: AppliedFilter) = ReportsOutputFilterDialog().apply {
            arguments = Bundle().also { it.putParcelable(EXTRA_FILTER, appliedFilter) }
        }
    }
}
