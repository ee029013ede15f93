/*
 * Builds a real RecyclerView inside a Robolectric activity around GroupSelectionAdapter and feeds
 * it three groups. It then drives the list by clicking each row's check_select box and reads back
 * both the adapter's getSelectedGroups and the boxes' checked state. Each click is followed by a
 * main-looper idle and a fresh measure and layout, so rebinds caused by the click are in place
 * before the next lookup. The third test passes a separate PlayersGroup instance with the same
 * fields as seniors, so its assertion holds only through PlayersGroup equality, not identity.
 */
package com.velvobex.tennislocker.files

import android.app.Activity
import android.os.Looper
import android.widget.CheckBox
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.models.PlayersGroup
import com.velvobex.tennislocker.ui.fragments.PlayerGroupSelectListFragment.GroupSelectionAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The share wizard's group step: with one group allowed, checking a group drops the one checked
 * before; with several allowed, each check adds and each uncheck removes. A group chosen before
 * (coming back to the step) shows checked.
 */
@RunWith(RobolectricTestRunner::class)
class GroupSelectionTest {

    /**
     * All three groups share the same third value, so only the first two distinguish them; the
     * tests address them by row position 0, 1 and 2 in this order.
     */
    private val juniors = PlayersGroup(1L, "Juniors", 9L)
    private val seniors = PlayersGroup(2L, "Seniors", 9L)
    private val elite = PlayersGroup(3L, "Elite", 9L)

    /**
     * Returns the adapter with its attached RecyclerView, already laid out so rows 0 to 2 have
     * view holders; preselected is handed over as a fresh mutable set, so the caller's set is not
     * the one the adapter holds.
     */
    private fun list(multiple: Boolean, preselected: Set<PlayersGroup> = emptySet()): Pair<GroupSelectionAdapter, RecyclerView> {
        // Picasso lets its singleton be set once per process and throws IllegalStateException on a
        // second call, so catching it lets every test call this helper.
        try {
            Picasso.setSingletonInstance(Picasso.Builder(RuntimeEnvironment.getApplication()).build())
        } catch (_: IllegalStateException) {
            // already set by an earlier test
        }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The rows are inflated from this activity, so the app theme is applied before the adapter
        // creates any views.
        activity.setTheme(R.style.AppTheme)
        val adapter = GroupSelectionAdapter(activity, multiple, preselected.toMutableSet())
        val rv = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
        }
        activity.setContentView(rv)
        adapter.setPlayerGroups(listOf(juniors, seniors, elite))
        // Without this pass findViewHolderForAdapterPosition returns null, and the !! in check and
        // isChecked throws.
        layout(rv)
        return adapter to rv
    }

    private fun layout(rv: RecyclerView) {
        // Runs queued main-thread work first, then measures with spec 0 (UNSPECIFIED) and lays out
        // on a 1080x1920 area, enough room for all three rows.
        shadowOf(Looper.getMainLooper()).idle()
        rv.measure(0, 0)
        rv.layout(0, 0, 1080, 1920)
    }

    private fun RecyclerView.check(position: Int): CheckBox {
        // Clicks the box itself, then lays out again so rebinds of other rows, such as unchecking
        // the previous one in single mode, are visible; returns the clicked box.
        val box = findViewHolderForAdapterPosition(position)!!.itemView.findViewById<CheckBox>(R.id.check_select)
        box.performClick()
        layout(this)
        return box
    }

    private fun RecyclerView.isChecked(position: Int) =
        findViewHolderForAdapterPosition(position)!!.itemView.findViewById<CheckBox>(R.id.check_select).isChecked

    @Test
    fun oneGroupAllowed_checkingAnotherReplacesTheFirst() {
        val (adapter, rv) = list(multiple = false)
        rv.check(0)
        // The second click in single mode leaves only elite selected, and row 0 must rebind
        // unchecked.
        rv.check(2)
        assertEquals(listOf(elite), adapter.getSelectedGroups())
        assertTrue(!rv.isChecked(0) && rv.isChecked(2))
    }

    @Test
    fun severalAllowed_checksAddAndUnchecksRemove() {
        val (adapter, rv) = list(multiple = true)
        rv.check(0)
        rv.check(1)
        rv.check(2)
        // Clicking row 0 again unchecks juniors: {juniors} → {juniors, seniors} → {juniors,
        // seniors, elite} → {seniors, elite}; compared as sets because order is not asserted.
        rv.check(0)
        assertEquals(setOf(seniors, elite), adapter.getSelectedGroups().toSet())
    }

    @Test
    fun groupChosenBeforeShowsCheckedAndStaysChosen() {
        val (adapter, rv) = list(multiple = true, preselected = setOf(PlayersGroup(2L, "Seniors", 9L)))
        // Row 1 shows checked on its first bind because the preselected entry equals seniors;
        // checking row 0 afterwards must add to the selection, not replace it.
        assertTrue(rv.isChecked(1))
        rv.check(0)
        assertEquals(setOf(juniors, seniors), adapter.getSelectedGroups().toSet())
    }
}
