/*
 * Supplies VideoComment rows to a RecyclerView and diffs them by commentId for identity and by
 * four fields for content. When shouldShowNoComment is true and the list is empty, the adapter
 * reports one row and binds a placeholder comment built from a string resource. Each bound row,
 * placeholder included, forwards its comment to itemClick when tapped. onCreateViewHolder stores
 * the context, and onBindViewHolder reads it, so binding depends on a holder having been created
 * first.
 */
package com.velvobex.tennislocker.ui.fragments

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.models.VideoComment

internal class VideoCommentAdapter(
        val shouldShowNoComment: Boolean = true,
        private val itemClick: (VideoComment) -> Unit
): ListAdapter<VideoComment, VideoCommentViewHolder>(object: DiffUtil.ItemCallback<VideoComment>(){
    override fun areItemsTheSame(oldItem: VideoComment, newItem: VideoComment): Boolean {
        return  oldItem.commentId == newItem.commentId
    }

    override fun areContentsTheSame(oldItem: VideoComment, newItem: VideoComment): Boolean {
        return oldItem.commentId == newItem.commentId &&
                oldItem.createdBy == newItem.createdBy &&
                oldItem.createdDate == newItem.createdDate &&
                oldItem.commentText == newItem.commentText
    }
}) {
    // Set from the parent in onCreateViewHolder and used in onBindViewHolder to resolve the
    // placeholder text.
    lateinit var context: Context
    override fun getItemCount(): Int {
        if(!shouldShowNoComment) return super.getItemCount()
        // Reserve one row for the "no comments" placeholder
        return if(currentList.isEmpty()) 1 else super.getItemCount()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoCommentViewHolder {
        context = parent.context
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_video_comment, parent, false)
        return VideoCommentViewHolder(view)
    }

    override fun onBindViewHolder(holder: VideoCommentViewHolder, position: Int) {
        // With the flag on and an empty list, position 0 maps to null rather than calling getItem,
        // which would be out of range.
        var comment: VideoComment? = if(shouldShowNoComment){
            if(currentList.size == 0) null else getItem(position)
        } else{
            getItem(position)
        }
        if(comment == null && shouldShowNoComment){
            // The placeholder has a null id, the no-comments text, and empty or null values for
            // its other fields.
            comment = VideoComment(
                    null,
                    context.getString(R.string.no_comments_yet),
                    "",
                    "",
                    "",
                    null
            )
        }
        if(comment != null){
            // itemCount includes the placeholder row, so with an empty list itemCount is 1 and
            // position 0 counts as last.
            holder.bind(comment, isLastPosition = position == itemCount - 1)
            // Tapping the placeholder also calls itemClick, passing the synthesized comment.
            holder.itemView.setOnClickListener { itemClick(comment) }
        }
    }
}
