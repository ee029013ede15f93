/*
 * Inflates the main navigation graph through a real NavController and flattens it once per test
 * into a list of every destination, nested graphs included. Each test then checks, against that
 * list, that the root starts at the splash screen, that listed actions exist and lead somewhere
 * NavController can resolve, and that ids opened directly by navigate() resolve from every flow.
 * Resolution is modelled by findNode() from the current destination's graph, which also searches
 * that graph's parents but never inside a sibling nested graph.
 */
package com.velvobex.tennislocker.navigation

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import com.velvobex.tennislocker.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The navigation graph as NavController reads it: an action or an id given to navigate() is
 * looked up from the current destination's graph and its parents, never inside a sibling flow.
 */
@RunWith(RobolectricTestRunner::class)
class MainNavGraphTest {

    private lateinit var graph: NavGraph
    /**
     * Every destination at any depth, in walk order. Looking one up by id goes through this list.
     */
    private val destinations = ArrayList<NavDestination>()

    @Before
    fun inflate() {
        // The inflater needs a navigator for each destination kind the graph uses, so fragment and
        // dialog navigators are registered before inflating.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val controller = NavController(activity)
        controller.navigatorProvider.addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, 1))
        controller.navigatorProvider.addNavigator(DialogFragmentNavigator(activity, activity.supportFragmentManager))
        graph = controller.navInflater.inflate(R.navigation.main_nav_graph)
        // Depth-first walk: each nested graph is added itself and then its children, so graphs and
        // their screens are both found by id.
        fun walk(g: NavGraph) {
            for (d in g) {
                destinations.add(d)
                if (d is NavGraph) walk(d)
            }
        }
        walk(graph)
    }

    /**
     * first() throws if no destination has the id, so an id missing from the graph fails the test.
     */
    private fun destination(id: Int): NavDestination = destinations.first { it.id == id }

    /** Where NavController looks an id up from while [source] is current. */
    private fun reachable(source: NavDestination, id: Int): Boolean =
        (source as? NavGraph ?: source.parent!!).findNode(id) != null

    @Test
    fun theAppStartsAtTheSplashScreen() {
        // The root graph's id and its start destination.
        assertEquals(R.id.nav_graph, graph.id)
        assertEquals(R.id.splashScreenFragment, graph.startDestination)
    }

    @Test
    fun actionsLeadWhereTheirScreensCanGo() {
        // (source, action) pairs that Safe Args Directions and the My Locker tabs use
        val actions = listOf(
            R.id.fragment_login to R.id.action_fragment_login_to_tourFragment,
            R.id.termsAndConditionsFragment to R.id.action_fragment_termsAndConditions_to_changePassword,
            R.id.changePasswordFragmentFromTerms to R.id.action_changePasswordFragment_to_changePassSuccess,
            R.id.changePasswordFragment to R.id.action_changePasswordFragment_to_changePassSuccess,
            R.id.onboardingStep5Fragment to R.id.action_onboardingStep5_to_onboardingFinalStep,
            // tabs are child fragments: the action must stand on My Locker itself
            R.id.playerWorldFragment to R.id.action_sharedFilesFragment_to_fileContentFragment,
            R.id.playerWorldFragment to R.id.actionRankingToRankingDetail,
            R.id.playerWorldFragment to R.id.action_playerCalendar_to_addPlayerEventFragment,
            R.id.playerWorldFragment to R.id.action_playerWorld_to_tournamentMatchsList,
            R.id.fileContentFragment to R.id.action_fileContentFragment_to_sharedFileDetailFragment,
            R.id.selectFileAudienceFragment to R.id.action_selectFileAudienceFragment_to_playerSelectionFlow,
            // global actions of the player selection flow leave the flow
            R.id.playerSelectListFragment to R.id.action_global_addFileDetailsFragment2,
            R.id.playerSelectListFragment to R.id.action_global_confirmPlayerForFitnessTestFragment,
            R.id.fitnessTestListFragment to R.id.action_fitness_test_list_fragment_to_player_selection_flow)
        for ((source, action) in actions) {
            // getAction() checks the destination's own actions and then its parent graphs'. A
            // global action on an enclosing graph therefore counts as being on the source.
            val navAction = destination(source).getAction(action)
            assertNotNull("action $action on $source", navAction)
            // The action's target must also be reachable by findNode() from the source. An action
            // that points into a sibling flow's inner screen fails here.
            assertTrue("target of $action from $source", reachable(destination(source), navAction!!.destinationId))
        }
    }

    @Test
    fun screensOpenedByIdAreReachableFromEveryFlow() {
        // Ids that the app passes to navigate() directly; some are nested flow graphs and others
        // are single screens.
        val openedById = listOf(R.id.fragment_login, R.id.playerWorldFragment, R.id.profileSettingsFragment,
            R.id.facilityEventsFragment, R.id.notificationContainerFragment, R.id.addFileDetailsFragment,
            R.id.fileContentFlow, R.id.shareFilesFlow, R.id.playerSelectionFlow, R.id.takeAttendanceFlow,
            R.id.fitnessTestFlow, R.id.coachProfileFlow, R.id.individualFitnessTestFragment,
            R.id.confirmPlayerForFitnessTestFragment, R.id.groupRepsFitnessTestFragment,
            R.id.addOrUdpateCustomFitnessFramgnet, R.id.sharedFileDetailFragment, R.id.analyticPresentationActivity)
        // One screen from inside each nested flow whose graph is searched from that screen.
        val flowScreens = listOf(R.id.selectFileTypeFragment, R.id.playerSelectListFragment,
            R.id.fileContentFragment, R.id.takeAttendanceFragment, R.id.fitnessTestListFragment, R.id.coachProfileFragment)
        // Every direct id must resolve from inside each flow and from My Locker, so an id
        // reachable only from the root's own screens fails.
        for (screen in flowScreens + R.id.playerWorldFragment) {
            for (id in openedById) {
                assertTrue("$id from $screen", reachable(destination(screen), id))
            }
        }
    }
}
