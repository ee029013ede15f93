/*
 * Builds the navigation directions for the single action from the manage-parents screen to a
 * parent profile. The companion factory wraps a parentId and a nullable PlayerParent in a private
 * data class. Its getArguments writes both values into a new Bundle, choosing how to store the
 * parent object by checking its class at runtime.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.models.PlayerParent
import java.io.Serializable

class ManageParentsFragmentDirections private constructor() {
    private data class ActionManageParentsFragmentToParentProfile(
        val parentId: Long,
        val playerParent: PlayerParent?
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_manageParentsFragment_to_parentProfile

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
                val result = Bundle()
                // parentId is written every time, whether or not playerParent is present.
                result.putLong("parentId", this.parentId)
                // The check inspects the declared class, not the value. A null playerParent is
                // therefore stored as null under "playerParent". The exception below is thrown
                // even when the value is null, if PlayerParent implements neither interface.
                if (Parcelable::class.java.isAssignableFrom(PlayerParent::class.java)) {
                    result.putParcelable("playerParent", this.playerParent as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(PlayerParent::class.java)) {
                    result.putSerializable("playerParent", this.playerParent as Serializable?)
                } else {
                    throw UnsupportedOperationException(PlayerParent::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionManageParentsFragmentToParentProfile(parentId: Long,
                playerParent: PlayerParent?):
                NavDirections = ActionManageParentsFragmentToParentProfile(parentId,
                playerParent)
    }
}
