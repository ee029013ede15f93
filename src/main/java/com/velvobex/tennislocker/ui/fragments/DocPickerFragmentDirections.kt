/*
 * Provides the single navigation action from the doc picker destination to the
 * select-file-audience destination, as NavDirections without arguments.
 */
package com.velvobex.tennislocker.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.velvobex.tennislocker.R

class DocPickerFragmentDirections private constructor() {
  companion object {
    fun actionDocPickerFragmentToSelectFileAudienceFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_docPickerFragment_to_selectFileAudienceFragment)
  }
}
