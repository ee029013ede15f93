/*
 * Holds one fitness test result in a timeline, mapped from JSON by Gson, and tells whether it
 * matches the best time.
 */
package com.velvobex.tennislocker.retrofit.pojo

import com.google.gson.annotations.SerializedName

data class TimelineFitnessTest(@SerializedName("fitnessTestId") val testId: Long,
                               @SerializedName("testTime") val testTime: Long?,
                               @SerializedName("fitnessTestName") val testName: String?,
                               @SerializedName("isSlacking") val isSlacking: Boolean?,
                               @SerializedName("deltaBetweenPrevious") val deltaBetweenPrevious: Long?,
                               @SerializedName("deltaBetweenBest") val deltaBetweenBest: Long?,
                               @SerializedName("bestTime") val bestTime: Long?) : TimelineEntry() {
    /**
     * True only when both times are present and equal: testTime 42 with bestTime 42 gives true,
     * while a null bestTime makes the compareTo result null, which is not 0.
     */
    fun wasFirstPlace() = testTime != null && bestTime?.compareTo(testTime) == 0
}
