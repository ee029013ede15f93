/*
 * Runs SelectFileAudienceFragment in an AppCompatActivity with a NavController built on the app's
 * main graph, whose fragment and dialog destinations go to recording navigators instead of real
 * screens. The controller is first moved to selectFileAudienceFragment, so the navigations the
 * fragment issues are resolved from its own destination. The fragment is then added with a pending
 * weblink file as its argument and bound to the controller through its view. Each test clicks an
 * audience card and Next, then checks where the controller ended up and the Bundle the fragment
 * passed along, which RecordingNavigator keeps in seenArgs.
 */
package com.velvobex.tennislocker.files

import android.os.Bundle
import android.os.Looper
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.models.FileAudience
import com.velvobex.tennislocker.models.FileType
import com.velvobex.tennislocker.models.PendingTennisLockerFile
import com.velvobex.tennislocker.ui.fragments.PlayerSelectListFragment
import com.velvobex.tennislocker.ui.fragments.SelectFileAudienceFragment
import com.velvobex.tennislocker.ui.fragments.SelectFileTypeFragment
import com.velvobex.tennislocker.ui.views.CheckableCardView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The share wizard's audience step: Next needs an audience; the academy goes straight to the
 * details, players and groups first open their selection lists, told (under the keys those lists
 * read) to allow several and to continue to the details with the file and audience.
 * Waits in pending/ with SelectFileAudienceFragment (MainActivity, which it titles).
 */
@RunWith(RobolectricTestRunner::class)
class SelectFileAudienceTest {

    /**
     * Registered under the name "fragment", it replaces the real fragment navigator: a navigation
     * only records its args and returns the destination, which NavController then takes as
     * current.
     */
    @Navigator.Name("fragment")
    class RecordingNavigator(private val seen: MutableList<Bundle?>) : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, extras: Extras?): NavDestination {
            // Each navigation appends its arguments, null included, so seenArgs.last() in choose
            // is the Bundle of the latest navigation.
            seen.add(args)
            return destination
        }
        /**
         * Reports every pop as done, since there are no screens to remove.
         */
        override fun popBackStack() = true
    }

    /**
     * The graph also has dialog destinations, and inflating it needs a navigator named "dialog";
     * this one only returns the destination.
     */
    @Navigator.Name("dialog")
    class RecordingDialogNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, extras: Extras?) = destination
        override fun popBackStack() = true
    }

    private val seenArgs = mutableListOf<Bundle?>()
    private lateinit var controller: NavController
    private lateinit var fragment: SelectFileAudienceFragment
    /**
     * A WEBLINK file needs only its URL here; the academy test checks that its type reaches the
     * forwarded bundle.
     */
    private val file = PendingTennisLockerFile(FileType.WEBLINK, remoteFileUrl = "https://www.example.com")

    @Before
    fun openTheAudienceStep() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        controller = NavController(activity)
        controller.navigatorProvider.addNavigator(RecordingNavigator(seenArgs))
        controller.navigatorProvider.addNavigator(RecordingDialogNavigator())
        val graph = controller.navInflater.inflate(R.navigation.main_nav_graph)
        // Starting the graph at shareFilesFlow enters the wizard's flow when the graph is
        // assigned, so selectFileAudienceFragment can be navigated to on the next line.
        graph.startDestination = R.id.shareFilesFlow
        controller.graph = graph
        controller.navigate(R.id.selectFileAudienceFragment)

        fragment = SelectFileAudienceFragment().apply {
            arguments = bundleOf(SelectFileTypeFragment.EXTRA_PENDING_FILE to file)
        }
        // commitNow creates the view synchronously, so requireView works right away;
        // setViewNavController makes navigation lookups from the fragment's views return this
        // controller.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        Navigation.setViewNavController(fragment.requireView(), controller)
        // Runs main-thread work queued during setup, such as the fragment's first UI updates,
        // before any test reads Next.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun card(id: Int) = fragment.requireView().findViewById<CheckableCardView>(id)
    private val next get() = fragment.requireView().findViewById<Button>(R.id.bt_next)

    /**
     * Checks one card and presses Next; the !! fails if the fragment navigated without arguments.
     */
    private fun choose(id: Int): Bundle {
        card(id).performClick()
        next.performClick()
        return seenArgs.last()!!
    }

    @Test
    fun nextNeedsAnAudience() {
        assertFalse(next.isEnabled)
        card(R.id.layout_groups).performClick()
        assertTrue(next.isEnabled)
        // A second click toggles the same card off, so Next follows whether an audience is checked
        // now, not whether one was ever clicked.
        card(R.id.layout_groups).performClick()
        assertFalse(next.isEnabled)
    }

    @Test
    fun academyGoesStraightToTheDetailsWithFileAndAudience() {
        val args = choose(R.id.layout_facility)
        assertEquals(R.id.addFileDetailsFragment, controller.currentDestination!!.id)
        // The details step gets file and audience wrapped under EXTRA_FORWARDED_ARGS, not at the
        // top level of its arguments.
        val forwarded = args.getBundle(SelectFileAudienceFragment.EXTRA_FORWARDED_ARGS)!!
        assertEquals(FileAudience.FACILITY, forwarded.getParcelable<FileAudience>(SelectFileAudienceFragment.EXTRA_FILE_AUDIENCE_TYPE))
        assertEquals(FileType.WEBLINK, forwarded.getParcelable<PendingTennisLockerFile>(SelectFileTypeFragment.EXTRA_PENDING_FILE)!!.fileType)
    }

    @Test
    fun playersOpenTheMultipleSelectionListThatContinuesToTheDetails() {
        val args = choose(R.id.layout_players)
        assertEquals(R.id.playerSelectListFragment, controller.currentDestination!!.id)
        // The keys PlayerSelectListFragment reads in onCreate.
        assertTrue(args.getBoolean(PlayerSelectListFragment.EXTRA_ALLOW_MULTIPLE_SELECTION))
        // For players the top-level bundle carries the list's settings and its next destination,
        // while the audience sits one level down in the bundle the list passes on.
        assertEquals(R.id.addFileDetailsFragment, args.getInt(PlayerSelectListFragment.EXTRA_DESTINATION))
        assertEquals(FileAudience.PLAYERS, args.getBundle(PlayerSelectListFragment.EXTRA_FORWARDED_ARGS)!!
            .getParcelable<FileAudience>(SelectFileAudienceFragment.EXTRA_FILE_AUDIENCE_TYPE))
    }

    @Test
    fun groupsOpenTheGroupList() {
        val args = choose(R.id.layout_groups)
        assertEquals(R.id.playerGroupSelectListFragment, controller.currentDestination!!.id)
        // The group list is told to allow several through the key constant of
        // PlayerSelectListFragment, so both lists read the same key name.
        assertTrue(args.getBoolean(PlayerSelectListFragment.EXTRA_ALLOW_MULTIPLE_SELECTION))
    }
}
