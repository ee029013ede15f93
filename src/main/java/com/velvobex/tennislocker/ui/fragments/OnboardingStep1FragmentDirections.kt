/*
 * Supplies the navigation action from onboarding step 1 to step 2 as argument-free NavDirections,
 * reachable only through the companion.
 */
package com.velvobex.tennislocker.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.velvobex.tennislocker.R

class OnboardingStep1FragmentDirections private constructor() {
  companion object {
    fun actionOnboardingStep1ToOnboardingStep2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_onboardingStep1_to_onboardingStep2)
  }
}
