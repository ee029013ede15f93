/*
 * A form screen for creating a new parent or editing an existing one. When the arguments hold a
 * PlayerParent, onCreate switches the screen into edit mode: onViewCreated prefills the fields,
 * and submitting calls updateParent instead of saveNewParent. Edits to gender, first name, last
 * name and email re-run validateInput, which turns the add button on or off. Players come back
 * from PlayerSelectionActivity and the picture from the bottom sheet callback; both are stored in
 * fields that are read at submit time. The LiveData that the ViewModel returns drives the progress
 * bar and the layout visibility, and success pops the back stack.
 */
package com.velvobex.tennislocker.ui.fragments

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import butterknife.BindView
import butterknife.ButterKnife

import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputEditText
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.di.Injectable
import com.velvobex.tennislocker.di.ViewModelFactory
import com.velvobex.tennislocker.extension.setVisible
import com.velvobex.tennislocker.models.NewParent
import com.velvobex.tennislocker.models.ParentRelationship
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.models.PlayerParent
import com.velvobex.tennislocker.models.UpdateParent
import com.velvobex.tennislocker.ui.activities.PlayerSelectionActivity
import com.velvobex.tennislocker.ui.dialogs.PhotoSourceBottomsheetDialog
import com.velvobex.tennislocker.ui.viewmodels.ParentViewModel
import com.velvobex.tennislocker.util.Util

import javax.inject.Inject

import kotlin.jvm.JvmStatic

class AddParentFragment : Fragment(), Injectable, PhotoSourceBottomsheetDialog.IPhotoDialogListener {

    /**
     * Stores the picked image so the next submit sends it as localUri, then redraws the avatar
     * from it.
     */
    override fun onPhotoPicked(uri: Uri) {
        selectedPictureUri = uri
        updatePhotoUi()
    }

    /**
     * Cancelling leaves any earlier picture selection unchanged.
     */
    override fun onPhotoCanceled() {

    }

    /**
     * onViewCreated reads this factory to build the ParentViewModel, so it must be injected before
     * the view is created.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * onViewCreated relabels this button as save in edit mode; its enabled state follows
     * validateInput.
     */
    @BindView(R.id.bt_add_parent)
    lateinit var btAddParent: Button

    @BindView(R.id.et_first_name)
    lateinit var etFirstName: TextInputEditText

    @BindView(R.id.et_last_name)
    lateinit var etLastName: TextInputEditText

    @BindView(R.id.radio_group_gender)
    lateinit var rgGender: RadioGroup

    @BindView(R.id.et_phone)
    lateinit var etPhone: TextInputEditText

    @BindView(R.id.et_email)
    lateinit var etEmail: TextInputEditText

    /**
     * This placeholder is hidden once a picture is shown, and tapping it opens the same dialog as
     * the picture itself.
     */
    @BindView(R.id.layout_profile_picture)
    lateinit var btAddPhotoPicture: View

    @BindView(R.id.bt_profile_picture)
    lateinit var btProfilePicture: ImageButton

    @BindView(R.id.bt_show_players)
    lateinit var btShowPlayers: View

    /**
     * Shows either the plural count of selected players or a hint that a child is required.
     */
    @BindView(R.id.tv_players_selected)
    lateinit var tvPlayersSelected: TextView

    /**
     * Shows only the first failing validation message and is cleared when all checks pass.
     */
    @BindView(R.id.tv_error_message)
    lateinit var tvErrorMessage: TextView

    @BindView(R.id.progress)
    lateinit var progress: ProgressBar

    /**
     * Hidden while a save is loading and shown again on success or error.
     */
    @BindView(R.id.layout_root)
    lateinit var layoutRoot: View

    /**
     * A non-null value means edit mode; onCreate sets it from the arguments and it is never
     * reassigned afterwards.
     */
    private var editingParent: PlayerParent? = null

    private lateinit var parentViewModel: ParentViewModel

