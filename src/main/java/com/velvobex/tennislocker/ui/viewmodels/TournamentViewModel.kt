/*
 * Holds the state shared by the tournament and head-to-head screens and forwards every load
 * request to TournamentRepo. Filter choices and result lists live in MutableLiveData so the filter
 * dialogs and the list screens can observe the same values, while the current selections are plain
 * fields that are read and written directly. Each load method returns whatever the matching
 * repository call returns, with no caching or transformation added here.
 */
package com.velvobex.tennislocker.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.velvobex.tennislocker.data.repositories.TournamentRepo
import com.velvobex.tennislocker.models.H2HMatch
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.models.TennisTournament
import com.velvobex.tennislocker.models.TourneyH2H
import com.velvobex.tennislocker.models.enums.MatchDraw
import com.velvobex.tennislocker.models.enums.MatchMode
import com.velvobex.tennislocker.models.enums.TennisMatchResult
import com.velvobex.tennislocker.ui.dialogs.filters.H2HFilterDialogFragment
import com.velvobex.tennislocker.ui.dialogs.filters.PlayerTournamentsFilterDialogFragment
import com.velvobex.tennislocker.ui.dialogs.filters.TournamentMatchesFilterDialog

import java.util.Calendar

import javax.inject.Inject

class TournamentViewModel @Inject constructor(private val tournamentRepo: TournamentRepo) :
    ViewModel() {

    val applyFilterYear = MutableLiveData<PlayerTournamentsFilterDialogFragment.AppliedFilter>()
    /**
     * Starts with a value so observers get a filter as soon as they subscribe, without waiting for
     * the dialog to post one; applyFilterYear has no initial value and emits nothing until it is
     * set.
     */
    val applyFilter = MutableLiveData<H2HFilterDialogFragment.ApplyFilter>().apply {
        value = H2HFilterDialogFragment.ApplyFilter(0)
    }
    val applyFilterTournamentMatches = MutableLiveData<TournamentMatchesFilterDialog.ApplyFilter>().apply {
        value = TournamentMatchesFilterDialog.ApplyFilter()
    }
    val tennisTournamentList = MutableLiveData<List<TennisTournament>>()
    val tourneyH2Hlist= MutableLiveData<List<TourneyH2H>>()
    val h2hMatches= MutableLiveData<List<H2HMatch>>()

    /**
     * These selections are not LiveData, so changing them notifies no observer; a screen must read
     * them after another screen has set them.
     */
    var currentH2H: TourneyH2H?=null

    var currentH2HMatch: H2HMatch? = null
    var player: Player?=null


    fun loadH2HList(playerId: Long) = tournamentRepo.getH2HList(playerId)

    /**
     * The tournament id defaults to 0L and the three string filters default to "all", and all of
     * them are passed to the repository unchanged; the opponent string has no default, so every
     * caller must supply it.
     */
    fun loadH2HMatch(playerId: Long, tournamentId: Long = 0L,
                      consolationStr: String = "all",
                      resultStr: String = "all",
                      eventTypeStr: String = "all",
                      opponentStr: String, ) = tournamentRepo.loadH2HMathes(playerId,tournamentId, consolationStr, resultStr, eventTypeStr, opponentStr)

    fun loadTournamentsByPlayerAndYear(player: Player, year: Int) =
        tournamentRepo.loadTournamentsByPlayerAndYear(player, year)

    fun loadTournamentYearsByPlayer(player: Player) =
        tournamentRepo.loadTournamentYearsForPlayer(player)

    fun loadPlayerTournamentMatchesByModeAndDraw(
        player: Player,
        tournament: TennisTournament,
        matchMode: MatchMode,
        tennisMatchResult: TennisMatchResult,
        draw: MatchDraw
    ) = tournamentRepo.loadPlayerTournamentMatchesByModeAndDraw(player, tournament, matchMode, tennisMatchResult, draw)

    fun loadPlayerOpponentsByYear(player: Player, year: Int, matchMode: MatchMode) =
        tournamentRepo.loadPlayerOpponentsByYear(player, year, matchMode)

    /**
     * The two Calendar bounds are passed on as given, with no check here that the start comes
     * before the end.
     */
    fun loadTotalMatchesByRange(player: Player, startYear: Calendar, endYear: Calendar) =
        tournamentRepo.loadTotalMatchesByRange(player, startYear, endYear)

    fun loadMatchesByResultAndRange(player: Player, startYear: Calendar, endYear: Calendar) =
        tournamentRepo.loadMatchesByResultAndRange(player, startYear, endYear)

}
