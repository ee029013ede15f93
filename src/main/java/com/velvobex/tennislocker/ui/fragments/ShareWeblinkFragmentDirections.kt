/*
 * Holds one navigation action that carries no arguments; it is reached only through the companion,
 * because the constructor is private.
 */
package com.velvobex.tennislocker.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.velvobex.tennislocker.R

class ShareWeblinkFragmentDirections private constructor() {
  companion object {
    /**
     * Builds a new directions object on each call.
     */
    fun actionShareWeblinkFragmentToSelectFileAudienceFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_shareWeblinkFragment_to_selectFileAudienceFragment)
  }
}
