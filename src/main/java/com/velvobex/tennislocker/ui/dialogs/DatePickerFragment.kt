/*
 * Wraps the platform DatePickerDialog in a DialogFragment whose initial, minimum and maximum dates
 * travel as Calendar arguments. onCreate reads them back, using getDefaultCalendar when no
 * selected date was given, and onCreateDialog builds the picker from those fields. The listener is
 * a plain property passed into the dialog when it is built, so it must be set before the dialog is
 * created.
 */
package com.velvobex.tennislocker.ui.dialogs

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import com.velvobex.coachapp.lib.extension.getDefaultCalendar

import java.util.Calendar

class DatePickerFragment : DialogFragment() {

    companion object {
        private const val EXTRA_SELECTED_DATE = "extra-calendar"
        private const val EXTRA_MINIMUM_DATE = "extra-min-date"
        private const val EXTRA_MAX_DATE = "extra-max-date"

        fun newInstance(selectedDate: Calendar?): DatePickerFragment {
            return newInstance(selectedDate, null)
        }

        fun newInstance(selectedDate: Calendar?, minDate: Calendar?): DatePickerFragment {
            return newInstance(selectedDate, minDate, null)
        }

        /**
         * A null calendar is stored as null and read back as an absent bound, and the two shorter
         * overloads pass null for the values they omit.
         */
        fun newInstance(selectedDate: Calendar?, minDate: Calendar?, maxDate: Calendar?): DatePickerFragment {
            val fragment = DatePickerFragment()
            val args = Bundle()
            args.putSerializable(EXTRA_SELECTED_DATE, selectedDate)
            args.putSerializable(EXTRA_MINIMUM_DATE, minDate)
            args.putSerializable(EXTRA_MAX_DATE, maxDate)
            fragment.arguments = args
            return fragment
        }

    }

    private lateinit var initallySelectedDate: Calendar
    private var minimumDate: Calendar? = null
    private var maximumDate: Calendar? = null
    /**
     * Not part of the arguments, so it is not restored after recreation.
     */
    var onDateSetListener: DatePickerDialog.OnDateSetListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initallySelectedDate = (arguments?.getSerializable(EXTRA_SELECTED_DATE) as? Calendar) ?: getDefaultCalendar()
        minimumDate = (arguments?.getSerializable(EXTRA_MINIMUM_DATE) as? Calendar)
        maximumDate = (arguments?.getSerializable(EXTRA_MAX_DATE) as? Calendar)

    }

    @SuppressLint("WrongConstant")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val date = initallySelectedDate.get(Calendar.DATE)
        // Calendar.MONTH is zero-based, as DatePickerDialog expects, so it passes through
        // unchanged; a calendar set in January yields 0.
        val month = initallySelectedDate.get(Calendar.MONTH)
        val year = initallySelectedDate.get(Calendar.YEAR)

        val datePickerDialog = DatePickerDialog(requireContext(), onDateSetListener, year, month, date)
        // Without a minimum, the lower bound is set to 0 epoch milliseconds. Without a maximum,
        // the picker keeps its own default upper bound.
        datePickerDialog.datePicker.minDate = minimumDate?.timeInMillis ?: 0L
        maximumDate?.let { datePickerDialog.datePicker.maxDate = it.timeInMillis }
        return datePickerDialog
    }

}
