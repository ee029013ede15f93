/*
 * Contract for a practice match as shown to callers: time, court, the two players, per-set scores
 * for each team, winner and notes. The underlying object is exposed as a Parcelable.
 */
package com.velvobex.tennislocker.models

import android.os.Parcelable
import java.util.Calendar

interface PracticeMatch {

    enum class Team {
        TEAM_ONE, TEAM_TWO, UNKNOWN
    }

    var isFlipped: Boolean

    fun getPracticeMatchValue(): Parcelable
    fun getTime(): Calendar
    fun getCourt(): String
    fun getCourtDescription(): String
    fun getPlayerOneName(): String
    fun getPlayerTwoName(): String
    /**
     * Set scores are nullable, so a set can lack a score.
     */
    fun getTeamOneSetOneScore(): Int?
    fun getTeamOneSetTwoScore(): Int?
    fun getTeamOneSetThreeScore(): Int?
    fun getTeamTwoSetOneScore(): Int?
    fun getTeamTwoSetTwoScore(): Int?
    fun getTeamTwoSetThreeScore(): Int?
    fun getWinner(): Team
    fun getMatchStatus(): String
    fun getMatchType(): Int
    fun getNoteForPlayerOne(): String
    fun getNoteForPlayerTwo(): String
    fun getComment(): String
}