    /**
     * Sent to PlayerSelectionActivity as the current selection and replaced wholesale by its
     * result; only the player ids are submitted.
     */
    private val selectedPlayers = ArrayList<Player>()

    /**
     * A picture picked on this screen; it takes precedence over the editing parent's pictureUrl
     * when the avatar is drawn.
     */
    private var selectedPictureUri: Uri? = null

    /**
     * If a local picture exists, the placeholder is hidden and the image is shown through Glide as
     * a circle, with the no-avatar drawable as placeholder and error image. If not, the method
     * falls back to the editing parent's remote pictureUrl. With neither, the views keep their
     * visibility.
     */
    private fun updatePhotoUi() {
        selectedPictureUri?.let {
            btAddPhotoPicture.visibility =
                if (selectedPictureUri == null) View.VISIBLE else View.GONE
            btProfilePicture.visibility =
                if (selectedPictureUri == null) View.GONE else View.VISIBLE
            selectedPictureUri?.let { uri ->
                context?.let { it1 ->
                    Glide.with(it1)
                        .load(uri)
                        .error(R.drawable.ic_no_avatar)
                        .placeholder(R.drawable.ic_no_avatar)
                        .circleCrop()
                        .into(btProfilePicture)
                }
            }
        } ?: run {
            // Reached only when nothing has been picked locally, so an existing remote picture is
            // shown.
            editingParent?.let { parent ->
                parent.pictureUrl?.let { uri ->
                    btAddPhotoPicture.visibility = View.GONE
                    btProfilePicture.visibility = View.VISIBLE
                    // No context means the fragment is detached, and then the image load is
                    // skipped.
                    context?.let { it1 ->
                        Glide.with(it1)
                            .load(uri)
                            .error(R.drawable.ic_no_avatar)
                            .placeholder(R.drawable.ic_no_avatar)
                            .circleCrop()
                            .into(btProfilePicture)
                    }
                }
            }

        }
    }

