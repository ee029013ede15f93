/*
 * Robolectric tests of the admin coach and parent filter dialogs, each shown in a plain
 * AppCompatActivity with the app theme. A test first checks which choice buttons start selected
 * from the filter given to newInstance. It then clicks choices, moves spinners and applies,
 * collecting what the dialog hands back through a lambda or an OnFilterAppliedListener. Two tests
 * cover closing on apply after activity recreation, and dismissal without apply leaving the given
 * filter unchanged.
 */
package com.velvobex.tennislocker.admin

import android.os.Looper
import android.widget.Button
import android.widget.Spinner
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.models.CoachType
import com.velvobex.tennislocker.models.enums.CoachFilterType
import com.velvobex.tennislocker.models.enums.ParentFilterBy
import com.velvobex.tennislocker.models.enums.ParentType
import com.velvobex.tennislocker.ui.dialogs.filters.CoachFilterDialog
import com.velvobex.tennislocker.ui.dialogs.filters.ParentsFilterDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The coach and parent filters of the admin lists: each opens on the filter in use and hands back
 * the choices made when applied.
 */
@RunWith(RobolectricTestRunner::class)
class AdminFilterDialogsTest {

    /**
     * Each call makes a new activity; executePendingTransactions makes the dialog's view exist
     * before the caller reads it.
     */
    private fun show(dialog: DialogFragment) {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        dialog.show(activity.supportFragmentManager, "dialog")
        activity.supportFragmentManager.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Idles after the click so any listener work posted to the main looper has run before the next
     * check.
     */
    private fun DialogFragment.click(id: Int) {
        requireView().findViewById<android.view.View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun coachFilterOpensOnTheFilterInUseAndReturnsTheNewChoice() {
        val applied = mutableListOf<CoachFilterDialog.ApplyFilter>()
        // The third value is the spinner position: 3 here, as the selectedItemPosition check below
        // shows.
        val dialog = CoachFilterDialog.newInstance(CoachFilterDialog.ApplyFilter(CoachType.LEAD, CoachFilterType.INACTIVE, 3)) { applied.add(it) }
        show(dialog)
        val view = dialog.requireView()
        assertTrue(view.findViewById<AppCompatTextView>(R.id.bt_coach_role_lead).isSelected)
        assertFalse(view.findViewById<AppCompatTextView>(R.id.bt_coach_role_all).isSelected)
        assertTrue(view.findViewById<AppCompatTextView>(R.id.bt_coach_type_inactive).isSelected)
        assertEquals(3, view.findViewById<Spinner>(R.id.sp_number_match).selectedItemPosition)

        // The standard-role button maps to CoachType.COACH in the applied result.
        dialog.click(R.id.bt_coach_role_standard)
        dialog.click(R.id.bt_coach_type_active)
        // The looper is idled after setSelection so the spinner's selection callback runs before
        // apply.
        view.findViewById<Spinner>(R.id.sp_number_match).setSelection(0)
        shadowOf(Looper.getMainLooper()).idle()
        dialog.click(R.id.bt_apply_filter)

        assertEquals(listOf(CoachFilterDialog.ApplyFilter(CoachType.COACH, CoachFilterType.ACTIVE, 0)), applied)
        // Applying also dismisses the dialog, so it is no longer added.
        assertFalse(dialog.isAdded)
    }

    @Test
    fun coachFilterShownAgainAfterTheScreenIsRecreatedClosesOnApply() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        controller.get().setTheme(R.style.AppTheme)
        // The dialog is tagged so it can be found again after recreation.
        CoachFilterDialog.newInstance(CoachFilterDialog.ApplyFilter()) { }.show(controller.get().supportFragmentManager, "dialog")
        controller.get().supportFragmentManager.executePendingTransactions()
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // The old reference belongs to the destroyed activity, so the restored dialog is looked up
        // by its tag.
        val dialog = controller.get().supportFragmentManager.findFragmentByTag("dialog") as CoachFilterDialog

        dialog.click(R.id.bt_apply_filter)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun parentsFilterLeavesTheFilterInUseAsItWasWhenClosedWithoutApply() {
        // The object handed in is later compared by equality with a new value of the same three
        // fields, showing the dialog did not change it.
        val inUse = ParentsFilterDialogFragment.AppliedPlayersFilter(ParentFilterBy.MOMS, ParentType.ACTIVE, 1)
        val dialog = ParentsFilterDialogFragment.newInstance(inUse)
        show(dialog)
        dialog.click(R.id.bt_filter_by_dads)
        dialog.click(R.id.bt_type_inactive)
        // Closing without apply must not push the clicked choices into the filter in use.
        dialog.dismiss()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(ParentsFilterDialogFragment.AppliedPlayersFilter(ParentFilterBy.MOMS, ParentType.ACTIVE, 1), inUse)
    }

    @Test
    fun parentsFilterReturnsRelationshipStateAndNumberOfChildren() {
        val applied = mutableListOf<ParentsFilterDialogFragment.AppliedPlayersFilter>()
        val dialog = ParentsFilterDialogFragment.newInstance(ParentsFilterDialogFragment.AppliedPlayersFilter())
        // The parents dialog reports through a listener property rather than a lambda passed to
        // newInstance.
        dialog.onFilterAppliedListener = object : ParentsFilterDialogFragment.OnFilterAppliedListener {
            override fun onFilterApplied(appliedFilter: ParentsFilterDialogFragment.AppliedPlayersFilter) {
                applied.add(appliedFilter)
            }
        }
        show(dialog)
        val view = dialog.requireView()
        assertTrue(view.findViewById<AppCompatTextView>(R.id.bt_filter_by_all).isSelected)

        // Every choice button answers, dads and moms included.
        dialog.click(R.id.bt_filter_by_dads)
        assertTrue(view.findViewById<AppCompatTextView>(R.id.bt_filter_by_dads).isSelected)
        assertFalse(view.findViewById<AppCompatTextView>(R.id.bt_filter_by_all).isSelected)
        dialog.click(R.id.bt_type_inactive)
        // Spinner position 2 comes back as a count of 2 in the applied filter.
        view.findViewById<Spinner>(R.id.sp_number_children).setSelection(2)
        shadowOf(Looper.getMainLooper()).idle()
        dialog.click(R.id.bt_apply_filter)

        assertEquals(listOf(ParentsFilterDialogFragment.AppliedPlayersFilter(ParentFilterBy.DADS, ParentType.INACTIVE, 2)), applied)
    }

    /**
     * Opening on a count of 1 shows the item "1"; choosing position 0 yields -1 in the result,
     * meaning any number of children.
     */
    @Test
    fun parentsFilterWithTheFirstChildrenEntryMeansAnyNumber() {
        val applied = mutableListOf<ParentsFilterDialogFragment.AppliedPlayersFilter>()
        val dialog = ParentsFilterDialogFragment.newInstance(ParentsFilterDialogFragment.AppliedPlayersFilter(ParentFilterBy.MOMS, ParentType.ACTIVE, 1))
        dialog.onFilterAppliedListener = object : ParentsFilterDialogFragment.OnFilterAppliedListener {
            override fun onFilterApplied(appliedFilter: ParentsFilterDialogFragment.AppliedPlayersFilter) {
                applied.add(appliedFilter)
            }
        }
        show(dialog)
        val spinner = dialog.requireView().findViewById<Spinner>(R.id.sp_number_children)
        assertEquals("1", spinner.selectedItem)
        spinner.setSelection(0)
        shadowOf(Looper.getMainLooper()).idle()
        dialog.click(R.id.bt_type_all)
        // Clicked directly instead of through the helper; the looper is still idled after it
        // before the result is read.
        dialog.requireView().findViewById<Button>(R.id.bt_apply_filter).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(ParentsFilterDialogFragment.AppliedPlayersFilter(ParentFilterBy.MOMS, ParentType.ALL, -1)), applied)
    }
}
