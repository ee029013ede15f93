/*
 * Robolectric tests of onboarding step 1's height and weight conversion. Setup builds real
 * LookupRepo, PlayerRepo and ParentRepo over AccountRepos's database and Retrofit, with inline
 * executors. It then injects view models and a player user into OnboardingStep1Fragment and shows
 * it. next fills feet, inches and pounds, taps next and idles the looper, after which the tests
 * read fragment.paramUpdate. Expected numbers come from the same Util.Formatting helpers, so the
 * tests check which fields get converted and when, not the arithmetic.
 */
package com.velvobex.tennislocker.account

import android.os.Looper
import android.widget.Button
import android.widget.EditText
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.velvobex.tennislocker.AppExecutors
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.data.remote.services.AccountService
import com.velvobex.tennislocker.data.remote.services.FilesService
import com.velvobex.tennislocker.data.remote.services.LookupService
import com.velvobex.tennislocker.data.remote.services.ParentService
import com.velvobex.tennislocker.data.remote.services.PlayerCalendarService
import com.velvobex.tennislocker.data.remote.services.PlayerService
import com.velvobex.tennislocker.data.repositories.LookupRepo
import com.velvobex.tennislocker.data.repositories.ParentRepo
import com.velvobex.tennislocker.data.repositories.PlayerRepo
import com.velvobex.tennislocker.di.ViewModelFactory
import com.velvobex.tennislocker.di.modules.ResourceModule
import com.velvobex.tennislocker.models.LoggedUser
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.ui.fragments.OnboardingStep1Fragment
import com.velvobex.tennislocker.ui.viewmodels.OnboardingViewModel
import com.velvobex.tennislocker.ui.viewmodels.PlayerViewModel
import com.velvobex.tennislocker.util.Util
import com.vimeo.networking.Configuration
import com.vimeo.networking.VimeoClient
import java.util.concurrent.Executor
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode

/**
 * Onboarding step 1's form: height is sent in centimetres only when both feet and inches are
 * given (else as ""), weight in kilograms from pounds (an empty field sends "").
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AccountTestApp::class)
@LooperMode(LooperMode.Mode.PAUSED)
class OnboardingStep1FormTest {

    private val app = RuntimeEnvironment.getApplication() as AccountTestApp
    private val repos = AccountRepos(app)
    private lateinit var fragment: OnboardingStep1Fragment

    @Before
    fun showStep1() {
        // Must precede LookupRepo, which takes VimeoClient.getInstance().
        VimeoClient.initialize(Configuration.Builder("id", "secret", "public").build())
        val direct = Executor { it.run() }
        // One inline executor serves all three slots, so every repository task runs synchronously
        // on the test thread.
        val executors = AppExecutors(direct, direct, direct)
        val retrofit = repos.retrofit
        val db = repos.db
        val lookupRepo = LookupRepo(
            repos.prefHelper, executors, VimeoClient.getInstance(), db.dailyEvalDao(), db.brandsDao(),
            "error", retrofit.create(LookupService::class.java)
        )
        // All services come from the same Retrofit instance; the string arguments are passed as
        // they stand.
        val playerRepo = PlayerRepo(app, repos.prefHelper, executors, db.groupDao(),
            retrofit.create(AccountService::class.java), db.playerDao(), db.fileDao(), db.attendanceDao(),
            db.dailyEvalDao(), db.rollCallDao(), retrofit.create(PlayerCalendarService::class.java),
            retrofit.create(FilesService::class.java), "error", retrofit.create(PlayerService::class.java), "taken")
        val parentRepo = ParentRepo(repos.prefHelper, app, "error", db.playerDao(),
            retrofit.create(ParentService::class.java))
        app.inject = { target ->
            (target as OnboardingStep1Fragment).apply {
                // The factory can build the two view models the fragment asks for, each over the
                // repositories built above.
                viewModelFactory = ViewModelFactory(mutableMapOf<Class<out ViewModel>, Provider<ViewModel>>(
                    OnboardingViewModel::class.java to Provider<ViewModel> {
                        OnboardingViewModel(ResourceModule().getResourceProvider(app), lookupRepo)
                    },
                    PlayerViewModel::class.java to Provider<ViewModel> { PlayerViewModel(playerRepo, parentRepo) }
                ))
                // The user's playerId matches the current player's id of 101.
                loggedInUser = LoggedUser(email = "player@example.com", roles = setOf("Player"), playerId = 101)
                currentPlayer = MutableLiveData(Player(playerId = 101))
            }
        }
        fragment = OnboardingStep1Fragment()
        showFragment(fragment, navControllerOnMainGraph(app))
        // Runs any work posted while the fragment was created, before a test fills the fields.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Each call overwrites all three fields and reads nothing back; the result is only visible in
     * fragment.paramUpdate.
     */
    private fun next(feet: String, inches: String, pounds: String) {
        val view = fragment.requireView()
        view.findViewById<EditText>(R.id.edt_height_ft).setText(feet)
        view.findViewById<EditText>(R.id.edt_height_in).setText(inches)
        view.findViewById<EditText>(R.id.edt_weight).setText(pounds)
        view.findViewById<Button>(R.id.bt_next).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun heightAndWeightAreSentInMetricUnits() {
        next("5", "10", "150")
        // For 5 ft 10 in and 150 lb, both fields must hold the helper results as strings, not the
        // raw inputs.
        assertEquals(Util.Formatting.feetInchesToCm(5.0, 10.0).toString(), fragment.paramUpdate.height)
        assertEquals(Util.Formatting.poundsToKg(150.0).toString(), fragment.paramUpdate.weight)
    }

    @Test
    fun heightNeedsBothFeetAndInches() {
        // Two submits on the same fragment: each assertion reads paramUpdate right after its own
        // click, so the second overwrites the first.
        next("5", "", "150")
        assertEquals("", fragment.paramUpdate.height)
        next("", "10", "150")
        assertEquals("", fragment.paramUpdate.height)
    }

    @Test
    fun emptyWeightIsSentEmpty() {
        next("5", "10", "")
        // An empty weight does not stop the height from being converted; the two fields are
        // handled independently.
        assertEquals("", fragment.paramUpdate.weight)
        assertEquals(Util.Formatting.feetInchesToCm(5.0, 10.0).toString(), fragment.paramUpdate.height)
    }
}
