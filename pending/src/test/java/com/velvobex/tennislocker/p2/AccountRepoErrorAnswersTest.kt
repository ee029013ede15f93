package com.velvobex.tennislocker.p2

import android.os.Looper
import androidx.lifecycle.LiveData
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Resource
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.models.LoggedUser
import com.velvobex.tennislocker.stubserver.StubApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/** The messages the login screen shows for a wrong password and for a server it cannot reach. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class AccountRepoErrorAnswersTest {

    private val context = RuntimeEnvironment.getApplication()
    private var server: StubApiServer? = null

    @After
    fun stopServer() {
        server?.stop()
    }

    /** Waits (running the main looper) until [live] leaves LOADING. */
    private fun <T> settle(live: LiveData<Resource<T>>): Resource<T> {
        live.observeForever { }
        val end = System.currentTimeMillis() + 10_000
        while (live.value?.status == Status.LOADING && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return live.value!!
    }

    @Test
    fun wrongPasswordAnswersInvalidCredentials() {
        server = StubApiServer.start(0)
        val repos = P2Repos(context, "http://localhost:${server!!.port()}/")
        val result: Resource<LoggedUser> = settle(repos.accountRepo.actionSignIn("player@example.com", "wrong-password"))
        assertEquals(Status.ERROR, result.status)
        assertEquals(context.getString(R.string.error_invalid_credentials), result.message)
    }

    @Test
    fun unreachableServerAnswersCannotConnect() {
        val repos = P2Repos(context, "http://localhost:1/")
        val result = settle(repos.accountRepo.actionSignIn("player@example.com", "password123"))
        assertEquals(Status.ERROR, result.status)
        assertEquals(context.getString(R.string.error_can_not_connect_server), result.message)
    }
}
