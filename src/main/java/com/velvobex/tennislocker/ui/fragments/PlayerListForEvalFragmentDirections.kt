/*
 * Supplies the navigation action from the eval player list to the give-eval screen, as directions
 * with no arguments.
 */
package com.velvobex.tennislocker.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.velvobex.tennislocker.R

class PlayerListForEvalFragmentDirections private constructor() {
  companion object {
    fun actionPlayerListEvalFragmentToGiveEvalFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_playerListEvalFragment_to_giveEvalFragment)
  }
}
