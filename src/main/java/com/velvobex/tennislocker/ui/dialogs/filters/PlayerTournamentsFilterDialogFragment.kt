/*
 * Shows a bottom sheet that lets the user pick one year from a list and reports the choice through
 * a callback. newInstance packs the year list and the current filter into the arguments and sets
 * the callback. onCreate unpacks the arguments and onCreateView inflates and binds the views.
 * onViewCreated then fills the spinner, preselects the current year and wires the apply button,
 * which writes the chosen year into the filter, calls the callback and dismisses.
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
import com.velvobex.coachapp.lib.extension.getDefaultCalendar
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.ui.TennisLockerSpinnerAdapter
import java.util.Calendar

class PlayerTournamentsFilterDialogFragment : BottomSheetDialogFragment() {

    /**
     * Only newInstance assigns this, and the apply click checks isInitialized, so a fragment built
     * any other way dismisses without calling back.
     */
    lateinit var onFilterAppliedListener: ((AppliedFilter) -> Unit)

    private lateinit var years: List<Int>

    @BindView(R.id.sp_available_years)
    lateinit var spAvailableYears: Spinner


    @BindView(R.id.bt_apply_filter)
    lateinit var btApplyFilter: Button

    /**
     * Starts at the current year from getDefaultCalendar(true). onCreate replaces it with the
     * filter from the arguments, or again with the current year when no filter was passed.
     */
    private var appliedFilter: AppliedFilter = AppliedFilter(
        year = getDefaultCalendar(true)
            .get(Calendar.YEAR)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.apply {
            // A missing years list fails at once, since onViewCreated needs it to build the
            // spinner adapter.
            years = getIntegerArrayList(EXTRA_YEARS)
                ?: throw IllegalArgumentException("PlayerTournamentsFilterDialogFragment didn't receive a years list")
            appliedFilter =
                getParcelable(EXTRA_FILTER) ?: AppliedFilter(
                    year = getDefaultCalendar(true)
                        .get(Calendar.YEAR)
                )

        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.dialog_player_tournaments_filter, container, false
        ).apply {
            ButterKnife.bind(this@PlayerTournamentsFilterDialogFragment, this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        spAvailableYears.adapter = TennisLockerSpinnerAdapter(
            view.context, R.layout.spinner_list_item, R.id.text,
            objs = years
        )

        // The apply button is enabled only while the spinner reports a selected item.
        spAvailableYears.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {
                    btApplyFilter.isEnabled = false
                }

                override fun onItemSelected(
                    parent: AdapterView<*>?, view: View?,
                    position: Int, id: Long
                ) {
                    btApplyFilter.isEnabled = true
                }

            }


        // Selects the last position whose year matches the applied filter, or the first one otherwise
        val lastIndex = (years.size - 1)
        // For example, years [2019, 2020, 2021] with filter year 2020 give index 1, while filter
        // year 2018 matches nothing and keeps index 0.
        var index = 0
        if (lastIndex >= 0) {
            for (i: Int in 0..lastIndex) {
                if (years[i] == appliedFilter.year) index = i
            }
        }
        spAvailableYears.setSelection(index)

        btApplyFilter.setOnClickListener {
            // The cast holds because the adapter was built from the Int years list. The held
            // filter is updated in place, and that same object is passed to the callback.
            appliedFilter.year = spAvailableYears.selectedItem as Int
            if (::onFilterAppliedListener.isInitialized) onFilterAppliedListener(appliedFilter)
            dismiss()
        }
    }

    /**
     * Carries a single year. writeToParcel writes it as one int and CREATOR reads that int back,
     * so the two must stay in step if fields are added.
     */
    class AppliedFilter(

        var year: Int
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(this.year)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AppliedFilter> = object : Parcelable.Creator<AppliedFilter> {
                override fun createFromParcel(parcel: Parcel): AppliedFilter {
                    return AppliedFilter(parcel.readInt())
                }

                override fun newArray(size: Int): Array<AppliedFilter?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }


    companion object {

        const val EXTRA_YEARS: String = "extra-years"
        const val EXTRA_FILTER: String = "extra-filter"

        /**
         * The years and the filter travel in the arguments Bundle, while the callback is only set
         * as a property on the new instance.
         */
        @JvmStatic
        fun newInstance(
            appliedFilter: AppliedFilter,
            years: ArrayList<Int>,
            onFilterCompelled: (AppliedFilter) -> Unit
        ): PlayerTournamentsFilterDialogFragment {
            return PlayerTournamentsFilterDialogFragment().apply {
                arguments = Bundle().apply {
                    putIntegerArrayList(EXTRA_YEARS, years)
                    putParcelable(EXTRA_FILTER, appliedFilter)
                }

                onFilterAppliedListener = onFilterCompelled
            }
        }
    }
}
