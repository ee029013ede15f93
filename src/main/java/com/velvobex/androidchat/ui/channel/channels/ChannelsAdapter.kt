/*
 * Shows a list of Channel items as swipeable RecyclerView rows through data binding. The base
 * adapter diffs lists using firebaseId for identity and equality for content. createBinding
 * inflates a row and wires its click listeners once, and bind later sets the row's channel and
 * registers its swipe layout with one shared helper. Each swipe action closes the row and then
 * invokes its optional callback.
 */
package com.velvobex.androidchat.ui.channel.channels

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.velvobex.androidchat.R
import com.velvobex.androidchat.base.BaseRecyclerAdapter
import com.velvobex.androidchat.databinding.CustomChannelItemBinding
import com.velvobex.androidchat.model.Channel
import com.velvobex.androidchat.ui.custom.swipe.ViewBinderHelper

class ChannelsAdapter(private val dataBindingComponent: DataBindingComponent,
                      private val actionItemSelected: ((Channel) -> Unit)? = null,
                      private val actionChannelInfo: ((Channel) -> Unit)? = null,
                      private val actionChannelMute: ((Channel) -> Unit)? = null,
                      private val actionChannelArchive: ((Channel) -> Unit)? = null,
                      private val actionLeaveChannel: ((Channel) -> Unit)? = null) :
        BaseRecyclerAdapter<Channel>(object : DiffUtil.ItemCallback<Channel>() {
            /**
             * Matching firebaseId means the same channel, so a changed channel updates its
             * existing row instead of being removed and inserted.
             */
            override fun areItemsTheSame(oldItem: Channel, newItem: Channel): Boolean {
                return oldItem.firebaseId == newItem.firebaseId
            }

            override fun areContentsTheSame(oldItem: Channel, newItem: Channel): Boolean {
                // Uses Channel's equals, and a false result makes the row rebind.
                return oldItem == newItem
            }
        }) {

    // One helper is shared by every row this adapter binds.
    private val viewBinderHelper: ViewBinderHelper = ViewBinderHelper()

    init {
        viewBinderHelper.apply { setOpenOnlyOne(true) }
    }

    override fun createBinding(parent: ViewGroup, viewType: Int?): ViewDataBinding {
        val binding =
                DataBindingUtil.inflate<CustomChannelItemBinding>(LayoutInflater.from(parent.context),
                        R.layout.custom_channel_item, parent, false, dataBindingComponent)

        // Listeners read binding.channel at click time, so a recycled view reports the channel it
        // was bound to last, and a click before any bind does nothing.
        binding.root.setOnClickListener {
            binding.channel?.let {
                actionItemSelected?.invoke(it)
            }
        }

        binding.layoutFunc.layoutInfo.setOnClickListener {
            binding.channel?.let {
                // The row closes before the callback runs.
                binding.swipeLayout.close(true)
                actionChannelInfo?.invoke(it)
            }
        }

        binding.layoutFunc.layoutMute.setOnClickListener {
            binding.channel?.let {
                binding.swipeLayout.close(true)
                actionChannelMute?.invoke(it)
            }
        }

        binding.layoutFunc.layoutArchive.setOnClickListener {
            binding.channel?.let {
                binding.swipeLayout.close(true)
                actionChannelArchive?.invoke(it)
            }
        }

        binding.layoutFunc.layoutLeave.setOnClickListener {
            binding.channel?.let {
                binding.swipeLayout.close(true)
                actionLeaveChannel?.invoke(it)
            }
        }

        return binding
    }

    override fun bind(binding: ViewDataBinding, item: Channel) {
        // Bindings of any other type are left untouched.
        when(binding){
            is CustomChannelItemBinding -> {
                binding.channel = item
                // The key is firebaseId, the same identity used in areItemsTheSame.
                viewBinderHelper.bind(binding.swipeLayout, item.firebaseId)
            }
        }
    }
}
