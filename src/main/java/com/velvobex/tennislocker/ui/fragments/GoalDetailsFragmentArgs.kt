/*
 * Holds the goal details screen's one required argument: toBundle stores goalId under "goalId",
 * and fromBundle reads it back and throws IllegalArgumentException instead of defaulting to 0 when
 * the key is absent.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class GoalDetailsFragmentArgs(val goalId: Long) : NavArgs {



  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("goalId", this.goalId)
    return result
  }
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GoalDetailsFragmentArgs {
      bundle.setClassLoader(GoalDetailsFragmentArgs::class.java.classLoader)
      val __goalId : Long
      if (bundle.containsKey("goalId")) {
        __goalId = bundle.getLong("goalId")
      } else {
        throw IllegalArgumentException("Required argument \"goalId\" is missing and does not have an android:defaultValue")
      }
      return GoalDetailsFragmentArgs(__goalId)
    }
  }
}
