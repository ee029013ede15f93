/*
 * Runs a coach form in two modes, chosen in onCreate from the navigation argument. Add mode builds
 * a NewCoach for the logged user's facility. Edit mode fills the form from the coach in the
 * activity-scoped CoachShareViewModel and sends an UpdateCoach. onViewCreated wires the pickers
 * and starts three brand lookups. The form stays hidden behind the progress bar until a shared
 * counter shows all three lists have arrived; only then are the spinners selected from the coach,
 * because selecting needs their adapters. Save validates the fields, maps spinner positions back
 * to years and brand ids, and pops the back stack when the save succeeds.
 */
package com.velvobex.tennislocker.ui.fragments

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import butterknife.BindView
import com.google.android.material.textfield.TextInputEditText
import com.squareup.picasso.Picasso
import com.velvobex.coachapp.lib.extension.getDefaultCalendar
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Resource
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.base.BaseFragment
import com.velvobex.tennislocker.di.Injectable
import com.velvobex.tennislocker.models.Certification
import com.velvobex.tennislocker.models.CertificationFromLookup
import com.velvobex.tennislocker.models.ClothingBrand
import com.velvobex.tennislocker.models.Coach
import com.velvobex.tennislocker.models.CoachType
import com.velvobex.tennislocker.models.LoggedUser
import com.velvobex.tennislocker.models.NewCoach
import com.velvobex.tennislocker.models.RacquetBrand
import com.velvobex.tennislocker.models.ShoeBrand
import com.velvobex.tennislocker.models.UpdateCoach
import com.velvobex.tennislocker.models.enums.Gender
import com.velvobex.tennislocker.ui.custom.transformations.CircleTransformation
import com.velvobex.tennislocker.ui.dialogs.DatePickerFragment
import com.velvobex.tennislocker.ui.dialogs.PhotoSourceBottomsheetDialog
import com.velvobex.tennislocker.ui.viewmodels.CoachShareViewModel
import com.velvobex.tennislocker.ui.viewmodels.FacilityViewModel
import com.velvobex.tennislocker.ui.viewmodels.LookupViewModel
import com.velvobex.tennislocker.util.Util
import java.util.Calendar
import javax.inject.Inject

/**
 * The full coach form: names, gender, birth date, email, title, phone, coaching since, sponsors,
 * certifications and photo. In add mode it saves a new coach of the logged user's facility; with
 * isEdit it fills the form from the coach held by the activity's CoachShareViewModel (the coach
 * profile) and updates that coach.
 */
class AddCoachFragment : BaseFragment(), Injectable, PhotoSourceBottomsheetDialog.IPhotoDialogListener {

    override val layoutId: Int = R.layout.fragment_add_coach

    @Inject
    lateinit var loggedUser: LoggedUser

    @BindView(R.id.bt_show_certifications) lateinit var btCertifications: View
    @BindView(R.id.layout_profile_picture) lateinit var btAddPhotoPicture: View
    @BindView(R.id.bt_profile_picture) lateinit var btProfilePicture: ImageButton
    @BindView(R.id.progress) lateinit var progress: ProgressBar
    @BindView(R.id.layout_root) lateinit var layoutRoot: View
    @BindView(R.id.radio_group_gender) lateinit var rgGender: RadioGroup
    @BindView(R.id.et_first_name) lateinit var etFirstName: EditText
    @BindView(R.id.et_last_name) lateinit var etLastName: EditText
    @BindView(R.id.bt_date_picker) lateinit var btDatePicker: View
    @BindView(R.id.tv_coach_dob) lateinit var tvCoachDob: TextView
    @BindView(R.id.et_email) lateinit var etEmail: TextInputEditText
    @BindView(R.id.et_title) lateinit var etTitle: TextInputEditText
    @BindView(R.id.et_phone) lateinit var etPhone: TextInputEditText
    @BindView(R.id.sp_coaching_since) lateinit var spCoachingSince: Spinner
    @BindView(R.id.sp_racquet_sponsor) lateinit var spRacquetSponsor: Spinner
    @BindView(R.id.sp_shoe_sponsor) lateinit var spShoeSponsor: Spinner
    @BindView(R.id.sp_clothing_sponsor) lateinit var spClothingSponsor: Spinner
    @BindView(R.id.tv_certifications) lateinit var tvCertificationsSelected: TextView

