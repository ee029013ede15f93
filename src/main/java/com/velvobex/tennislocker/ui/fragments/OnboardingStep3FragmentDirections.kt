/*
 * Supplies the navigation action from onboarding step 3 to step 4 as a NavDirections with no
 * arguments.
 */
package com.velvobex.tennislocker.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.velvobex.tennislocker.R

class OnboardingStep3FragmentDirections private constructor() {
  companion object {
    fun actionOnboardingStep3ToOnboardingStep4(): NavDirections =
        ActionOnlyNavDirections(R.id.action_onboardingStep3_to_onboardingStep4)
  }
}
