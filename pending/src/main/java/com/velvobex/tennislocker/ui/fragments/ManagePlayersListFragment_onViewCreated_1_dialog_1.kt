package com.velvobex.tennislocker.ui.fragments

internal class `ManagePlayersListFragment$onViewCreated$1$dialog$1`(
	private val fragment: ManagePlayersListFragment
) : () -> Unit {
	/**
	 * Reloads the player list whenever the dialog invokes this callback.
	 */
	override fun invoke() {
		fragment.getPlayers()
	}
}
