/*
 * Shows a coach note's attachments as a list of thumbnails, one row per attachment, and reports a
 * click with the attachment and its position. Setting attachedFiles replaces the data and redraws
 * every row. Each row picks its look by file type. A document gets a fixed icon. A video gets a
 * thumbnail fetched by a background preview task, which is cancelled when the row is recycled. An
 * image or any other type loads straight from its URL, with a spinner shown until the load
 * finishes.
 */
package com.velvobex.tennislocker.ui.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.velvobex.tennislocker.DownloadPreviewTask
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.extension.loadFromFile
import com.velvobex.tennislocker.extension.loadFromUrl
import com.velvobex.tennislocker.extension.setVisible
import com.velvobex.tennislocker.models.CoachNoteAttachment
import com.velvobex.tennislocker.models.FileType
import java.io.File

class AttachedFilesAdapter(
    private val layoutInflater: LayoutInflater,
    private val onItemClick: (CoachNoteAttachment, Int) -> Unit
) : RecyclerView.Adapter<AttachedFilesAdapter.ViewHolder>() {

    /**
     * No partial updates are reported, so any change, even to one item, rebinds every visible row.
     */
    var attachedFiles: List<CoachNoteAttachment> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            layoutInflater.inflate(R.layout.item_note_attachment, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = attachedFiles.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val attachedFile = attachedFiles[position]
        holder.bind(attachedFile)
        // The listener is set again on each bind, so a recycled row reports the item it now shows
        // and not the one it showed before.
        holder.itemView.setOnClickListener { onItemClick(attachedFile, position) }
    }

    override fun onViewRecycled(holder: ViewHolder) {
        // Cancels any video preview still in flight for this row before the row is reused for
        // another item.
        holder.unbind()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @BindView(R.id.img_thumbnail)
        lateinit var imgThumbnail: ImageView

        @BindView(R.id.img_play)
        lateinit var btPlay: ImageView

        @BindView(R.id.progress_bar)
        lateinit var progressBar: ProgressBar

        init {
            // Fills the @BindView fields from itemView. These fields are lateinit, so this must
            // run before bind touches them.
            ButterKnife.bind(this, itemView)
        }

        private var downloadPreviewTask: DownloadPreviewTask? = null

        fun unbind() {
            downloadPreviewTask?.cancel(true)
        }

        fun bind(attachedFile: CoachNoteAttachment) {
            when (attachedFile.fileType) {
                FileType.DOC -> {
                    btPlay.visibility = View.GONE
                    progressBar.setVisible(false)
                    imgThumbnail.setImageResource(R.drawable.ic_pdf_grey)
                }
                FileType.VIDEO -> {
                    btPlay.visibility = View.VISIBLE
                    val context = itemView.context
                    progressBar.setVisible(true)
                    imgThumbnail.setImageResource(R.drawable.ic_image_grey)
                    // Until the preview arrives, the generic image icon shows under the spinner.
                    // Both outcomes hide the spinner, and a null or blank path falls back to the
                    // same icon.
                    downloadPreviewTask = DownloadPreviewTask(
                        context.cacheDir,
                        true,
                        true,
                        { pair ->
                            progressBar.setVisible(false)
                            val path = pair?.first
                            if (path.isNullOrBlank()) {
                                imgThumbnail.setImageResource(R.drawable.ic_image_grey)
                            } else {
                                imgThumbnail.loadFromFile(File(path)) {}
                            }
                        },
                        {
                            progressBar.setVisible(false)
                            imgThumbnail.setImageResource(R.drawable.ic_image_grey)
                        }).apply {
                        execute(attachedFile.fileUrl)
                    }
                }
                FileType.IMAGE -> {
                    btPlay.visibility = View.GONE
                    progressBar.setVisible(true)
                    imgThumbnail.loadFromUrl(attachedFile.fileUrl) {
                        progressBar.setVisible(false)
                    }
                }
                else -> {
                    btPlay.visibility = View.GONE
                    progressBar.setVisible(true)
                    imgThumbnail.loadFromUrl(attachedFile.fileUrl) {
                        progressBar.setVisible(false)
                    }
                }
            }
        }
    }
}
