package com.velvobex.tennislocker.ui.fragments

import com.velvobex.tennislocker.models.Player

class `ManagePlayersListFragment$PlayerSelectionAdapter$filterPlayers$$inlined$sortByDescending$2`<T> : java.util.Comparator<T> {
	/**
	 * Arguments are swapped, so sectional ranking runs descending, nulls last.
	 */
	override fun compare(a: T, b: T): Int = compareValues((b as Player).ustaSectionalRanking, (a as Player).ustaSectionalRanking)
}
