/*
 * Builds NavDirections for the three navigation actions that leave the login screen. Two of them
 * carry the oldPass string as a Bundle argument under the key oldPass, and the forgot-password
 * action carries no arguments. The private constructor leaves the companion factories as the only
 * way to obtain them.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.velvobex.tennislocker.R

class LoginFragmentDirections private constructor() {
  /**
   * Being a data class, two instances holding the same oldPass compare equal.
   */
  private data class ActionFragmentLoginToTourFragment(
    val oldPass: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_fragment_login_to_tourFragment

    /**
     * A new Bundle is built on each call, so the navigation component always reads the oldPass
     * stored in this instance.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("oldPass", this.oldPass)
      return result
    }
  }

  private data class ActionFragmentLoginToTermsAndConditionsFragment(
    val oldPass: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_fragment_login_to_termsAndConditionsFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("oldPass", this.oldPass)
      return result
    }
  }

  companion object {
    fun actionFragmentLoginToTourFragment(oldPass: String): NavDirections =
        ActionFragmentLoginToTourFragment(oldPass)

    fun actionFragmentLoginToForgotPasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragment_login_to_forgotPasswordFragment)

    fun actionFragmentLoginToTermsAndConditionsFragment(oldPass: String): NavDirections =
        ActionFragmentLoginToTermsAndConditionsFragment(oldPass)
  }
}
