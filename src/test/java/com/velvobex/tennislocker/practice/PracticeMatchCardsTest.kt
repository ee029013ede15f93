/*
 * Checks PracticeMatchesAdapter's card binding on its own, outside any screen flow. Each test
 * creates a holder on a plain FrameLayout parent, binds one position and reads the card's
 * TextViews. Matches are parsed from JSON with Gson, and the adapter's playerId decides which
 * side's coach comment a card shows.
 */
package com.velvobex.tennislocker.practice

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.models.DoublesPracticeMatch
import com.velvobex.tennislocker.models.SinglesPracticeMatch
import com.velvobex.tennislocker.ui.adapters.PracticeMatchesAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Practice match cards: score, court, result and the coach's comment for the player viewing. */
@RunWith(RobolectricTestRunner::class)
class PracticeMatchCardsTest {

    /**
     * A plain activity that gives the adapter its context and the holders their parent.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * Every position is created with view type 0, and each call builds a fresh holder, so a change
     * to the adapter is seen at once.
     */
    private fun card(adapter: PracticeMatchesAdapter, position: Int): View {
        val holder = adapter.onCreateViewHolder(FrameLayout(activity), 0)
        adapter.onBindViewHolder(holder, position)
        return holder.itemView
    }

    private val singles = Gson().fromJson("""{"id":1,"playerOneId":10,"playerTwoId":11,"winnerId":10,
        "playerOneFirstName":"Ann","playerOneLastName":"Lee","playerTwoFirstName":"Bea","playerTwoLastName":"Diaz",
        "playerOneSetOneScore":6,"playerTwoSetOneScore":4,"playerOneSetTwoScore":6,"playerTwoSetTwoScore":3,
        "courtNumber":"4","courtType":"Clay","coachCommentsToPlayerOne":"attack the net","coachCommentsToPlayerTwo":"keep it deep"}""",
            SinglesPracticeMatch::class.java)

    private val doubles = Gson().fromJson("""{"id":2,"teamOneId":1,"teamTwoId":2,"winnerId":2,
        "teamOnePlayerOneId":10,"teamOnePlayerTwoId":12,"teamTwoPlayerOneId":11,"teamTwoPlayerTwoId":13,
        "setOneTeamOneScore":2,"setOneTeamTwoScore":6,"coachCommentsToTeamOne":"talk more","coachCommentsToTeamTwo":"poach"}""",
            DoublesPracticeMatch::class.java)

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    @Test
    fun aCardShowsTheScoresCourtResultAndTheViewersOwnComment() {
        // Player 11 is Bea Diaz, player two of the singles match and the first player of team two
        // in doubles.
        val adapter = PracticeMatchesAdapter(activity).apply { practiceMatches = listOf(singles, doubles); playerId = 11 }
        val first = card(adapter, 0)
        assertEquals("Ann Lee", text(first, R.id.tv_player_this_name))
        // The JSON holds no set-three scores, so both set-three cells are empty strings.
        assertEquals(listOf("6", "6", "", "4", "3", ""), listOf(R.id.tv_player_this_s1_score, R.id.tv_player_this_s2_score,
                R.id.tv_player_this_s3_score, R.id.tv_player_that_s1_score, R.id.tv_player_that_s2_score, R.id.tv_player_that_s3_score).map { text(first, it) })
        assertEquals("Court 4 Clay", text(first, R.id.tv_match_court))
        assertEquals(activity.getString(R.string.complete), text(first, R.id.tv_match_state))
        // Since the viewer is player two, the card shows coachCommentsToPlayerTwo.
        assertEquals("keep it deep", text(first, R.id.tv_coach_comments_1))

        val second = card(adapter, 1)
        assertEquals("poach", text(second, R.id.tv_coach_comments_1))
        // Player 12 is on team one, so the freshly bound doubles card switches to team one's
        // comment.
        adapter.playerId = 12
        assertEquals("talk more", text(card(adapter, 1), R.id.tv_coach_comments_1))
    }

    @Test
    fun aMatchWithoutCommentsHasNothingToFlipAndNoWinnerIsUnfinished() {
        // Only ids are given: no scores, court, winner or comments.
        val bare = Gson().fromJson("""{"id":3,"playerOneId":10,"playerTwoId":11}""", SinglesPracticeMatch::class.java)
        val view = card(PracticeMatchesAdapter(activity).apply { practiceMatches = listOf(bare); playerId = 10 }, 0)
        // With no comment to show, the flip button is hidden.
        assertEquals(View.GONE, view.findViewById<View>(R.id.bt_flip_card_to_back).visibility)
        assertEquals(activity.getString(R.string.court_unassigned), text(view, R.id.tv_match_court))
        assertEquals(activity.getString(R.string.did_not_finish), text(view, R.id.tv_match_state))
    }
}
