package com.velvobex.tennislocker.ui.fragments

import com.velvobex.tennislocker.models.Player

class `ManagePlayersListFragment$PlayerSelectionAdapter$filterPlayers$$inlined$sortBy$4`<T> : java.util.Comparator<T> {
	/**
	 * Sorts by UTR rating ascending; any null value sorts first.
	 */
	override fun compare(a: T, b: T): Int = compareValues((a as Player).utrRating, (b as Player).utrRating)
}
