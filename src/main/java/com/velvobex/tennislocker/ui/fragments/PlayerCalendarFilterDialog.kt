/*
 * A bottom sheet lets the user pick a calendar activity type from a spinner and hands the chosen
 * filter back through a callback. newInstance packs the type list and the current filter into the
 * arguments, and keeps the callback in a plain property. onViewCreated restores both values and
 * preselects the matching type. The apply button writes the spinner selection into the filter,
 * calls the callback and dismisses the sheet. ApplyFilter parcels only its type, by delegating to
 * CalendarActivityType.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Spinner
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.models.CalendarActivityType
import com.velvobex.tennislocker.ui.TennisLockerSpinnerAdapter

class PlayerCalendarFilterDialog: BottomSheetDialogFragment() {

    /**
     * These defaults are replaced by the argument values in onViewCreated.
     */
    var listType = arrayListOf<CalendarActivityType>()
    var currentFilter = ApplyFilter()

    companion object {

        const val EXTRA_LIST_TYPE = "extra-list-type"
        const val EXTRA_FILTER = "extra-filter"

        fun newInstance(
            listType: ArrayList<CalendarActivityType>,
            currentFileter: ApplyFilter,
            mOnFilterApply:  (ApplyFilter) -> Unit
        ): PlayerCalendarFilterDialog {
            return PlayerCalendarFilterDialog().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(EXTRA_LIST_TYPE, listType)
                    putParcelable(EXTRA_FILTER, currentFileter)
                }
                // The callback is not stored in the bundle, so a recreated dialog has it
                // uninitialized.
                onFilterApply = mOnFilterApply
            }
        }
    }

    lateinit var onFilterApply: (ApplyFilter) -> Unit

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated with the container but not attached, because the fragment attaches
        // the returned view itself.
        return LayoutInflater.from(requireContext()).inflate(R.layout.dialog_player_calendar_filter, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            // Both keys must be present; if one is missing, the !! throws a NullPointerException.
            listType = it.getParcelableArrayList(EXTRA_LIST_TYPE)!!
            currentFilter = it.getParcelable(EXTRA_FILTER)!!
        }

        requireView().findViewById<Spinner>(R.id.sp_calendar_type).let { spinner->
            spinner.adapter = TennisLockerSpinnerAdapter(
                view.context, R.layout.spinner_list_item, R.id.text, listType
            )
            // Types are matched by id, not by instance. For example, if the filter type has id 3
            // and that type sits at index 2 of the list, the spinner starts at 2.
            spinner.setSelection(listType.indexOfFirst { it.calendarActivityTypeId == currentFilter.type.calendarActivityTypeId })
        }

        requireView().findViewById<Button>(R.id.bt_apply_filter).setOnClickListener {
            // This mutates the same ApplyFilter object that is then passed to the callback.
            currentFilter.type = requireView().findViewById<Spinner>(R.id.sp_calendar_type).selectedItem as CalendarActivityType
            // The isInitialized check skips the callback when newInstance did not set it, for
            // example after the dialog is recreated.
            if (::onFilterApply.isInitialized) onFilterApply(currentFilter)
            dismiss()
        }
    }

    class ApplyFilter(var type: CalendarActivityType = CalendarActivityType.ALL()): Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Only the type's fields are written, so createFromParcel must read exactly those
            // fields back.
            type.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ApplyFilter> {
            override fun createFromParcel(parcel: Parcel): ApplyFilter {
                // Reads the fields in the same order that writeToParcel wrote them.
                return ApplyFilter(CalendarActivityType.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<ApplyFilter?> {
                return arrayOfNulls(size)
            }
        }

    }

}
