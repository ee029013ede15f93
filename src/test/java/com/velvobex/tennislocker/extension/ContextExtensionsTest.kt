/*
 * Robolectric tests for Context extension functions: the logout broadcast, opening a website,
 * dialing a number and naming temp files for video frames. Activities started from the application
 * context are queued on its shadow. Each nextStartedActivity call takes the next one from that
 * queue, or gives null when nothing was started.
 */
package com.velvobex.tennislocker.extension

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.velvobex.tennislocker.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContextExtensionsTest {

    /**
     * The application itself, so the shadow application records the activities started from it.
     */
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun logoutIsTheBroadcastMainActivityListensFor() {
        var received: String? = null
        // The filter uses a literal action string, so `received` is set only if the broadcast's
        // action matches it. The assertion below then also requires the constant to equal that
        // literal.
        LocalBroadcastManager.getInstance(context).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(c: Context, intent: Intent) {
                received = intent.action
            }
        }, IntentFilter("com.action.ACTION_LOGOUT"))

        context.callActionLogout()
        // Local broadcasts are delivered through the main looper, so it is drained before reading
        // `received`.
        org.robolectric.shadows.ShadowLooper.idleMainLooper()

        assertEquals(Constants.Action.ACTION_LOG_OUT, received)
    }

    @Test
    fun websiteWithoutSchemeOpensOverHttp() {
        context.openWebsiteUrl("example.com/club")
        assertEquals("http://example.com/club", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.data.toString())
        context.openWebsiteUrl("https://example.com")
        assertEquals("https://example.com", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.data.toString())
    }

    @Test
    fun blankPhoneNumberDialsNothing() {
        context.dialPhoneNumber(" ")
        // A number made only of whitespace counts as blank, so no dial activity is started and the
        // queue gives null.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        context.dialPhoneNumber("5550100")
        assertEquals("tel:5550100", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.data.toString())
    }

    @Test
    fun framesOfOneVideoGetDistinctExtractPaths() {
        val first = context.getExtractTempPath("/videos/serve.mp4", 1)
        val second = context.getExtractTempPath("/videos/serve.mp4", 2)
        // The frame index goes into the name: frame 1 of serve.mp4 gives a path containing
        // "serve_1", and frame 2 a different path.
        assertTrue(first != second && first.contains("serve_1"))
    }
}
