/*
 * Supplies the two actions out of the practice sessions list that take no arguments, one to the
 * matches screen and one to session creation. Each is an action id wrapped in
 * ActionOnlyNavDirections, which carries an empty argument Bundle.
 */
package com.velvobex.tennislocker.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.velvobex.tennislocker.R

class PracticeSessionsFragmentDirections private constructor() {
  companion object {
    fun actionPracticeSessionsFragmentToPracticeSessionMatchesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_practiceSessionsFragment_to_practiceSessionMatchesFragment)

    fun actionPracticeSessionsFragmentToCreateSessionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_practiceSessionsFragment_to_createSessionFragment)
  }
}
