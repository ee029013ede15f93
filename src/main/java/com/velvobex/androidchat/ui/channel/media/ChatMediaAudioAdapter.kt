/*
 * Shows the audio messages of a paged Firestore chat query as data-binding rows, limited to three
 * rows unless expanded is set. The base adapter receives the query options and a diff callback
 * that matches snapshots by document id. createBinding inflates each row once and wires its click,
 * and bind then puts the current ChatAudio into the row. Each load, and the end of paging, reports
 * to hasItems whether any row exists.
 */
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
import com.velvobex.androidchat.databinding.CustomChatMediaAudioItemBinding
import com.velvobex.androidchat.model.Chat
import com.velvobex.androidchat.model.ChatAudio

class ChatMediaAudioAdapter(
    private val dataBindingComponent: DataBindingComponent,
    private val builder: FirestorePagingOptions.Builder<Chat>,
    private val expanded: Boolean = false,
    private val onItemSelected: ((ChatAudio) -> Unit)? = null,
    private val hasItems: ((Boolean) -> Unit)? = null
) : BasePagingFirestoreAdapter<Chat>(builder, object : DiffUtil.ItemCallback<DocumentSnapshot>() {
    /**
     * Snapshots with the same document id are treated as one row, so an edited message updates its
     * row in place instead of being removed and re-inserted.
     */
    override fun areItemsTheSame(oldItem: DocumentSnapshot, newItem: DocumentSnapshot): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: DocumentSnapshot, newItem: DocumentSnapshot): Boolean {
        // Contents match only when the snapshots compare equal, and a mismatch makes the row
        // rebind.
        return oldItem == newItem
    }
}) {

    override fun getItemCount(): Int {
        // When collapsed, the count is capped: 10 loaded entries show 3 rows, and 2 entries show
        // 2.
        return if (expanded) super.getItemCount() else super.getItemCount().coerceAtMost(3)
    }

    override fun createBinding(parent: ViewGroup, viewType: Int?): ViewDataBinding {
        val binding = DataBindingUtil.inflate<CustomChatMediaAudioItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.custom_chat_media_audio_item,
            parent,
            false,
            dataBindingComponent
        )

        // The item is read when the click happens, so a recycled row reports whatever bind set
        // last; if chatAudio was never set, the click does nothing.
        binding.root.setOnClickListener {
            binding.chatAudio?.let { item ->
                onItemSelected?.invoke(item)
            }
        }

        return binding
    }

    override fun bind(binding: ViewDataBinding, position: Int, item: Chat) {
        when (binding) {
            is CustomChatMediaAudioItemBinding -> {
                // Only ChatAudio items are written, and other Chat types leave the binding as it
                // was.
                when (item) {
                    is ChatAudio -> {
                        binding.chatAudio = item
                    }
                }
            }
        }
    }

    override fun onLoadingStateChanged(state: LoadingState) {
        super.onLoadingStateChanged(state)

        when (state) {
            LoadingState.LOADED -> {
                // itemCount here is the capped value, but capping never turns a positive count
                // into zero, so the flag still means at least one entry exists.
                hasItems?.invoke(itemCount > 0)
            }
            LoadingState.FINISHED -> {
                hasItems?.invoke(itemCount > 0)
            }
            else -> {}
        }
    }

}
