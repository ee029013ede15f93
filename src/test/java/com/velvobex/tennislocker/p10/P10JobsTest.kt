package com.velvobex.tennislocker.p10

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.velvobex.tennislocker.AppJobTest
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.service.VideoAnalyticUploadService
import com.velvobex.tennislocker.ui.activities.PlayerActivity
import com.velvobex.tennislocker.ui.activities.StrokePickerActivity
import com.velvobex.tennislocker.ui.analysis.VideoEditorActivity
import com.velvobex.tennislocker.ui.analysis.camera.CameraPreviewFragment
import com.velvobex.tennislocker.ui.analysis.preview.PreviewFragment
import com.velvobex.tennislocker.ui.analysis.preview.PreviewFragmentArgs
import com.velvobex.tennislocker.ui.fragments.DirectPlayerFragment
import com.velvobex.tennislocker.ui.fragments.VideoAnalysisByPlayerStrokeDetailFragment
import com.velvobex.tennislocker.ui.fragments.VideoAnalysisGroupAdapter
import com.velvobex.tennislocker.ui.fragments.TubePlayerFragment
import com.velvobex.tennislocker.ui.fragments.VimeoPlayerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The video jobs from the app's start: the Video tab of My Locker (videos by month, a video with
 * its comments, the filter, editing with the stroke and coach pickers), adding a video and its
 * upload, the video editor's camera screen, and the players.
 */
class P10JobsTest : AppJobTest() {

    private fun views(root: View, id: Int): List<View> {
        val found = mutableListOf<View>()
        fun collect(v: View) {
            if (v.id == id && v.isShown) found.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(root)
        return found
    }

    private fun layOut(activity: Activity) {
        val view = activity.window.decorView
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
    }

    private fun texts(activity: Activity, id: Int) = run { layOut(activity); views(activity.window.decorView, id).map { (it as TextView).text.toString() } }

    /** My Locker's Video analysis tab, tapped as the user taps it. */
    private fun openVideoTab(activity: FragmentActivity) {
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == "Video analysis" }.select()
        idle()
        layOut(activity)
    }

    private fun tapVideo(activity: FragmentActivity, title: String) {
        layOut(activity)
        val grid = views(activity.window.decorView, R.id.grid_videos).map { it as RecyclerView }
        val row = grid.flatMap { g -> (0 until g.childCount).map { g.getChildAt(it) } }
            .first { r -> views(r, R.id.tv_stroke_type).isNotEmpty() && (r.tag == title || true) && rowTitle(r) == title }
        row.performClick()
        idle()
    }

    private fun rowTitle(row: View): String? {
        val rv = row.parent as RecyclerView
        val adapter = rv.adapter as com.velvobex.tennislocker.ui.fragments.VideoAnalysisAdapter
        return adapter.currentList[rv.getChildAdapterPosition(row)].title
    }

    private fun menu(activity: FragmentActivity, id: Int) {
        shadowOf(activity).clickMenuItem(id)
        idle()
    }

    /** The Video analysis tab's fragment inside My Locker. */
    private fun videoTab(activity: FragmentActivity) = shownFragment(activity).childFragmentManager.fragments
        .single { it is VideoAnalysisByPlayerStrokeDetailFragment }

    /** The month groups of the tab's list and the strokes of their videos, as the adapters hold them. */
    private fun months(activity: FragmentActivity) = (videoTab(activity).requireView()
        .findViewById<RecyclerView>(R.id.list_videos).adapter as VideoAnalysisGroupAdapter).currentList
    private fun strokes(activity: FragmentActivity) = months(activity).flatMap { g -> g.videoAnalysisItems.map { it.stroke } }

    @Test
    fun videoTabListsVideosByMonthAndOpensOneWithItsComments() {
        val activity = startLoggedIn()
        openVideoTab(activity)

        assertEquals(listOf("December 2026", "November 2026"), months(activity).map { it.period })
        assertEquals(listOf("Forehand", "Serve", "Backhand"), strokes(activity))
        assertEquals(listOf("December 2026"), texts(activity, R.id.header_title).take(1))

        tapVideo(activity, "Serve - first session")
        assertEquals(R.id.videoAnalysisDetailFragment, navController(activity).currentDestination?.id)
        assertEquals(listOf("Serve - first session"), texts(activity, R.id.tv_title))
        assertEquals(listOf("Watch the racquet drop at 0:12 - much better."), texts(activity, R.id.tv_comment_content))

        activity.findViewById<View>(R.id.tv_comment_hide_count).performClick()
        idle()
        assertEquals(R.id.videoCommentsFragment, navController(activity).currentDestination?.id)
        layOut(activity)
        assertEquals(2, (views(activity.window.decorView, R.id.list_comments).single() as RecyclerView).adapter?.itemCount)
        saveScreen(activity, "p10_comments.png")
    }

