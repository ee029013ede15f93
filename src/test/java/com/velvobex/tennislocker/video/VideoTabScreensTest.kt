/*
 * Checks two video-tab screens under Robolectric, with an in-memory Room database and an API proxy
 * that fails on any call. The stroke-list adapter is fed rows out of order and must come back
 * sorted by name, with letter sections and their start positions. A helper builds the detail
 * fragment with a signed-in user, player, parent and video author, then runs checkValidMenu so the
 * tests can read which menu items it shows.
 */
package com.velvobex.tennislocker.video

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.room.Room
import com.velvobex.tennislocker.data.local.pref.AppPrefs
import com.velvobex.tennislocker.data.local.db.TennisLockerDatabase
import com.velvobex.tennislocker.data.remote.services.VideoAnalyticService
import com.velvobex.tennislocker.data.repositories.VideoAnalyticRepo
import com.velvobex.tennislocker.models.LoggedUser
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.models.PlayerParent
import com.velvobex.tennislocker.models.VideoAnalysisItem
import com.velvobex.tennislocker.models.VideoAnalysisResponseType
import com.velvobex.tennislocker.ui.fragments.VideoAnalysisDetailFragment
import com.velvobex.tennislocker.ui.fragments.VideoAnalysisPlayerStrokeFragment
import com.velvobex.tennislocker.ui.viewmodels.VideoAnalysisViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.fakes.RoboMenuItem
import java.lang.reflect.Proxy

/**
 * Video tab screens: the by-player / by-stroke list is sorted by name with one index section per
 * first letter; the detail screen offers its edit/delete menu only to the video's author (the
 * signed-in player, or the parent when a parent is signed in) and only sharing to everyone else.
 */
@RunWith(RobolectricTestRunner::class)
class VideoTabScreensTest {

    private lateinit var db: TennisLockerDatabase
    private lateinit var viewModel: VideoAnalysisViewModel

    @Before
    fun setUp() {
        val context: Context = RuntimeEnvironment.getApplication()
        // Robolectric runs tests on the main thread, and Room rejects main-thread queries unless
        // they are allowed here.
        db = Room.inMemoryDatabaseBuilder(context, TennisLockerDatabase::class.java).allowMainThreadQueries().build()
        // Any method called on this service throws, so a test fails if the repository tries to
        // reach the network.
        val service = Proxy.newProxyInstance(VideoAnalyticService::class.java.classLoader, arrayOf(VideoAnalyticService::class.java)) { _, method, _ ->
            throw AssertionError("unexpected API call ${method.name}")
        } as VideoAnalyticService
        // The view model shares the test's in-memory DAO, so it is rebuilt for each test.
        viewModel = VideoAnalysisViewModel(VideoAnalyticRepo(service, context, db.videoAnalysisDao(), AppPrefs(context)))
    }

    @After
    fun tearDown() = db.close()

    @Test
    fun strokeRowsAreSortedByNameWithOneSectionPerFirstLetter() {
        val adapter = VideoAnalysisPlayerStrokeFragment.VideoPlayerStrokeAdapter(
            RuntimeEnvironment.getApplication(), VideoAnalysisPlayerStrokeFragment.TYPE_STROKE
        ) {}
        adapter.submitList(mutableListOf(
            VideoAnalysisResponseType(1, "serve", 2, null),
            VideoAnalysisResponseType(2, "Backhand", 1, null),
            VideoAnalysisResponseType(3, "smash", 4, null),
            VideoAnalysisResponseType(4, "forehand", 3, null)
        ))
        // Ordered by name, not by the third field: sorting on that field (2, 1, 4, 3) would give
        // ids 2, 1, 4, 3 instead.
        assertEquals(listOf(2L, 4L, 1L, 3L), adapter.currentList.map { it.id })
        // "serve" and "smash" share one S section, so four rows give three sections.
        assertEquals(listOf("B", "F", "S"), adapter.getSectionsText().toList())
        // Each section starts at the index of its first row: B at 0, F at 1, S at 2.
        assertEquals(listOf(0, 1, 2), adapter.sectionPositions)
    }

    /** The detail screen with its menu items, the video shown and who is signed in. */
    private fun detail(roles: Set<String>, playerId: Long, parentId: Long, createdBy: Long): VideoAnalysisDetailFragment {
        val fragment = VideoAnalysisDetailFragment()
        fragment.loggedUser = LoggedUser(roles = roles)
        fragment.player = MutableLiveData(Player(playerId = playerId))
        // The saved parent comes from ParentViewModel, which needs the fragment attached; set it directly.
        VideoAnalysisDetailFragment::class.java.getDeclaredField("parent\$delegate").apply { isAccessible = true }
            .set(fragment, lazyOf(MutableLiveData(PlayerParent().apply { this.parentId = parentId })))
        // The author id that checkValidMenu compares against the signed-in player or parent.
        viewModel.currentVideoAnalysisItem.value = VideoAnalysisItem().apply { createdById = createdBy }
        fragment.videoAnalysisViewModel = viewModel
        // Both items start hidden, so any visible item was turned on by checkValidMenu.
        fragment.menuItemMore = RoboMenuItem(1).apply { isVisible = false }
        fragment.menuItemShare = RoboMenuItem(2).apply { isVisible = false }
        fragment.checkValidMenu()
        return fragment
    }

    /**
     * Visibility as [more, share].
     */
    private fun VideoAnalysisDetailFragment.menu() = listOf(menuItemMore!!.isVisible, menuItemShare!!.isVisible)

    @Test
    fun onlyThePlayerWhoRecordedTheVideoMayEditOrDeleteIt() {
        // The player id is 7 and the parent id is 50, so only createdBy 7 makes the player the
        // author.
        assertEquals("author: more, no share", listOf(true, false), detail(setOf("Player"), 7, 50, createdBy = 7).menu())
        assertEquals("someone else's video: share only", listOf(false, true), detail(setOf("Player"), 7, 50, createdBy = 99).menu())
    }

    @Test
    fun aSignedInParentIsTheAuthorByParentIdNotByTheChildsPlayerId() {
        // With the Parent role, a video created by 50 matches the parent id and shows the edit
        // menu.
        assertEquals(listOf(true, false), detail(setOf("Parent"), 7, 50, createdBy = 50).menu())
        // A video created by the child's player id 7 counts as someone else's when a parent is
        // signed in, so only sharing is shown.
        assertEquals(listOf(false, true), detail(setOf("Parent"), 7, 50, createdBy = 7).menu())
    }
}
