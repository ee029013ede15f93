/*
 * On dismissal of the second coach mark, records RANKING_TYPE2 as shown, unless back has been
 * pressed.
 */
package com.velvobex.tennislocker.ui.fragments

import com.velvobex.tennislocker.data.repositories.CoachMarkedScreen

internal class RankingTypeTwoCoachMarkDismissAction(private val fragment: RankingTypeDetailFragment) :
    () -> Unit {
    override fun invoke() {
        if (fragment.isBackPressed) return

        fragment.coachMarkViewModel!!.setShowedCoachMark(CoachMarkedScreen.RANKING_TYPE2)
    }
}
