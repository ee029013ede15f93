/*
 * Tests OauthRefreshAuthenticator end to end against a local StubApiServer, using the app's own
 * Retrofit stack. Each test signs in, then overwrites the stored access token so the server
 * answers 401. It then checks whether the authenticator refreshed and resent the request, or
 * broadcast a logout. The server, the redirected context, AppPrefs on that context and the logout
 * counter all come from setUp, so every helper depends on it having run. Local broadcasts are
 * delivered through the main looper, so logouts are only read through logoutsSent, which drains
 * that looper first.
 */
package com.velvobex.tennislocker.data.remote.auth

import android.content.BroadcastReceiver
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import org.robolectric.RuntimeEnvironment
import com.velvobex.tennislocker.Constants
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.data.local.pref.AppPrefs
import com.velvobex.tennislocker.data.remote.builder.RetrofitBuilder
import com.velvobex.tennislocker.data.remote.interceptor.HeaderInterceptor
import com.velvobex.tennislocker.data.remote.services.AccountService
import com.velvobex.tennislocker.models.retrofit.AuthenticatedCredentials
import com.velvobex.tennislocker.stubserver.StubApiServer
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit

/**
 * A 401 from the API server makes the app's client refresh the OAuth token and send the request
 * again; when that can't work the user is logged out.
 */
@RunWith(RobolectricTestRunner::class)
class OauthRefreshAuthenticatorTest {
    /**
     * A new server for each test, on its own port; tearDown stops it.
     */
    private lateinit var server: StubApiServer
    private lateinit var context: Context
    private lateinit var prefs: AppPrefs
    /**
     * Incremented by the receiver registered in setUp, once for each logout broadcast that has
     * been delivered.
     */
    private var logouts = 0

