package com.velvobex.tennislocker.ui.fragments

import com.velvobex.tennislocker.models.Player

class `ManagePlayersListFragment$PlayerSelectionAdapter$filterPlayers$$inlined$sortBy$1`<T> : java.util.Comparator<T> {
	/**
	 * Sorts by full name ascending; compareValues puts any null first.
	 */
	override fun compare(a: T, b: T): Int = compareValues((a as Player).fullName(), (b as Player).fullName())
}
