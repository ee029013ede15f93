/*
 * Passes practice-match requests straight through to PracticeMatchesRepo, and each method returns
 * the repository's LiveData of Resource unchanged. The only state kept here is
 * currentAppliedFilter, which has no value until a caller sets it. Nothing is cached at this
 * layer, so each call returns whatever LiveData the repository hands back for it.
 */
package com.velvobex.tennislocker.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.velvobex.tennislocker.Resource
import com.velvobex.tennislocker.data.repositories.PracticeMatchesRepo
import com.velvobex.tennislocker.models.DoublesPracticeMatch
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.models.PracticeMatch
import com.velvobex.tennislocker.models.PracticeMatchOpponent
import com.velvobex.tennislocker.models.PracticeSession
import com.velvobex.tennislocker.models.SinglesPracticeMatch
import com.velvobex.tennislocker.models.TennisLockerYear
import com.velvobex.tennislocker.models.enums.MatchMode
import com.velvobex.tennislocker.models.enums.TennisMatchResult
import com.velvobex.tennislocker.models.retrofit.NewSinglePracticeMatch
import com.velvobex.tennislocker.ui.fragments.PracticeSessionsFragment
import javax.inject.Inject

/**
 * Extends plain ViewModel, not the BaseViewModel that the calendar and ranking view models use.
 */
class PracticeMatchesViewModel @Inject constructor(private val practiceMatchesRepo: PracticeMatchesRepo): ViewModel() {
    /**
     * Null until a caller sets it, so readers must handle a missing filter.
     */
    val currentAppliedFilter:MutableLiveData<PracticeSessionsFragment.AppliedFilter> = MutableLiveData()

    /**
     * The save result is a list of singles matches, not only the one match that was saved.
     */
    fun saveSinglesPracticeMatch(newSinglePracticeMatch: NewSinglePracticeMatch):LiveData<Resource<List<SinglesPracticeMatch>>> = practiceMatchesRepo.saveSinglesPracticeMatch(newSinglePracticeMatch)
    fun loadPracticeSessionMatches(matchMode:MatchMode,practiceSession: PracticeSession):LiveData<Resource<List<PracticeMatch>>> = practiceMatchesRepo.loadPracticeSessionMatches(matchMode, practiceSession)
    fun getPracticeSessionYears():LiveData<Resource<List<TennisLockerYear>>> = practiceMatchesRepo.getPracticeSessionYears()
    fun getPracticeSessionsByYear(facilityId:Long, year:Int):LiveData<Resource<List<PracticeSession>>> = practiceMatchesRepo.getPracticeSessionsByYear(facilityId, year)
    /**
     * The name says match session, but it calls savePracticeSession and forwards only the name.
     */
    fun savePracticeMatchSession(name:String):LiveData<Resource<PracticeSession>> = practiceMatchesRepo.savePracticeSession(name)
    /**
     * The year-based queries take a whole Player rather than an id; the repository decides which
     * of its fields are used.
     */
    fun getOpponentListByYearAndMode(player:Player, matchMode:MatchMode, year:Int):LiveData<Resource<List<PracticeMatchOpponent>>> = practiceMatchesRepo.getOpponentListByYearAndMode(player, matchMode, year)
    fun loadSinglesPracticeMatchesByYear(player:Player, year:Int, result:TennisMatchResult):LiveData<Resource<List<SinglesPracticeMatch>>> = practiceMatchesRepo.loadSinglesPracticeMatchesByYear(player, year, result)
    fun loadSinglesPracticeMatchesByYearAndOpponent(player:Player, year:Int, result:TennisMatchResult, practiceMatchOpponent:PracticeMatchOpponent):LiveData<Resource<List<SinglesPracticeMatch>>> = practiceMatchesRepo.loadSinglesPracticeMatchesByYearAndOpponent(player, year, result, practiceMatchOpponent)
    /**
     * Like loadSinglesPracticeMatchesByYearAndOpponent, but it takes any MatchMode and returns the
     * general PracticeMatch list type.
     */
    fun loadPracticeMatchesByYearAndOpponet(player:Player,
                                            year:Int,mode:MatchMode,
                                            result:TennisMatchResult,
                                            practiceMatchOpponent:PracticeMatchOpponent):LiveData<Resource<List<PracticeMatch>>> = practiceMatchesRepo.loadPracticeMatchesByYearAndOpponet(player, year, mode, result, practiceMatchOpponent)
    /**
     * Both updates return Resource<Void>, so a result carries no payload back to the caller.
     */
    fun updateDoublesPracticeMatch(practiceMatch:DoublesPracticeMatch):LiveData<Resource<Void>> = practiceMatchesRepo.updateDoublesPracticeMatch(practiceMatch)
    fun updateSinglesPracticeMatch(practiceMatch:SinglesPracticeMatch):LiveData<Resource<Void>> = practiceMatchesRepo.updateSinglesPracticeMatch(practiceMatch)
}
