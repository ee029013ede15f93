/*
 * Shows a card for one file with its title, creation date and coach name, plus a preview image
 * chosen by file type. Assigning tennisLockerFile drives everything: the setter fills the text
 * views and clears the old image. It then either cancels pending work (null) or shows the spinner
 * and calls getImagePreview. getImagePreview loads a bundled icon, a remote image or, for web
 * links, a preview URL fetched by DownloadPreviewTask, and each load callback hides the spinner
 * again. downloadPreviewTask holds the in-flight link fetch so a later assignment can cancel it.
 */
package com.velvobex.tennislocker.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.velvobex.tennislocker.DownloadPreviewTask
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.models.FileType
import com.velvobex.tennislocker.models.TennisLockerFile
import com.velvobex.tennislocker.util.Util
import timber.log.Timber

class FilePreview(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    /**
     * The getter just returns the last value; each assignment, including the same file again,
     * refills the texts and restarts the preview load.
     */
    var tennisLockerFile: TennisLockerFile? = null
        set(value) {
            field = value
            title.text = value?.title
            createdDate.text = Util.Formatting.formatShortDate(value?.createdDate)
            createdBy.text = value?.coachName
            // Drops the previous file's image at once so it is not shown under the new text while
            // the new preview loads.
            imgPreview.setImageBitmap(null)

            // Clearing the file cancels any pending web-link fetch or image load so it cannot draw
            // into the empty view later.
            if (value == null) {
                downloadPreviewTask?.cancel(true)
                Picasso.get().cancelRequest(imgPreview)
                progress.visibility = GONE
            } else {
                // The spinner stays visible until one of the load callbacks in getImagePreview
                // hides it.
                progress.visibility = VISIBLE
                getImagePreview()
            }
        }

    /**
     * Kept so the setter and getImagePreview can cancel a link fetch started for an earlier file
     * before its callback draws into this view.
     */
    private var downloadPreviewTask: DownloadPreviewTask? = null
    private val TAG = "FilePreview"

    /**
     * Must stay above the view lookups below: Kotlin runs initializers in declaration order, so
     * moving this block after them would leave those properties null and crash on first use.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.view_file_preview, this, true)
    }

    private val imgPreview = findViewById<ImageView>(R.id.layout_preview)
    private val title = findViewById<TextView>(R.id.tv_shared_file_title)
    private val createdDate = findViewById<TextView>(R.id.tv_created_date)
    private val createdBy = findViewById<TextView>(R.id.tv_created_by)
    private val progress = findViewById<ProgressBar>(R.id.progress_preview)

    /**
     * Reads the property again so it works on the current file, and returns early when that is
     * null.
     */
    private fun getImagePreview() {
        val tle = tennisLockerFile ?: return
        // Any link fetch for a previous file is cancelled first, whatever type the new file has.
        downloadPreviewTask?.cancel(true)
        when (tle.fileType) {
            FileType.DOC -> {
                // The PDF icon goes through Picasso so the callback can hide the spinner; on
                // success the same icon is set again directly with CENTER_INSIDE scaling.
                Picasso.get().load(com.velvobex.tennislocker.R.drawable.ic_pdf_grey).into(
                    imgPreview,
                    object : Callback {
                        override fun onSuccess() {
                            imgPreview.scaleType = ImageView.ScaleType.CENTER_INSIDE
                            imgPreview.setImageResource(R.drawable.ic_pdf_grey)
                            progress.visibility = GONE
                        }

                        override fun onError(e: Exception) {
                            Timber.e(e)
                            progress.visibility = GONE
                        }
                    })
            }
            FileType.VIDEO -> {
                val firebaseId = tle.firebaseId
                // With no firebaseId there is no thumbnail to fetch, so the bundled video icon is
                // shown centred.
                if (firebaseId.isNullOrEmpty()) {
                    Picasso.get().load(com.velvobex.tennislocker.R.drawable.ic_video_grey)
                        .into(imgPreview, object : Callback {
                            override fun onSuccess() {
                                imgPreview.scaleType = ImageView.ScaleType.CENTER_INSIDE
                                progress.visibility = GONE
                            }

                            override fun onError(e: Exception) {
                                Timber.e(e)
                                progress.visibility = GONE
                            }
                        })
                } else {
                    // The firebaseId is passed to Picasso as the image source; a loaded thumbnail
                    // is cropped to fill, while a failed load falls back to the centred video
                    // icon.
                    Picasso.get().load(firebaseId)
                        .error(com.velvobex.tennislocker.R.drawable.ic_video_grey)
                        .into(imgPreview, object : Callback {
                            override fun onSuccess() {
                                imgPreview.scaleType = ImageView.ScaleType.CENTER_CROP
                                progress.visibility = GONE
                            }

                            override fun onError(e: java.lang.Exception) {
                                imgPreview.scaleType = ImageView.ScaleType.CENTER_INSIDE
                                imgPreview.setImageResource(R.drawable.ic_video_grey)
                                progress.visibility = GONE
                            }
                        })
                }
            }
            FileType.IMAGE -> {
                // The file's own URL is the preview; the grey image icon shows while it loads and
                // replaces it, centred, on failure.
                Picasso.get().load(tle.fileUrl)
                    .placeholder(com.velvobex.tennislocker.R.drawable.ic_image_grey)
                    .into(imgPreview, object : Callback {
                        override fun onSuccess() {
                            progress.visibility = GONE
                            imgPreview.scaleType = ImageView.ScaleType.CENTER_CROP
                        }

                        override fun onError(e: Exception) {
                            progress.visibility = GONE
                            imgPreview.scaleType = ImageView.ScaleType.CENTER_INSIDE
                            imgPreview.setImageResource(R.drawable.ic_image_grey)
                        }
                    })
            }
            FileType.WEBLINK -> {
                val dir = context.cacheDir
                // Uses the cache directory; the success callback gets a pair whose first value, if
                // not blank, is loaded as the preview image URL, otherwise the link icon is shown
                // centred.
                downloadPreviewTask = DownloadPreviewTask(dir, isVideo = false, cached = true,
                    successCallback = { pair: Pair<String, Long>? ->
                        val prev = pair?.first
                        if (!prev.isNullOrBlank()) {
                            Picasso.get().load(prev).into(imgPreview, object : Callback {
                                override fun onSuccess() {
                                    progress.visibility = GONE
                                    imgPreview.scaleType = ImageView.ScaleType.CENTER_CROP
                                }

                                override fun onError(e: Exception) {
                                    progress.visibility = GONE
                                    imgPreview.scaleType = ImageView.ScaleType.CENTER_INSIDE
                                    imgPreview.setImageResource(R.drawable.ic_link_grey)
                                }
                            })
                        } else {
                            Picasso.get()
                                .load(com.velvobex.tennislocker.R.drawable.ic_link_grey)
                                .into(imgPreview, object : Callback {
                                    override fun onSuccess() {
                                        progress.visibility = GONE
                                        imgPreview.scaleType = ImageView.ScaleType.CENTER_INSIDE
                                    }

                                    override fun onError(e: Exception) {}
                                })
                        }

                    }, failCallBack = {
                        progress.visibility = GONE
                        Picasso.get().load(R.drawable.ic_image_grey).into(imgPreview)
                    })

                // The file URL is the task's input; the result arrives later through the callbacks
                // above unless the setter or a new call cancels the task first.
                downloadPreviewTask?.execute(tle.fileUrl)
            }
            else -> {}
        }
    }
}
