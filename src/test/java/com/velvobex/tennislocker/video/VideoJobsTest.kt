/*
 * Drives the app end to end in Robolectric from a signed-in start, tapping views as a user would
 * and checking screens, navigation destinations and what reaches the server. Helpers lay out the
 * window at a fixed 1080 by 1920 px so RecyclerViews create their rows, and find shown views by
 * id. Other helpers dismiss GuideView coach marks, answer the system gallery, and forward an
 * editor's result to the activity that asked for it. Robolectric only records activities started
 * for a result, so tests build them from the recorded intent and return their result with
 * receiveResult. Screens are saved as PNGs under target/screens.
 */
package com.velvobex.tennislocker.video

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.DialogFragment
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
import com.velvobex.tennislocker.ui.analysis.camera.action.SaveOptionsDialogFragment
import com.velvobex.tennislocker.ui.analysis.preview.PreviewFragment
import com.velvobex.tennislocker.ui.analysis.preview.PreviewFragmentArgs
import com.velvobex.tennislocker.ui.fragments.DirectPlayerFragment
import com.velvobex.tennislocker.ui.fragments.VideoAnalysisByPlayerStrokeDetailFragment
import com.velvobex.tennislocker.ui.fragments.VideoAnalysisGroupAdapter
import com.velvobex.tennislocker.ui.fragments.VideoAnalysisGridFragment
import com.velvobex.tennislocker.ui.fragments.VideoAnalysisPlayerStrokeFragment
import com.velvobex.tennislocker.ui.fragments.TubePlayerFragment
import com.velvobex.tennislocker.ui.fragments.VimeoPlayerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertFalse
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.provider.MediaStore
import com.velvobex.tennislocker.util.storagePermission
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowActivity
import smartdevelop.ir.eram.showcaseviewlib.GuideView
import com.velvobex.tennislocker.models.enums.VideoOfflineStatus
import com.velvobex.tennislocker.ui.fragments.VideoAnalysisAdapter
import java.io.File

/**
 * The video jobs from the app's start: the Video tab of My Locker (videos by month, a video with
 * its comments, the filter, editing with the stroke and coach pickers), adding a video and its
 * upload, the video editor's camera screen, and the players.
 */
class VideoJobsTest : AppJobTest() {

