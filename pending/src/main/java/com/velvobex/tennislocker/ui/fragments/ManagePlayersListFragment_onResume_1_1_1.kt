package com.velvobex.tennislocker.ui.fragments

import androidx.fragment.app.FragmentActivity
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.util.Util

// Shows the coach marks of the screen one after another: filter banner, add button, first player row
internal class `ManagePlayersListFragment$onResume$1$1$1`(
	private val fragment: ManagePlayersListFragment,
	private val fragmentActivity: FragmentActivity,
	private val tooltipArray: Array<String>
) : () -> Unit {
	override fun invoke() {
		// Each step rechecks isBackPressed, so leaving the screen mid-sequence stops the chain.
		if (fragment.isBackPressed) {
			return
		}
		fragment.guideView = Util.Misc.showCoachMarkOnView(fragmentActivity, fragment.tvFilterBanner, tooltipArray[2]) {
			if (fragment.isBackPressed) {
				return@showCoachMarkOnView
			}
			// The !! throws if the fragment's view is already gone at this point.
			fragment.guideView = Util.Misc.showCoachMarkOnView(fragmentActivity, fragment.view!!.findViewById<FloatingActionButton>(R.id.bt_add), tooltipArray[3]) {
				if (fragment.isBackPressed) {
					return@showCoachMarkOnView
				}
				// With no row laid out at position 0, the state is still saved but the bulk-action
				// mark is skipped.
				val viewHolder = fragment.rvPlayers.findViewHolderForAdapterPosition(0) ?: run {
					fragment.saveStateCoachMark()
					return@showCoachMarkOnView
				}
				Util.Misc.showCoachMarkOnView(fragmentActivity, viewHolder.itemView, tooltipArray[4]) {
					fragment.saveStateCoachMark()
					fragment.showBulkActionCoachMark()
				}
			}
		}
	}
}
