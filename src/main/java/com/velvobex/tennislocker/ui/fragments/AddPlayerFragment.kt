/*
 * Hosts a form for adding a new player to the logged-in user's facility, covering the player's
 * details, an optional photo, a training group and, for non-ITA facilities, a parent contact. Each
 * text change, radio change or date pick reruns validateInput(), which shows the first error it
 * finds and enables the add button only when no error is found. Once the facility loads, isITA
 * decides whether the parent section is required and how far back the date picker reaches. The
 * date of birth also decides whether the player email is asked for or replaced by a notice. Saving
 * builds a NewPlayer, sends it through PlayerViewModel and shows progress, an error, or a toast
 * before popping back.
 */
package com.velvobex.tennislocker.ui.fragments

import android.net.Uri
import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.DatePicker
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController

import butterknife.BindView
import butterknife.ButterKnife

import com.google.android.material.textfield.TextInputEditText
import com.velvobex.coachapp.lib.extension.getDefaultCalendar
import com.velvobex.tennislocker.Constants
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.di.Injectable
import com.velvobex.tennislocker.di.ViewModelFactory
import com.velvobex.tennislocker.extension.setVisible
import com.velvobex.tennislocker.models.Parent
import com.velvobex.tennislocker.models.PlayersGroup
import com.velvobex.tennislocker.models.LoggedUser
import com.velvobex.tennislocker.models.enums.Gender
import com.velvobex.tennislocker.models.retrofit.NewPlayer
import com.velvobex.tennislocker.ui.custom.transformations.CircleTransformation
import com.velvobex.tennislocker.ui.dialogs.DatePickerFragment
import com.velvobex.tennislocker.ui.dialogs.PhotoSourceBottomsheetDialog
import com.velvobex.tennislocker.ui.viewmodels.FacilityViewModel
import com.velvobex.tennislocker.ui.viewmodels.PlayerViewModel
import com.velvobex.tennislocker.util.Util
import com.squareup.picasso.Picasso

import java.util.Calendar

import javax.inject.Inject

import timber.log.Timber

/**
 * Acts as its own TextWatcher and as the photo dialog's listener, so edits and photo picks come
 * back into the methods below.
 */
