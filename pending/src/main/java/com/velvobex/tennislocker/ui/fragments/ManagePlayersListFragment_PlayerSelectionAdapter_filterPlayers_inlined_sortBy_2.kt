package com.velvobex.tennislocker.ui.fragments

import com.velvobex.tennislocker.models.Player

class `ManagePlayersListFragment$PlayerSelectionAdapter$filterPlayers$$inlined$sortBy$2`<T> : java.util.Comparator<T> {
	/**
	 * Sorts by USTA sectional ranking ascending; any null sorts first.
	 */
	override fun compare(a: T, b: T): Int = compareValues((a as Player).ustaSectionalRanking, (b as Player).ustaSectionalRanking)
}
