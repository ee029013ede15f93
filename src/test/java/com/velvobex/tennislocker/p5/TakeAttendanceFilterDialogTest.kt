package com.velvobex.tennislocker.p5

import android.app.Application
import android.view.View
import android.widget.Button
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.di.ViewModelFactory
import com.velvobex.tennislocker.models.PlayersGroup
import com.velvobex.tennislocker.models.Session
import com.velvobex.tennislocker.ui.dialogs.filters.TakeAttendanceFilterDialogFragment
import com.velvobex.tennislocker.ui.viewmodels.CoachMarkViewModel
import com.velvobex.tennislocker.ui.viewmodels.PlayerViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import javax.inject.Provider

/**
 * Take attendance's filter, against the API stand-in: a group's sessions come from the server,
 * a group without sessions says so and can't be applied, and Apply hands back group and session.
 */
@RunWith(RobolectricTestRunner::class)
// A plain Application: the fragment gets the test's view-model factory, not the app's graph.
@Config(application = Application::class)
class TakeAttendanceFilterDialogTest {
    private val backend = P5Backend()
    private val factory = ViewModelFactory(mutableMapOf(
        PlayerViewModel::class.java to Provider { PlayerViewModel(backend.playerRepo, backend.parentRepo) },
        CoachMarkViewModel::class.java to Provider { CoachMarkViewModel(backend.coachMarkRepo) }))

    private val juniors = PlayersGroup(21, "Juniors", 1)
    private val empty = PlayersGroup(99, "New group", 1)

    @After
    fun tearDown() = backend.close()

    private fun open(groups: List<PlayersGroup>, onApplied: (TakeAttendanceFilterDialogFragment.AppliedFilter) -> Unit = {}): View {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = TakeAttendanceFilterDialogFragment.newInstance(ArrayList(groups), null)
        dialog.viewModelFactory = factory
        dialog.onAppliedFilterListener = object : TakeAttendanceFilterDialogFragment.OnFilterAppliedListener {
            override fun onFilterApplied(appliedFilter: TakeAttendanceFilterDialogFragment.AppliedFilter) = onApplied(appliedFilter)
        }
        dialog.show(activity.supportFragmentManager, "filter")
        activity.supportFragmentManager.executePendingTransactions()
        return dialog.requireView()
    }

    @Test
    fun aGroupWithoutSessionsSaysSoAndCannotBeApplied() {
        val view = open(listOf(empty))
        val error = view.findViewById<TextView>(R.id.tv_error_message)
        waitUntil { error.visibility == View.VISIBLE }

        assertEquals(view.context.getString(R.string.error_group_has_no_session), error.text.toString())
        assertFalse(view.findViewById<Button>(R.id.bt_apply_filter).isEnabled)
    }

    @Test
    fun applyHandsBackTheGroupAndTheChosenSession() {
        var applied: TakeAttendanceFilterDialogFragment.AppliedFilter? = null
        val view = open(listOf(juniors)) { applied = it }
        val sessions = view.findViewById<Spinner>(R.id.sp_sessions)
        waitUntil { (sessions.adapter?.count ?: 0) > 0 }

        assertEquals(listOf("Morning Drills", "Match Play"),
            (0 until sessions.adapter.count).map { (sessions.adapter.getItem(it) as Session).sessionName })
        assertTrue(view.findViewById<Button>(R.id.bt_apply_filter).isEnabled)
        sessions.setSelection(1)
        view.findViewById<Button>(R.id.bt_apply_filter).performClick()

        assertEquals(21L, applied?.selectedGroup?.groupId)
        assertEquals(32L, applied?.selectedSession?.sessionId)
    }
}
