/*
 * Signs a player in against a StubApiServer on a free local port, then builds PlayerRepo and
 * SharedFilesViewModel over that server and an in-memory Room database and checks the Files tab's
 * results. The base URL is read from R.string.base_url, so a Resources subclass answers that one
 * id with the server's address, and a ContextWrapper hands those resources to everything built
 * from it. Retrofit callbacks are posted to the main looper, and the repository's executors run
 * work on the calling thread. The await helper can therefore push progress by idling the main
 * looper until a result other than LOADING arrives. Each test gets a new server and database,
 * which tearDown closes.
 */
package com.velvobex.tennislocker.files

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
import com.velvobex.tennislocker.data.remote.services.ParentService
import com.velvobex.tennislocker.data.remote.services.PlayerCalendarService
import com.velvobex.tennislocker.data.remote.services.PlayerService
import com.velvobex.tennislocker.data.repositories.AccountRepo
import com.velvobex.tennislocker.data.repositories.PlayerRepo
import com.velvobex.tennislocker.di.modules.ResourceModule
import com.velvobex.tennislocker.models.FileScope
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.models.TennisLockerFile
import com.velvobex.tennislocker.stubserver.StubApiServer
import com.velvobex.tennislocker.ui.viewmodels.SharedFilesViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar
import java.util.concurrent.Executor

/**
 * The Files tab of a player (SharedFilesViewModel over PlayerRepo and FilesService, against the
 * API stand-in): the files shared with the player, directly, through the player's group or with
 * the whole academy, newest first; a file of another group is not listed.
 */
@RunWith(RobolectricTestRunner::class)
class SharedFilesTabTest {
    private lateinit var server: StubApiServer
    private lateinit var db: TennisLockerDatabase
    private lateinit var viewModel: SharedFilesViewModel
    private lateinit var playerRepo: PlayerRepo

    @Before
    fun signIn() {
        // Port 0 asks for any free port; port() reports the one chosen, which the base URL below
        // uses.
        server = StubApiServer.start(0)
        val app: Context = RuntimeEnvironment.getApplication()
        UAirship.takeOff(RuntimeEnvironment.getApplication())
        val baseUrl = "http://localhost:${server.port()}/"
        // Every string except base_url comes from the app's real resources, so messages built from
        // R.string still resolve.
        val resources = object : Resources(app.assets, app.resources.displayMetrics, app.resources.configuration) {
            override fun getString(id: Int): String = if (id == R.string.base_url) baseUrl else super.getString(id)
        }
        val context = object : ContextWrapper(app) {
            override fun getResources(): Resources = resources
        }
        // Main-thread queries are allowed because the direct executors below run database work on
        // the test thread.
        db = Room.inMemoryDatabaseBuilder(app, TennisLockerDatabase::class.java).allowMainThreadQueries().build()
        val prefs = AppPrefs(context)
        val builder = RetrofitBuilder(context).addInterceptors(HeaderInterceptor(context)).supportAuthorization(true)
            .setRegisterTypeHierarchyAdapters(Pair(Calendar::class.java, CalendarAdapter()))
        builder.oauthRefreshAuthenticator = OauthRefreshAuthenticator(context)
        val main = Handler(Looper.getMainLooper())
        // newBuilder keeps the built client and converters but posts callbacks to the main looper,
        // so they run only when a test idles it.
        val retrofit = builder.build().newBuilder().callbackExecutor { main.post(it) }.build()
        val signIn = AccountRepo(
            PreferenceManager.getDefaultSharedPreferences(context),
            retrofit.create(AccountService::class.java), prefs,
            retrofit.create(ParentService::class.java), retrofit.create(PlayerService::class.java),
            db.playerDao(), ResourceModule.ResourceProviderImpl(context),
            context.getSharedPreferences("chat", Context.MODE_PRIVATE)
        ).actionSignIn("player@example.com", "password123").await()
        // A failed sign-in stops setup here with the message it carried, before any repository is
        // built on it.
        check(signIn.status == Status.SUCCESS) { "sign-in failed: ${signIn.message}" }

        // Runs each task at once on the thread that submits it, so all three executors work
        // synchronously.
        val direct = Executor { it.run() }
        playerRepo = PlayerRepo(
            context, prefs, AppExecutors(direct, direct, direct), db.groupDao(),
            retrofit.create(AccountService::class.java), db.playerDao(), db.fileDao(), db.attendanceDao(),
            db.dailyEvalDao(), db.rollCallDao(), retrofit.create(PlayerCalendarService::class.java),
            retrofit.create(FilesService::class.java), context.getString(R.string.something_went_bad_generic),
            retrofit.create(PlayerService::class.java), "email taken"
        )
        viewModel = SharedFilesViewModel(playerRepo)
    }

    @After
    fun tearDown() {
        db.close()
        server.stop()
    }

    /**
     * Observes forever and polls every 10 ms for up to 10 s, idling the main looper, until a
     * non-LOADING value arrives. If time runs out it returns a LOADING value as is, and if nothing
     * came at all, last!! throws.
     */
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

    @Test
    fun theTabListsTheFilesSharedWithThePlayerNewestFirst() {
        viewModel.fromPlayer.value = true
        viewModel.player.value = Player(playerId = 101, groupId = 21, facilityId = 1)
        // The player, the fromPlayer flag and the scope are all set before getAllFile is called.
        viewModel.fileScope.value = FileScope.PLAYER

        val files: Resource<List<TennisLockerFile>> = viewModel.getAllFile().await()

        assertEquals(Status.SUCCESS, files.status)
        val listed = files.data!!
        assertEquals(
            setOf("Winter schedule", "Serve technique video", "Team photo", "Nutrition guide"),
            listed.map { it.title }.toSet()
        )
        // The list must equal itself sorted by createdDate descending; a file without a date fails
        // at the !!.
        assertEquals(listed.sortedByDescending { it.createdDate!!.timeInMillis }, listed)
    }

    @Test
    fun aFileThatCannotBeReachedOpensAsAnError() {
        // Nothing listens on port 1 of the loopback address.
        val download = playerRepo.downloadFile("unreachable", "http://localhost:1/unreachable.pdf").await()

        // The download settles on ERROR when the connection is refused, not on LOADING.
        assertEquals(Status.ERROR, download.status)
    }

    @Test
    fun anErrorAnswerReachesTheTabAsAnError() {
        viewModel.fromPlayer.value = true
        // A player the API doesn't know: the request fails.
        viewModel.player.value = Player(playerId = 999, groupId = 21, facilityId = 1)
        viewModel.fileScope.value = FileScope.PLAYER

        val files = viewModel.getAllFile().await()

        assertEquals(Status.ERROR, files.status)
        // The error resource carries no data, so the tab gets null rather than an empty list.
        assertEquals(null, files.data)
    }
}
