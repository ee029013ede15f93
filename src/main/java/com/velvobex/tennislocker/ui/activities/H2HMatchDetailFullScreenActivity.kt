/*
 * Shows one head-to-head match in fullscreen. newIntent packs the match and the player as
 * parcelables. afterView copies them into the TournamentViewModel, and every onResume calls
 * showData. showData reads only from that view model to fill in the date range, both names, the
 * winner's checkmark, games per set and the round. Because showData uses the lateinit
 * tournamentViewModel, afterView must have run before the first onResume.
 */
package com.velvobex.tennislocker.ui.activities

import android.content.Context
import android.content.Intent
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders
import com.velvobex.coachapp.lib.extension.toFullDateTimeUTC
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.base.BaseActivity
import com.velvobex.tennislocker.di.Injectable
import com.velvobex.tennislocker.di.ViewModelFactory
import com.velvobex.tennislocker.models.H2HMatch
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.models.enums.ResultMatchType
import com.velvobex.tennislocker.ui.viewmodels.TournamentViewModel
import javax.inject.Inject

class H2HMatchDetailFullScreenActivity: BaseActivity(), Injectable {

    /**
     * Injected before use; afterView needs it to build the TournamentViewModel.
     */
    @Inject lateinit var viewModelFactory: ViewModelFactory

    override val layoutId: Int
        get() = R.layout.activity_h2h_match_detail

    private lateinit var tournamentViewModel: TournamentViewModel


    override fun afterView() {
        tournamentViewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(TournamentViewModel::class.java)

        val bundle = this.intent?.extras
        // With no extras, the view model fields keep whatever values they already had, possibly
        // null.
        if (bundle != null) {
            tournamentViewModel.currentH2HMatch = bundle.getParcelable(H2H_MATCH)
            tournamentViewModel.player = bundle.getParcelable(PLAYER)
        }

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_action_arrow_back)

        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    override fun onResume() {
        super.onResume()
        showData()
    }

    private fun showData() {
        val player = tournamentViewModel.player
        val h2hMatch = tournamentViewModel.currentH2HMatch
        // Both values are needed; if either is null, every view keeps its layout default.
        if (player != null && h2hMatch != null) {
            // Both date strings are asserted non-null, so a match missing either one throws here.
            // The text reads as "start - end".
            findViewById<TextView>(R.id.tv_match_date)
                .text = h2hMatch.startDateStr!!.toFullDateTimeUTC() +
                    " - " + h2hMatch.endDateStr!!.toFullDateTimeUTC()

            findViewById<TextView>(R.id.tv_player_this)
                .text = "${player.firstName} ${player.lastName}"
            findViewById<TextView>(R.id.tv_player_that)
                .text = h2hMatch.opponent

            // Any result other than WON, including null, marks the opponent as winner. Each branch
            // sets both names, so exactly one of them ends with the checkmark at its end side.
            if (h2hMatch.wonOrLost == ResultMatchType.WON) {
                findViewById<TextView>(R.id.tv_player_this)
                    .setCompoundDrawablesWithIntrinsicBounds( 0,0, R.drawable.ic_green_checkmark_plain, 0);
                findViewById<TextView>(R.id.tv_player_that)
                    .setCompoundDrawablesWithIntrinsicBounds( 0,0, 0, 0);
            } else {
                findViewById<TextView>(R.id.tv_player_that)
                    .setCompoundDrawablesWithIntrinsicBounds( 0,0, R.drawable.ic_green_checkmark_plain, 0);
                findViewById<TextView>(R.id.tv_player_this)
                    .setCompoundDrawablesWithIntrinsicBounds( 0,0, 0, 0);
            }

            // The "this" row holds the player's games won and the "that" row the opponent's games
            // won (gamesLost), set by set.
            findViewById<TextView>(R.id.tv_player_this_set_1).text = h2hMatch.set1GamesWon
            findViewById<TextView>(R.id.tv_player_that_set_1).text = h2hMatch.set1GamesLost
            findViewById<TextView>(R.id.tv_player_this_set_2).text = h2hMatch.set2GamesWon
            findViewById<TextView>(R.id.tv_player_that_set_2).text = h2hMatch.set2GamesLost
            findViewById<TextView>(R.id.tv_player_this_set_3).text = h2hMatch.set3GamesWon
            findViewById<TextView>(R.id.tv_player_that_set_3).text = h2hMatch.set3GamesLost

            // getString substitutes the round into the h2h_format_round resource.
            findViewById<TextView>(R.id.tv_round_number).text =
                String.format(getString(R.string.h2h_format_round, h2hMatch.round))
        }
    }

    companion object {
        const val H2H_MATCH = "extra-h2h_match"
        const val PLAYER = "extra-player"

        /**
         * Pairs with afterView: the same two keys carry the parcelable match and player.
         */
        fun newIntent(context: Context, h2h: H2HMatch, player: Player): Intent {
            return Intent(context, H2HMatchDetailFullScreenActivity::class.java).apply {
                putExtra(H2H_MATCH, h2h)
                putExtra(PLAYER, player)
            }
        }
    }
}
