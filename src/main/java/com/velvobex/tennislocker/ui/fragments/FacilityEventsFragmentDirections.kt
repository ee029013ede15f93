/*
 * Builds the navigation actions leaving the events list: one to the event details screen and one
 * to the create-event screen. Each factory returns a NavDirections for a NavController, pairing an
 * action id with an argument bundle.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.velvobex.tennislocker.R

class FacilityEventsFragmentDirections private constructor() {
  private data class
      ActionFacilityEventsFragmentToCreateFacilityEventFragment(val isEdit: Boolean = false) :
      NavDirections {
    override fun getArguments(): Bundle {
      val result = Bundle()
      // Same "isEdit" key as the details screen uses, so the create-event screen reads it the same
      // way on either route.
      result.putBoolean("isEdit", this.isEdit)
      return result
    }

    override fun getActionId(): Int =
        R.id.action_facilityEventsFragment_to_createFacilityEventFragment
  }

  companion object {
    /**
     * ActionOnlyNavDirections supplies an empty bundle, so this action carries no arguments to the
     * details screen.
     */
    fun actionFacilityEventsFragmentToFacilityEventDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_facilityEventsFragment_to_facilityEventDetailsFragment)

    fun actionFacilityEventsFragmentToCreateFacilityEventFragment(isEdit: Boolean = false):
        NavDirections = ActionFacilityEventsFragmentToCreateFacilityEventFragment(isEdit)
  }
}
