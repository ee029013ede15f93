/*
 * Navigation directions for the player calendar screen: one action, with no arguments, that leads
 * to the add-player-event screen.
 */
package com.velvobex.tennislocker.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.velvobex.tennislocker.R

class PlayerCalendarFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections carries the action id with an empty arguments bundle.
     */
    fun actionPlayerCalendarToAddPlayerEventFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_playerCalendar_to_addPlayerEventFragment)
  }
}
