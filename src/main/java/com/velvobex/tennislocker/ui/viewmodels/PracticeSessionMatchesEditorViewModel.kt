/*
 * Edits one practice match, either singles or doubles, in memory and then sends it to
 * PracticeMatchesRepo. A caller sets one of singlesPracticeMatch or doublePracticeMatch. Every
 * editing method checks singles first, so when both are set only the singles match changes. Edits
 * change the held object in place, and the update methods send that same object, so all edits must
 * be made before updateSinglePracticeMatch or updateDoublePracticeMatch is called.
 */
package com.velvobex.tennislocker.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.velvobex.tennislocker.Resource
import com.velvobex.tennislocker.data.repositories.PracticeMatchesRepo
import com.velvobex.tennislocker.models.DoublesPracticeMatch
import com.velvobex.tennislocker.models.SinglesPracticeMatch
import javax.inject.Inject

class PracticeSessionMatchesEditorViewModel @Inject constructor(val matchesRepo: PracticeMatchesRepo): ViewModel(){
    val singlesPracticeMatch: MutableLiveData<SinglesPracticeMatch> = MutableLiveData()
    val doublePracticeMatch: MutableLiveData<DoublesPracticeMatch> = MutableLiveData()

    /**
     * Returns null instead of a LiveData when no singles match is held, so callers must check for
     * null before observing.
     */
    fun updateSinglePracticeMatch():LiveData<Resource<Void>>?{
        if (singlesPracticeMatch.value != null){
            return matchesRepo.updateSinglesPracticeMatch(singlesPracticeMatch.value!!)
        }else return null
    }

    fun updateDoublePracticeMatch():LiveData<Resource<Void>>?{
        if (doublePracticeMatch.value != null){
            return matchesRepo.updateDoublesPracticeMatch(doublePracticeMatch.value!!)
        }else return null
    }

    /**
     * Changes the note without reassigning value, so observers of the match are not notified. The
     * note leaves the view model only with the next update call.
     */
    fun updateNotePlayerOne(changed:String?){
        if (singlesPracticeMatch.value != null){
            singlesPracticeMatch.value?.coachCommentsToPlayerOne = changed
        }else if (doublePracticeMatch.value != null){
            doublePracticeMatch.value?.coachCommentsToTeamOne = changed
        }
    }

    fun updateNotePlayerTwo(changed:String?){
        if (singlesPracticeMatch.value != null){
            singlesPracticeMatch.value?.coachCommentsToPlayerTwo = changed
        }else if (doublePracticeMatch.value != null){
            doublePracticeMatch.value?.coachCommentsToTeamTwo = changed
        }
    }

    /**
     * Writes both set-one scores, then reassigns the same object to value so that observers are
     * notified; changing fields in place triggers nothing on its own. Example: updateScore1st(6,
     * 4) on a singles match sets playerOneSetOneScore to 6 and playerTwoSetOneScore to 4, then
     * emits the match.
     */
    fun updateScore1st(playerOneScore: Int, playerTwoScore:Int){
        if (singlesPracticeMatch.value != null){
            singlesPracticeMatch.value?.playerOneSetOneScore = playerOneScore
            singlesPracticeMatch.value?.playerTwoSetOneScore = playerTwoScore
            singlesPracticeMatch.value = singlesPracticeMatch.value
        }else if (doublePracticeMatch.value != null){
            doublePracticeMatch.value?.setOneTeamOneScore = playerOneScore
            doublePracticeMatch.value?.setOneTeamTwoScore = playerTwoScore
            doublePracticeMatch.value = doublePracticeMatch.value
        }
    }

    /**
     * Follows the same pattern as updateScore1st for set two. On a doubles match the first
     * argument goes to team one.
     */
    fun updateScore2st(playerOneScore: Int, playerTwoScore:Int){
        if (singlesPracticeMatch.value != null){
            singlesPracticeMatch.value?.playerOneSetTwoScore = playerOneScore
            singlesPracticeMatch.value?.playerTwoSetTwoScore = playerTwoScore
            singlesPracticeMatch.value = singlesPracticeMatch.value
        }else if (doublePracticeMatch.value != null){
            doublePracticeMatch.value?.setTwoTeamOneScore = playerOneScore
            doublePracticeMatch.value?.setTwoTeamTwoScore = playerTwoScore
            doublePracticeMatch.value = doublePracticeMatch.value
        }
    }

    fun updateScore3st(playerOneScore: Int, playerTwoScore:Int){
        if (singlesPracticeMatch.value != null){
            singlesPracticeMatch.value?.playerOneSetThreeScore = playerOneScore
            singlesPracticeMatch.value?.playerTwoSetThreeScore = playerTwoScore
            singlesPracticeMatch.value = singlesPracticeMatch.value
        }else if (doublePracticeMatch.value != null){
            doublePracticeMatch.value?.setThreeTeamOneScore = playerOneScore
            doublePracticeMatch.value?.setThreeTeamTwoScore = playerTwoScore
            doublePracticeMatch.value = doublePracticeMatch.value
        }
    }

    /**
     * Unlike the note methods, it takes non-null strings and sets both sides at once. Like them,
     * it does not notify observers.
     */
    fun updateComments(playerOneComments: String, playerTwoComments:String){
        if (singlesPracticeMatch.value != null){
            singlesPracticeMatch.value?.coachCommentsToPlayerOne = playerOneComments
            singlesPracticeMatch.value?.coachCommentsToPlayerTwo = playerTwoComments
        }else if (doublePracticeMatch.value != null){
            doublePracticeMatch.value?.coachCommentsToTeamOne = playerOneComments
            doublePracticeMatch.value?.coachCommentsToTeamTwo = playerTwoComments
        }
    }
}
