/*
 * Builds the navigation action from the event details screen to the create-event screen, carrying
 * one boolean isEdit. The companion factory returns a NavDirections whose action id and argument
 * bundle a NavController uses to navigate.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.velvobex.tennislocker.R

class FacilityEventDetailsFragmentDirections private constructor() {
  private data class
      ActionFacilityEventDetailsFragmentToCreateFacilityEventFragment(val isEdit:
      Boolean = false) : NavDirections {
    override fun getArguments(): Bundle {
      val result = Bundle()
      // The "isEdit" key must match the argument name the create-event destination reads; the
      // default is false.
      result.putBoolean("isEdit", this.isEdit)
      return result
    }

    override fun getActionId(): Int =
        R.id.action_facilityEventDetailsFragment_to_createFacilityEventFragment
  }

  companion object {
    fun actionFacilityEventDetailsFragmentToCreateFacilityEventFragment(isEdit:
        Boolean = false): NavDirections =
        ActionFacilityEventDetailsFragmentToCreateFacilityEventFragment(isEdit)
  }
}
