/*
 * Shows each filter dialog in a new activity and stores what the dialog hands back in a local that
 * a returned lambda reads. Taps are made on the real views, with list rows laid out first. The
 * tests check which row and status the dialog opens on and what Apply returns. The callback is set
 * after the dialog is shown and before any tap.
 */
package com.velvobex.tennislocker.practice

import android.view.View
import android.widget.Button
import android.widget.CheckedTextView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.models.AreaOfFocus
import com.velvobex.tennislocker.models.CoachNoteType
import com.velvobex.tennislocker.models.GoalState
import com.velvobex.tennislocker.models.PrivacyFilter
import com.velvobex.tennislocker.ui.dialogs.filters.PlayerGoalsFilterDialogFragment
import com.velvobex.tennislocker.ui.dialogs.filters.PlayerNotesFilterDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The Coach notes tab's filter (privacy and note type) and the Goals tab's filter (area and state). */
@RunWith(RobolectricTestRunner::class)
class CoachNotesAndGoalsFiltersTest {

    /**
     * The "All" note type from the factory; it is row 0 in the notes list.
     */
    private val all = CoachNoteType.createAllCoachNoteType()
    /**
     * The ids 3 and 5 are what the results are compared by.
     */
    private val technique = CoachNoteType(3, "Technique")
    private val mental = CoachNoteType(5, "Mental")

    /**
     * Only these two areas are passed to the goals dialog. Its list also puts an all-areas row
     * before them, so serve is row 1 and fitness row 2.
     */
    private val serve = AreaOfFocus(11, "Serve")
    private val fitness = AreaOfFocus(12, "Fitness")

    /**
     * A new activity each time hosts the dialog. Committing the show and idling the looper gives
     * the dialog a view before the helper returns it.
     */
    private fun <T : DialogFragment> show(dialog: T): T {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        dialog.show(activity.supportFragmentManager, "filter")
        activity.supportFragmentManager.executePendingTransactions()
        ShadowLooper.idleMainLooper()
        return dialog
    }

    /**
     * A RecyclerView under test has no view holders until it is measured and laid out. A
     * 1080-wide, up-to-1920-tall pass lays out these short lists in full, and the !! fails if the
     * row was never laid out.
     */
    private fun RecyclerView.row(position: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, 1920)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Returns the dialog with a lambda rather than the value, so the test reads the result after
     * its taps instead of the null it holds now.
     */
    private fun notesFilter(applied: PlayerNotesFilterDialog.AppliedFilter): Pair<PlayerNotesFilterDialog, () -> PlayerNotesFilterDialog.AppliedFilter?> {
        val dialog = show(PlayerNotesFilterDialog.newInstance(applied, listOf(all, technique, mental)))
        var result: PlayerNotesFilterDialog.AppliedFilter? = null
        dialog.onFilterApplied = { result = it }
        return dialog to { result }
    }

    @Test
    fun notesFilterHandsBackThePrivacyAndTypeTapped() {
        val (dialog, result) = notesFilter(PlayerNotesFilterDialog.AppliedFilter(PrivacyFilter.ALL, all))
        val view = dialog.requireView()
        view.findViewById<TextView>(R.id.bt_private_notes).performClick()
        // Row 2 of All, Technique and Mental is Mental.
        view.findViewById<RecyclerView>(R.id.rv_note_types).row(2).performClick()
        view.findViewById<Button>(R.id.bt_apply_filter).performClick()

        assertEquals(PrivacyFilter.PRIVATE_ONLY, result()!!.privacyFilter)
        assertEquals(mental.id, result()!!.types.id)
    }

    @Test
    fun notesFilterReopensOnTheFilterInUse() {
        // A new CoachNoteType with id 3 stands for the filter in use. It is matched to Technique's
        // row, not to the instance in the list.
        val (dialog, result) = notesFilter(PlayerNotesFilterDialog.AppliedFilter(PrivacyFilter.SHARED_ONLY, CoachNoteType(3, "Technique")))
        val types = dialog.requireView().findViewById<RecyclerView>(R.id.rv_note_types)
        // Row 1 is Technique and shows the check; row 0, All, does not.
        assertEquals(View.VISIBLE, types.row(1).findViewById<View>(R.id.check_selected).visibility)
        assertEquals(View.GONE, types.row(0).findViewById<View>(R.id.check_selected).visibility)
        // Applying with no taps hands back the filter the dialog opened with.
        dialog.requireView().findViewById<Button>(R.id.bt_apply_filter).performClick()

        assertEquals(PrivacyFilter.SHARED_ONLY, result()!!.privacyFilter)
        assertEquals(technique.id, result()!!.types.id)
    }

    private fun goalsFilter(selected: AreaOfFocus, state: GoalState): Pair<PlayerGoalsFilterDialogFragment, () -> PlayerGoalsFilterDialogFragment.AppliedFilter?> {
        val dialog = show(PlayerGoalsFilterDialogFragment.newInstance(arrayListOf(serve, fitness), selected, state))
        var result: PlayerGoalsFilterDialogFragment.AppliedFilter? = null
        // This dialog takes a listener object rather than a lambda.
        dialog.onFilterAppliedListener = object : PlayerGoalsFilterDialogFragment.OnFilterAppliedListener {
            override fun onFilterApplied(appliedFilter: PlayerGoalsFilterDialogFragment.AppliedFilter) {
                result = appliedFilter
            }
        }
        return dialog to { result }
    }

    @Test
    fun goalsFilterReopensOnTheAreaAndStateInUseAndHandsBackTheNewChoice() {
        val (dialog, result) = goalsFilter(fitness, GoalState.COMPLETED)
        val view = dialog.requireView()
        val status = view.findViewById<RadioGroup>(R.id.status)
        val areas = view.findViewById<RecyclerView>(R.id.list_types)
        assertEquals(R.id.completed, status.checkedRadioButtonId)
        // Row 2 is fitness, the area passed in as selected.
        assertEquals(true, (areas.row(2) as CheckedTextView).isChecked)

        // Row 1 is serve.
        areas.row(1).performClick()
        status.check(R.id.active)
        view.findViewById<Button>(R.id.apply).performClick()

        assertEquals(serve.id, result()!!.area.id)
        assertEquals(GoalState.ACTIVE, result()!!.state)
    }

    @Test
    fun theAllAreasRowAndAnyStateButActiveGiveAllAreasOfCompletedGoals() {
        val (dialog, result) = goalsFilter(serve, GoalState.ACTIVE)
        val view = dialog.requireView()
        view.findViewById<RecyclerView>(R.id.list_types).row(0).performClick()
        view.findViewById<RadioGroup>(R.id.status).check(R.id.completed)
        view.findViewById<Button>(R.id.apply).performClick()

        // The all-areas row hands back area id 0.
        assertEquals(0L, result()!!.area.id)
        assertEquals(GoalState.COMPLETED, result()!!.state)
    }
}
