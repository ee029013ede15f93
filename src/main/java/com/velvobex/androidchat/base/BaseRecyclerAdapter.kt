package com.velvobex.androidchat.base

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

/**
 * A list adapter over data-binding rows: subclasses inflate a row in [createBinding] and fill it
 * in [bind]; submitted lists are diffed with the given callback.
 */
abstract class BaseRecyclerAdapter<T>(callBack: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, BaseViewHolder<ViewDataBinding>>(callBack) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewDataBinding> {
        return BaseViewHolder(createBinding(parent, viewType))
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        bind(holder.binding, getItem(position))
        // Applies the binding now, so a recycled row shows its new item before layout.
        holder.binding.executePendingBindings()
    }

    protected abstract fun createBinding(parent: ViewGroup, viewType: Int?): ViewDataBinding

    protected abstract fun bind(binding: ViewDataBinding, item: T)
}
