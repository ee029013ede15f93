/*
 * Downloads a file whose URL and name arrive as intent extras, using PlayerViewModel, and then
 * hands it to another app for viewing. onCreate injects dependencies, builds the view model and
 * toolbar, and starts downloadFile, which observes the view model's LiveData and shows or hides a
 * progress bar for each status. On success the local path goes to openFile, which picks a MIME
 * type from the path, wraps the file in a FileProvider content URI and launches an ACTION_VIEW
 * intent. If no app can handle it, getExt gives the extension for an optional Play Store search
 * dialog. The screen finishes once a viewer or the store opens, or the user cancels.
 */
package com.velvobex.tennislocker.ui.activities

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import butterknife.ButterKnife
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.di.ViewModelFactory
import com.velvobex.tennislocker.extension.setVisible
import com.velvobex.tennislocker.extension.showCustomDialog
import com.velvobex.tennislocker.extension.showToast
import com.velvobex.tennislocker.ui.viewmodels.PlayerViewModel
import dagger.android.AndroidInjection
import java.io.File
import java.io.IOException
import javax.inject.Inject
import timber.log.Timber

class DocViewerActivity : AppCompatActivity() {

    private val TAG = "DocViewerActivity"

    /**
     * Assigned in onCreate, so downloadFile must not run before that assignment.
     */
    lateinit var fileViewModel: PlayerViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_document_viewer)
        ButterKnife.bind(this)

        // Scoped to this activity, so the same view model instance is returned for this activity's
        // lifetime.
        fileViewModel = ViewModelProviders.of(this, viewModelFactory).get(PlayerViewModel::class.java)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Both values come from the extras keyed by the companion constants, and callers must
        // supply them. The file name is asserted non-null, but the URL may be null, and
        // downloadFile handles that case.
        val fileUrl = intent.getStringExtra(EXTRA_URL)
        val fileName = intent.getStringExtra(EXTRA_FILE_NAME)

        // The download starts with every onCreate, including the one that runs after a
        // configuration change.
        downloadFile(fileName!!, fileUrl)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    fun downloadFile(fileName: String, fileUrl: String?) {
        // The spinner is shown before the request so the user sees activity even before the first
        // LOADING status arrives.
        findViewById<ProgressBar>(R.id.progress).setVisible(true)
        // When the URL is null, nothing is requested or observed.
        fileUrl?.let { url ->
            fileViewModel.downloadFile(fileName, url).observe(this, Observer { resource ->
                when (resource?.status) {
                    Status.SUCCESS -> {
                        try {
                            val uri = resource.data
                            uri?.path?.let {
                                openFile(File(it))
                            }
                        } catch (e: IOException) {
                            Timber.e(e)
                        }
                        findViewById<ProgressBar>(R.id.progress).setVisible(false)
                    }
                    Status.LOADING -> {
                        findViewById<ProgressBar>(R.id.progress).setVisible(true)
                    }
                    Status.ERROR -> {
                        findViewById<ProgressBar>(R.id.progress).setVisible(false)
                        // The log message includes both the generic error string and the message
                        // carried by the failed resource.
                        Timber.e("Error download file on screen Doc Viewer *Something *${getString(R.string.something_went_bad_generic)}*, error message: ${resource.message}")
                        Toast.makeText(this, R.string.something_went_bad_generic, Toast.LENGTH_LONG).show()
                    }
                    else -> {}
                }
            })
        }
    }

    @Throws(IOException::class)
    fun openFile(file: File) {
        // The authority comes from a string resource and must match a FileProvider declared for
        // the app. Otherwise getUriForFile rejects the file.
        val fileUri = FileProvider.getUriForFile(this, getString(R.string.authority), file)
        val shareIntent = Intent(Intent.ACTION_VIEW)
        // MIME type is chosen by the first extension found in the file path
        when {
            // The match uses contains, not a suffix check, so "notes.docx" takes this .doc branch.
            // Because .docx gets the same type, the result is the same either way.
            file.toString().contains(".doc") -> shareIntent.setDataAndType(
                fileUri,
                "application/msword"
            )
            file.toString().contains(".docx") -> shareIntent.setDataAndType(
                fileUri,
                "application/msword"
            )
            file.toString().contains(".pdf") -> shareIntent.setDataAndType(
                fileUri,
                "application/pdf"
            )
            // As with .doc, ".pptx" paths match here before reaching their own branch, and ".xlsx"
            // likewise matches ".xls".
            file.toString().contains(".ppt") -> shareIntent.setDataAndType(
                fileUri,
                "application/vnd.ms-powerpoint"
            )
            file.toString().contains(".pptx") -> shareIntent.setDataAndType(
                fileUri,
                "application/vnd.ms-powerpoint"
            )
            file.toString().contains(".xls") -> shareIntent.setDataAndType(
                fileUri,
                "application/vnd.ms-excel"
            )
            file.toString().contains(".xlsx") -> shareIntent.setDataAndType(
                fileUri,
                "application/vnd.ms-excel"
            )
            file.toString().contains(".zip") -> shareIntent.setDataAndType(
                fileUri,
                "application/zip"
            )
            file.toString().contains(".rar") -> shareIntent.setDataAndType(
                fileUri,
                "application/x-rar-compressed"
            )
            file.toString().contains(".rtf") -> shareIntent.setDataAndType(
                fileUri,
                "application/rtf"
            )
            file.toString().contains(".wav") -> shareIntent.setDataAndType(
                fileUri,
                "audio/x-wav"
            )
            file.toString().contains(".mp3") -> shareIntent.setDataAndType(
                fileUri,
                "audio/x-wav"
            )
            file.toString().contains(".gif") -> shareIntent.setDataAndType(
                fileUri,
                "image/gif"
            )
            file.toString().contains(".jpg") -> shareIntent.setDataAndType(
                fileUri,
                "image/jpeg"
            )
            file.toString().contains(".jpeg") -> shareIntent.setDataAndType(
                fileUri,
                "image/jpeg"
            )
            file.toString().contains(".png") -> shareIntent.setDataAndType(
                fileUri,
                "image/png"
            )
            file.toString().contains(".txt") -> shareIntent.setDataAndType(
                fileUri,
                "text/plain"
            )
            file.toString().contains(".3gp") -> shareIntent.setDataAndType(
                fileUri,
                "video/*"
            )
            file.toString().contains(".mpg") -> shareIntent.setDataAndType(
                fileUri,
                "video/*"
            )
            file.toString().contains(".mpeg") -> shareIntent.setDataAndType(
                fileUri,
                "video/*"
            )
            file.toString().contains(".mpe") -> shareIntent.setDataAndType(
                fileUri,
                "video/*"
            )
            file.toString().contains(".mp4") -> shareIntent.setDataAndType(
                fileUri,
                "video/*"
            )
            file.toString().contains(".avi") -> shareIntent.setDataAndType(
                fileUri,
                "video/*"
            )
            else -> shareIntent.setDataAndType(fileUri, "*/*")
        }
        // The read grant lets the receiving app open the content URI without any storage
        // permission of its own.
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            // The screen closes only once the viewer has started.
            startActivityForResult(shareIntent,
                OPEN_DOC_CODE
            )
            finish()
        } catch (ex: ActivityNotFoundException) {
            // getExt returns null when the file name has no dot or its only dot is at index 0, and the
            // dialog is then skipped and the screen closes.
            val extension = getExt(file.name) ?: return finish()
            extension.let {
                // A path ending in "." gives an empty extension, which would make a useless store
                // search, so no dialog is shown and the screen closes.
                if (it.isBlank()) {
                    return finish()
                }
                // The positive action searches the store for the extension, for example "pdf". The
                // negative action simply closes the screen.
                showCustomDialog(
                    getString(R.string.confirm_title),
                    getString(R.string.not_document_app),
                    getString(R.string.open_google_play),
                    getString(R.string.cancel),
                    {
                        try {
                            // The market scheme is handled by a store app when one is installed.
                            // If none is installed, the start call throws and the exception is
                            // caught below.
                            val intent = Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://search?q=$it"))
                            startActivityForResult(intent,
                                OPEN_GOOGLE_PLAY_CODE
                            )
                            finish()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // In this case the screen stays open and shows a toast, unlike the
                            // other branches, which finish.
                            showToast(getString(R.string.can_not_open_google_play))
                        }
                    },
                    {
                        finish()
                    })
                Handler().postDelayed({

                }, 1000)
            }
        }
    }

    /**
     * A result closes the screen only when it carries one of this activity's two request codes
     * together with RESULT_OK. Any other result leaves it open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == OPEN_DOC_CODE && resultCode == Activity.RESULT_OK) {
            finish()
        }
        if (requestCode == OPEN_GOOGLE_PLAY_CODE && resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    /**
     * Takes the text after the last dot, lowercased. For example, "Report.PDF" gives "pdf" and
     * "notes." gives "". A name like ".hidden" (dot at index 0) or "readme" (no dot) gives null.
     */
    fun getExt(fileName: String): String? {
        val lastIndexOfDot = fileName.lastIndexOf(".")
        return if (lastIndexOfDot > 0) {
            fileName.substring(lastIndexOfDot + 1).lowercase()
        } else {
            null
        }
    }

    companion object {
        /**
         * These intent extra keys are read in onCreate.
         */
        const val EXTRA_URL = "extra-url"
        const val EXTRA_FILE_NAME = "extra-file_name"
        const val EXTRA_IS_DOCUMENT = "extra-isdocument"
        /**
         * These request codes let onActivityResult tell the store launch apart from the document
         * viewer launch.
         */
        const val OPEN_GOOGLE_PLAY_CODE = 124
        const val OPEN_DOC_CODE = 123
    }
}
