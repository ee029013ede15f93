/*
 * Builds typed NavDirections for the two navigation actions that leave the audience screen. The
 * private constructor leaves the companion factories as the only way to get them. One action
 * carries no arguments; the other carries a single boolean.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.velvobex.tennislocker.R

class SelectFileAudienceFragmentDirections private constructor() {
  companion object {
    fun actionSelectFileAudienceFragmentToPlayerGroupSelectionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_selectFileAudienceFragment_to_playerGroupSelectionFragment)

    fun actionSelectFileAudienceFragmentToPlayerSelectionFlow(isMultipleSelection: Boolean =
        false): NavDirections = ActionSelectFileAudienceFragmentToPlayerSelectionFlow(isMultipleSelection)
  }

  /**
   * Each call to getArguments builds a fresh Bundle and puts isMultipleSelection in it under the
   * key "isMultipleSelection". The value is false unless the caller passes one.
   */
  private data class ActionSelectFileAudienceFragmentToPlayerSelectionFlow(
    val isMultipleSelection: Boolean = false
  ) : NavDirections {
    override fun getArguments(): Bundle {
      val result = Bundle()
          result.putBoolean("isMultipleSelection", this.isMultipleSelection)
      return result
    }

    override fun getActionId(): Int = R.id.action_selectFileAudienceFragment_to_playerSelectionFlow
  }
}