    /**
     * Walks the tree depth first and keeps only views whose id matches and that are shown, meaning
     * the view and every ancestor are visible; hidden copies of a layout are skipped.
     */
    private fun views(root: View, id: Int): List<View> {
        val found = mutableListOf<View>()
        fun collect(v: View) {
            if (v.id == id && v.isShown) found.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(root)
        return found
    }

    /**
     * Measures and lays out the decor at exactly 1080 by 1920 px, so RecyclerViews have created
     * their visible rows and views have sizes and positions before they are read.
     */
    private fun layOut(activity: Activity) {
        val view = activity.window.decorView
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
    }

    /** Whether the view shows a word or an image (itself or a child), as a user reads a control. */
    private fun labelled(v: View): Boolean = when (v) {
        is TextView -> v.text.isNotBlank() || !v.hint.isNullOrBlank()
        is ImageView -> v.drawable != null
        is ViewGroup -> (0 until v.childCount).any { labelled(v.getChildAt(it)) }
        else -> false
    }

    /** Taps a view as a user can, laid out on its screen. */
    override fun tap(view: View) {
        // Lays out the whole window first, so the view has a real size and position when the base
        // tap runs.
        view.rootView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.rootView.layout(0, 0, 1080, 1920)
        super.tap(view)
    }

    /** Taps each coach mark away, as a new user does. */
    private fun dismissCoachMarks(activity: Activity) {
        // Runs at most ten rounds. Each round clicks the first GuideView among the decor's direct
        // children and idles so the next mark can appear; the loop returns as soon as none is
        // left.
        repeat(10) {
            val decor = activity.window.decorView as ViewGroup
            (0 until decor.childCount).map { decor.getChildAt(it) }.firstOrNull { it is GuideView }?.performClick() ?: return
            idle(4)
        }
    }

    /** Saves a picture of a dialog's window (a bottom sheet), as saveScreen does for the activity. */
    private fun saveDialog(dialog: Dialog, name: String) {
        // Uses the dialog's own window, which is separate from the activity's decor, so the sheet
        // is drawn on its own.
        val view = dialog.window!!.decorView
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The folder is created on first use, and a picture overwrites any earlier one saved under
        // the same name.
        File("target/screens").apply { mkdirs() }.resolve(name).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** The video editor started with [intent]; the user allows the camera and the microphone it asks for. */
    private fun openEditor(intent: Intent): VideoEditorActivity {
        // Both permissions are granted before the activity is built, so the editor starts without
        // asking for them.
        shadowOf(context as android.app.Application).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO)
        // setup() takes the editor through create, start and resume; idle then lets its first
        // screen settle.
        return Robolectric.buildActivity(VideoEditorActivity::class.java, intent).setup().get().also { idle() }
    }

    /** The camera screen the video editor opens on. */
    private fun camera(editor: FragmentActivity) = editor.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.primaryNavigationFragment as CameraPreviewFragment

    /**
     * In the video editor started by [request]: the device's gallery (an activity of the system) answers with
     * [video], then the save option titled [option] is tapped; the editor's answer goes back to [activity].
     */
    private fun pickInGallery(activity: FragmentActivity, request: ShadowActivity.IntentForResult, video: File, option: String,
                              screen: String? = null) {
        // The editor opens the gallery first, so its pick request is answered before the save
        // options sheet exists.
        val editor = openEditor(request.intent)
        answerGallery(editor, video)
        // Exactly one save options sheet is expected among the camera screen's child fragments.
        val sheet = camera(editor).childFragmentManager.fragments.single { it is SaveOptionsDialogFragment } as SaveOptionsDialogFragment
        val rows = sheet.requireView().findViewById<RecyclerView>(R.id.save_options)
        screen?.let { saveDialog(sheet.requireDialog(), it) }
        // single fails if no row, or more than one row, carries the option's text.
        tap((0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.item) }.single { it.text == option })
        // Picking an option ends the editor; its result code and data are then handed by hand to
        // the activity that started it.
        assertTrue(editor.isFinishing)
        shadowOf(activity).receiveResult(request.intent, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
        idle()
    }

    /** The system's gallery, opened by the editor, answers with [video]. */
    private fun answerGallery(editor: VideoEditorActivity, video: File) {
        // Checks that the editor asked the system to pick from the external video collection, then
        // answers RESULT_OK with the file's URI.
        val pick = shadowOf(editor).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, pick.intent.data)
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(video)))
        idle()
    }

    /**
     * Lays out first so rows exist, then reads the text of each shown view with that id in tree
     * order; a view with the id that is not a TextView would fail the cast.
     */
    private fun texts(activity: Activity, id: Int) = run { layOut(activity); views(activity.window.decorView, id).map { (it as TextView).text.toString() } }

    /** My Locker's Video analysis tab, tapped as the user taps it. */
    private fun openVideoTab(activity: FragmentActivity) {
        // The tab is found by its label rather than its position, and the coach marks it raises
        // are then dismissed.
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == "Video analysis" }.select()
        idle()
        dismissCoachMarks(activity)
        layOut(activity)
    }

    /** The grid row of the video with this title, laid out as on the screen. */
    private fun videoRow(activity: FragmentActivity, title: String): View {
        // Scrolls the month list to the group holding the title, so that group's grid is bound and
        // its cells exist before the search.
        videoTab(activity).requireView().findViewById<RecyclerView>(R.id.list_videos)
            .scrollToPosition(months(activity).indexOfFirst { g -> g.videoAnalysisItems.any { it.title == title } })
        layOut(activity)
        // Among the shown grids, the row is matched by the title of the adapter item at its
        // position, not by text on screen.
        return views(activity.window.decorView, R.id.grid_videos).map { it as RecyclerView }
            .flatMap { grid -> (0 until grid.childCount).map { grid.getChildAt(it) } }
            .first { row ->
                val grid = row.parent as RecyclerView
                (grid.adapter as VideoAnalysisAdapter).currentList[grid.getChildAdapterPosition(row)].title == title
            }
    }

    /** Each month group of [list] holds all its videos, and each can be scrolled into sight, clear of the [record] button. */
    private fun assertEachVideoCanBeSeen(activity: Activity, list: RecyclerView, record: View) {
        // A view's rectangle in window coordinates, used to compare a cell with the list and with
        // the record button.
        fun onScreen(v: View) = IntArray(2).also { v.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }
        (list.adapter as VideoAnalysisGroupAdapter).currentList.forEachIndexed { i, group ->
            list.scrollToPosition(i)
            layOut(activity)
            val grid = list.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<RecyclerView>(R.id.grid_videos)
            // The grid must have one child per video; a grid that recycled or clipped rows would
            // hold fewer.
            assertEquals(group.period, group.videoAnalysisItems.size, grid.childCount)
            (0 until grid.childCount).map { grid.getChildAt(it) }.forEach { cell ->
                cell.requestRectangleOnScreen(Rect(0, 0, cell.width, cell.height), true)
                // After the list is asked to bring the whole cell into view, layout is redone so
                // positions are read after the scroll.
                layOut(activity)
                // The cell must lie inside the list's rectangle and must not overlap the record
                // button.
                assertTrue("${group.period}: a video is out of sight", onScreen(list).contains(onScreen(cell)) && !Rect.intersects(onScreen(cell), onScreen(record)))
            }
        }
    }

    private fun tapVideo(activity: FragmentActivity, title: String) {
        videoRow(activity, title).performClick()
        idle()
    }

    private fun menu(activity: FragmentActivity, id: Int) {
        // Clicks the menu item through Robolectric's shadow, as a toolbar tap would, then idles
        // for the navigation it starts.
        shadowOf(activity).clickMenuItem(id)
        idle()
    }

    /** The Video analysis tab's fragment inside My Locker. */
    private fun videoTab(activity: FragmentActivity) = shownFragment(activity).childFragmentManager.fragments
        .single { it is VideoAnalysisByPlayerStrokeDetailFragment }

    /** The month groups of the tab's list and the strokes of their videos, as the adapters hold them. */
    private fun months(activity: FragmentActivity) = (videoTab(activity).requireView()
        .findViewById<RecyclerView>(R.id.list_videos).adapter as VideoAnalysisGroupAdapter).currentList
    /**
     * Flattens every month's videos into their stroke names, in list order.
     */
    private fun strokes(activity: FragmentActivity) = months(activity).flatMap { g -> g.videoAnalysisItems.map { it.stroke } }

    @Test
    fun videoTabListsVideosByMonthAndOpensOneWithItsComments() {
        val activity = startLoggedIn()
        openVideoTab(activity)

        // Two month groups, newest first, holding three videos whose strokes are listed in display
        // order.
        assertEquals(listOf("Dec 2026", "Nov 2026"), months(activity).map { it.period })
        assertEquals(listOf("Forehand", "Serve", "Backhand"), strokes(activity))
        assertEquals(listOf("Dec 2026"), texts(activity, R.id.header_title).take(1))
        // Each video of each month must be reachable by scrolling and must not be hidden behind
        // the record button.
        assertEachVideoCanBeSeen(activity, videoTab(activity).requireView().findViewById(R.id.list_videos), videoTab(activity).requireView().findViewById(R.id.bt_record))
        saveScreen(activity, "video_tab.png")

        tapVideo(activity, "Serve - first session")
        // Tapping a video navigates to its detail screen, which shows its title and a comment.
        assertEquals(R.id.videoAnalysisDetailFragment, navController(activity).currentDestination?.id)
        assertEquals(listOf("Serve - first session"), texts(activity, R.id.tv_title))
        assertEquals(listOf("Watch the racquet drop at 0:12 - much better."), texts(activity, R.id.tv_comment_content))

        // The hidden-count label opens the full comments screen, which raises its own coach marks.
        tap(activity.findViewById(R.id.tv_comment_hide_count))
        assertEquals(R.id.videoCommentsFragment, navController(activity).currentDestination?.id)
        dismissCoachMarks(activity)
        layOut(activity)
        val list = views(activity.window.decorView, R.id.list_comments).single() as RecyclerView
        // Lays out again on each call, so a comment added after the first read gets a row before
        // the texts are collected.
        fun shown(): List<String> = run { layOut(activity); (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_content).text.toString() } }
        assertEquals(2, shown().size)
        assertTrue(shown().contains("Watch the racquet drop at 0:12 - much better."))

        // A comment written in the input (its hint says what to write) and sent with the button.
        val input = activity.findViewById<EditText>(R.id.input_comment)
        tap(input)
        // While the input is empty, the send button stays disabled.
        assertFalse(activity.findViewById<View>(R.id.btnSendComment).isEnabled)
        input.setText("Great toss")
        tap(activity.findViewById(R.id.btnSendComment))
        assertTrue(shown().contains("Great toss"))
        // Sending clears the input.
        assertEquals("", input.text.toString())
        saveScreen(activity, "comments.png")
    }

    @Test
    fun videoTabFilterKeepsTheChosenStroke() {
        val activity = startLoggedIn()
        openVideoTab(activity)

        // The filter dialog is a child of the video tab and is found by its tag.
        menu(activity, R.id.action_filter)
        val dialog = videoTab(activity).childFragmentManager.findFragmentByTag("VideoAnalysisFilterDialog")!!
        val spinner = dialog.requireView().findViewById<Spinner>(R.id.sp_stroke_type)
        // Chooses the spinner entry whose toString is the stroke name; first fails if none
        // matches.
        spinner.setSelection((0 until spinner.count).first { spinner.adapter.getItem(it).toString() == "Serve" })
        // After the click and an idle, the dialog has applied the filter to the list.
        dialog.requireView().findViewById<View>(R.id.bt_apply_filter).performClick()
        idle()

        // Both the adapter's data and the shown stroke labels must hold only Serve.
        assertEquals(listOf("Serve"), strokes(activity))
        assertEquals(listOf("Serve"), texts(activity, R.id.tv_stroke_type))
    }

    /** The videos of player 101 on the API stand-in, asked with the token the login stored. */
    private fun serverVideos(): List<com.google.gson.JsonObject> {
        // Reads the access token the login saved and asks the server for the player's videos with
        // it.
        val token = com.velvobex.tennislocker.data.local.pref.AppPrefs(context).getToken()!!.accessToken
        val body = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder()
            .url("http://localhost:18080/videoAnalysis/facility/1/player/101")
            .header("Authorization", "Bearer $token").build()).execute().body()!!.string()
        // The answer is an array of month groups, and the videos are flattened out of each group's
        // videoAnalysisItems.
        return com.google.gson.JsonParser.parseString(body).asJsonArray
            .flatMap { it.asJsonObject.getAsJsonArray("videoAnalysisItems").map { v -> v.asJsonObject } }
    }

    @Test
    fun aNewVideoIsTaggedWithStrokeAndCoachKeptOfflineThenUploaded() {
        val activity = startLoggedIn()
        openVideoTab(activity)
        saveScreen(activity, "video_tab.png")

        // The record button opens a choice sheet; choosing an existing video starts the editor for
        // a result.
        tap(activity.findViewById(R.id.bt_record))
        val sheet = videoTab(activity).childFragmentManager.findFragmentByTag("VideoRecordOptionDialog") as DialogFragment
        saveDialog(sheet.requireDialog(), "record_choice.png")
        tap(sheet.requireView().findViewById(R.id.btn_choose_exist_video))
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(VideoEditorActivity::class.java.name, request.intent.component?.className)

        // The editor opens the device's gallery; the picked video gets the save options, and
        // "Associate a stroke" (option 3) opens its details.
        val video = File(context.filesDir, "rally.mp4").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        pickInGallery(activity, request, video, "Associate a stroke", "save_options.png")
        // This option leads to the edit screen for the new video.
        assertEquals(R.id.editVideoAnalysisFragment, navController(activity).currentDestination?.id)

        // Coach picker: the coaches list, back with the tapped coach (the screen is built again on return).
        tap(activity.findViewById(R.id.btn_pick_coach))
        // The coach button leaves the edit screen for the coaches list.
        assertEquals(R.id.manageCoachesListFragment, navController(activity).currentDestination?.id)
        layOut(activity)
        // Only one shown coaches list is expected, and the row is chosen because the coach's name
        // appears in it.
        val coaches = views(activity.window.decorView, R.id.rv_coaches).single() as RecyclerView
        (0 until coaches.childCount).map { coaches.getChildAt(it) }
            .first { row -> views(row, R.id.tv_user_name).any { (it as TextView).text.contains("Alex") } }.let { tap(it) }
        assertEquals(R.id.editVideoAnalysisFragment, navController(activity).currentDestination?.id)
        // Back on the edit screen, the picked coach's full name is shown.
        assertEquals("Alex Moreno", activity.findViewById<TextView>(R.id.tv_coach_name).text.toString())

        // Stroke picker: its own activity, answered with the picked stroke.
        tap(activity.findViewById(R.id.btn_pick_stroke))
        val pick = shadowOf(activity).nextStartedActivityForResult
        // The stroke picker is a separate activity started for a result, so it is built from the
        // recorded intent.
        assertEquals(StrokePickerActivity::class.java.name, pick.intent.component?.className)
        val picker = Robolectric.buildActivity(StrokePickerActivity::class.java, pick.intent).setup().get()
        idle()
        layOut(picker)
        val strokeList = picker.findViewById<RecyclerView>(R.id.list_stroke)
        saveScreen(picker, "stroke_picker.png")
        layOut(picker)
        val strokeRows = (0 until strokeList.childCount).map { strokeList.getChildAt(it) }
        // There must be more than one row, each between 1 and 300 px tall, so the rows are laid
        // out and none fills the screen.
        assertTrue(strokeRows.size > 1 && strokeRows.all { it.height in 1..300 })
        tap(strokeRows.first { it.findViewById<TextView>(R.id.tv_stroke_name).text == "Forehand" })
        // The picker's result is passed back by hand, as with the editor.
        shadowOf(activity).receiveResult(pick.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        idle()
        assertEquals("Forehand", activity.findViewById<TextView>(R.id.tv_stroke).text.toString())
        saveScreen(activity, "edit_video.png")

        // Saved with no Wi-Fi or mobile network: kept on the device, shown as waiting to upload.
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        // Capabilities with no transport, so neither Wi-Fi nor mobile data is reported.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        activity.findViewById<TextView>(R.id.input_title).text = "Match point"
        // Saving returns to the player's screen.
        tap(activity.findViewById(R.id.btn_save))
        assertEquals(R.id.playerWorldFragment, navController(activity).currentDestination?.id)
        val local = months(activity).flatMap { it.videoAnalysisItems }.single { it.title == "Match point" }
        assertEquals("Forehand", local.stroke)
        // Saved while offline, the video is marked UPLOADING, the status of a video waiting to go
        // up.
        assertEquals(VideoOfflineStatus.UPLOADING.value, local.videoStatus)
        // The video kept on the phone joins the server's videos of its month in one group.
        val utc = java.time.ZoneOffset.UTC
        // Selects the server videos recorded in the current UTC month, reading the digits of
        // recordedDate as epoch milliseconds. The new local video is dated now, so it falls in
        // that same month.
        val thisMonth = serverVideos().filter { v -> java.time.YearMonth.now(utc) == java.time.YearMonth.from(java.time.Instant
            .ofEpochMilli(v.get("recordedDate").asString.filter(Char::isDigit).toLong()).atZone(utc)) }
        assertTrue(months(activity).single { g -> g.videoAnalysisItems.any { it.title == "Match point" } }.videoAnalysisItems
            .map { it.title }.containsAll(thisMonth.map { it.get("title").asString }))
        val row = videoRow(activity, "Match point")
        // While the video waits, the row's type icon is the cloud-upload drawable.
        assertEquals(R.drawable.ic_cloud_upload, shadowOf((row.findViewById<ImageView>(R.id.image_type)).drawable).createdFromResId)
        // No service is started while the device is offline.
        assertNull(shadowOf(context as android.app.Application).nextStartedService)

        // Back on Wi-Fi, the network change starts the upload service, which posts the video.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
        // The network change is announced by this broadcast, which the app answers by starting the
        // upload service.
        context.sendBroadcast(android.content.Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        idle()
        val start = shadowOf(context as android.app.Application).nextStartedService
        assertEquals(VideoAnalyticUploadService::class.java.name, start.component?.className)
        // Robolectric records the start without running the service, so the service is built with
        // that intent and given one start command; idle(40) lets the upload and the post finish.
        Robolectric.buildService(VideoAnalyticUploadService::class.java, start).create().startCommand(0, 1)
        idle(40)

        // Exactly one server video carries the title, tagged with the picked stroke and coach by
        // their server ids and holding a video URL from the upload.
        val posted = serverVideos().single { it.get("title")?.asString == "Match point" }
        assertEquals(1L, posted.get("strokeTypeId").asLong)
        assertEquals(11L, posted.get("coachId").asLong)
        assertTrue(posted.get("firebaseVideoUrl").asString.isNotEmpty())
    }

    @Test
    fun aParentsUploadedVideoNamesTheParentNotTheCoach() {
        // Signed in as a parent, who must first pick a child from the list of players.
        val activity = startLoggedIn("parent@example.com")
        val children = activity.findViewById<RecyclerView>(R.id.list_child_player)
        tap((0 until children.childCount).map { children.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_player_name).text == "Emma Park" })
        openVideoTab(activity)

        tap(activity.findViewById(R.id.bt_record))
        val sheet = videoTab(activity).childFragmentManager.findFragmentByTag("VideoRecordOptionDialog") as DialogFragment
        tap(sheet.requireView().findViewById(R.id.btn_choose_exist_video))
        val video = File(context.filesDir, "serve.mp4").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        // Same path as for a player: the gallery, "Associate a stroke", then the coach and stroke
        // pickers.
        pickInGallery(activity, shadowOf(activity).nextStartedActivityForResult, video, "Associate a stroke")
        tap(activity.findViewById(R.id.btn_pick_coach))
        layOut(activity)
        val coaches = views(activity.window.decorView, R.id.rv_coaches).single() as RecyclerView
        tap((0 until coaches.childCount).map { coaches.getChildAt(it) }
            .first { row -> views(row, R.id.tv_user_name).any { (it as TextView).text.contains("Alex") } })
        tap(activity.findViewById(R.id.btn_pick_stroke))
        val pick = shadowOf(activity).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(StrokePickerActivity::class.java, pick.intent).setup().get()
        idle()
        layOut(picker)
        val strokes = picker.findViewById<RecyclerView>(R.id.list_stroke)
        tap((0 until strokes.childCount).map { strokes.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tv_stroke_name).text == "Serve" })
        shadowOf(activity).receiveResult(pick.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        idle()

        // Saved on Wi-Fi: the upload service starts and posts the video.
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        // Wi-Fi is on before saving, so the save itself starts the upload service, with no
        // broadcast needed.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
        activity.findViewById<TextView>(R.id.input_title).text = "Emma's serve"
        tap(activity.findViewById(R.id.btn_save))
        val start = shadowOf(context as android.app.Application).nextStartedService
        assertEquals(VideoAnalyticUploadService::class.java.name, start.component?.className)
        Robolectric.buildService(VideoAnalyticUploadService::class.java, start).create().startCommand(0, 1)
        idle(40)

        // The coach's videos on the API stand-in hold it, posted by parent 201 (Dana Park) for coach 11.
        val token = com.velvobex.tennislocker.data.local.pref.AppPrefs(context).getToken()!!.accessToken
        // The video is read from the coach's list, where a parent's upload is expected to appear.
        val body = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder()
            .url("http://localhost:18080/videoAnalysis/facility/1/coach/11")
            .header("Authorization", "Bearer $token").build()).execute().body()!!.string()
        val posted = com.google.gson.JsonParser.parseString(body).asJsonArray
            .flatMap { it.asJsonObject.getAsJsonArray("videoAnalysisItems").map { v -> v.asJsonObject } }
            .single { it.get("title")?.asString == "Emma's serve" }
        assertEquals(11L, posted.get("coachId").asLong)
        // The post names the parent in parentId, beside the coach in coachId.
        assertEquals(201L, posted.get("parentId").asLong)
    }

    @Test
    fun theVideoEditorOpensOnTheCameraWithItsDelayAndQualityPickers() {
        val activity = startLoggedIn()
        openVideoTab(activity)
        // The add menu item starts the editor for a result.
        menu(activity, R.id.action_add)
        val editor = openEditor(shadowOf(activity).nextStartedActivityForResult.intent)
        val camera = camera(editor)
        saveScreen(editor, "camera.png")
        // The grid toggle is checked after one tap.
        val grid = camera.requireView().findViewById<com.velvobex.tennislocker.ui.analysis.custom.ToggleImageButton>(R.id.gird_setting)
        tap(grid)
        assertTrue(grid.isChecked)

        tap(camera.requireView().findViewById(R.id.delay_setting))
        // The delay picker is found by its class name among the camera screen's child fragments.
        val delays = camera.childFragmentManager.fragments.single { it.javaClass.simpleName == "DelayPickerDialogFragment" }
        val rows = delays.requireView().findViewById<RecyclerView>(R.id.delays)
        layOut(delays.requireActivity())
        // The list is measured with an AT_MOST height so it takes the height of its rows, then
        // laid out, so the rows exist before the picture and the tap.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        rows.layout(0, 0, 1080, rows.measuredHeight)
        saveDialog((delays as DialogFragment).requireDialog(), "delay_picker.png")
        tap((0 until rows.childCount).map { rows.getChildAt(it) as TextView }.first { it.text == "5 seconds" })
        // The camera screen's label shows the picked delay.
        assertEquals("5 seconds", camera.requireView().findViewById<TextView>(R.id.tv_time_delay).text.toString())
        tap(camera.requireView().findViewById(R.id.quality))
        val quality = camera.childFragmentManager.fragments.single { it.javaClass.simpleName == "QualityPickerDialogFragment" } as DialogFragment
        saveDialog(quality.requireDialog(), "quality_picker.png")
        // The quality picker is only pictured, then dismissed unchanged.
        quality.dismiss()
        idle()

        // The gallery button: the picked video, copied beside the recordings, gets the save options;
        // Discard drops it and closes the editor with nothing.
        val video = File(context.filesDir, "serve.mp4").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        // Copies the editor makes are named with a VID_ prefix in the app's external files folder,
        // or in its internal one when no external folder is available.
        fun copies() = (context.getExternalFilesDir(null) ?: context.filesDir).listFiles { f -> f.name.startsWith("VID_") }!!.toList()
        tap(camera.requireView().findViewById(R.id.gallery))
        answerGallery(editor, video)
        // Picking from the gallery leaves one copy that holds all 2048 bytes of the file.
        assertEquals(listOf(2048L), copies().map { it.length() })
        val options = camera.childFragmentManager.fragments.single { it is SaveOptionsDialogFragment }.requireView()
            .findViewById<RecyclerView>(R.id.save_options)
        tap((0 until options.childCount).map { options.getChildAt(it).findViewById<TextView>(R.id.item) }.single { it.text == "Discard" })
        assertTrue(editor.isFinishing)
        // Discard ends the editor with RESULT_CANCELED and deletes the copy.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(editor).resultCode)
        assertEquals(emptyList<File>(), copies())

        // "Analyse now" on a chosen video opens the editor on the video's preview.
        tap(activity.findViewById(R.id.bt_record))
        tap(videoTab(activity).childFragmentManager.findFragmentByTag("VideoRecordOptionDialog")!!
            .requireView().findViewById(R.id.btn_choose_exist_video))
        // Another pick, this time from the video tab, ends with "Analyse now", and the tab then
        // starts a second editor.
        pickInGallery(activity, shadowOf(activity).nextStartedActivityForResult, video, "Analyse now")
        val analyse = shadowOf(activity).nextStartedActivityForResult
        val previewEditor = Robolectric.buildActivity(VideoEditorActivity::class.java, analyse.intent).setup().get()
        idle()
        val preview = previewEditor.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as PreviewFragment
        // The preview opens on the kept copy's path, passed in the navigation arguments.
        assertEquals(copies().single().path, PreviewFragmentArgs.fromBundle(preview.requireArguments()).videoPath)
    }

    @Test
    fun aVideoPlaysInTheDirectYoutubeOrVimeoPlayer() {
        val activity = startLoggedIn()
        openVideoTab(activity)
        tapVideo(activity, "Serve - first session")
        // Tapping the detail's image starts the player activity for the video file.
        activity.findViewById<View>(R.id.image).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, started.component?.className)
        val player = Robolectric.buildActivity(PlayerActivity::class.java, started).setup().get()
        idle()
        // A plain video file plays in the direct player.
        assertTrue(player.supportFragmentManager.findFragmentById(R.id.player_container) is DirectPlayerFragment)

        // A YouTube watch link gets the YouTube player fragment, and a Vimeo link gets the Vimeo
        // one.
        val tube = Robolectric.buildActivity(PlayerActivity::class.java,
            PlayerActivity.startIntent(context, Uri.parse("https://www.youtube.com/watch?v=dQw4w9WgXcQ"))).setup().get()
        assertTrue(tube.supportFragmentManager.findFragmentById(R.id.player_container) is TubePlayerFragment)
        val vimeo = Robolectric.buildActivity(PlayerActivity::class.java,
            PlayerActivity.startIntent(context, Uri.parse("https://vimeo.com/76979871"))).setup().get()
        idle()
        assertTrue(vimeo.supportFragmentManager.findFragmentById(R.id.player_container) is VimeoPlayerFragment)
    }

    @Test
    fun sharingAVideoPicksOneOfTheDevicesVideos() {
        // The device's videos, as the media store answers, and the storage permission granted.
        shadowOf(context as android.app.Application).grantPermissions(*storagePermission)
        // Registers DeviceVideos under the media store's authority, so the app's video queries get
        // its two rows.
        Robolectric.setupContentProvider(DeviceVideos::class.java, MediaStore.AUTHORITY)
        val activity = startLoggedIn()
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == "Shared files" }.select()
        idle()

        // The add menu opens the file type choice; choosing video and then send leads to the video
        // picker.
        menu(activity, R.id.action_add)
        assertEquals(R.id.selectFileTypeFragment, navController(activity).currentDestination?.id)
        activity.findViewById<View>(R.id.layout_video).performClick()
        activity.findViewById<View>(R.id.bt_send).performClick()
        idle()
        assertEquals(R.id.shareVideoFragment, navController(activity).currentDestination?.id)

        layOut(activity)
        val videos = views(activity.window.decorView, R.id.rv_videos).single() as RecyclerView
        // Both rows from the provider are listed.
        assertEquals(2, videos.adapter?.itemCount)
        val next = activity.findViewById<View>(R.id.bt_next)
        // Next stays disabled until a video is chosen.
        assertFalse(next.isEnabled)
        // Clicks the second video row.
        videos.getChildAt(1).performClick()
        idle()
        assertTrue(next.isEnabled)
    }

    /** The coach's video list (no menu of the player's screens leads there; it is opened through the graph). */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun theCoachsVideoListShowsTheGridsAndTheVideosByStroke() {
        // The qualifiers set a 360 by 640 dp screen at xxhdpi, which is 1080 by 1920 px, the same
        // size layOut uses.
        val activity = startLoggedIn()
        // No menu leads to the coach's list, so it is reached through the navigation graph.
        navigate(activity, R.id.videoAnalysisListFragment)
        val screen = shownFragment(activity)
        val tabs = screen.requireView().findViewById<TabLayout>(R.id.tab_layout)
        // Four tabs in this order; the rest of the test reaches them by index, 1 for All and 3 for
        // By stroke.
        assertEquals(listOf("Untagged", "All", "By player", "By stroke"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // The record button, with its icon, sits below the tabs.
        dismissCoachMarks(activity)
        layOut(activity)
        val record = screen.requireView().findViewById<View>(R.id.bt_record)
        // The record button must show an icon or a word, have a height, and sit below the tabs.
        assertTrue(labelled(record) && record.height > 0 && record.top >= tabs.bottom)
        // The Untagged page has no videos, and says so.
        val empty = screen.childFragmentManager.fragments.filterIsInstance<VideoAnalysisGridFragment>()
            .single { it.type == VideoAnalysisGridFragment.TYPE_UNTAGGED }.requireView().findViewById<TextView>(R.id.tv_no_data_to_show)
        // The untagged page shows the no-videos text, shown and with a real size.
        assertEquals(context.getString(R.string.no_videos_found), empty.text.toString())
        assertTrue(empty.isShown && empty.width > 0 && empty.height > 0)
        saveScreen(activity, "coach_videos.png")

        tap(tabs.getTabAt(1)!!.view)
        val all = screen.childFragmentManager.fragments.filterIsInstance<VideoAnalysisGridFragment>()
            .single { it.type == VideoAnalysisGridFragment.TYPE_ALL }
        val list = all.requireView().findViewById<RecyclerView>(R.id.list_videos)
        val groups = (list.adapter as VideoAnalysisGroupAdapter).currentList
        // The All page holds five videos across its month groups.
        assertEquals(5, groups.sumOf { it.videoAnalysisItems.size })
        // The month groups lie one under another, each as wide as the list, their month on one line.
        layOut(activity)
        saveScreen(activity, "coach_videos_all.png")
        val shown = (0 until list.childCount).map { list.getChildAt(it) }
        // Each shown month row starts at the left edge and spans the full width of the list.
        assertTrue(shown.isNotEmpty() && shown.all { it.left == 0 && it.width == list.width })
        // Each month header fits on one line.
        assertTrue(shown.all { (it.findViewById<TextView>(R.id.header_title)).lineCount == 1 })
        assertEachVideoCanBeSeen(activity, list, record)

        tap(tabs.getTabAt(3)!!.view)
        val byStroke = screen.childFragmentManager.fragments.filterIsInstance<VideoAnalysisPlayerStrokeFragment>()
            .single { it.requireArguments().getInt(VideoAnalysisPlayerStrokeFragment.EXTRA_TYPE) == VideoAnalysisPlayerStrokeFragment.TYPE_STROKE }
        layOut(activity)
        val rows = byStroke.requireView().findViewById<RecyclerView>(R.id.list_videos)
        // The strokes are listed alphabetically, and the third row, Serve, is tapped.
        assertEquals(listOf("Backhand", "Forehand", "Serve", "Volley"),
            (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.tv_player_name).text.toString() })
        tap(rows.getChildAt(2))
        assertEquals(R.id.videoAnalysisByPlayerStrokeDetailFragment, navController(activity).currentDestination?.id)
        val serve = (shownFragment(activity).requireView().findViewById<RecyclerView>(R.id.list_videos).adapter as VideoAnalysisGroupAdapter).currentList
        // The Serve detail lists only the one Serve video.
        assertEquals(listOf("Serve - first session"), serve.flatMap { g -> g.videoAnalysisItems.map { it.title } })
    }

    /** A video the coach saves for later is untagged; Select, then a tap on it, marks it as selected. */
    @Test
    fun theCoachSelectsAnUntaggedVideoAndItShowsAsSelected() {
        val activity = startLoggedIn()
        navigate(activity, R.id.videoAnalysisListFragment)
        dismissCoachMarks(activity)
        layOut(activity)
        // On the coach's list, the record button starts the editor directly, with no choice sheet
        // in between.
        tap(shownFragment(activity).requireView().findViewById(R.id.bt_record))
        val request = shadowOf(activity).nextStartedActivityForResult
        val editor = openEditor(request.intent)
        // The gallery is opened from the camera screen's button, and the pick is answered.
        tap(camera(editor).requireView().findViewById(R.id.gallery))
        answerGallery(editor, File(context.filesDir, "rally.mp4").apply { writeBytes(ByteArray(2048) { it.toByte() }) })
        val options = camera(editor).childFragmentManager.fragments.single { it is SaveOptionsDialogFragment }.requireView()
            .findViewById<RecyclerView>(R.id.save_options)
        // "Save for later" keeps the video with no stroke, so it lands on the Untagged page.
        tap((0 until options.childCount).map { options.getChildAt(it).findViewById<TextView>(R.id.item) }.single { it.text == "Save for later" })
        shadowOf(activity).receiveResult(request.intent, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
        idle()

        // The Select menu item switches the list into multi-select.
        tap(activity.findViewById(R.id.menu_video_analytic_select))
        val untagged = shownFragment(activity).childFragmentManager.fragments.filterIsInstance<VideoAnalysisGridFragment>()
            .single { it.type == VideoAnalysisGridFragment.TYPE_UNTAGGED }
        // Lays out, then takes the first cell of the single shown untagged grid.
        fun row() = run { layOut(activity); (views(untagged.requireView(), R.id.grid_videos).single() as RecyclerView).getChildAt(0) }
        tap(row())
        saveScreen(activity, "coach_videos_selected.png")
        // The selected mark is shown and has a width.
        assertTrue(row().findViewById<View>(R.id.image_selected).let { it.isShown && it.width > 0 })
    }
}

/** The device's media store for the test: two videos. */
class DeviceVideos : ContentProvider() {
    /**
     * Nothing needs setting up; the rows are built on each query.
     */
    override fun onCreate() = true
    /**
     * Every query gets the same two rows of id and date taken, whatever its URI, projection or
     * selection.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?) =
        MatrixCursor(arrayOf(MediaStore.Video.Media._ID, MediaStore.Video.Media.DATE_TAKEN)).apply {
            addRow(arrayOf<Any>("41", 1765900000000L))
            addRow(arrayOf<Any>("42", 1765800000000L))
        }
    /**
     * Nothing can be written: insert gives null, and delete or update change zero rows.
     */
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
}
