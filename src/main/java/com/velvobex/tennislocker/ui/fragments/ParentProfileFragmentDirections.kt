/*
 * Builds the navigation action from the parent profile screen to the add-parent screen. The action
 * class is private, so callers get it only through the companion factory, typed as NavDirections.
 * The navigator reads the action id and the argument Bundle from it, and that Bundle uses the same
 * keys and Parcelable-then-Serializable rule as ParentProfileFragmentArgs.toBundle.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.models.PlayerParent
import java.io.Serializable

class ParentProfileFragmentDirections private constructor() {
  private data class ActionParentProfileToAddParent(
    val parentId:Long,
    val playerParent:PlayerParent?
  ):NavDirections {
    /**
     * Resolves to the action entry generated into R.id from the navigation graph.
     */
    override fun getActionId(): Int =
      R.id.action_parentProfile_to_addParent

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.run {
          putLong("parentId", this@ActionParentProfileToAddParent.parentId)
          if(Parcelable::class.java.isAssignableFrom(PlayerParent::class.java)) {
            result.putParcelable("playerParent", this@ActionParentProfileToAddParent.playerParent as
              Parcelable?)
          } else if(Serializable::class.java.isAssignableFrom(PlayerParent::class.java)) {
            result.putSerializable("playerParent", this@ActionParentProfileToAddParent.playerParent
              as Serializable?)
          } else {
            // Reached only when PlayerParent implements neither interface, and then it is thrown
            // on every call, even when playerParent is null.
            throw UnsupportedOperationException(PlayerParent::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
          }
        }
        return result
      }
  }

  companion object {
    /**
     * A null playerParent is allowed and is stored as a null value under its key.
     */
    fun actionParentProfileToAddParent(parentId: Long, playerParent: PlayerParent?): NavDirections =
        ActionParentProfileToAddParent(parentId, playerParent)
  }
}
