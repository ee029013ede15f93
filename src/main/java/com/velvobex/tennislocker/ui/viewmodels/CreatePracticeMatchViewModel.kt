/*
 * Keeps one practice match being entered as a single LiveData value, changes it field by field,
 * and saves it as a singles or doubles request through the matches repository. Each update method
 * changes the current match object in place and then assigns it back, so observers get a new
 * value. Nothing here sets a first value. Until something else stores a match, every update does
 * nothing and the save returns null. Changing the match mode swaps in a fresh object, so it should
 * come before the other updates.
 */
package com.velvobex.tennislocker.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.velvobex.tennislocker.Resource
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.data.repositories.FacilityRepo
import com.velvobex.tennislocker.data.repositories.PracticeMatchesRepo
import com.velvobex.tennislocker.models.Court
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.models.enums.MatchMode
import com.velvobex.tennislocker.models.retrofit.NewDoublesPracticeMatch
import com.velvobex.tennislocker.models.retrofit.NewSinglePracticeMatch

import javax.inject.Inject

class CreatePracticeMatchViewModel @Inject constructor(
    val matchesRepo: PracticeMatchesRepo,
    facilityRepo: FacilityRepo
) : ViewModel() {

    /**
     * Holds the match being entered. Singles and doubles share this one object, and the save reads
     * it when it runs.
     */
    val newPracticeMatch = MutableLiveData<NewPracticeMatchPresenter>()
    val courtsList: MutableList<Court> = mutableListOf()
    val courts = facilityRepo.getCourts()

    fun updateScore1st(
        playerOneScore: Int,
        playerTwoScore: Int
    ) {
        // Reassigning the same object after apply is what makes observers fire. If the value is
        // null, the safe call skips the change and null is stored again. The other update methods
        // follow the same pattern.
        newPracticeMatch.value = newPracticeMatch.value?.apply {
            teamOneSetOneGameScore = playerOneScore
            teamTwoSetOneGameScore = playerTwoScore
        }
    }

    fun updateScore2nd(
        playerOneScore: Int,
        playerTwoScore: Int
    ) {
        newPracticeMatch.value = newPracticeMatch.value?.apply {
            teamOneSetTwoGameScore = playerOneScore
            teamTwoSetTwoGameScore = playerTwoScore
        }
    }

    fun updateScore3rd(
        playerOneScore: Int,
        playerTwoScore: Int
    ) {
        newPracticeMatch.value = newPracticeMatch.value?.apply {
            teamOneSetThreeGameScore = playerOneScore
            teamTwoSetThreeGameScore = playerTwoScore
        }
    }

    fun updateComments(
        coachCommentsTeamOne: String?,
        coachCommentsTeamTwo: String?
    ) {
        newPracticeMatch.value = newPracticeMatch.value?.apply {
            coachCommentsToTeamOne = coachCommentsTeamOne
            coachCommentsToTeamTwo = coachCommentsTeamTwo
        }
    }

    fun updateCourt(courtId: Long) {
        newPracticeMatch.value = newPracticeMatch.value?.apply {
            this.courtId = courtId
        }
    }

    fun updateTeamOne(
        playerOne: Player,
        playerTwo: Player
    ) {
        newPracticeMatch.value = newPracticeMatch.value?.apply {
            teamOnePlayerOne = playerOne
            teamOnePlayerTwo = playerTwo
        }
    }

    fun updateTeamTwo(
        playerOne: Player,
        playerTwo: Player
    ) {
        newPracticeMatch.value = newPracticeMatch.value?.apply {
            teamTwoPlayerOne = playerOne
            teamTwoPlayerTwo = playerTwo
        }
    }

    fun updatePlayerOne(
        player: Player
    ) {
        // Singles reads its player one from this team-one slot.
        newPracticeMatch.value = newPracticeMatch.value?.apply {
            teamOnePlayerOne = player
        }
    }

    fun updatePlayerTwo(
        player: Player
    ) {
        // Singles reads its player two from this team-two first slot, not from the team-one second
        // slot.
        newPracticeMatch.value = newPracticeMatch.value?.apply {
            teamTwoPlayerOne = player
        }
    }

    fun updateMatchMode(matchMode: MatchMode) {
        // Picking the mode that is already set keeps everything entered so far. Any other mode
        // resets players, scores, court and comments to defaults and keeps only the session id. A
        // match must already exist, or the !! throws.
        if (newPracticeMatch.value?.matchMode == matchMode) return
        newPracticeMatch.value = NewPracticeMatchPresenter(
            matchMode = matchMode,
            practiceMatchSessionId = newPracticeMatch.value?.practiceMatchSessionId!!
        )
    }

    /**
     * Returns null when no match exists. Singles returns the repository's save stream as it is.
     * Doubles returns a stream that switches on each save emission.
     */
    fun createNewPracticeMatch(): LiveData<out Resource<Any?>>? =
        newPracticeMatch.value?.let { match ->
            if (match.matchMode == MatchMode.SINGLES) {
                matchesRepo.saveSinglesPracticeMatch(
                    match.asSinglesPracticeMatch()
                )
            } else {
                // Doubles matches are saved first, then updated using the id returned by the save
                Transformations.switchMap(matchesRepo.saveDoublesPracticeMatch(match.asDoublesPracticeMatch())) {
                    // A null resource has no status, so it falls to the error branch.
                    when (it?.status) {
                        Status.SUCCESS -> {
                            // This changes the shared match object without assigning it back, so
                            // observers are not told. Later reads and conversions still see the
                            // new id, and the update sends the whole doubles match again with it.
                            match.practiceMatchSessionId = it.data!!
                            matchesRepo.updateDoublesPracticeMatch2(
                                match.asDoublesPracticeMatch()
                            )
                        }
                        // While the save is in progress, a fresh LiveData reports LOADING, so
                        // callers see a loading state before the update starts.
                        Status.LOADING -> MutableLiveData<Resource<Any?>>().apply {
                            value = Resource<Any?>(status = Status.LOADING)
                        }
                        else -> MutableLiveData<Resource<Any?>>().apply {
                            // Any status other than SUCCESS or LOADING ends here. It passes on the
                            // save's message as an ERROR.
                            value = Resource<Any?>(status = Status.ERROR, message = it.message)
                        }
                    }
                }
            }
        }

    /**
     * Every field is a var because the view model's update methods change it in place. Scores and
     * comments stay null until they are set.
     */
    data class NewPracticeMatchPresenter(
        var matchMode: MatchMode = MatchMode.SINGLES,
        var practiceMatchSessionId: Long = 0,
        var courtId: Long = 0,
        var teamOnePlayerOne: Player? = null,
        var teamOnePlayerTwo: Player? = null,
        var teamTwoPlayerOne: Player? = null,
        var teamTwoPlayerTwo: Player? = null,
        var teamOneSetOneGameScore: Int? = null,
        var teamTwoSetOneGameScore: Int? = null,
        var teamOneSetTwoGameScore: Int? = null,
        var teamTwoSetTwoGameScore: Int? = null,
        var teamOneSetThreeGameScore: Int? = null,
        var teamTwoSetThreeGameScore: Int? = null,
        var coachCommentsToTeamOne: String? = null,
        var coachCommentsToTeamTwo: String? = null
    ) {
        /**
         * A missing player becomes id 0. For example, if no second team-one player is chosen,
         * teamOnePlayerTwoId is 0. Null scores and comments pass through unchanged.
         */
        fun asDoublesPracticeMatch() = NewDoublesPracticeMatch(
            practiceMatchSessionId = practiceMatchSessionId,
            courtId = courtId,
            teamOnePlayerOneId = teamOnePlayerOne?.playerId ?: 0,
            teamOnePlayerTwoId = teamOnePlayerTwo?.playerId ?: 0,
            teamTwoPlayerOneId = teamTwoPlayerOne?.playerId ?: 0,
            teamTwoPlayerTwoId = teamTwoPlayerTwo?.playerId ?: 0,
            teamOneSetOneGameScore = teamOneSetOneGameScore,
            teamTwoSetOneGameScore = teamTwoSetOneGameScore,
            teamOneSetTwoGameScore = teamOneSetTwoGameScore,
            teamTwoSetTwoGameScore = teamTwoSetTwoGameScore,
            teamOneSetThreeGameScore = teamOneSetThreeGameScore,
            teamTwoSetThreeGameScore = teamTwoSetThreeGameScore,
            coachCommentsToTeamOne = coachCommentsToTeamOne,
            coachCommentsToTeamTwo = coachCommentsToTeamTwo
        )

        /**
         * Only the first player of each team is used, and the second-player slots are ignored.
         * Team comments become the player comments, and a missing player again becomes id 0.
         */
        fun asSinglesPracticeMatch() = NewSinglePracticeMatch(
            practiceMatchSessionId = practiceMatchSessionId,
            courtId = courtId,
            playerOneId = teamOnePlayerOne?.playerId ?: 0,
            playerTwoId = teamTwoPlayerOne?.playerId ?: 0,
            playerOneSetOneScore = teamOneSetOneGameScore,
            playerTwoSetOneScore = teamTwoSetOneGameScore,
            playerOneSetTwoScore = teamOneSetTwoGameScore,
            playerTwoSetTwoScore = teamTwoSetTwoGameScore,
            playerOneSetThreeScore = teamOneSetThreeGameScore,
            playerTwoSetThreeScore = teamTwoSetThreeGameScore,
            coachCommentsToPlayerOne = coachCommentsToTeamOne,
            coachCommentsToPlayerTwo = coachCommentsToTeamTwo
        )
    }
}
