/*
 * Supplies the single argument-free NavDirections from the manage-courts screen to the add-court
 * screen.
 */
package com.velvobex.tennislocker.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.velvobex.tennislocker.R

class ManageCourtsFragmentDirections private constructor() {
  companion object {
    fun actionManageCourtsFragmentToAddCourtFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_manageCourtsFragment_to_addCourtFragment)
  }
}
