/*
 * Supplies argument-free NavDirections for the two actions leaving the manage-coaches screen, one
 * to the coach profile activity and one to the add-coach screen.
 */
package com.velvobex.tennislocker.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.velvobex.tennislocker.R

class ManageCoachesFragmentDirections private constructor() {
  companion object {
    fun actionManageCoachesFragmentToCoachProfileActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.action_manageCoachesFragment_to_coachProfileActivity)

    fun actionManageCoachesFragmentToAddCoachFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_manageCoachesFragment_to_addCoachFragment)
  }
}
