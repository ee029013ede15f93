package com.velvobex.tennislocker.p34

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.room.Room
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.urbanairship.UAirship
import com.velvobex.tennislocker.ApiSuccessResponse
import com.velvobex.tennislocker.AppExecutors
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.data.local.db.TennisLockerDatabase
import com.velvobex.tennislocker.data.local.pref.AppPrefs
import com.velvobex.tennislocker.data.remote.auth.OauthRefreshAuthenticator
import com.velvobex.tennislocker.data.remote.builder.RetrofitBuilder
import com.velvobex.tennislocker.data.remote.deserializer.CalendarAdapter
import com.velvobex.tennislocker.data.remote.deserializer.DatePairAdapter
import com.velvobex.tennislocker.data.remote.deserializer.PlayerCalendarActivityTypeDeserializer
import com.velvobex.tennislocker.models.DatePair
import com.velvobex.tennislocker.models.PlayerCalendarActivityType
import com.velvobex.tennislocker.data.remote.interceptor.HeaderInterceptor
import com.velvobex.tennislocker.data.remote.services.AccountService
import com.velvobex.tennislocker.data.remote.services.FilesService
import com.velvobex.tennislocker.data.remote.services.ParentService
import com.velvobex.tennislocker.data.remote.services.PlayerCalendarService
import com.velvobex.tennislocker.data.remote.services.PlayerService
import com.velvobex.tennislocker.data.repositories.AccountRepo
import com.velvobex.tennislocker.data.repositories.ParentRepo
import com.velvobex.tennislocker.data.repositories.PlayerRepo
import com.velvobex.tennislocker.di.ViewModelFactory
import com.velvobex.tennislocker.di.modules.ResourceModule
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.stubserver.StubApiServer
import com.velvobex.tennislocker.ui.fragments.AddPlayerEventFragment
import com.velvobex.tennislocker.ui.viewmodels.PlayerViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import retrofit2.Retrofit
import org.threeten.bp.LocalDate
import java.util.Calendar
import java.util.concurrent.Executor
import javax.inject.Provider

/**
 * The player calendar's new-event form (AddPlayerEventFragment over PlayerViewModel, PlayerRepo and
 * PlayerCalendarService, against the API stand-in): Save is off until a day is picked; the picked
 * days go out as runs of consecutive days, one stored event per run.
 */
@RunWith(RobolectricTestRunner::class)
class AddPlayerEventTest {
    private lateinit var server: StubApiServer
    private lateinit var db: TennisLockerDatabase
    private lateinit var retrofit: Retrofit
    private lateinit var viewModel: PlayerViewModel

    @Before
    fun signIn() {
        server = StubApiServer.start(0)
        val app: Context = RuntimeEnvironment.getApplication()
        UAirship.takeOff(RuntimeEnvironment.getApplication())
        val baseUrl = "http://localhost:${server.port()}/"
        val resources = object : Resources(app.assets, app.resources.displayMetrics, app.resources.configuration) {
            override fun getString(id: Int): String = if (id == R.string.base_url) baseUrl else super.getString(id)
        }
        val context = object : ContextWrapper(app) {
            override fun getResources(): Resources = resources
        }
        db = Room.inMemoryDatabaseBuilder(app, TennisLockerDatabase::class.java).allowMainThreadQueries().build()
        val prefs = AppPrefs(context)
        val builder = RetrofitBuilder(context).addInterceptors(HeaderInterceptor(context)).supportAuthorization(true)
            // as the app's network module sets them up for the calendar's requests
            .setRegisterAdapters(Pair(PlayerCalendarActivityType::class.java, PlayerCalendarActivityTypeDeserializer()),
                Pair(DatePair::class.java, DatePairAdapter()))
            .setRegisterTypeHierarchyAdapters(Pair(Calendar::class.java, CalendarAdapter()))
        builder.oauthRefreshAuthenticator = OauthRefreshAuthenticator(context)
        val main = Handler(Looper.getMainLooper())
        retrofit = builder.build().newBuilder().callbackExecutor { main.post(it) }.build()
        var signedIn = false
        AccountRepo(
            PreferenceManager.getDefaultSharedPreferences(context),
            retrofit.create(AccountService::class.java), prefs,
            retrofit.create(ParentService::class.java), retrofit.create(PlayerService::class.java),
            db.playerDao(), ResourceModule.ResourceProviderImpl(context),
            context.getSharedPreferences("chat", Context.MODE_PRIVATE)
        ).actionSignIn("player@example.com", "password123").observeForever { signedIn = signedIn || it.status == Status.SUCCESS }
        waitFor { signedIn }

        val direct = Executor { it.run() }
        val playerRepo = PlayerRepo(
            context, prefs, AppExecutors(direct, direct, direct), db.groupDao(),
            retrofit.create(AccountService::class.java), db.playerDao(), db.fileDao(), db.attendanceDao(),
            db.dailyEvalDao(), db.rollCallDao(), retrofit.create(PlayerCalendarService::class.java),
            retrofit.create(FilesService::class.java), context.getString(R.string.something_went_bad_generic),
            retrofit.create(PlayerService::class.java), "email taken"
        )
        viewModel = PlayerViewModel(playerRepo, ParentRepo(prefs, context, "error", db.playerDao(), retrofit.create(ParentService::class.java)))
    }

    @After
    fun tearDown() {
        db.close()
        server.stop()
    }

    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        check(done()) { "timed out" }
    }

    private fun openForm(): AddPlayerEventFragment {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        Navigation.setViewNavController(activity.findViewById(android.R.id.content), NavController(activity))
        val fragment = AddPlayerEventFragment()
        fragment.arguments = Bundle().apply {
            putParcelable(AddPlayerEventFragment.EXTRA_PLAYER, Player(playerId = 101, groupId = 21, facilityId = 1))
        }
        fragment.viewModelFactory = ViewModelFactory(mutableMapOf<Class<out ViewModel>, Provider<ViewModel>>(
            PlayerViewModel::class.java to Provider { viewModel }))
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
        assertEquals(5, fragment.eventTypeSp.adapter.count)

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
        retrofit.create(PlayerCalendarService::class.java)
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
