/*
 * Tests ChildPlayerAdapter directly, with no RecyclerView: rows are created and bound by hand
 * inside a themed FrameLayout once the main looper has applied the submitted list. Two fixed
 * children are used, and the first is marked as current. The tests check the tick, the initials
 * and the child a click reports, including after the list shrinks under a row that was already
 * bound.
 */
package com.velvobex.tennislocker.account

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.ui.fragments.ChildPlayerAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The parent's child list (switch-child sheet and resend invite): the current child is ticked, a child without photo shows initials. */
@RunWith(RobolectricTestRunner::class)
class ChildPlayerAdapterTest {

    /**
     * The Material theme wrapper gives the row layout a theme to resolve its attributes against.
     */
    private val parent = FrameLayout(
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_Light_NoActionBar)
    )
    /**
     * isCurrentUse marks the current child, the only one that should get a tick in the sheet.
     */
    private val emma = Player(playerId = 102, firstName = "Emma", lastName = "Park").apply { isCurrentUse = true }
    private val leo = Player(playerId = 103, firstName = "Leo", lastName = "Park")

    /**
     * Each call creates and binds a new holder, so rows for different positions are separate
     * views; view type 0 is passed.
     */
    private fun row(adapter: ChildPlayerAdapter, position: Int): View {
        val holder = adapter.onCreateViewHolder(parent, 0)
        adapter.onBindViewHolder(holder, position)
        return holder.itemView
    }

    @Test
    fun inTheSheetOnlyTheCurrentChildIsTickedAndATapPicksThatChild() {
        var picked: Player? = null
        val adapter = ChildPlayerAdapter(true) { picked = it }
        adapter.submitList(listOf(emma, leo))
        // Idling the main looper puts the submitted list in place before any row is bound.
        shadowOf(android.os.Looper.getMainLooper()).idle()

        val emmaRow = row(adapter, 0)
        val leoRow = row(adapter, 1)
        assertEquals(View.VISIBLE, emmaRow.findViewById<View>(R.id.image_check).visibility)
        assertEquals(View.GONE, leoRow.findViewById<View>(R.id.image_check).visibility)
        // The second child has no photo, so the short-name view shows the initials of first and
        // last name, here LP.
        assertEquals("LP", leoRow.findViewById<TextView>(R.id.tv_name_short).text.toString().trim())

        leoRow.performClick()
        assertEquals(103L, picked?.playerId)
    }

    @Test
    fun aTapAfterTheListShrinksPicksTheChildTheRowShows() {
        var picked: Player? = null
        val adapter = ChildPlayerAdapter(true) { picked = it }
        adapter.submitList(listOf(emma, leo))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // This row is bound while the second child sits at position 1.
        val leoRow = row(adapter, 1)

        // Emma leaves the list; Leo's row is moved, not bound again
        adapter.submitList(listOf(leo))
        // the list differ works off the main thread
        val deadline = System.currentTimeMillis() + 5000
        // Polls every 10 ms for at most 5 s, idling the main looper each time so the differ's
        // result can be applied; the assert below fails if the count never reaches 1.
        while (adapter.itemCount != 1 && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(android.os.Looper.getMainLooper()).idle()
        }
        assertEquals(1, adapter.itemCount)
        // The old row is clicked after its child moved to position 0; the callback must still
        // report id 103.
        leoRow.performClick()
        assertEquals(103L, picked?.playerId)
    }

    @Test
    fun onTheSelectionScreenNoRowIsTicked() {
        // Built without the first argument, as on the selection screen, so even the current child
        // gets no tick.
        val adapter = ChildPlayerAdapter { }
        adapter.submitList(listOf(emma))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(View.GONE, row(adapter, 0).findViewById<View>(R.id.image_check).visibility)
    }
}
