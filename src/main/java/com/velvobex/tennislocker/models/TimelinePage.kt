/*
 * Holds one page of timeline groups parsed by Gson. join merges two pages into a new one that
 * carries the later page's index, and getAsFlatList concatenates each group's flattened list in
 * group order.
 */
package com.velvobex.tennislocker.models

import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat

data class TimelinePage(
    @SerializedName("timeLineGroups") var groups: List<TimelineGroup> = mutableListOf(),
    @SerializedName("currentPageIndex") val currentPageIndex: Int? = 1,
) {
    companion object {
        @JvmStatic
        val END_OF_FEED = -1
    }

    private val simpleDateFormat = SimpleDateFormat("MM/dd/yyyy")

    fun getAsFlatList(): List<Any> {
        val flatList = mutableListOf<Any>()

        groups.forEach { timelineGroup ->
            flatList.addAll(timelineGroup.getAsFlatList())
        }

        return flatList
    }

    /**
     * Sorts groups with the oldest date first; a null dateString fails on !!, and an unparseable
     * one throws ParseException.
     */
    fun sort() {
        groups = groups.sortedWith(Comparator { a, b ->
            simpleDateFormat.parse(a.dateString!!)!!.compareTo(simpleDateFormat.parse(b.dateString!!))
        })
    }

    /**
     * Neither page changes; the result lists this page's groups followed by the argument's, and
     * takes the argument's currentPageIndex.
     */
    fun join(timelinePage: TimelinePage): TimelinePage {
        val groups = timelinePage.groups
        val newTimelineGroup = mutableListOf<TimelineGroup>()
        newTimelineGroup.addAll(this.groups)
        // Gson may leave the list null despite the declared type
        if (groups != null)
            newTimelineGroup.addAll(groups)

        return TimelinePage(newTimelineGroup, timelinePage.currentPageIndex)
    }
}
