/*
 * Loads a VideoAnalysisGroupAdapter with two fixed month groups and sets its filter property, then
 * reads filteredList to see which video ids survive each filter. The filters combine raw or
 * analysed, one stroke or all, and sent or received. Account 7 signs in as both parent and player,
 * so sent and received split the videos by whether createdById is 7. Setting the filter is enough
 * to refilter, and results are read straight after with no wait.
 */
package com.velvobex.tennislocker.video

import com.velvobex.tennislocker.models.GroupVideoAnalysis
import com.velvobex.tennislocker.models.VideoAnalysisFilterFrom
import com.velvobex.tennislocker.models.VideoAnalysisFilterType
import com.velvobex.tennislocker.models.VideoAnalysisItem
import com.velvobex.tennislocker.models.VideoStroke
import com.velvobex.tennislocker.ui.fragments.VideoAnalysisApplyFilter
import com.velvobex.tennislocker.ui.fragments.VideoAnalysisGroupAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The Video tab's filter (VideoAnalysisGroupAdapter over VideoAnalysisApplyFilter): raw/analysed,
 * one stroke or all, sent by the signed-in account or received; months left empty are dropped.
 */
@RunWith(RobolectricTestRunner::class)
class VideoAnalysisFilterTest {

    private val me = 7L
    private val coach = 99L

    /**
     * Only the id, analysed flag, stroke name and creator are set, and every filter in this file
     * decides on these four fields.
     */
    private fun video(id: Long, analysed: Boolean, stroke: String, by: Long) = VideoAnalysisItem().apply {
        videoAnalysisId = id
        analyzedFlag = analysed
        this.stroke = stroke
        createdById = by
    }

    private fun adapter(parentLogin: Boolean = false): VideoAnalysisGroupAdapter {
        // The trailing lambda is the adapter's click callback, left empty because no row is
        // tapped.
        val adapter = VideoAnalysisGroupAdapter(RuntimeEnvironment.getApplication(), parentLogin, parentId = me, playerId = me) {}
        adapter.submitList(mutableListOf(
            GroupVideoAnalysis(1, "May 2024", listOf(
                video(1, false, "Forehand", me),
                video(2, true, "Forehand", coach),
                video(3, false, "Serve", coach))),
            GroupVideoAnalysis(2, "April 2024", listOf(
                video(4, true, "Serve", me)))
        ))
        return adapter
    }

    /**
     * Each month becomes the list of its video ids, so a dropped month vanishes from the outer
     * list and a filter that matches nothing gives an empty list.
     */
    private fun VideoAnalysisGroupAdapter.ids() = filteredList.map { group -> group.videoAnalysisItems.map { it.videoAnalysisId } }

    @Test
    fun rawVideosOfOneStrokeOnly() {
        val adapter = adapter()
        var groups = -1
        // The value starts at -1, so the assertion also proves the callback ran; the callback
        // receives the number of groups left.
        adapter.onFilterCompleted = { groups = it }
        // Stroke id 5 matches none of the videos, which carry only a stroke name, yet video 1 is
        // kept.
        adapter.filter = VideoAnalysisApplyFilter(VideoAnalysisFilterType.RAW, VideoStroke(5, "Forehand", null))
        assertEquals(listOf(listOf(1L)), adapter.ids())
        // The April month holds no raw forehand, so it is dropped and one group is reported.
        assertEquals(1, groups)
    }

    @Test
    fun theAllStrokeEntryMatchesEveryStroke() {
        val adapter = adapter()
        adapter.filter = VideoAnalysisApplyFilter(VideoAnalysisFilterType.ANALYSED, VideoStroke.createAllStroke())
        assertEquals(listOf(listOf(2L), listOf(4L)), adapter.ids())
    }

    @Test
    fun sentIsWhatTheSignedInAccountRecordedAndIsNotAnalysedYet() {
        val adapter = adapter()
        // Video 4 was also created by account 7 but is analysed, so only raw video 1 counts as
        // sent; with ANALYSED, the sent list is empty.
        adapter.filter = VideoAnalysisApplyFilter(VideoAnalysisFilterType.ALL, null, VideoAnalysisFilterFrom.SENT)
        assertEquals(listOf(listOf(1L)), adapter.ids())
        adapter.filter = VideoAnalysisApplyFilter(VideoAnalysisFilterType.ANALYSED, null, VideoAnalysisFilterFrom.SENT)
        assertEquals(emptyList<List<Long?>>(), adapter.ids())
    }

    @Test
    fun receivedIsWhatOthersRecorded() {
        val adapter = adapter()
        adapter.filter = VideoAnalysisApplyFilter(VideoAnalysisFilterType.ALL, null, VideoAnalysisFilterFrom.RECEIVED)
        // Videos 2 and 3 came from account 99, one analysed and one raw, and ALL keeps both.
        assertEquals(listOf(listOf(2L, 3L)), adapter.ids())
    }

    @Test
    fun selectionsAreClearedWhenMultiSelectEnds() {
        val adapter = adapter()
        adapter.isMultiSelectMode = true
        adapter.originList[0].videoAnalysisItems[0].isSelected = true
        adapter.originList[1].videoAnalysisItems[0].isSelected = true
        assertEquals(listOf(1L, 4L), adapter.getSelectedVideoItem().map { it.videoAnalysisId })
        // Turning multi-select off clears the isSelected marks set on the origin list, so nothing
        // stays selected.
        adapter.isMultiSelectMode = false
        assertEquals(0, adapter.getSelectedVideoItem().size)
    }
}
