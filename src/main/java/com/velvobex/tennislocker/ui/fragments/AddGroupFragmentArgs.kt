/*
 * Carries one Boolean navigation argument, isEdit, writing it into a Bundle under the key "isEdit"
 * and reading it back from one.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class AddGroupFragmentArgs(
  val isEdit: Boolean = false
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isEdit", isEdit)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AddGroupFragmentArgs {
      bundle.classLoader = AddGroupFragmentArgs::class.java.classLoader
      val __isEdit : Boolean
      // A missing key falls back to false, matching the constructor default, so an empty Bundle
      // yields isEdit = false.
      if (bundle.containsKey("isEdit")) {
        __isEdit = bundle.getBoolean("isEdit")
      } else {
        __isEdit = false
      }
      return AddGroupFragmentArgs(__isEdit)
    }
  }
}
