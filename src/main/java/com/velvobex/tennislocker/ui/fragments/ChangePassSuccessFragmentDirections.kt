/*
 * Provides the single argument-free navigation action from the password success screen to
 * onboarding step one.
 */
package com.velvobex.tennislocker.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.velvobex.tennislocker.R

class ChangePassSuccessFragmentDirections private constructor() {
  companion object {
    fun actionChangePassSuccessFragmentToOnboardingStep1(): NavDirections =
        ActionOnlyNavDirections(R.id.action_changePassSuccessFragment_to_onboardingStep1)
  }
}
