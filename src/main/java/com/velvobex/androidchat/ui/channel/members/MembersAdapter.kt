/*
 * A RecyclerView adapter shows channel members as swipeable rows and reports taps through optional
 * callbacks. createBinding wires each row's listeners once, and they read whichever user is bound
 * at click time, so a recycled row calls back with its current user. bind sets that user and
 * registers the row's swipe layout with one shared ViewBinderHelper, keyed by firebaseId.
 */
package com.velvobex.androidchat.ui.channel.members

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.velvobex.androidchat.R
import com.velvobex.androidchat.base.BaseRecyclerAdapter
import com.velvobex.androidchat.databinding.CustomMembersItemBinding
import com.velvobex.androidchat.model.User
import com.velvobex.androidchat.ui.custom.swipe.ViewBinderHelper

class MembersAdapter(
        private val dataBindingComponent: DataBindingComponent,
        private val isOwnerOrAdmin: Boolean,
        private val actionItemSelected: ((User) -> Unit)? = null,
        private val actionRemove: ((User) -> Unit)? = null,
        private val actionMakeAdmin: ((User) -> Unit)? = null,
        private val actionRemoveAdmin: ((User) -> Unit)? = null):
        BaseRecyclerAdapter<User>(object : DiffUtil.ItemCallback<User>() {
            override fun areItemsTheSame(oldItem: User, newItem: User): Boolean {
                // Identity is the firebaseId, so a member whose fields change is diffed as an
                // update to the same row.
                return oldItem.firebaseId == newItem.firebaseId
            }

            override fun areContentsTheSame(oldItem: User, newItem: User): Boolean {
                // Content sameness relies on User's equals.
                return oldItem == newItem
            }
        }){

    private val viewBinderHelper = ViewBinderHelper()

    init {
        viewBinderHelper.setOpenOnlyOne(true)
    }

    override fun createBinding(parent: ViewGroup, viewType: Int?): ViewDataBinding {
        val binding = DataBindingUtil.inflate<CustomMembersItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.custom_members_item,
                parent,
                false,
                dataBindingComponent)

        // The admin action toggles on the bound user: an admin or owner triggers
        // actionRemoveAdmin, anyone else triggers actionMakeAdmin. A null callback makes the tap
        // do nothing.
        binding.layoutSwipe.layoutAdmin.setOnClickListener {
            binding.user?.apply {
                if(binding.user?.isAdmin == true || binding.user?.isOwner == true){
                    actionRemoveAdmin?.invoke(this)
                }else{
                    actionMakeAdmin?.invoke(this)
                }
            }
        }

        binding.root.setOnClickListener {
            binding.user?.apply {
                actionItemSelected?.invoke(this)
            }
        }

        binding.layoutSwipe.layoutRemove.setOnClickListener {
            binding.user?.apply {
                actionRemove?.invoke(this)
            }
        }

        return binding
    }

    override fun bind(binding: ViewDataBinding, item: User) {
        if(binding is CustomMembersItemBinding){
            binding.user = item

            // The firebaseId key must match the one passed to lockSwipe and unlockSwipe below.
            viewBinderHelper.bind(binding.swipeLayout, item.firebaseId)

            // isOwnerOrAdmin is fixed at construction, so every row is either unlocked or locked.
            if (isOwnerOrAdmin)
                viewBinderHelper.unlockSwipe(item.firebaseId)
            else
                viewBinderHelper.lockSwipe(item.firebaseId)
        }
    }
}
