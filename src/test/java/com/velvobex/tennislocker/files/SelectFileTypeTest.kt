/*
 * Hosts SelectFileTypeFragment in an AppCompatActivity whose NavController uses the main graph
 * started at shareFilesFlow. Recording navigators stand in the fragment and dialog slots, so no
 * screen is built and only the controller's current destination moves. The first test checks that
 * the cards act as one choice that can also be cleared, which drives whether bt_send is enabled.
 * The second walks the four card-to-picker pairs, returning the controller to
 * selectFileTypeFragment before each, and compares the current destination after Send.
 */
package com.velvobex.tennislocker.files

import android.os.Bundle
import android.os.Looper
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import com.velvobex.tennislocker.R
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
 * First step of the share wizard (shareFilesFlow): exactly one file type is chosen, and Send leads
 * to that type's picker.
 */
@RunWith(RobolectricTestRunner::class)
class SelectFileTypeTest {

    /** Stands in for the fragment navigator: records where the wizard goes instead of showing it. */
    @Navigator.Name("fragment")
    class RecordingNavigator : Navigator<NavDestination>() {
        /**
         * Every fragment destination in the graph becomes a plain NavDestination bound to this
         * navigator.
         */
        override fun createDestination() = NavDestination(this)
        /**
         * Returning the destination unchanged is what makes NavController treat it as current.
         */
        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, extras: Extras?) =
            destination
        /**
         * Every pop succeeds, since there are no screens behind the back stack.
         */
        override fun popBackStack() = true
    }

    private lateinit var controller: NavController
    private lateinit var fragment: SelectFileTypeFragment

    @Before
    fun openTheWizard() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        controller = NavController(activity)
        controller.navigatorProvider.addNavigator(RecordingNavigator())
        controller.navigatorProvider.addNavigator(RecordingDialogNavigator())
        val graph = controller.navInflater.inflate(R.navigation.main_nav_graph)
        // Setting startDestination before assigning the graph makes the controller open at the
        // flow's first screen, which the first test expects to be selectFileTypeFragment.
        graph.startDestination = R.id.shareFilesFlow
        controller.graph = graph

        fragment = SelectFileTypeFragment()
        // commitNow creates the view at once, so requireView on the next line has a view to bind
        // the controller to.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        Navigation.setViewNavController(fragment.requireView(), controller)
        // Runs the fragment's queued main-thread work so the cards and Send start in their initial
        // state.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The graph also holds dialog destinations; they are recorded the same way. */
    @Navigator.Name("dialog")
    class RecordingDialogNavigator : Navigator<NavDestination>() {
        /**
         * Without a navigator registered as "dialog", inflating a graph that holds dialog
         * destinations fails.
         */
        override fun createDestination() = NavDestination(this)
        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, extras: Extras?) =
            destination
        override fun popBackStack() = true
    }

    private fun card(id: Int) = fragment.requireView().findViewById<CheckableCardView>(id)
    private val send get() = fragment.requireView().findViewById<Button>(R.id.bt_send)

    @Test
    fun sendNeedsExactlyOneCheckedType() {
        // The controller must already sit on the type step, or the actions Send triggers would not
        // resolve from it.
        assertEquals(R.id.selectFileTypeFragment, controller.currentDestination!!.id)
        assertFalse(send.isEnabled)

        card(R.id.layout_photo).performClick()
        assertTrue(send.isEnabled)

        // Checking another type unchecks the first.
        card(R.id.layout_doc).performClick()
        // Only one card stays checked, and Send stays enabled because a type is still chosen.
        assertTrue(card(R.id.layout_doc).isChecked)
        assertFalse(card(R.id.layout_photo).isChecked)
        assertTrue(send.isEnabled)

        // Unchecking the chosen type leaves nothing chosen.
        card(R.id.layout_doc).performClick()
        assertFalse(send.isEnabled)
    }

    @Test
    fun sendOpensThePickerOfTheChosenType() {
        val pickers = mapOf(
            R.id.layout_doc to R.id.docPickerFragment,
            R.id.layout_photo to R.id.photoPickerFragment,
            R.id.layout_video to R.id.shareVideoFragment,
            R.id.layout_weblink to R.id.shareWeblinkFragment
        )
        for ((cardId, picker) in pickers) {
            // Only the controller's position is reset; the same fragment and its checked card
            // carry over from the previous pass.
            controller.navigate(R.id.selectFileTypeFragment)
            // The guard skips the click when the card is already checked, since clicking a checked
            // card unchecks it and would disable Send.
            if (!card(cardId).isChecked) card(cardId).performClick()
            send.performClick()
            // Send is expected to move from selectFileTypeFragment to the picker paired with the
            // card in the map.
            assertEquals(picker, controller.currentDestination!!.id)
        }
    }
}
