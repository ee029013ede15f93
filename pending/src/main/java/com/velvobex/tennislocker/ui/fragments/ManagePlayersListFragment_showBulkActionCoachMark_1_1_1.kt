package com.velvobex.tennislocker.ui.fragments

import com.velvobex.tennislocker.data.repositories.CoachMarkedScreen

internal class `ManagePlayersListFragment$showBulkActionCoachMark$1$1$1`(
	private val fragment: ManagePlayersListFragment
) : () -> Unit {
	override fun invoke() {
		// Records the bulk-action coach mark of this screen as already shown.
		fragment.coachMarkViewModel.setShowedCoachMark(CoachMarkedScreen.MANAGE_PLAYERS_BULK_ACTION)
	}
}
