/*
 * Drives a form for creating or editing a facility event. onViewCreated picks the view model scope
 * from the isEdit argument, fills the address fields from the current facility and loads the
 * facility's coaches. Only after the coaches load does subscriberUI start listening to dates, the
 * chosen coach and the loaded event. The date pickers and the coach list write into the view
 * model's LiveData, and those observers copy the values back into the fields. Saving validates the
 * fields, builds a FacilityEventRequest, sends it as a create or an update, and leaves the screen
 * on success.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ProgressBar
import android.widget.Toast

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import butterknife.BindView

import com.velvobex.coachapp.lib.extension.dateTimeToString
import com.velvobex.coachapp.lib.extension.getDefaultCalendar
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Resource
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.base.BaseFragment
import com.velvobex.tennislocker.extension.isValidEmail
import com.velvobex.tennislocker.extension.isValidPhoneNumber
import com.velvobex.tennislocker.extension.requestChild
import com.velvobex.tennislocker.extension.setVisible
import com.velvobex.tennislocker.models.Coach
import com.velvobex.tennislocker.models.Facility
import com.velvobex.tennislocker.models.FacilityEventRequest
import com.velvobex.tennislocker.models.LoggedUser
import com.velvobex.tennislocker.ui.viewmodels.FacilityEventDetailsViewModel
import com.velvobex.tennislocker.ui.viewmodels.FacilityViewModel
import com.velvobex.tennislocker.ui.views.DisableFilterArrayAdapter

import kotlinx.android.synthetic.main.fragment_create_facility_event.*

import java.util.Calendar

import javax.inject.Inject

class CreateFacilityEventFragment : BaseFragment() {
    @BindView(R.id.progress_bar)
    lateinit var progressBar: ProgressBar
    @Inject
    lateinit var loggedUser: LoggedUser
    @Inject
    lateinit var currentFacility: LiveData<Facility>
    override val layoutId: Int
        get() = R.layout.fragment_create_facility_event
    private var menuItemSave: MenuItem? = null
    /**
     * Read from the navigation arguments in onViewCreated. It picks the view model scope and the
     * start picker's minimum date, decides whether id and facilityId come from the loaded event,
     * and chooses update over create.
     */
    private var isEdit = false
    /**
     * Null until onViewCreated runs; in edit mode it stays null when there is no activity. It
     * holds the startDate, endDate, coachSelected and facilityEvent LiveData that the whole form
     * reads and writes.
     */
    internal var facilityEventViewModel: FacilityEventDetailsViewModel? = null

    /**
     * The getter asks the provider on every access, but the provider returns the same instance for
     * this fragment's scope, so save and update reuse the view model that loaded the coaches.
     */
    private val facilityViewModel: FacilityViewModel
        get() = ViewModelProviders.of(this, viewModelFactory).get(FacilityViewModel::class.java)

    fun navController(): NavController =
        NavHostFragment.findNavController(this@CreateFacilityEventFragment)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu is never called, so there would be no save item.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.create_event, menu)
        // Kept so saveEnable can toggle the save item; it is null until the menu is inflated, and
        // the ?. call then skips it.
        menuItemSave = menu.findItem(R.id.action_save)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning true consumes the save tap; all other items go to the default handling.
        return if (item.itemId == R.id.action_save) {
            actionSave()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With no arguments, isEdit stays false and the screen behaves as a new event.
        arguments?.let {
            isEdit = CreateFacilityEventFragmentArgs.fromBundle(it).isEdit
        }
        if (isEdit) {
            // Edit mode takes the view model from the activity scope, so it shares the
            // facilityEvent already loaded in this activity. A new event uses the fragment scope
            // and starts with empty state.
            activity?.let {
                it.title = it.getString(R.string.edit_event)
                facilityEventViewModel = ViewModelProviders.of(
                    it,
                    viewModelFactory
                ).get(FacilityEventDetailsViewModel::class.java)
            }
        } else {
            activity?.title = getString(R.string.new_event)
            facilityEventViewModel = ViewModelProviders.of(
                this,
                viewModelFactory
            ).get(FacilityEventDetailsViewModel::class.java)
        }
        // Prefills the venue fields from the facility; the email comes from the logged-in user. In
        // edit mode the facilityEvent observer also writes these fields, and whichever fires last
        // wins.
        currentFacility.observe(this) { facility ->
            create_event_location.setText(facility.facilityName)
            create_event_address_1.setText(facility.address1)
            create_event_address_2.setText(facility.address2)
            create_event_city.setText(facility.city)
            create_event_zip_code.setText(facility.zipCodeMailCode)
            create_event_state.setText(facility.stateProvince)
            create_event_phone.setText(facility.phone)
            create_event_email.setText(loggedUser.email)
        }
        // LOADING hides the form and disables save. SUCCESS builds the coach list and reveals the
        // form. Any other status changes nothing.
        facilityViewModel.loadFacilityCoaches().observe(this) {
            when (it?.status) {
                Status.SUCCESS -> {
                    // Null data gives an empty list, so no default coach is chosen and validation
                    // later stops on the blank coordinator field.
                    val listCoach = it?.data ?: emptyList<Coach>()
                    create_event_coordinate.apply {
                        setAdapter(
                            DisableFilterArrayAdapter<Coach>(
                                view.context,
                                android.R.layout.simple_list_item_1,
                                listCoach
                            )
                        )
                        // A tap on a list entry stores that Coach as the selected coach; the
                        // request's coordinator is built from it.
                        onItemClickListener =
                            AdapterView.OnItemClickListener { parent, view, position, id ->
                                facilityEventViewModel?.coachSelected?.let { coach ->
                                    coach.value = this.adapter.getItem(position) as Coach
                                }
                            }
                    }
                    // Preselects the first coach. With coaches [A, B], coachSelected becomes A
                    // until the user picks B or an edited event's coordinator matches another
                    // coach.
                    create_event_coordinate.adapter?.let {
                        if (it.count > 0) {
                            facilityEventViewModel?.coachSelected?.let { coach ->
                                coach.value = create_event_coordinate.adapter.getItem(0) as Coach
                            }
                        }
                    }
                    saveEnable(true)
                    // Runs after the adapter is set, so the coordinator match in the facilityEvent
                    // observer can loop over the loaded coaches.
                    subscriberUI()
                }
                Status.LOADING -> saveEnable(false)
                else -> {}
            }
        }
        // Opens the full coach list on tap instead of waiting for typed text.
        create_event_coordinate.clickCallback = {
            create_event_coordinate.showDropDown()
        }
        // A new event cannot start before getDefaultCalendar(); an edited event gets no minimum,
        // so a start date in the past can be kept. The current end date is the maximum.
        create_event_start.clickCallback = {
            val currentDate = facilityEventViewModel?.startDate?.value
            val minDate = if (isEdit) null else getDefaultCalendar()
            val maxDate = facilityEventViewModel?.endDate?.value
            datePicker(currentDate, minDate, maxDate) {
                facilityEventViewModel?.startDate?.value = it
            }
        }
        // The end date cannot be before the chosen start, or before getDefaultCalendar() when no
        // start is set. There is no maximum.
        create_event_end.clickCallback = {
            val currentDate = facilityEventViewModel?.endDate?.value
            val minDate = facilityEventViewModel?.startDate?.value ?: getDefaultCalendar()
            datePicker(currentDate, minDate, null) {
                facilityEventViewModel?.endDate?.value = it
            }
        }
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure: it focuses that field,
     * sets its error and returns false. Address 2 and the website are never checked. Dates are
     * compared only when both are set, so missing dates pass.
     */
    private fun checkValidate(): Boolean {
        if (create_event_title.text.toString().isBlank()) {
            create_event_title.requestChild()
            create_event_title.error =
                String.format(getString(R.string.error_event_missing), getString(R.string.title))
        } else if (create_event_des.text.toString().isBlank()) {
            create_event_des.requestChild()
            create_event_des.error =
                String.format(getString(R.string.error_event_missing), getString(R.string.description))
        } else if (create_event_coordinate.text.toString().isBlank()) {
            create_event_coordinate.requestChild()
            create_event_coordinate.error = getString(R.string.error_not_valid_coordinator)
        } else if (facilityEventViewModel?.startDate?.value != null &&
            facilityEventViewModel?.endDate?.value != null &&
            facilityEventViewModel!!.startDate.value!! > facilityEventViewModel!!.endDate.value!!
        ) {
            // The error goes on both date fields. The startDate and endDate observers clear both
            // as soon as either date changes.
            create_event_start.requestChild()
            create_event_start.error =
                    getString(R.string.error_start_date_greater_than_end)
            create_event_end.error =
                    getString(R.string.error_start_date_greater_than_end)
        } else if (create_event_location.text.toString().isBlank()) {
            create_event_location.requestChild()
            create_event_location.error =
                String.format(getString(R.string.error_event_missing), getString(R.string.location))
        } else if (create_event_address_1.text.toString().isBlank()) {
            create_event_address_1.requestChild()
            create_event_address_1.error =
                String.format(getString(R.string.error_event_missing), getString(R.string.address))
        } else if (create_event_city.text.toString().isBlank()) {
            create_event_city.requestChild()
            create_event_city.error =
                String.format(getString(R.string.error_event_missing), getString(R.string.city))
        } else if (create_event_zip_code.text.toString().isBlank()) {
            create_event_zip_code.requestChild()
            create_event_zip_code.error =
                String.format(getString(R.string.error_event_missing), getString(R.string.zip_code))
        } else if (create_event_state.text.toString().isBlank()) {
            create_event_state.requestChild()
            create_event_state.error =
                String.format(getString(R.string.error_event_missing), getString(R.string.state))
        } else if (create_event_phone.text.toString().isBlank()) {
            create_event_phone.requestChild()
            create_event_phone.error =
                String.format(getString(R.string.error_event_missing), getString(R.string.phone))
        } else if (!create_event_phone.text.toString().isValidPhoneNumber()) {
            create_event_phone.requestChild()
            create_event_phone.error =
                getString(R.string.error_phone_invalid)
        } else if (create_event_email.text.toString().isBlank()) {
            create_event_email.requestChild()
            create_event_email.error =
                String.format(getString(R.string.error_event_missing), getString(R.string.email))
        } else if (!create_event_email.text.toString().isValidEmail()) {
            create_event_email.requestChild()
            create_event_email.error =
                getString(R.string.error_email_invalid)
        } else {
            return true
        }
        return false
    }

    /**
     * True shows the form, hides the progress bar and enables save; false does the reverse, which
     * blocks repeated saves while a request runs.
     */
    private fun saveEnable(isEnable: Boolean) {
        progressBar.setVisible(!isEnable)
        create_event_content.setVisible(isEnable)
        menuItemSave?.isEnabled = isEnable
    }

    private fun datePicker(
        currentDate: Calendar?,
        minDate: Calendar?,
        maxDate: Calendar?,
        picked: (Calendar) -> Unit
    ) {
        // With no date chosen yet, the picker opens at getDefaultCalendar().
        val currentDateRemaining = currentDate ?: getDefaultCalendar()
        // Keeps the range from inverting. Example: a new event whose end date is earlier than
        // getDefaultCalendar() gets minimum = maximum = end date, so only that moment can be
        // picked.
        val minDateRemaining = if (minDate != null &&
            maxDate != null &&
            minDate.time > maxDate.time
        ) maxDate else minDate
        DateTimeDialogPickerFragment.newInstance(
            currentDateRemaining,
            minDateRemaining,
            maxDate
        )
            .apply {
                // The picked value goes to the caller's lambda, which writes it into the view
                // model; the subscriberUI observers then format it into the field.
                dateTimePicker = { picked(it) }
                show(this@CreateFacilityEventFragment.getFragmentManager())
            }
    }

    /**
     * Binds view model state to the fields; it must run after the coach adapter exists.
     */
    private fun subscriberUI() {
        facilityEventViewModel?.apply {
            startDate.observe(this@CreateFacilityEventFragment) {
                it?.let {
                    // Both errors are cleared because the date-order error is set on both fields
                    // together.
                    create_event_start.setError(null)
                    create_event_end.setError(null)
                    // The pattern shows weekday, month, two-digit day, year and 12-hour time with
                    // an AM/PM marker.
                    create_event_start.setText(it.dateTimeToString("EEE, MMM dd, yyyy hh:mm aaa"))
                }
            }
            endDate.observe(this@CreateFacilityEventFragment) {
                it?.let {
                    create_event_start.setError(null)
                    create_event_end.setError(null)
                    create_event_end.setText(it.dateTimeToString("EEE, MMM dd, yyyy hh:mm aaa"))
                }
            }
            coachSelected.observe(this@CreateFacilityEventFragment) {
            }
            // Fills the form from a loaded event, which only an edit-mode view model is expected
            // to hold.
            facilityEvent.observe(this@CreateFacilityEventFragment) { it ->
                it?.let {
                    // Copies the event's dates into new calendars, so later picks change these
                    // copies and not the event's own date objects; setting them fires the date
                    // observers that fill the text.
                    this@apply.startDate.value = getDefaultCalendar().also { calendar ->
                        calendar.time = it.startDate.time
                    }
                    this@apply.endDate.value = getDefaultCalendar().also { calendar ->
                        calendar.time = it.endDate.time
                    }
                    // Preselect the coach whose full name matches the event coordinator
                    create_event_coordinate.adapter?.let { adapter ->
                        for (index in 0 until adapter.count) {
                            val coach = (adapter.getItem(index) as Coach)
                            // The match is on the exact string "firstName lastName"; a coach with
                            // first name A and last name B matches only "A B". If nothing matches,
                            // the first coach chosen by default stays selected.
                            if (it.coordinator == "${coach.firstName} ${coach.lastName}") {
                                this@apply.coachSelected.value = coach
                                break
                            }
                        }
                    }
                    create_event_title.setText(it.name)
                    create_event_des.setText(it.description)
                    create_event_location.setText(it.venue)
                    create_event_address_1.setText(it.venueStreet1)
                    create_event_address_2.setText(it.venueStreet2)
                    create_event_city.setText(it.city)
                    create_event_zip_code.setText(it.venueZip)
                    create_event_state.setText(it.state)
                    create_event_phone.setText(it.phone)
                    create_event_email.setText(it.email)
                    create_event_web.setText(it.websiteUrl)
                }
            }
        }
    }

    /**
     * Nothing is sent unless validation passes and a coach is selected; with no coach, the tap
     * does nothing and shows no message.
     */
    private fun actionSave() {
        if (checkValidate()) {
            // Passes the focused window token with false before the request is built.
            showSoftKeyboard(
                activity?.currentFocus?.windowToken,
                false
            )
            val coach = facilityEventViewModel?.coachSelected?.value
            val eventId =
                if (isEdit) facilityEventViewModel?.facilityEvent?.value?.id else null
            // New events send id null and facilityId 0. Edits reuse the loaded event's id and
            // facilityId, with 0 when facilityId is missing.
            val facilityId =
                if (isEdit) facilityEventViewModel?.facilityEvent?.value?.facilityId ?: 0L else 0L
            // Dates left unset fall back to getDefaultCalendar(), which validation does not catch
            // because it compares dates only when both exist.
            val facilityEventRequest = coach?.let {
                FacilityEventRequest(
                    id = eventId,
                    facilityId = facilityId,
                    name = create_event_title.text.toString(),
                    startDate = facilityEventViewModel?.startDate?.value ?: getDefaultCalendar(),
                    endDate = facilityEventViewModel?.endDate?.value ?: getDefaultCalendar(),
                    coordinator = "${coach.firstName} ${coach.lastName}",
                    phone = create_event_phone.text.toString(),
                    email = create_event_email.text.toString(),
                    websiteUrl = create_event_web.text.toString(),
                    venue = create_event_location.text.toString(),
                    state = create_event_state.text.toString(),
                    venueStreet1 = create_event_address_1.text.toString(),
                    venueStreet2 = create_event_address_2.text.toString(),
                    venueZip = create_event_zip_code.text.toString(),
                    city = create_event_city.text.toString(),
                    description = create_event_des.text.toString()
                )
            }
            // Each save call returns a new LiveData, and the observer lasts for this fragment's
            // lifecycle. saveResult handles every status update it emits.
            facilityEventRequest?.let { request ->
                if (!isEdit) {
                    facilityViewModel.saveFacilityEvent(request)
                        .observe(this@CreateFacilityEventFragment) {
                            saveResult(it, R.string.event_created_successfully)
                        }
                } else {
                    facilityViewModel.updateFacilityEvent(request)
                        .observe(this@CreateFacilityEventFragment) {
                            saveResult(it, R.string.event_update_successfully)
                        }
                }
            }
        }
    }

    /**
     * SUCCESS shows the message and pops this screen. LOADING hides the form and disables save.
     * Any other status, including a null resource, restores the form and shows the retry-later
     * toast.
     */
    private fun saveResult(resource: Resource<*>?, message: Int) {
        when (resource?.status) {
            Status.SUCCESS -> {
                Toast.makeText(view?.context, message, Toast.LENGTH_LONG).show()
                navController().popBackStack()
            }
            Status.LOADING -> {
                saveEnable(false)
            }
            else -> {
                saveEnable(true)
                Toast.makeText(view?.context, R.string.error_retry_later, Toast.LENGTH_LONG).show()
            }
        }
    }
}
