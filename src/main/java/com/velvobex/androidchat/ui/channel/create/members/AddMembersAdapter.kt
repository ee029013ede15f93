/*
 * Pages users from Firestore into rows of checkable members and keeps the current selection in a
 * list that it owns. Each bound row reads its check state from that list and its enabled state
 * from the ignored list. A click listener edits the selection and then asks the list to rebind.
 * Diffing treats two snapshots as the same item by document id and as unchanged by equality.
 */
package com.velvobex.androidchat.ui.channel.create.members

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.firebase.ui.firestore.paging.FirestorePagingOptions
import com.google.firebase.firestore.DocumentSnapshot
import com.velvobex.androidchat.R
import com.velvobex.androidchat.base.BasePagingFirestoreAdapter
import com.velvobex.androidchat.databinding.CustomAddMemberItemBinding
import com.velvobex.androidchat.model.User

class AddMembersAdapter(
    private val dataBindingComponent: DataBindingComponent,
    private val builder: FirestorePagingOptions.Builder<User>,
    private val selectable: Boolean = true,
    private val singleChoice: Boolean = false,
    private val checked: List<User>,
    private val ignored : List<User>
) : BasePagingFirestoreAdapter<User>(
    builder,
    object : DiffUtil.ItemCallback<DocumentSnapshot>() {
        override fun areItemsTheSame(oldItem: DocumentSnapshot, newItem: DocumentSnapshot): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: DocumentSnapshot, newItem: DocumentSnapshot): Boolean {
            return oldItem == newItem
        }

    }
) {

    // Starts as a copy of the checked users and is the only state that clicks change; the fragment
    // reads it back as the selection and carries it into each new adapter.
    var userChecked : ArrayList<User> = ArrayList(checked)

    override fun createBinding(parent: ViewGroup, viewType: Int?): ViewDataBinding {
        return DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.custom_add_member_item,
            parent, false, dataBindingComponent
        )
    }

    override fun bind(binding: ViewDataBinding, position: Int, item: User) {
        if (binding is CustomAddMemberItemBinding) {
            binding.user = item
            // Users are matched by firebaseId rather than by object equality, so a user passed in
            // from elsewhere still matches the paged copy of the same user.
            binding.checked = userChecked.map { user -> user.firebaseId }.contains(item.firebaseId)
            binding.selectable = !ignored.map { user -> user.firebaseId }.contains(item.firebaseId)
            // Ignored rows get no listener even when the whole list is selectable.
            if(selectable && !ignored.map { user -> user.firebaseId }.contains(item.firebaseId)){
                binding.addMemberLayout.setOnClickListener {
                    // Clicking toggles the row. The matching entry is removed if present,
                    // otherwise this item is added, replacing any other pick in single choice.
                    // Then the rows are rebound to refresh their check state.
                    val user : User? = userChecked.firstOrNull { i -> i.firebaseId == item.firebaseId }
                    if(user == null) {
                        if (singleChoice) userChecked.clear()
                        userChecked.add(item)
                    } else
                        userChecked.remove(user)
                    // In single choice, clearing the selection can uncheck a row at another
                    // position, so every row is rebound; otherwise only the clicked row has
                    // changed.
                    if (singleChoice) notifyDataSetChanged() else notifyItemChanged(position)

                }
            } else {
                // Clearing the listener matters because a recycled view may still carry the
                // listener of an earlier selectable row.
                binding.addMemberLayout.setOnClickListener(null)
            }
        }
    }

}
