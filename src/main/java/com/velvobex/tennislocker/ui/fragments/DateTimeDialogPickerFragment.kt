/*
 * Shows a date dialog followed by a time dialog and reports the combined choice through the
 * dateTimePicker callback. newInstance stores the initial, minimum and maximum calendars in the
 * fragment arguments, onCreate reads them back, and onCreateDialog returns the date dialog.
 * Choosing a date writes it into datePicked and opens the time dialog, whose result fills in the
 * time before the callback runs.
 */
package com.velvobex.tennislocker.ui.fragments

import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.os.Bundle

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.velvobex.coachapp.lib.extension.getDefaultCalendar

import java.util.Calendar

class DateTimeDialogPickerFragment : DialogFragment() {

    /**
     * This must be set before a time is chosen; while it is null, the chosen time is dropped and
     * the callback never runs.
     */
    var dateTimePicker: ((Calendar) -> Unit)? = null

    private lateinit var selectedDate: Calendar
    private var minimumDate: Calendar? = null
    private var maximumDate: Calendar? = null

    private var datePicked: Calendar = getDefaultCalendar()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument or a value that is not a Calendar falls back to getDefaultCalendar().
        // The two bounds instead stay null, which leaves the picker unbounded on that side.
        selectedDate = arguments?.getSerializable(EXTRA_SELECTED_DATE) as? Calendar ?: getDefaultCalendar()
        minimumDate = arguments?.getSerializable(EXTRA_MINIMUM_DATE) as? Calendar
        maximumDate = arguments?.getSerializable(EXTRA_MAX_DATE) as? Calendar
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return datePicker()
    }

    fun show(fragmentManager: FragmentManager?) {
        // A null manager shows nothing.
        fragmentManager?.let { show(it, TAG) }
    }

    private fun datePicker(): Dialog {
        val day = selectedDate.get(Calendar.DAY_OF_MONTH)
        // Calendar.MONTH is zero-based, like the dialog's month parameter, so March passes through
        // as 2 with no conversion.
        val month = selectedDate.get(Calendar.MONTH)
        val year = selectedDate.get(Calendar.YEAR)

        val dialog = DatePickerDialog(requireContext(), { _, y, m, d ->
            datePicked.set(y, m, d)
            timePicker().show()
        }, year, month, day)
        minimumDate?.let { dialog.datePicker.minDate = it.timeInMillis }
        maximumDate?.let { dialog.datePicker.maxDate = it.timeInMillis }
        return dialog
    }

    // TimePickerDialog works with hour of day (0-23)
    private fun timePicker(): Dialog {
        // The time dialog starts from the time of the initial selected date, not from datePicked.
        val hour = selectedDate.get(Calendar.HOUR_OF_DAY)
        val minute = selectedDate.get(Calendar.MINUTE)
        return TimePickerDialog(context, { _, h, min ->
            dateTimePicker?.let {
                datePicked.set(Calendar.HOUR_OF_DAY, h)
                datePicked.set(Calendar.MINUTE, min)
                // The callback receives the fragment's own datePicked object, not a copy.
                it(datePicked)
            }
        }, hour, minute, false)
    }

    companion object {
        private const val TAG = "DateTimeDialogPickerFragment"
        private const val EXTRA_SELECTED_DATE = "extra-calendar"
        private const val EXTRA_MINIMUM_DATE = "extra-min-date"
        private const val EXTRA_MAX_DATE = "extra-max-date"

        fun newInstance(selectedDate: Calendar?): DateTimeDialogPickerFragment = newInstance(selectedDate, null)

        fun newInstance(selectedDate: Calendar?, minDate: Calendar?): DateTimeDialogPickerFragment =
                newInstance(selectedDate, minDate, null)

        fun newInstance(selectedDate: Calendar?, minDate: Calendar?, maxDate: Calendar?): DateTimeDialogPickerFragment =
                DateTimeDialogPickerFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable(EXTRA_SELECTED_DATE, selectedDate)
                        putSerializable(EXTRA_MINIMUM_DATE, minDate)
                        putSerializable(EXTRA_MAX_DATE, maxDate)
                    }
                }
    }
}
