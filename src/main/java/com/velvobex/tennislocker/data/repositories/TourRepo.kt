/*
 * Remembers, in private SharedPreferences named after the app's package, whether the tour may
 * still be shown.
 */
package com.velvobex.tennislocker.data.repositories

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject

class TourRepo @Inject constructor(context: Context) {
    private var sharedPreferences: SharedPreferences? = null
    fun tutorialCanShow(): Boolean {
        // Defaults to true when nothing has been stored, so the tour can show until
        // setTutorialCanShow(false) is called.
        return sharedPreferences!!.getBoolean(TOUR_FIRST, true)
    }

    // Stores whether the tour may show; false marks it as seen
    fun setTutorialCanShow(show: Boolean) {
        sharedPreferences!!.edit().putBoolean(TOUR_FIRST, show).apply()
    }

    companion object {
        private const val TOUR_FIRST = "tour_first"
    }

    init {
        sharedPreferences = context.getSharedPreferences(
            context.packageName,
            Context.MODE_PRIVATE
        )
    }
}
