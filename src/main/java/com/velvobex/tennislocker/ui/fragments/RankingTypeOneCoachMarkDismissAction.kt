/*
 * On dismissal of the first coach mark, clears isShowCoach and records RANKING_TYPE1 as shown. It
 * then chains to the second coach mark for non-UTR rankings or to the third for UTR, unless back
 * has been pressed.
 */
package com.velvobex.tennislocker.ui.fragments

import com.velvobex.tennislocker.data.repositories.CoachMarkedScreen
import com.velvobex.tennislocker.models.enums.RankingType

internal class RankingTypeOneCoachMarkDismissAction(private val fragment: RankingTypeDetailFragment) :
    () -> Unit {
    override fun invoke() {
        if (fragment.isBackPressed) return

        fragment.isShowCoach = false
        fragment.coachMarkViewModel!!.setShowedCoachMark(CoachMarkedScreen.RANKING_TYPE1)
        if (fragment.currentRankingType != RankingType.UTR.value)
            fragment.showCoachMarkIfNeeded2()
        else fragment.showCoachMarkIfNeeded3()
    }
}
