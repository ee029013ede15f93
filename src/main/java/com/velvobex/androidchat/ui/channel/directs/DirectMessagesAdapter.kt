/*
 * Shows Channel items as swipeable RecyclerView rows, using firebaseId for row identity and
 * Channel equality for content changes. createBinding inflates each row once and attaches
 * listeners that read the channel bound to that row when clicked, so a recycled row reports its
 * current item. bind stores the channel and registers the row's swipe layout with one shared
 * ViewBinderHelper, keyed by firebaseId.
 */
package com.velvobex.androidchat.ui.channel.directs

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil

import com.velvobex.androidchat.R
import com.velvobex.androidchat.base.BaseRecyclerAdapter
import com.velvobex.androidchat.databinding.CustomDirectMessageItemBinding
import com.velvobex.androidchat.model.Channel
import com.velvobex.androidchat.ui.custom.swipe.ViewBinderHelper

class DirectMessagesAdapter(
    private val dataBindingComponent: DataBindingComponent,
    private val actionItemSelected : ((Channel) -> Unit)? = null,
    private val actionChannelInfo : ((Channel) -> Unit)? = null,
    private val actionChannelMute : ((Channel) -> Unit)? = null,
    private val actionChannelArchive : ((Channel) -> Unit)? = null
) : BaseRecyclerAdapter<Channel> (

    object : DiffUtil.ItemCallback<Channel>() {
        override fun areItemsTheSame(oldItem: Channel, newItem: Channel): Boolean {
            // An edited channel that keeps its firebaseId counts as the same row, so it is rebound
            // in place rather than removed and reinserted.
            return oldItem.firebaseId == newItem.firebaseId
        }

        override fun areContentsTheSame(oldItem: Channel, newItem: Channel): Boolean {
            // This relies on Channel's equals, so any field difference that equals compares causes
            // a rebind.
            return oldItem == newItem
        }
    }

) {

    private val viewBinderHelper = ViewBinderHelper()

    init {
        viewBinderHelper.setOpenOnlyOne(true)
    }

    override fun createBinding(parent: ViewGroup, viewType: Int?) : ViewDataBinding {
        val binding = DataBindingUtil.inflate<CustomDirectMessageItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.custom_direct_message_item,
            parent,
            false,
            dataBindingComponent
        )

        // Listeners read binding.channel at click time instead of capturing an item, because the
        // binding is reused across positions; a click before any channel is bound does nothing.
        binding.root.setOnClickListener {
            binding.channel?.let {
                actionItemSelected?.invoke(it)
            }
        }

        // channel info
        binding.layoutFunc.layoutInfo.setOnClickListener {
            binding.channel?.let {
                // The swipe row is closed before the action callback runs.
                binding.swipeLayout.close(true)
                actionChannelInfo?.invoke(it)
            }
        }

        // channel mute
        binding.layoutFunc.layoutMute.setOnClickListener {
            binding.channel?.let {
                binding.swipeLayout.close(true)
                actionChannelMute?.invoke(it)
            }
        }

        // channel archive
        binding.layoutFunc.layoutArchive.setOnClickListener {
            binding.channel?.let {
                binding.swipeLayout.close(true)
                actionChannelArchive?.invoke(it)
            }
        }

        return binding
    }

    override fun bind(binding: ViewDataBinding, item: Channel) {
        if (binding is CustomDirectMessageItemBinding) {
            binding.channel = item

            // Keying by firebaseId lets the helper track swipe state per channel rather than per
            // recycled view.
            viewBinderHelper.bind(binding.swipeLayout, item.firebaseId)
        }
    }
}
