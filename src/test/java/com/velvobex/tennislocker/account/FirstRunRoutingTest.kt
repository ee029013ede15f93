/*
 * Robolectric tests that show the password-changed screen or the final onboarding screen under a
 * NavController on the main graph, tap it, and check where navigation lands. Each test first sets
 * app.inject to a lambda that fills the fragment's injected fields, then shows the fragment and
 * clicks. Because the looper is PAUSED, the main looper must be idled after the click before
 * navigation has happened. The helpers build a signed-in user of one role and a player whose four
 * saved flags are all true or all false.
 */
package com.velvobex.tennislocker.account

import android.os.Looper
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.models.LoggedUser
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.ui.fragments.ChangePassSuccessFragment
import com.velvobex.tennislocker.ui.fragments.OnboardingFinalStepFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode

/**
 * Where the first run goes after the forced password change (the success screen) and after the
 * last onboarding step.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AccountTestApp::class)
@LooperMode(LooperMode.Mode.PAUSED)
class FirstRunRoutingTest {

    private val app = RuntimeEnvironment.getApplication() as AccountTestApp

    private fun user(role: String) = LoggedUser(
        userId = "u-1", email = "user@example.com", roles = setOf(role), playerId = 101, parentId = 201,
        firstName = "Sam", lastName = "Rivera", passwordChanged = true, acceptedTerms = true, acceptedPrivacyPolicy = true
    )

    /**
     * The tests treat all four flags set as a complete profile and all four cleared as an
     * incomplete one.
     */
    private fun player(profileComplete: Boolean) = Player(playerId = 101).apply {
        biosSaved = profileComplete
        yGameSaved = profileComplete
        bagCheckSaved = profileComplete
        hydrationSaved = profileComplete
    }

    /** Shows the password-changed screen to [user] with [player] current, and taps it. */
    private fun tapSuccessScreen(user: LoggedUser, player: Player?): NavController {
        // The value is set before the fragment observes it, so the screen sees the player at once;
        // it is null in the parent case.
        val currentPlayer = MutableLiveData<Player>().apply { value = player }
        // Must be assigned before the fragment is shown so its fields are filled when the app
        // injects it; both user fields get the same user.
        app.inject = { target ->
            (target as ChangePassSuccessFragment).apply {
                loggedInUser = user
                loggedUser = user
                this.currentPlayer = currentPlayer
            }
        }
        val nav = navControllerOnMainGraph(app)
        // Moving the controller to the success destination first makes the actions the screen
        // triggers resolve from the right place in the graph.
        nav.navigate(R.id.changePassSuccessFragment)
        val screen = ChangePassSuccessFragment()
        showFragment(screen, nav)
        screen.requireView().findViewById<View>(R.id.layout_root).performClick()
        // In PAUSED mode, work posted by the click runs only here.
        shadowOf(Looper.getMainLooper()).idle()
        return nav
    }

    @Test
    fun parentGoesOnToTheParentPhoto() {
        assertEquals(R.id.parentPictureProfileFragment, tapSuccessScreen(user("Parent"), null).currentDestination?.id)
    }

    @Test
    fun playerWithAnIncompleteProfileGoesToOnboarding() {
        assertEquals(R.id.onboardingStep1Fragment, tapSuccessScreen(user("Player"), player(false)).currentDestination?.id)
    }

    @Test
    fun playerWithACompleteProfileGoesToMyLockerAsTopLevel() {
        val nav = tapSuccessScreen(user("Player"), player(true))
        assertEquals(R.id.playerWorldFragment, nav.currentDestination?.id)
        // Landing on the destination alone is not enough: the back stack entry must also carry
        // extra-top-level set to true.
        assertTrue(nav.currentBackStackEntry?.arguments?.getBoolean("extra-top-level") == true)
    }

    @Test
    fun lastOnboardingStepOpensMyLockerWithTheFirstRunClearedBehindIt() {
        app.inject = { target -> (target as OnboardingFinalStepFragment).loggedInUser = user("Player") }
        val nav = navControllerOnMainGraph(app)
        // Step 5 is pushed below the final step so there is an onboarding entry for the button to
        // clear.
        nav.navigate(R.id.onboardingStep5Fragment)
        nav.navigate(R.id.onboardingFinalStepFragment)
        val screen = OnboardingFinalStepFragment()
        showFragment(screen, nav)
        screen.requireView().findViewById<View>(R.id.bt_start).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.id.playerWorldFragment, nav.currentDestination?.id)
        assertTrue(nav.currentBackStackEntry?.arguments?.getBoolean("extra-top-level") == true)
        // the onboarding steps are popped: Back from My Locker does not return to them
        assertEquals(null, runCatching { nav.getBackStackEntry(R.id.onboardingStep5Fragment) }.getOrNull())
    }
}
