/*
 * Builds the match editor view model over a repository whose preferences and DAOs fail on any call
 * and whose executors run work inline. Each test places a match in the view model's held value,
 * calls the update methods, and reads the same held value back. The singles and doubles fixtures
 * come from JSON through Gson, so only the fields listed there are set. Which match is held
 * decides where an edit lands, and with none held both save methods return null.
 */
package com.velvobex.tennislocker.practice

import com.google.gson.Gson
import com.velvobex.tennislocker.AppExecutors
import com.velvobex.tennislocker.data.local.db.dao.PracticeMatchDao
import com.velvobex.tennislocker.data.local.db.dao.PracticeSessionDao
import com.velvobex.tennislocker.data.local.db.dao.YearDao
import com.velvobex.tennislocker.data.local.pref.PrefHelper
import com.velvobex.tennislocker.data.remote.services.PracticeMatchesService
import com.velvobex.tennislocker.data.repositories.PracticeMatchesRepo
import com.velvobex.tennislocker.models.DoublesPracticeMatch
import com.velvobex.tennislocker.models.SinglesPracticeMatch
import com.velvobex.tennislocker.ui.viewmodels.PracticeSessionMatchesEditorViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import java.lang.reflect.Proxy
import java.util.concurrent.Executor

/** The coach's match editor: a picked set score lands in that set of the match being edited, singles before doubles. */
@RunWith(RobolectricTestRunner::class)
class PracticeSessionMatchesEditorViewModelTest {

    /**
     * Replaced in setUp before every test, so no match carries over from one test to the next.
     */
    private lateinit var viewModel: PracticeSessionMatchesEditorViewModel

    /** The editor's rules don't reach the store; its collaborators are inert. */
    private inline fun <reified T> unused(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
        throw AssertionError("${m.name} is not part of the editor's rules")
    } as T

    @Before
    fun setUp() {
        // Runs each task on the calling thread before execute returns, so work the repository
        // hands to any of the three executor slots is done by the time the test reads a result.
        val direct = Executor { it.run() }
        // A Retrofit proxy of the service interface with no converter; building it sends nothing.
        val service = Retrofit.Builder().baseUrl("http://localhost/").build().create(PracticeMatchesService::class.java)
        // Any call from the repository into the preferences or a DAO throws an AssertionError
        // naming the method, which fails the test.
        viewModel = PracticeSessionMatchesEditorViewModel(PracticeMatchesRepo(unused<PrefHelper>(), AppExecutors(direct, direct, direct),
                unused<PracticeSessionDao>(), unused<PracticeMatchDao>(), unused<YearDao>(), service))
    }

    /**
     * Set one already holds 1–2, so the first test also shows that a picked score replaces an
     * earlier one rather than adding to it.
     */
    private fun singles() = Gson().fromJson("""{"id":7,"playerOneId":10,"playerTwoId":11,"playerOneSetOneScore":1,"playerTwoSetOneScore":2}""",
            SinglesPracticeMatch::class.java)

    /**
     * Only ids are given, so every score and comment starts unset, and the null checks below show
     * which fields an edit left alone.
     */
    private fun doubles() = Gson().fromJson("""{"id":8,"teamOneId":1,"teamTwoId":2}""", DoublesPracticeMatch::class.java)

    @Test
    fun eachSetScoreGoesToItsOwnSetOfTheSinglesMatch() {
        viewModel.singlesPracticeMatch.value = singles()
        // The suffixes 1st, 2st and 3st pick sets one, two and three; the first argument is player
        // one's games and the second is player two's.
        viewModel.updateScore1st(6, 4)
        viewModel.updateScore2st(3, 6)
        viewModel.updateScore3st(7, 5)

        val match = viewModel.singlesPracticeMatch.value!!
        // Read in set order, with player one before player two within each set: 6–4, 3–6, 7–5.
        assertEquals(listOf(6, 4, 3, 6, 7, 5), listOf(match.playerOneSetOneScore, match.playerTwoSetOneScore,
                match.playerOneSetTwoScore, match.playerTwoSetTwoScore, match.playerOneSetThreeScore, match.playerTwoSetThreeScore))
    }

    @Test
    fun aDoublesMatchTakesTheScoresPerTeam() {
        viewModel.doublePracticeMatch.value = doubles()
        // With only doubles held, 6 goes to team one and 2 to team two of set two, while set one
        // stays null.
        viewModel.updateScore2st(6, 2)
        viewModel.updateNotePlayerOne("serve wider")
        viewModel.updateNotePlayerTwo("move up")

        val match = viewModel.doublePracticeMatch.value!!
        assertEquals(6, match.setTwoTeamOneScore)
        assertEquals(2, match.setTwoTeamTwoScore)
        assertNull(match.setOneTeamOneScore)
        assertEquals("serve wider", match.coachCommentsToTeamOne)
        assertEquals("move up", match.coachCommentsToTeamTwo)
    }

    @Test
    fun withBothMatchesHeldOnlyTheSinglesIsEdited() {
        viewModel.singlesPracticeMatch.value = singles()
        viewModel.doublePracticeMatch.value = doubles()
        viewModel.updateScore1st(0, 6)
        // The second comment goes to player two of the singles match.
        viewModel.updateComments("a", "b")

        assertEquals(0, viewModel.singlesPracticeMatch.value!!.playerOneSetOneScore)
        assertEquals("b", viewModel.singlesPracticeMatch.value!!.coachCommentsToPlayerTwo)
        // While a singles match is held, no edit reaches the doubles match, neither scores nor
        // comments.
        assertNull(viewModel.doublePracticeMatch.value!!.setOneTeamOneScore)
        assertNull(viewModel.doublePracticeMatch.value!!.coachCommentsToTeamOne)
    }

    @Test
    fun nothingIsSavedWithoutAMatchToEdit() {
        // Nothing has been placed in either held value, so neither save method has a match to
        // send.
        assertNull(viewModel.updateSinglePracticeMatch())
        assertNull(viewModel.updateDoublePracticeMatch())
    }
}
