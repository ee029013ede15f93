/*
 * Builds the navigation request from the analytic selection screen to the player selection flow,
 * which carries one boolean argument. Callers go through the companion factory because the action
 * class is private.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.velvobex.tennislocker.R

class AnalyticSelectionFragmentDirections private constructor() {
    private data class ActionAnalyticSelectionFragmentToPlayerSelectionFlow(val isMultipleSelection: Boolean = false) :
        NavDirections {
        override fun getActionId(): Int = R.id.action_analyticSelectionFragment_to_playerSelectionFlow

        override fun getArguments(): Bundle = Bundle().apply {
            // The bundle key is the argument name the destination reads, and single selection is
            // the default.
            putBoolean("isMultipleSelection", this@ActionAnalyticSelectionFragmentToPlayerSelectionFlow.isMultipleSelection)
        }
    }

    companion object {
        fun actionAnalyticSelectionFragmentToPlayerSelectionFlow(isMultipleSelection: Boolean = false): NavDirections =
            ActionAnalyticSelectionFragmentToPlayerSelectionFlow(isMultipleSelection)
    }
}
