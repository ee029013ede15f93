/*
 * Lists non-audio, non-visual chat attachments from a paged Firestore query, showing three rows
 * unless expanded is true. Snapshots are diffed by document id, and each row is inflated with the
 * shared DataBindingComponent in createBinding. bind then gives the row its ChatAttachment and its
 * adapter position. Loading-state changes report through hasItems whether the list is empty.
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
import com.velvobex.androidchat.databinding.CustomChatMediaOtherItemBinding
import com.velvobex.androidchat.model.Chat
import com.velvobex.androidchat.model.ChatAttachment

class ChatMediaOtherAdapter(
    private val dataBindingComponent: DataBindingComponent,
    private val builder: FirestorePagingOptions.Builder<Chat>,
    private val expanded: Boolean = false,
    private val onItemSelected: ((ChatAttachment) -> Unit)? = null,
    private val hasItems: ((Boolean) -> Unit)? = null
) : BasePagingFirestoreAdapter<Chat>(builder, object : DiffUtil.ItemCallback<DocumentSnapshot>() {
    override fun areItemsTheSame(oldItem: DocumentSnapshot, newItem: DocumentSnapshot): Boolean {
        // Matching rows by document id keeps a changed attachment in the same slot, so the list
        // animates an update rather than a move.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: DocumentSnapshot, newItem: DocumentSnapshot): Boolean {
        // Full snapshot equality decides whether the row's contents must be redrawn.
        return oldItem == newItem
    }
}) {

    override fun getItemCount(): Int {
        // Collapsed mode shows at most the first three entries. For example, 5 attachments give 3
        // rows, and 0 gives 0.
        return if (expanded) super.getItemCount() else super.getItemCount().coerceAtMost(3)
    }

    override fun createBinding(parent: ViewGroup, viewType: Int?): ViewDataBinding {
        val binding = DataBindingUtil.inflate<CustomChatMediaOtherItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.custom_chat_media_other_item,
            parent,
            false,
            dataBindingComponent
        )

        // The listener is attached once per inflated row and looks up the bound attachment on each
        // click, so it follows the row through recycling. A null attachment means the click is
        // ignored.
        binding.root.setOnClickListener {
            binding.chatAttachment?.let { item ->
                onItemSelected?.invoke(item)
            }
        }

        return binding
    }

    override fun bind(binding: ViewDataBinding, position: Int, item: Chat) {
        when (binding) {
            is CustomChatMediaOtherItemBinding -> {
                // Chat items that are not ChatAttachment are skipped and set neither variable.
                when (item) {
                    is ChatAttachment -> {
                        binding.chatAttachment = item
                        // The position is bound together with the attachment, so the layout can
                        // use the row index.
                        binding.position = position
                    }
                }
            }
        }
    }

    override fun onLoadingStateChanged(state: LoadingState) {
        super.onLoadingStateChanged(state)

        when (state) {
            LoadingState.LOADED -> {
                // The capped count is still greater than zero whenever the source has any entry,
                // because the cap is three and not zero.
                hasItems?.invoke(itemCount > 0)
            }
            LoadingState.FINISHED -> {
                // FINISHED reports the same flag as LOADED, so the caller hears again once no more
                // pages remain.
                hasItems?.invoke(itemCount > 0)
            }
            else -> {}
        }
    }

}
