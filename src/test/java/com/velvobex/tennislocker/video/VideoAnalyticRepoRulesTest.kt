/*
 * Builds a real VideoAnalyticRepo over an in-memory Room database and a service proxy that fails
 * on any call, then drives the repo's local-storage and merge methods directly. Local videos are
 * saved with saveVideoLocal and read back by offline status. Remote and local lists are combined
 * with mergeListVideoTypeStroke and mergeListVideoGroup. The last test runs
 * ListVideosEditorViewModel over the same repo and feeds its list into a ListVideosEditorAdapter.
 * Each test gets a fresh database from setUp, closed in tearDown, so no rows carry over.
 */
package com.velvobex.tennislocker.video

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.data.local.db.TennisLockerDatabase
import com.velvobex.tennislocker.data.local.pref.AppPrefs
import com.velvobex.tennislocker.data.remote.services.VideoAnalyticService
import com.velvobex.tennislocker.data.repositories.VideoAnalyticRepo
import com.velvobex.tennislocker.models.GroupVideoAnalysis
import com.velvobex.tennislocker.models.VideoAnalysisItem
import com.velvobex.tennislocker.models.VideoAnalysisResponseType
import com.velvobex.tennislocker.models.VideoAnalytisPostParentPlayerRequest
import com.velvobex.tennislocker.models.enums.VideoOfflineStatus
import com.velvobex.tennislocker.training.waitUntil
import com.velvobex.tennislocker.ui.analysis.ListVideosEditorAdapter
import com.velvobex.tennislocker.ui.analysis.ListVideosEditorViewModel
import com.velvobex.tennislocker.ui.analysis.model.VideoItemMapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.lang.reflect.Proxy
import java.util.Calendar
import java.util.TimeZone

/**
 * The rules of VideoAnalyticRepo the Video tab and the upload service rest on: a local video's
 * offline status (saved, uploading, uploaded) as the service moves it, the by-stroke counts with
 * local videos added, the month groups with local videos merged in, the upload's answer when
 * no one is signed in, and the video picker's list of the local videos (ListVideosEditorViewModel).
 */
@RunWith(RobolectricTestRunner::class)
class VideoAnalyticRepoRulesTest {

    private lateinit var db: TennisLockerDatabase
    private lateinit var repo: VideoAnalyticRepo

    @Before
    fun setUp() {
        val context: Context = RuntimeEnvironment.getApplication()
        // allowMainThreadQueries lets the repo's DAO calls run on the test thread without Room
        // rejecting them.
        db = Room.inMemoryDatabaseBuilder(context, TennisLockerDatabase::class.java).allowMainThreadQueries().build()
        // These rules make no API call: a service that fails on any call shows it.
        val service = Proxy.newProxyInstance(VideoAnalyticService::class.java.classLoader, arrayOf(VideoAnalyticService::class.java)) { _, method, _ ->
            throw AssertionError("unexpected API call ${method.name}")
        } as VideoAnalyticService
        // AppPrefs starts empty, so no token is stored and nobody counts as signed in; the upload
        // test relies on this.
        repo = VideoAnalyticRepo(service, context, db.videoAnalysisDao(), AppPrefs(context))
    }

    @After
    fun tearDown() = db.close()

    /**
     * Builds a local, analysed video whose file path comes from its title and which is dated
     * mid-month in UTC; callers override status, stroke or date as a test needs.
     */
    private fun local(title: String, status: VideoOfflineStatus, strokeId: Long? = null, stroke: String? = null) = VideoAnalysisItem().apply {
        this.title = title
        analyzedFlag = true
        isLocalVideo = true
        videoStatus = status.value
        this.strokeId = strokeId
        this.stroke = stroke
        localUriPath = "file:///videos/$title.mp4"
        createdDate = month(2024, Calendar.MAY)
    }

