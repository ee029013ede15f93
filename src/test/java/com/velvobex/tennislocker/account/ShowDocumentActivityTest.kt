/*
 * Robolectric tests that start ShowDocumentActivity with a document resource id and a title in its
 * intent extras. They then read, through the WebView's shadow, the last loadDataWithBaseURL call
 * to see what page was loaded.
 */
package com.velvobex.tennislocker.account

import android.content.Intent
import android.webkit.WebView
import com.velvobex.tennislocker.Constants
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.ui.activities.ShowDocumentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The document screen the terms links open: the document named by its string resource, under the given title. */
@RunWith(RobolectricTestRunner::class)
class ShowDocumentActivityTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * The document goes in as an int resource id and the title as an already-resolved string;
     * setup() runs the activity through create, start and resume.
     */
    private fun open(document: Int) = Robolectric.buildActivity(
        ShowDocumentActivity::class.java,
        Intent(context, ShowDocumentActivity::class.java)
            .putExtra(Constants.EXTRA_DOCUMENT, document)
            .putExtra(Constants.EXTRA_TITLE, context.getString(R.string.privacy_policy))
    ).setup().get()

    @Test
    fun showsTheRequestedDocumentUnderItsTitle() {
        val activity = open(R.string.under_13_privacy)
        assertEquals(context.getString(R.string.privacy_policy), activity.title)
        // The shadow records only the most recent loadDataWithBaseURL call, or null if it was
        // never called.
        val loaded = shadowOf(activity.findViewById<WebView>(R.id.tv_text_to_show)).lastLoadDataWithBaseURL
        assertEquals(context.getString(R.string.under_13_privacy), loaded.data)
        assertEquals("text/html", loaded.mimeType)
    }

    @Test
    fun noDocumentLeavesThePageEmpty() {
        // With id 0, no load call is expected at all, rather than an empty string being loaded.
        val activity = open(0)
        assertNull(shadowOf(activity.findViewById<WebView>(R.id.tv_text_to_show)).lastLoadDataWithBaseURL)
    }
}
