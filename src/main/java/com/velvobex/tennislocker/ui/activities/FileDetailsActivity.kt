/*
 * Shows the details of one TennisLockerFile that arrives as an intent extra. onCreate binds the
 * views and stores the file, and each onResume calls updateUi. updateUi fills in the text fields,
 * loads a preview with Picasso according to the file's type, and sets a click handler that opens
 * the matching viewer activity. The progress bar stays visible until a branch calls
 * showLayoutRoot(true), which then reveals the content container. Weblink previews come from a
 * DownloadPreviewTask kept in a field so that onStop can cancel it.
 */
package com.velvobex.tennislocker.ui.activities

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import butterknife.BindView
import butterknife.ButterKnife
import com.google.android.material.snackbar.Snackbar
import com.velvobex.tennislocker.DownloadPreviewTask
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.models.FileType
import com.velvobex.tennislocker.models.TennisLockerFile
import com.velvobex.tennislocker.util.Util
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import timber.log.Timber

class FileDetailsActivity : AppCompatActivity() {
    private val TAG = "FileDetailsActivity"

    @BindView(R.id.toolbar) lateinit var toolbar: Toolbar
    @BindView(R.id.lbl_title) lateinit var lblTitle: TextView
    @BindView(R.id.tv_video_duration) lateinit var tvVideoDuration: TextView
    @BindView(R.id.tv_file_title) lateinit var tvActualTitle: TextView
    @BindView(R.id.tv_file_description) lateinit var tvDescription: TextView
    @BindView(R.id.img_play) lateinit var imgPlayVideo: ImageView
    @BindView(R.id.img_container) lateinit var imgContainer: View
    @BindView(R.id.img_preview) lateinit var imgPreview: ImageView
    @BindView(R.id.tv_created_date) lateinit var tvCreatedDate: TextView
    @BindView(R.id.container) lateinit var container: ViewGroup
    @BindView(R.id.progress) lateinit var progress: ProgressBar

