/*
 * Records one player's result for one fitness test and saves it through FitnessTestViewModel.
 * onCreate reads the player and test type from the arguments. onViewCreated then shows either a
 * start/stop chronometer for TIMED tests or a numeric input with its own save button for every
 * other unit. Stopping the chronometer captures the elapsed time and sets isOptionShowing, so save
 * and redo replace the start/stop button; updateUi redraws these controls from isTimerRunning and
 * isOptionShowing. Both save paths react to the same statuses: loading hides the form behind a
 * progress bar, success pops the back stack, and any other status restores the form with an error
 * toast.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import android.os.SystemClock
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.Group
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import butterknife.BindView
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.base.BaseFragment
import com.velvobex.tennislocker.di.Injectable
import com.velvobex.tennislocker.extension.createConfirmationDialog
import com.velvobex.tennislocker.extension.navOption
import com.velvobex.tennislocker.extension.setVisible
import com.velvobex.tennislocker.extension.showToast
import com.velvobex.tennislocker.models.FitnessPlayer
import com.velvobex.tennislocker.models.FitnessTestType
import com.velvobex.tennislocker.models.FitnessUnit
import com.velvobex.tennislocker.ui.activities.MainActivity
import com.velvobex.tennislocker.ui.custom.transformations.CircleTransformation
import com.velvobex.tennislocker.ui.dialogs.FitnessTestInformationDialog
import com.velvobex.tennislocker.ui.viewmodels.FitnessTestViewModel
import com.velvobex.tennislocker.ui.views.ChronometerView
import com.squareup.picasso.Picasso
import androidx.lifecycle.ViewModelProviders

class IndividualFitnessTestFragment : BaseFragment(), Injectable {

    @BindView(R.id.tv_current_score)
    lateinit var chronCurrentScore: ChronometerView

    @BindView(R.id.bt_start_finish_test)
    lateinit var btSwitchTest: Button

    @BindView(R.id.bt_player_select)
    lateinit var btPlayerSelect: View

    @BindView(R.id.tv_name)
    lateinit var tvPlayerName: TextView

    @BindView(R.id.img_user_profile)
    lateinit var imgUserProfile: ImageView

    @BindView(R.id.layout_root)
    lateinit var layoutRoot: View

    @BindView(R.id.progress)
    lateinit var progress: ProgressBar

    /**
     * True between a start tap and the next stop tap; the click handler reads it before flipping
     * it, and onBackPressed uses it to decide whether to ask for confirmation.
     */
    private var isTimerRunning = false

    private lateinit var fitnessTestViewModel: FitnessTestViewModel

    private lateinit var player: FitnessPlayer
    private lateinit var fitnessTest: FitnessTestType

    /**
     * Set by a stop tap and cleared by redo or by any save status; while true, updateUi shows save
     * and redo in place of the start/stop button.
     */
    private var isOptionShowing = false

    /**
     * Value sent by the timed save button; the stop branch fills it from elapsedResult just before
     * setting isOptionShowing, which is what makes updateUi show that button.
     */
    private var elapsed: Long? = null

    companion object {
        /**
         * Argument keys read in onCreate; a missing or null entry for either one makes the !!
         * there throw.
         */
        const val KEY_PLAYER = "player"
        const val KEY_FITNESS_TYPE = "fitness_type"
    }

    override val layoutId = R.layout.fragment_individual_fitness_test

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // The elvis throws only when arguments itself is null, because the let block always yields
        // Unit.
        arguments?.let {
            player = it.getParcelable(KEY_PLAYER)!!
            fitnessTest = it.getParcelable(KEY_FITNESS_TYPE)!!
        } ?: throw IllegalStateException("IndividualFitnessTestFragment was not provided with arguments")

        // Without this call onCreateOptionsMenu is not invoked and the info item never appears.
        setHasOptionsMenu(true)
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.fitness_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem) =
        when (item.itemId) {
            R.id.menu_info -> {
                // The dialog gets a callback that opens the edit destination with the current test
                // under "extra-fitness-test".
                FitnessTestInformationDialog.newInstance(fitnessTest) {
                    findNavController().navigate(R.id.addOrUdpateCustomFitnessFramgnet, Bundle().apply {
                        putParcelable("extra-fitness-test", fitnessTest)
                    }, navOption())
                }.show(childFragmentManager, FitnessTestInformationDialog::class.java.name)
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireActivity() as MainActivity).title = fitnessTest.name

        // On each tick this stores the chronometer base minus the current clock; a stop tap later
        // replaces it with elapsedResult.
        chronCurrentScore.onChronometerTickListener = object : ChronometerView.OnChronometerTickListener {
            override fun onChronometerTick(chronometer: ChronometerView) {
                elapsed = chronometer.base - SystemClock.elapsedRealtime()
            }
        }


        // Scoped to this fragment and built with the injected viewModelFactory.
        fitnessTestViewModel = ViewModelProviders
            .of(this, viewModelFactory)
            .get(FitnessTestViewModel::class.java)



        tvPlayerName.text = getString(R.string.format_fullname, player.firstName, player.lastName)
        Picasso.get().load(player.pictureUrl).transform(CircleTransformation())
            .placeholder(R.drawable.ic_no_avatar)
            .error(R.drawable.ic_no_avatar)
            .into(imgUserProfile)

        // The branch reads the old state and the flip comes after it, so the first tap (false)
        // starts from a fresh base and shows the red stop label, and the second tap stops the
        // chronometer and shows save and redo.
        btSwitchTest.setOnClickListener {
            if (!isTimerRunning) {
                chronCurrentScore.base = SystemClock.elapsedRealtime()
                chronCurrentScore.start()
            } else {
                chronCurrentScore.stop()
                elapsed = chronCurrentScore.elapsedResult
                isOptionShowing = true
            }

            isTimerRunning = !isTimerRunning
            updateUi()
        }


        // Exactly one control set is visible: the chronometer and its button for TIMED tests,
        // group_not_timed for every other unit.
        btSwitchTest.setVisible(fitnessTest.fitnessUnitType == FitnessUnit.TIMED)
        chronCurrentScore.setVisible(fitnessTest.fitnessUnitType == FitnessUnit.TIMED)


        val groupNotTimed = requireView().findViewById<Group>(R.id.group_not_timed)
        groupNotTimed.setVisible(fitnessTest.fitnessUnitType != FitnessUnit.TIMED)

        requireView().findViewById<AppCompatButton>(R.id.bt_save)
            .setOnClickListener {
                // The validation below has already parsed the text, so the toLong call here cannot
                // throw.
                if (validateRepsOrMeasurement()) {

                    fitnessTestViewModel.saveFitnessTest(
                        fitnessTest.id,
                        requireView().findViewById<AppCompatEditText>(R.id.input_test).text.toString()
                            .toLong(),
                        player.playerId
                    )

                        .observe(this) {
                            // This runs for every status, LOADING included, so save and redo hide
                            // as soon as the save starts.
                            isOptionShowing = false
                            updateUi()

                            when (it.status) {
                                Status.LOADING -> {
                                    // The chronometer is stopped and the button disabled so that
                                    // nothing changes the result while the request runs.
                                    chronCurrentScore.stop()
                                    btSwitchTest.isEnabled = false
                                    layoutRoot.visibility = View.GONE
                                    progress.visibility = View.VISIBLE
                                }
                                Status.SUCCESS -> {
                                    navController().popBackStack()
                                }
                                else -> {
                                    // Any status other than LOADING or SUCCESS brings the form
                                    // back so the user can try again.
                                    btSwitchTest.isEnabled = true
                                    layoutRoot.visibility = View.VISIBLE
                                    progress.visibility = View.GONE
                                    Toast.makeText(requireContext(), R.string.error_retry_later, Toast.LENGTH_LONG)
                                        .show()
                                }
                            }
                        }
                }
            }

        requireView().findViewById<AppCompatButton>(R.id.bt_save_test)
            .setOnClickListener {
                // Relies on the stop tap having filled elapsed before this button was shown.
                fitnessTestViewModel.saveFitnessTest(fitnessTest.id, elapsed!!, player.playerId)
                    .observe(this) {
                        isOptionShowing = false
                        updateUi()
                        when (it.status) {
                            Status.LOADING -> {
                                chronCurrentScore.stop()
                                btSwitchTest.isEnabled = false
                                layoutRoot.visibility = View.GONE
                                progress.visibility = View.VISIBLE
                            }
                            Status.SUCCESS -> {
                                navController().popBackStack()
                            }
                            else -> {
                                btSwitchTest.isEnabled = true
                                layoutRoot.visibility = View.VISIBLE
                                progress.visibility = View.GONE
                                Toast.makeText(requireContext(), R.string.error_retry_later, Toast.LENGTH_LONG).show()
                            }
                        }
                    }
            }

        requireView().findViewById<AppCompatButton>(R.id.bt_redo_test)
            .setOnClickListener {
                // isTimerRunning is already false after a stop, so the next tap on the switch
                // button starts a new run from a fresh base.
                isOptionShowing = false
                updateUi()
                chronCurrentScore.resetTime()
            }

        requireView().findViewById<AppCompatEditText>(R.id.input_test)
            .hint = String.format(getString(R.string.type_of_reps_here), player.firstName)


    }


    private fun validateRepsOrMeasurement(): Boolean {
        val measurementOrRep = requireView().findViewById<AppCompatEditText>(R.id.input_test).text.toString()
        // An empty or whitespace-only entry is caught here, before any parsing is tried.
        if (measurementOrRep.isBlank()) {
            showToast(getString(R.string.please_input_test_value))
            requireView().findViewById<AppCompatEditText>(R.id.input_test).requestFocus()
            return false
        }

        // The whole text must parse as a Long, so an entry like "12.5" or "abc" is rejected with
        // the same toast and focus as a blank one.
        try {
            requireView().findViewById<AppCompatEditText>(R.id.input_test).text.toString().toLong()
        } catch (e: Exception) {
            showToast(getString(R.string.please_input_test_value))
            requireView().findViewById<AppCompatEditText>(R.id.input_test).requestFocus()
            return false
        }


        return true
    }

    private fun updateUi() {
        // Does nothing if the fragment is detached, because activity is then null.
        activity?.runOnUiThread {
            if (isTimerRunning) {
                btSwitchTest.setBackgroundColor(resources.getColor(R.color.light_red))
                btSwitchTest.text = getString(R.string.stop_test)

                // The player picker is disabled once timing starts, and this block does not
                // re-enable it.
                btPlayerSelect.isEnabled = false
                btPlayerSelect.isFocusable = false
                btPlayerSelect.isClickable = false
            } else {
                btSwitchTest.setBackgroundColor(resources.getColor(R.color.light_green))
                btSwitchTest.text = getString(R.string.start_test)
            }
            // Save and redo always take the opposite visibility to the switch button.
            btSwitchTest.setVisible(!isOptionShowing)
            requireView().findViewById<AppCompatButton>(R.id.bt_save_test).setVisible(isOptionShowing)
            requireView().findViewById<AppCompatButton>(R.id.bt_redo_test).setVisible(isOptionShowing)
        }
    }

    override fun onBackPressed(): Boolean {
        // With a run in progress or an unsaved result, leaving first asks for confirmation; the
        // exit choice pops the back stack itself, and false is returned while the dialog is up.
        if (isTimerRunning || isOptionShowing) {
            createConfirmationDialog(
                R.string.test_in_progress,
                R.string.are_you_sure_exit_test,
                R.string.exit_test,
                R.string.continue_test
            ) {
                navController().popBackStack()
            }.show()

            return false
        } else {
            return true
        }
    }

    /**
     * Finds the same controller as findNavController(); the save observers and the back
     * confirmation use it to pop this screen.
     */
    fun navController(): NavController = NavHostFragment.findNavController(this)
}