    lateinit var lookupViewModel: LookupViewModel
    lateinit var facilityViewModel: FacilityViewModel
    lateinit var coachShareViewModel: CoachShareViewModel

    /**
     * Read once in onCreate. It decides the view model's scope, the screen and menu titles, and
     * which save path runs.
     */
    private var isEdit = false
    /**
     * Null until a date is picked or filled in from the coach. It is saved as it stands, so an
     * unset date goes out as null.
     */
    private var dateOfBirth: Calendar? = null
    private var selectedPictureUri: Uri? = null
    /**
     * Replaced as a whole by fillForm and by the selection screen's result. It is also handed to
     * that screen so it receives the current choice.
     */
    private var selectedCertifications = arrayListOf<CertificationFromLookup>()

    /** The years a coach may have started coaching, newest first; the first entry is "none". */
    private val coachingSinceYears: List<Int?> by lazy {
        // For a current year Y the list is null, Y, Y-1 … Y-60: 62 entries, and a spinner position
        // equals its list index.
        val thisYear = getDefaultCalendar().get(Calendar.YEAR)
        listOf<Int?>(null) + (thisYear downTo thisYear - COACHING_YEARS)
    }

    /**
     * The number of brand lookups still outstanding. Each loadBrands call raises it, each
     * successful result lowers it, and reaching zero shows the form.
     */
    private var pendingLoads = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Missing arguments mean add mode.
        isEdit = arguments?.let { AddCoachFragmentArgs.fromBundle(it).isEdit } ?: false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lookupViewModel = ViewModelProviders.of(this, viewModelFactory).get(LookupViewModel::class.java)
        facilityViewModel = ViewModelProviders.of(this, viewModelFactory).get(FacilityViewModel::class.java)
        // In edit mode the coach comes from the activity's shared model (the coach profile).
        coachShareViewModel = if (isEdit)
            // The activity scope shares the coach loaded by the profile screen and lets onSaved
            // report back through updateCoachSuccess. In add mode a fragment-scoped instance is
            // used; its coach is only read when isEdit is true.
            ViewModelProviders.of(requireActivity(), viewModelFactory).get(CoachShareViewModel::class.java)
        else
            ViewModelProviders.of(this, viewModelFactory).get(CoachShareViewModel::class.java)

        activity?.title = getString(if (isEdit) R.string.edit_coach else R.string.add_coach)

        // Entries are built from coachingSinceYears in the same order, with null shown as the none
        // text, so save() can use the selected position as an index back into that list.
        spCoachingSince.adapter = ArrayAdapter(view.context, R.layout.spinner_list_item, R.id.text,
            coachingSinceYears.map { it?.toString() ?: getString(R.string.none) })

        val pictureSourceListener = View.OnClickListener {
            // The dialog reports back through onPhotoPicked or onPhotoCanceled on this fragment.
            PhotoSourceBottomsheetDialog().apply { listener = this@AddCoachFragment }
                .show(childFragmentManager, "photoSource")
        }
        btAddPhotoPicture.setOnClickListener(pictureSourceListener)
        btProfilePicture.setOnClickListener(pictureSourceListener)

