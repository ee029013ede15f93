/*
 * Builds navigation actions out of the goals list. The details action carries goalId under the
 * "goalId" key that GoalDetailsFragmentArgs.fromBundle requires, while the create action carries
 * no arguments. The private constructor leaves the companion factories as the only entry point.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.velvobex.tennislocker.R

class GoalsListFragmentDirections private constructor() {
  
  /**
   * Each getArguments call builds a new bundle; its key must stay in step with
   * GoalDetailsFragmentArgs or fromBundle will throw.
   */
  private data class ActionGoalsListFragmentToGoalDetailsFragment(val goalId: Long) : NavDirections {
    override fun getActionId(): Int = R.id.action_goalsListFragment_to_goalDetailsFragment
    
    
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putLong("goalId", this.goalId)
      return result
    }
  }

  companion object {
    
    
    fun actionGoalsListFragmentToGoalDetailsFragment(goalId: Long): NavDirections =
        ActionGoalsListFragmentToGoalDetailsFragment(goalId)
    
    fun actionGoalsListFragmentToCreateGoalFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_goalsListFragment_to_createGoalFragment)
  }
}
