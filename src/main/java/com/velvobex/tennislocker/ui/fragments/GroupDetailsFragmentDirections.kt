/*
 * Builds the navigation action from the group details screen to the add-group screen. The action
 * carries an isEdit flag that defaults to true, so a caller that passes no argument opens that
 * screen in edit mode.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.velvobex.tennislocker.R

class GroupDetailsFragmentDirections private constructor() {
    private data class ActionFragmentGroupDetailsToAddGroup(
        val isEdit: Boolean = true
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_fragmentGroupDetails_to_addGroup

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putBoolean("isEdit", this.isEdit)
            return result
        }
    }

    companion object {
        /**
         * The action class is private, so callers can reach it only through this factory and see
         * it only as NavDirections.
         */
        fun actionFragmentGroupDetailsToAddGroup(isEdit: Boolean = true): NavDirections = ActionFragmentGroupDetailsToAddGroup(isEdit)
    }
}
