/*
 * Tests AccountRepo.actionSignIn against a local StubApiServer, with a client built like the
 * app's, an in-memory Room database and the app's preferences. setUp redirects base_url to the
 * server's free port and builds every service from one Retrofit. Call callbacks are posted to the
 * main looper, so nothing is delivered until the test idles that looper. await does that in a loop
 * until the returned LiveData leaves LOADING. The tests then check the result and what was
 * persisted in AppPrefs and in repo.loggedUser.
 */
package com.velvobex.tennislocker.data.repositories

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.room.Room
import com.urbanairship.UAirship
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
import com.velvobex.tennislocker.data.remote.services.ParentService
import com.velvobex.tennislocker.data.remote.services.PlayerService
import com.velvobex.tennislocker.di.modules.ResourceModule
import com.velvobex.tennislocker.models.LoggedUser
import com.velvobex.tennislocker.stubserver.StubApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.preference.PreferenceManager
import java.util.Calendar

/**
 * Signing in through AccountRepo against the API stand-in: the right password stores the token
 * and the logged user, a wrong one gives an error and stores nothing.
 */
@RunWith(RobolectricTestRunner::class)
class AccountRepoTest {
    private lateinit var server: StubApiServer
    private lateinit var context: Context
    private lateinit var db: TennisLockerDatabase
    private lateinit var prefs: AppPrefs
    private lateinit var repo: AccountRepo

    @Before
    fun setUp() {
        server = StubApiServer.start(0)
        val app: Context = RuntimeEnvironment.getApplication()
        // Started before the repo or any of its collaborators is built.
        UAirship.takeOff(RuntimeEnvironment.getApplication())
        // The app finds its server through R.string.base_url; this context answers with the
        // stand-in's free port.
        val baseUrl = "http://localhost:${server.port()}/"
        val resources = object : Resources(app.assets, app.resources.displayMetrics, app.resources.configuration) {
            override fun getString(id: Int): String = if (id == R.string.base_url) baseUrl else super.getString(id)
        }
        context = object : ContextWrapper(app) {
            override fun getResources(): Resources = resources
        }
        // allowMainThreadQueries keeps Room from throwing when a query runs on the main thread,
        // which is where the tests drive all callbacks.
        db = Room.inMemoryDatabaseBuilder(app, TennisLockerDatabase::class.java).allowMainThreadQueries().build()
        prefs = AppPrefs(context)
        // The client as BaseNetworkModule builds it: headers, token refresh, the API's date form.
        val builder = RetrofitBuilder(context).addInterceptors(HeaderInterceptor(context)).supportAuthorization(true)
            .setRegisterTypeHierarchyAdapters(Pair(Calendar::class.java, CalendarAdapter()))
        builder.oauthRefreshAuthenticator = OauthRefreshAuthenticator(context)
        // On Android, Retrofit hands Call callbacks to the main thread; on the test JVM it does
        // not detect Android, so that executor is given here.
        val main = Handler(Looper.getMainLooper())
        // newBuilder copies the finished Retrofit and changes only the callback executor. With
        // posting to the main handler, a callback runs only when the test idles the main looper.
        val retrofit = builder.build().newBuilder().callbackExecutor { main.post(it) }.build()
        // The arguments are positional and follow AccountRepo's constructor. It receives two
        // different SharedPreferences: the default file and one named "chat".
        repo = AccountRepo(
            PreferenceManager.getDefaultSharedPreferences(context),
            retrofit.create(AccountService::class.java),
            prefs,
            retrofit.create(ParentService::class.java),
            retrofit.create(PlayerService::class.java),
            db.playerDao(),
            ResourceModule.ResourceProviderImpl(context),
            context.getSharedPreferences("chat", Context.MODE_PRIVATE))
    }

    @After
    fun tearDown() {
        // The database is closed and the server stopped after every test.
        db.close()
        server.stop()
    }

    /** Runs the main looper until the sign-in answers (the HTTP calls run on OkHttp's threads). */
    private fun <T> LiveData<Resource<T>>.await(): Resource<T> {
        // Holds the latest emitted value. observeForever makes the LiveData active without a
        // lifecycle owner; the observer is removed afterwards.
        var last: Resource<T>? = null
        val observer = Observer<Resource<T>> { last = it }
        observeForever(observer)
        // The deadline is 10 seconds. Each pass sleeps 10 ms so OkHttp's threads can progress,
        // then idles the looper so their posted callbacks run; that gives at most about 1000
        // passes.
        val until = System.currentTimeMillis() + 10_000
        // Loops while nothing has arrived or the status is still LOADING. On timeout a null value
        // makes `last!!` throw; a value still at LOADING is returned and fails the caller's status
        // check.
        while ((last == null || last!!.status == Status.LOADING) && System.currentTimeMillis() < until) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        removeObserver(observer)
        return last!!
    }

    @Test
    fun theRightPasswordStoresTheCredentialsAndTheUser() {
        val result = repo.actionSignIn("player@example.com", "password123").await()

        assertEquals(Status.SUCCESS, result.status)
        // 101 is the player id the server returns for this account.
        assertEquals(101L, result.data!!.playerId)
        // The stored token must be non-empty, not merely present.
        assertTrue(prefs.getToken()!!.accessToken.isNotEmpty())
        assertEquals("player@example.com", prefs.getLoggedUser()!!.email)
        // The repo's own loggedUser LiveData is updated as well as the preferences.
        assertEquals(Status.SUCCESS, repo.loggedUser.value!!.status)
    }

    @Test
    fun aWrongPasswordGivesAnErrorAndStoresNothing() {
        val result = repo.actionSignIn("player@example.com", "wrong").await()

        assertEquals(Status.ERROR, result.status)
        // The message shown to the user comes from the app's string resource, not from the
        // server's reply.
        assertEquals(context.getString(R.string.error_invalid_credentials), result.message)
        assertNull(prefs.getToken())
        assertNull(prefs.getLoggedUser())
        // After a failed sign-in, loggedUser is IDLE rather than ERROR.
        assertEquals(Status.IDLE, repo.loggedUser.value!!.status)
    }
}
