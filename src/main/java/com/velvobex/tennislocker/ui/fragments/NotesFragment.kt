package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import android.view.View
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.base.BaseFragment
import com.velvobex.tennislocker.models.Player

/**
 * The coach notes screen of a player reached through navigation (the player selection flow or a
 * player's quick actions): it shows [PlayerNotesFragment] for the first player in
 * [PlayerSelectListFragment.EXTRA_SELECTED_PLAYERS], as opened from the menu, so the notes list, its
 * filter, a note's details and adding a note work there as on the player's Coach notes tab.
 */
class NotesFragment : BaseFragment() {

    override val layoutId: Int = R.layout.fragment_notes_host

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (childFragmentManager.findFragmentById(R.id.notes_container) != null) return
        val player = arguments?.getParcelableArrayList<Player>(PlayerSelectListFragment.EXTRA_SELECTED_PLAYERS)?.firstOrNull()
                ?: throw IllegalArgumentException("NotesFragment didn't receive a player")
        childFragmentManager.beginTransaction()
                .replace(R.id.notes_container, PlayerNotesFragment.newInstance(player, fromMenu = true))
                .commit()
    }
}
