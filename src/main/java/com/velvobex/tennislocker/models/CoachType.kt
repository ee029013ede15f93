/*
 * Maps coach kinds to API integers and string resources for value and display text.
 */
package com.velvobex.tennislocker.models

import androidx.annotation.StringRes
import com.velvobex.tennislocker.R

enum class CoachType(val apiValue: Int, @StringRes val value: Int, val display: Int) {
    ALL(0, R.string.all, R.string.all),
    COACH(1, R.string.coach_standard, R.string.coach),
    LEAD(2, R.string.coach_lead, R.string.lead_coach),
}
