/*
 * Builds the navigation directions for two actions that leave the manage-groups screen. Callers
 * use the companion factory functions, which hide private data classes. Each class pairs a fixed
 * action id with an argument Bundle that is built fresh on every call to getArguments. The
 * group-details action carries a PlayersGroup under "playersGroup", and the add-group action
 * carries an isEdit flag.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.models.PlayersGroup
import java.io.Serializable

class ManageGroupsFragmentDirections private constructor() {
    private data class ActionFragmentManageGroupsToGroupDetails(
        val playersGroup: PlayersGroup
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_fragmentManageGroups_to_groupDetails

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
                val result = Bundle()
                // Parcelable is checked first, so a type that implements both interfaces is stored
                // as Parcelable. If it implements neither, the exception is thrown only when the
                // arguments are requested, not when the directions are created.
                if (Parcelable::class.java.isAssignableFrom(PlayersGroup::class.java)) {
                    result.putParcelable("playersGroup", this.playersGroup as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PlayersGroup::class.java)) {
                    result.putSerializable("playersGroup", this.playersGroup as Serializable)
                } else {
                    throw UnsupportedOperationException(PlayersGroup::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ActionFragmentManageGroupsToAddGroup(
        val isEdit: Boolean = false
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_fragmentManageGroups_to_addGroup

        override fun getArguments(): Bundle {
                val result = Bundle()
                // The flag is always written, so a default of false is stored explicitly rather
                // than left absent.
                result.putBoolean("isEdit", this.isEdit)
                return result
            }
    }

    companion object {
        fun actionFragmentManageGroupsToGroupDetails(playersGroup: PlayersGroup):
                NavDirections = ActionFragmentManageGroupsToGroupDetails(playersGroup)

        /**
         * Calling this with no argument gives isEdit false.
         */
        fun actionFragmentManageGroupsToAddGroup(isEdit: Boolean = false):
                NavDirections = ActionFragmentManageGroupsToAddGroup(isEdit)
    }
}
