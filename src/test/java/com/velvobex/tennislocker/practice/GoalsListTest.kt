/*
 * Builds goals whose dates are offsets from now and binds each one through a new adapter. The row
 * helper also checks that a tap hands back the goal. The tests then read the progress bar's value
 * and tint, or, for a finished goal, the bar values and the time-left text. The progress values
 * follow from the share of time left between the created and due dates.
 */
package com.velvobex.tennislocker.practice

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.models.AssignedGoalItem
import com.velvobex.tennislocker.ui.adapters.GoalsAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Calendar

/** A goal's row on the Goals tab: the bar shows the time left, coloured green, yellow or red; a finished goal shows when it completed. */
@RunWith(RobolectricTestRunner::class)
class GoalsListTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Offsets are from the current time, so created and due dates keep the same time of day.
     */
    private fun daysFromNow(days: Int) = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, days) }

    /**
     * The goal's span is createdDaysAgo + dueInDays days, and dueInDays of them are left.
     */
    private fun goal(createdDaysAgo: Int, dueInDays: Int, active: Boolean) = AssignedGoalItem(id = 1, areaOfFocus = 1, playerId = 10,
            facilityId = 2, title = "First serve in", description = "70% in practice", dueDate = daysFromNow(dueInDays), isActive = active,
            createdDate = daysFromNow(-createdDaysAgo), pictureUrl = null)

    private fun row(goal: AssignedGoalItem): FrameLayout {
        var tapped: AssignedGoalItem? = null
        // The adapter takes its goals through the goals property; one goal makes a single row at
        // position 0.
        val adapter = GoalsAdapter(LayoutInflater.from(context)) { tapped = it }.apply { goals = listOf(goal) }
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
        adapter.onBindViewHolder(holder, 0)
        holder.itemView.performClick()
        // Every row built here also checks that a tap hands back the bound goal.
        assertEquals(goal, tapped)
        // The item view goes into a new parent, and the returned container is searched for the
        // row's views.
        return FrameLayout(context).apply { addView(holder.itemView) }
    }

    /**
     * The bar's tint as a single colour; !! fails if the row set no tint.
     */
    private fun tint(bar: ProgressBar) = bar.progressTintList!!.defaultColor

    @Test
    fun theBarShowsTheTimeLeftInItsColourBand() {
        // 9 of 10 days left is 90, in the green band.
        val fresh = row(goal(createdDaysAgo = 1, dueInDays = 9, active = true)).findViewById<ProgressBar>(R.id.progress)
        assertEquals(90, fresh.progress)
        assertEquals(ContextCompat.getColor(context, R.color.light_green), tint(fresh))

        // 5 of 10 days left is 50, in the yellow band.
        val half = row(goal(createdDaysAgo = 5, dueInDays = 5, active = true)).findViewById<ProgressBar>(R.id.progress)
        assertEquals(50, half.progress)
        assertEquals(ContextCompat.getColor(context, R.color.light_yellow_progress), tint(half))

        // 1 of 10 days left is 10, in the red band.
        val late = row(goal(createdDaysAgo = 9, dueInDays = 1, active = true)).findViewById<ProgressBar>(R.id.progress)
        assertEquals(10, late.progress)
        assertEquals(ContextCompat.getColor(context, R.color.light_red_progress), tint(late))
    }

    @Test
    fun aFinishedGoalShowsWhenItCompleted() {
        // Inactive and due 2 days ago, so the bar stays empty and the text shows completion.
        val view = row(goal(createdDaysAgo = 20, dueInDays = -2, active = false))
        assertEquals(0, view.findViewById<ProgressBar>(R.id.progress).progress)
        assertEquals(0, view.findViewById<ProgressBar>(R.id.progress).secondaryProgress)
        assertTrue(view.findViewById<TextView>(R.id.tv_goal_time_left).text.toString().isNotBlank())
    }
}
