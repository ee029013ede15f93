/*
 * Robolectric test that runs a real sign-in through AccountRepos against a local address with
 * nothing listening. It waits for the returned LiveData to leave LOADING, then checks for an ERROR
 * status with the cannot-connect string.
 */
package com.velvobex.tennislocker.account

import android.os.Looper
import androidx.lifecycle.LiveData
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Resource
import com.velvobex.tennislocker.Status
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/** The message the login screen shows when the API server cannot be reached (the wrong-password answer is in AccountRepoTest). */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class LoginUnreachableServerTest {

    private val context = RuntimeEnvironment.getApplication()

    /** Waits (running the main looper) until [live] leaves LOADING. */
    private fun <T> settle(live: LiveData<Resource<T>>): Resource<T> {
        // An observer keeps the LiveData active, so a source that starts only when observed still
        // runs its request.
        live.observeForever { }
        // The wait is capped at ten seconds; if the value is still LOADING then, it is returned
        // anyway and the status assertion fails.
        val end = System.currentTimeMillis() + 10_000
        while (live.value?.status == Status.LOADING && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // If no value was ever posted, this throws instead of returning.
        return live.value!!
    }

    @Test
    fun unreachableServerAnswersCannotConnect() {
        // Port 1 on localhost is expected to refuse the connection, so the failure comes quickly
        // rather than after a timeout.
        val repos = AccountRepos(context, "http://localhost:1/")
        val result = settle(repos.accountRepo.actionSignIn("player@example.com", "password123"))
        assertEquals(Status.ERROR, result.status)
        assertEquals(context.getString(R.string.error_can_not_connect_server), result.message)
    }
}
