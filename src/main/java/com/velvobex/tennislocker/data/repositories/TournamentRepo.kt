/*
 * Exposes tournament, match-count and head-to-head data for a player as LiveData of Resource,
 * built from calls on TournamentsService. Most methods create a MediatorLiveData that starts at
 * LOADING, add the service's LiveData as a source, and map each ApiSuccessResponse,
 * ApiEmptyResponse or other response to SUCCESS or ERROR. Results reach callers only while the
 * returned LiveData is observed, because a MediatorLiveData listens to its sources only while it
 * has active observers.
 */
package com.velvobex.tennislocker.data.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import com.velvobex.coachapp.lib.extension.toTimeLong
import com.velvobex.tennislocker.ApiEmptyResponse
import com.velvobex.tennislocker.ApiErrorResponse
import com.velvobex.tennislocker.ApiSuccessResponse
import com.velvobex.tennislocker.AppExecutors
import com.velvobex.tennislocker.Resource
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.data.local.db.dao.TennisTournamentDao
import com.velvobex.tennislocker.data.remote.services.TournamentsService
import com.velvobex.tennislocker.models.H2HMatch
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.models.TennisTournament
import com.velvobex.tennislocker.models.TournamentMatchDetails
import com.velvobex.tennislocker.models.TournamentMatchesCount
import com.velvobex.tennislocker.models.TournamentOpponent
import com.velvobex.tennislocker.models.TournamentTotalMatchesCount
import com.velvobex.tennislocker.models.TourneyH2H
import com.velvobex.tennislocker.models.enums.MatchDraw
import com.velvobex.tennislocker.models.enums.MatchMode
import com.velvobex.tennislocker.models.enums.TennisMatchResult
import java.util.Calendar
import javax.inject.Inject

/**
 * The constructor is injected, so the dependencies come from the injection graph; each method only
 * reads from tournamentsService.
 */
