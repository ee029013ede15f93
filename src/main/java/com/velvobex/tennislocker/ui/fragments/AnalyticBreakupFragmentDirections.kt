/*
 * Provides a NavDirections for the move from the breakup screen to the analytic selection screen,
 * carrying only the action ID and no arguments.
 */
package com.velvobex.tennislocker.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.velvobex.tennislocker.R

class AnalyticBreakupFragmentDirections private constructor() {
    companion object {
        fun actionAnalyticBreakupFragmentToAnalyticSelectionFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_analyticBreakupFragment_to_analyticSelectionFragment)
    }
}
