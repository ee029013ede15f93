/*
 * Builds the navigation requests for the two actions that leave the tour screen. Each private data
 * class pairs an action id with a Bundle of its arguments. Because these classes are private and
 * the outer constructor is private too, callers get instances only through the companion
 * factories, typed as NavDirections.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.velvobex.tennislocker.R

class TourFragmentDirections private constructor() {
  private data class ActionTourFragmentToManagePlayersListFragment(
    val extraTopLevel: Boolean = true
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_tourFragment_to_managePlayersListFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The argument is written even when the caller relies on the default, so the bundle always
      // carries this key.
      result.putBoolean("extra-top-level", this.extraTopLevel)
      return result
    }
  }

  private data class ActionTourFragmentToTermAndPolicyFragment(
    val oldPass: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_tourFragment_to_termAndPolicyFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // Stores the string as given under the "oldPass" key.
      result.putString("oldPass", this.oldPass)
      return result
    }
  }

  companion object {
    public fun actionTourFragmentToManagePlayersListFragment(extraTopLevel: Boolean = true):
        NavDirections = ActionTourFragmentToManagePlayersListFragment(extraTopLevel)

    public fun actionTourFragmentToTermAndPolicyFragment(oldPass: String): NavDirections =
        ActionTourFragmentToTermAndPolicyFragment(oldPass)
  }
}
