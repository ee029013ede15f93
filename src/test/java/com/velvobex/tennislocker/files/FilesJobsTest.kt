/*
 * End-to-end tests of the Files tab and sharing flow, built on AppJobTest's startLoggedIn,
 * shownFragment, navigate, navController and idle. The helpers find the tab, force RecyclerViews
 * to lay out so rows exist, and flatten a row's views into its texts. After each click the test
 * idles and then checks the navigation destination or the texts shown. The data comes from the
 * local server, so the counts and titles asserted follow its fixtures: one document, link, photo
 * and video for this player.
 */
package com.velvobex.tennislocker.files

import android.content.Intent
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.velvobex.tennislocker.AppJobTest
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.models.FileScope
import com.velvobex.tennislocker.models.FileType
import com.velvobex.tennislocker.ui.activities.DocViewerActivity
import com.velvobex.tennislocker.ui.activities.PdfViewerActivity
import com.velvobex.tennislocker.ui.activities.PlayerActivity
import com.velvobex.tennislocker.ui.activities.WebActivity
import com.velvobex.tennislocker.ui.dialogs.SharedFilesDialogFragment
import com.velvobex.tennislocker.ui.dialogs.filters.SharedFilesFilterDialog
import com.velvobex.tennislocker.ui.fragments.DirectPlayerFragment
import com.velvobex.tennislocker.ui.fragments.FileContentsFragment
import com.velvobex.tennislocker.ui.fragments.PlayerWorldFragment
import com.velvobex.tennislocker.ui.fragments.SharedFileDetailFragment
import com.velvobex.tennislocker.ui.fragments.SharedFilesFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The Files tab of My Locker and the jobs that start there, as a logged-in player does them. */
class FilesJobsTest : AppJobTest() {

    private fun openFilesTab(activity: FragmentActivity): SharedFilesFragment {
        val world = shownFragment(activity) as PlayerWorldFragment
        // The Files tab is picked by position 8, so a change to the tab order breaks this helper.
        world.tabLayout.getTabAt(8)!!.select()
        idle()
        // The first SharedFilesFragment among the world fragment's children.
        return world.childFragmentManager.fragments.filterIsInstance<SharedFilesFragment>().first()
    }