class TournamentRepo @Inject constructor(
    val appExecutors: AppExecutors,
    val tournamentDao: TennisTournamentDao,
    val tournamentsService: TournamentsService
) {
    /**
     * An empty response becomes SUCCESS with an empty list, so observers can treat "no years" like
     * any other list; the else branch turns ApiErrorResponse, and any other response type, into
     * ERROR.
     */
    fun loadTournamentYearsForPlayer(player: Player): LiveData<Resource<List<Int>>> {
        val data = MediatorLiveData<Resource<List<Int>>>()
        data.value = Resource(Status.LOADING)
        // The source stays attached, so any later emission from the service LiveData overwrites
        // the value again.
        data.addSource(tournamentsService.getTournamentYearsByPlayer(player.playerId)) {
            when (it) {
                is ApiSuccessResponse -> data.value = Resource(Status.SUCCESS, it.body)
                is ApiEmptyResponse -> data.value = Resource(Status.SUCCESS, emptyList())
                else -> data.value = Resource(Status.ERROR)
            }
        }
        return data
    }

    fun loadTournamentsByPlayerAndYear(
        player: Player,
        year: Int
    ): LiveData<Resource<List<TennisTournament>>> {
        val data = MediatorLiveData<Resource<List<TennisTournament>>>()
        data.value = Resource(Status.LOADING)
        data.addSource(tournamentsService.getTournamentsByPlayerAndYear(player.playerId, year)) {
            when (it) {
                is ApiSuccessResponse -> data.value = Resource(Status.SUCCESS, it.body)
                is ApiEmptyResponse -> data.value = Resource(Status.SUCCESS, emptyList())
                is ApiErrorResponse -> data.value = Resource(Status.ERROR)
            }
        }
        return data
    }

    /**
     * Unlike the other methods, this one has no LOADING state: Transformations.map emits only
     * after the service LiveData emits, so observers see nothing until the first response arrives.
     */
    fun loadPlayerOpponentsByYear(
        player: Player,
        year: Int,
        matchMode: MatchMode
    ): LiveData<Resource<List<TournamentOpponent>>> {
        return Transformations.map(
            tournamentsService.getPlayerOpponentsByYear(player.playerId, matchMode.apiValue, year)
        ) {
            when (it) {
                is ApiSuccessResponse -> Resource(Status.SUCCESS, it.body)
                is ApiEmptyResponse -> Resource(Status.SUCCESS, emptyList())
                is ApiErrorResponse -> Resource(Status.ERROR)
            }
        }
    }

    fun loadPlayerTournamentMatchesByModeAndDraw(
        player: Player,
        tournament: TennisTournament,
        matchMode: MatchMode,
        result: TennisMatchResult,
        draw: MatchDraw
    ): LiveData<Resource<List<TournamentMatchDetails>>> {
        val data = MediatorLiveData<Resource<List<TournamentMatchDetails>>>()
        data.value = Resource(Status.LOADING)
        val source = tournamentsService.getPlayerMatches(
            player.playerId,
            tournament.id,
            draw.apiValue,
            result.apiValue,
            matchMode.apiValue
        )
        // The mediator keeps only the first response from the service.
        data.addSource(source) {
            when (it) {
                is ApiSuccessResponse -> data.value = Resource(Status.SUCCESS, it.body)
                is ApiEmptyResponse -> data.value = Resource(Status.SUCCESS, emptyList())
                is ApiErrorResponse -> data.value = Resource(Status.ERROR)
            }
            // Removing the source inside its own callback detaches it after the first value, so a
            // later emission from the same service LiveData cannot replace the result.
            data.removeSource(source)
        }
        return data
    }

    /**
     * The service gets years and one-based months taken from the two Calendars; for example,
     * startYear set to March 2020 gives 2020 and 2 + 1 = 3, because Calendar.MONTH counts from 0.
     */
    fun loadTotalMatchesByRange(
        player: Player,
        startYear: Calendar,
        endYear: Calendar
    ): LiveData<Resource<List<TournamentTotalMatchesCount>>> {
        val data = MediatorLiveData<Resource<List<TournamentTotalMatchesCount>>>()
        data.value = Resource(Status.LOADING)
        data.addSource(
            tournamentsService.getTotalMatchCountForRange(
                player.playerId,
                startYear.get(Calendar.YEAR),
                startYear.get(Calendar.MONTH) + 1,
                endYear.get(Calendar.YEAR),
                endYear.get(Calendar.MONTH) + 1
            )
        ) {
            // Success results are ordered by the value toTimeLong returns for each item's date
            // under the pattern "MMM yyyy", not by their text. An empty response gives SUCCESS
            // without a list, unlike the year and tournament loaders, which supply emptyList().
            when (it) {
                is ApiSuccessResponse -> data.value =
                    Resource(Status.SUCCESS, it.body.sortedBy { item ->
                        item.date.toTimeLong("MMM yyyy")
                    })
                is ApiEmptyResponse -> data.value = Resource(Status.SUCCESS)
                else -> data.value = Resource(Status.ERROR)
            }
        }
        return data
    }

    /**
     * This follows the same steps as loadTotalMatchesByRange: the range is built the same way, the
     * months are shifted the same way, and the results are sorted by the same date pattern.
     */
    fun loadMatchesByResultAndRange(
        player: Player,
        startYear: Calendar,
        endYear: Calendar
    ): LiveData<Resource<List<TournamentMatchesCount>>> {
        val data = MediatorLiveData<Resource<List<TournamentMatchesCount>>>()
        data.value = Resource(Status.LOADING)
        data.addSource(
            tournamentsService.getMatchCountByResultForRange(
                player.playerId,
                startYear.get(Calendar.YEAR),
                startYear.get(Calendar.MONTH) + 1,
                endYear.get(Calendar.YEAR),
                endYear.get(Calendar.MONTH) + 1
            )
        ) {
            // The else branch covers ApiErrorResponse and any other response type.
            when (it) {
                is ApiSuccessResponse -> data.value =
                    Resource(Status.SUCCESS, it.body.sortedBy { item ->
                        item.date.toTimeLong("MMM yyyy")
                    })
                is ApiEmptyResponse -> data.value = Resource(Status.SUCCESS)
                else -> data.value = Resource(Status.ERROR)
            }
        }
        return data
    }

    /**
     * This takes a raw playerId rather than a Player; an empty response gives SUCCESS without a
     * list.
     */
    fun getH2HList(playerId: Long): LiveData<Resource<List<TourneyH2H>>> {
        val data = MediatorLiveData<Resource<List<TourneyH2H>>>()
        data.value = Resource(Status.LOADING)
        val source = tournamentsService.getTourneyH2HList(playerId)
        data.addSource(source) {
            when (it) {
                is ApiSuccessResponse -> data.value = Resource(Status.SUCCESS, it.body)
                is ApiEmptyResponse -> data.value = Resource(Status.SUCCESS)
                else -> data.value = Resource(Status.ERROR)
            }
        }
        return data
    }

    /**
     * The filter strings and tournamentId go to getH2HMatches unchanged, defaulting to "all" and
     * 0L. Because opponentStr has no default and comes last, a caller who relies on the earlier
     * defaults must pass it by name.
     */
    fun loadH2HMathes(
        playerId: Long,
        tournamentId: Long = 0L,
        consolationStr: String = "all",
        resultStr: String = "all",
        eventTypeStr: String = "all",
        opponentStr: String
    ): LiveData<Resource<List<H2HMatch>>> {
        val data = MediatorLiveData<Resource<List<H2HMatch>>>()
        data.value = Resource(Status.LOADING)
        val source = tournamentsService.getH2HMatches(
            playerId,
            tournamentId,
            consolationStr,
            resultStr,
            eventTypeStr,
            opponentStr
        )
        // The source is never removed, so each emission from the service LiveData replaces the
        // current Resource.
        data.addSource(source) {
            when (it) {
                is ApiSuccessResponse -> data.value = Resource(Status.SUCCESS, it.body)
                is ApiEmptyResponse -> data.value = Resource(Status.SUCCESS)
                else -> data.value = Resource(Status.ERROR)
            }
        }
        return data
    }
}