class AddPlayerFragment : Fragment(), Injectable,
    PhotoSourceBottomsheetDialog.IPhotoDialogListener,
    TextWatcher {

    @BindView(R.id.tv_error_message)
    lateinit var tvErrorMessage: TextView

    @BindView(R.id.radio_group_gender)
    lateinit var radioGroupGender: RadioGroup

    @BindView(R.id.et_first_name)
    lateinit var etPlayerFirstName: TextInputEditText

    @BindView(R.id.et_last_name)
    lateinit var etPlayerLastName: TextInputEditText

    @BindView(R.id.et_email)
    lateinit var etPlayerEmail: TextInputEditText

    @BindView(R.id.et_usta_number)
    lateinit var etUstaNumber: TextInputEditText

    @BindView(R.id.tv_player_dob)
    lateinit var tvPlayerDob: TextView

    @BindView(R.id.sp_available_groups)
    lateinit var spGroups: Spinner

    @BindView(R.id.radio_group_parent)
    lateinit var radioGroupParent: RadioGroup

    @BindView(R.id.et_parent_first_name)
    lateinit var etParentFirstName: TextInputEditText

    @BindView(R.id.et_parent_last_name)
    lateinit var etParentLastName: TextInputEditText

    @BindView(R.id.et_parent_email)
    lateinit var etParentEmail: TextInputEditText

    @BindView(R.id.bt_add_player)
    lateinit var btAddPlayer: Button

    @BindView(R.id.bt_date_picker)
    lateinit var btDatePicker: View

    @BindView(R.id.root_layout)
    lateinit var rootLayout: View

    @BindView(R.id.progress_bar)
    lateinit var progressBar: ProgressBar

    @BindView(R.id.layout_profile_picture)
    lateinit var btAddPhotoPicture: View

    @BindView(R.id.bt_profile_picture)
    lateinit var btProfilePicture: ImageButton

    /**
     * viewModelFactory and loggedUser are lateinit and are read in onViewCreated, so they must be
     * injected before the view is created.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var loggedUser: LoggedUser

    private lateinit var playerViewModel: PlayerViewModel

    private lateinit var facilityViewModel: FacilityViewModel


    /**
     * Stays null until the first date pick. validateInput() treats null as missing, and the save
     * handler unwraps it with !!.
     */
    private var dateOfBirth: Calendar? = null

    /**
     * Stays null until a photo is picked. It decides which photo control is shown and is sent
     * as-is with the new player.
     */
    private var selectedPictureUri: Uri? = null

    /**
     * Stays false until a facility arrives. When true, parent checks are skipped, no Parent is
     * sent, and the COPPA email handling is bypassed.
     */
    private var isITA = false


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_add_player, container, false).apply {
            // ButterKnife fills the @BindView fields here, so they are usable in onViewCreated but
            // not before onCreateView.
            ButterKnife.bind(this@AddPlayerFragment, this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both view models are scoped to this fragment, so they survive configuration changes but
        // are not shared with other screens.
        playerViewModel = ViewModelProviders.of(this, viewModelFactory).get(PlayerViewModel::class.java)
        facilityViewModel = ViewModelProviders.of(
            this,
            viewModelFactory
        ).get(FacilityViewModel::class.java)

        // All seven text fields share one watcher, so any edit in any of them revalidates the
        // whole form through afterTextChanged.
        etPlayerFirstName.addTextChangedListener(this)
        etPlayerLastName.addTextChangedListener(this)
        etPlayerEmail.addTextChangedListener(this)
        etUstaNumber.addTextChangedListener(this)

        etParentFirstName.addTextChangedListener(this)
        etParentLastName.addTextChangedListener(this)
        etParentEmail.addTextChangedListener(this)

        radioGroupGender.setOnCheckedChangeListener { _, _ ->
            btAddPlayer.isEnabled = validateInput()
        }

        radioGroupParent.setOnCheckedChangeListener { _, _ ->
            btAddPlayer.isEnabled = validateInput()
        }

        // The same handler serves the empty-photo layout and the picked-photo button, so a photo
        // can be replaced after it has been chosen.
        val pictureSourceListener = View.OnClickListener {
            PhotoSourceBottomsheetDialog().apply {
                listener = this@AddPlayerFragment
            }.show(childFragmentManager, "photoSource")
        }
        btAddPhotoPicture.setOnClickListener(pictureSourceListener)
        btProfilePicture.setOnClickListener(pictureSourceListener)

        // Date picker range: from the start of the year 25 years ago up to 4 years ago (15 for ITA facilities)
        val minAge = getDefaultCalendar().apply {
            set(Calendar.DAY_OF_YEAR, 1)
            add(Calendar.YEAR, -25)
        }
        // This is a var because the observer below may widen it. The date button's click lambda
        // reads it when clicked, so the wider bound applies once the facility has loaded.
        var minAgeForITA = getDefaultCalendar().apply {
            add(Calendar.YEAR, -4)
        }

        facilityViewModel.facility.observe(viewLifecycleOwner) {
            it?.let {
                isITA = it.isITA

                if (isITA) {
                    // For ITA facilities the group_player_normal views are hidden. Nothing in this
                    // class shows them again.
                    requireView().findViewById<Group>(R.id.group_player_normal).setVisible(false)

                    minAgeForITA = getDefaultCalendar().apply {
                        add(Calendar.YEAR, -15)
                    }
                }
            }
        }

        // The cached facility is tried first. On a miss it is fetched by facilityId, and only a
        // SUCCESS result is pushed into facility. Either path ends in the observer above.
        facilityViewModel.getFacilityCache(loggedUser.userId).observe(viewLifecycleOwner) {
            if (it == null) {
                facilityViewModel.getFacilityById(loggedUser.facilityId)
                    .observe(viewLifecycleOwner) {
                        if (it.status == Status.SUCCESS) {
                            facilityViewModel.facility.value = it.data
                        }
                    }
            } else {
                facilityViewModel.facility.value = it
            }
        }


        // The calendar icon forwards to the date button, so both open the same picker.
        requireView().findViewById<ImageView>(R.id.bt_calendar).setOnClickListener {
            btDatePicker.performClick()
        }
        btDatePicker.setOnClickListener {
            val datePickerFragment =
                DatePickerFragment.newInstance(dateOfBirth, minAge, minAgeForITA).apply {
                    onDateSetListener = DatePickerDialog.OnDateSetListener { _: DatePicker, year: Int, month: Int, dayOfMonth: Int ->
                        if (dateOfBirth == null) {
                            // Only year, month and day are overwritten below, so the other
                            // calendar fields keep whatever getDefaultCalendar() set.
                            dateOfBirth = getDefaultCalendar()
                        }

                        val minAgeCoppa = Util.CalendarCalculation.getMinDateForCoppa()

                        // Captured before the new date is written. It records whether the previous
                        // date was later than the COPPA cutoff, so the email field can be reset
                        // when moving back out of that range.
                        val wasNotCoppa = dateOfBirth!! > minAgeCoppa

                        dateOfBirth?.apply {
                            set(Calendar.YEAR, year)
                            set(Calendar.MONTH, month)
                            set(Calendar.DAY_OF_MONTH, dayOfMonth)
                        }

                        // Calendars compare by instant, so a later date is greater. A date after
                        // the cutoff disables the email field and fills it with a notice, while a
                        // move from such a date to one on or before the cutoff clears and
                        // re-enables the field.
                        if (!isITA) {
                            if (dateOfBirth!! > minAgeCoppa) {
                                etPlayerEmail.isEnabled = false
                                etPlayerEmail.setText(getString(R.string.format_message_player_under_coppa_age_not_required_email, Constants.Misc.MIN_AGE_FOR_COPPA))
                            } else if (wasNotCoppa) {
                                if (dateOfBirth!! <= minAgeCoppa) {
                                    etPlayerEmail.isEnabled = true
                                    etPlayerEmail.setText("")
                                } else {
                                    etPlayerEmail.isEnabled = true
                                }
                            }
                            else {
                                etPlayerEmail.isEnabled = true
                            }
                        }


                        // Stores the email text as it stands after this pick in the field's tag.
                        etPlayerEmail.tag = etPlayerEmail.text.toString()

                        tvPlayerDob.text = Util.Formatting.formatFullDate(dateOfBirth)
                        // Revalidates after the pick, because the date and the email rule both
                        // depend on it.
                        btAddPlayer.isEnabled = validateInput()
                    }
                }
            datePickerFragment.show(childFragmentManager, "date-picker")
        }

        // Only a SUCCESS result installs the adapter. Otherwise the spinner has no items,
        // selectedItem stays null, and validateInput() reports an invalid group.
        playerViewModel.loadPlayerGroups().observe(viewLifecycleOwner) {
            if (it != null) {
                if (it.status == Status.SUCCESS) {
                    // ArrayAdapter renders each item with PlayersGroup.toString(). A null list
                    // becomes an empty spinner.
                    spGroups.adapter = ArrayAdapter<PlayersGroup>(
                        view.context,
                        R.layout.spinner_list_item,
                        R.id.text,
                        it.data ?: listOf()
                    )
                }
            }
        }

        // Renders the initial null date through the same formatter the date listener uses.
        tvPlayerDob.text = Util.Formatting.formatFullDate(dateOfBirth)

        btAddPlayer.setOnClickListener {
            val gender =
                if (radioGroupGender.checkedRadioButtonId == R.id.radio_button_male) Gender.MALE else Gender.FEMALE
            val firstName = etPlayerFirstName.text!!.toString()
            val lastName = etPlayerLastName.text!!.toString()
            val email =
                if (Util.Misc.isValidEmail(etPlayerEmail.text?.toString())) etPlayerEmail.text?.toString() else null
            // The cast relies on validateInput() having rejected a null selectedItem.
            val group = spGroups.selectedItem as PlayersGroup
            // Non-blank text goes through toIntOrNull(), so non-digit text or values beyond Int
            // range are sent as no number. validateInput() does not check this
            // field.
            val ustaNumber = if (etUstaNumber.text!!.isBlank()) null else etUstaNumber.text!!
                .toString().toIntOrNull()

            val parentFName = etParentFirstName.text!!.toString()
            val parentLName = etParentLastName.text!!.toString()
            val parentEmail = etParentEmail.text!!.toString()
            val parentGender =
                if (radioGroupParent.checkedRadioButtonId == R.id.radio_button_father) Gender.MALE else Gender.FEMALE

            playerViewModel.savePlayer(
                NewPlayer(
                    dateOfBirth!!,
                    gender,
                    email,
                    firstName,
                    lastName,
                    0L,
                    "",
                    group.groupId,
                    ustaNumber,
                    email.isNullOrBlank(),
                    "",
                    if (isITA) null else Parent(
                        parentEmail,
                        parentFName,
                        parentLName,
                        loggedUser.facilityId,
                        "",
                        if (parentGender == Gender.MALE) "DAD" else "MOM",
                        null
                    ),
                    selectedPictureUri
                )
            ).observe(this) {
                when (it.status) {
                    Status.SUCCESS -> {
                        Toast.makeText(
                            view.context,
                            R.string.player_created_successfully,
                            Toast.LENGTH_LONG
                        ).show()
                        findNavController().popBackStack()
                    }

                    Status.LOADING -> {
                        // While loading, the whole form is hidden behind the progress bar so it
                        // cannot be edited or submitted again.
                        rootLayout.visibility = View.GONE
                        progressBar.visibility = View.VISIBLE
                    }

                    else -> {
                        Timber.e("Something went bad ${it.status}")
                        rootLayout.visibility = View.VISIBLE
                        progressBar.visibility = View.GONE
                        Toast.makeText(view.context, it.message, Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }

    /**
     * Switches between the empty-photo layout and the image button, then loads the picked image
     * into the button. It is shown as a circle and falls back to the no-avatar drawable while
     * loading or on error.
     */
    private fun updatePhotoUi() {
        btAddPhotoPicture.visibility = if (selectedPictureUri == null) View.VISIBLE else View.GONE
        btProfilePicture.visibility = if (selectedPictureUri == null) View.GONE else View.VISIBLE

        selectedPictureUri?.let { picUri ->
            Picasso.get().load(picUri)
                .error(R.drawable.ic_no_avatar)
                .placeholder(R.drawable.ic_no_avatar)
                .transform(CircleTransformation())
                .into(btProfilePicture)
        }
    }

    /**
     * Called by PhotoSourceBottomsheetDialog once a source is chosen and an image comes back.
     */
    override fun onPhotoPicked(uri: Uri) {
        selectedPictureUri = uri
        updatePhotoUi()
    }

    /**
     * Checks run in a fixed order and the first failure wins. For example, with gender and names
     * filled but no date, the date message shows even if the parent fields are empty. A passing
     * form sets the error text to null, which clears any old message.
     */
    private fun validateInput(): Boolean {
        val genderId = radioGroupGender.checkedRadioButtonId
        val firstName = etPlayerFirstName.text?.toString()
        val lastName = etPlayerLastName.text?.toString()
        val email = etPlayerEmail.text?.toString()
        val group = spGroups.selectedItem

        val parentFirstName = etParentFirstName.text?.toString()
        val parentLastName = etParentLastName.text?.toString()
        val parentEmail = etParentEmail.text?.toString()
        val parentGenderId = radioGroupParent.checkedRadioButtonId

        val minAge = Util.CalendarCalculation.getMinDateForCoppa()

        var errorMessage: String? = null

        if (genderId == -1) {
            errorMessage = getString(R.string.error_select_boy_or_girl)
        } else if (firstName.isNullOrBlank()) {
            errorMessage = getString(R.string.error_required_field_format, getString(R.string.first_name))
        } else if (lastName.isNullOrBlank()) {
            errorMessage = getString(R.string.error_required_field_format, getString(R.string.last_name))
        } else if (dateOfBirth == null) {
            errorMessage = getString(R.string.error_required_field_format, getString(R.string.date_of_birth))
        } else if (minAge > dateOfBirth!! && email == null) {
            errorMessage = getString(R.string.error_required_field_format, getString(R.string.email))
        } else if (minAge > dateOfBirth!! && !Util.Misc.isValidEmail(email)) {
            errorMessage = getString(R.string.error_invalid_email)
        } else if (group == null) {
            errorMessage = getString(R.string.error_invalid_group)
        }
        else if (parentFirstName.isNullOrBlank() && !isITA) {
            errorMessage = getString(R.string.error_required_field_format, getString(R.string.parent_first_name))
        }
        else if (parentLastName.isNullOrBlank() && !isITA) {
            errorMessage = getString(R.string.error_required_field_format, getString(R.string.parent_last_name))
        }
        else if (parentEmail.isNullOrBlank() && !isITA) {
            errorMessage = getString(R.string.error_required_field_format, getString(R.string.parent_email))
        }
        else if (!Util.Misc.isValidEmail(parentEmail) && !isITA) {
            errorMessage = getString(R.string.error_invalid_parent_email)
        }
        else if (parentGenderId == -1 && !isITA) {
            errorMessage = getString(R.string.error_select_father_or_mother)
        }

        tvErrorMessage.text = errorMessage

        return errorMessage == null
    }

    /**
     * Every edit in any watched field ends here and refreshes the button state.
     */
    override fun afterTextChanged(s: Editable?) {
        btAddPlayer.isEnabled = validateInput()
    }

    /**
     * Cancelling keeps any previously picked photo and the current photo UI unchanged.
     */
    override fun onPhotoCanceled() {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // NOP
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // NOP
    }
}
