/*
 * Records in SharedPreferences whether each screen's coach mark is still due. A missing key reads
 * as true, and marking it shown stores false asynchronously through apply.
 */
package com.velvobex.tennislocker.data.repositories

import android.content.SharedPreferences
import javax.inject.Inject

class CoachMarkRepo @Inject constructor(private val sharedPreferences: SharedPreferences) {

    fun shouldShowCoachMark(coachMarkedScreen: CoachMarkedScreen): Boolean {
        return sharedPreferences.getBoolean(coachMarkedScreen.key, true)
    }

    fun setShowedCoachMark(coachMarkedScreen: CoachMarkedScreen) {
        sharedPreferences.edit().putBoolean(coachMarkedScreen.key, false).apply()
    }
}