    @Before
    fun setUp() {
        // A free port, so that parallel runs don't clash; the app reads the server's address
        // from R.string.base_url, which this context answers with that port.
        server = StubApiServer.start(0)
        val app: Context = RuntimeEnvironment.getApplication()
        val baseUrl = "http://localhost:${server.port()}/"
        // Built on the application's assets, metrics and configuration, so every other resource
        // lookup still works as usual.
        val resources = object : Resources(app.assets, app.resources.displayMetrics, app.resources.configuration) {
            override fun getString(id: Int): String = if (id == R.string.base_url) baseUrl else super.getString(id)
        }
        // Everything built from this wrapper (the Retrofit builder, the interceptor, the
        // authenticator and AppPrefs) sees the redirected base_url.
        context = object : ContextWrapper(app) {
            override fun getResources(): Resources = resources
        }
        // Registered before any request is made, so a logout broadcast during the first call is
        // already counted.
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                logouts++
            }
        }, IntentFilter(Constants.Action.ACTION_LOG_OUT))
        // The tests store and read tokens through this; the assertions on it show that a refresh
        // writes the new token where it can be read here.
        prefs = AppPrefs(context)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /** The app's Retrofit as BaseNetworkModule sets it up: bearer header plus the authenticator. */
    private fun retrofit(authenticator: OauthRefreshAuthenticator = OauthRefreshAuthenticator(context)): Retrofit {
        // A call without an argument gets a new authenticator each time; a test passes one in when
        // a single instance must serve several clients.
        val builder = RetrofitBuilder(context)
            .addInterceptors(HeaderInterceptor(context))
            .supportAuthorization(true)
        // The authenticator is set as a property after the chain of builder calls and must be in
        // place before build().
        builder.oauthRefreshAuthenticator = authenticator
        return builder.build()
    }

    /**
     * The login goes through the same client with authorization on. The `!!` makes the test fail
     * at once if the login returns no body.
     */
    private fun signIn(): AuthenticatedCredentials {
        val credentials = retrofit().create(AccountService::class.java)
            .login("player@example.com", "password123").execute().body()!!
        prefs.setToken(credentials)
        return credentials
    }

    /**
     * copy keeps every other field of the credentials. The replaced access token is rejected by
     * the server (the tests expect a 401). Passing a refreshToken lets a test also plant one the
     * server refuses.
     */
    private fun expire(credentials: AuthenticatedCredentials, refreshToken: String = credentials.refreshToken) =
        prefs.setToken(credentials.copy(accessToken = "expired", refreshToken = refreshToken))

    /**
     * Runs the queued main-thread messages so that pending local broadcasts reach the receiver
     * before the count is returned.
     */
    private fun logoutsSent(): Int {
        shadowOf(Looper.getMainLooper()).idle()
        return logouts
    }

    @Test
    fun anExpiredTokenIsRefreshedAndTheRequestSentAgain() {
        val credentials = signIn()
        expire(credentials)

        // The server rejects this first attempt with 401, so the response seen here is the one
        // from the resent request.
        val response = retrofit().create(AccountService::class.java).getUserInfo().execute()

        assertEquals(200, response.code())
        assertEquals("player@example.com", response.body()!!.email)
        // A value of "1" on the final request shows it was resent exactly once, marked by the
        // authenticator.
        assertEquals("1", response.raw().request().header("auth_retry_count"))
        val stored = prefs.getToken()!!
        assertNotEquals("expired", stored.accessToken)
        // The refresh also replaces the refresh token, so the old one stored at sign-in is no
        // longer current.
        assertNotEquals(credentials.refreshToken, stored.refreshToken)
        assertEquals(0, logoutsSent())
    }

    @Test
    fun aRefusedRefreshLogsOut() {
        // A refresh token the server refuses makes the refresh itself fail.
        expire(signIn(), refreshToken = "revoked")

        val response = retrofit().create(AccountService::class.java).getUserInfo().execute()

        // The caller gets the original 401, and the stored credentials are left as expire wrote
        // them.
        assertEquals(401, response.code())
        assertEquals("expired", prefs.getToken()!!.accessToken)
        // The check is for at least one logout rather than an exact count.
        assertTrue(logoutsSent() > 0)
    }

    @Test
    fun aRefusedRefreshLetsTheNextExpiredTokenBeRefreshed() {
        // The app keeps one authenticator for its whole run.
        val authenticator = OauthRefreshAuthenticator(context)
        expire(signIn(), refreshToken = "revoked")
        // This failed refresh runs on the shared instance, so whatever it leaves behind in that
        // instance is still there for the second call.
        assertEquals(401, retrofit(authenticator).create(AccountService::class.java).getUserInfo().execute().code())

        // Signed in again, the new token expires in turn.
        expire(signIn())
        // Same authenticator instance: a refresh must still be tried after the earlier failure, or
        // this call would stay at 401.
        val response = retrofit(authenticator).create(AccountService::class.java).getUserInfo().execute()

        assertEquals(200, response.code())
        assertNotEquals("expired", prefs.getToken()!!.accessToken)
    }

    @Test
    fun aRequestThatWasRetriedThreeTimesLogsOutWithoutRefreshing() {
        val credentials = signIn()
        expire(credentials)
        // The plain OkHttpClient lets the test set the retry header itself, which an
        // AccountService call gives no way to do.
        val client = retrofit().callFactory() as OkHttpClient

        // A count of 3 means the request has already been retried as often as allowed, so the
        // authenticator logs out instead of refreshing.
        val response = client.newCall(Request.Builder()
            .url("http://localhost:${server.port()}/Accounts/loggedInUser")
            .header("auth_retry_count", "3")
            .build()).execute()

        assertEquals(401, response.code())
        assertTrue(logoutsSent() > 0)
        // The refresh token was not spent: it still gets a new token.
        val refreshed = retrofit().create(AccountService::class.java).refreshToken(credentials.refreshToken).execute()
        assertEquals(200, refreshed.code())
    }

    @Test
    fun aRequestWithoutATokenLogsOut() {
        // Nothing was signed in, so no token is stored, and the 401 cannot be answered with a
        // refresh.
        val response = retrofit().create(AccountService::class.java).getUserInfo().execute()

        assertEquals(401, response.code())
        assertTrue(logoutsSent() > 0)
    }
}
