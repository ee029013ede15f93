/*
 * Builds one coach form in singles mode with three of the four players and two sets of games. It
 * converts the form to a singles match and, through a copy in doubles mode, to a doubles match.
 * The tests compare the ids, games and comments each conversion carries.
 */
package com.velvobex.tennislocker.practice

import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.models.enums.MatchMode
import com.velvobex.tennislocker.ui.viewmodels.CreatePracticeMatchViewModel.NewPracticeMatchPresenter
import org.junit.Assert.assertEquals
import org.junit.Test

/** What the coach's new-match form sends: singles takes the first player of each side, doubles all four; an unpicked player goes as 0. */
class NewPracticeMatchTest {

    /**
     * Only the id is set; it is all the conversions read from a player.
     */
    private fun player(id: Long) = Player(playerId = id)

    /**
     * Team two's second player and any third set are left unset.
     */
    private val form = NewPracticeMatchPresenter(matchMode = MatchMode.SINGLES, practiceMatchSessionId = 42, courtId = 3,
            teamOnePlayerOne = player(10), teamOnePlayerTwo = player(12), teamTwoPlayerOne = player(11),
            teamOneSetOneGameScore = 6, teamTwoSetOneGameScore = 4, teamOneSetTwoGameScore = 7, teamTwoSetTwoGameScore = 5,
            coachCommentsToTeamOne = "attack", coachCommentsToTeamTwo = "defend")

    @Test
    fun singlesSendsTheFirstPlayerOfEachSideWithTheirGames() {
        val match = form.asSinglesPracticeMatch()
        assertEquals(42L, match.practiceMatchSessionId)
        assertEquals(3L, match.courtId)
        // Singles takes team one's first player, 10, and team two's first player, 11; player 12 is
        // left out.
        assertEquals(10L to 11L, match.playerOneId to match.playerTwoId)
        // Games pair up as team one against team two per set; the unset third set is null on both
        // sides.
        assertEquals(listOf(6, 4, 7, 5, null, null), listOf(match.playerOneSetOneScore, match.playerTwoSetOneScore,
                match.playerOneSetTwoScore, match.playerTwoSetTwoScore, match.playerOneSetThreeScore, match.playerTwoSetThreeScore))
        assertEquals("attack" to "defend", match.coachCommentsToPlayerOne to match.coachCommentsToPlayerTwo)
    }

    @Test
    fun doublesSendsBothTeamsAndAnUnpickedPlayerAsZero() {
        // copy() changes only the mode, so the players, games and comments are those of the
        // singles test.
        val match = form.copy(matchMode = MatchMode.DOUBLES).asDoublesPracticeMatch()
        // The unpicked fourth player goes as 0, not null.
        assertEquals(listOf(10L, 12L, 11L, 0L), listOf(match.teamOnePlayerOneId, match.teamOnePlayerTwoId,
                match.teamTwoPlayerOneId, match.teamTwoPlayerTwoId))
        assertEquals(6 to 4, match.teamOneSetOneGameScore to match.teamTwoSetOneGameScore)
        assertEquals("defend", match.coachCommentsToTeamTwo)
    }
}