    /**
     * Only edit mode changes the activity title; create mode leaves whatever title is already set.
     */
    override fun onResume() {
        super.onResume()
        editingParent?.let {
            activity?.title = getString(R.string.edit_parent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // newInstance stores the parent under EXTRA_PARENT, and a fragment created without
        // arguments stays in create mode.
        arguments?.let {
            editingParent = it.getParcelable(EXTRA_PARENT)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_add_parent, container, false)
        // The binding must happen here because onViewCreated uses the lateinit views right away.
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The ViewModel is scoped to the activity, so updateParentSuccess, set after an update,
        // can be seen by other screens of that activity. activity!! throws if the fragment is
        // detached.
        parentViewModel = ViewModelProviders.of(activity!!, viewModelFactory)[ParentViewModel::class.java]
        val watcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Re-validates after every edit to a watched field.
                btAddParent.isEnabled = validateInput()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        }
        // The placeholder and the picture open the same bottom sheet, which reports back through
        // onPhotoPicked or onPhotoCanceled.
        val clickProfilePicture = View.OnClickListener {
            PhotoSourceBottomsheetDialog().apply {
                listener = this@AddParentFragment
            }.show(childFragmentManager, "photoSource")
        }
        btAddPhotoPicture.setOnClickListener(clickProfilePicture)
        btProfilePicture.setOnClickListener(clickProfilePicture)
        rgGender.setOnCheckedChangeListener { _, _ ->
            btAddParent.isEnabled = validateInput()
        }
        // Phone gets no watcher because validateInput does not check it.
        etFirstName.addTextChangedListener(watcher)
        etLastName.addTextChangedListener(watcher)
        etEmail.addTextChangedListener(watcher)
        btShowPlayers.setOnClickListener {
            val intent =
                Intent(view.context, PlayerSelectionActivity::class.java).apply {
                    // Passes the current selection so the activity can start from it, with no
                    // limit on how many players can be chosen.
                    putExtra(PlayerSelectionActivity.EXTRA_SELECTED_PLAYERS, selectedPlayers)
                    putExtra(PlayerSelectionActivity.EXTRA_SELECTION_LIMIT, PlayerSelectionActivity.NO_SELECTION_LIMIT)
                }
            startActivityForResult(intent, RC_PLAYER_SELECT)
        }
        btAddParent.setOnClickListener {
            // Any checked id other than the male button maps to MOM, and validateInput rejects the
            // case where nothing is checked.
            val gender =
                if (rgGender.checkedRadioButtonId == R.id.radio_button_male) ParentRelationship.DAD else ParentRelationship.MOM
            val firstName = etFirstName.text!!.toString()
            val lastName = etLastName.text!!.toString()
            val email = etEmail.text!!.toString()
            val phone = etPhone.text?.toString()
            // The choice between creating and updating depends only on whether an editing parent
            // was supplied.
            if (editingParent == null) {
                val pictureUri = selectedPictureUri
                // Each tap starts a new save and attaches a new observer, owned by this fragment's
                // lifecycle.
                parentViewModel.saveNewParent(
                    NewParent(
                        relationship = gender,
                        firstName = firstName,
                        lastName = lastName,
                        email = email,
                        players = selectedPlayers.map { it.playerId },
                        phoneNumber = phone,
                        localUri = pictureUri
                    )
                ).observe(this, Observer {
                    // A null resource falls through to the else branch and is handled like an
                    // error.
                    when (it?.status) {
                        Status.SUCCESS -> {
                            Toast.makeText(
                                view.context,
                                R.string.parent_saved_successfully,
                                Toast.LENGTH_LONG
                            ).show()
                            navController().popBackStack()
                            layoutRoot.setVisible(true)
                        }
                        Status.LOADING -> {
                            progress.visibility = View.VISIBLE
                            layoutRoot.setVisible(false)
                        }
                        else -> {
                            progress.visibility = View.GONE
                            // Only the create path re-enables the root layout here; the update
                            // path just makes it visible again.
                            layoutRoot.isEnabled = true
                            layoutRoot.setVisible(true)
                            Toast.makeText(
                                view.context,
                                R.string.error_retry_later,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                })
            } else {
                // The update copies terms, privacy policy, facility and parentId from the editing
                // parent, and each !! throws if that value is null. The old pictureUrl is sent
                // alongside any newly picked localUri.
                parentViewModel.updateParent(
                    UpdateParent(
                        relationship = gender,
                        termsAndConditions = editingParent!!.termsAndConditions!!,
                        privacyPolicy = editingParent!!.privacyPolicy!!,
                        facilityId = editingParent!!.facilityId!!,
                        firstName = firstName,
                        lastName = lastName,
                        email = email,
                        phoneNumber = phone,
                        players = selectedPlayers.map { it.playerId },
                        localUri = selectedPictureUri,
                        pictureUrl = editingParent?.pictureUrl,
                        parentId = editingParent?.parentId!!
                    )
                ).observe(this, Observer {
                    when (it?.status) {
                        Status.SUCCESS -> {
                            Toast.makeText(
                                view.context,
                                R.string.parent_saved_successfully,
                                Toast.LENGTH_LONG
                            ).show()
                            navController().popBackStack()
                            // Set after popping the back stack, so observers of the shared
                            // ViewModel learn that an update succeeded.
                            parentViewModel.updateParentSuccess.value = true
                            layoutRoot.setVisible(true)
                        }
                        Status.LOADING -> {
                            progress.visibility = View.VISIBLE
                            layoutRoot.setVisible(false)
                        }
                        else -> {
                            progress.visibility = View.GONE
                            layoutRoot.setVisible(true)
                            Toast.makeText(
                                view.context,
                                R.string.error_retry_later,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                })
            }
        }
        // setText and check fire the listeners, so the button's enabled state is recomputed from
        // the prefilled values.
        editingParent?.let {
            btAddParent.setText(R.string.save)
            etFirstName.setText(editingParent!!.firstName)
            etLastName.setText(editingParent!!.lastName)
            etEmail.setText(editingParent!!.email)
            etPhone.setText(editingParent!!.phoneNumber)
            // Any relationship other than DAD checks the female button.
            rgGender.check(if (editingParent!!.relationship == ParentRelationship.DAD) R.id.radio_button_male else R.id.radio_button_female)
            // Clearing first prevents duplicate players when the view is created again with the
            // same fragment instance.
            selectedPlayers.clear()
            editingParent?.players?.let { players ->
                selectedPlayers.addAll(ArrayList(players))
            }
            // The label and avatar are refreshed only here and after a player selection, so in
            // create mode the label starts with its layout text.
            setTextCountPlayer()
            updatePhotoUi()
        }
    }

    /**
     * For example, 3 selected players pick the plural form for quantity 3 and fill in 3, while 0
     * players show the required hint.
     */
    private fun setTextCountPlayer() {
        if (selectedPlayers.size > 0) {
            tvPlayersSelected.text = resources.getQuantityString(
                R.plurals.child_selected,
                selectedPlayers.size,
                selectedPlayers.size
            )
        } else {
            tvPlayersSelected.text = resources.getString(R.string.add_parent_add_child_required)
        }
    }

    /**
     * The checks run in a fixed order and only the first failure is reported. For example, with a
     * gender set, a first name of only spaces and an empty email, the first-name message shows.
     * The result is true only when every check passes.
     */
    private fun validateInput(): Boolean {
        var errorId: Int? = null
        val genderId = rgGender.checkedRadioButtonId
        val firstName = etFirstName.text?.toString()
        val latName = etLastName.text?.toString()
        val email = etEmail.text?.toString()
        // RadioGroup reports -1 when no button is checked.
        if (genderId == -1) {
            errorId = R.string.error_gender_required
        } else if (firstName.isNullOrBlank()) {
            errorId = R.string.error_first_name_required
        } else if (latName.isNullOrBlank()) {
            errorId = R.string.error_last_name_required
        } else if (email.isNullOrBlank()) {
            errorId = R.string.error_email_required
        } else if (!Util.Misc.isValidEmail(email)) {
            errorId = R.string.error_not_valid_email
        }
        if (errorId == null) {
            tvErrorMessage.text = null
        } else {
            tvErrorMessage.setText(errorId)
        }
        return errorId == null
    }


    /**
     * Only an OK result for this request code replaces the selection, and a missing list clears
     * it; a cancelled selection goes to super and keeps the current players.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == RC_PLAYER_SELECT && resultCode == Activity.RESULT_OK) {
            val playersAdded =
                data?.getParcelableArrayListExtra<Player>(PlayerSelectionActivity.EXTRA_SELECTED_PLAYERS)
            selectedPlayers.clear()
            selectedPlayers.addAll(playersAdded ?: emptyList())
            setTextCountPlayer()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * NavHostFragment.findNavController throws if this fragment is not inside a navigation host.
     */
    fun navController(): NavController {
        return NavHostFragment.findNavController(this)
    }

    companion object {

        /**
         * Builds an edit-mode fragment by storing the parent in the arguments, which onCreate
         * reads back.
         */
        @JvmStatic
        fun newInstance(playerParent: PlayerParent) = AddParentFragment().apply {
            val bundle =
                Bundle().apply {
                    putParcelable(EXTRA_PARENT, playerParent)
                }
            arguments = bundle
        }

        /**
         * The key shared by newInstance and onCreate for the parent being edited.
         */
        const val EXTRA_PARENT = "extra-parent"
        /**
         * Matched in onActivityResult to recognise the result from player selection.
         */
        private const val RC_PLAYER_SELECT = 547
    }
}
