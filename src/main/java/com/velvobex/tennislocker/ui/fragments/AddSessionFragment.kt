/*
 * Runs one form screen that both creates a new tennis session and edits an existing one, switching
 * to edit mode when a TennisLockerSession arrives in the navigation arguments. Form state (current
 * session, chosen type, start and end times) lives in AddSessionViewModel, while the name,
 * description and cost are read straight from the text fields at submit time. onCreate seeds the
 * current session and title, and onViewCreated wires listeners and sets default times. loadContent
 * then fills the type spinner, and subscriberUI copies view-model values into the fields and
 * re-runs validation. Submitting builds a NewSession and passes it to FacilityViewModel to save or
 * update, swapping the form for a progress bar while the request is loading.
 */
package com.velvobex.tennislocker.ui.fragments

import android.app.TimePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import com.google.android.material.textfield.TextInputEditText
import com.velvobex.coachapp.lib.extension.getDefaultCalendar
import com.velvobex.coachapp.lib.extension.setVisible
import com.velvobex.coachapp.lib.extension.toDuration
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Resource
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.base.BaseFragment
import com.velvobex.tennislocker.models.LoggedUser
import com.velvobex.tennislocker.models.NewSession
import com.velvobex.tennislocker.models.SessionType
import com.velvobex.tennislocker.models.TennisLockerSession
import com.velvobex.tennislocker.ui.TennisLockerSpinnerAdapter
import com.velvobex.tennislocker.ui.dialogs.TimePickerFragment
import com.velvobex.tennislocker.ui.viewmodels.AddSessionViewModel
import com.velvobex.tennislocker.ui.viewmodels.FacilityViewModel
import com.velvobex.tennislocker.ui.viewmodels.LookupViewModel
import com.velvobex.tennislocker.ui.views.EditTextClickable
import com.velvobex.tennislocker.util.Util

import java.util.Calendar

import javax.inject.Inject

import timber.log.Timber

class AddSessionFragment : BaseFragment() {

    override val layoutId: Int = R.layout.fragment_add_session

    /**
     * Injected user whose facilityId is used only when creating a session; edits keep the facility
     * stored on the session itself.
     */
    @Inject
    lateinit var loggedUser: LoggedUser

    /**
     * ViewModelProviders.of(this, ...) scopes the view model to this fragment, so repeated calls
     * return the same instance rather than a fresh one.
     */
    private fun getFacilityViewModel() =
        ViewModelProviders.of(this, viewModelFactory).get(FacilityViewModel::class.java)

    private fun getLookupViewModel() =
        ViewModelProviders.of(this, viewModelFactory).get(LookupViewModel::class.java)

    internal fun getSessionViewModel() =
        ViewModelProviders.of(this, viewModelFactory).get(AddSessionViewModel::class.java)

