package com.velvobex.tennislocker.ui.fragments

import com.velvobex.tennislocker.models.Player

class `ManagePlayersListFragment$PlayerSelectionAdapter$filterPlayers$$inlined$sortByDescending$3`<T> : java.util.Comparator<T> {
	/**
	 * Arguments are swapped, so national ranking runs descending, nulls last.
	 */
	override fun compare(a: T, b: T): Int = compareValues((b as Player).nationalRanking, (a as Player).nationalRanking)
}
