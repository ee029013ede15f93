/*
 * Runs the profile settings screen for the signed-in user, who is either a parent or a player. The
 * screen shows their name, avatar and facility name, links to password change and invite screens,
 * lets them replace the photo and has a Wi-Fi-only upload switch. onCreateView inflates and binds
 * the layout, then onViewCreated creates the view models and branches on loggedUser.isParent() to
 * observe the saved parent or the injected player. A photo picked in the bottom-sheet dialog
 * returns through onPhotoPicked, which uploads it, drives the progress bar from each status and
 * then saves the new picture URL locally on an IO thread. Toggling the switch saves the preference
 * and posts runnable on handle after a delay, and onDestroyView removes any post still waiting.
 */
package com.velvobex.tennislocker.ui.fragments

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import butterknife.BindView
import butterknife.ButterKnife
import com.bumptech.glide.Glide
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.data.local.pref.PrefHelper
import com.velvobex.tennislocker.data.repositories.VideoAnalyticRepo
import com.velvobex.tennislocker.di.Injectable
import com.velvobex.tennislocker.di.ViewModelFactory
import com.velvobex.tennislocker.extension.executeTask
import com.velvobex.tennislocker.extension.navOption
import com.velvobex.tennislocker.extension.setVisible
import com.velvobex.tennislocker.extension.showToast
import com.velvobex.tennislocker.models.LoggedUser
import com.velvobex.tennislocker.models.ParentRelationship
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.models.UpdateParent
import com.velvobex.tennislocker.models.enums.VideoOfflineStatus
import com.velvobex.tennislocker.ui.dialogs.PhotoSourceBottomsheetDialog
import com.velvobex.tennislocker.ui.viewmodels.AccountViewModel
import com.velvobex.tennislocker.ui.viewmodels.FacilityViewModel
import com.velvobex.tennislocker.ui.viewmodels.ParentViewModel
import com.velvobex.tennislocker.ui.viewmodels.PlayerViewModel
import com.velvobex.tennislocker.util.Util
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.FileNotFoundException
import javax.inject.Inject

