/*
 * Shows a bottom sheet for choosing a start month and an end month for tournament analytics, and
 * returns the choice through a listener. newInstance stores the two Calendars as epoch
 * milliseconds and the count type as its enum ordinal in the arguments Bundle. onCreate reads them
 * back into selectedStart, selectedEnd and selectedCount. onCreateView binds the views with
 * ButterKnife. onViewCreated sets up two DatePickers whose day spinner is hidden by reflection,
 * and their listeners keep the start no later than the end. Tapping Apply wraps the current range
 * in a Parcelable AppliedFilter, passes it to onFilterAppliedListener and dismisses the sheet.
 */
package com.velvobex.tennislocker.ui.dialogs.filters

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.DatePicker
import android.widget.NumberPicker
import android.widget.TextView
import android.widget.Toast

import butterknife.BindView
import butterknife.ButterKnife

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velvobex.coachapp.lib.extension.getDefaultCalendar
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.util.Util

import java.util.Calendar

import timber.log.Timber

/**
 * Modal bottom sheet that allows users to select the start and end month filters
 */
class TournamentAnalyticsFilterDialogFragment : BottomSheetDialogFragment() {

    /**
     * Interface definition for a callback to be invoked when a user clicks the 'Apply' button in
     * the dialog
     */
    interface OnFilterAppliedListener {
        /**
         * Receives the range chosen when Apply is tapped; the sheet is dismissed only after this
         * call returns.
         */
        fun onFilterApplied(appliedFilter: AppliedFilter)
    }

    /**
     * Each mode's text is a string resource id. The mode travels through the arguments as its
     * ordinal, so reordering these constants changes which mode a stored Int maps to.
     */
    enum class CountType(val text: Int) {
        TOTAL(R.string.total_match_play),
        WIN_LOSS(R.string.total_win_loss)
    }

    /**
     * Models the properties of the filter when a user clicks the apply button in the dialog
     */
    class AppliedFilter(
        val startDate: Calendar,
        val endDate: Calendar
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Both Calendars are written as Serializable values, start first, and createFromParcel
         * must read them back in this same order.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeSerializable(startDate)
            out.writeSerializable(endDate)
        }

        companion object {
            /**
             * JvmField exposes CREATOR as a static field, which is where Android looks for it when
             * it rebuilds an AppliedFilter from a Parcel.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<AppliedFilter> =
                object : Parcelable.Creator<AppliedFilter> {
                    override fun createFromParcel(parcel: Parcel): AppliedFilter {
                        // Reads start and then end, mirroring writeToParcel. A null read fails
                        // either the non-null assertion or the cast to Calendar, so both end in an
                        // exception rather than a filter with a missing date.
                        return AppliedFilter(
                            parcel.readSerializable()!! as Calendar,
                            parcel.readSerializable() as Calendar
                        )
                    }

                    override fun newArray(size: Int): Array<AppliedFilter?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    @BindView(R.id.bt_apply_filter)
    lateinit var btApplyFilter: Button

    @BindView(R.id.tv_start_date)
    lateinit var tvStartDate: TextView

    @BindView(R.id.bt_show_start_date_picker)
    lateinit var btShowStartDatePicker: View

    @BindView(R.id.cal_start_date)
    lateinit var startDatePicker: DatePicker

    @BindView(R.id.tv_end_date)
    lateinit var tvEndDate: TextView

    @BindView(R.id.bt_show_end_date_picker)
    lateinit var btShowEndDatePicker: View

    @BindView(R.id.cal_end_date)
    lateinit var endDatePicker: DatePicker

    /**
     * The caller sets this before Apply is tapped; when it is null, Apply only dismisses the
     * sheet.
     */
    var onFilterAppliedListener: OnFilterAppliedListener? = null

    /**
     * Holds the current range. onCreate sets both values from the arguments, and each accepted
     * picker change replaces the value with a new Calendar object.
     */
    private lateinit var selectedStart: Calendar
    private lateinit var selectedEnd: Calendar
    private lateinit var selectedCount: CountType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Bundle.getLong returns 0 for a missing key, so this only throws when arguments itself is
        // null. Otherwise the millis become the start Calendar.
        arguments?.getLong(EXTRA_START).apply {
            this ?: throw IllegalArgumentException(
                "TournamentAnalyticsFilterDialogFragment " +
                        "didn't receive an start range arg"
            )

            selectedStart = getDefaultCalendar()
            selectedStart.timeInMillis = this
        }

        // Handled the same way as the start: only a null arguments Bundle throws.
        arguments?.getLong(EXTRA_END).apply {
            this ?: throw IllegalArgumentException(
                "TournamentAnalyticsFilterDialogFragment " +
                        "didn't receive an end range arg"
            )

            selectedEnd = getDefaultCalendar()
            selectedEnd.timeInMillis = this
        }

        // getInt returns 0 for a missing key, which maps to TOTAL. The Elvis default applies only
        // when arguments is null, and an ordinal outside values() throws
        // ArrayIndexOutOfBoundsException.
        selectedCount = CountType.values()[arguments?.getInt(EXTRA_COUNT_TYPE) ?: CountType.TOTAL.ordinal]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.dialog_tourney_analytics, container, false)
        // Binds the @BindView fields to views in the inflated layout; onViewCreated relies on this
        // having run first.
        ButterKnife.bind(this, view)

