package com.velvobex.tennislocker.tournaments

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.models.TourneyH2H
import com.velvobex.tennislocker.ui.dialogs.H2HBottomSheetDialog
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The head-to-head sheet in the running app (its view model from the app's graph, its matches from the
 * API stand-in): the record against one opponent, its win shares, and which opponent's matches it asks for.
 */
class H2HRecordSheetTest : TournamentsJobTest() {

    private fun sheet(h2h: TourneyH2H): H2HBottomSheetDialog {
        val activity = startLoggedIn() as FragmentActivity
        val player = Player().apply { playerId = 101; firstName = "Sam"; lastName = "Rivera" }
        val dialog = H2HBottomSheetDialog.newInstance(player, h2h)
        dialog.show(activity.supportFragmentManager, "h2h")
        idle()
        return dialog
    }

    private fun wins(percent: Int) = context.getString(R.string.h2h_percent_win).format(percent.toString())

    @Test
    fun recordShowsWinsAgainstLossesWithTruncatedShares() {
        val view = sheet(TourneyH2H(lossCount = 1, matchCount = 3, opponent = "Bea Cruz", winCount = 2)).requireView()
        assertEquals("2", text(view, R.id.my_win))
        assertEquals("1", text(view, R.id.you_win))
        assertEquals(wins(66), text(view, R.id.tv_my_percent))
        assertEquals(wins(33), text(view, R.id.tv_your_percent))
    }

    @Test
    fun equalSharesShowAsFiftyFifty() {
        // One win and one loss of three matches (the third unfinished) reads 50/50, not 33/33.
        val view = sheet(TourneyH2H(lossCount = 1, matchCount = 3, opponent = "Bea Cruz", winCount = 1)).requireView()
        assertEquals(wins(50), text(view, R.id.tv_my_percent))
        assertEquals(wins(50), text(view, R.id.tv_your_percent))
    }

    @Test
    fun matchesAreAskedForTheOpponentWithoutSpacesOrSlashes() {
        // The API names the doubles team "Clarke / Gray" as ClarkeGray.
        val view = sheet(TourneyH2H(lossCount = 0, matchCount = 1, opponent = "Clarke / Gray", winCount = 1)).requireView()
        assertEquals(listOf("Clarke / Gray"), rows(view.findViewById<RecyclerView>(R.id.rv_practice_matches), R.id.tv_player_that))
    }
}
