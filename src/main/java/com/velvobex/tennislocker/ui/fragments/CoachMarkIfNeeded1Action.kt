/*
 * Shows the first ranking-detail coach mark on the indicator view with the tooltip text at index
 * 2, unless back has been pressed; dismissing it continues through
 * RankingTypeOneCoachMarkDismissAction.
 */
package com.velvobex.tennislocker.ui.fragments

import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.util.Util

internal class CoachMarkIfNeeded1Action(
    private val fragment: RankingTypeDetailFragment,
    private val fragmentActivity: FragmentActivity,
    private val tooltipArray: Array<String>
) : () -> Unit {
    override fun invoke() {
        if (fragment.isBackPressed) return

        // tooltipArray needs at least three entries, and the returned guide view is kept on the
        // fragment.
        fragment.guideView = Util.Misc.showCoachMarkOnView(
            fragmentActivity,
            fragment.requireView().findViewById<LinearLayout>(R.id.indicator),
            tooltipArray[2], RankingTypeOneCoachMarkDismissAction(fragment)
        )
    }
}
