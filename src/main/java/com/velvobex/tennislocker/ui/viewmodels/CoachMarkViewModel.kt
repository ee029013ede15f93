/*
 * Forwards the once-only coach-mark checks to CoachMarkRepo and holds LiveData signals that
 * screens use to trigger or continue coach marks. The fields are public MutableLiveData, so any
 * code that holds this instance can post a value, and every observer of the same instance receives
 * it.
 */
package com.velvobex.tennislocker.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.velvobex.tennislocker.data.repositories.CoachMarkRepo
import com.velvobex.tennislocker.data.repositories.CoachMarkedScreen
import javax.inject.Inject

class CoachMarkViewModel @Inject constructor(private val coachMarkRepo: CoachMarkRepo) : ViewModel(){

    /**
     * The return type and the persistence of the shown flag both come from CoachMarkRepo.
     */
    fun shouldShowCoachMark(coachMarkedScreen: CoachMarkedScreen) = coachMarkRepo.shouldShowCoachMark(coachMarkedScreen)
    fun setShowedCoachMark(coachMarkedScreen: CoachMarkedScreen) = coachMarkRepo.setShowedCoachMark(coachMarkedScreen)

    /**
     * These String triggers are only stored and passed on; no value is checked or parsed here.
     */
    val showCoachMarkFilterFromFitness = MutableLiveData<String>()
    val showCoachMarkFilterFromPracticeMatch = MutableLiveData<String>()
    val showCoachMarkFilterFromFileShare = MutableLiveData<String>()
    val showCoachMarkFilterFromGoal = MutableLiveData<String>()
    val showCoachMarkFilterFromCalendar = MutableLiveData<String>()
    val showCoachMarkFilterFromTournamentMatch = MutableLiveData<String>()
    val showCoachMarkFilterFromTournamentH2H = MutableLiveData<String>()
    val showCoachMarkFilterFromTournamentAnalytics = MutableLiveData<String>()
    val showCoachMarkFilterFromLeaderboard = MutableLiveData<String>()
    val showCoachMarkFilterFromVideoAnlysic = MutableLiveData<String>()
    /**
     * The Boolean flags signal whether a multi-step coach mark should go on for the fitness,
     * practice-match and goal screens.
     */
    val showContinueCoachMarkFitness = MutableLiveData<Boolean>()
    val showContinueCoachMarkPracticeMatch = MutableLiveData<Boolean>()
    val showContinueCoachMarkGoal = MutableLiveData<Boolean>()
}