class ProfileSettingsFragment : Fragment(), Injectable,
    PhotoSourceBottomsheetDialog.IPhotoDialogListener {

    /**
     * Lazy, because parentViewModel is assigned only in onViewCreated; reading this earlier would
     * hit an unset lateinit and throw. It is first read in the parent branch of onViewCreated or
     * in onPhotoPicked.
     */
    private val currentParent by lazy { parentViewModel.getSavedParent() }

    /**
     * Filled by ButterKnife.bind in onCreateView, so it may be used only after the view exists.
     */
    @BindView(R.id.bt_change_password)
    lateinit var btChangePassword: TextView

    @Inject
    lateinit var loggedUser: LoggedUser

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Drives the non-parent branch of onViewCreated; onPhotoPicked also reads its current value
     * and changes it in place after a successful upload.
     */
    @Inject
    lateinit var currentPlayer: LiveData<Player>

    /**
     * These four view models are assigned together in onViewCreated, and every listener that uses
     * them is attached after that point.
     */
    private lateinit var facilityViewModel: FacilityViewModel
    private lateinit var playerViewModel: PlayerViewModel
    private lateinit var parentViewModel: ParentViewModel
    lateinit var accountViewModel: AccountViewModel
    /**
     * Holds the most recently picked photo URI, which is passed to the matching photo-update call.
     */
    private var selectedPictureUri: Uri? = null
    @Inject
    lateinit var videoAnalyticRepo: VideoAnalyticRepo
    @Inject
    lateinit var prefHelper: PrefHelper
    private var localUri = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_profile_settings, container, false)
        // Binds the @BindView fields of this fragment to children of the inflated view.
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoping to this fragment returns the same view model instances when the view is
        // recreated while the fragment lives.
        facilityViewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(FacilityViewModel::class.java)
        parentViewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(ParentViewModel::class.java)
        accountViewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(AccountViewModel::class.java)
        playerViewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(PlayerViewModel::class.java)
        // Parents see their own saved profile and the invite button; everyone else sees the
        // injected player.
        if (loggedUser.isParent()) {
            currentParent.observe(viewLifecycleOwner) {
                if (it != null) {
                    // Copies the saved parent into the pending update. A null relationship
                    // defaults to DAD, and players becomes a list of player ids, or null when the
                    // parent has no players list.
                    parentViewModel.setUpdateParent(
                        UpdateParent(
                            parentId = it.parentId,
                            relationship = it.relationship ?: ParentRelationship.DAD,
                            facilityId = it.facilityId,
                            email = it.email,
                            firstName = it.firstName,
                            lastName = it.lastName,
                            phoneNumber = it.phoneNumber,
                            players = it.players?.map { it.playerId },
                            privacyPolicy = it.privacyPolicy,
                            termsAndConditions = it.termsAndConditions,
                            pictureUrl = it.pictureUrl
                        )
                    )
                    requireView().findViewById<AppCompatTextView>(R.id.tv_player_name).text =
                        it.fullName()
                    // A null or failing pictureUrl falls back to the default account icon, so the
                    // avatar is never left blank.
                    Glide.with(this)
                        .load(it.pictureUrl)
                        .circleCrop()
                        .placeholder(R.drawable.ic_account_circle_24px)
                        .error(R.drawable.ic_account_circle_24px)
                        .into(requireView().findViewById(R.id.imv_avatar))
                }
            }
            // Only the parent branch shows the invite button; the player branch hides it below.
            requireView().findViewById<TextView>(R.id.btn_send_invite).setVisible(true)
        } else {
            currentPlayer.observe(viewLifecycleOwner) {
                if (it != null) {
                    requireView().findViewById<AppCompatTextView>(R.id.tv_player_name).text =
                        it.fullName()
                    Glide.with(this)
                        .load(it.pictureUrl)
                        .circleCrop()
                        .placeholder(R.drawable.ic_account_circle_24px)
                        .error(R.drawable.ic_account_circle_24px)
                        .into(requireView().findViewById(R.id.imv_avatar))
                }
            }

            requireView().findViewById<TextView>(R.id.btn_send_invite).setVisible(false)
        }
        btChangePassword.setOnClickListener {
            navController().navigate(ProfileSettingsFragmentDirections.actionProfileSettingsFragmentToChangePasswordFragment())
        }
        // Opens the invite screen by destination id with the shared navOption() settings and no
        // arguments.
        requireView().findViewById<TextView>(R.id.btn_send_invite).setOnClickListener {
            navController().navigate(
                R.id.resendInviteChildFragment,
                null, navOption()
            )
        }
        // Only a SUCCESS result writes the facility name; loading and error results leave the
        // current text unchanged.
        facilityViewModel.getFacilityById(loggedUser.facilityId).observe(viewLifecycleOwner) {
            if (it.status == Status.SUCCESS) {
                requireView().findViewById<AppCompatTextView>(R.id.tv_more_infro).text =
                    it.data?.facilityName
            }
        }
        // Tapping the avatar opens the photo-source sheet with this fragment as listener, so the
        // result comes back through onPhotoPicked or onPhotoCanceled.
        requireView().findViewById<ImageView>(R.id.imv_avatar).setOnClickListener {
            val dialog = PhotoSourceBottomsheetDialog()
            dialog.listener = this
            dialog.show(
                childFragmentManager,
                "photoSource"
            )
        }
        requireView().findViewById<TextView>(R.id.tv_version).text = "2.5.5"

        // The saved value is applied before the listener is attached, so setting the initial state
        // neither writes the preference nor schedules a check.
        requireView().findViewById<SwitchCompat>(R.id.switchUploadVideo).isChecked = prefHelper.isUploadWifiOnly()
        requireView().findViewById<SwitchCompat>(R.id.switchUploadVideo).setOnCheckedChangeListener { buttonView, isChecked ->
            prefHelper.setUploadWifiOnly(isChecked)
            // Debounce the upload check while the switch is toggled
            handle.removeCallbacks(runnable)
            // Each toggle cancels the pending post and starts a new one. With toggles at 0, 200
            // and 400 ms, runnable runs once, at 900 ms.
            handle.postDelayed(runnable,500)
        }
    }

    /**
     * Called by the photo dialog with the chosen image; the upload target depends on whether the
     * signed-in user is a parent.
     */
    override fun onPhotoPicked(uri: Uri) {
        try {
            this.selectedPictureUri = uri
            localUri = true
            if (uri != null) {
                if (loggedUser.isParent()) {
                    // The call may return null, in which case nothing is observed and neither
                    // progress nor a toast appears. The owner is the fragment, not
                    // viewLifecycleOwner.
                    parentViewModel.updateParentPhoto(selectedPictureUri!!)
                        ?.observe(this) {
                            // A null status falls into the else branch, so it is treated as a
                            // failure and shows the error toast.
                            when (it?.status) {
                                Status.SUCCESS -> {
                                    requireView().findViewById<ProgressBar>(R.id.progress).setVisible(
                                        false
                                    )
                                    // it.data is the uploaded picture URL; assigning it changes
                                    // the cached parent object in place, which does not by itself
                                    // make the LiveData emit again.
                                    currentParent.value?.apply {
                                        pictureUrl = it.data
                                    }
                                    currentParent.value?.let {
                                        // The local save runs inside fromCallable on
                                        // Schedulers.io(); whatever the callable returns is
                                        // ignored by the empty subscriber.
                                        Single.fromCallable {
                                            parentViewModel.saveParentLocal(it)
                                            Observable.just(Unit)
                                        }.subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe {
                                            }
                                    }
                                }

                                Status.LOADING -> {
                                    requireView().findViewById<ProgressBar>(R.id.progress).setVisible(
                                        true
                                    )
                                }

                                else -> {
                                    requireView().findViewById<ProgressBar>(R.id.progress).setVisible(
                                        false
                                    )
                                    Toast.makeText(
                                        requireContext(),
                                        R.string.error_updating_photo,
                                        Toast.LENGTH_LONG
                                    ).show()
                                }
                            }
                        }
                } else {
                    // Sends the current player and the picked URI to the player upload.
                    playerViewModel.updatePlayerPhoto(currentPlayer.value!!, selectedPictureUri!!)
                        .observe(this) {
                            when (it?.status) {
                                Status.SUCCESS -> {
                                    requireView().findViewById<ProgressBar>(R.id.progress).setVisible(
                                        false
                                    )
                                    // Besides the new URL, the player is marked isCurrentUse;
                                    // parentId is set from the same object, so it keeps its
                                    // existing value.
                                    currentPlayer.value?.apply {
                                        pictureUrl = it.data
                                        isCurrentUse = true
                                        parentId = currentPlayer.value?.parentId
                                    }
                                    currentPlayer.value?.let {
                                        Single.fromCallable {
                                            // The updated player is saved as a one-item list on an
                                            // IO thread.
                                            accountViewModel.savePlayers(listOf(it))
                                            Unit
                                        }.subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe {
                                            }
                                    }
                                }

                                Status.LOADING -> {
                                    requireView().findViewById<ProgressBar>(R.id.progress).setVisible(
                                        true
                                    )
                                }

                                else -> {
                                    requireView().findViewById<ProgressBar>(R.id.progress).setVisible(
                                        false
                                    )
                                    Toast.makeText(
                                        requireContext(),
                                        R.string.error_updating_photo,
                                        Toast.LENGTH_LONG
                                    ).show()
                                }
                            }
                        }
                }
            } else {
                showToast(getString(R.string.some_thing_went_wrong))
            }
        } catch (e: FileNotFoundException) {
            showToast(R.string.error_file, Toast.LENGTH_LONG)
        }

    }

    /**
     * Cancelling the dialog leaves the avatar and all state unchanged.
     */
    override fun onPhotoCanceled() {

    }

    override fun onDestroyView() {
        // Removes a pending upload check so it cannot run after the view has gone.
        handle.removeCallbacks(runnable)
        super.onDestroyView()
    }

    /**
     * Finds the NavController from the enclosing NavHostFragment; it is called from the click
     * listeners, after the fragment is attached.
     */
    fun navController(): NavController {
        return NavHostFragment.findNavController(this)
    }

    /**
     * The no-argument Handler posts to the Looper of the thread that constructs the fragment.
     */
    val handle = Handler()
    val runnable =
        Runnable() {
            // The task lists local videos with UPLOADING status, and its callback acts only when
            // that list has at least one entry.
            executeTask({
                videoAnalyticRepo.getVideosLocalByStatus2(VideoOfflineStatus.UPLOADING)
            }, {
                if (it.isNotEmpty())
                    // context?.let skips the call when the fragment is no longer attached to a
                    // context.
                    context?.let { ctx -> Util.Common.shouldShowServiveUploadVideo(ctx) }
            })
        }
}
