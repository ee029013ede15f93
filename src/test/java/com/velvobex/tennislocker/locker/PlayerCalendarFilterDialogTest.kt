/*
 * Shows the filter dialog in a bare activity with a callback that stores what it is given. The
 * test checks which spinner row the dialog opens on, then picks another row and taps Apply. It
 * then checks the type handed back and that the dialog has left the fragment manager.
 */
package com.velvobex.tennislocker.locker

import android.widget.Spinner
import androidx.appcompat.app.AppCompatActivity
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.models.CalendarActivityType
import com.velvobex.tennislocker.ui.fragments.PlayerCalendarFilterDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The player calendar's filter: it opens on the applied type and hands the picked type back on Apply. */
@RunWith(RobolectricTestRunner::class)
class PlayerCalendarFilterDialogTest {

    /**
     * The types differ in id and name. These ids are what the dialog matches the applied filter
     * against.
     */
    private val lesson = CalendarActivityType(1, "Private lesson", true, "#2E7D32")
    private val tournament = CalendarActivityType(2, "Tournament", true, "#C62828")

    @Test
    fun opensOnTheAppliedTypeAndHandsBackThePickedOne() {
        // setup() takes the activity to resumed, so its fragment manager can show a dialog
        // straight away.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var applied: PlayerCalendarFilterDialog.ApplyFilter? = null
        // the applied type is a copy from an earlier list: it is found by its id
        val current = PlayerCalendarFilterDialog.ApplyFilter(tournament.copy(calendarActivityName = "Tournaments"))
        // The spinner list is All at 0, the lesson at 1 and the tournament at 2. The test reads
        // positions from this order.
        val dialog = PlayerCalendarFilterDialog.newInstance(arrayListOf(CalendarActivityType.ALL(), lesson, tournament), current) { applied = it }
        dialog.show(activity.supportFragmentManager, "filter")
        // Committing the show transaction now builds the dialog's view. Idling the main looper
        // then runs any work the view posted, such as the spinner's first selection.
        activity.supportFragmentManager.executePendingTransactions()
        ShadowLooper.idleMainLooper()

        val spinner = dialog.requireView().findViewById<Spinner>(R.id.sp_calendar_type)
        // Position 2 holds the tournament, even though the applied copy's name "Tournaments"
        // matches no entry in the list.
        assertEquals(2, spinner.selectedItemPosition)
        // Showing the dialog does not call the callback; only Apply does.
        assertNull(applied)

        spinner.setSelection(1)
        dialog.requireView().findViewById<android.view.View>(R.id.bt_apply_filter).performClick()
        ShadowLooper.idleMainLooper()

        // Row 1 was picked, so the lesson type is handed back rather than the one the dialog
        // opened on.
        assertEquals(lesson, applied?.type)
        // Apply also dismisses the dialog.
        assertFalse(dialog.isAdded)
    }
}
