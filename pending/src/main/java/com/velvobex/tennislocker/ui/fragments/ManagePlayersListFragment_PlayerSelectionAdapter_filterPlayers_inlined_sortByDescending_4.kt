package com.velvobex.tennislocker.ui.fragments

import com.velvobex.tennislocker.models.Player

class `ManagePlayersListFragment$PlayerSelectionAdapter$filterPlayers$$inlined$sortByDescending$4`<T> : java.util.Comparator<T> {
	/**
	 * Arguments are swapped, so UTR rating runs descending, nulls last.
	 */
	override fun compare(a: T, b: T): Int = compareValues((b as Player).utrRating, (a as Player).utrRating)
}