        btDatePicker.setOnClickListener {
            DatePickerFragment.newInstance(dateOfBirth, null, getDefaultCalendar()).apply {
                // The picked values overwrite the year, month and day of the existing calendar, or
                // of a fresh default one, so its other fields stay. The month arrives 0-based, as
                // Calendar.MONTH expects.
                onDateSetListener = android.app.DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                    dateOfBirth = (dateOfBirth ?: getDefaultCalendar()).apply {
                        set(Calendar.YEAR, year)
                        set(Calendar.MONTH, month)
                        set(Calendar.DAY_OF_MONTH, dayOfMonth)
                    }
                    tvCoachDob.text = Util.Formatting.formatFullDate(dateOfBirth)
                }
            }.show(childFragmentManager, "date-picker")
        }

        btCertifications.setOnClickListener {
            // The current selection goes out as a parcelable list and comes back in
            // onActivityResult under the same extra key.
            val intent = Intent(requireContext(), CertificationsSelectionActivity::class.java)
                .putParcelableArrayListExtra(CertificationsSelectionActivity.EXTRA_CERTIFICATIONS, selectedCertifications)
            startActivityForResult(intent, REQUEST_CERTIFICATIONS)
        }

        // Each list gets a none brand, built with the view's context, put before the loaded
        // brands, so the first spinner entry means no sponsor.
        loadBrands(lookupViewModel.loadRacquetBrands(), spRacquetSponsor) { listOf(RacquetBrand.none(view.context)) + it }
        loadBrands(lookupViewModel.loadShoeBrands(), spShoeSponsor) { listOf(ShoeBrand.none(view.context)) + it }
        loadBrands(lookupViewModel.loadClothingBrands(), spClothingSponsor) { listOf(ClothingBrand.none(view.context)) + it }
    }

    /** Fills [spinner] once the brands load; the form shows when all three lists are in. */
    private fun <T> loadBrands(source: LiveData<Resource<List<T>>>, spinner: Spinner, withNone: (List<T>) -> List<T>) {
        // Every call hides the form; it shows again only when the counter falls back to zero.
        pendingLoads++
        showForm(false)
        source.observe(viewLifecycleOwner, Observer { resource ->
            when (resource?.status) {
                Status.LOADING -> Unit
                Status.SUCCESS -> {
                    spinner.adapter = ArrayAdapter(requireContext(), R.layout.spinner_list_item, R.id.text, withNone(resource.data ?: emptyList()))
                    // Only the last list to arrive shows and fills the form, because fillForm
                    // selects items that must already be in all three adapters. A repeated success
                    // from one source pushes the counter below zero, so the form is neither shown
                    // nor filled again.
                    if (--pendingLoads == 0) {
                        showForm(true)
                        // takeIf skips filling in add mode.
                        coachShareViewModel.coach.value?.takeIf { isEdit }?.let { fillForm(it) }
                    }
                }
                else -> {
                    Toast.makeText(requireContext(), R.string.error_generic_getting_data, Toast.LENGTH_LONG).show()
                    // Any failure leaves the screen, since the form cannot be filled in without
                    // the brand lists.
                    navController().popBackStack()
                }
            }
        })
    }

    private fun showForm(show: Boolean) {
        layoutRoot.visibility = if (show) View.VISIBLE else View.GONE
        progress.visibility = if (show) View.GONE else View.VISIBLE
    }

    private fun fillForm(coach: Coach) {
        etFirstName.setText(coach.firstName)
        etLastName.setText(coach.lastName)
        etEmail.setText(coach.email)
        etTitle.setText(coach.title)
        etPhone.setText(coach.phoneNumber)
        // Any gender other than female selects the male button.
        rgGender.check(if (coach.gender == Gender.FEMALE) R.id.radio_button_female else R.id.radio_button_male)
        // A clone, so picking a new date changes this fragment's copy and not the calendar of the
        // shared coach.
        dateOfBirth = coach.dateOfBirth?.clone() as Calendar?
        tvCoachDob.text = Util.Formatting.formatFullDate(dateOfBirth)
        // indexOf gives -1 for a year outside the list (more than COACHING_YEARS ago, or in the
        // future), and coerceAtLeast turns that into 0, the none entry. A null coachingSince
        // matches index 0 directly.
        spCoachingSince.setSelection(coachingSinceYears.indexOf(coach.coachingSince).coerceAtLeast(0))
        // Brands are matched by their toString text against the coach's brand name. When nothing
        // matches, the spinner keeps its current selection.
        selectBrand(spRacquetSponsor, coach.racquetBrandName)
        selectBrand(spShoeSponsor, coach.shoeBrandName)
        selectBrand(spClothingSponsor, coach.clothingBrandName)
        // Each existing certification becomes a lookup entry marked selected, in the form the
        // selection screen exchanges.
        selectedCertifications = ArrayList(coach.certifications.orEmpty().map {
            CertificationFromLookup(it.certificationId, it.certificationName).apply { isSelected = true }
        })
        showCertifications()
        // A blank URL keeps whatever image the button already shows.
        if (!coach.pictureUrl.isNullOrBlank()) {
            Picasso.get().load(coach.pictureUrl).transform(CircleTransformation()).into(btProfilePicture)
        }
    }

    private fun selectBrand(spinner: Spinner, name: String?) {
        // Without an adapter there is nothing to select.
        val adapter = spinner.adapter ?: return
        for (i in 0 until adapter.count) {
            if (adapter.getItem(i).toString() == name) {
                spinner.setSelection(i)
                return
            }
        }
    }

    private fun showCertifications() {
        tvCertificationsSelected.text = selectedCertifications.joinToString(", ") { it.certificationName }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CERTIFICATIONS && resultCode == Activity.RESULT_OK) {
            // A RESULT_OK with no list clears the selection.
            selectedCertifications = data?.getParcelableArrayListExtra(CertificationsSelectionActivity.EXTRA_CERTIFICATIONS) ?: arrayListOf()
            showCertifications()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onPhotoPicked(uri: Uri) {
        selectedPictureUri = uri
        // The local uri is sent with the save. In edit mode it goes to updateCoach as a separate
        // argument, while pictureURL keeps the coach's current URL.
        Picasso.get().load(uri).transform(CircleTransformation()).into(btProfilePicture)
    }

    override fun onPhotoCanceled() {}

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.add_coach_menu, menu)
        // Both modes use the same menu; only the title of the save item changes.
        menu.findItem(R.id.save)?.setTitle(if (isEdit) R.string.edit else R.string.save)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == R.id.save) {
            save()
            true
        } else super.onOptionsItemSelected(item)

    /** Marks each empty required field (names, email, title); true when there is none. */
    fun validateInput(): Boolean {
        var isValid = true
        // Each empty field requests focus in turn, so the last empty one in this list keeps it.
        // With first name and email both empty, focus ends on first name.
        listOf(etTitle, etEmail, etLastName, etFirstName).forEach {
            if (it.text.isNullOrBlank()) {
                it.error = getString(R.string.error_required_field)
                it.requestFocus()
                isValid = false
            } else {
                it.error = null
            }
        }
        return isValid
    }

    /**
     * With no button checked, checkedRadioButtonId is -1, which counts as male.
     */
    private fun selectedGender() = if (rgGender.checkedRadioButtonId == R.id.radio_button_female) Gender.FEMALE else Gender.MALE

    /**
     * Only the three brand types yield an id. Any other item, or an id of 0, gives null, so no
     * sponsor is sent.
     */
    private fun selectedBrandId(spinner: Spinner): Long? = when (val brand = spinner.selectedItem) {
        is RacquetBrand -> brand.id
        is ShoeBrand -> brand.id
        is ClothingBrand -> brand.id
        else -> null
    }?.takeIf { it != 0L }

    private fun save() {
        if (!validateInput()) return
        // In edit mode with no coach in the shared model, the else branch runs and a new coach is
        // created.
        val coach = coachShareViewModel.coach.value
        if (isEdit && coach != null) {
            // Fields the form does not show (active flag, type, hand, backhand, picture URL, terms
            // and privacy) are copied from the loaded coach, so the update keeps them.
            val updateCoach = UpdateCoach(
                coachId = coach.id,
                isActive = coach.isActive,
                firstName = etFirstName.text.toString().trim(),
                lastName = etLastName.text.toString().trim(),
                title = etTitle.text.toString().trim(),
                email = etEmail.text.toString().trim(),
                gender = selectedGender().apiValue,
                dateOfBirth = dateOfBirth,
                phoneNumber = etPhone.text?.toString()?.trim(),
                coachTypeId = coach.coachType.apiValue,
                coachingSince = coachingSinceYears[spCoachingSince.selectedItemPosition.coerceAtLeast(0)],
                dominantHand = coach.dominantHand?.apiValue,
                backhand = coach.backhand?.apiValue?.toString(),
                shoeBrandId = selectedBrandId(spShoeSponsor),
                clothingBrandId = selectedBrandId(spClothingSponsor),
                racquetBrandId = selectedBrandId(spRacquetSponsor),
                pictureURL = coach.pictureUrl,
                termsAndConditions = coach.termsAndConditions,
                privacyPolicy = coach.privacyPolicy,
                certificationIds = selectedCertifications.map { it.certificationId }
            )
            // The certifications are also passed as full objects tied to the coach id, next to the
            // ids inside updateCoach.
            val certifications = selectedCertifications.map { Certification(coach.id, it.certificationId, it.certificationName) }
            facilityViewModel.updateCoach(selectedPictureUri, updateCoach, certifications)
                .observe(viewLifecycleOwner, Observer { onSaved(it?.status, it?.message, R.string.coach_edit_successfully) })
        } else {
            // New coaches are always of type COACH. A blank phone is sent as null here, while edit
            // mode sends the trimmed text even when it is empty.
            val newCoach = NewCoach(
                facilityId = loggedUser.facilityId,
                firstName = etFirstName.text.toString().trim(),
                lastName = etLastName.text.toString().trim(),
                title = etTitle.text.toString().trim(),
                phoneNumber = etPhone.text?.toString()?.trim()?.takeIf { it.isNotEmpty() },
                email = etEmail.text.toString().trim(),
                gender = selectedGender(),
                dateOfBirth = dateOfBirth,
                coachType = CoachType.COACH,
                coachingSince = coachingSinceYears[spCoachingSince.selectedItemPosition.coerceAtLeast(0)],
                racquetBrand = selectedBrandId(spRacquetSponsor),
                clothingBrand = selectedBrandId(spClothingSponsor),
                shoeBrand = selectedBrandId(spShoeSponsor),
                certifications = selectedCertifications.map { it.certificationId },
                localPhotoUri = selectedPictureUri
            )
            facilityViewModel.saveNewCoach(newCoach)
                .observe(viewLifecycleOwner, Observer { onSaved(it?.status, it?.message, R.string.coach_saved_successfully) })
        }
    }

    /**
     * LOADING only shows the progress bar. A null status, like any error, hides the bar and shows
     * the server message or a generic text, leaving the form open for another try.
     */
    private fun onSaved(status: Status?, message: String?, successText: Int) {
        when (status) {
            Status.LOADING -> progress.visibility = View.VISIBLE
            Status.SUCCESS -> {
                progress.visibility = View.GONE
                // In edit mode this tells the profile screen, through the shared activity model,
                // that the coach changed.
                if (isEdit) coachShareViewModel.updateCoachSuccess.value = true
                showSoftKeyboard(activity?.currentFocus?.windowToken, false)
                Toast.makeText(requireContext(), successText, Toast.LENGTH_LONG).show()
                navController().popBackStack()
            }
            else -> {
                progress.visibility = View.GONE
                Toast.makeText(requireContext(), message ?: getString(R.string.something_went_bad_generic), Toast.LENGTH_LONG).show()
            }
        }
    }

    fun navController(): NavController = NavHostFragment.findNavController(this)

    companion object {
        // Ties onActivityResult to the certifications selection screen.
        const val REQUEST_CERTIFICATIONS = 4021
        private const val COACHING_YEARS = 60
    }
}
