/*
 * Builds ParentRepo with the app's own network classes pointed at a local StubApiServer: a
 * Resources override swaps the base_url string for the server's address, Retrofit delivers
 * callbacks on the main looper, and an AccountRepo sign-in runs first. Each test calls one repo
 * job, waits for its final Resource with await, and checks status and message; tearDown closes the
 * in-memory database and stops the server.
 */
package com.velvobex.tennislocker.admin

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
import com.velvobex.tennislocker.data.repositories.AccountRepo
import com.velvobex.tennislocker.data.repositories.ParentRepo
import com.velvobex.tennislocker.di.modules.ResourceModule
import com.velvobex.tennislocker.models.PlayerParent
import com.velvobex.tennislocker.stubserver.StubApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

/**
 * The parent jobs of the admin screens against the API stand-in: deactivating a parent and
 * resending their invitation answer SUCCESS and change what the server holds; a parent the server
 * doesn't know gives the generic error.
 */
@RunWith(RobolectricTestRunner::class)
class ParentRepoAdminTest {
    private lateinit var server: StubApiServer
    private lateinit var db: TennisLockerDatabase
    private lateinit var repo: ParentRepo
    /**
     * Passed to ParentRepo as its error text, so an ERROR message can be compared to it exactly.
     */
    private val generic = "Something went wrong"

    @Before
    fun setUp() {
        server = StubApiServer.start(0)
        val app: Context = RuntimeEnvironment.getApplication()
        UAirship.takeOff(RuntimeEnvironment.getApplication())
        // The URL takes its port from server.port(), not from the 0 passed to start.
        val baseUrl = "http://localhost:${server.port()}/"
        // Only R.string.base_url is answered differently; every other string comes from the app's
        // resources, so code reading the base URL through this context reaches the local server.
        val resources = object : Resources(app.assets, app.resources.displayMetrics, app.resources.configuration) {
            override fun getString(id: Int): String = if (id == R.string.base_url) baseUrl else super.getString(id)
        }
        // This wrapper is the context handed to AppPrefs, RetrofitBuilder, HeaderInterceptor, the
        // authenticator, AccountRepo and ParentRepo, so all of them see the overridden base URL.
        val context = object : ContextWrapper(app) {
            override fun getResources(): Resources = resources
        }
        // allowMainThreadQueries keeps Room from rejecting DAO calls made on the test thread.
        db = Room.inMemoryDatabaseBuilder(app, TennisLockerDatabase::class.java).allowMainThreadQueries().build()
        val prefs = AppPrefs(context)
        val builder = RetrofitBuilder(context).addInterceptors(HeaderInterceptor(context)).supportAuthorization(true)
            .setRegisterTypeHierarchyAdapters(Pair(Calendar::class.java, CalendarAdapter()))
        builder.oauthRefreshAuthenticator = OauthRefreshAuthenticator(context)
        val main = Handler(Looper.getMainLooper())
        // The callback executor posts every Retrofit callback to the main looper, so responses
        // only arrive while await idles that looper.
        val retrofit = builder.build().newBuilder().callbackExecutor { main.post(it) }.build()
        val parentService = retrofit.create(ParentService::class.java)
        // Signed in as the app signs in, so the requests carry a token.
        AccountRepo(
            PreferenceManager.getDefaultSharedPreferences(context),
            retrofit.create(AccountService::class.java),
            prefs,
            parentService,
            retrofit.create(PlayerService::class.java),
            db.playerDao(),
            ResourceModule.ResourceProviderImpl(context),
            context.getSharedPreferences("chat", Context.MODE_PRIVATE)
        ).actionSignIn("player@example.com", "password123").await()
        repo = ParentRepo(prefs, context, generic, db.playerDao(), parentService)
    }

    @After
    fun tearDown() {
        db.close()
        server.stop()
    }

    /**
     * Observes forever, then sleeps 10 ms and idles the main looper in turns until a Resource
     * other than LOADING arrives or 10 seconds pass, and returns the last value seen.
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
        // If no value came at all within the time, last!! throws; a value still LOADING after the
        // time is returned as it is.
        return last!!
    }

    private fun parent(id: Long) = PlayerParent().apply { parentId = id }

    @Test
    fun deactivatingAParentSucceedsAndTheServerHoldsItInactive() {
        assertEquals(Status.SUCCESS, repo.setParentActive(parent(202), false).await().status)

        // Reading the parent back through the repo checks the server's copy, not only the reply to
        // the deactivate call.
        val stored = repo.getParentById(202).await()
        assertEquals(Status.SUCCESS, stored.status)
        assertFalse(stored.data!!.isActive)
    }

    @Test
    fun anUnknownParentGivesTheGenericError() {
        val deactivate = repo.setParentActive(parent(999_999), false).await()
        assertEquals(Status.ERROR, deactivate.status)
        // The expected text is the one given to ParentRepo in setUp.
        assertEquals(generic, deactivate.message)

        val invite = repo.sendInvitation(parent(999_999)).await()
        assertEquals(Status.ERROR, invite.status)
        assertEquals(generic, invite.message)
    }

    @Test
    fun resendingAnInvitationToAKnownParentSucceeds() {
        assertEquals(Status.SUCCESS, repo.sendInvitation(parent(202)).await().status)
    }
}
