/*
 * Shows a form for adding a new coach or editing an existing one, with the mode chosen by a
 * boolean fragment argument. In edit mode it loads clothing, racquet and shoe brand lookups
 * through one MediatorLiveData. Each loaded list gets a leading "none" entry and is stored in an
 * activity-scoped CoachShareViewModel, and the form stays hidden behind a progress view until
 * every list has loaded. A failed lookup pops the fragment with an error toast. The form is filled
 * from the shared view model's coach. The save menu item validates the four text fields, then
 * sends either a NewCoach or an UpdateCoach, and pops the back stack on success.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Resource
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.base.BaseFragment
import com.velvobex.tennislocker.di.Injectable
import com.velvobex.tennislocker.extension.setVisible
import com.velvobex.tennislocker.models.ClothingBrand
import com.velvobex.tennislocker.models.Coach
import com.velvobex.tennislocker.models.CoachType
import com.velvobex.tennislocker.models.NewCoach
import com.velvobex.tennislocker.models.RacquetBrand
import com.velvobex.tennislocker.models.ShoeBrand
import com.velvobex.tennislocker.models.UpdateCoach
import com.velvobex.tennislocker.models.enums.Gender
import com.velvobex.tennislocker.ui.viewmodels.CoachShareViewModel
import com.velvobex.tennislocker.ui.viewmodels.FacilityViewModel
import com.velvobex.tennislocker.ui.viewmodels.LookupViewModel
import kotlinx.android.synthetic.main.fragment_add_update_coach_simple.*

class AddOrUpdateCoachSimpleFragment : BaseFragment(), Injectable {
    // EXTRA_IS_EDIT is the argument key read in onViewCreated. If it is absent or there are no
    // arguments, the fragment runs in add mode.
    companion object {
        @JvmStatic
        val EXTRA_IS_EDIT = "extra-is-edit"
    }

    // The synthetic view references imported above (input_*, bt_*, layoutRoot, progress) come from
    // this layout.
    override val layoutId = R.layout.fragment_add_update_coach_simple

    // These are assigned in onViewCreated. Because they are lateinit, any access before that
    // throws UninitializedPropertyAccessException.
    lateinit var lookupViewModel: LookupViewModel
    lateinit var facilityViewModel: FacilityViewModel
    // In edit mode this holds the coach being edited and the brand lists. getUpdateCoach later
    // resolves brand names against those lists.
    lateinit var coachShareViewModel: CoachShareViewModel

    private var isEdit = false

    // These flags gate the form in edit mode, and only the success branches below set the three
    // brand flags. loadedStringBrands starts true and nothing in this fragment changes it, so it
    // never holds the gate closed here.
    var loadedStringBrands = true
    var loadedClothingBrands = false
    var loadedRacquetBrands = false
    var loadedShoeBrands = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected would not be invoked,
        // and the save item would not appear.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A null arguments bundle falls back to false through the elvis operator, and so does a
        // missing key through getBoolean's default.
        isEdit = arguments?.getBoolean(EXTRA_IS_EDIT) ?: false

        lookupViewModel = ViewModelProviders.of(this, viewModelFactory).get(LookupViewModel::class.java)
        facilityViewModel = ViewModelProviders.of(this, viewModelFactory).get(FacilityViewModel::class.java)
        // Edit mode scopes the view model to the activity, so the coach placed there by another
        // screen in the same activity is visible here. Add mode uses a fragment-scoped instance
        // instead.
        coachShareViewModel = if (isEdit) {
            // This throws if the fragment is not attached to an activity.
            val activity = activity ?: throw Exception("Invalid Activity")
            ViewModelProviders.of(activity, viewModelFactory).get(CoachShareViewModel::class.java) ?: throw Exception("Invalid Activity")
        } else {
            ViewModelProviders.of(this, viewModelFactory).get(CoachShareViewModel::class.java)
        }

        // In edit mode, subscriberUI later replaces this title with the edit format once a
        // non-null coach arrives.
        activity?.title = getString(R.string.add_coach)

        if (isEdit) {
            // The merger only exists to keep the three lookup LiveData sources active under one
            // lifecycle-bound observer. Each source handles its own result in its own callback.
            val dataMerger = MediatorLiveData<Resource<*>>()

            //SUB Clothing brands
            dataMerger.addSource(lookupViewModel.loadClothingBrands(),
                Observer { resource ->
                    when (resource.status) {
                        Status.SUCCESS -> {
                            // The flag is set before checkVisibility, so the gate sees it. For
                            // example, if clothing and racquet have succeeded but shoes are still
                            // loading, the layout stays GONE and the progress view stays VISIBLE.
                            loadedClothingBrands = true
                            val arrAux = mutableListOf<ClothingBrand>()
                            // The "none" entry is placed first so the stored list always offers a
                            // no-brand choice ahead of the server data. A null data payload leaves
                            // only that entry.
                            arrAux.add(ClothingBrand.none(view.context))
                            arrAux.addAll(resource.data ?: emptyList())
                            coachShareViewModel.listClothingBrand = arrAux
                            checkVisibility()
                        }
                        Status.LOADING -> checkVisibility()
                        else -> {
                            // Any status other than SUCCESS or LOADING (or a null status) ends the
                            // screen. Removing this fragment's observers from the merger stops it
                            // from observing its sources, so the other lookups no longer deliver
                            // to this fragment.
                            navController().popBackStack()
                            dataMerger.removeObservers(this@AddOrUpdateCoachSimpleFragment)
                            Toast.makeText(
                                requireContext(),
                                R.string.error_generic_getting_data,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                })
            //SUB Racquet brands
            dataMerger.addSource(lookupViewModel.loadRacquetBrands(),
                Observer { resource ->
                    when (resource.status) {
                        Status.SUCCESS -> {
                            // This is the same flow as the clothing branch: set the flag, prepend
                            // the "none" entry, store the list, then re-check the gate.
                            loadedRacquetBrands = true
                            val arrAux = mutableListOf<RacquetBrand>()
                            arrAux.add(RacquetBrand.none(view.context))
                            arrAux.addAll(resource.data ?: emptyList())
                            coachShareViewModel.listRacquetBrand = arrAux
                            checkVisibility()
                        }
                        Status.LOADING -> checkVisibility()
                        else -> {
                            navController().popBackStack()
                            dataMerger.removeObservers(this@AddOrUpdateCoachSimpleFragment)
                            Toast.makeText(
                                requireContext(),
                                R.string.error_generic_getting_data,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                })

            //SUB Shoe brands
            dataMerger.addSource(lookupViewModel.loadShoeBrands(),
                Observer { resource ->
                    when (resource.status) {
                        Status.SUCCESS -> {
                            // This is the same flow again for shoe brands. It is the last of the
                            // three flags that checkVisibility requires in edit mode.
                            loadedShoeBrands = true
                            val arrAux = mutableListOf<ShoeBrand>()
                            arrAux.add(ShoeBrand.none(view.context))
                            arrAux.addAll(resource.data ?: emptyList())
                            coachShareViewModel.listShoeBrand = arrAux
                            checkVisibility()
                        }
                        Status.LOADING -> checkVisibility()
                        else -> {
                            navController().popBackStack()
                            dataMerger.removeObservers(this@AddOrUpdateCoachSimpleFragment)
                            Toast.makeText(
                                requireContext(),
                                R.string.error_generic_getting_data,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                })

            // Observing the merger keeps its sources active
            dataMerger.observe(this, Observer<Resource<*>?>{ resource ->
            })
        }

        // Add mode starts with male and coach preselected. In edit mode, the selections come from
        // the loaded coach in subscriberUI.
        if (isEdit.not()) {
            bt_male.isSelected = true
            bt_coach.isSelected = true
        }
        // Each pair of buttons acts as a two-option radio group through isSelected. saveOrUpdate
        // and getUpdateCoach read only bt_male and bt_coach, so if neither button of a pair is
        // selected, the result is treated as female or lead.
        bt_male.setOnClickListener {
            bt_male.isSelected = true
            bt_female.isSelected = false
        }
        bt_female.setOnClickListener {
            bt_female.isSelected = true
            bt_male.isSelected = false
        }
        bt_coach.setOnClickListener {
            bt_coach.isSelected = true
            bt_lead_coach.isSelected = false
        }
        bt_lead_coach.setOnClickListener {
            bt_lead_coach.isSelected = true
            bt_coach.isSelected = false
        }
        checkVisibility()
        subscriberUI()
    }

    // Add mode never waits for lookups, so the form is shown immediately.
    private fun checkVisibility() {
        val enabled =
            if (isEdit) loadedClothingBrands && loadedRacquetBrands && loadedShoeBrands && loadedStringBrands
            else true
        layoutRoot.visibility = if (enabled) View.VISIBLE else View.GONE
        progress.visibility = if (enabled) View.GONE else View.VISIBLE
    }

    // All stale errors are cleared first, then each required field is checked for blank text.
    // Email format is not checked. Every failing field gets an error, but each one also requests
    // focus, so the last failure in the order title, email, last name, first name keeps focus. For
    // example, if both email and first name are blank, both show errors and focus ends on first
    // name.
    fun validateInput(): Boolean {
        layout_first_name.error = null
        layout_last_name.error = null
        layout_title.error = null
        layout_email.error = null

        val coachTitle: String = input_title.text.toString()
        val email: String = input_email.text.toString()
        val firstName: String = input_first_name.text.toString()
        val lastName: String = input_last_name.text.toString()
        var isValid = true
        if (coachTitle.isBlank()) {
            layout_title.error = getString(R.string.error_required_field)
            input_title.requestFocus()
            isValid = false
        }
        if (email.isBlank()) {
            layout_email.error = getString(R.string.error_required_field)
            input_email.requestFocus()
            isValid = false
        }
        if (lastName.isBlank()) {
            layout_last_name.error = getString(R.string.error_required_field)
            input_last_name.requestFocus()
            isValid = false
        }
        if (firstName.isBlank()) {
            layout_first_name.error = getString(R.string.error_required_field)
            input_first_name.requestFocus()
            isValid = false
        }
        return isValid
    }

    // The same menu item is labelled edit or save depending on the mode. Selecting it leads to
    // saveOrUpdate in either case.
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.add_coach_menu, menu)
        val menuItem = menu.findItem(R.id.save)
        if (isEdit) {
            menuItem.setTitle(R.string.edit)
        } else {
            menuItem.setTitle(R.string.save)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning true consumes the save click, and other items are passed to the superclass.
        return if (item.itemId == R.id.save) {
            saveOrUpdate()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun saveOrUpdate() {
        // In edit mode, a save tap before all lookups finish is silently ignored. This matters
        // because getUpdateCoach needs the brand lists to map names to ids.
        if (isEdit && !(loadedClothingBrands && loadedRacquetBrands && loadedShoeBrands && loadedStringBrands)) {
            return
        }
        if (validateInput().not()) {
            return
        }

        // The !! on first and last name follows validateInput, which has already rejected blank
        // values. Email and title are passed through the safe-call operator.
        if (isEdit.not()) {
            facilityViewModel
                .saveNewCoach(
                    NewCoach(
                        firstName = input_first_name.text!!.toString(),
                        lastName = input_last_name.text!!.toString(),
                        email = input_email.text?.toString(),
                        coachType = if (bt_coach.isSelected) CoachType.COACH else CoachType.LEAD,
                        gender = if (bt_male.isSelected) Gender.MALE else Gender.FEMALE,
                        title = input_title.text?.toString()
                    )
                ).observe(this, Observer {
                    // LOADING shows the progress view. SUCCESS pops the screen, toasts and hides
                    // the keyboard. Anything else, including a null resource, hides the progress
                    // view and shows an error while leaving the form open for another try.
                    when (it?.status) {
                        Status.SUCCESS -> {
                            navController().popBackStack()
                            Toast.makeText(
                                context,
                                R.string.coach_saved_successfully,
                                Toast.LENGTH_LONG
                            ).show()
                            showSoftKeyboard(activity?.currentFocus?.windowToken, false)
                        }

                        Status.LOADING -> progress.visibility = View.VISIBLE
                        else -> {
                            progress.visibility = View.GONE
                            Toast.makeText(
                                context,
                                R.string.something_went_bad_generic,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                })
        } else {
            // If the shared view model holds no coach, the save tap does nothing.
            val coach = coachShareViewModel.coach.value

            if (coach != null) {
                val updateCoach = getUpdateCoach(coach)

                // No new avatar is sent. A coach with null certifications is sent with an empty
                // certification list here.
                facilityViewModel
                    .updateCoach(
                        avatarUri = null, coach = updateCoach,
                        certifications = coach.certifications ?: emptyList()
                    )
                    .observe(this, Observer {
                        when (it?.status) {
                            Status.SUCCESS -> {
                                progress.setVisible(false)
                                navController().popBackStack()
                                Toast.makeText(
                                    context,
                                    R.string.coach_edit_successfully,
                                    Toast.LENGTH_LONG
                                ).show()

                                showSoftKeyboard(activity?.currentFocus?.windowToken, false)
                                // This flag lets other observers of the activity-scoped view model
                                // react to a completed edit.
                                coachShareViewModel.updateCoachSuccess.value = true
                            }

                            Status.LOADING -> progress.setVisible(true)
                            else -> {
                                progress.setVisible(false)
                                Toast.makeText(
                                    context!!,
                                    R.string.something_went_bad_generic,
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                    })
            }
        }
    }

    fun navController(): NavController = NavHostFragment.findNavController(this)


    // Every non-null coach emission overwrites the form fields and toggles. That means a later
    // emission would replace any edits the user has typed. The title uses the coach's toString in
    // the edit format.
    private fun subscriberUI() {
        coachShareViewModel.coach.observe(this, Observer<Coach?> { coach ->
            coach?.let {
                input_first_name.setText(it.firstName)
                input_last_name.setText(it.lastName)
                input_email.setText(it.email)
                input_title.setText(it.title)
                bt_male.isSelected = it.gender == Gender.MALE
                bt_female.isSelected = it.gender == Gender.FEMALE
                bt_coach.isSelected = it.coachType == CoachType.COACH
                bt_lead_coach.isSelected = it.coachType == CoachType.LEAD
                activity?.title = String.format(getString(R.string.edit_coach_format), it.toString())
            }
        })
    }

    // Text fields and the two toggles come from the form. The id, active flag, phone,
    // coachingSince, picture, terms and privacy values are copied unchanged from the stored coach.
    // Each brand id is 0 when the coach has no brand name. Otherwise the id is taken from the
    // first list entry whose text equals that name. The !! makes this throw if a list is null or
    // no entry matches.
    private fun getUpdateCoach(coach: Coach): UpdateCoach {
        val coachId = coach.id
        val active = coach.isActive
        val firstName = input_first_name.text.toString()
        val lastName = input_last_name.text.toString()
        val title = input_title.text.toString()
        val email = input_email.text.toString()
        val gender =
            (if (bt_male.isSelected) Gender.MALE else Gender.FEMALE).apiValue
        val phoneNumber = coach.phoneNumber
        val coachType =
            (if (bt_coach.isSelected) CoachType.COACH.apiValue else CoachType.LEAD.apiValue)
        val coachSince = coach.coachingSince
        val handedness = coach.dominantHand?.apiValue
        // A null backhand stays null. Otherwise its apiValue is sent as a string.
        val beckhand = if (coach.backhand == null) null else coach.backhand!!.apiValue.toString()
        val shoeBrandId = if (coach.shoeBrandName == null) 0L else {
            coachShareViewModel.listShoeBrand!!.find { it.text == coach.shoeBrandName }!!.id
        }
        val clothingId = if (coach.clothingBrandName == null) 0L else {
            coachShareViewModel.listClothingBrand!!.find { it.text == coach.clothingBrandName }!!.id
        }
        val racketBrand = if (coach.racquetBrandName == null) 0L else {
            coachShareViewModel.listRacquetBrand!!.find { it.text == coach.racquetBrandName }!!.id
        }
        val pictureUrl = coach.pictureUrl
        val termAndConditionVersionAccepted = coach.termsAndConditions
        val privacyPolicyVersionAccepted = coach.privacyPolicy
        // If certifications is null, certificationIds is null here. In that case the updateCoach
        // call above still receives an empty certification list.
        val certificationIds = coach.certifications?.map { it.certificationId }

        return UpdateCoach(
            coachId = coachId,
            isActive = active,
            firstName = firstName,
            lastName = lastName,
            title = title,
            email = email,
            gender = gender,
            phoneNumber = phoneNumber,
            coachTypeId = coachType,
            coachingSince = coachSince,
            dominantHand = handedness,
            shoeBrandId = shoeBrandId,
            backhand = beckhand,
            clothingBrandId = clothingId,
            racquetBrandId = racketBrand,
            pictureURL = pictureUrl,
            termsAndConditions = termAndConditionVersionAccepted,
            privacyPolicy = privacyPolicyVersionAccepted,
            certificationIds = certificationIds
        )
    }
}