    private fun RecyclerView.row(position: Int): View {
        // A RecyclerView binds rows only after measure and layout. An exact 1080 by 1920 area
        // makes the rows that fit get view holders. A position outside that area gives null, and
        // `!!` then throws.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Depth-first in child order, so index 0 is the first TextView in the row's layout. A TextView
     * is matched before ViewGroup, and views of any other kind add nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * One list of texts per row; every row lookup measures and lays out the list again.
     */
    private fun RecyclerView.titles() = (0 until adapter!!.itemCount).map { texts(row(it)) }

    /** The file's detail, opened by tapping its row in a section of the tab. */
    private fun openFile(files: SharedFilesFragment, list: Int): SharedFileDetailFragment {
        // Always taps row 0 of the given section.
        files.requireView().findViewById<RecyclerView>(list).row(0).performClick()
        idle()
        // last: the newest dialog, in case dialogs from earlier files are still on the stack.
        val dialog = files.parentFragmentManager.fragments.filterIsInstance<SharedFilesDialogFragment>().last()
        // single fails if the dialog holds no detail fragment or more than one.
        return dialog.childFragmentManager.fragments.filterIsInstance<SharedFileDetailFragment>().single()
    }

    @Test
    fun filesTabListsSharedFilesFiltersOpensAFolderAndAFile() {
        val activity = startLoggedIn()
        val files = openFilesTab(activity)
        val view = files.requireView()
        fun shown(id: Int) = view.findViewById<View>(id).visibility == View.VISIBLE

        // Sam's files: his own, his group's and the academy's; not the other group's.
        assertEquals("Winter schedule", texts(view.findViewById<RecyclerView>(R.id.documents_content).row(0))[0])
        // Exactly one file in each section; the other group's files must not be listed.
        assertEquals(1, view.findViewById<RecyclerView>(R.id.documents_content).adapter!!.itemCount)
        assertTrue(texts(view.findViewById<RecyclerView>(R.id.links_content).row(0)).contains("Nutrition guide"))
        assertEquals(1, view.findViewById<RecyclerView>(R.id.photos_content).adapter!!.itemCount)
        assertEquals(1, view.findViewById<RecyclerView>(R.id.videos_content).adapter!!.itemCount)

        // Filter: documents shared with the whole academy.
        shadowOf(activity).clickMenuItem(R.id.action_filter)
        idle()
        // The filter dialog is found by its tag "dialog" among the Files fragment's children.
        val filter = files.childFragmentManager.findFragmentByTag("dialog") as SharedFilesFilterDialog
        val types = filter.requireView().findViewById<Spinner>(R.id.sp_file_types)
        val scopes = filter.requireView().findViewById<Spinner>(R.id.sp_file_scope)
        // Spinner entries are chosen by matching the adapter item to the enum value, not by a
        // fixed position.
        types.setSelection((0 until types.adapter.count).first { types.adapter.getItem(it) == FileType.DOC })
        scopes.setSelection((0 until scopes.adapter.count).first { scopes.adapter.getItem(it) == FileScope.ACADEMY })
        filter.requireView().findViewById<Button>(R.id.bt_apply_filter).performClick()
        idle()
        assertTrue(shown(R.id.documents_layout))
        // Once the filter is applied, only the Documents section stays visible.
        assertFalse(shown(R.id.photos_layout) || shown(R.id.links_layout) || shown(R.id.videos_layout))
        assertEquals("Winter schedule", texts(view.findViewById<RecyclerView>(R.id.documents_content).row(0))[0])

        // The Documents folder opens its contents, and a row opens the file's detail.
        view.findViewById<TextView>(R.id.document_title).performClick()
        idle()
        // single: opening the folder must leave exactly one files dialog.
        val dialog = files.parentFragmentManager.fragments.filterIsInstance<SharedFilesDialogFragment>().single()
        val contents = dialog.childFragmentManager.fragments.filterIsInstance<FileContentsFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.contents)
        assertEquals(1, contents.adapter!!.itemCount)
        contents.row(0).performClick()
        idle()
        val detail = dialog.childFragmentManager.fragments.filterIsInstance<SharedFileDetailFragment>().single()
        assertEquals("Winter schedule", detail.requireView().findViewById<TextView>(R.id.file_detail_title_content).text.toString())
        assertEquals("Practice times and tournament calendar for the winter.",
            detail.requireView().findViewById<TextView>(R.id.file_detail_title_content_content).text.toString())
    }

