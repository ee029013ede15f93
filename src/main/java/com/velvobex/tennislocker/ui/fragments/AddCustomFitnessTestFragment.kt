/*
 * Runs a form that creates a custom fitness test, or edits and deletes an existing one. An
 * optional FitnessTestType passed in the arguments is stored in the view model in onCreate; when
 * it is present, onViewCreated fills the form from it and shows the delete button. The fields
 * isGroup and currentUnit hold the chosen format and unit, and the click handlers keep the
 * selected state of the buttons in step with them. The save menu item first runs validateData and
 * then addOrUpateFitness, which sends an update or a create request. The result observers toggle
 * the progress bar, show a toast and pop the back stack on success.
 */
package com.velvobex.tennislocker.ui.fragments

import android.app.AlertDialog
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Resource
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.base.BaseFragment
import com.velvobex.tennislocker.di.Injectable
import com.velvobex.tennislocker.extension.setVisible
import com.velvobex.tennislocker.extension.showToast
import com.velvobex.tennislocker.models.FitnessTestAddUpdateRequest
import com.velvobex.tennislocker.models.FitnessTestType
import com.velvobex.tennislocker.models.FitnessUnit
import com.velvobex.tennislocker.models.LoggedUser
import com.velvobex.tennislocker.ui.viewmodels.FitnessTestViewModel
import javax.inject.Inject

