/*
 * Shows a bottom sheet where the user picks a daily eval metric and an entry count, then hands the
 * choice back through a listener. newInstance puts the current filter and the metric list into the
 * fragment arguments. onCreate reads them back, onCreateView binds the views, and onViewCreated
 * fills and wires those views. The apply button builds a fresh AppliedFilter from the spinner and
 * seek bar, notifies the listener and closes the sheet. If no listener is set, apply only closes
 * the sheet.
 */
package com.velvobex.tennislocker.ui.dialogs.filters

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.SeekBar
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSeekBar

import butterknife.BindView
import butterknife.ButterKnife

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.di.ViewModelFactory
import com.velvobex.tennislocker.models.DailyEvalMetric
import com.velvobex.tennislocker.ui.TennisLockerSpinnerAdapter

import javax.inject.Inject

import kotlin.jvm.JvmStatic

import kotlinx.parcelize.Parcelize

class AnalyticPlayerEvalsFilterDialogFragment : BottomSheetDialogFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @BindView(R.id.sp_daily_eval_metrics)
    lateinit var spDailyEvalMetrics: Spinner

    @BindView(R.id.seekbar_entry_count)
    lateinit var seekbarEntryCount: AppCompatSeekBar

    @BindView(R.id.tv_last_x_entries)
    lateinit var tvLastEntries: TextView

    @BindView(R.id.bt_apply_filter)
    lateinit var btApplyFilter: Button

    /**
     * Parcelable so it can travel in the arguments Bundle and be returned to the caller unchanged
     * in shape.
     */
    @Parcelize
    data class AppliedFilter(
            val dailyEvalMetric: DailyEvalMetric,
            val entryCount: Int
    ) : Parcelable

    interface OnAnalyticPlayerEvalsFilterChangedListener {
        fun onFilterChanged(appliedFilter: AppliedFilter)
    }

    private lateinit var appliedFilter: AppliedFilter
    private lateinit var metrics: List<DailyEvalMetric>
    /**
     * Not stored in the arguments, so the caller must assign it again whenever it holds a new
     * instance of this fragment.
     */
    var onAnalyticPlayerEvalsFilterChangedListener: OnAnalyticPlayerEvalsFilterChangedListener? = null

    companion object {
        const val EXTRA_FILTER = "extra-filter"
        const val EXTRA_METRICS = "extra-metrics"

        @JvmStatic
        fun newInstance(appliedFilter: AppliedFilter, metrics: ArrayList<DailyEvalMetric>): AnalyticPlayerEvalsFilterDialogFragment {
            return AnalyticPlayerEvalsFilterDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_FILTER, appliedFilter)
                    putParcelableArrayList(EXTRA_METRICS, metrics)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both arguments are required: a fragment built without newInstance fails here with
        // IllegalArgumentException rather than later with an uninitialized lateinit.
        appliedFilter = arguments?.getParcelable(EXTRA_FILTER)
                ?: throw IllegalArgumentException("AnalyticPlayerEvalsFilterDialogFragment didn't receive a filter")
        metrics = arguments?.getParcelableArrayList<DailyEvalMetric>(EXTRA_METRICS)
                ?: throw IllegalArgumentException("AnalyticPlayerEvalsFilterDialogFragment didn't receive metrics")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_analytics_player_eval_filter, container, false)
        ButterKnife.bind(this, view)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val context = view.context

        spDailyEvalMetrics.adapter = TennisLockerSpinnerAdapter<DailyEvalMetric>(
                context,
                R.layout.spinner_list_item,
                R.id.text,
                metrics
        )

        // Preselect the metric of the currently applied filter
        val selectedIndex = metrics
                .indexOfFirst { it.id == appliedFilter.dailyEvalMetric.id }
        // Matching is by id, not by equality, so a metric object that differs but has the same id
        // in the list is still chosen.
        spDailyEvalMetrics.setSelection(selectedIndex)

        // Both callbacks share one check, so the apply button tracks whether the spinner currently
        // holds any item; an empty metric list leaves it disabled.
        spDailyEvalMetrics.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
                validateSelection()
            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                validateSelection()
            }
        }

        seekbarEntryCount.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Runs for user drags and for the programmatic progress set below, so the label
                // reflects either source.
                tvLastEntries.text = getString(R.string.format_last_x_entries, progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}

        })

        // Set after the listener is attached so the label is filled from the applied count, e.g.
        // an entryCount of 10 formats the label with 10.
        seekbarEntryCount.progress = appliedFilter.entryCount

        btApplyFilter.setOnClickListener {
            // The cast holds because the adapter is built only from DailyEvalMetric items, and the
            // button is enabled only while a selection exists.
            val selectedMetric = spDailyEvalMetrics.selectedItem as DailyEvalMetric
            val entryCount = seekbarEntryCount.progress

            onAnalyticPlayerEvalsFilterChangedListener?.onFilterChanged(AppliedFilter(selectedMetric, entryCount))
            // The listener is called before dismissing, so it receives the filter while the sheet
            // is still attached.
            dismiss()
        }
    }

    private fun validateSelection() {
        val selectedMetric = spDailyEvalMetrics.selectedItem
        btApplyFilter.isEnabled = selectedMetric != null
    }

}