    /**
     * clear() resets every field first, so only the year, the zero-based month and day 15 remain,
     * at midnight UTC; the month groupings therefore do not shift with the machine's time zone.
     */
    private fun month(year: Int, month: Int): Calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
        clear()
        set(year, month, 15)
    }

    @Test
    fun anUploadedVideoLeavesTheUploadQueue() {
        repo.saveVideoLocal(local("kept", VideoOfflineStatus.SAVED))
        // saveVideoLocal returns the row's local id, which is compared below with the row read
        // back.
        val queuedId = repo.saveVideoLocal(local("queued", VideoOfflineStatus.UPLOADING))
        assertEquals(listOf("queued"), repo.getVideosLocalByStatus2(VideoOfflineStatus.UPLOADING).map { it.title })

        // What the upload service does on success: the server's id and UPLOADED, saved over the row.
        val queued = repo.getVideosLocalByStatus2(VideoOfflineStatus.UPLOADING).single()
        assertEquals(queuedId, queued.localVideoId)
        queued.videoAnalysisId = 41L
        queued.videoStatus = VideoOfflineStatus.UPLOADED.value
        // The row keeps its localVideoId, so this save replaces it rather than adding a second
        // row; the UPLOADING list is then empty.
        repo.saveVideoLocal(queued)

        assertTrue(repo.getVideosLocalByStatus2(VideoOfflineStatus.UPLOADING).isEmpty())
        assertEquals(listOf(41L), repo.getVideosLocalByStatus2(VideoOfflineStatus.UPLOADED).map { it.videoAnalysisId })
        assertEquals(listOf("kept"), repo.getVideosLocalByStatus2(VideoOfflineStatus.SAVED).map { it.title })
    }

    @Test
    fun strokeCountsAddTheLocalVideosAndKeepLocalOnlyStrokes() {
        val remote = listOf(VideoAnalysisResponseType(1, "Forehand", 2, "f.png"), VideoAnalysisResponseType(2, "Serve", 1, "s.png"))
        // Remote counts are Forehand 2 and Serve 1. The local videos add one Forehand (2+1=3) and
        // two Volleys; Volley is a stroke the server lacks, so it is appended after the remote
        // entries. The untagged video, with no stroke id, adds to nothing.
        val merged = repo.mergeListVideoTypeStroke(remote, listOf(
            local("a", VideoOfflineStatus.SAVED, 1, "Forehand"),
            local("b", VideoOfflineStatus.SAVED, 3, "Volley"),
            local("c", VideoOfflineStatus.SAVED, 3, "Volley"),
            local("untagged", VideoOfflineStatus.SAVED)))
        assertEquals(listOf("Forehand" to 3, "Serve" to 1, "Volley" to 2), merged.map { it.name to it.count })
    }

    @Test
    fun localVideosJoinTheirMonthAndHideTheRemoteTheyCopy() {
        val remoteMay = VideoAnalysisItem().apply { videoAnalysisId = 10; createdDate = month(2024, Calendar.MAY) }
        val remoteCopied = VideoAnalysisItem().apply { videoAnalysisId = 11; createdDate = month(2024, Calendar.MAY) }
        val remoteApril = VideoAnalysisItem().apply { videoAnalysisId = 12; createdDate = month(2024, Calendar.APRIL) }
        val groups = listOf(GroupVideoAnalysis(1, "2024-05", listOf(remoteMay, remoteCopied)), GroupVideoAnalysis(2, "2024-04", listOf(remoteApril)))
        // The copy points at remote 11 through parentVideoId and is dated the 20th, later than the
        // remote videos on the 15th.
        val copy = local("copy", VideoOfflineStatus.SAVED).apply { parentVideoId = 11; createdDate = month(2024, Calendar.MAY).apply { set(Calendar.DAY_OF_MONTH, 20) } }
        val june = local("june", VideoOfflineStatus.SAVED).apply { createdDate = month(2024, Calendar.JUNE) }

        // The result is expected to relabel the months as short month name and year, order them
        // newest first, and add a June group that exists only locally.
        val merged = repo.mergeListVideoGroup(groups, listOf(copy, june), listOf(copy, june))

        assertEquals(listOf("Jun 2024", "May 2024", "Apr 2024"), merged.map { it.period })
        // May: the local copy (newest) first, the remote it copies is hidden.
        assertEquals(listOf("copy", null), merged[1].videoAnalysisItems.map { it.title })
        // The copy has no server id and the remaining remote has no title, which is how the two
        // are told apart in these lists.
        assertEquals(listOf(null, 10L), merged[1].videoAnalysisItems.map { it.videoAnalysisId })
    }

    @Test
    fun anAnswerMergedAgainAfterAnUploadLeavesTheShownVideoItsFile() {
        // The Video tab keeps its answer and merges it again on each change of the local videos.
        val remote = VideoAnalysisItem().apply { videoAnalysisId = 10; firebaseVideoUrl = "http://localhost/10.mp4"; createdDate = month(2024, Calendar.MAY) }
        val groups = listOf(GroupVideoAnalysis(1, "2024-05", listOf(remote)))
        val shown = local("new", VideoOfflineStatus.UPLOADING)
        // This first merge stands for the tab's earlier answer; its result is dropped, and only
        // its effect on shown is checked later.
        repo.mergeListVideoGroup(groups, listOf(shown), listOf(shown))

        // The row as the upload service saves it: the server's id, UPLOADED.
        val uploaded = local("new", VideoOfflineStatus.UPLOADED).apply { videoAnalysisId = 41 }
        // The uploaded row now has server id 41, which the remote group does not hold, so the
        // merge is expected to show it beside remote 10.
        val merged = repo.mergeListVideoGroup(groups, listOf(uploaded), listOf(uploaded))

        // Merging the newer row must not rewrite the file path of the item already shown.
        assertEquals("file:///videos/new.mp4", shown.localUriPath)
        // The ids are sorted because the order within the month is not what this test checks.
        assertEquals(listOf(10L, 41L), merged.single().videoAnalysisItems.map { it.videoAnalysisId }.sortedBy { it })
    }

    @Test
    fun uploadingWithNoOneSignedInAnswersAnError() {
        // The answer is a LiveData whose value is read at once, so the error must be set before
        // the call returns; had the repo reached the service, the proxy would have failed the
        // test.
        val answer = repo.uploadAndPostVideoAnalyticParentPlayer(Uri.parse("file:///videos/a.mp4"), VideoAnalytisPostParentPlayerRequest())
        assertEquals(Status.ERROR, answer.value?.status)
    }

    @Test
    fun pickingALocalVideoInThePickersListChangesItsRow() {
        val context: Context = RuntimeEnvironment.getApplication()
        // Robolectric's retriever knows nothing of the file until metadata is registered for this
        // data source: 10000 ms long, 1920 by 1080, no rotation.
        val file = DataSource.toDataSource(context, Uri.fromFile(File("/videos/rally.mp4")))
        mapOf(MediaMetadataRetriever.METADATA_KEY_DURATION to "10000", MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH to "1920",
            MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT to "1080", MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION to "0")
            .forEach { (key, value) -> ShadowMediaMetadataRetriever.addMetadata(file, key, value) }
        repo.saveVideoLocal(local("rally", VideoOfflineStatus.SAVED).apply { analyzedFlag = false })
        val viewModel = ListVideosEditorViewModel(repo, VideoItemMapper(context))
        // Observing getVideos starts its loading; the empty observer keeps the LiveData active.
        viewModel.getVideos().observeForever {}
        // The picker's rows, as VideoPickerDialogFragment feeds them.
        val adapter = ListVideosEditorAdapter(object : DataBindingComponent {}, null, null, null)
        val changes = mutableListOf<Pair<Int, Any?>>()
        // Records each range change with its payload, so the change caused by selecting a row can
        // be told apart.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) { changes.add(positionStart to payload) }
        })
        viewModel.data.observeForever { adapter.submitList(it) }
        // The list may reach the adapter after the observer call returns, so the test waits until
        // the adapter holds the one row.
        waitUntil { adapter.itemCount == 1 }
        val shown = viewModel.data.value!!.single()

        viewModel.multiSelected(shown)
        waitUntil { changes.isNotEmpty() }

        // The row is told its selection changed (payload 1); the item it showed is left as it was.
        assertEquals(listOf(0 to 1), changes)
        // The object read before the tap stays unselected, while videoSelected still reports its
        // id.
        assertFalse(shown.selected)
        assertEquals(listOf(shown.id), viewModel.videoSelected().map { it.id })
    }
}
