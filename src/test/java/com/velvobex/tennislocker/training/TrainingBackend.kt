/*
 * Builds the repositories against a StubApiServer on a free port and a Room in-memory database.
 * The context's base_url string points at that server. Sign-in runs through AccountRepo before the
 * other repositories are created. Retrofit callbacks are posted to the main looper while
 * AppExecutors run every task on the calling thread. The await and waitUntil helpers therefore
 * sleep and idle the main looper until an answer lands or 10 seconds pass. FitnessBestTimeTest
 * makes one instance in setUp and closes it in tearDown.
 */
package com.velvobex.tennislocker.training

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
import com.velvobex.tennislocker.data.repositories.CoachMarkRepo
import com.velvobex.tennislocker.data.repositories.FitnessTestRepo
import com.velvobex.tennislocker.data.repositories.ParentRepo
import com.velvobex.tennislocker.data.repositories.PlayerRepo
import com.velvobex.tennislocker.di.modules.ResourceModule
import com.velvobex.tennislocker.stubserver.StubApiServer
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar
import java.util.concurrent.Executor

/**
 * The repositories of this part wired as the app wires them, against the API stand-in on a free
 * port, with the player of the seed signed in.
 */
class TrainingBackend {
    /**
     * Port 0 lets the server take any free port, and server.port() reports the one it got.
     */
    val server: StubApiServer = StubApiServer.start(0)
    private val app: Context = RuntimeEnvironment.getApplication()
    val context: Context
    /**
     * allowMainThreadQueries lets DAO calls run on the test thread, which the direct executors
     * below rely on.
     */
    val db: TennisLockerDatabase = Room.inMemoryDatabaseBuilder(app, TennisLockerDatabase::class.java).allowMainThreadQueries().build()
    val prefs: AppPrefs
    val playerRepo: PlayerRepo
    val parentRepo: ParentRepo
    val fitnessTestRepo: FitnessTestRepo
    val coachMarkRepo: CoachMarkRepo

    init {
        UAirship.takeOff(RuntimeEnvironment.getApplication())
        val baseUrl = "http://localhost:${server.port()}/"
        // Only R.string.base_url is overridden, and every other id resolves normally. Code that
        // reads base_url through this context therefore gets the local server's address with its
        // chosen port.
        val resources = object : Resources(app.assets, app.resources.displayMetrics, app.resources.configuration) {
            override fun getString(id: Int): String = if (id == R.string.base_url) baseUrl else super.getString(id)
        }
        // prefs, the Retrofit builder and every repository receive this wrapper, so they all see
        // the overridden Resources.
        context = object : ContextWrapper(app) {
            override fun getResources(): Resources = resources
        }
        prefs = AppPrefs(context)
        val builder = RetrofitBuilder(context).addInterceptors(HeaderInterceptor(context)).supportAuthorization(true)
            .setRegisterTypeHierarchyAdapters(Pair(Calendar::class.java, CalendarAdapter()))
        builder.oauthRefreshAuthenticator = OauthRefreshAuthenticator(context)
        // Retrofit hands its callbacks to the main thread, as on a device.
        val main = Handler(Looper.getMainLooper())
        // newBuilder keeps everything the app's builder configured and only swaps the callback
        // executor. Each callback is then posted to the main looper instead of running on an
        // OkHttp thread.
        val retrofit = builder.build().newBuilder().callbackExecutor { main.post(it) }.build()
        // Runs each task on the thread that submits it; the same executor fills all three
        // AppExecutors slots.
        val direct = Executor { it.run() }
        val executors = AppExecutors(direct, direct, direct)

        // await blocks until the sign-in answer is no longer LOADING, so the repositories built
        // below start with that answer already stored.
        AccountRepo(PreferenceManager.getDefaultSharedPreferences(context), retrofit.create(AccountService::class.java), prefs,
            retrofit.create(ParentService::class.java), retrofit.create(PlayerService::class.java), db.playerDao(),
            ResourceModule.ResourceProviderImpl(context), context.getSharedPreferences("chat", Context.MODE_PRIVATE))
            .actionSignIn("player@example.com", "password123").await()

        // Every service here comes from the same retrofit instance and so shares its interceptors,
        // authenticator and main-thread callbacks.
        playerRepo = PlayerRepo(context, prefs, executors, db.groupDao(), retrofit.create(AccountService::class.java),
            db.playerDao(), db.fileDao(), db.attendanceDao(), db.dailyEvalDao(), db.rollCallDao(),
            retrofit.create(PlayerCalendarService::class.java), retrofit.create(FilesService::class.java),
            "error", retrofit.create(PlayerService::class.java), "taken")
        parentRepo = ParentRepo(prefs, context, "error", db.playerDao(), retrofit.create(ParentService::class.java))
        fitnessTestRepo = FitnessTestRepo(prefs, executors, db.fitnessTestTypeDao(), db.fitnessTestDao(),
            retrofit.create(FitnessTestService::class.java))
        coachMarkRepo = CoachMarkRepo(PreferenceManager.getDefaultSharedPreferences(context))
    }

    /**
     * The database is closed first, then the server is stopped.
     */
    fun close() {
        db.close()
        server.stop()
    }
}

/** Runs the main looper until the answer comes (the HTTP calls run on OkHttp's threads). */
fun <T> LiveData<Resource<T>>.await(): Resource<T> {
    // Holds the latest emitted Resource; the observer overwrites it on every emission.
    var last: Resource<T>? = null
    val observer = Observer<Resource<T>> { last = it }
    observeForever(observer)
    val until = System.currentTimeMillis() + 10_000
    // Loops while nothing has been emitted or the status is still LOADING. Each round sleeps 10 ms
    // so OkHttp's threads can finish, then idles the main looper so posted callbacks and LiveData
    // dispatch run. The 10,000 ms deadline allows roughly 1,000 rounds.
    while ((last == null || last!!.status == Status.LOADING) && System.currentTimeMillis() < until) {
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idle()
    }
    removeObserver(observer)
    // If the deadline passes with nothing emitted, last is null and !! throws
    // NullPointerException. A value that is still LOADING is returned as it is.
    return last!!
}

/** Idles the main looper until [done] holds (the HTTP calls run on OkHttp's threads). */
fun waitUntil(done: () -> Boolean) {
    val until = System.currentTimeMillis() + 10_000
    // Same loop as await. On timeout it simply returns, leaving the caller's next assertion to
    // report the failure.
    while (!done() && System.currentTimeMillis() < until) {
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
