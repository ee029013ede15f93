/*
 * Builds argument-free NavDirections for the four actions that leave the file-type screen, each
 * just wrapping its action id in ActionOnlyNavDirections.
 */
package com.velvobex.tennislocker.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.velvobex.tennislocker.R

/**
 * The private constructor leaves the companion functions as the only way to use this type.
 */
class SelectFileTypeFragmentDirections private constructor() {
  companion object {
    fun actionSelectFileTypeFragmentToShareWeblinkFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_selectFileTypeFragment_to_shareWeblinkFragment)

    fun actionSelectFileTypeFragmentToPhotoPickerFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_selectFileTypeFragment_to_photoPickerFragment)

    fun actionSelectFileTypeFragmentToShareVideoFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_selectFileTypeFragment_to_shareVideoFragment)

    fun actionSelectFileTypeFragmentToDocPickerFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_selectFileTypeFragment_to_docPickerFragment)
  }
}
