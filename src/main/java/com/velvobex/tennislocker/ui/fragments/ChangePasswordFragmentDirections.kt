/*
 * Builds the NavDirections for the two actions that leave the change-password screen. The tour
 * action carries the old password as a string argument under the key "oldPass", and the success
 * action carries no arguments.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.velvobex.tennislocker.R

class ChangePasswordFragmentDirections private constructor() {
  companion object {
    fun actionChangePasswordFragmentToTourFragment(oldPass: String): NavDirections =
        ActionChangePasswordFragmentToTourFragment(oldPass)

    fun actionChangePasswordFragmentToChangePassSuccess(): NavDirections =
        ActionOnlyNavDirections(R.id.action_changePasswordFragment_to_changePassSuccess)
  }

  /**
   * Because this is a data class, two instances that hold the same oldPass are equal.
   */
  private data class ActionChangePasswordFragmentToTourFragment(
    val oldPass: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_changePasswordFragment_to_tourFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("oldPass", this.oldPass)
      return result
    }
  }
}
