/*
 * Carries the nullable oldPass argument for the change-password screen into and out of a Bundle
 * under the key "oldPass".
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle

import androidx.navigation.NavArgs

data class ChangePasswordFragmentArgs(
  val oldPass: String?
) : NavArgs {
  fun toBundle(): Bundle = Bundle().apply {
    putString("oldPass", this@ChangePasswordFragmentArgs.oldPass)
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChangePasswordFragmentArgs {
      bundle.setClassLoader(ChangePasswordFragmentArgs::class.java.classLoader)
      val __oldPass : String?
      if (bundle.containsKey("oldPass")) {
        __oldPass = bundle.getString("oldPass")
      } else {
        throw IllegalArgumentException("Required argument \"oldPass\" is missing and does not have an android:defaultValue")
      }
      return ChangePasswordFragmentArgs(__oldPass)
    }
  }
}
