/*
 * Shows the photo messages of a paged Firestore chat query, as three rows or, when expanded, all
 * of them. The diff callback matches snapshots by document id, and createBinding inflates a
 * data-binding row whose click passes its photo to onItemSelected. bind sets chatPhoto for each
 * ChatPhoto item. After a page loads or paging finishes, existPhoto learns whether there are any
 * photos.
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
import com.velvobex.androidchat.databinding.CustomChatMediaPhotoItemBinding
import com.velvobex.androidchat.model.Chat
import com.velvobex.androidchat.model.ChatPhoto

class ChatMediaPhotoAdapter(
    private val dataBindingComponent: DataBindingComponent,
    private val builder: FirestorePagingOptions.Builder<Chat>,
    private val expanded: Boolean = false,
    private val onItemSelected: ((ChatPhoto) -> Unit)? = null,
    private val existPhoto: ((Boolean) -> Unit)? = null
) : BasePagingFirestoreAdapter<Chat>(builder, object : DiffUtil.ItemCallback<DocumentSnapshot>() {
    override fun areItemsTheSame(oldItem: DocumentSnapshot, newItem: DocumentSnapshot): Boolean {
        // Identity is the document id, so a photo whose fields change keeps its row.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: DocumentSnapshot, newItem: DocumentSnapshot): Boolean {
        // Rows are rebound only when the snapshots are not equal.
        return oldItem == newItem
    }
}) {

    override fun getItemCount(): Int {
        // The non-expanded view is a preview: 7 photos render as 3 rows, and 1 photo as 1 row.
        return if (expanded) super.getItemCount() else super.getItemCount().coerceAtMost(3)
    }

    override fun createBinding(parent: ViewGroup, viewType: Int?): ViewDataBinding {
        val binding = DataBindingUtil.inflate<CustomChatMediaPhotoItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.custom_chat_media_photo_item,
            parent,
            false,
            dataBindingComponent
        )

        binding.root.setOnClickListener {
            // chatPhoto is looked up when the row is tapped, not when it is created, so the
            // reported photo is the one bound most recently. A row without one ignores the tap.
            binding.chatPhoto?.let { item ->
                onItemSelected?.invoke(item)
            }
        }

        return binding
    }

    override fun bind(binding: ViewDataBinding, position: Int, item: Chat) {
        when (binding) {
            is CustomChatMediaPhotoItemBinding -> {
                // Items of other Chat types fall through, and the row keeps whatever chatPhoto it
                // already had.
                when (item) {
                    is ChatPhoto -> {
                        binding.chatPhoto = item
                    }
                }
            }
        }
    }

    override fun onLoadingStateChanged(state: LoadingState) {
        super.onLoadingStateChanged(state)

        when (state) {
            LoadingState.LOADED -> {
                // Because coerceAtMost(3) maps 0 to 0 and any positive count to 1 through 3,
                // itemCount > 0 reflects whether any photo was loaded.
                existPhoto?.invoke(itemCount > 0)
            }
            LoadingState.FINISHED -> {
                existPhoto?.invoke(itemCount > 0)
            }
            else -> {}
        }
    }

}
