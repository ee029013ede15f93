/*
 * Shows ChatOptionsItem rows through data binding and sends a tapped row's item to an optional
 * callback. Diffing treats equal items as the same row and compares only the label to decide
 * whether the row needs rebinding.
 */
package com.velvobex.androidchat.ui.channel.create.options

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil

import com.velvobex.androidchat.R
import com.velvobex.androidchat.base.BaseRecyclerAdapter
import com.velvobex.androidchat.databinding.CustomCreateOptionsItemBinding
import com.velvobex.androidchat.model.ChatOptionsItem

class CreateOptionsAdapter(
    private val dataBindingComponent: DataBindingComponent,
    private val actionClickItem: ((ChatOptionsItem) -> Unit)? = null
) : BaseRecyclerAdapter<ChatOptionsItem>(
    object : DiffUtil.ItemCallback<ChatOptionsItem>() {
        override fun areItemsTheSame(oldItem: ChatOptionsItem, newItem: ChatOptionsItem): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: ChatOptionsItem, newItem: ChatOptionsItem): Boolean {
            return oldItem.label == newItem.label
        }
    }
) {

    override fun createBinding(parent: ViewGroup, viewType: Int?): ViewDataBinding {
        val binding = DataBindingUtil.inflate<CustomCreateOptionsItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.custom_create_options_item,
            parent,
            false,
            dataBindingComponent
        )
        // The item is read from the binding when the tap happens, so the callback gets the item
        // bound at that moment; a row with no bound item, or an adapter with no callback, ignores
        // taps.
        binding.root.setOnClickListener {
            binding.chatOptions?.let {
                actionClickItem?.invoke(it)
            }
        }
        return binding
    }

    override fun bind(binding: ViewDataBinding, item: ChatOptionsItem) {
        // Other binding types are ignored, which leaves those rows unbound.
        if (binding is CustomCreateOptionsItemBinding)
            binding.chatOptions = item
    }
}
