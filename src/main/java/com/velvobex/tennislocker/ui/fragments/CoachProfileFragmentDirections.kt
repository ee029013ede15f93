/*
 * Navigation directions for leaving the coach profile screen: the only action opens the add-coach
 * screen with an "isEdit" flag.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.velvobex.tennislocker.R

class CoachProfileFragmentDirections private constructor() {
  private data class ActionCoachProfileToAddCoachFragment(
    val isEdit: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_coachProfile_to_addCoachFragment

    override fun getArguments(): Bundle = Bundle().apply {
        // The qualified this reads the data class property, because inside apply the plain
        // receiver is the Bundle.
        putBoolean("isEdit", this@ActionCoachProfileToAddCoachFragment.isEdit)
      }
  }

  companion object {
    fun actionCoachProfileToAddCoachFragment(isEdit: Boolean = false): NavDirections =
        ActionCoachProfileToAddCoachFragment(isEdit)
  }
}