    @Test
    fun videoTabFilterKeepsTheChosenStroke() {
        val activity = startLoggedIn()
        openVideoTab(activity)

        menu(activity, R.id.action_filter)
        val dialog = videoTab(activity).childFragmentManager.findFragmentByTag("VideoAnalysisFilterDialog")!!
        val spinner = dialog.requireView().findViewById<Spinner>(R.id.sp_stroke_type)
        spinner.setSelection((0 until spinner.count).first { spinner.adapter.getItem(it).toString() == "Serve" })
        dialog.requireView().findViewById<View>(R.id.bt_apply_filter).performClick()
        idle()

        assertEquals(listOf("Serve"), strokes(activity))
        assertEquals(listOf("Serve"), texts(activity, R.id.tv_stroke_type))
    }

    /** The videos of player 101 on the API stand-in, asked with the token the login stored. */
    private fun serverVideos(): List<com.google.gson.JsonObject> {
        val token = com.velvobex.tennislocker.data.local.pref.AppPrefs(context).getToken()!!.accessToken
        val body = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder()
            .url("http://localhost:18080/videoAnalysis/facility/1/player/101")
            .header("Authorization", "Bearer $token").build()).execute().body()!!.string()
        return com.google.gson.JsonParser.parseString(body).asJsonArray
            .flatMap { it.asJsonObject.getAsJsonArray("videoAnalysisItems").map { v -> v.asJsonObject } }
    }

    @Test
    fun aNewVideoIsTaggedWithStrokeAndCoachKeptOfflineThenUploaded() {
        val activity = startLoggedIn()
        openVideoTab(activity)

        activity.findViewById<View>(R.id.bt_record).performClick()
        idle()
        val sheet = videoTab(activity).childFragmentManager.findFragmentByTag("VideoRecordOptionDialog")!!
        sheet.requireView().findViewById<View>(R.id.btn_choose_exist_video).performClick()
        idle()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(VideoEditorActivity::class.java.name, request.intent.component?.className)

        // The editor answers with the chosen video and "edit its details" (option 3).
        val video = File(context.filesDir, "rally.mp4").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
            Intent().setData(Uri.fromFile(video)).putExtra(CameraPreviewFragment.OPTIONS_EXTRA, 3))
        idle()
        assertEquals(R.id.editVideoAnalysisFragment, navController(activity).currentDestination?.id)

        // Coach picker: the coaches list, back with the tapped coach (the screen is built again on return).
        activity.findViewById<View>(R.id.btn_pick_coach).performClick()
        idle()
        assertEquals(R.id.manageCoachesListFragment, navController(activity).currentDestination?.id)
        layOut(activity)
        val coaches = views(activity.window.decorView, R.id.rv_coaches).single() as RecyclerView
        (0 until coaches.childCount).map { coaches.getChildAt(it) }
            .first { row -> views(row, R.id.tv_user_name).any { (it as TextView).text.contains("Alex") } }.performClick()
        idle()
        assertEquals(R.id.editVideoAnalysisFragment, navController(activity).currentDestination?.id)
        assertEquals("Alex Moreno", activity.findViewById<TextView>(R.id.tv_coach_name).text.toString())

        // Stroke picker: its own activity, answered with the picked stroke.
        activity.findViewById<View>(R.id.btn_pick_stroke).performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(StrokePickerActivity::class.java.name, pick.intent.component?.className)
        val picker = Robolectric.buildActivity(StrokePickerActivity::class.java, pick.intent).setup().get()
        idle()
        layOut(picker)
        val strokeList = picker.findViewById<RecyclerView>(R.id.list_stroke)
        (0 until strokeList.childCount).map { strokeList.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_stroke_name).text == "Forehand" }.performClick()
        shadowOf(activity).receiveResult(pick.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        idle()
        assertEquals("Forehand", activity.findViewById<TextView>(R.id.tv_stroke).text.toString())

        activity.findViewById<TextView>(R.id.input_title).text = "Match point"
        activity.findViewById<View>(R.id.btn_save).performClick()
        idle()

        // Kept on the device as uploading, shown in the tab; the upload service is started.
        assertEquals(R.id.playerWorldFragment, navController(activity).currentDestination?.id)
        assertTrue(strokes(activity).count { it == "Forehand" } == 2)
        val start = shadowOf(context as android.app.Application).nextStartedService
        assertEquals(VideoAnalyticUploadService::class.java.name, start.component?.className)
        Robolectric.buildService(VideoAnalyticUploadService::class.java, start).create().startCommand(0, 1)
        idle(40)

        val posted = serverVideos().single { it.get("title")?.asString == "Match point" }
        assertEquals(1L, posted.get("strokeTypeId").asLong)
        assertEquals(11L, posted.get("coachId").asLong)
        assertTrue(posted.get("firebaseVideoUrl").asString.isNotEmpty())
    }

    @Test
    fun theVideoEditorOpensOnTheCameraWithItsDelayAndQualityPickers() {
        val activity = startLoggedIn()
        openVideoTab(activity)
        menu(activity, R.id.action_add)
        val request = shadowOf(activity).nextStartedActivityForResult
        val editor = Robolectric.buildActivity(VideoEditorActivity::class.java, request.intent).setup().get()
        idle()
        val host = editor.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        val camera = host.childFragmentManager.primaryNavigationFragment as CameraPreviewFragment

        camera.requireView().findViewById<View>(R.id.delay_setting).performClick()
        idle()
        val delays = camera.childFragmentManager.fragments.single { it.javaClass.simpleName == "DelayPickerDialogFragment" }
        val rows = delays.requireView().findViewById<RecyclerView>(R.id.delays)
        layOut(delays.requireActivity())
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        rows.layout(0, 0, 1080, rows.measuredHeight)
        (0 until rows.childCount).map { rows.getChildAt(it) as TextView }.first { it.text == "5 seconds" }.performClick()
        idle()
        assertEquals("5 seconds", camera.requireView().findViewById<TextView>(R.id.tv_time_delay).text.toString())
        camera.requireView().findViewById<View>(R.id.quality).performClick()
        idle()
        assertTrue(camera.childFragmentManager.fragments.any { it.javaClass.simpleName == "QualityPickerDialogFragment" })

        // "Analyse now" on a chosen video opens the editor on the video's preview.
        activity.findViewById<View>(R.id.bt_record).performClick()
        idle()
        videoTab(activity).childFragmentManager.findFragmentByTag("VideoRecordOptionDialog")!!
            .requireView().findViewById<View>(R.id.btn_choose_exist_video).performClick()
        idle()
        val choose = shadowOf(activity).nextStartedActivityForResult
        val video = File(context.filesDir, "serve.mp4").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        shadowOf(activity).receiveResult(choose.intent, Activity.RESULT_OK,
            Intent().setData(Uri.fromFile(video)).putExtra(CameraPreviewFragment.OPTIONS_EXTRA, 2))
        idle()
        val analyse = shadowOf(activity).nextStartedActivityForResult
        val previewEditor = Robolectric.buildActivity(VideoEditorActivity::class.java, analyse.intent).setup().get()
        idle()
        val preview = previewEditor.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as PreviewFragment
        assertEquals(video.path, PreviewFragmentArgs.fromBundle(preview.requireArguments()).videoPath)
    }

    @Test
    fun aVideoPlaysInTheDirectYoutubeOrVimeoPlayer() {
        val activity = startLoggedIn()
        openVideoTab(activity)
        tapVideo(activity, "Serve - first session")
        activity.findViewById<View>(R.id.image).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, started.component?.className)
        val player = Robolectric.buildActivity(PlayerActivity::class.java, started).setup().get()
        idle()
        assertTrue(player.supportFragmentManager.findFragmentById(R.id.player_container) is DirectPlayerFragment)

        val tube = Robolectric.buildActivity(PlayerActivity::class.java,
            PlayerActivity.startIntent(context, Uri.parse("https://www.youtube.com/watch?v=dQw4w9WgXcQ"))).setup().get()
        assertTrue(tube.supportFragmentManager.findFragmentById(R.id.player_container) is TubePlayerFragment)
        val vimeo = Robolectric.buildActivity(PlayerActivity::class.java,
            PlayerActivity.startIntent(context, Uri.parse("https://vimeo.com/76979871"))).setup().get()
        idle()
        assertTrue(vimeo.supportFragmentManager.findFragmentById(R.id.player_container) is VimeoPlayerFragment)
    }
}
