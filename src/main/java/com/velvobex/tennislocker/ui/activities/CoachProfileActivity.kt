/*
 * Hosts the coach profile navigation flow in one activity. It reads a coach id and an own-profile
 * flag from the launching intent, copies them into a bundle and navigates the nav host to the
 * coach profile flow with them. The back button and the toolbar up arrow both go through canBack,
 * which closes the activity when the profile screen itself is showing.
 */
package com.velvobex.tennislocker.ui.activities

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.Navigation
import butterknife.BindView
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.base.BaseActivity
import com.velvobex.tennislocker.di.ViewModelFactory
import javax.inject.Inject
import kotlin.jvm.JvmStatic

class CoachProfileActivity : BaseActivity() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    override val layoutId = R.layout.activity_coach_profile
    private lateinit var navController: NavController

    override fun afterView() {
        super.afterView()
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // A missing extra yields -1, which is passed on to the flow as is.
        val coachId = intent.getLongExtra(EXTRA_COACH_ID, -1L)
        val isMyProfile = intent.getBooleanExtra(EXTRA_IS_MY_PROFILE, false)
        val args = Bundle().apply {
            putLong(EXTRA_COACH_ID, coachId)
            putBoolean(EXTRA_IS_MY_PROFILE, isMyProfile)
        }
        navController = Navigation.findNavController(this, R.id.coach_profile_nav_host_fragment)
        // The graph is set before navigate so that the coachProfileFlow destination id can be
        // resolved.
        navController.setGraph(R.navigation.main_nav_graph)
        navController.navigate(R.id.coachProfileFlow, args)
    }

    override fun onBackPressed() {
        if (canBack()) {
            super.onBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home)
            if (canBack()) {
                navController.popBackStack()
            } else {
                // Returns true to consume the up click, since canBack has already called finish.
                true
            }
        else
            super.onOptionsItemSelected(item)
    }

    // Finishes the activity when the coach profile is the current destination.
    private fun canBack(): Boolean {
        val currentDestination = navController.currentDestination
        // A null destination falls to else, so back proceeds normally.
        return when (currentDestination?.id) {
            R.id.coachProfileFragment -> {
                finish()
                false
            }
            else -> true
        }
    }

    companion object {
        @JvmStatic
        val EXTRA_COACH = "extra-coach"

        @JvmStatic
        val EXTRA_COACH_ID = "extra-coach-id"

        val EXTRA_IS_MY_PROFILE = "extra-is-my-profile"
    }
}
