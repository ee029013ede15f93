/*
 * Supplies the two navigation actions out of the player list screen, one to the player world
 * screen and one to the add player screen, and neither passes any arguments.
 */
package com.velvobex.tennislocker.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.velvobex.tennislocker.R

class ManagePlayersListFragmentDirections private constructor() {
  companion object {
    fun actionManagePlayersListFragmentToPlayerWorldFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_managePlayersListFragment_to_playerWorldFragment)

    fun actionManagePlayersListFragmentToAddPlayerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_managePlayersListFragment_to_addPlayerFragment)
  }
}
