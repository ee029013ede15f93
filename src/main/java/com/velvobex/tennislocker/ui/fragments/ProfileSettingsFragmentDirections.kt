/*
 * Supplies the one action from profile settings to the password-change screen, an action id
 * wrapped in ActionOnlyNavDirections with no arguments.
 */
package com.velvobex.tennislocker.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.velvobex.tennislocker.R

class ProfileSettingsFragmentDirections private constructor() {
  companion object {
    fun actionProfileSettingsFragmentToChangePasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileSettingsFragment_to_changePasswordFragment)
  }
}
