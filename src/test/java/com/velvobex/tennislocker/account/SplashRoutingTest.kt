/*
 * Robolectric tests of where SplashFragment routes a stored user. Each test stores a password in
 * the real account repository, injects the user, the current player and a SplashViewModel over
 * that repository, then shows the splash. It then advances the paused main looper by three seconds
 * so the countdown can finish. The checks read the controller's destination and, where relevant,
 * the arguments passed with it.
 */
package com.velvobex.tennislocker.account

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.di.ViewModelFactory
import com.velvobex.tennislocker.models.LoggedUser
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.ui.fragments.SplashFragment
import com.velvobex.tennislocker.ui.viewmodels.SplashViewModel
import java.time.Duration
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode

/** Where the splash sends the stored user once its countdown ends. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AccountTestApp::class)
@LooperMode(LooperMode.Mode.PAUSED)
class SplashRoutingTest {

    private val app = RuntimeEnvironment.getApplication() as AccountTestApp
    /**
     * A new instance is made for each test, so every test gets its own repositories over the test
     * application.
     */
    private val repos = AccountRepos(app)

    /**
     * termsAccepted drives both the terms flag and the privacy-policy flag together.
     */
    private fun user(role: String, termsAccepted: Boolean = true, passwordChanged: Boolean = true) = LoggedUser(
        userId = "u-1", email = "user@example.com", roles = setOf(role), playerId = 101, parentId = 201,
        firstName = "Sam", lastName = "Rivera", passwordChanged = passwordChanged,
        acceptedTerms = termsAccepted, acceptedPrivacyPolicy = termsAccepted
    )

    private fun player(profileComplete: Boolean) = Player(playerId = 101).apply {
        biosSaved = profileComplete
        yGameSaved = profileComplete
        bagCheckSaved = profileComplete
        hydrationSaved = profileComplete
    }

    /** Starts the splash for [user] with [savedPassword] stored and [player] as the current player. */
    private fun splash(user: LoggedUser, savedPassword: String? = null, player: Player? = null): NavController {
        // Called on every run, with null by default, so each test sets the stored password itself.
        repos.accountRepo.savePassword(savedPassword)
        val currentPlayer = MutableLiveData<Player>().apply { value = player }
        // Must be set before showFragment so the splash's fields are filled when it is injected.
        app.inject = { target ->
            (target as SplashFragment).apply {
                viewModelFactory = ViewModelFactory(mutableMapOf<Class<out ViewModel>, Provider<ViewModel>>(
                    SplashViewModel::class.java to Provider<ViewModel> { SplashViewModel(repos.accountRepo) }
                ))
                loggedInUser = user
                loggedUser = user
                this.currentPlayer = currentPlayer
                videoAnalyticRepo = repos.videoAnalyticRepo
            }
        }
        val nav = navControllerOnMainGraph(app)
        showFragment(SplashFragment(), nav)
        // Moves the paused clock forward three seconds and runs the delayed tasks that fall due in
        // that time; a longer countdown would leave the splash showing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        return nav
    }

    @Test
    fun loggedOutGoesToLogin() {
        assertEquals(R.id.fragment_login, splash(LoggedUser.NONE).currentDestination?.id)
    }

    @Test
    fun termsNotAcceptedGoToTermsWithTheSavedPassword() {
        val nav = splash(user("Player", termsAccepted = false), savedPassword = "Temp123!")
        assertEquals(R.id.termsAndConditionsFragment, nav.currentDestination?.id)
        // The saved password travels to the terms screen as the oldPass argument.
        assertEquals("Temp123!", nav.currentBackStackEntry?.arguments?.getString("oldPass"))
    }

    @Test
    fun passwordNotChangedWithASavedPasswordGoesToTheForcedChange() {
        // The profile is complete here, so the forced password change is expected to win over
        // going to My Locker.
        val nav = splash(user("Player", passwordChanged = false), savedPassword = "Temp123!", player = player(true))
        assertEquals(R.id.changePasswordFragmentFromTerms, nav.currentDestination?.id)
        assertEquals("Temp123!", nav.currentBackStackEntry?.arguments?.getString("oldPass"))
    }

    @Test
    fun playerWithAnIncompleteProfileGoesToOnboarding() {
        val nav = splash(user("Player"), player = player(false))
        assertEquals(R.id.onboardingStep1Fragment, nav.currentDestination?.id)
    }

    @Test
    fun parentWithoutAChosenChildGoesToChildSelection() {
        // With no current player, a parent is expected to be sent to pick a child.
        val nav = splash(user("Parent"), player = null)
        assertEquals(R.id.selectChildPlayerFragment, nav.currentDestination?.id)
    }

    @Test
    fun playerWithACompleteProfileGoesToMyLockerAsTopLevel() {
        val nav = splash(user("Player"), player = player(true))
        assertEquals(R.id.playerWorldFragment, nav.currentDestination?.id)
        assertTrue(nav.currentBackStackEntry?.arguments?.getBoolean("extra-top-level") == true)
    }
}
