/*
 * Exposes the step 4 to step 5 navigation action as argument-free NavDirections; the private
 * constructor leaves only the companion factory.
 */
package com.velvobex.tennislocker.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.velvobex.tennislocker.R

class OnboardingStep4FragmentDirections private constructor() {
    companion object {
        fun actionOnboardingStep4ToOnboardingStep5(): NavDirections =
            ActionOnlyNavDirections(R.id.action_onboardingStep4_to_onboardingStep5)
    }
}
