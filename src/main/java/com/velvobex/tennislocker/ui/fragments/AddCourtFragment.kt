/*
 * Screen for creating a tennis court. onCreateView inflates the layout and binds the annotated
 * view fields, and onViewCreated then wires everything else. A name watcher toggles the create
 * button through validateInput, court types from LookupViewModel fill the spinner, and a click
 * builds a NewCourt and observes FacilityViewModel.saveNewCourt. Both loads share one pattern:
 * while loading, the form is hidden and the progress bar shown, and on error they swap back with a
 * toast. viewModelFactory must be injected before onViewCreated, which hands it to
 * ViewModelProviders.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import butterknife.BindView
import butterknife.ButterKnife

import com.google.android.material.textfield.TextInputEditText
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.di.Injectable
import com.velvobex.tennislocker.di.ViewModelFactory
import com.velvobex.tennislocker.models.CourtType
import com.velvobex.tennislocker.models.NewCourt
import com.velvobex.tennislocker.ui.TennisLockerSpinnerAdapter
import com.velvobex.tennislocker.ui.viewmodels.FacilityViewModel
import com.velvobex.tennislocker.ui.viewmodels.LookupViewModel

import javax.inject.Inject

import timber.log.Timber

class AddCourtFragment : Fragment(), Injectable {

    @Inject lateinit var viewModelFactory: ViewModelFactory
    private lateinit var lookupViewModel: LookupViewModel
    private lateinit var facilityViewModel: FacilityViewModel

    @BindView(R.id.bt_create_court) lateinit var btCreateCourt: Button
    @BindView(R.id.et_court_name) lateinit var etCourtName: TextInputEditText
    @BindView(R.id.et_court_description) lateinit var etCourtDescription: TextInputEditText
    @BindView(R.id.sp_court_types) lateinit var spCourtTypes: Spinner
    @BindView(R.id.switch_is_lighted) lateinit var switchLighted: SwitchCompat
    @BindView(R.id.switch_has_ball_machine) lateinit var switchHasBallMachine: SwitchCompat

    @BindView(R.id.layout_root) lateinit var layoutRoot: View
    @BindView(R.id.tv_error_message) lateinit var tvErrorMessage: TextView
    @BindView(R.id.progress_bar) lateinit var progressBar: ProgressBar

    /**
     * Assigned only when court types load successfully, so it stays unset until then.
     */
    private lateinit var courtTypesAdapter: TennisLockerSpinnerAdapter<CourtType>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_add_court, container, false)
        // Every @BindView field stays uninitialised until this runs, so any use of those views in
        // onViewCreated depends on this binding.
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Validation reruns only when the court name changes; the description and the switches
        // never affect whether the button is enabled.
        etCourtName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
               btCreateCourt.isEnabled = validateInput()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        lookupViewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(LookupViewModel::class.java)

        facilityViewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(FacilityViewModel::class.java)


        // LOADING hides the whole form, and both the SUCCESS and the else branch must restore
        // layoutRoot, or the screen stays blank.
        lookupViewModel.loadCourtTypes().observe(this, Observer { courtTypesResource ->
            when (courtTypesResource.status) {
                Status.LOADING -> {
                    layoutRoot.visibility = View.GONE
                    progressBar.visibility = View.VISIBLE
                }
                Status.SUCCESS -> {
                    // Missing data becomes an empty list, so the spinner still gets an adapter but
                    // has no selection. The click handler then returns early when it casts the
                    // selected item.
                    val courtTypeList = courtTypesResource.data ?: emptyList()
                    courtTypesAdapter =
                        TennisLockerSpinnerAdapter(view.context, R.layout.spinner_list_item, R.id.text, courtTypeList)
                    spCourtTypes.adapter = courtTypesAdapter

                    layoutRoot.visibility = View.VISIBLE
                    progressBar.visibility = View.GONE
                }
                else -> {
                    layoutRoot.visibility = View.VISIBLE
                    progressBar.visibility = View.GONE
                    Timber.e("Error loading court types on screen Add Court, error message: " +
                            courtTypesResource.message)
                    Toast.makeText(
                        view.context,
                        getString(R.string.something_went_bad_generic),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        })

        btCreateCourt.setOnClickListener {
            val courtName = etCourtName.text.toString()
            val courtDescription = etCourtDescription.text.toString()
            // A click is ignored when nothing is selected or the item is not a CourtType, so no
            // save is started.
            val courtType = spCourtTypes.selectedItem as? CourtType ?: return@setOnClickListener
            val isLighted = switchLighted.isChecked
            val hasBallMachine = switchHasBallMachine.isChecked
            // Only the selected type's id is sent, not the CourtType object.
            val newCourt = NewCourt(
                0,
                courtName,
                courtDescription,
                courtType.id,
                isLighted,
                hasBallMachine)

            // Every click calls saveNewCourt again and attaches an observer to the LiveData it
            // returns.
            val saveNewCourtResource = facilityViewModel.saveNewCourt(newCourt)
            saveNewCourtResource.observe(this, Observer { saveCourtResource ->
                when(saveCourtResource?.status) {
                    Status.LOADING -> {
                        layoutRoot.visibility = View.GONE
                        progressBar.visibility = View.VISIBLE
                    }
                    Status.SUCCESS -> {
                        // On success the screen leaves by popping the back stack, and the
                        // confirmation toast uses the captured view's context.
                        navController().popBackStack()
                        val msg = getString(R.string.court_saved_successfully)
                        Toast.makeText(view.context, msg, Toast.LENGTH_LONG).show()
                    }
                    else -> {
                        layoutRoot.visibility = View.VISIBLE
                        progressBar.visibility = View.GONE
                        val logMsg = "Error save new court on screen Add Court *" +
                                "Something *${getString(R.string.something_went_bad_generic)}*, error message: " +
                                saveCourtResource.message
                        Timber.e(logMsg)
                        Toast.makeText(
                            view.context,
                            getString(R.string.something_went_bad_generic),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            })
        }
    }

    /**
     * Resolves the NavController that hosts this fragment. It is used only to pop back after a
     * successful save.
     */
    fun navController(): NavController {
        return NavHostFragment.findNavController(this)
    }

    /**
     * Returns true only when the name is non-blank, and updates tvErrorMessage as a side effect.
     * For example, "  " is blank, so the required-name error is shown and the result is false. For
     * "Court 1" the message is set to null, which clears the text, and the result is true.
     */
    fun validateInput(): Boolean {
        var errorMessage: String? = null
        if (etCourtName.text?.toString().isNullOrBlank()) {
            errorMessage = getString(R.string.error_name_required)
        }
        // Writing null here is what clears a previously shown error once the name becomes valid.
        tvErrorMessage.text = errorMessage

        return errorMessage == null
    }
}
