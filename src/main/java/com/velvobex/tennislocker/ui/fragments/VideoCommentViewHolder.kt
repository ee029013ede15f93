/*
 * Fills one comment row: a header built from a format string and rendered as HTML, the comment
 * body, a circular avatar loaded by Glide, and a divider between rows. Null header fields become
 * empty strings, so the format string always receives text.
 */
package com.velvobex.tennislocker.ui.fragments

import android.text.Html
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.velvobex.coachapp.lib.extension.setVisible
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.models.VideoComment
import com.velvobex.tennislocker.util.getTimeFromNow

internal class VideoCommentViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    /**
     * isLastPosition defaults to false, so the divider stays visible unless the caller passes
     * true.
     */
    fun bind(
            data: VideoComment,
            isLastPosition: Boolean = false
    ){
        this.itemView.findViewById<AppCompatTextView>(R.id.tv_name).apply {
            // createdBy, commenterType and the relative time from getTimeFromNow fill the format's
            // three slots in that order, and the result is parsed as HTML.
            text = Html.fromHtml(
                    String.format(
                            itemView.context.getString(R.string.comment_format3),
                            data.createdBy ?: "",
                            data.commenterType ?: "",
                            data.createdDate?.getTimeFromNow() ?: ""
                    )
            )
        }
        this.itemView.findViewById<AppCompatTextView>(R.id.tv_content).apply {
            text = data.commentText
        }
        // The ic_no_avatar placeholder shows until the picture loads, and circleCrop crops the
        // image to a circle.
        Glide.with(itemView.context)
                .load(data.createdByPictureUrl)
                .circleCrop()
                .placeholder(R.drawable.ic_no_avatar)
                .into(this.itemView.findViewById<ImageView>(R.id.image_avatar))
        // Hide divider if we reach the last comment
        this.itemView.findViewById<View>(R.id.divider).setVisible(!isLastPosition)
    }
}
