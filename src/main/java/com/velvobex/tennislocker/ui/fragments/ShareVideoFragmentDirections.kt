/*
 * Wraps the single action from the video share screen to audience selection as NavDirections
 * carrying no arguments.
 */
package com.velvobex.tennislocker.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.velvobex.tennislocker.R

class ShareVideoFragmentDirections private constructor() {
  companion object {
    fun actionShareVideoFragmentToSelectFileAudienceFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_shareVideoFragment_to_selectFileAudienceFragment)
  }
}
