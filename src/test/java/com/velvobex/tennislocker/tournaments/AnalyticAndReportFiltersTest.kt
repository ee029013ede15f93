/*
 * Holds three checks on list screens. The analytics group filter and the report timeframe filter
 * are each shown in a bare activity; each must open on the applied choice and hand a new choice to
 * its listener on apply. The tournament adapter must order what it is given by start date. The
 * group test passes an applied group that is a separate object from the list's entries, so opening
 * on it depends on the id and not on object identity.
 */
package com.velvobex.tennislocker.tournaments

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.velvobex.tennislocker.models.PlayersGroup
import com.velvobex.tennislocker.models.ReportTimeframe
import com.velvobex.tennislocker.models.TennisTournament
import com.velvobex.tennislocker.ui.adapters.TennisTournamentAdapter
import com.velvobex.tennislocker.ui.dialogs.filters.AnalyticGroupFilterDialog
import com.velvobex.tennislocker.ui.fragments.ReportsOutputFilterDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.Calendar

/** The group filter of the analytics, the timeframe filter of the report output, the order of a player's tournaments. */
@RunWith(RobolectricTestRunner::class)
class AnalyticAndReportFiltersTest {

    /**
     * Works for any DialogFragment: it shows the dialog in a new activity, runs the transaction
     * and the main looper, and returns the same dialog for chaining.
     */
    private fun <T : DialogFragment> T.shown(): T {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        show(activity.supportFragmentManager, "filter")
        activity.supportFragmentManager.executePendingTransactions()
        ShadowLooper.idleMainLooper()
        return this
    }

    private fun group(id: Long, name: String) = PlayersGroup(id, name, 1L)

    @Test
    fun groupFilterOpensOnTheAppliedGroupByIdAndHandsBackTheChosenOne() {
        // Positions 0, 1 and 2 hold ids 1, 2 and 3.
        val groups = arrayListOf(group(1, "Juniors"), group(2, "Seniors"), group(3, "Elite"))
        var applied: AnalyticGroupFilterDialog.AppliedFilter? = null
        // The applied group is another object with the same id as the list's second group.
        val dialog = AnalyticGroupFilterDialog.newInstance(AnalyticGroupFilterDialog.AppliedFilter(group(2, "Seniors")), groups)
        // Set before showing so that the apply click below reaches it.
        dialog.onFilterChanged = object : AnalyticGroupFilterDialog.OnGroupFilterChangeListener {
            override fun onFilterChanged(appliedFilter: AnalyticGroupFilterDialog.AppliedFilter) { applied = appliedFilter }
        }
        dialog.shown()
        // Position 1 holds id 2, the applied group.
        assertEquals(1, dialog.spGroups.selectedItemPosition)

        // Position 2 is Elite, id 3.
        dialog.spGroups.setSelection(2)
        dialog.btApplyFilter.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(3L, applied!!.selectedGroup.groupId)
        // Applying also dismisses the dialog, which the looper run above lets finish.
        assertFalse(dialog.isAdded)
    }

    @Test
    fun reportTimeframeFilterOpensOnTheAppliedTimeframeAndHandsBackTheChosenOne() {
        var applied: ReportsOutputFilterDialog.AppliedFilter? = null
        val dialog = ReportsOutputFilterDialog.newInstance(ReportsOutputFilterDialog.AppliedFilter(ReportTimeframe.MONTH))
        dialog.onFilterChanged = object : ReportsOutputFilterDialog.OnTimeframeFilterChangedListener {
            override fun onFilterChanged(appliedFilter: ReportsOutputFilterDialog.AppliedFilter) { applied = appliedFilter }
        }
        dialog.shown()
        // The spinner's items are the timeframe values themselves, so the selected item compares
        // to MONTH directly.
        assertEquals(ReportTimeframe.MONTH, dialog.spTimeframe.selectedItem)

        // Selecting by ordinal assumes the spinner lists the timeframes in their declared order.
        dialog.spTimeframe.setSelection(ReportTimeframe.SIX_MONTHS.ordinal)
        dialog.btApplyFilter.performClick()
        // Read right after the click with no looper run, so the listener is called during the
        // click.
        assertEquals(ReportTimeframe.SIX_MONTHS, applied!!.selectedTimeframe)
    }

    /**
     * clear() drops the current time, so the start dates differ only in month, each on the 1st of
     * 2021.
     */
    private fun tournament(id: Long, month: Int) =
        TennisTournament(id = id, startDate = Calendar.getInstance().apply { clear(); set(2021, month, 1) })

    @Test
    fun tournamentsAreListedByStartDateWhateverTheOrderTheyCameIn() {
        val adapter = TennisTournamentAdapter(LayoutInflater.from(RuntimeEnvironment.getApplication()))
        // Submitted as June, January, March.
        adapter.submitList(listOf(tournament(1, Calendar.JUNE), tournament(2, Calendar.JANUARY), tournament(3, Calendar.MARCH)))
        // Ids 2, 3 and 1 are January, March and June, so the list read back is in start date
        // order.
        assertEquals(listOf(2L, 3L, 1L), adapter.currentList.map { it.id })
    }
}
