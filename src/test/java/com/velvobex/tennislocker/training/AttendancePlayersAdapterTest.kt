/*
 * Checks AttendancePlayersAdapter by binding rows of three roll call records into real view
 * holders, then reading back each row's status drawable, the section letters and the events the
 * adapter fires. Row clicks reach the taps list through onAttendanceEventsListener. Long presses
 * reach longPressed through the constructor lambda. Each test acts on a freshly bound row and then
 * asserts on those lists. JUnit 4 makes a new instance for every test method, so the lists and the
 * adapter start empty each time.
 */
package com.velvobex.tennislocker.training

import android.widget.FrameLayout
import android.widget.ImageView
import com.squareup.picasso.Picasso
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.models.PlayerRollCallRecord
import com.velvobex.tennislocker.ui.adapters.AttendancePlayersAdapter
import com.velvobex.tennislocker.ui.fragments.TakeAttendanceFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

/** Take attendance: the roll call rows, their marks, and what a double tap or a long press asks for. */
@RunWith(RobolectricTestRunner::class)
class AttendancePlayersAdapterTest {

    private val context = RuntimeEnvironment.getApplication()

    init {
        // Picasso finds its context through its content provider, which no test starts.
        try {
            // setSingletonInstance throws IllegalStateException once a singleton exists, for
            // example when an earlier test in the same process has set it, so that case is
            // swallowed and the existing instance is used.
            Picasso.setSingletonInstance(Picasso.Builder(context).build())
        } catch (alreadySet: IllegalStateException) {
        }
    }

    /**
     * Builds a record for the given player id and first name. present = true fills the arrival
     * slot with the current Calendar, and absent leaves it null. late = true also passes 10 in the
     * slot after late, which otherwise stays null.
     */
    private fun record(id: Long, first: String, present: Boolean = false, late: Boolean? = null) =
        PlayerRollCallRecord(0, id, first, "Smith", null, null,
            if (present) Calendar.getInstance() else null, late, if (late == true) 10 else null, null, null)

    private val anna = record(1, "anna")
    private val alex = record(2, "Alex", present = true)
    private val bob = record(3, "bob", present = true, late = true)

    /**
     * Each entry is the (playerId, isDelete) pair handed to onAttendance, in the order the adapter
     * reported them.
     */
    private val taps = mutableListOf<Pair<Long, Boolean>>()
    private val longPressed = mutableListOf<Long>()

    private val adapter = AttendancePlayersAdapter(context) { longPressed.add(it.playerId) }.apply {
        onAttendanceEventsListener = object : TakeAttendanceFragment.OnAttendanceEventsListener {
            override fun onAttendance(attendanceRecord: PlayerRollCallRecord, isDelete: Boolean) {
                taps.add(attendanceRecord.playerId to isDelete)
            }
        }
        // Positions follow this list as given: 0 is alex (present), 1 is anna (no arrival) and 2
        // is bob (present and late). The tests index rows by that order, not by name.
        attendanceList = listOf(alex, anna, bob)
    }

    /**
     * Every call creates and binds a new holder, so a test that clicks one row repeatedly keeps
     * the returned view instead of calling row again.
     */
    private fun row(position: Int) = adapter.onCreateViewHolder(FrameLayout(context), 0).also {
        adapter.onBindViewHolder(it, position)
    }.itemView

    /**
     * createdFromResId reports which drawable resource the ImageView's drawable was loaded from,
     * so it can be compared with R.drawable ids.
     */
    private fun statusIcon(position: Int) =
        shadowOf(row(position).findViewById<ImageView>(R.id.img_attended_status).drawable).createdFromResId

    @Test
    fun eachRowShowsItsAttendanceMark() {
        assertEquals(R.drawable.ic_attended, statusIcon(0))
        assertEquals(R.drawable.ic_attended_absent, statusIcon(1))
        assertEquals(R.drawable.ic_attended_adjusted, statusIcon(2))
    }

    @Test
    fun sectionsAreTheUpperCasedInitials() {
        // The first names alex, anna and bob give the initials a, a and b. Upper-cased and merged,
        // these become A and B, so the letter case of a name does not split a section.
        assertEquals(listOf("A", "B"), adapter.getSectionsText().toList())
    }

    @Test
    fun aDoubleTapMarksOrAdjustsAndASingleTapDoesNothing() {
        val absentRow = row(1)
        // One click on anna's row reports nothing. The second click on the same view completes a
        // double tap and reports (1, false). Alex's double tap then reports (2, true), because
        // alex is already present.
        absentRow.performClick()
        assertTrue(taps.isEmpty())
        absentRow.performClick()
        val presentRow = row(0)
        presentRow.performClick()
        presentRow.performClick()
        assertEquals(listOf(1L to false, 2L to true), taps)
    }

    @Test
    fun aLongPressAsksAboutThatPlayer() {
        // Position 2 is bob, whose playerId is 3.
        row(2).performLongClick()
        assertEquals(listOf(3L), longPressed)
    }

    @Test
    fun statusUpdatesReachOnlyTheListedPlayer() {
        // Updating anna (id 1) to present turns her row to the attended mark. Id 99 is not in the
        // list, so it adds no row and the count stays 3.
        adapter.updateStatus(record(1, "anna", present = true))
        adapter.updateStatus(record(99, "zoe", present = true))
        assertEquals(3, adapter.itemCount)
        assertEquals(R.drawable.ic_attended, statusIcon(1))
    }
}
