/*
 * Tests FileDetailsActivity by starting it with a TennisLockerFile extra and clicking views in it.
 * file builds the extra with every field fixed except type, address and comments. open installs a
 * Picasso singleton and runs the activity up to resumed. tap clicks a view and returns the next
 * activity the click started, which lets each test check the target class and its extras.
 */
package com.velvobex.tennislocker.files

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.squareup.picasso.Picasso
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.models.FileType
import com.velvobex.tennislocker.models.TennisLockerFile
import com.velvobex.tennislocker.ui.activities.FileDetailsActivity
import com.velvobex.tennislocker.ui.activities.PdfViewerActivity
import com.velvobex.tennislocker.ui.activities.PlayerActivity
import com.velvobex.tennislocker.ui.activities.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A shared file's detail screen: what a tap on the preview opens depends on the file type and,
 * for documents, on the extension in the address (PDFs in the app's own viewer, others through
 * the online document viewer).
 */
@RunWith(RobolectricTestRunner::class)
class FileDetailsActivityTest {

    /**
     * Positional constructor arguments: 7 is the file id, and comments defaults to a non-null text
     * unless a test passes null.
     */
    private fun file(type: FileType, url: String, comments: String? = "Warm-up plan") = TennisLockerFile(
        7L, type, "Plan", url, null, 1L, true, false, false, null, comments, "Coach", 0
    )

    private fun open(file: TennisLockerFile): FileDetailsActivity {
        // Picasso finds its context through a provider the manifest doesn't hold.
        try {
            // setSingletonInstance throws IllegalStateException if a singleton already exists,
            // which happens in any later test in the same run.
            Picasso.setSingletonInstance(Picasso.Builder(RuntimeEnvironment.getApplication()).build())
        } catch (_: IllegalStateException) {
            // already set by an earlier test
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), FileDetailsActivity::class.java)
            .putExtra(FileDetailsActivity.EXTRA_FILE, file)
        // setup() takes the activity through create, start and resume, so its views are bound
        // before any tap.
        return Robolectric.buildActivity(FileDetailsActivity::class.java, intent).setup().get()
    }

    private fun FileDetailsActivity.tap(id: Int): Intent? {
        findViewById<View>(id).performClick()
        // Returns null when the click started nothing.
        return shadowOf(this).nextStartedActivity
    }

    @Test
    fun pdfDocumentOpensInTheAppViewerWhateverTheCaseOfItsExtension() {
        // The ".PDF" suffix is upper case and still routes to PdfViewerActivity, so the extension
        // check ignores case. The address is passed on unchanged.
        val started = open(file(FileType.DOC, "https://files.example.com/docs/match.PDF")).tap(R.id.img_preview)!!
        assertEquals(PdfViewerActivity::class.java.name, started.component?.className)
        assertEquals("https://files.example.com/docs/match.PDF", started.getStringExtra(PdfViewerActivity.EXTRA_DOCUMENT_URL))
    }

    @Test
    fun otherDocumentOpensThroughTheWebDocumentViewer() {
        val started = open(file(FileType.DOC, "https://files.example.com/docs/notes.docx")).tap(R.id.img_preview)!!
        assertEquals(WebActivity::class.java.name, started.component?.className)
        // The extras are read by literal keys, so the test breaks if the keys WebActivity uses
        // change.
        assertEquals("https://files.example.com/docs/notes.docx", started.getStringExtra("extra-url"))
        assertTrue(started.getBooleanExtra("extra-isdocument", false))
    }

    @Test
    fun documentAddressWithoutAPathOpensNothing() {
        // An address with no path has no extension, so a tap starts no activity and tap returns
        // null.
        assertNull(open(file(FileType.DOC, "https://files.example.com")).tap(R.id.img_preview))
    }

    @Test
    fun videoOpensInThePlayerWithItsAddress() {
        val activity = open(file(FileType.VIDEO, "https://videos.example.com/serve.mp4"))
        // The play icon is shown only for videos; the tap target is the container, not the
        // preview.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.img_play).visibility)
        val started = activity.tap(R.id.img_container)!!
        assertEquals(PlayerActivity::class.java.name, started.component?.className)
        // The typed getParcelableExtra is deprecated on newer platform versions.
        @Suppress("DEPRECATION")
        assertEquals(Uri.parse("https://videos.example.com/serve.mp4"), started.getParcelableExtra<Uri>("extra-video-uri"))
    }

    @Test
    fun fileWithoutCommentsSaysItHasNoDescription() {
        // null comments make the description show the no_description string.
        val activity = open(file(FileType.IMAGE, "https://img.example.com/a.jpg", comments = null))
        assertEquals(
            activity.getString(R.string.no_description),
            activity.findViewById<TextView>(R.id.tv_file_description).text.toString()
        )
    }
}
