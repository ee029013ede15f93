/*
 * Tests the Fitness tab's filter dialog. The dialog is created with an applied filter and three
 * test types, and its listener is set before it is shown. After showing, the test checks the
 * preselected spinner item and the entry label, changes both widgets and clicks apply. It then
 * compares the whole AppliedFilter that came back with the expected one.
 */
package com.velvobex.tennislocker.training

import android.widget.Button
import android.widget.SeekBar
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.models.FitnessTestType
import com.velvobex.tennislocker.ui.dialogs.filters.AnalyticPlayerFitnessTestFilterDialogFragment
import com.velvobex.tennislocker.ui.dialogs.filters.AnalyticPlayerFitnessTestFilterDialogFragment.AppliedFilter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The Fitness tab's filter: which test's results to chart and how many of the last ones. */
@RunWith(RobolectricTestRunner::class)
class AnalyticPlayerFitnessTestFilterDialogTest {

    /**
     * Every field except id and name is the same for all types, so the types differ only in those
     * two.
     */
    private fun type(id: Long, name: String) = FitnessTestType(
        id = id, name = name, description = "", typeId = 1, typeName = "Agility",
        fitnessTestValueTypeName = "Time", facilityId = null)

    private val spider = type(1, "Spider Drill")
    private val mile = type(2, "1.5 Mile Run")
    private val sprint = type(3, "20m Sprint")

    @Test
    fun opensOnTheAppliedTestAndHandsBackTheNewChoice() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // the applied test is matched by id: a copy of the listed test is still found
        val dialog = AnalyticPlayerFitnessTestFilterDialogFragment.newInstance(
            AppliedFilter(type(2, "1.5 Mile Run"), 8), arrayListOf(spider, mile, sprint))
        var applied: AppliedFilter? = null
        dialog.onAnalyticFitnessTestFilterChangedListener =
            object : AnalyticPlayerFitnessTestFilterDialogFragment.OnAnalyticFitnessTestFilterChangedListener {
                override fun onFilterChanged(appliedFilter: AppliedFilter) {
                    applied = appliedFilter
                }
            }
        // The dialog's view is read only after the show transaction and looper have run, so that
        // the spinner holds the list and the applied test is preselected.
        dialog.show(activity.supportFragmentManager, "filter")
        activity.supportFragmentManager.executePendingTransactions()
        ShadowLooper.idleMainLooper()
        val view = dialog.requireView()
        val spinner = view.findViewById<Spinner>(R.id.sp_test_types)

        assertEquals(mile, spinner.selectedItem)
        // The label shows the applied count of 8.
        assertEquals("Last 8 entries", view.findViewById<TextView>(R.id.tv_last_x_entries).text.toString())

        // Index 0 selects spider, and a progress of 3 comes back as a count of 3. assertEquals
        // then compares the whole AppliedFilter through its equals.
        spinner.setSelection(0)
        view.findViewById<SeekBar>(R.id.seekbar_entry_count).progress = 3
        view.findViewById<Button>(R.id.bt_apply_filter).performClick()
        assertEquals(AppliedFilter(spider, 3), applied)
    }
}
