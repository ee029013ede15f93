/*
 * Gives the player selection list four navigation actions. Each one takes no arguments and
 * delegates to the matching global action of the player selection flow's directions. The private
 * constructor allows no instances, so callers use only the companion functions.
 */
package com.velvobex.tennislocker.ui.fragments

import androidx.navigation.NavDirections
import com.velvobex.tennislocker.PlayerSelectionFlowDirections

class PlayerSelectListFragmentDirections private constructor() {
    companion object {
        fun actionGlobalFitnessTestIndividualFragment(): NavDirections =
                PlayerSelectionFlowDirections.actionGlobalFitnessTestIndividualFragment()

        fun actionGlobalConfirmPlayerForFitnessTestFragment(): NavDirections =
                PlayerSelectionFlowDirections.actionGlobalConfirmPlayerForFitnessTestFragment()

        fun actionGlobalGoalsListFragment(): NavDirections =
                PlayerSelectionFlowDirections.actionGlobalGoalsListFragment()

        fun actionGlobalAddFileDetailsFragment2(): NavDirections =
                PlayerSelectionFlowDirections.actionGlobalAddFileDetailsFragment2()
    }
}
