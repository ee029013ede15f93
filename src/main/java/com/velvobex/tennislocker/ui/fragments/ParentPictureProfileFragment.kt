/*
 * Runs a profile-setup step where a parent picks a profile photo, then moves on to choosing a
 * child player. When the saved parent LiveData emits, its fields are copied into an UpdateParent
 * on ParentViewModel. The next button opens a photo source sheet, and the sheet's pick callback
 * uploads the image through the view model. The upload's status drives the progress bar; on
 * success the returned URL is written into the saved parent, persisted off the main thread, and a
 * confirmation dialog then navigates on.
 */
package com.velvobex.tennislocker.ui.fragments

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.base.BaseFragment
import com.velvobex.tennislocker.extension.navOption
import com.velvobex.tennislocker.extension.setVisible
import com.velvobex.tennislocker.extension.showCustomDialog
import com.velvobex.tennislocker.extension.showToast
import com.velvobex.tennislocker.models.ParentRelationship
import com.velvobex.tennislocker.models.PlayerParent
import com.velvobex.tennislocker.models.UpdateParent
import com.velvobex.tennislocker.ui.dialogs.PhotoSourceBottomsheetDialog
import com.velvobex.tennislocker.ui.viewmodels.AccountViewModel
import com.velvobex.tennislocker.ui.viewmodels.LookupViewModel
import com.velvobex.tennislocker.ui.viewmodels.ParentViewModel

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.FileNotFoundException

class ParentPictureProfileFragment : BaseFragment() ,
    PhotoSourceBottomsheetDialog.IPhotoDialogListener{

    override val layoutId = R.layout.fragment_parent_picture_profile
    /**
     * Set on every pick and passed to the upload.
     */
    private var selectedPictureUri: Uri? = null
    private var localUri = false
        private val parentViewModel   by viewModels<ParentViewModel> { viewModelFactory }
    /**
     * Lazy, so the view model is only read once the fragment is attached; it is read both by
     * observing and through its current value.
     */
    private val currentParent by lazy { parentViewModel.savedParent }
    lateinit var userViewModel: AccountViewModel
    lateinit var lookupViewModel: LookupViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This fragment is the sheet's listener, so a chosen image comes back through
        // onPhotoPicked.
        requireView().findViewById<Button>(R.id.bt_next).setOnClickListener {
            val photoSourceBottomSheetDialog = PhotoSourceBottomsheetDialog()
            photoSourceBottomSheetDialog.listener = this
            photoSourceBottomSheetDialog.show(childFragmentManager, "photoSource")
        }
        requireView().findViewById<AppCompatTextView>(R.id.btn_skip).setOnClickListener {
            // Popping first removes this screen from the back stack, so back from the child
            // selection screen does not return here.
            findNavController().popBackStack()
            findNavController().navigate(R.id.selectChildPlayerFragment, null, navOption())
        }
        requireView().findViewById<ImageView>(R.id.btn_back).setOnClickListener {
            findNavController().popBackStack()
        }
        // Each non-null emission rebuilds the UpdateParent, defaulting a missing relationship to
        // DAD; null players stay null rather than becoming an empty list.
        currentParent.observe(this,{ currentParent:PlayerParent? ->

            if(currentParent != null) {
                parentViewModel.setUpdateParent(
                    UpdateParent(
                        currentParent.parentId,
                        currentParent.relationship ?: ParentRelationship.DAD,
                        currentParent.facilityId,
                        currentParent.firstName,
                        currentParent.lastName,
                        currentParent.email,
                        currentParent.phoneNumber,
                        currentParent.pictureUrl,
                        currentParent.privacyPolicy,
                        currentParent.termsAndConditions,
                        currentParent.players?.map { it.playerId },
                        null
                    )
                )
            }


        })
    }

    /**
     * Nothing is reset, because the photo state is only written once a pick happens.
     */
    override fun onPhotoCanceled() {

    }

    override fun onPhotoPicked(uri: Uri) {
         selectedPictureUri = uri
        localUri = true

        if (uri != null) {
            if (selectedPictureUri == null) {
                return
            }
            try {

                // A null result from updateParentPhoto does nothing; the catch covers only
                // exceptions thrown by this call, not by the observer callbacks that run later.
                parentViewModel.updateParentPhoto(selectedPictureUri!!)?.let {

                    it.observe(this, {

                        // A null status, or any status other than SUCCESS or LOADING, takes the
                        // error branch.
                        when (it?.status) {
                            Status.SUCCESS -> {
                                requireView().findViewById<ProgressBar>(R.id.progress).setVisible(false)
                                requireView().findViewById<Button>(R.id.bt_next).isEnabled = true

                                // The current parent is changed in place; if it is null, nothing
                                // is saved and nextStep never runs, although the progress bar is
                                // still hidden.
                                val value = currentParent.value
                                value?.pictureUrl = it?.data
                                value?.also { updateValue ->
                                    Single.fromCallable {
                                        parentViewModel.saveParentLocal(updateValue)
                                        Observable.just(Unit)
                                    }
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe {
                                             nextStep()
                                        }
                                }
                            }

                            Status.LOADING -> {
                                // The next button is not disabled here; success is the only branch
                                // that sets it back to enabled.
                                requireView().findViewById<ProgressBar>(R.id.progress).setVisible(true)

                            }
                            else -> {

                                // Unlike success, this branch leaves the next button's enabled
                                // state unchanged.
                                Toast.makeText(requireContext(), R.string.error_updating_photo , Toast.LENGTH_LONG).show()
                                requireView().findViewById<ProgressBar>(R.id.progress).setVisible(false)
                            }
                        }
                    })
                }

            } catch (e: FileNotFoundException) {
                showToast(R.string.error_file, Toast.LENGTH_LONG)
            }
        } else {
            showToast(getString(R.string.some_thing_went_wrong))
        }

    }

    private fun nextStep() {
        // Confirming pops this screen before opening child selection, matching the skip path
        // except for the navOption argument.
        showCustomDialog(
            message = "You have successfully completed you profile",
            buttonPositiveText = getString(R.string.ok),
            actionConfirm = {
                findNavController().popBackStack()
                findNavController().navigate(R.id.selectChildPlayerFragment, null, navOption(true))
            })

    }

    override fun onBackPressed(): Boolean {
        return false
    }
}
