/*
 * Shows one practice match: its court, the player names, up to three set scores per side, singles
 * or doubles, a checkmark on the winner and the coach note for the signed-in player. newInstance
 * stores the match in the arguments as a Parcelable, and onViewCreated reads it back. Most fields
 * are filled once. The coach note is rewritten on every value from the injected currentPlayer
 * LiveData, so it follows player changes while the view exists. currentPlayer must be injected
 * before onViewCreated runs.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LiveData
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.base.BaseFragment
import com.velvobex.tennislocker.models.DoublesPracticeMatch
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.models.PracticeMatch
import com.velvobex.tennislocker.models.SinglesPracticeMatch
import javax.inject.Inject

class PracticeMatchDetailFragment: BaseFragment() {

    companion object {
        const val EXTRA_PRATICE_MATCH = "extra-practice-match"

        /**
         * match is typed Any but must implement Parcelable or the cast throws; onViewCreated
         * further needs it to be a PracticeMatch.
         */
        fun newInstance(match: Any): PracticeMatchDetailFragment {
            val fragment = PracticeMatchDetailFragment()
            val args = Bundle()
            args.putParcelable(EXTRA_PRATICE_MATCH, match as Parcelable)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Observed with viewLifecycleOwner, so the observer is removed when the view is destroyed and
     * never touches a dead view.
     */
    @Inject
    lateinit var currentPlayer: LiveData<Player>

    /**
     * Stays null when the fragment has no arguments, in which case no view is filled.
     */
    var practiceMatch: PracticeMatch? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            practiceMatch = it.getParcelable<Parcelable>(EXTRA_PRATICE_MATCH) as PracticeMatch
        }
        // All view updates sit inside this block, so a missing match leaves the layout's default
        // content.
        practiceMatch?.let { match ->
            currentPlayer.observe(viewLifecycleOwner, { player ->
                // Show the coach comment addressed to the current player (or their doubles team)
                val coachNote = when {
                    match is SinglesPracticeMatch -> {
                        // Anyone who is not player one gets player two's note; for example, with
                        // playerOneId 5 and current player 7, coachCommentsToPlayerTwo is shown.
                        if(player.playerId == match.playerOneId) {
                            match.coachCommentsToPlayerOne ?: ""
                        } else {
                            match.coachCommentsToPlayerTwo ?: ""
                        }
                    }
                    match is DoublesPracticeMatch -> {
                        // Either member of team one gets team one's note; every other player falls
                        // through to team two.
                        if (player.playerId == match.teamOnePlayerOneId ||
                            player.playerId == match.teamOnePlayerTwoId) {
                            match.coachCommentsToTeamOne ?: ""
                        } else {
                            match.coachCommentsToTeamTwo ?: ""
                        }
                    }
                    else -> ""
                }
                requireView().findViewById<AppCompatTextView>(R.id.tv_note).text = coachNote
            })
            // A null or empty court shows the unassigned text; otherwise court and description are
            // inserted into the court_format string in that order.
            val courtText = when(match.getCourt().isNullOrEmpty()) {
                true -> getString(R.string.court_unassigned)
                else -> String.format(
                    getString(R.string.court_format),
                    match.getCourt(),
                    match.getCourtDescription()
                )
            }
            requireView().findViewById<TextView>(R.id.tv_match_court).text = courtText
            requireView().findViewById<TextView>(R.id.tv_player_this).text = match.getPlayerOneName()
            requireView().findViewById<TextView>(R.id.tv_player_that).text = match.getPlayerTwoName()
            // A null set score sets null text, which TextView shows as empty, so unplayed sets
            // stay blank.
            requireView().findViewById<TextView>(R.id.tv_player_this_set_1).text = match.getTeamOneSetOneScore()?.toString()
            requireView().findViewById<TextView>(R.id.tv_player_this_set_2).text = match.getTeamOneSetTwoScore()?.toString()
            requireView().findViewById<TextView>(R.id.tv_player_this_set_3).text = match.getTeamOneSetThreeScore()?.toString()
            requireView().findViewById<TextView>(R.id.tv_player_that_set_1).text = match.getTeamTwoSetOneScore()?.toString()
            requireView().findViewById<TextView>(R.id.tv_player_that_set_2).text = match.getTeamTwoSetTwoScore()?.toString()
            requireView().findViewById<TextView>(R.id.tv_player_that_set_3).text = match.getTeamTwoSetThreeScore()?.toString()
            // Category comes from the runtime type: only SinglesPracticeMatch shows singles, and
            // every other match shows doubles.
            when(practiceMatch is SinglesPracticeMatch) {
                true -> requireView().findViewById<AppCompatTextView>(R.id.tv_category).text = getString(R.string.singles)
                else -> requireView().findViewById<AppCompatTextView>(R.id.tv_category).text = getString(R.string.doubles)
            }
            // Each branch sets both names, which clears a checkmark left from an earlier state;
            // the mark sits at the end (right) position, and UNKNOWN shows none.
            when(match.getWinner()) {
                PracticeMatch.Team.TEAM_ONE -> {
                    requireView().findViewById<TextView>(R.id.tv_player_this).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_green_checkmark_plain, 0)
                    requireView().findViewById<TextView>(R.id.tv_player_that).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }
                PracticeMatch.Team.TEAM_TWO -> {
                    requireView().findViewById<TextView>(R.id.tv_player_this).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    requireView().findViewById<TextView>(R.id.tv_player_that).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_green_checkmark_plain, 0)
                }
                PracticeMatch.Team.UNKNOWN -> {
                    requireView().findViewById<TextView>(R.id.tv_player_this).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    requireView().findViewById<TextView>(R.id.tv_player_that).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }
            }
        }
    }

    /**
     * Layout resource used for this fragment's view.
     */
    override val layoutId: Int get() {
        return R.layout.fragment_pratice_match_detail
    }
}
