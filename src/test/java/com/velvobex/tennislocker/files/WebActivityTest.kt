/*
 * Builds WebActivity with Robolectric from an intent that carries an address and an optional
 * document flag, then reads back what its WebView last loaded and the screen title. Plain links
 * load unchanged. Documents load through the viewer with their whole address percent-encoded as
 * one query parameter. A missing address finishes the screen.
 */
package com.velvobex.tennislocker.files

import android.content.Intent
import android.webkit.WebView
import org.robolectric.RuntimeEnvironment
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.ui.activities.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Web links open in WebActivity as they are; documents that are not PDFs (FileDetailsActivity,
 * the coach note attachments) open through the online document viewer.
 */
@RunWith(RobolectricTestRunner::class)
class WebActivityTest {

    /**
     * Extras are put only when given, so a null url leaves "extra-url" out of the intent and a
     * null flag leaves out "extra-isdocument". setup() takes the activity through create, start
     * and resume before it is returned.
     */
    private fun open(url: String?, isDocument: Boolean? = null): WebActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), WebActivity::class.java)
        url?.let { intent.putExtra("extra-url", it) }
        isDocument?.let { intent.putExtra("extra-isdocument", it) }
        return Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
    }

    /**
     * Robolectric's WebView shadow records the last address passed to loadUrl instead of fetching
     * it, so this gives what the activity asked its view to load.
     */
    private fun WebActivity.loaded() = shadowOf(findViewById<WebView>(R.id.web_view)).lastLoadedUrl

    @Test
    fun webLinkLoadsItself() {
        val activity = open("https://www.example.com/tips?x=1")
        assertEquals("https://www.example.com/tips?x=1", activity.loaded())
        // The title is the link's host alone: the path and the query are dropped.
        assertEquals("www.example.com", activity.title)
    }

    @Test
    fun documentLoadsThroughTheViewerWithItsAddressEncoded() {
        val activity = open("https://files.example.com/plan one.docx", isDocument = true)
        // In the expected address ':' becomes %3A, each '/' becomes %2F and the space becomes %20,
        // so the file address travels whole as the url parameter.
        assertEquals(
            "https://docs.google.com/gview?embedded=true&url=https%3A%2F%2Ffiles.example.com%2Fplan%20one.docx",
            activity.loaded()
        )
    }

    @Test
    fun withoutAnAddressTheScreenCloses() {
        // With no "extra-url" the activity finishes during setup, and isFinishing reports that.
        assertTrue(open(null).isFinishing)
    }
}
