/*
 * Navigation directions out of the fitness test list, built only through companion functions
 * because the constructor is private. One action opens the player selection flow with
 * isMultipleSelection and destination arguments. The other action opens the fitness player
 * fragment and carries no arguments.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.velvobex.tennislocker.R

class FitnessTestListTabFragmentDirections private constructor() {
    private data class ActionFitnessTestListFragmentToPlayerSelectionFlow(val isMultipleSelection: Boolean = false, val destination: Int = 0) : NavDirections {
        override fun getActionId(): Int = R.id.action_fitness_test_list_fragment_to_player_selection_flow
        /**
         * Builds a new Bundle on each call. For example, the defaults put
         * isMultipleSelection=false and destination=0.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putBoolean("isMultipleSelection", this.isMultipleSelection)
            result.putInt("destination", this.destination)
            return result
        }
    }

    companion object {
        fun actionFitnessTestListFragmentToPlayerSelectionFlow(isMultipleSelection: Boolean = false, destination: Int = 0): NavDirections = ActionFitnessTestListFragmentToPlayerSelectionFlow(isMultipleSelection, destination)

        fun actionFitnessTestListFragmentToFitnessPlayerFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_fitnessTestListFragment_to_fitnessPlayerFragment)
    }
}
