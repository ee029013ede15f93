/*
 * Turns analytics streams from AnalyticsRepo into values the chart widgets can draw. Each method
 * wraps one repository LiveData<Resource<...>> in Transformations.map, so the conversion runs
 * lazily on each emission while the result is observed. On success the payload is converted. On
 * any other status only the status is passed on and any payload is dropped. Single counts become
 * IntegerDataClass entries labelled with the player's first name, trends become points indexed
 * 0..n-1 in date order, and brand lists become name/count pairs.
 */
package com.velvobex.tennislocker.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.velvobex.tennislocker.Resource
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.data.repositories.AnalyticsRepo
import com.velvobex.tennislocker.data.repositories.PlayerRepo
import com.velvobex.tennislocker.models.DailyEvalMetric
import com.velvobex.tennislocker.models.FitnessTestType
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.models.RacquetBrandAnalyticEntry
import com.velvobex.tennislocker.models.ShoeBrandAnalyticEntry
import com.velvobex.tennislocker.models.StringBrandAnalyticEntry
import com.velvobex.tennislocker.models.enums.MatchDraw
import com.velvobex.tennislocker.models.enums.MatchMode
import com.velvobex.tennislocker.models.enums.TennisMatchResult
import com.velvobex.tennislocker.ui.custom.charts.DoubleDataClass
import com.velvobex.tennislocker.ui.custom.charts.IntegerDataClass
import javax.inject.Inject

class AnalyticsViewModel @Inject constructor(private val analyticsRepo: AnalyticsRepo, private val playerRepo: PlayerRepo) :
ViewModel(){
    /**
     * Requires the repository to send non-null data with SUCCESS; the !! throws a
     * NullPointerException otherwise, unlike the practice-match count, which falls back to 0.
     */
    fun getAttendanceCountForPlayer(player: Player, numberOfDays:Int): LiveData<Resource<IntegerDataClass>> {
        return Transformations.map(analyticsRepo.getAttendanceCountForPlayer(player, numberOfDays)){
            if(it.status == Status.SUCCESS){
                Resource(Status.SUCCESS, IntegerDataClass(player.firstName, it.data!!.toLong()))
            }else{
                Resource(it.status)
            }
        }
    }

    /**
     * Returns the metric scores for the last numberOfDays days as chart points.
     */
    fun getPlayerEvalTrendForMetric(player: Player, metric: DailyEvalMetric, numberOfDays: Int): LiveData<Resource<List<DoubleDataClass>>> {
        return Transformations.map(analyticsRepo.getPlayerEvalTrendForMetric(player, metric, numberOfDays)){
            if(it.status == Status.SUCCESS){
                // Entries are sorted by date before indexing, so the x value is the position in
                // time order, not the day itself: entries from day 3 (score 7) and day 1 (score 5)
                // become (0, 5.0) and (1, 7.0). Null data stays null rather than becoming an empty
                // list.
                Resource(Status.SUCCESS, it.data?.sortedBy { it.date }?.mapIndexed { index, it -> DoubleDataClass(index, it.score.toDouble()) })
            }else{
                Resource(it.status)
            }
        }
    }
    fun getPracticeMatchCountForPlayer(player: Player, matchMode: MatchMode, result: TennisMatchResult, numberOfDays: Int): LiveData<Resource<IntegerDataClass>> {
        return Transformations.map(analyticsRepo.getPracticeMatchCountForPlayer(player,matchMode, result, numberOfDays)){
            if(it.status == Status.SUCCESS){
                // A null count on success is charted as 0 instead of failing.
                Resource(Status.SUCCESS, IntegerDataClass(player.firstName, (it.data?:0).toLong()))
            }else{
                Resource(it.status)
            }
        }
    }
    fun getFitnessTestTrendForPlayer(player: Player, fitnessTest: FitnessTestType, numberOfDays: Int): LiveData<Resource<List<IntegerDataClass>>> {
        // The repository takes numberOfDays before the test type, the reverse of this method's
        // parameter order.
        return Transformations.map(analyticsRepo.getFitnessTestTrendForPlayer(player, numberOfDays, fitnessTest)){
            if(it.status == Status.SUCCESS){
                // Logs are ordered by createdDate and indexed from 0; each time is divided by 1000
                // before charting, so a time of 5000 plots as 5.
                Resource(Status.SUCCESS, it.data?.sortedBy { it.createdDate }?.mapIndexed { index, fitnessTestLog -> IntegerDataClass(index, fitnessTestLog.time/1000) })
            }else{
                Resource(it.status)
            }
        }
    }
    fun getTournamentCountsForPlayer(player: Player, matchMode: MatchMode, result: TennisMatchResult, draw: MatchDraw, numberOfDays:Int):LiveData<Resource<IntegerDataClass>>{
        return Transformations.map(analyticsRepo.getTournamentCountsForPlayer(player, matchMode, result, draw, numberOfDays)){
                when(it.status){
                    Status.SUCCESS -> {
                        // Like the attendance count, this needs non-null data on SUCCESS or the !!
                        // throws.
                        Resource(Status.SUCCESS, IntegerDataClass(player.firstName, it.data!!.toLong()), )
                    }else ->{
                        Resource (it.status)
                    }
                }
        }
    }
    /**
     * Brand entries keep the repository's order; nothing is sorted or merged here, and null data
     * on success passes through as a null list.
     */
    fun getRacquetBrandAnalyticsForGroup(groupId: Long): LiveData<Resource<List<IntegerDataClass>?>> {
        return Transformations.map(analyticsRepo.getRacquetBrandAnalyticsForGroup(groupId)){
            when(it.status){
                Status.SUCCESS -> {
                    Resource(Status.SUCCESS, it.data?.map { IntegerDataClass(it.name, it.count.toLong()) })
                }else ->{
                    Resource(it.status)
                }
            }
        }
    }
    fun getStringBrandAnalyticsForGroup(groupId: Long): LiveData<Resource<List<IntegerDataClass>?>> {
        return Transformations.map(analyticsRepo.getStringBrandAnalyticsForGroup(groupId)){
            when(it.status){
                Status.SUCCESS -> {
                    Resource(Status.SUCCESS, it.data?.map { IntegerDataClass(it.name, it.count.toLong()) })
                }else ->{
                    Resource(it.status)
                }
            }
        }
    }
    fun getShoeBrandAnalyticsForGroup(groupId: Long): LiveData<Resource<List<IntegerDataClass>?>> {
        return Transformations.map(analyticsRepo.getShoeBrandAnalyticsForGroup(groupId)){
            when(it.status){
                Status.SUCCESS -> {
                    Resource(Status.SUCCESS, it.data?.map { IntegerDataClass(it.name, it.count.toLong()) })
                }else ->{
                    Resource(it.status)
                }
            }
        }
    }
}
