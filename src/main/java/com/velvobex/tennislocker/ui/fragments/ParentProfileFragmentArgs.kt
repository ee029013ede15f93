/*
 * Carries a parent id and an optional PlayerParent between a Bundle and a typed data class for
 * navigation. toBundle writes both values under fixed string keys, and fromBundle reads them back
 * under the same keys, so the two key sets must stay in step. The storage method for playerParent
 * is chosen at run time by checking which interface PlayerParent implements.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.velvobex.tennislocker.models.PlayerParent
import java.io.Serializable

data class ParentProfileFragmentArgs(
  val parentId:Long,
  val playerParent:PlayerParent?
):NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.run {
      putLong("parentId", this@ParentProfileFragmentArgs.parentId)
      // Parcelable is checked before Serializable, so a class implementing both is stored as a
      // Parcelable.
      if(Parcelable::class.java.isAssignableFrom(PlayerParent::class.java)) {
        result.putParcelable("playerParent", this@ParentProfileFragmentArgs.playerParent as
          Parcelable?)
      } else if(Serializable::class.java.isAssignableFrom(PlayerParent::class.java)) {
        result.putSerializable("playerParent", this@ParentProfileFragmentArgs.playerParent as
          Serializable?)
      } else {
        throw UnsupportedOperationException(PlayerParent::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
    }
    return result
  }


  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ParentProfileFragmentArgs {
      // Uses this class's loader so that app classes such as PlayerParent can be rebuilt when the
      // bundle is unparceled.
      bundle.classLoader = ParentProfileFragmentArgs::class.java.classLoader
      val __parentId : Long
      if (bundle.containsKey("parentId")) {
        __parentId = bundle.getLong("parentId")
      } else {
        throw IllegalArgumentException("Required argument \"parentId\" is missing and does not have an android:defaultValue")
      }
      val __playerParent : PlayerParent?
      if (bundle.containsKey("playerParent")) {
        if(Parcelable::class.java.isAssignableFrom(PlayerParent::class.java) ||
            Serializable::class.java.isAssignableFrom(PlayerParent::class.java)) {
          // Bundle.get returns the stored object without type checking, so a value of a different
          // type under this key fails at this cast.
          __playerParent = bundle.get("playerParent") as PlayerParent?
        } else {
          throw UnsupportedOperationException(PlayerParent::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"playerParent\" is missing and does not have an android:defaultValue")
      }
      return ParentProfileFragmentArgs(__parentId, __playerParent)
    }
  }
}