class AddCustomFitnessTestFragment : BaseFragment(), Injectable {
    /**
     * Set to true in onViewCreated when a test was passed in.
     */
    var isEdit = false
    /**
     * The chosen test format, sent in the request as 1 for individual and 2 for group.
     */
    var isGroup = false
    companion object {
        const val EXTRA_FITNESS_TEST = "extra-fitness-test"

        /**
         * The item is stored under EXTRA_FITNESS_TEST, and onCreate copies it into the view model,
         * so a fragment built here opens already filled for editing.
         */
        fun newInstance(item: FitnessTestType): AddCustomFitnessTestFragment {
            val fragment = AddCustomFitnessTestFragment()
            val bundle = Bundle()
            bundle.putParcelable(EXTRA_FITNESS_TEST, item)
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject
    lateinit var loggedUser: LoggedUser
    lateinit var fitnessTestViewModel: FitnessTestViewModel

    override val layoutId: Int = R.layout.fragment_add_custom_fitness_test

    /**
     * Defaults to TIMED to match the updateUnitMeasure(TIMED) call in onViewCreated. When editing,
     * it is replaced by the loaded test's unit.
     */
    var currentUnit: FitnessUnit = FitnessUnit.TIMED

    /**
     * Handles the create call: LOADING shows the progress bar, and SUCCESS and ERROR hide it.
     * SUCCESS leaves the screen by popping the back stack, ERROR shows the server message, and any
     * other status is ignored. The Long payload is not read.
     */
    val resultCreate = Observer<Resource<Long>> {
        when (it.status) {
            Status.LOADING -> {
                requireView().findViewById<ProgressBar>(R.id.progress).setVisible(true)
            }
            Status.SUCCESS -> {
                requireView().findViewById<ProgressBar>(R.id.progress).setVisible(false)
                showToast(R.string.fitness_create_success)
                findNavController().popBackStack()
            }
            Status.ERROR -> {
                requireView().findViewById<ProgressBar>(R.id.progress).setVisible(false)
                showToast(it.message)
            }
            else -> {
            }
        }
    }

    /**
     * The same flow as resultCreate, but for the update call, whose payload is Void.
     */
    val resultUpdate = Observer<Resource<Void>> {
        when (it.status) {
            Status.LOADING -> {
                requireView().findViewById<ProgressBar>(R.id.progress).setVisible(true)
            }
            Status.SUCCESS -> {
                requireView().findViewById<ProgressBar>(R.id.progress).setVisible(false)
                showToast(R.string.fitness_update_success)
                findNavController().popBackStack()
            }
            Status.ERROR -> {
                requireView().findViewById<ProgressBar>(R.id.progress).setVisible(false)
                showToast(it.message)
            }
            else -> {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fitnessTestViewModel = ViewModelProviders.of(this, getViewModelFactory()).get(FitnessTestViewModel::class.java)
        arguments?.let {
            // getParcelable returns null when the key is absent, which leaves the form in create
            // mode.
            fitnessTestViewModel.currentFitnessTestType = it.getParcelable(EXTRA_FITNESS_TEST)
        }
        // Without this, onCreateOptionsMenu is not called and the save item never appears.
        setHasOptionsMenu(true)
        activity?.let {
            it.setTitle(R.string.custom_fitness_test)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resets the selection to individual and timed first, so the edit branch below only
        // overrides these defaults.
        updateStatusFormat(false)
        updateUnitMeasure(FitnessUnit.TIMED)
        // Prefill path: copies the name, the description and isMinimumBest into the switch. It
        // sets the format and unit in both the state fields and the button selection, and reveals
        // the delete button.
        fitnessTestViewModel.currentFitnessTestType?.let { fitnessTestType ->
            isEdit = true
            requireView().findViewById<TextInputEditText>(R.id.edt_name).setText(fitnessTestType.name)
            requireView().findViewById<TextInputEditText>(R.id.edt_description).setText(fitnessTestType.description)
            requireView().findViewById<SwitchCompat>(R.id.bt_toogle).isChecked = fitnessTestType.isMinimumBest
            isGroup = fitnessTestType.isGroupTest
            updateStatusFormat(fitnessTestType.isGroupTest)
            // This must be assigned before shouldShowLowestTimeBest, because that method reads the
            // field and not the argument.
            currentUnit = fitnessTestType.fitnessUnitType
            updateUnitMeasure(fitnessTestType.fitnessUnitType)
            shouldShowLowestTimeBest()
            requireView().findViewById<AppCompatTextView>(R.id.btn_delete_fitness).setVisible(true)
        }
        // Each toggle first updates the state field that the save step reads, then refreshes the
        // buttons' selected state.
        requireView().findViewById<AppCompatTextView>(R.id.bt_individual).setOnClickListener {
            isGroup = false
            updateStatusFormat(isGroup)
        }
        requireView().findViewById<AppCompatTextView>(R.id.bt_group).setOnClickListener {
            isGroup = true
            updateStatusFormat(isGroup)
        }

        // Changing the unit also re-evaluates whether the lowest-time-best row is shown.
        requireView().findViewById<AppCompatTextView>(R.id.bt_timed).setOnClickListener {
            currentUnit = FitnessUnit.TIMED
            updateUnitMeasure(currentUnit)
            shouldShowLowestTimeBest()
        }
        requireView().findViewById<AppCompatTextView>(R.id.bt_reps).setOnClickListener {
            currentUnit = FitnessUnit.REPS
            updateUnitMeasure(currentUnit)
            shouldShowLowestTimeBest()
        }

        requireView().findViewById<AppCompatTextView>(R.id.btn_delete_fitness).setOnClickListener {
            // Asks for confirmation before deleting. context!! throws if the fragment is no longer
            // attached when the button is tapped.
            AlertDialog.Builder(context!!)
                .setTitle(R.string.confirm_title)
                .setMessage(R.string.fitness_dialog_delete_confirm)
                .setNegativeButton(R.string.cancel) { dialog, which -> dialog?.dismiss() }
                .setPositiveButton(R.string.ok) { dialog, which ->
                    dialog?.dismiss()
                    // The !! relies on currentFitnessTestType being set, which is true when a test
                    // was passed in. The fragment is the lifecycle owner, so the observer stops
                    // once it is destroyed.
                    fitnessTestViewModel.deleteCustomFitenessTest(fitnessTestViewModel.currentFitnessTestType!!.id).observe(this, Observer {
                        when (it.status) {
                            Status.LOADING -> {
                                requireView().findViewById<ProgressBar>(R.id.progress).setVisible(true)
                            }
                            Status.SUCCESS -> {
                                showToast(getString(R.string.fitness_test_delete_success))
                                requireView().findViewById<ProgressBar>(R.id.progress).setVisible(false)
                                findNavController().popBackStack()
                            }
                            Status.ERROR -> {
                                requireView().findViewById<ProgressBar>(R.id.progress).setVisible(false)
                                showToast(it.message)
                            }
                            else -> {
                            }
                        }
                    })
                }.show()
        }
    }

    /**
     * The row is visible only for TIMED; for example, picking Reps hides it.
     */
    fun shouldShowLowestTimeBest() {
        requireView().findViewById<RelativeLayout>(R.id.ly_is_lowest_time_best).setVisible(currentUnit == FitnessUnit.TIMED)
    }

    // Test format: 1 = individual, 2 = group
    fun addOrUpateFitness() {
        // Update branch: it reuses the loaded test's id, community flag and facility id.
        // isMinimumBest is forced to false for REPS, whatever the hidden switch holds. For
        // example, if the switch is checked and then Reps is chosen, the request still sends
        // false.
        if (fitnessTestViewModel.currentFitnessTestType != null) {
            val fitnessRequest = FitnessTestAddUpdateRequest(fitnessTestViewModel.currentFitnessTestType!!.id, fitnessTestViewModel.currentFitnessTestType!!.isCommunityTest, fitnessTestViewModel.currentFitnessTestType?.facilityId, requireView().findViewById<TextInputEditText>(R.id.edt_description).text.toString(),
                 requireView().findViewById<TextInputEditText>(R.id.edt_name).text.toString(), if (!isGroup) 1 else 2, currentUnit.value, if (currentUnit != FitnessUnit.REPS) requireView().findViewById<SwitchCompat>(R.id.bt_toogle).isChecked else false)
            // Each save registers another observer on the LiveData that the call returns.
            fitnessTestViewModel.updateFitnessTest(fitnessRequest).observe(this, resultUpdate)
        } else {

            // Create branch: id and community flag are null, and the facility comes from the
            // logged-in user.
            val fitnessRequest = FitnessTestAddUpdateRequest(null, null, loggedUser.facilityId, requireView().findViewById<TextInputEditText>(R.id.edt_description).text.toString(),
                requireView().findViewById<TextInputEditText>(R.id.edt_name).text.toString(), if (!isGroup) 1 else 2, currentUnit.value,
                if (currentUnit != FitnessUnit.REPS) requireView().findViewById<SwitchCompat>(R.id.bt_toogle).isChecked else false)

            fitnessTestViewModel.createNewFitnessTest(fitnessRequest).observe(this, resultCreate)
        }
    }

    /**
     * Exactly one of the two format buttons ends up selected, and that drives their highlighted
     * look.
     */
    fun updateStatusFormat(isGroup: Boolean) {
        requireView().findViewById<AppCompatTextView>(R.id.bt_individual).isSelected = !isGroup
        requireView().findViewById<AppCompatTextView>(R.id.bt_group).isSelected = isGroup
    }

    fun updateUnitMeasure(unit: FitnessUnit) {
        // As with the format buttons, only the button that matches the unit is selected.
        requireView().findViewById<AppCompatTextView>(R.id.bt_timed).isSelected = unit == FitnessUnit.TIMED
        requireView().findViewById<AppCompatTextView>(R.id.bt_reps).isSelected = unit == FitnessUnit.REPS
    }

    /**
     * Only delegates to super.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.add_custom_fitness_test_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returns true even when validation fails, so the save event counts as handled and the
        // field errors stay on screen.
        return if (item.itemId == R.id.menu_save) {
            if (validateData()) {
                addOrUpateFitness()
            }
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    }

    /**
     * Clears old errors first, so a field the user has fixed loses its message. Both fields are
     * checked, so both errors can show at once. The name is checked last, so focus lands on the
     * name when both are blank. isBlank also rejects whitespace-only input such as "  ".
     */
    private fun validateData(): Boolean {
        val name = requireView().findViewById<TextInputEditText>(R.id.edt_name).text.toString()
        val description =  requireView().findViewById<TextInputEditText>(R.id.edt_description).text.toString()
        var isValid = true

        requireView().findViewById<TextInputLayout>(R.id.layout_description).error = null
        requireView().findViewById<TextInputLayout>(R.id.layout_name).error = null

        if (description.isBlank()) {
            requireView().findViewById<TextInputLayout>(R.id.layout_description).error = getString(R.string.fitness_description_required)
            requireView().findViewById<TextInputEditText>(R.id.edt_description).requestFocus()
            isValid = false
        }

        if (name.isBlank()) {
            requireView().findViewById<TextInputLayout>(R.id.layout_name).error = getString(R.string.fitness_name_required)
            requireView().findViewById<TextInputEditText>(R.id.edt_name).requestFocus()
            isValid = false
        }

        return isValid
    }
}