    @Test
    fun shareAWebLinkWithAGroupSeeTheSummaryAndFindItInTheList() {
        val activity = startLoggedIn()
        // As PlayerQuickActionsDialog's "share a file" does.
        navigate(activity, R.id.shareFilesFlow)
        fun view() = shownFragment(activity).requireView()
        view().findViewById<View>(R.id.layout_weblink).performClick()
        view().findViewById<Button>(R.id.bt_send).performClick()
        idle()
        assertEquals(R.id.shareWeblinkFragment, navController(activity).currentDestination?.id)
        view().findViewById<EditText>(R.id.et_weblink).setText("www.example.com/footwork-drills")
        // A real-time wait, because idle only runs queued main-looper work and does not wait for
        // work on other threads. Next is expected to be enabled only after both.
        Thread.sleep(2500)
        idle()
        assertTrue(view().findViewById<Button>(R.id.bt_next).isEnabled)
        view().findViewById<Button>(R.id.bt_next).performClick()
        idle()
        assertEquals(R.id.selectFileAudienceFragment, navController(activity).currentDestination?.id)
        view().findViewById<View>(R.id.layout_groups).performClick()
        view().findViewById<Button>(R.id.bt_next).performClick()
        idle()
        assertEquals(R.id.playerGroupSelectListFragment, navController(activity).currentDestination?.id)
        val groups = view().findViewById<RecyclerView>(R.id.rv_groups)
        val row = (0 until groups.adapter!!.itemCount).map { groups.row(it) }.first { texts(it).contains("Development") }
        row.findViewById<CheckBox>(R.id.check_select).performClick()
        idle()
        view().findViewById<Button>(R.id.bt_finish_selection).performClick()
        idle()
        assertEquals(R.id.addFileDetailsFragment, navController(activity).currentDestination?.id)
        view().findViewById<EditText>(R.id.et_file_title).setText("Footwork drills")
        view().findViewById<EditText>(R.id.et_file_description).setText("Ladder and cone drills")
        // The details fragment's arguments are captured before Next is clicked, to rebuild the
        // summary screen later.
        val detailsArgs = shownFragment(activity).requireArguments()
        view().findViewById<Button>(R.id.bt_next).performClick()
        idle()

        // The file is saved and the Files list shows it.
        assertEquals(R.id.sharedFilesFragment, navController(activity).currentDestination?.id)
        val links = view().findViewById<RecyclerView>(R.id.links_content)
        // The new link appears in the refreshed list under the title typed in.
        assertTrue(links.titles().any { it.contains("Footwork drills") })

        // The summary of what was shared.
        navigate(activity, R.id.sharingSummaryFragment, detailsArgs)
        // Each summary row gives a label and its value, in this order.
        assertEquals(listOf(listOf("File type", "Weblink"), listOf("Title", "Footwork drills"),
            listOf("Description", "Ladder and cone drills"), listOf("Groups", "Development")),
            view().findViewById<RecyclerView>(R.id.rv_items).titles())
    }

    @Test
    fun aWebLinkTypedWithoutSchemeIsSavedWithTheHttpSchemeItWasCheckedWith() {
        val activity = startLoggedIn()
        navigate(activity, R.id.shareFilesFlow)
        fun view() = shownFragment(activity).requireView()
        view().findViewById<View>(R.id.layout_weblink).performClick()
        view().findViewById<Button>(R.id.bt_send).performClick()
        idle()
        // No scheme at all, to check what is saved.
        view().findViewById<EditText>(R.id.et_weblink).setText("example.com/serve-drills")
        Thread.sleep(2500)
        idle()
        view().findViewById<Button>(R.id.bt_next).performClick()
        idle()
        view().findViewById<View>(R.id.layout_groups).performClick()
        view().findViewById<Button>(R.id.bt_next).performClick()
        idle()
        val groups = view().findViewById<RecyclerView>(R.id.rv_groups)
        (0 until groups.adapter!!.itemCount).map { groups.row(it) }.first { texts(it).contains("Development") }
            .findViewById<CheckBox>(R.id.check_select).performClick()
        idle()
        view().findViewById<Button>(R.id.bt_finish_selection).performClick()
        idle()
        view().findViewById<EditText>(R.id.et_file_title).setText("Serve drills")
        view().findViewById<Button>(R.id.bt_next).performClick()
        idle()

        // The saved link's detail shows the link as it was checked, with its scheme.
        val links = view().findViewById<RecyclerView>(R.id.links_content)
        // indexOfFirst gives -1 when the title is missing, and row(-1) then fails the test.
        links.row(links.titles().indexOfFirst { it.contains("Serve drills") }).performClick()
        idle()
        assertEquals(R.id.sharedFileDetailFragment, navController(activity).currentDestination?.id)
        assertEquals("http://example.com/serve-drills", view().findViewById<TextView>(R.id.file_link).text.toString())
        saveScreen(activity, "shared_weblink_detail.png")
    }

