/*
 * Supplies the navigation action from onboarding step 2 to step 3 as a NavDirections carrying no
 * arguments.
 */
package com.velvobex.tennislocker.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.velvobex.tennislocker.R

class OnboardingStep2FragmentDirections private constructor() {
  companion object {
    fun actionOnboardingStep2ToOnboardingStep3(): NavDirections =
        ActionOnlyNavDirections(R.id.action_onboardingStep2_to_onboardingStep3)
  }
}
