package com.velvobex.tennislocker

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The global actions of the playerSelectionFlow graph. None of them takes arguments, so each is a
 * plain action id. Only the companion factories can create them.
 */
class PlayerSelectionFlowDirections private constructor() {
  companion object {
    fun actionGlobalFitnessTestIndividualFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_fitnessTestIndividualFragment)

    fun actionGlobalConfirmPlayerForFitnessTestFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_confirmPlayerForFitnessTestFragment)

    fun actionGlobalGoalsListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_goalsListFragment)

    fun actionGlobalAddFileDetailsFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_addFileDetailsFragment2)
  }
}
