/*
 * Applies currentStatus as the visibility of the open-full button, then shows a coach mark on the
 * last-updated label with the tooltip at index 5, so tooltipArray needs at least six entries;
 * nothing happens once back has been pressed.
 */
package com.velvobex.tennislocker.ui.fragments

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.util.Util

internal class CoachMarkIfNeeded2Action(
    private val fragment: RankingTypeDetailFragment,
    private val currentStatus: Int,
    private val fragmentActivity: FragmentActivity,
    private val tooltipArray: Array<String>
) : () -> Unit {
    override fun invoke() {
        if (fragment.isBackPressed) return

        // currentStatus is passed to setVisibility, so it must be VISIBLE, INVISIBLE or GONE.
        fragment.requireView().findViewById<ImageView>(R.id.btn_open_full_in_list).visibility =
            currentStatus
        fragment.guideView = Util.Misc.showCoachMarkOnView(
            fragmentActivity,
            fragment.requireView().findViewById<AppCompatTextView>(R.id.tv_last_updated),
            tooltipArray[5], RankingTypeTwoCoachMarkDismissAction(fragment)
        )
    }
}
