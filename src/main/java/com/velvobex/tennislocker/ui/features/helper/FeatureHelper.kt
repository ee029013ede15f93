/*
 * Declares the contract for checking whether a named on-demand module is installed, starting its
 * install, and pausing or resuming update delivery, plus the known module names.
 */
package com.velvobex.tennislocker.ui.features.helper

import com.velvobex.coachapp.lib.utils.SingleLiveData

/**
 * Checks for and installs on-demand feature modules.
 */

interface FeatureHelper {

  fun checkFeatureInstalled(featureName: String): Boolean

  fun initializeFeature(featureName: String): SingleLiveData<Any?>

  fun onResume()

  fun onPause()

  companion object {
    const val VIDEO_EDITOR_MODULE_NAME = "videoEditor"
    const val CHAT_MESSAGE_MODULE_NAME = "firebaseChat"
  }
}
