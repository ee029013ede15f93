/*
 * Shows a bottom sheet where the user picks a TennisLockerYear and sends a new
 * PracticeSessionsFragment.AppliedFilter to an optional listener. newInstance stores the years and
 * the current filter in the arguments, and onCreate reads both back, throwing if either is absent.
 * onViewCreated fills the spinner, preselects the filter's year and wires the apply button.
 * validateSelection keeps the button enabled only while the spinner has a selected item.
 */
package com.velvobex.tennislocker.ui.dialogs.filters

import android.os.Bundle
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
import com.velvobex.tennislocker.models.TennisLockerYear
import com.velvobex.tennislocker.ui.TennisLockerSpinnerAdapter
import com.velvobex.tennislocker.ui.fragments.PracticeSessionsFragment

class PracticeSessionsFilterDialogFragment : BottomSheetDialogFragment() {

    /**
     * Nullable and not set by newInstance, so callers assign it afterwards. While it is null, the
     * apply click only dismisses.
     */
    var onFilterAppliedListener: OnFilterAppliedListener? = null

    private lateinit var years: Array<TennisLockerYear>
    private lateinit var selectedFilter: PracticeSessionsFragment.AppliedFilter

    @BindView(R.id.sp_available_years)
    lateinit var spAvailableYears: Spinner


    @BindView(R.id.bt_apply_filter)
    lateinit var btApplyFilter: Button


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The Parcelable array comes back with Parcelable elements, so each one is cast to
        // TennisLockerYear before the typed array is built.
        years = arguments?.getParcelableArray(EXTRA_AVAILABLE_YEARS)?.map { it as TennisLockerYear }?.toTypedArray()
            ?: throw IllegalArgumentException("PracticeSessionsFilterDialogFragment didn't receive years")
        selectedFilter = arguments?.getParcelable(EXTRA_APPLIED_FILTER)
            ?: throw IllegalArgumentException("PracticeSessionsFilterDialogFragment didn't receive a filter")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_practice_sessions_filter, container, false)
            .apply {
                ButterKnife.bind(this@PracticeSessionsFilterDialogFragment, this)
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        spAvailableYears.adapter =
            TennisLockerSpinnerAdapter(
                view.context,
                R.layout.spinner_list_item,
                R.id.text,
                objs = years.toList()
            )
        spAvailableYears.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {
                    validateSelection()
                }

                override fun onItemSelected(
                    parent: AdapterView<*>?, view: View?,
                    position: Int, id: Long
                ) {
                    validateSelection()
                }
            }

        // Matches with ==, so it relies on TennisLockerYear's equals, and the first equal entry
        // wins.
        val index = years.indexOfFirst { it == selectedFilter.selectedYear }

        spAvailableYears.setSelection(index)

        btApplyFilter.setOnClickListener {
            // A fresh AppliedFilter is built from the spinner's current item rather than by
            // changing selectedFilter.
            onFilterAppliedListener?.onFilterApplied(
                PracticeSessionsFragment.AppliedFilter(
                    selectedYear = spAvailableYears.selectedItem as TennisLockerYear
                )
            )
            dismiss()
        }
    }

    interface OnFilterAppliedListener {
        fun onFilterApplied(appliedFilter: PracticeSessionsFragment.AppliedFilter)
    }

    /**
     * Called on every spinner selection change, so the button state follows whether selectedItem
     * is null.
     */
    private fun validateSelection(): Boolean {
        val valid = spAvailableYears.selectedItem != null
        btApplyFilter.isEnabled = valid
        return valid
    }

    companion object {

        /**
         * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them.
         */
        @JvmStatic
        val EXTRA_AVAILABLE_YEARS: String = "extra-available-years"
        @JvmStatic
        val EXTRA_APPLIED_FILTER: String = "extra-applied-filter"

        /**
         * The listener is not part of the arguments, so it must be set on the returned instance.
         */
        @JvmStatic
        fun newInstance(
            years: List<TennisLockerYear>,
            appliedFilter: PracticeSessionsFragment.AppliedFilter
        ): PracticeSessionsFilterDialogFragment {
            val args = Bundle()
            args.putParcelable(EXTRA_APPLIED_FILTER, appliedFilter)
            args.putParcelableArray(EXTRA_AVAILABLE_YEARS, years.toTypedArray())

            return PracticeSessionsFilterDialogFragment().apply {
                arguments = args
            }
        }
    }
}
