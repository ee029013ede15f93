package com.velvobex.androidchat.base

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.firebase.ui.firestore.paging.FirestorePagingAdapter
import com.firebase.ui.firestore.paging.FirestorePagingOptions
import com.google.firebase.firestore.DocumentSnapshot

/**
 * A paged Firestore list over data-binding rows. The options are built from the given builder with
 * the given document diff; subclasses inflate a row in [createBinding] and fill it in [bind].
 */
abstract class BasePagingFirestoreAdapter<T : Any>(
    builder: FirestorePagingOptions.Builder<T>,
    diffCallback: DiffUtil.ItemCallback<DocumentSnapshot>
) : FirestorePagingAdapter<T, BaseViewHolder<ViewDataBinding>>(builder.setDiffCallback(diffCallback).build()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewDataBinding> {
        return BaseViewHolder(createBinding(parent, viewType))
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int, model: T) {
        bind(holder.binding, position, model)
        holder.binding.executePendingBindings()
    }

    protected abstract fun createBinding(parent: ViewGroup, viewType: Int?): ViewDataBinding

    protected abstract fun bind(binding: ViewDataBinding, position: Int, item: T)
}
