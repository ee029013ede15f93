/*
 * Wraps a data binding as a RecyclerView holder and exposes item details for
 * recyclerview-selection, keyed by the holder's item id.
 */
package com.velvobex.tennislocker.base

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder<out T : ViewDataBinding>(val binding: T) :
    RecyclerView.ViewHolder(binding.root){

    open fun getItemDetails(): ItemDetailsLookup.ItemDetails<Long> =
        object : ItemDetailsLookup.ItemDetails<Long>() {
            override fun getPosition(): Int = adapterPosition
            // itemId is RecyclerView.NO_ID (-1) unless the adapter reports stable ids.
            override fun getSelectionKey(): Long? = itemId
        }
}
