package com.velvobex.tennislocker.ui.fragments

import com.velvobex.tennislocker.models.Player

class `ManagePlayersListFragment$PlayerSelectionAdapter$filterPlayers$$inlined$sortByDescending$1`<T> : java.util.Comparator<T> {
	/**
	 * Arguments are swapped, so names run descending with nulls last.
	 */
	override fun compare(a: T, b: T): Int = compareValues((b as Player).fullName(), (a as Player).fullName())
}
