package com.velvobex.androidchat.ui.channel.media

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.firebase.ui.firestore.paging.FirestorePagingOptions
import com.firebase.ui.firestore.paging.LoadingState
import com.google.firebase.firestore.DocumentSnapshot
import com.velvobex.androidchat.R
import com.velvobex.androidchat.base.BasePagingFirestoreAdapter
import com.velvobex.androidchat.databinding.CustomChatMediaVideoItemBinding
import com.velvobex.androidchat.model.Chat
import com.velvobex.androidchat.model.ChatVideo

/**
 * Shows the video messages of a paged Firestore chat query as rows, trimmed to three unless
 * expanded is true. Snapshot diffing uses the document id for identity and full snapshot equality
 * for content. Rows are inflated once with a click listener that forwards the bound ChatVideo, and
 * bind supplies that video. Load and finish events tell hasItems whether any video row exists.
 */
class ChatMediaVideoAdapter(
    private val dataBindingComponent: DataBindingComponent,
    private val builder: FirestorePagingOptions.Builder<Chat>,
    private val expanded: Boolean = false,
    private val onItemSelected: ((ChatVideo) -> Unit)? = null,
    private val hasItems: ((Boolean) -> Unit)? = null
) : BasePagingFirestoreAdapter<Chat>(builder, object : DiffUtil.ItemCallback<DocumentSnapshot>() {
    override fun areItemsTheSame(oldItem: DocumentSnapshot, newItem: DocumentSnapshot): Boolean {
        // Comparing ids lets DiffUtil recognise the same video document across page reloads.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: DocumentSnapshot, newItem: DocumentSnapshot): Boolean {
        // When snapshot equality fails, the row bound to that document is refreshed.
        return oldItem == newItem
    }
}) {

    override fun getItemCount(): Int {
        // Without expanded, at most three rows appear. A query with 4 videos shows 3, and one with
        // none shows 0.
        return if (expanded) super.getItemCount() else super.getItemCount().coerceAtMost(3)
    }

    override fun createBinding(parent: ViewGroup, viewType: Int?): ViewDataBinding {
        val binding = DataBindingUtil.inflate<CustomChatMediaVideoItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.custom_chat_media_video_item,
            parent,
            false,
            dataBindingComponent
        )

        binding.root.setOnClickListener {
            // The video is fetched from the binding on every click, which keeps the listener
            // correct after the row is reused. If no video is set, onItemSelected is not called.
            binding.chatVideo?.let { item ->
                onItemSelected?.invoke(item)
            }
        }

        return binding
    }

    override fun bind(binding: ViewDataBinding, position: Int, item: Chat) {
        when (binding) {
            is CustomChatMediaVideoItemBinding -> {
                // Only ChatVideo items set chatVideo, and other Chat types leave the binding
                // unchanged.
                when (item) {
                    is ChatVideo -> {
                        binding.chatVideo = item
                    }
                }
            }
        }
    }

    override fun onLoadingStateChanged(state: LoadingState) {
        super.onLoadingStateChanged(state)

        when (state) {
            LoadingState.LOADED -> {
                // The capped itemCount is positive exactly when the source count is, so hasItems
                // receives true whenever any video exists.
                hasItems?.invoke(itemCount > 0)
            }
            LoadingState.FINISHED -> {
                hasItems?.invoke(itemCount > 0)
            }
            else -> {}
        }
    }

}
