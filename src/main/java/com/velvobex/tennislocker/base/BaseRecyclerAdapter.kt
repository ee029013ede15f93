/*
 * Base for data-binding lists: subclasses create a binding for each view type and fill it for each
 * item, while ListAdapter diffs each submitted list on a background thread before updating rows.
 */
package com.velvobex.tennislocker.base

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import java.util.concurrent.Executors

/**
 * Diffs for all adapters run on one shared single-thread executor, so list updates are diffed one at
 * a time, in the order they were submitted.
 */
abstract class BaseRecyclerAdapter<T>(callBack: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, BaseViewHolder<out ViewDataBinding>>(
        AsyncDifferConfig.Builder<T>(callBack).setBackgroundThreadExecutor(DIFF_EXECUTOR).build()
    ) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ViewDataBinding> {
        // The binding type is erased to ViewDataBinding here, so bind receives the general type
        // and subclasses must cast it to their own binding class.
        return BaseViewHolder(createBinding(parent, viewType))
    }

    override fun onBindViewHolder(holder: BaseViewHolder<out ViewDataBinding>, position: Int) {
        bind(holder.binding, getItem(position), position)
        // Applying pending bindings at once puts the new values in place before RecyclerView
        // measures the row, rather than one frame later.
        holder.binding.executePendingBindings()
    }

    protected abstract fun bind(binding: ViewDataBinding, item: T, position: Int?)

    protected abstract fun createBinding(parent: ViewGroup, viewType: Int? = 0): ViewDataBinding

    private companion object {
        private val DIFF_EXECUTOR = Executors.newSingleThreadExecutor()
    }

}