    @Test
    fun openAPhotoAWebLinkAndAPdfWhichIsDownloaded() {
        val activity = startLoggedIn()
        val files = openFilesTab(activity)

        // Photo: its detail, then the photo preview.
        val photo = openFile(files, R.id.photos_content)
        photo.requireView().findViewById<View>(R.id.photo_thumb).performClick()
        idle()
        assertEquals(R.id.photoPreviewFragment, navController(activity).currentDestination?.id)
        // Goes back to the files screen before the next file is opened.
        navController(activity).popBackStack()
        idle()

        // Web link: its detail, then the web page in WebActivity.
        val link = openFile(files, R.id.links_content)
        link.requireView().findViewById<View>(R.id.link_content).performClick()
        val web = shadowOf(activity).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component?.className)
        // The started intent is replayed into a real WebActivity to see what its WebView loaded.
        val webActivity = Robolectric.buildActivity(WebActivity::class.java, web).setup().get()
        assertEquals("http://localhost:18080/files/junior-tennis-nutrition.html",
            shadowOf(webActivity.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)

        // Video: its detail, then the player, which plays the file served on this machine.
        val video = openFile(files, R.id.videos_content)
        video.requireView().findViewById<View>(R.id.link_layout).performClick()
        // PlayerActivity is built from the intent the tap started, so it gets the same extras.
        val player = Robolectric.buildActivity(PlayerActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        idle()
        val direct = player.supportFragmentManager.findFragmentById(R.id.player_container) as DirectPlayerFragment
        assertEquals(Uri.parse("http://localhost:18080/files/academy/serve-technique.mp4"), direct.requireArguments().getParcelable<Uri>("video_uri"))
        // STATE_READY means the player actually prepared the video fetched from the local server.
        assertEquals(Player.STATE_READY, (direct.requireView().findViewById<PlayerView>(R.id.player_view).player as SimpleExoPlayer).playbackState)

        // PDF: its detail, then PdfViewerActivity, which downloads the file into the app's cache.
        val doc = openFile(files, R.id.documents_content)
        doc.requireView().findViewById<View>(R.id.document_content).performClick()
        val pdf = shadowOf(activity).nextStartedActivity
        assertEquals(PdfViewerActivity::class.java.name, pdf.component?.className)
        assertEquals("http://localhost:18080/files/academy/winter-schedule.pdf", pdf.getStringExtra(PdfViewerActivity.EXTRA_DOCUMENT_URL))
        // Only a NoSuchMethodError thrown from PdfRenderer is accepted. Any other
        // NoSuchMethodError fails the assertion, and other exceptions propagate.
        try {
            Robolectric.buildActivity(PdfViewerActivity::class.java, pdf).setup()
            idle()
        } catch (e: NoSuchMethodError) {
            // Drawing the pages needs the platform's PDF library, which Robolectric lacks; the
            // download comes first.
            assertTrue(e.stackTrace.any { it.className == PdfRenderer::class.java.name })
        }
        // the seed's PDF, as the stand-in serves it
        val stored = File(context.cacheDir, pdf.getStringExtra(PdfViewerActivity.EXTRA_FILE_NAME)!!)
        // The file is found by the name passed in the intent; a real PDF starts with its version
        // header.
        assertTrue(stored.readText().startsWith("%PDF-1.4"))
        assertTrue(stored.readText().contains("(Winter schedule)"))
    }

    @Test
    fun aDocumentThatFailsToDownloadStillFailsWhenOpenedAgain() {
        // Only the logged-in state is needed; the viewer is started directly, not through the UI.
        startLoggedIn()
        // As a file's detail opens a document that is not a PDF; the stand-in has no such file (404).
        val open = Intent(context, DocViewerActivity::class.java)
            .putExtra("extra-url", "http://localhost:18080/files/academy/removed-plan.docx")
            .putExtra("extra-file_name", "removed-plan")
        // Run twice: whatever the first failed download leaves behind must not count as a
        // downloaded file on the second attempt.
        repeat(2) {
            val viewer = Robolectric.buildActivity(DocViewerActivity::class.java, open).setup().get()
            idle()
            // an error each time: no viewer app is handed an empty file
            assertEquals(context.getString(R.string.something_went_bad_generic), ShadowToast.getTextOfLatestToast())
            // No viewer app was started on either attempt.
            assertNull(shadowOf(viewer).nextStartedActivity)
            // The activity stays open after the error, unlike a successful open.
            assertFalse(viewer.isFinishing)
        }
    }
}
