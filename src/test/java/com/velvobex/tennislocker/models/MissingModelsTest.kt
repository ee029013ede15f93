/*
 * Covers the API-facing parts of the models. Gson turns API codes into enums, practice matches
 * work out their winner, names and notes, a facility is recognised by its type description, and a
 * session's length is computed from its start and end times. The models are built with positional
 * arguments, so their order must follow the constructors.
 */
package com.velvobex.tennislocker.models

import com.google.gson.Gson
import com.velvobex.tennislocker.models.enums.Gender
import com.velvobex.tennislocker.models.enums.ResultMatchType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class MissingModelsTest {

    /**
     * Gson fills these nullable enum fields from JSON; a key the JSON lacks stays null.
     */
    private class Row(val gender: Gender?, val wonOrLost: ResultMatchType?)

    @Test
    fun apiCodesMapToEnums() {
        /**
         * The short code "F" maps to FEMALE, and "WON" maps to WON.
         */
        val row = Gson().fromJson("{\"gender\":\"F\",\"wonOrLost\":\"WON\"}", Row::class.java)
        assertEquals(Gender.FEMALE, row.gender)
        assertEquals(ResultMatchType.WON, row.wonOrLost)
        /**
         * The mixed-case spelling "Lost" also maps to LOST.
         */
        assertEquals(ResultMatchType.LOST, Gson().fromJson("{\"wonOrLost\":\"Lost\"}", Row::class.java).wonOrLost)
    }

    /**
     * Every argument is positional. The winner id is compared with the two players' ids 101 and
     * 104, and "well played" is player one's note.
     */
    private fun singles(winner: Long?) = SinglesPracticeMatch(1, 101, 61, 41, 101, 104, 6, 4, 3, 6, 6, 3, winner,
            "Complete", null, "Sam", "Rivera", "Mia", "Johnson", "1", "Hard", null, "well played", null)

    @Test
    fun singlesWinnerIsTheTeamOfTheWinningPlayer() {
        // A winner of 101 is team one, 104 is team two, and no winner at all is UNKNOWN.
        assertEquals(PracticeMatch.Team.TEAM_ONE, singles(101).getWinner())
        assertEquals(PracticeMatch.Team.TEAM_TWO, singles(104).getWinner())
        assertEquals(PracticeMatch.Team.UNKNOWN, singles(null).getWinner())
        assertEquals("Sam Rivera", singles(101).getPlayerOneName())
        assertEquals("well played", singles(101).getNoteForPlayerOne())
        // A missing note for player two is returned as an empty string, not null.
        assertEquals("", singles(101).getNoteForPlayerTwo())
    }

    @Test
    fun doublesTeamsAndWinnerComeFromTeamIds() {
        val match = DoublesPracticeMatch(6201, 101, "Sam", "Rivera", 102, "Emma", "Park", 104, "Mia", "Johnson",
                105, "Noah", "Smith", "3", "Indoor hard", 101, 102, 1, 61, 43, 10100102, 10400105,
                6, 4, 6, 3, null, null, 10400105, null, "net", "returns", null)
        // The winner value 10400105 equals the second of the two team ids, so team two has won.
        assertEquals(PracticeMatch.Team.TEAM_TWO, match.getWinner())
        // A doubles side's name joins both players' full names with " / ".
        assertEquals("Sam Rivera / Emma Park", match.getPlayerOneName())
        assertEquals(3, match.getTeamTwoSetTwoScore())
        // Doubles reports match type 2.
        assertEquals(2, match.getMatchType())
    }

    @Test
    fun itaFacilitiesAreRecognisedByType() {
        // The lowercase description "ita" is recognised.
        assertTrue(Facility(facilityTypeDescription = "ita").isITA)
        assertFalse(Facility(facilityTypeDescription = "Tennis academy").isITA())
    }

    @Test
    fun aSessionStartingAtNoonLastsItsHours() {
        // 12:00:00 to 13:30:00 is 90 minutes, and 90 × 60 × 1000 = 5,400,000 ms.
        assertEquals(5_400_000L, SessionAttendanceRecord(startTime = "12:00:00", endTime = "13:30:00").getSessionLength())
    }

    @Test
    fun aSessionWithoutTimesHasNoLength() {
        // With neither time set, the length is 0 rather than an error.
        assertEquals(0L, SessionAttendanceRecord().getSessionLength())
    }
}