    /**
     * Set in onCreate from the EXTRA_FILE extra; updateUi and the click listeners read it, so it
     * must be assigned before onResume runs.
     */
    private lateinit var file: TennisLockerFile
    /**
     * Assigned only in the WEBLINK branch of updateUi, so it stays null for other file types and
     * the cancel in onStop does nothing for them.
     */
    private var downloadPreviewTask: DownloadPreviewTask? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_file_details)
        ButterKnife.bind(this)

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        // Callers must put the file under EXTRA_FILE. If it is missing, onCreate logs the error
        // and returns without assigning file.
        val fileArg = intent.getParcelableExtra<TennisLockerFile>(EXTRA_FILE)
        if (fileArg == null) {
            Timber.tag(TAG).e("FileDetailsActivity received a null file")
            return
        }
        file = fileArg
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the preview reloads each time the screen returns to the
        // foreground. For weblinks, each resume also starts a new preview task.
        updateUi()
    }

    override fun onStop() {
        super.onStop()
        // Cancels the weblink preview task, if one was started, when the activity is no longer
        // visible.
        downloadPreviewTask?.cancel(true)
    }

    private fun updateUi() {
       // The label and the duration field depend on the type. For videos the duration shows a
       // fixed "..." and is not filled in anywhere in this class.
       when (file.fileType) {
            FileType.VIDEO -> {
                lblTitle.text = getString(R.string.video_title)
                tvVideoDuration.visibility = View.VISIBLE
                tvVideoDuration.text = "..."
            }

            else -> {
                lblTitle.text = getString(R.string.title)
                tvVideoDuration.visibility = View.GONE
            }
        }

        tvActualTitle.text = file.title

        // Null or empty comments show a placeholder string, and the view's typeface is switched to
        // bold for that case.
        tvDescription.text = if (file.comments.isNullOrEmpty()) {
            tvDescription.setTypeface(tvDescription.typeface, Typeface.BOLD)
            getString(R.string.no_description)
        } else file.comments

        val date = file.createdDate
        // With no created date, the date view keeps whatever text the layout gives it.
        if (date != null) {
            tvCreatedDate.text = Util.Formatting.formatFullDate(date)
        }

        // Each branch decides when the content appears. DOC, IMAGE and WEBLINK reveal it from load
        // callbacks, while VIDEO reveals it at once. Any other type never calls showLayoutRoot, so
        // the progress bar stays up.
        when (file.fileType)
        {
            FileType.DOC -> {
                // Loads a local PDF icon instead of rendering the document. Both callbacks reveal
                // the layout, so a failed load still shows the screen.
                Picasso
                    .get()
                    .load(R.drawable.ic_pdf_grey)
                    .into(imgPreview, object : Callback {
                        override fun onSuccess() {
                            showLayoutRoot(true)
                        }

                        override fun onError(e: Exception) {
                            showLayoutRoot(true)
                        }
                    })

                imgPreview.setOnClickListener {
                    val uri = Uri.parse(file.fileUrl)
                    val path: String? = uri.lastPathSegment
                    // A URL with no path segments yields no last segment. The user sees a snackbar
                    // that names the URL, and nothing is opened.
                    if (path == null) {
                        val message = getString(R.string.error_not_valid_doc_url, file.fileUrl)
                        Snackbar.make(container, message, Snackbar.LENGTH_LONG).show()
                        return@setOnClickListener
                    }

                    // Example: for "report.PDF" the dot is at index 6, giving ".PDF", which
                    // matches "pdf" ignoring case and opens PdfViewerActivity. "notes.docx" gives
                    // ".docx" and goes to WebActivity with the document flag.
                    val lastIndexOfDot = path.lastIndexOfAny(charArrayOf('.'))
                    // A path without a dot has no extension
                    val docExtension = if (lastIndexOfDot >= 0) path.substring(lastIndexOfDot) else ""
                    if (docExtension.endsWith("pdf", true)) {
                        val intent = Intent(this@FileDetailsActivity, PdfViewerActivity::class.java)
                        intent.putExtra("extra-doc-url", file.fileUrl)
                        startActivity(intent)

                    } else {
                        val intent = Intent(this@FileDetailsActivity, WebActivity::class.java)
                        intent.putExtra("extra-url", file.fileUrl)
                        intent.putExtra("extra-isdocument", true)
                        startActivity(intent)
                    }
                }
            }

            FileType.VIDEO -> {
                // Reveals the container before the thumbnail loads, which hides the progress bar
                // at once. The callbacks below then set it to GONE again.
                showLayoutRoot(true)
                imgPreview.scaleType = ImageView.ScaleType.CENTER_CROP
                imgPlayVideo.visibility = View.VISIBLE

                imgContainer.setOnClickListener {
                    val intent = Intent(this@FileDetailsActivity, PlayerActivity::class.java)
                    intent.putExtra("extra-video-uri", Uri.parse(file.fileUrl))
                    startActivity(intent)
                }

                // Uses the firebaseId value itself as the Picasso load source. When it is null or
                // empty, the grey video icon is shown instead, and a failed load falls back to
                // that same icon through error().
                if (!file.firebaseId.isNullOrEmpty()) {
                    Picasso
                        .get()
                        .load(file.firebaseId)
                        .error(R.drawable.ic_video_grey)
                        .into(imgPreview, object : Callback {
                            override fun onSuccess() {
                                imgPreview.scaleType = ImageView.ScaleType.CENTER_CROP
                                progress.visibility = View.GONE
                            }

                            override fun onError(e: Exception) {
                                progress.visibility = View.GONE
                            }
                        })
                } else {
                    Picasso
                        .get()
                        .load(R.drawable.ic_video_grey)
                        .into(imgPreview, object : Callback {
                            override fun onSuccess() {
                                imgPreview.scaleType = ImageView.ScaleType.CENTER_CROP
                                progress.visibility = View.GONE
                            }

                            override fun onError(e: Exception) {
                                progress.visibility = View.GONE
                            }
                        })
                }
            }

            FileType.IMAGE -> {
                // Loads the file URL directly. On failure the grey image icon replaces the
                // preview, and the layout is shown in either case.
                Picasso.get()
                    .load(file.fileUrl)
                    .into(imgPreview, object : Callback {
                        override fun onSuccess() {
                            imgPreview.scaleType = ImageView.ScaleType.CENTER_CROP
                            showLayoutRoot(true)
                        }

                        override fun onError(e: Exception) {
                            imgPreview.setImageResource(R.drawable.ic_image_grey)
                            showLayoutRoot(true)
                        }
                    })

                imgContainer.setOnClickListener {
                }
            }

            FileType.WEBLINK -> {
                // The first lambda receives the task's result, and the second runs when the task
                // reports a failure. Both end in showLayoutRoot(true), so the container appears
                // whichever way the task finishes.
                downloadPreviewTask = DownloadPreviewTask(
                    cacheDir,
                    false,
                    true,
                    { result ->
                        val first = result?.first
                        // Only a non-blank first element of the result is treated as a preview
                        // image URL. Otherwise the grey link icon is shown.
                        if (!first.isNullOrBlank()) {
                            Picasso.get()
                                .load(first)
                                .into(imgPreview,
                                    object : Callback {
                                        override fun onError(e: Exception) {
                                            imgPreview.setImageResource(R.drawable.ic_link_grey)
                                            showLayoutRoot(true)
                                        }

                                        override fun onSuccess() {
                                            imgPreview.scaleType = ImageView.ScaleType.CENTER_CROP
                                            showLayoutRoot(true)
                                        }
                                    }
                                )
                        } else {
                            Picasso.get()
                                .load(R.drawable.ic_link_grey)
                                .into(imgPreview)
                            showLayoutRoot(true)
                        }
                    },
                    {
                        // Sets the link icon and reveals the container when the preview download fails.
                        imgPreview.setImageResource(R.drawable.ic_link_grey)
                        showLayoutRoot(true)
                    })

                // The task is given the file URL as its input and runs separately from this call,
                // so the preview and the reveal happen later through the callbacks above.
                downloadPreviewTask?.execute(file.fileUrl)

                // Opens the link itself in WebActivity, without the document flag that the DOC
                // branch sets.
                imgContainer.setOnClickListener {
                    val intent = Intent(this@FileDetailsActivity, WebActivity::class.java)
                    intent.putExtra("extra-url", file.fileUrl)
                    startActivity(intent)
                }            }

            else -> {
            }
        }
    }

    /**
     * Keeps the progress bar and the container opposite each other: true shows the content and
     * hides the spinner, and false does the reverse.
     */
    fun showLayoutRoot(show: Boolean) {
        progress.visibility = if (show) View.GONE else View.VISIBLE
        container.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow, enabled in onCreate, finishes this activity. Any other item goes
        // to the default handling.
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    companion object {
        /**
         * Intent key under which callers pass the TennisLockerFile that onCreate reads.
         */
        @JvmStatic
        val EXTRA_FILE = "extra-file"
    }
}
