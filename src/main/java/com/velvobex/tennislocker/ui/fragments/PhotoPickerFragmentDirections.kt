/*
 * Provides one argument-free navigation action from the photo picker to audience selection; it is
 * reached only through the companion object.
 */
package com.velvobex.tennislocker.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.velvobex.tennislocker.R

class PhotoPickerFragmentDirections private constructor() {
  companion object {
    fun actionPhotoPickerFragmentToSelectFileAudienceFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_photoPickerFragment_to_selectFileAudienceFragment)
  }
}
