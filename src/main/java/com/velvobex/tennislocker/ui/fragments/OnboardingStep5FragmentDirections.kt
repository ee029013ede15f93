/*
 * Builds argument-free navigation directions for the action from onboarding step five to the final
 * onboarding step.
 */
package com.velvobex.tennislocker.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.velvobex.tennislocker.R

class OnboardingStep5FragmentDirections private constructor() {
    companion object {
        fun actionOnboardingStep5ToOnboardingFinalStep(): NavDirections = ActionOnlyNavDirections(R.id.action_onboardingStep5_to_onboardingFinalStep)
    }
}
