/*
 * Navigation directions from the fitness-test player confirmation screen. One action carries no
 * arguments, so it uses ActionOnlyNavDirections. The player-selection action packs its
 * isMultipleSelection flag, true by default, into the bundle under the same key.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.velvobex.tennislocker.R

class ConfirmPlayerForFitnessTestFragmentDirections private constructor() {
  private data class ActionGroupFitnessTestFragmentToPlayerSelectionFlow(
    val isMultipleSelection: Boolean = true
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_groupFitnessTestFragment_to_playerSelectionFlow

    override fun getArguments(): Bundle = Bundle().apply {
        putBoolean("isMultipleSelection", this@ActionGroupFitnessTestFragmentToPlayerSelectionFlow.isMultipleSelection)
      }
  }

  companion object {
    /**
     * No arguments are needed here, so the action id alone is enough.
     */
    fun actionConfirmPlayerForFitnessTestFragmentToGroupFitnessTestFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_confirmPlayerForFitnessTestFragment_to_groupFitnessTestFragment)

    fun actionGroupFitnessTestFragmentToPlayerSelectionFlow(isMultipleSelection: Boolean = true):
        NavDirections = ActionGroupFitnessTestFragmentToPlayerSelectionFlow(isMultipleSelection)
  }
}
