/*
 * Shows the members of a direct conversation through BaseRecyclerAdapter. createBinding inflates a
 * row and sets its click listener once, and bind puts the User into the row. The DiffUtil callback
 * decides which rows changed when a new list arrives.
 */
package com.velvobex.androidchat.ui.channel.directs.info

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.velvobex.androidchat.R
import com.velvobex.androidchat.base.BaseRecyclerAdapter
import com.velvobex.androidchat.databinding.CustomDirectMessageMemberItemBinding
import com.velvobex.androidchat.model.User

/**
 * The members of a direct conversation; tapping one reports that user.
 */
class DirectMessageMemberAdapter(
    private val dataBindingComponent: DataBindingComponent,
    private val actionItemSelected: ((User) -> Unit)? = null
) : BaseRecyclerAdapter<User>(
    object : DiffUtil.ItemCallback<User>() {
        override fun areItemsTheSame(oldItem: User, newItem: User): Boolean {
            // Rows match by firebaseId, so the same user keeps its row when other fields change.
            return oldItem.firebaseId == newItem.firebaseId
        }

        override fun areContentsTheSame(oldItem: User, newItem: User): Boolean {
            // Contents compare with User.equals, and any difference rebinds the row.
            return oldItem == newItem
        }
    }
) {

    override fun createBinding(parent: ViewGroup, viewType: Int?): ViewDataBinding {
        // Inflated with the passed DataBindingComponent, which supplies the binding adapters the
        // layout uses.
        val binding = DataBindingUtil.inflate<CustomDirectMessageMemberItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.custom_direct_message_member_item,
            parent,
            false,
            dataBindingComponent
        )
        // The user is read at click time, so a recycled row reports the member it shows now.
        binding.root.setOnClickListener {
            binding.user?.let { actionItemSelected?.invoke(it) }
        }
        return binding
    }

    override fun bind(binding: ViewDataBinding, item: User) {
        // Bindings of any other type are left untouched.
        if (binding is CustomDirectMessageMemberItemBinding) {
            binding.user = item
        }
    }
}
