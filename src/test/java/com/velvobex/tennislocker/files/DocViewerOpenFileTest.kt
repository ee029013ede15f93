package com.velvobex.tennislocker.files

import android.content.Intent
import androidx.core.content.FileProvider
import com.velvobex.tennislocker.ui.activities.DocViewerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * A downloaded document is handed to a viewer app through the FileProvider, typed by its
 * extension; with no viewer installed the user is offered a store search for one.
 */
@RunWith(RobolectricTestRunner::class)
class DocViewerOpenFileTest {

    @Before
    fun forgetFolders() {
        // FileProvider keeps the folders it read for its first test; each test has its own.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
            .let { (it.get(null) as? HashMap<*, *>)?.clear() }
    }

    private fun downloaded(name: String): File =
        File(RuntimeEnvironment.getApplication().cacheDir, name).apply { writeText("x") }

    // openFile needs no download or injection: the activity only has to exist.
    private fun viewer() = Robolectric.buildActivity(DocViewerActivity::class.java).get()

    @Test
    fun documentGoesToAViewerAsReadableContentOfItsType() {
        val activity = viewer()
        activity.openFile(downloaded("plan.pdf"))

        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(DocViewerActivity.OPEN_DOC_CODE, started.requestCode)
        assertEquals(Intent.ACTION_VIEW, started.intent.action)
        assertEquals("application/pdf", started.intent.type)
        assertEquals("content", started.intent.data?.scheme)
        assertEquals("com.velvobex.tennislocker.fileprovider", started.intent.data?.authority)
        assertTrue(started.intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withNoViewerTheStoreIsOfferedForThatExtension() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        val activity = viewer()
        activity.openFile(downloaded("scores.xlsx"))

        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog != null && dialog.isShowing)
        // a store app is there: the positive button searches it for the file's extension
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false)
        (dialog as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val store = shadowOf(activity).nextStartedActivityForResult
        assertEquals("market://search?q=xlsx", store.intent.dataString)
        assertEquals(DocViewerActivity.OPEN_GOOGLE_PLAY_CODE, store.requestCode)
    }

    @Test
    fun withNoViewerAndNoExtensionNothingIsOffered() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        viewer().openFile(downloaded("scores"))
        assertNull(ShadowDialog.getLatestDialog())
    }
}
