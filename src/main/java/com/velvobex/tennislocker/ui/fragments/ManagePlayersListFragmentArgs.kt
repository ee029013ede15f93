/*
 * Converts this screen's single boolean argument between a typed object and a Bundle, with
 * toBundle and fromBundle using the same key.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class ManagePlayersListFragmentArgs(
  val extraTopLevel: Boolean = true
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("extra-top-level", this.extraTopLevel)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ManagePlayersListFragmentArgs {
      bundle.classLoader = ManagePlayersListFragmentArgs::class.java.classLoader
      val __extraTopLevel : Boolean
      // A missing key yields true, the same as the constructor default, so an empty Bundle gives
      // extraTopLevel = true.
      if (bundle.containsKey("extra-top-level")) {
        __extraTopLevel = bundle.getBoolean("extra-top-level")
      } else {
        __extraTopLevel = true
      }
      return ManagePlayersListFragmentArgs(__extraTopLevel)
    }
  }
}