    /**
     * Stays null until session types load successfully, and is replaced on every SUCCESS emission
     * of the type list.
     */
    private var sessionTypeAdapter: TennisLockerSpinnerAdapter<SessionType>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments may be absent. Only a TennisLockerSession argument sets currentSession; any
        // other value leaves the view model's current session as it was.
        arguments?.let {
            val args = AddSessionFragmentArgs.fromBundle(it)
            if (args.currentSession is TennisLockerSession) {
                getSessionViewModel().currentSession.value = args.currentSession
            }
        }
        // Runs after the argument check so that an edit, or a session already held by the retained
        // view model, gets the edit title.
        activity?.setTitle(
            getString(
                if (getSessionViewModel().currentSession.value == null) {
                    R.string.add_session
                } else {
                    R.string.edit_session
                }
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireView().findViewById(R.id.et_session_name) as TextInputEditText).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                checkValid()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Nothing to do
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Nothing to do
            }

        })

        (requireView().findViewById(R.id.tv_start_time) as EditTextClickable).clickCallback = {
            getSessionViewModel().selectedStartTime.value?.let {
                // The picker opens seeded with the current start time and writes back through
                // updateStart. The selectedStartTime observer then refreshes the field and
                // re-checks validity. If the start time is null, the click does nothing.
                TimePickerFragment.newInstance(it)
                    .also {
                        it.onTimeSetListener = TimePickerDialog.OnTimeSetListener { picker, hour, minutes ->
                            getSessionViewModel().updateStart(hour, minutes)
                        }
                    }
                    .show(childFragmentManager, "dialog")
            }
        }

        (requireView().findViewById(R.id.tv_end_time) as EditTextClickable).clickCallback = {
            getSessionViewModel().selectedEndTime.value?.let {
                // Mirrors the start picker for the end time and uses the same "dialog" tag.
                TimePickerFragment.newInstance(it)
                    .also {
                        it.onTimeSetListener = TimePickerDialog.OnTimeSetListener { picker, hour, minutes ->
                            getSessionViewModel().updateEnd(hour, minutes)
                        }
                    }
                    .show(childFragmentManager, "dialog")
            }
        }

        // Defaults are applied only when no value exists, so times kept in the view model across
        // view recreation are not reset. In edit mode, the currentSession observer registered
        // later replaces them with the session's own hours.
        if (getSessionViewModel().selectedStartTime.value == null) {
            getSessionViewModel().selectedStartTime.value = getDefaultCalendar()
        }

        if (getSessionViewModel().selectedEndTime.value == null) {
            // The end time defaults to one hour after the default start. For example, a default
            // start of 10:00 gives an end of 11:00.
            getSessionViewModel().selectedEndTime.value = getDefaultCalendar().also {
                it.add(Calendar.HOUR_OF_DAY, 1)
            }
        }

        (requireView().findViewById(R.id.bt_create_session) as Button).setOnClickListener {
            // Name, description and cost are read from the views when the button is clicked, not
            // from the view model.
            val name = (requireView().findViewById(R.id.et_session_name) as TextInputEditText).text.toString()
            val description = (requireView().findViewById(R.id.et_session_description) as TextInputEditText).text.toString()
            val type = getSessionViewModel().sessionType.value
            // A blank cost becomes 0. A non-integer entry such as "12.5" or "abc" makes
            // toIntOrNull return null, and the click handler returns without saving or showing a
            // message.
            val cost = (requireView().findViewById(R.id.et_session_cost) as TextInputEditText).text.toString().let {
                if (it.isBlank()) 0
                else it.toIntOrNull() ?: return@setOnClickListener
            }
            val startTime = getSessionViewModel().selectedStartTime.value
            val endTime = getSessionViewModel().selectedEndTime.value
            // sessionType is only set once the spinner reports a selection, so submitting before
            // the types load does nothing.
            if (type == null || startTime == null || endTime == null) return@setOnClickListener
            val currentSession = getSessionViewModel().currentSession.value
            if (currentSession == null) {
                // Hour and minute are joined unpadded, so 9:05 becomes "9:5". The seventh argument
                // is passed as null for both create and update.
                val session = NewSession(
                    name,
                    "${startTime[Calendar.HOUR_OF_DAY]}:${startTime[Calendar.MINUTE]}",
                    "${endTime[Calendar.HOUR_OF_DAY]}:${endTime[Calendar.MINUTE]}",
                    type.id,
                    cost,
                    loggedUser.facilityId,
                    null,
                    description
                )
                // Each click observes the new LiveData returned by saveNewSession, tied to the
                // view lifecycle so the observer is removed with the view.
                getFacilityViewModel().saveNewSession(session).observe(viewLifecycleOwner, Observer {
                    when (it?.status) {
                        // On success the screen leaves the back stack first, then shows the
                        // confirmation toast using the view's context.
                        Status.SUCCESS -> {
                            navController().popBackStack()
                            Toast.makeText(
                                view.context,
                                R.string.session_saved_successfully,
                                Toast.LENGTH_LONG
                            ).show()
                        }

                        // While loading, the form is hidden and the progress bar is shown in its
                        // place.
                        Status.LOADING -> {
                            requireView().findViewById<ConstraintLayout>(R.id.layout_root).visibility =
                                View.GONE
                            requireView().findViewById<ProgressBar>(R.id.progress).visibility =
                                View.VISIBLE
                        }

                        else -> {
                            // Any status other than success or loading restores the form, logs the
                            // message and shows a generic toast, leaving the user on the screen to
                            // retry.
                            requireView().findViewById<ConstraintLayout>(R.id.layout_root).visibility =
                                View.VISIBLE
                            requireView().findViewById<ProgressBar>(R.id.progress).visibility =
                                View.GONE
                            Timber.e(
                                "Error save new session on screen Add Session *Something *" +
                                    getString(R.string.something_went_bad_generic) +
                                    "*, error message: " + it.message
                            )
                            Toast.makeText(
                                view.context,
                                R.string.something_went_bad_generic, Toast.LENGTH_LONG)
                                .show()
                        }
                    }
                })
            } else {
                // Edit path: the same fields are sent, but the facility comes from the existing
                // session, falling back to 0L when that is null.
                NewSession(
                    name,
                    "${startTime[Calendar.HOUR_OF_DAY]}:${startTime[Calendar.MINUTE]}",
                    "${endTime[Calendar.HOUR_OF_DAY]}:${endTime[Calendar.MINUTE]}",
                    type.id,
                    cost,
                    currentSession.facilityId ?: 0L,
                    null,
                    description
                ).let {
                    // The update is addressed by the existing session's id, and its result is
                    // handled the same way as a new save.
                    getFacilityViewModel().updateSession(
                        currentSession.id,
                        it
                    ).observe(viewLifecycleOwner, Observer {
                        when (it?.status) {
                            Status.SUCCESS -> {
                                navController().popBackStack()
                                Toast.makeText(
                                    view.context,
                                    R.string.session_saved_successfully,
                                    Toast.LENGTH_LONG
                                ).show()
                            }

                            Status.LOADING -> {
                                requireView().findViewById<ConstraintLayout>(R.id.layout_root).visibility =
                                    View.GONE
                                requireView().findViewById<ProgressBar>(R.id.progress).visibility =
                                    View.VISIBLE
                            }

                            else -> {
                                requireView().findViewById<ConstraintLayout>(R.id.layout_root).visibility =
                                    View.VISIBLE
                                requireView().findViewById<ProgressBar>(R.id.progress).visibility =
                                    View.GONE
                                Timber.e(
                                    "Error update session on screen Add Session *Something *" +
                                        getString(R.string.something_went_bad_generic) +
                                        "*, error message: " + it.message
                                )
                                Toast.makeText(
                                    view.context,
                                    R.string.something_went_bad_generic, Toast.LENGTH_LONG)
                                    .show()
                            }
                        }
                    })
                }
            }
        }
        // Called after the defaults are set, so the time observers in subscriberUI never start
        // from a null start or end.
        loadContent()
        subscriberUI()
    }

    private fun loadContent() {
        // Reduces the session-type resource to a status-only Resource that drives the form and
        // progress visibility.
        val result = MediatorLiveData<Resource<Any>>()
        result.addSource(getLookupViewModel().loadSessionTypes()) { sessionTypesResource ->
            when (sessionTypesResource.status) {
                Status.SUCCESS -> {
                    // Null data becomes an empty list. The spinner is then empty, sessionType
                    // stays null and submit returns early.
                    val types = sessionTypesResource.data ?: emptyList()
                    sessionTypeAdapter = TennisLockerSpinnerAdapter(
                        requireContext(),
                        R.layout.spinner_list_item,
                        R.id.text,
                        types
                    )
                    (requireView()
                        .findViewById<Spinner>(R.id.sp_session_type)).let { spinner ->
                        spinner.adapter = sessionTypeAdapter
                        // The spinner reports its initial selection through this listener, so the
                        // first type becomes the selected type unless an edit match below changes
                        // it.
                        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(
                                parent: AdapterView<*>?,
                                view: View?,
                                position: Int,
                                id: Long
                            ) {
                                // types is the same list given to the adapter, so the spinner
                                // position indexes it directly.
                                val sessionType = types[position]
                                getSessionViewModel().sessionType.value = sessionType
                            }

                            override fun onNothingSelected(parent: AdapterView<*>?) {
                                // Nothing to do
                            }

                        }
                        // In edit mode, the type whose id equals the session's sessionType is
                        // stored and its row selected. If no id matches, the spinner keeps its
                        // default row.
                        getSessionViewModel().currentSession.value?.sessionType?.let { sessionTypeId ->
                            types.forEachIndexed { index, sessionType ->
                                if (sessionType.id == sessionTypeId) {
                                    getSessionViewModel().sessionType.value = sessionType
                                    spinner.setSelection(index)
                                }
                            }
                        }
                    }
                    // Reports success only after the adapter and listener are in place.
                    result.value = Resource(Status.SUCCESS)
                }

                Status.LOADING -> result.value = Resource(Status.LOADING)

                else -> result.value = Resource(Status.ERROR)
            }
        }
        // Observed with the fragment as lifecycle owner rather than viewLifecycleOwner.
        result.observe(this, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    requireView().findViewById<ConstraintLayout>(R.id.layout_root).visibility =
                        View.VISIBLE
                    requireView().findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
                }

                Status.LOADING -> {
                    requireView().findViewById<ConstraintLayout>(R.id.layout_root).visibility =
                        View.GONE
                    requireView().findViewById<ProgressBar>(R.id.progress).visibility = View.VISIBLE
                }

                else -> {
                    // The form cannot be filled without session types, so a load failure leaves
                    // the screen and asks the user to retry later.
                    navController().popBackStack()
                    Toast.makeText(
                        requireContext(),
                        R.string.error_retry_later, Toast.LENGTH_LONG
                    ).show()
                }
            }
        })
    }

    /**
     * Checks the name first and compares times only when the name is present, so at most one error
     * shows. A missing time counts as 0 millis. Equal times pass. For example, a start of 14:00
     * and end of 13:00 on the same day fails. Callers use the side effects rather than the
     * returned value.
     */
    private fun checkValid(): Boolean {
        val errorMessage: String? =
            if ((requireView().findViewById(R.id.et_session_name) as TextInputEditText).text.toString().isBlank()) {
                getString(R.string.session_name) + " " + getString(R.string.error_empty)
            } else {
                val startTime = getSessionViewModel().selectedStartTime.value?.timeInMillis ?: 0L
                val endTime = getSessionViewModel().selectedEndTime.value?.timeInMillis ?: 0L
                if (startTime > endTime) {
                    getString(R.string.error_start_time_greater_than_end)
                } else null
            }
        // A null message means valid, and any non-blank message disables the button.
        val isValid = errorMessage.isNullOrBlank()
        ((requireView().findViewById(R.id.bt_create_session) as Button)).isEnabled = isValid
        // The error view is toggled with the result and shows the message. When valid, its text is
        // set to null.
        requireView().findViewById<TextView>(R.id.tv_error_message).apply {
            setVisible(!isValid)
            text = errorMessage
        }
        return isValid
    }

    /**
     * Binds view-model state to the views once the view exists, and must run after the time
     * defaults are set.
     */
    private fun subscriberUI() {
        getSessionViewModel().currentSession.observe(viewLifecycleOwner, Observer {
            // A null current session means add mode, so the fields keep whatever the user typed.
            if (it == null) return@Observer
            (requireView()
                .findViewById(R.id.et_session_name) as TextInputEditText).setText(it.name)
            (requireView()
                .findViewById(R.id.et_session_description) as TextInputEditText).setText(it.description)
            // A null cost leaves the cost field untouched.
            it.cost?.let {
                (requireView()
                    .findViewById(R.id.et_session_cost) as TextInputEditText).setText(it.toString())
            }
            ((requireView().findViewById(R.id.bt_create_session) as Button)).setText(getString(R.string.save))
            // Session hours are parsed with toDuration. If startHour or endHour is null, the
            // matching time becomes null, so that picker will not open and submit returns early.
            getSessionViewModel().selectedStartTime.value = it.startHour?.toDuration()
            getSessionViewModel().selectedEndTime.value = it.endHour?.toDuration()
        })
        // Fires on defaults, picker changes and edit loading alike, keeping the displayed time and
        // the validation state in step.
        getSessionViewModel().selectedStartTime.observe(viewLifecycleOwner, Observer {
            (requireView()
                .findViewById(R.id.tv_start_time) as EditTextClickable).setText(Util.Formatting.formatTime(it))
            checkValid()
        })
        getSessionViewModel().selectedEndTime.observe(viewLifecycleOwner, Observer {
            (requireView()
                .findViewById(R.id.tv_end_time) as EditTextClickable).setText(Util.Formatting.formatTime(it))
            checkValid()
        })
    }

    fun navController(): NavController = NavHostFragment.findNavController(this)
}
