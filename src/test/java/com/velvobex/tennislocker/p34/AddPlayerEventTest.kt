package com.velvobex.tennislocker.p34

import android.app.Application
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.velvobex.tennislocker.ApiSuccessResponse
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.data.remote.services.PlayerCalendarService
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.p34.SignedInPlayerApi.Companion.waitFor
import com.velvobex.tennislocker.ui.fragments.AddPlayerEventFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import org.threeten.bp.LocalDate
import java.util.Calendar

/**
 * The player calendar's new-event form (AddPlayerEventFragment over PlayerViewModel, PlayerRepo and
 * PlayerCalendarService, against the API stand-in): Save is off until a day is picked; the picked
 * days go out as runs of consecutive days, one stored event per run.
 */
@RunWith(RobolectricTestRunner::class)
// A plain Application: the fragment gets the test's view-model factory, not the app's graph.
@Config(application = Application::class)
class AddPlayerEventTest {
    private lateinit var api: SignedInPlayerApi

    @Before
    fun signIn() {
        api = SignedInPlayerApi()
    }

    @After
    fun tearDown() = api.close()

    private fun openForm(): AddPlayerEventFragment {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        Navigation.setViewNavController(activity.findViewById(android.R.id.content), NavController(activity))
        val fragment = AddPlayerEventFragment()
        fragment.arguments = Bundle().apply {
            putParcelable(AddPlayerEventFragment.EXTRA_PLAYER, Player(playerId = 101, groupId = 21, facilityId = 1))
        }
        fragment.viewModelFactory = api.factory()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        waitFor { fragment.layoutRoot.visibility == View.VISIBLE }
        return fragment
    }

    private fun tapDay(calendar: MaterialCalendarView, day: Int) {
        fun cells(v: View): List<TextView> = when (v) {
            is ViewGroup -> (0 until v.childCount).flatMap { cells(v.getChildAt(it)) }
            is TextView -> listOf(v)
            else -> emptyList()
        }
        cells(calendar).first { it.text.toString() == day.toString() && it.hasOnClickListeners() }.performClick()
    }

    @Test
    fun pickedDaysAreSavedAsRunsOfConsecutiveDays() {
        val fragment = openForm()
        val month = LocalDate.now().plusMonths(1).withDayOfMonth(1)
        fragment.calendarView.setCurrentDate(month)

        // range 3..5, then the single day 8
        tapDay(fragment.calendarView, 3)
        tapDay(fragment.calendarView, 5)
        tapDay(fragment.calendarView, 8)
        assertTrue(fragment.btSaveEvent.isEnabled)
        fragment.eventTypeSp.setSelection(1)
        fragment.eventDescriptionEt.setText("Regional tournament")
        fragment.btSaveEvent.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(fragment.getString(R.string.success_saving_event), ShadowToast.getTextOfLatestToast())

        var stored: List<Pair<Int, Int>>? = null
        api.retrofit.create(PlayerCalendarService::class.java)
            .getPlayerActivityForDay(1, 101, month.year, month.monthValue, 0)
            .observeForever { answer ->
                stored = (answer as ApiSuccessResponse).body.filter { it.description == "Regional tournament" }
                    .map { it.startDate!!.get(Calendar.DAY_OF_MONTH) to it.endDate!!.get(Calendar.DAY_OF_MONTH) }
            }
        waitFor { stored != null }
        assertEquals(listOf(3 to 5, 8 to 8), stored)
    }

    @Test
    fun saveIsOffOnceNoDayIsPicked() {
        val fragment = openForm()
        fragment.calendarView.setCurrentDate(LocalDate.now().plusMonths(1))
        tapDay(fragment.calendarView, 10)
        assertTrue(fragment.btSaveEvent.isEnabled)
        // tapping the picked day again removes it: nothing left to save
        tapDay(fragment.calendarView, 10)
        assertFalse(fragment.btSaveEvent.isEnabled)
    }
}
