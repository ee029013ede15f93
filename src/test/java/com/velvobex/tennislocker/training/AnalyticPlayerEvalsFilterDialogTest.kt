/*
 * Tests the daily-eval trend filter dialog. show() creates it through newInstance with an applied
 * filter and a list of metrics, shows it in a bare AppCompatActivity and lets pending transactions
 * and the main looper run so that its view exists. One test checks that the dialog opens on the
 * applied metric and count and that apply hands the listener the new choice. The other checks that
 * apply is disabled when there are no metrics.
 */
package com.velvobex.tennislocker.training

import android.widget.Button
import android.widget.SeekBar
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.models.DailyEvalMetric
import com.velvobex.tennislocker.ui.dialogs.filters.AnalyticPlayerEvalsFilterDialogFragment
import com.velvobex.tennislocker.ui.dialogs.filters.AnalyticPlayerEvalsFilterDialogFragment.AppliedFilter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The evals trend filter: a metric and how many of the last entries to show. */
@RunWith(RobolectricTestRunner::class)
class AnalyticPlayerEvalsFilterDialogTest {

    /**
     * The three metrics get different names and different third arguments, so the spinner entries
     * and the equality checks can tell them apart.
     */
    private val effort = DailyEvalMetric("Effort", null, 1)
    private val attitude = DailyEvalMetric("Attitude", null, 2)
    private val engagement = DailyEvalMetric("Engagement", null, 3)

    private fun show(filter: AppliedFilter, metrics: List<DailyEvalMetric>): AnalyticPlayerEvalsFilterDialogFragment {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = AnalyticPlayerEvalsFilterDialogFragment.newInstance(filter, ArrayList(metrics))
        dialog.show(activity.supportFragmentManager, "filter")
        // executePendingTransactions runs the show transaction at once and idling the looper runs
        // posted work, so requireView and the spinner's selection are ready when show returns.
        activity.supportFragmentManager.executePendingTransactions()
        ShadowLooper.idleMainLooper()
        return dialog
    }

    @Test
    fun opensOnTheAppliedMetricAndHandsBackTheNewChoice() {
        val dialog = show(AppliedFilter(attitude, 10), listOf(effort, attitude, engagement))
        val view = dialog.requireView()
        val spinner = view.findViewById<Spinner>(R.id.sp_daily_eval_metrics)

        assertEquals(attitude, spinner.selectedItem)
        // The label takes the applied entry count of 10.
        assertEquals("Last 10 entries", view.findViewById<TextView>(R.id.tv_last_x_entries).text.toString())

        var applied: AppliedFilter? = null
        // The listener is set after the dialog is shown; it still receives the filter, because the
        // dialog reads it only when apply is clicked.
        dialog.onAnalyticPlayerEvalsFilterChangedListener =
            object : AnalyticPlayerEvalsFilterDialogFragment.OnAnalyticPlayerEvalsFilterChangedListener {
                override fun onFilterChanged(appliedFilter: AppliedFilter) {
                    applied = appliedFilter
                }
            }
        // Index 2 of the list passed to show is engagement, and a seekbar progress of 5 comes back
        // as an entry count of 5.
        spinner.setSelection(2)
        view.findViewById<SeekBar>(R.id.seekbar_entry_count).progress = 5
        view.findViewById<Button>(R.id.bt_apply_filter).performClick()

        assertEquals(engagement, applied?.dailyEvalMetric)
        assertEquals(5, applied?.entryCount)
    }

    @Test
    fun applyIsOffWhenThereIsNoMetricToChoose() {
        val dialog = show(AppliedFilter(attitude, 10), emptyList())
        val spinner = dialog.requireView().findViewById<Spinner>(R.id.sp_daily_eval_metrics)
        // the spinner reports that nothing is selected once it has laid out its empty adapter
        spinner.onItemSelectedListener?.onNothingSelected(spinner)
        assertFalse(dialog.requireView().findViewById<Button>(R.id.bt_apply_filter).isEnabled)
    }
}
