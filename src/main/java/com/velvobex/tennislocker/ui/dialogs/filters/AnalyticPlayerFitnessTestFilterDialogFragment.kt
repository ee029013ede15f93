/*
 * Shows a bottom sheet where the user picks a fitness test type from a spinner and an entry count
 * on a seek bar, then hands the choice back as an AppliedFilter. The filter to start from and the
 * list of test types go in through the fragment arguments in newInstance, and onCreate reads them
 * back into the fields that onViewCreated uses to fill the widgets. Pressing apply builds a new
 * AppliedFilter from the current widget values, passes it to the registered listener and closes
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
import com.velvobex.tennislocker.models.FitnessTestType
import com.velvobex.tennislocker.ui.TennisLockerSpinnerAdapter

import kotlinx.parcelize.Parcelize

import javax.inject.Inject

class AnalyticPlayerFitnessTestFilterDialogFragment : BottomSheetDialogFragment() {
    companion object {
        const val EXTRA_FILTER = "extra-filter"
        const val EXTRA_TESTS = "extra-tests"

        /**
         * Keeping the inputs in the arguments Bundle, not in constructor parameters, lets the
         * framework give them back when it recreates the fragment.
         */
        @JvmStatic
        fun newInstance(
            appliedFilter: AppliedFilter,
            testTypes: ArrayList<FitnessTestType>
        ) =
            AnalyticPlayerFitnessTestFilterDialogFragment().apply {
                arguments = Bundle()
                arguments!!.putParcelable(EXTRA_FILTER, appliedFilter)
                arguments!!.putParcelableArrayList(EXTRA_TESTS, testTypes)
            }
    }

    /**
     * Called once per press of the apply button, with the values shown at that moment.
     */
    interface OnAnalyticFitnessTestFilterChangedListener {
        fun onFilterChanged(appliedFilter: AppliedFilter)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing filter or test list stops creation with IllegalArgumentException, so the
        // lateinit fields are set before onViewCreated reads them.
        appliedFilter = (arguments?.getParcelable(EXTRA_FILTER)
            ?: throw IllegalArgumentException("AnalyticPlayerFitnessTestFilterDialogFragment didn't receive a filter"))
        testTypes = (arguments?.getParcelableArrayList(EXTRA_TESTS)
            ?: throw IllegalArgumentException("AnalyticPlayerFitnessTestFilterDialogFragment didn't receive testTypes"))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_analytics_fitness_test_filter, container, false)
        // Fills the @BindView fields from this inflated view, so they can be used from
        // onViewCreated onward.
        ButterKnife.bind(this, view)

        return view
    }

    /**
     * Set by the caller after newInstance; while it is null, apply only dismisses the sheet.
     */
    var onAnalyticFitnessTestFilterChangedListener: OnAnalyticFitnessTestFilterChangedListener? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @BindView(R.id.sp_test_types)
    lateinit var spTestTypes: Spinner

    @BindView(R.id.seekbar_entry_count)
    lateinit var seekbarEntryCount: AppCompatSeekBar

    @BindView(R.id.tv_last_x_entries)
    lateinit var tvLastEntries: TextView

    @BindView(R.id.bt_apply_filter)
    lateinit var btApplyFilter: Button

    private lateinit var appliedFilter: AppliedFilter
    private lateinit var testTypes: List<FitnessTestType>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // spinner
        spTestTypes.adapter =
            TennisLockerSpinnerAdapter(
                view.context,
                R.layout.spinner_list_item,
                R.id.text,
                testTypes
            )
        // Matches on id rather than on object equality; if no test type matches, indexOfFirst
        // gives -1 and that value is passed to setSelection.
        spTestTypes.setSelection(testTypes.indexOfFirst { it.id == appliedFilter.fitnessTestType.id })
        // Each selection change re-checks whether the apply button should be enabled.
        spTestTypes.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
                validateSelection()
            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                validateSelection()
            }
        }

        // seek-bar
        seekbarEntryCount.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                tvLastEntries.text = getString(R.string.format_last_x_entries, progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
        // The listener is registered first, so a change caused by this assignment also updates the
        // label; for example, an entryCount of 5 formats the label with 5.
        seekbarEntryCount.progress = appliedFilter.entryCount

        // apply
        btApplyFilter.setOnClickListener {
            // The cast relies on validateSelection having disabled the button while nothing is
            // selected.
            onAnalyticFitnessTestFilterChangedListener?.onFilterChanged(
                AppliedFilter(
                    spTestTypes.selectedItem as FitnessTestType,
                    seekbarEntryCount.progress
                )
            )
            dismiss()
        }
    }

    private fun validateSelection() {
        // Enables apply only while the spinner has a selected item.
        btApplyFilter.isEnabled = spTestTypes.selectedItem != null
    }

    @Parcelize
    data class AppliedFilter(val fitnessTestType: FitnessTestType, val entryCount: Int) : Parcelable
}
