/*
 * Final onboarding step, which collects a player photo: the next button opens a bottom sheet for
 * choosing a photo source, and the picked uri comes back through the listener callback. The uri is
 * passed with the onboarding player to the player view model's updatePlayerPhoto, and its loading,
 * success and error states are observed. On success the returned data becomes the player's picture
 * URL, the player is saved through the account view model off the main thread, and the fragment
 * moves to the final step. The view models are scoped to the activity, so the onboarding player is
 * shared with other fragments of that activity.
 */
package com.velvobex.tennislocker.ui.fragments

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.base.BaseFragment
import com.velvobex.tennislocker.extension.navOption
import com.velvobex.tennislocker.extension.setVisible
import com.velvobex.tennislocker.extension.showToast
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.ui.dialogs.PhotoSourceBottomsheetDialog
import com.velvobex.tennislocker.ui.viewmodels.AccountViewModel
import com.velvobex.tennislocker.ui.viewmodels.LookupViewModel
import com.velvobex.tennislocker.ui.viewmodels.OnboardingViewModel
import com.velvobex.tennislocker.ui.viewmodels.PlayerViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.FileNotFoundException
import javax.inject.Inject

/**
 * Implements the dialog listener so the bottom sheet reports a picked or cancelled photo back to
 * this fragment.
 */
class OnboardingStep5Fragment : BaseFragment(), PhotoSourceBottomsheetDialog.IPhotoDialogListener {
    private lateinit var playerViewModel: PlayerViewModel

    @Inject
    lateinit var currentPlayer: LiveData<Player>

    override val layoutId: Int = R.layout.fragment_onboarding_step5


    lateinit var lookupViewModel: LookupViewModel

    private var selectedPictureUri: Uri? = null// State variable for Image Selection
    private var localUri: Boolean = false
    lateinit var onboardingPlayerViewModel: OnboardingViewModel
    lateinit var accountViewModel: AccountViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // activity!! throws if the fragment is not attached; activity scope gives back the same
        // view model instances other fragments of this activity use.
        playerViewModel = ViewModelProviders
                .of(activity!!, viewModelFactory).get(PlayerViewModel::class.java)
        accountViewModel = ViewModelProviders
                .of(activity!!, viewModelFactory).get(AccountViewModel::class.java)

        onboardingPlayerViewModel = ViewModelProviders
                .of(activity!!, viewModelFactory).get(OnboardingViewModel::class.java)
        // The current player is copied in only when no onboarding player is set yet; the observer
        // stays registered for the fragment's lifecycle, so each later emission replaces the
        // onboarding player again.
        if (onboardingPlayerViewModel.player.value == null) {
            currentPlayer.observe(this, Observer {
                onboardingPlayerViewModel.player.value = it
            })
        }
        // This button does not navigate; moving on happens only after the photo update and the
        // player save both succeed.
        requireView().findViewById<Button>(R.id.bt_next).setOnClickListener {

            PhotoSourceBottomsheetDialog().apply {
                listener = this@OnboardingStep5Fragment
            }.show(childFragmentManager, "photoSource")
        }
        requireView().findViewById<ImageView>(R.id.btn_back).setOnClickListener {
            findNavController().popBackStack()
        }

    }

    override fun onPhotoPicked(uri: Uri) {
        this.selectedPictureUri = uri
        localUri = true
        if (this.selectedPictureUri != null) {

            uri?.let {
                try {
                    // player.value!! throws if the onboarding player is still null, for example
                    // before the current player has emitted. The catch only covers a
                    // FileNotFoundException thrown while the call is made, not an error reported
                    // later through the resource.
                    playerViewModel.updatePlayerPhoto(onboardingPlayerViewModel.player.value!!, selectedPictureUri!!).observe(this, Observer { resource ->
                        when (resource?.status) {
                            // Disabling next while loading keeps a second photo pick from starting
                            // while this update runs.
                            Status.LOADING -> {
                                requireView().findViewById<ProgressBar>(R.id.progress).setVisible(true)
                                requireView().findViewById<Button>(R.id.bt_next).isEnabled = false
                            }
                            Status.SUCCESS -> {
                                requireView().findViewById<ProgressBar>(R.id.progress).setVisible(false)
                                requireView().findViewById<Button>(R.id.bt_next).isEnabled = true
                                onboardingPlayerViewModel.player.value?.let { player ->
                                    player.pictureUrl = resource.data
                                    player.isCurrentUse = true
                                    // parentId is null if the injected current player has not
                                    // emitted a value yet.
                                    player.parentId = currentPlayer.value?.parentId

                                    // All five section flags are set to true before the player is
                                    // saved.
                                    player.rankingsSaved = true
                                    player.bagCheckSaved = true
                                    player.biosSaved = true
                                    player.hydrationSaved = true
                                    player.yGameSaved = true
                                    // savePlayers runs on the IO scheduler and its result arrives
                                    // on the main thread; navigation happens only on success, and
                                    // a failure shows a toast and stays on this step.
                                    Single.fromCallable<Unit> { accountViewModel.savePlayers(listOf(player)) }.
                                            subscribeOn(Schedulers.io()).
                                            observeOn(AndroidSchedulers.mainThread()).subscribe({
                                                nextStep()
                                            }, {
                                                showToast(getString(R.string.some_thing_went_wrong))
                                            })
                                }
                            }
                            else -> {
                                // Covers any other status, including a null resource, and
                                // re-enables next so the user can pick another photo.
                                Toast.makeText(requireContext(), R.string.error_updating_photo, Toast.LENGTH_LONG).show()
                                requireView().findViewById<ProgressBar>(R.id.progress).setVisible(false)
                                requireView().findViewById<Button>(R.id.bt_next).isEnabled = true
                            }
                        }
                    })
                } catch (e: FileNotFoundException) {
                    showToast(R.string.error_file, Toast.LENGTH_LONG)
                }
            }
        } else {
            showToast(getString(R.string.some_thing_went_wrong))
        }
    }

    /**
     * Cancelling changes nothing, so next stays enabled and the picker can be opened again.
     */
    override fun onPhotoCanceled() {
    }

    private fun nextStep() {
        // Navigates by destination id rather than through the generated action, using the shared
        // navOption settings.
        findNavController().navigate(R.id.onboardingFinalStepFragment, null, navOption())
    }

}
