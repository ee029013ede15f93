/*
 * Gives the report-types screen its one navigation action to the reports screen, as directions
 * that carry no arguments.
 */
package com.velvobex.tennislocker.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.velvobex.tennislocker.R

class ReportTypesFragmentDirections private constructor() {
  companion object {
    fun actionReportTypesFragmentToReportsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_reportTypesFragment_to_reportsFragment)
  }
}
