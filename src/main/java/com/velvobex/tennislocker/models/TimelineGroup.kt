/*
 * Collects one date's timeline items, which Gson deserializes into a separate nullable list for
 * each item kind, and merges them into one list of mixed types. When the date string is present,
 * it leads that list as a header entry, followed by each non-null list in a fixed kind order.
 */
package com.velvobex.tennislocker.models

import com.google.gson.annotations.SerializedName

data class TimelineGroup(
    @SerializedName("date") val dateString: String?,
    @SerializedName("dailyEvals") val dailyEvals: List<DailyEval>?,
    @SerializedName("fitnessTests") val fitnessTests: List<FitnessTest>?,
    @SerializedName("practiceMatchesSingles") val singlesPracticeMatches: List<SinglesPracticeMatch>?,
    @SerializedName("practiceMatchesDoubles") val doublesPracticeMatches: List<DoublesPracticeMatch>?,
    @SerializedName("goals") val goals: List<AssignedGoalItem>?,
    @SerializedName("tournaments") val tournaments: List<TennisTournament>?,
    @SerializedName("notifications") val notifications: List<TimelineNotification>?,
    @SerializedName("facilityFiles") val files: List<TennisLockerFile>?,
    @SerializedName("coachNotes") val coachNotes: List<CoachNote>?,
    @SerializedName("playerRankings") val playerRankings: List<TimeLineRanking>?,
    @SerializedName("attendances") val attendances: List<TimeLineAttendance>?,
    @SerializedName("events") val events: List<FacilityEvent>?,
) {

    /**
     * Null lists are skipped rather than treated as errors; for example, a date, two
     * notifications, one goal and all other lists null give [date, note1, note2, goal1], size 4.
     * Callers must check each element's runtime type, since strings and model objects share one
     * list.
     */
    fun getAsFlatList(): List<Any> {
        val flatList = mutableListOf<Any>()

        //TODO - What to do if no date?
        if (this.dateString != null)
            flatList.add(this.dateString)

        // This sequence, not the constructor order, sets the list order: notifications and events
        // come right after the header.
        if (notifications != null)
            flatList.addAll(notifications)

        if (events != null)
            flatList.addAll(events)


        if (dailyEvals != null)
            flatList.addAll(dailyEvals)

        if (fitnessTests != null)
            flatList.addAll(fitnessTests)

        if (singlesPracticeMatches != null)
            flatList.addAll(singlesPracticeMatches)

        if (doublesPracticeMatches != null)
            flatList.addAll(doublesPracticeMatches)

        if (goals != null)
            flatList.addAll(goals)

        if (tournaments != null)
            flatList.addAll(tournaments)

        if (files != null)
            flatList.addAll(files)

        if (coachNotes != null)
            flatList.addAll(coachNotes)

        if (playerRankings != null)
            flatList.addAll(playerRankings)

        if (attendances != null)
            flatList.addAll(attendances)

        return flatList
    }
}
