/*
 * Builds a navigation action from the report output screen to the parent profile screen, carrying
 * a parent id and an optional PlayerParent. Callers get it from the companion factory, and the
 * navigation component reads the action id and the argument Bundle when it navigates.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.models.PlayerParent
import java.io.Serializable

class ReportOutputFragmentDirections private constructor() {
    private data class ActionReportOutputFragmentToParentProfile(
        val parentId: Long,
        val playerParent: PlayerParent?
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_reportOutputFragment_to_parentProfile

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putLong("parentId", this.parentId)
            // The storage form is chosen from PlayerParent's class at runtime, with Parcelable
            // tried before Serializable. If the class is neither, this throws, even when
            // playerParent is null. A null value is stored under the key as null.
            if (Parcelable::class.java.isAssignableFrom(PlayerParent::class.java)) {
                result.putParcelable("playerParent", this.playerParent as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(PlayerParent::class.java)) {
                result.putSerializable("playerParent", this.playerParent as
                        Serializable?)
            } else {
                throw UnsupportedOperationException(PlayerParent::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        fun actionReportOutputFragmentToParentProfile(parentId: Long, playerParent: PlayerParent?): NavDirections = ActionReportOutputFragmentToParentProfile(parentId, playerParent)
    }
}
