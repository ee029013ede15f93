/*
 * Robolectric tests of the login form's local checks. LoginFragment gets a ViewModelFactory whose
 * AccountViewModel provider records that it was asked and then throws, so a form that wrongly
 * passes its checks fails the test either way. The OnboardingViewModel is real and built over a
 * LookupRepo whose executors run inline. Setup shows the fragment and taps bt_login_pre once. Each
 * test then fills the two fields, taps login and reads the messages from the TextInputLayouts.
 */
package com.velvobex.tennislocker.account

import android.os.Looper
import android.widget.Button
import android.widget.EditText
import androidx.lifecycle.ViewModel
import com.google.android.material.textfield.TextInputLayout
import com.velvobex.tennislocker.AppExecutors
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.data.remote.services.LookupService
import com.velvobex.tennislocker.data.repositories.LookupRepo
import com.velvobex.tennislocker.di.ViewModelFactory
import com.velvobex.tennislocker.di.modules.ResourceModule
import com.velvobex.tennislocker.models.LoggedUser
import com.velvobex.tennislocker.ui.fragments.LoginFragment
import com.velvobex.tennislocker.ui.viewmodels.AccountViewModel
import com.velvobex.tennislocker.ui.viewmodels.OnboardingViewModel
import com.vimeo.networking.Configuration
import com.vimeo.networking.VimeoClient
import java.util.concurrent.Executor
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode

/**
 * The login form's checks before any request: an empty e-mail, a malformed e-mail and an empty
 * password each show their message on their field and send nothing (the wrong-password answer of
 * the server is in AccountRepoTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AccountTestApp::class)
@LooperMode(LooperMode.Mode.PAUSED)
class LoginFormChecksTest {

    private val app = RuntimeEnvironment.getApplication() as AccountTestApp
    /**
     * Supplies the preferences helper, database and Retrofit instance used to build LookupRepo.
     */
    private val repos = AccountRepos(app)
    /**
     * Only the AccountViewModel provider sets this, so it stays false unless the sign-in was
     * started.
     */
    private var accountViewModelAsked = false
    private lateinit var fragment: LoginFragment

    @Before
    fun showLogin() {
        // Must run before LookupRepo is built, because VimeoClient.getInstance() is passed to it.
        VimeoClient.initialize(Configuration.Builder("id", "secret", "public").build())
        // Runs each task on the calling thread, so repository work finishes before the call that
        // posted it returns.
        val direct = Executor { it.run() }
        val lookupRepo = LookupRepo(
            repos.prefHelper, AppExecutors(direct, direct, direct), VimeoClient.getInstance(),
            repos.db.dailyEvalDao(), repos.db.brandsDao(), "error", repos.retrofit.create(LookupService::class.java)
        )
        // Runs when the fragment is injected, filling its factory and user before the view is
        // used.
        app.inject = { target ->
            (target as LoginFragment).apply {
                viewModelFactory = ViewModelFactory(mutableMapOf<Class<out ViewModel>, Provider<ViewModel>>(
                    OnboardingViewModel::class.java to Provider<ViewModel> {
                        OnboardingViewModel(ResourceModule().getResourceProvider(app), lookupRepo)
                    },
                    // Asked for only when the form passes its checks and the sign-in starts.
                    AccountViewModel::class.java to Provider<ViewModel> {
                        // The flag is set before the throw so the assertion still fails even if
                        // the exception is caught somewhere on the way.
                        accountViewModelAsked = true
                        throw AssertionError("sign-in started though the form is not valid")
                    }
                ))
                // LoggedUser.NONE means the screen starts with no signed-in user.
                loggedInUser = LoggedUser.NONE
            }
        }
        fragment = LoginFragment()
        showFragment(fragment, navControllerOnMainGraph(app))
        // Done once for every test, so each submit works on the same fragment that is already past
        // this tap.
        fragment.requireView().findViewById<Button>(R.id.bt_login_pre).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Fields are replaced, not appended to, so a second call fully overrides the first attempt.
     */
    private fun submit(email: String, password: String) {
        val view = fragment.requireView()
        view.findViewById<EditText>(R.id.et_email).setText(email)
        view.findViewById<EditText>(R.id.et_password).setText(password)
        view.findViewById<Button>(R.id.bt_login).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Returns null when the layout shows no message, which the tests use to mean the field passed.
     */
    private fun error(layoutId: Int) =
        fragment.requireView().findViewById<TextInputLayout>(layoutId).error?.toString()

    @Test
    fun emptyEmailIsRequired() {
        // Whitespace-only input is expected to count as empty and get the required-field message.
        submit("   ", "password123")
        assertEquals(app.getString(R.string.error_required_field), error(R.id.ly_email))
        assertNull(error(R.id.ly_password))
        assertFalse(accountViewModelAsked)
    }

    @Test
    fun malformedEmailIsRejected() {
        submit("player-at-example", "password123")
        assertEquals(app.getString(R.string.error_email_invalid), error(R.id.ly_email))
        assertFalse(accountViewModelAsked)
    }

    @Test
    fun emptyPasswordIsRequired() {
        // The e-mail is well formed here, so only the password field should carry a message.
        submit("player@example.com", "  ")
        assertNull(error(R.id.ly_email))
        assertEquals(app.getString(R.string.error_required_field), error(R.id.ly_password))
        assertFalse(accountViewModelAsked)
    }

    @Test
    fun aFixedFieldLosesItsMessageOnTheNextAttempt() {
        // With both fields empty, only the e-mail message is checked at first.
        submit("", "")
        assertEquals(app.getString(R.string.error_required_field), error(R.id.ly_email))
        // Fixing the e-mail must clear its old message, while the password message now appears.
        submit("player@example.com", "")
        assertNull(error(R.id.ly_email))
        assertEquals(app.getString(R.string.error_required_field), error(R.id.ly_password))
    }
}
