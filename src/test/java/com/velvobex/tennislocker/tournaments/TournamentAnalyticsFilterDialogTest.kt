/*
 * Shows the tourney analytics period filter starting on March to June 2021 and drives its start
 * and end pickers with updateDate. A start after the end, or an end before the start, raises the
 * refusal toast and the pick is not kept, so apply still hands back March to June. Picks in order
 * raise no toast and reach the listener only when apply is clicked; this includes both picks in
 * the same month. Only the year and month of the applied dates are compared.
 */
package com.velvobex.tennislocker.tournaments

import androidx.appcompat.app.AppCompatActivity
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.ui.dialogs.filters.TournamentAnalyticsFilterDialogFragment
import com.velvobex.tennislocker.ui.dialogs.filters.TournamentAnalyticsFilterDialogFragment.AppliedFilter
import com.velvobex.tennislocker.ui.dialogs.filters.TournamentAnalyticsFilterDialogFragment.CountType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

/** The tourney analytics period filter: a start after the end (or an end before the start) is refused. */
@RunWith(RobolectricTestRunner::class)
class TournamentAnalyticsFilterDialogTest {

    /**
     * clear() removes the time of day, leaving the first of the given month at midnight.
     */
    private fun month(year: Int, month: Int) = Calendar.getInstance().apply { clear(); set(year, month, 1) }

    /**
     * Stays null until an apply click; the checks after that click read it.
     */
    private var applied: AppliedFilter? = null

    /**
     * Each call builds a new activity and a dialog starting on March to June 2021, with the
     * listener storing what apply hands back.
     */
    private fun show(): TournamentAnalyticsFilterDialogFragment {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = TournamentAnalyticsFilterDialogFragment.newInstance(
            month(2021, Calendar.MARCH), month(2021, Calendar.JUNE), CountType.TOTAL)
        dialog.onFilterAppliedListener = object : TournamentAnalyticsFilterDialogFragment.OnFilterAppliedListener {
            override fun onFilterApplied(appliedFilter: AppliedFilter) { applied = appliedFilter }
        }
        dialog.show(activity.supportFragmentManager, "filter")
        activity.supportFragmentManager.executePendingTransactions()
        ShadowLooper.idleMainLooper()
        return dialog
    }

    /**
     * Reduces the applied period to year and month pairs, since the pickers here always use the
     * 1st.
     */
    private fun AppliedFilter.months() =
        listOf(startDate.get(Calendar.YEAR) to startDate.get(Calendar.MONTH), endDate.get(Calendar.YEAR) to endDate.get(Calendar.MONTH))

    /**
     * Read through the application so that the check does not depend on the exact wording.
     */
    private val refusal get() = RuntimeEnvironment.getApplication().getString(R.string.error_start_date_greater_than_end)

    @Test
    fun startAfterTheEndIsRefusedAndTheOldPeriodApplies() {
        val dialog = show()
        // August is after the June end, so the change is refused at once with a toast.
        dialog.startDatePicker.updateDate(2021, Calendar.AUGUST, 1)
        assertEquals(refusal, ShadowToast.getTextOfLatestToast())

        dialog.btApplyFilter.performClick()
        // The refused start was not kept: apply returns the period the dialog opened with.
        assertEquals(listOf(2021 to Calendar.MARCH, 2021 to Calendar.JUNE), applied!!.months())
    }

    @Test
    fun endBeforeTheStartIsRefused() {
        val dialog = show()
        // January is before the March start.
        dialog.endDatePicker.updateDate(2021, Calendar.JANUARY, 1)
        assertEquals(refusal, ShadowToast.getTextOfLatestToast())

        dialog.btApplyFilter.performClick()
        assertEquals(listOf(2021 to Calendar.MARCH, 2021 to Calendar.JUNE), applied!!.months())
    }

    @Test
    fun aStartPickedInTheMonthOfTheEndJustPickedIsAccepted() {
        val dialog = show()
        // April 1 is after the March start, so this end is accepted first.
        dialog.endDatePicker.updateDate(2021, Calendar.APRIL, 1)
        Thread.sleep(5) // the start is picked a moment later
        // A start on the same date as the end must pass, as the no-toast check below shows.
        dialog.startDatePicker.updateDate(2021, Calendar.APRIL, 1)
        // No toast was shown at all during this test.
        assertNull(ShadowToast.getTextOfLatestToast())

        dialog.btApplyFilter.performClick()
        assertEquals(listOf(2021 to Calendar.APRIL, 2021 to Calendar.APRIL), applied!!.months())
    }

    @Test
    fun aPeriodInOrderIsAppliedOnlyOnApply() {
        val dialog = show()
        dialog.startDatePicker.updateDate(2020, Calendar.NOVEMBER, 1)
        dialog.endDatePicker.updateDate(2021, Calendar.SEPTEMBER, 1)
        assertNull(ShadowToast.getTextOfLatestToast())
        // Valid picks alone do not call the listener.
        assertNull(applied)

        dialog.btApplyFilter.performClick()
        // Both picks are kept and passed on together.
        assertEquals(listOf(2020 to Calendar.NOVEMBER, 2021 to Calendar.SEPTEMBER), applied!!.months())
    }
}
