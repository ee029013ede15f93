/*
 * Shows the splash screen and, when the view model's actionMain fires after its countdown, routes
 * the user. A logged-out user goes to login. Otherwise the user goes to the terms screen, a forced
 * password change, onboarding, child-player selection or the player home, depending on the user
 * and the current player. Separately, it watches for local videos still in UPLOADING status and,
 * if there are any, calls a helper about the upload service. Most routing branches pop the splash
 * off the back stack before navigating, so pressing back does not return to it.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.base.BaseFragment
import com.velvobex.tennislocker.data.repositories.VideoAnalyticRepo
import com.velvobex.tennislocker.extension.navOption
import com.velvobex.tennislocker.models.LoggedUser
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.models.enums.VideoOfflineStatus
import com.velvobex.tennislocker.ui.viewmodels.SplashViewModel
import com.velvobex.tennislocker.util.Util
import javax.inject.Inject

class SplashFragment : BaseFragment() {

    override val layoutId: Int = R.layout.fragment_splash

    private val splashViewModel: SplashViewModel by viewModels { viewModelFactory }
    /**
     * Assigned only inside the actionMain observer, and gotoHome relies on it. gotoHome must
     * therefore not run before that observer has fired, or the lateinit access throws.
     */
    lateinit var navController: NavController
    val navOptions = NavOptions.Builder()
        .setEnterAnim(R.anim.slide_in_right)
        .setExitAnim(R.anim.slide_out_left)
        .build()

    @Inject
    lateinit var currentPlayer: LiveData<Player>

    @Inject
    lateinit var videoAnalyticRepo: VideoAnalyticRepo

    @Inject
    lateinit var loggedUser: LoggedUser

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        //Handle timeout or any waiting
        splashViewModel.startCountdown()
        subscribeUI()
        // Observed with the fragment itself as lifecycle owner rather than the view, unlike the
        // routing observers below.
        videoAnalyticRepo.getVideosLocalByStatus(VideoOfflineStatus.UPLOADING).observe(this, Observer {
            if (it != null && it.isNotEmpty()) {
                // Runs each time the list is emitted non-empty, not only once.
                Util.Common.shouldShowServiveUploadVideo(requireContext())
            }
        })
    }

    private fun subscribeUI() {
        splashViewModel.actionMain.observe(viewLifecycleOwner, Observer {
            navController = NavHostFragment.findNavController(this)
            if (loggedUser == LoggedUser.NONE) {
                navController.popBackStack()
                navController.navigate(R.id.fragment_login, null, navOptions)
            } else {
                // A null or empty saved password skips the password-change branch. The terms
                // branch sends an empty string in place of null.
                val oldPass = splashViewModel.getPasswordSaved()
                if (loggedUser.shouldShowTermAndPolicy()) {
                    findNavController().popBackStack()
                    findNavController().navigate(
                        R.id.termsAndConditionsFragment,
                        bundleOf("oldPass" to (oldPass ?: "")),
                        navOption()
                    )
                } else if (!loggedUser.passwordChanged && !oldPass.isNullOrEmpty()) {
                    findNavController().popBackStack()
                    findNavController().navigate(
                        R.id.changePasswordFragmentFromTerms,
                        bundleOf("oldPass" to oldPass),
                        navOption()
                    )
                } else {
                    // This is observed with the view as owner, so a later player change can
                    // route again while the view exists.
                    currentPlayer.observe(viewLifecycleOwner, Observer { player ->
                        if (player != null) {
                            // Pops the splash first so the next destination replaces it.
                            navController.popBackStack()
                            if (!loggedUser.isParent()) {
                                if (!player.hasProfileCompleted()) {
                                    navController.navigate(R.id.onboardingStep1Fragment, null, navOption())
                                } else {
                                    gotoHome()
                                }
                            } else {
                                gotoHome()
                            }
                        } else {
                            // When there is no current player, a parent is sent to choose a child
                            // without popping the splash, and any other user is logged out.
                            if (loggedUser.isParent()) {
                                findNavController().navigate(R.id.selectChildPlayerFragment, null, navOptions)
                            } else {
                                logout()
                            }
                        }
                    })
                }
            }
        })
    }

    /**
     * Opens the player home with "extra-top-level" set to true, using the slide-in and slide-out
     * animations from navOptions.
     */
    fun gotoHome() {
        navController.navigate(
            R.id.playerWorldFragment, bundleOf("extra-top-level" to true), navOptions
        )
    }
}
