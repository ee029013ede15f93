package com.velvobex.tennislocker.p5

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.room.Room
import com.urbanairship.UAirship
import com.velvobex.tennislocker.AppExecutors
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Resource
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.data.local.db.TennisLockerDatabase
import com.velvobex.tennislocker.data.local.pref.AppPrefs
import com.velvobex.tennislocker.data.remote.auth.OauthRefreshAuthenticator
import com.velvobex.tennislocker.data.remote.builder.RetrofitBuilder
import com.velvobex.tennislocker.data.remote.deserializer.CalendarAdapter
import com.velvobex.tennislocker.data.remote.interceptor.HeaderInterceptor
import com.velvobex.tennislocker.data.remote.services.AccountService
import com.velvobex.tennislocker.data.remote.services.FilesService
import com.velvobex.tennislocker.data.remote.services.FitnessTestService
import com.velvobex.tennislocker.data.remote.services.ParentService
import com.velvobex.tennislocker.data.remote.services.PlayerCalendarService
import com.velvobex.tennislocker.data.remote.services.PlayerService
import com.velvobex.tennislocker.data.repositories.AccountRepo
import com.velvobex.tennislocker.data.repositories.FitnessTestRepo
import com.velvobex.tennislocker.data.repositories.PlayerRepo
import com.velvobex.tennislocker.di.modules.ResourceModule
import com.velvobex.tennislocker.models.FitnessTestAddUpdateRequest
import com.velvobex.tennislocker.models.FitnessTestType
import com.velvobex.tennislocker.stubserver.StubApiServer
import com.velvobex.tennislocker.ui.viewmodels.FitnessTestViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar
import java.util.concurrent.Executor

/**
 * A player's best time in a fitness test, against the API stand-in: the lowest time when the test
 * counts the minimum as best, the highest otherwise, and none before any result.
 */
@RunWith(RobolectricTestRunner::class)
class FitnessBestTimeTest {
    private lateinit var server: StubApiServer
    private lateinit var db: TennisLockerDatabase
    private lateinit var viewModel: FitnessTestViewModel

    @Before
    fun setUp() {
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
            .setRegisterTypeHierarchyAdapters(Pair(Calendar::class.java, CalendarAdapter()))
        builder.oauthRefreshAuthenticator = OauthRefreshAuthenticator(context)
        val main = Handler(Looper.getMainLooper())
        val retrofit = builder.build().newBuilder().callbackExecutor { main.post(it) }.build()
        val direct = Executor { it.run() }
        val executors = AppExecutors(direct, direct, direct)

        AccountRepo(PreferenceManager.getDefaultSharedPreferences(context), retrofit.create(AccountService::class.java), prefs,
            retrofit.create(ParentService::class.java), retrofit.create(PlayerService::class.java), db.playerDao(),
            ResourceModule.ResourceProviderImpl(context), context.getSharedPreferences("chat", Context.MODE_PRIVATE))
            .actionSignIn("player@example.com", "password123").await()

        val playerRepo = PlayerRepo(context, prefs, executors, db.groupDao(), retrofit.create(AccountService::class.java),
            db.playerDao(), db.fileDao(), db.attendanceDao(), db.dailyEvalDao(), db.rollCallDao(),
            retrofit.create(PlayerCalendarService::class.java), retrofit.create(FilesService::class.java),
            "error", retrofit.create(PlayerService::class.java), "taken")
        val fitnessRepo = FitnessTestRepo(prefs, executors, db.fitnessTestTypeDao(), db.fitnessTestDao(),
            retrofit.create(FitnessTestService::class.java))
        viewModel = FitnessTestViewModel(fitnessRepo, playerRepo)
    }

    @After
    fun tearDown() {
        db.close()
        server.stop()
    }

    private fun <T> LiveData<Resource<T>>.await(): Resource<T> {
        var last: Resource<T>? = null
        val observer = Observer<Resource<T>> { last = it }
        observeForever(observer)
        val until = System.currentTimeMillis() + 10_000
        while ((last == null || last!!.status == Status.LOADING) && System.currentTimeMillis() < until) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        removeObserver(observer)
        return last!!
    }

    /** A custom timed test of the player's facility, made through the add-a-custom-test call. */
    private fun customTest(name: String, minimumBest: Boolean): FitnessTestType {
        assertEquals(Status.SUCCESS, viewModel.createNewFitnessTest(
            FitnessTestAddUpdateRequest(null, null, 1L, "A drill", name, 1, 1, minimumBest)).await().status)
        return viewModel.loadAllCustomFitness().await().data!!.first { it.name == name }
    }

    /** Results one after another: the API dates them to the second and counts each best from the earlier ones. */
    private fun record(test: FitnessTestType, vararg times: Long) = times.forEachIndexed { i, time ->
        if (i > 0) Thread.sleep(1_100)
        assertEquals(Status.SUCCESS, viewModel.saveFitnessTest(test.id, time, PLAYER).await().status)
    }

    @Test
    fun lowestTimeIsBestWhenTheTestCountsTheMinimum() {
        val sprint = customTest("Lane sprint", minimumBest = true)
        record(sprint, 42_000, 37_000, 55_000)

        val best = viewModel.loadBestTimeForPlayerAndTest(sprint, PLAYER).await()
        assertEquals(Status.SUCCESS, best.status)
        assertEquals(37_000L, best.data)
    }

    @Test
    fun highestIsBestOtherwise() {
        val wallSit = customTest("Wall sit", minimumBest = false)
        record(wallSit, 42_000, 37_000, 55_000)

        assertEquals(55_000L, viewModel.loadBestTimeForPlayerAndTest(wallSit, PLAYER).await().data)
    }

    @Test
    fun noResultYetIsASuccessWithNoTime() {
        val plank = customTest("Side plank", minimumBest = false)

        val best = viewModel.loadBestTimeForPlayerAndTest(plank, PLAYER).await()
        assertEquals(Status.SUCCESS, best.status)
        assertNull(best.data)
    }

    companion object {
        const val PLAYER = 101L
    }
}
