/*
 * Shows the platform time picker preset to the hour and minute of a Calendar passed in the
 * arguments, or of getDefaultCalendar() when none is given. The caller must assign
 * onTimeSetListener before the dialog is created. The listener is a plain field, not an argument,
 * so a recreated fragment starts with it null.
 */
package com.velvobex.tennislocker.ui.dialogs

import android.app.Dialog
import android.app.TimePickerDialog
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import com.velvobex.coachapp.lib.extension.getDefaultCalendar

import java.util.Calendar

class TimePickerFragment : DialogFragment() {

    private lateinit var initallySelectedDate: Calendar
    var onTimeSetListener: TimePickerDialog.OnTimeSetListener? = null

    companion object {
        private const val EXTRA_SELECTED_TIME = "extra-time"

        fun newInstance(calendar: Calendar): TimePickerFragment {
            val args = Bundle().apply {
                putSerializable(EXTRA_SELECTED_TIME, calendar)
            }

            return TimePickerFragment().apply { arguments = args }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initallySelectedDate = arguments?.getSerializable(EXTRA_SELECTED_TIME) as? Calendar
            ?: getDefaultCalendar()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val hour = initallySelectedDate.get(Calendar.HOUR_OF_DAY)
        val minute = initallySelectedDate.get(Calendar.MINUTE)
        // Passing false makes the picker use 12-hour mode with AM/PM; for example, 14:05 shows as
        // 2:05 PM.
        return TimePickerDialog(requireContext(), onTimeSetListener, hour, minute, false)
    }
}
