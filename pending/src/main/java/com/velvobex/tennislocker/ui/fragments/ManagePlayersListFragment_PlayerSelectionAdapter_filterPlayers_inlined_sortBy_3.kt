package com.velvobex.tennislocker.ui.fragments

import com.velvobex.tennislocker.models.Player

class `ManagePlayersListFragment$PlayerSelectionAdapter$filterPlayers$$inlined$sortBy$3`<T> : java.util.Comparator<T> {
	/**
	 * Sorts by national ranking ascending; any null sorts first.
	 */
	override fun compare(a: T, b: T): Int = compareValues((a as Player).nationalRanking, (b as Player).nationalRanking)
}