        return view
    }

    /**
     * Removes the days picker from the spinner calendar mode
     */
    private fun hideDaysOnDatePicker(datePicker: DatePicker) {
        // Looks only at fields declared directly on the picker's runtime class. It finds
        // mDelegate, then finds mDaySpinner among the delegate's own declared fields, and hides
        // that NumberPicker.
        try {
            for (field in datePicker.javaClass.declaredFields) {
                if (field.name == "mDelegate") {
                    field.isAccessible = true
                    val mDelegate: Any = field.get(datePicker)
                    for (delegateField in mDelegate.javaClass.declaredFields) {
                        if (delegateField.name == "mDaySpinner") {
                            delegateField.isAccessible = true
                            val dayPicker: Any = delegateField.get(mDelegate)
                            (dayPicker as NumberPicker).visibility = View.GONE
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // A blocked reflective access or a value that is not a NumberPicker is logged here,
            // and the picker keeps its day column. If the fields do not exist, the loops simply
            // match nothing and nothing is logged.
            Timber.e(e.message)
        }
    }

    /**
     * Runs after onCreateView, so the bound views and the range from onCreate are both ready. The
     * listeners registered here all read and write the shared selectedStart and selectedEnd.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Start the picker on the first day of the selected month and hide the day picker
        startDatePicker.init(
            selectedStart.get(Calendar.YEAR),
            selectedStart.get(Calendar.MONTH),
            1
        ) { _, year, monthOfYear, dayOfMonth ->
            val candidate = getDefaultCalendar()
            // Clears the time of day so the candidate is midnight of the picked day before it is
            // compared with the end.
            candidate.set(Calendar.HOUR_OF_DAY, 0)
            candidate.set(Calendar.MINUTE, 0)
            candidate.set(Calendar.SECOND, 0)
            candidate.set(Calendar.MILLISECOND, 0)
            candidate.set(Calendar.YEAR, year)
            candidate.set(Calendar.MONTH, monthOfYear)
            candidate.set(Calendar.DAY_OF_MONTH, dayOfMonth)

            // Kotlin's comparison calls Calendar.compareTo, which compares instants in millis. For
            // example, with the end held in month 3, picking month 5 gives a later candidate, so
            // it is refused and the start stays unchanged.
            if (candidate > selectedEnd) {
                Toast.makeText(
                    view.context,
                    R.string.error_start_date_greater_than_end,
                    Toast.LENGTH_LONG
                )
                    .show()
                // Moves the spinner back to the month still held in selectedStart, on day 1, so
                // the picker shows the value that was kept.
                startDatePicker.updateDate(
                    selectedStart.get(Calendar.YEAR),
                    selectedStart.get(Calendar.MONTH),
                    1
                )
                return@init
            }

            // Only an accepted pick replaces the start; both labels are then refreshed.
            selectedStart = candidate
            updateTextLabels()
        }
        hideDaysOnDatePicker(startDatePicker)

        // Start the picker on the first day of the selected month and hide the day picker
        endDatePicker.init(
            selectedEnd.get(Calendar.YEAR),
            selectedEnd.get(Calendar.MONTH),
            1
        ) { _, year, monthOfYear, dayOfMonth ->
            val candidate = getDefaultCalendar()
            // Unlike the start listener, this one does not clear the time of day, so the candidate
            // keeps whatever time fields getDefaultCalendar returned.
            candidate.set(Calendar.YEAR, year)
            candidate.set(Calendar.MONTH, monthOfYear)
            candidate.set(Calendar.DAY_OF_MONTH, dayOfMonth)

            // Rejects an end before the start, using the same error string as the start picker.
            if (candidate < selectedStart) {
                Toast.makeText(
                    view.context,
                    R.string.error_start_date_greater_than_end,
                    Toast.LENGTH_LONG
                ).show()
                // Moves the spinner back to the stored end, including its own day of month rather
                // than day 1.
                endDatePicker.updateDate(
                    selectedEnd.get(Calendar.YEAR),
                    selectedEnd.get(Calendar.MONTH),
                    selectedEnd.get(Calendar.DAY_OF_MONTH)
                )
                return@init
            }

            selectedEnd = candidate
            updateTextLabels()
        }
        hideDaysOnDatePicker(endDatePicker)

        // Clicking on a text view that shows either the start or end date will expand the picker
        // while hiding the other
        btShowStartDatePicker.setOnClickListener {
            // A fresh AnimatorSet is inflated on each click, so the listeners added here belong
            // only to this click's animation.
            val growAnimator =
                AnimatorInflater.loadAnimator(requireContext(), R.animator.grow_fade_in) as AnimatorSet
            growAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                // The picker is set VISIBLE only once the grow animation finishes.
                override fun onAnimationEnd(animation: Animator) {
                    startDatePicker.visibility = View.VISIBLE
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }
            })

            val shrinkAnimator =
                AnimatorInflater.loadAnimator(requireContext(), R.animator.shrink_fade_out) as AnimatorSet

            // If the picker is not fully shown, grow it and shrink the opposite picker;
            // otherwise shrink it to hide it
            if (startDatePicker.scaleX != 1.0f) {
                // scaleX serves as the open state. Exactly 1.0 means fully grown; any other value,
                // including a shrink still in progress, counts as closed, so the tap grows the
                // picker.
                growAnimator.setTarget(startDatePicker)
                growAnimator.start()

                // The other picker is shrunk only if its scale is not already 0, and it is set
                // GONE when that shrink ends.
                if (endDatePicker.scaleX != 0.0f) {
                    shrinkAnimator.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animation: Animator) {
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            endDatePicker.visibility = View.GONE
                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationStart(animation: Animator) {
                        }
                    })

                    shrinkAnimator.setTarget(endDatePicker)
                    shrinkAnimator.start()
                }
            } else {
                // The start picker is fully grown, so this tap collapses it and sets it GONE when
                // the shrink finishes.
                shrinkAnimator.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        startDatePicker.visibility = View.GONE
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationStart(animation: Animator) {
                    }
                })

                shrinkAnimator.setTarget(startDatePicker)
                shrinkAnimator.start()
            }
        }

        // Clicking on a text view that shows either the start or end date will expand the picker
        // while hiding the other
        btShowEndDatePicker.setOnClickListener {
            // Same logic as the start-picker handler with the roles swapped: the end picker grows
            // or collapses, and the start picker is the one shrunk.
            val growAnimator =
                AnimatorInflater.loadAnimator(requireContext(), R.animator.grow_fade_in) as AnimatorSet
            growAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    endDatePicker.visibility = View.VISIBLE
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }
            })

            val shrinkAnimator =
                AnimatorInflater.loadAnimator(requireContext(), R.animator.shrink_fade_out) as AnimatorSet

            // If the picker is not fully shown, grow it and shrink the opposite picker;
            // otherwise shrink it to hide it
            if (endDatePicker.scaleX != 1.0f) {
                growAnimator.setTarget(endDatePicker)
                growAnimator.start()

                // Shrinks the start picker only when its scale is not already 0, and sets it GONE
                // at the end of the shrink.
                if (startDatePicker.scaleX != 0.0f) {
                    shrinkAnimator.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animation: Animator) {
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            startDatePicker.visibility = View.GONE
                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationStart(animation: Animator) {
                        }
                    })

                    shrinkAnimator.setTarget(startDatePicker)
                    shrinkAnimator.start()
                }
            } else {
                shrinkAnimator.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        endDatePicker.visibility = View.GONE
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationStart(animation: Animator) {
                    }
                })

                shrinkAnimator.setTarget(endDatePicker)
                shrinkAnimator.start()
            }
        }

        // Initialize the labels with their default values
        updateTextLabels()

        // Apply button informs the caller of the selected filter values
        btApplyFilter.setOnClickListener {

            // Passes the same Calendar objects held in selectedStart and selectedEnd, not copies.
            // The sheet is dismissed whether or not a listener is set.
            onFilterAppliedListener?.onFilterApplied(AppliedFilter(selectedStart, selectedEnd))
            dismiss()

        }
    }

    /**
     * Updates the text labels with the currently selected values
     */
    private fun updateTextLabels() {
        // Both labels are rewritten from the current range whenever either end changes, and once
        // when the view is first set up.
        tvStartDate.text = Util.Formatting.formatFullMonthNoDay(selectedStart)
        tvEndDate.text = Util.Formatting.formatFullMonthNoDay(selectedEnd)
    }

    companion object {

        /**
         * Argument keys shared by newInstance, which writes them, and onCreate, which reads them.
         */
        const val EXTRA_START = "extra-start"
        const val EXTRA_END = "extra-end"
        const val EXTRA_COUNT_TYPE = "extra-count-type"

        /**
         * Constructs a [TournamentAnalyticsFilterDialogFragment] with start and end dates
         *
         * @param startDate - the start date period
         * @param endDate - the end date period
         * @param selectedCount - the selected count type
         * @return - Returns a new instance of [TournamentAnalyticsFilterDialogFragment]
         */
        @JvmStatic
        fun newInstance(
            startDate: Calendar,
            endDate: Calendar,
            selectedCount: CountType
        ): TournamentAnalyticsFilterDialogFragment {
            // Stores the start and end as epoch millis and the count as its ordinal. onCreate
            // rebuilds the Calendars through getDefaultCalendar, so only the instant of each
            // passed Calendar is carried over, not its other settings.
            return TournamentAnalyticsFilterDialogFragment().apply {
                val args = Bundle()
                args.putLong(
                    EXTRA_START,
                    startDate.timeInMillis
                )
                args.putLong(
                    EXTRA_END,
                    endDate.timeInMillis
                )
                args.putInt(
                    EXTRA_COUNT_TYPE,
                    selectedCount.ordinal
                )

                arguments = args
            }
        }
    }
}
