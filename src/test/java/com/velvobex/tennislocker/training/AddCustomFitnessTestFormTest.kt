/*
 * Tests the required-field checks of AddCustomFitnessTestFragment, with every dependency wired by
 * hand. Each test instance builds an in-memory Room database, direct executors, the two
 * repositories, a ViewModelFactory and a LoggedUser, and stores the factory and user in the
 * companion object. Host's injector reads them from there when the fragment is attached, so init
 * must run before open(). Each test types into the fields, calls the fragment's save item and
 * reads the errors on the TextInputLayouts.
 */
package com.velvobex.tennislocker.training

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.room.Room
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.velvobex.tennislocker.AppExecutors
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.data.local.db.TennisLockerDatabase
import com.velvobex.tennislocker.data.local.pref.AppPrefs
import com.velvobex.tennislocker.data.remote.builder.RetrofitBuilder
import com.velvobex.tennislocker.data.remote.services.AccountService
import com.velvobex.tennislocker.data.remote.services.FilesService
import com.velvobex.tennislocker.data.remote.services.FitnessTestService
import com.velvobex.tennislocker.data.remote.services.PlayerCalendarService
import com.velvobex.tennislocker.data.remote.services.PlayerService
import com.velvobex.tennislocker.data.repositories.FitnessTestRepo
import com.velvobex.tennislocker.data.repositories.PlayerRepo
import com.velvobex.tennislocker.di.ViewModelFactory
import com.velvobex.tennislocker.models.LoggedUser
import com.velvobex.tennislocker.ui.fragments.AddCustomFitnessTestFragment
import com.velvobex.tennislocker.ui.fragments.AddCustomFitnessTestFragment_MembersInjector
import com.velvobex.tennislocker.ui.viewmodels.FitnessTestViewModel
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import dagger.android.HasAndroidInjector
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.Executor
import javax.inject.Provider

/** Adding a custom fitness test: the name and the description are both required before saving. */
@RunWith(RobolectricTestRunner::class)
class AddCustomFitnessTestFormTest {

    /** Hosts the screen and injects it the way its generated MembersInjector does. */
    class Host : AppCompatActivity(), HasAndroidInjector {
        /**
         * The injector casts whatever it is given to AddCustomFitnessTestFragment, so this host
         * can only inject that fragment. The Providers read the companion values only at injection
         * time.
         */
        override fun androidInjector(): AndroidInjector<Any> = AndroidInjector { fragment ->
            AddCustomFitnessTestFragment_MembersInjector(
                Provider { DispatchingAndroidInjector_Factory.newInstance<Any>(emptyMap(), emptyMap()) },
                Provider { AddCustomFitnessTestFormTest.factory },
                Provider { AddCustomFitnessTestFormTest.user }
            ).injectMembers(fragment as AddCustomFitnessTestFragment)
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme is set before super.onCreate so that the fragment's Material text fields
            // inflate under the app theme.
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
            // The FrameLayout gets R.id.root so that open() can add the fragment to it.
            setContentView(FrameLayout(this).apply { id = R.id.root })
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * allowMainThreadQueries lets the repositories query on the test thread, and closeDb closes
     * the database after each test.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, TennisLockerDatabase::class.java).allowMainThreadQueries().build()

    init {
        // The executor runs each task on the calling thread at once, so repository work finishes
        // before the call that started it returns.
        val direct = Executor { it.run() }
        val executors = AppExecutors(direct, direct, direct)
        val prefs = AppPrefs(app)
        val retrofit = RetrofitBuilder(app).build()
        val playerRepo = PlayerRepo(app, prefs, executors, db.groupDao(), retrofit.create(AccountService::class.java),
            db.playerDao(), db.fileDao(), db.attendanceDao(), db.dailyEvalDao(), db.rollCallDao(),
            retrofit.create(PlayerCalendarService::class.java), retrofit.create(FilesService::class.java),
            "error", retrofit.create(PlayerService::class.java), "taken")
        val fitnessRepo = FitnessTestRepo(prefs, executors, db.fitnessTestTypeDao(), db.fitnessTestDao(),
            retrofit.create(FitnessTestService::class.java))
        factory = ViewModelFactory(mutableMapOf(
            FitnessTestViewModel::class.java to Provider { FitnessTestViewModel(fitnessRepo, playerRepo) }))
        user = LoggedUser(email = "coach@example.com")
    }

    @After
    fun closeDb() = db.close()

    private fun open(): AddCustomFitnessTestFragment {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val fragment = AddCustomFitnessTestFragment()
        // commitNow attaches the fragment synchronously, and idling the main looper then runs any
        // work the fragment posted, before its view is used.
        host.supportFragmentManager.beginTransaction().add(R.id.root, fragment).commitNow()
        ShadowLooper.idleMainLooper()
        return fragment
    }

    private fun AddCustomFitnessTestFragment.type(field: Int, text: String) =
        requireView().findViewById<TextInputEditText>(field).setText(text)

    private fun AddCustomFitnessTestFragment.error(layout: Int) =
        requireView().findViewById<TextInputLayout>(layout).error?.toString()

    /**
     * The save action is called with a RoboMenuItem carrying menu_save, without going through a
     * toolbar menu.
     */
    private fun AddCustomFitnessTestFragment.save() = onOptionsItemSelected(RoboMenuItem(R.id.menu_save))

    @Test
    fun blankFieldsAreRequired() {
        val screen = open()
        // A name of only spaces still gets the required error, so blank text is rejected as well
        // as empty text.
        screen.type(R.id.edt_name, "   ")
        screen.save()

        assertEquals(app.getString(R.string.fitness_name_required), screen.error(R.id.layout_name))
        assertEquals(app.getString(R.string.fitness_description_required), screen.error(R.id.layout_description))
    }

    @Test
    fun aFieldThatIsFilledInLosesItsError() {
        val screen = open()
        // The first save sets both errors; the second save, made after a description is entered,
        // removes only the description's error.
        screen.save()
        screen.type(R.id.edt_description, "Five balls around the court")
        screen.save()

        assertEquals(app.getString(R.string.fitness_name_required), screen.error(R.id.layout_name))
        assertNull(screen.error(R.id.layout_description))
    }

    /**
     * The properties are lateinit and are assigned again by each new test instance's init, so the
     * injector always gets the current test's factory and user.
     */
    companion object {
        lateinit var factory: ViewModelFactory
        lateinit var user: LoggedUser
    }
}
