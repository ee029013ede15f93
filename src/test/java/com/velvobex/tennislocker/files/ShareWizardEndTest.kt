/*
 * Builds a NavController on the main graph with two navigators that only return their destination,
 * so navigation and back-stack pops run on the graph alone. The first test reproduces the
 * navigation that ends the share wizard: to fileContentFlow, single top, popping up to
 * fileContentFlow without removing it. It starts from a path through playerWorldFragment and
 * shareFilesFlow, then checks where the navigation lands and that the landing screen needs no
 * arguments. The other two check that the generated action from the Files list to a type's
 * contents resolves both from fileContentFlow and from playerWorldFragment.
 */
package com.velvobex.tennislocker.files

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.models.FileType
import com.velvobex.tennislocker.ui.fragments.SharedFilesFragmentDirections
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The share wizard's end when it wasn't started from a player: AddFileDetailsFragment navigates to
 * fileContentFlow with no arguments, popping back to it. That lands on the Files list
 * (SharedFilesFragment, whose arguments all have defaults), not on a type's contents, whose
 * contentType and files are required.
 */
@RunWith(RobolectricTestRunner::class)
class ShareWizardEndTest {

    /** Keeps destinations as NavController moves between them; no fragment is made. */
    @Navigator.Name("fragment")
    private class Screens : Navigator<NavDestination>() {
        /**
         * Returning the destination as given is how NavController learns it is now current;
         * nothing is shown.
         */
        override fun createDestination() = NavDestination(this)
        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Extras?) = destination
        override fun popBackStack() = true
    }

    /**
     * The graph holds dialog destinations too, and inflating it needs a navigator registered as
     * "dialog".
     */
    @Navigator.Name("dialog")
    private class Dialogs : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Extras?) = destination
        override fun popBackStack() = true
    }

    private lateinit var controller: NavController

    @Before
    fun graph() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        controller = NavController(activity)
        controller.navigatorProvider.addNavigator(Screens())
        controller.navigatorProvider.addNavigator(Dialogs())
        // setGraph with an id inflates the graph and enters its own start destination; no start
        // destination is overridden here.
        controller.setGraph(R.navigation.main_nav_graph)
    }

    @Test
    fun sharedFileLandsBackOnTheFilesList() {
        controller.navigate(R.id.playerWorldFragment)
        controller.navigate(R.id.shareFilesFlow)
        // These three steps build the back stack that the wizard's last step sits on before it
        // finishes.
        controller.navigate(R.id.addFileDetailsFragment)
        // as AddFileDetailsFragment does after a successful share
        controller.navigate(
            R.id.fileContentFlow, null, NavOptions.Builder()
                .setLaunchSingleTop(true)
                .setPopUpTo(R.id.fileContentFlow, false)
                .build()
        )
        val landed = controller.currentDestination!!
        assertEquals(R.id.sharedFilesFragment, landed.id)
        // Every argument of the landing destination must have a default or accept null, since the
        // navigation above passes no arguments.
        assertTrue(landed.arguments.values.all { it.isDefaultValuePresent || it.isNullable })
    }

    @Test
    fun theFilesListStillOpensATypesContents() {
        // Entering the flow puts the controller on the Files list; the generated action then gets
        // a type's apiValue and an empty files array.
        controller.navigate(R.id.fileContentFlow)
        controller.navigate(
            SharedFilesFragmentDirections.actionSharedFilesFragmentToFileContentFragment(FileType.DOC.apiValue, emptyArray())
        )
        assertEquals(R.id.fileContentFragment, controller.currentDestination!!.id)
    }

    @Test
    fun myLockersFilesTabOpensATypesContents() {
        controller.navigate(R.id.playerWorldFragment)
        // Passes only if the same action id also resolves from playerWorldFragment, either on it
        // or on a graph that encloses it.
        controller.navigate(
            SharedFilesFragmentDirections.actionSharedFilesFragmentToFileContentFragment(FileType.IMAGE.apiValue, emptyArray())
        )
        assertEquals(R.id.fileContentFragment, controller.currentDestination!!.id)
    }
}
