/*
 * Lets a coach create a goal for one player or for a group of players, picking a title, an area of
 * focus, an end date, a video link and a description. Arguments read in onCreate decide the save
 * path: a single Player calls saveGoal, otherwise a player list calls saveGoalBulk. Area-of-focus
 * options are loaded from GoalViewModel into the spinner. validateInput runs after each title edit
 * and each date pick, and it sets the create button's enabled state. Save results are observed
 * through loading, success and error states, and success pops the back stack.
 */
package com.velvobex.tennislocker.ui.fragments

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.DatePicker
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import butterknife.BindView
import butterknife.ButterKnife
import com.google.android.material.textfield.TextInputEditText
import com.velvobex.coachapp.lib.extension.getDefaultCalendar
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.di.Injectable
import com.velvobex.tennislocker.di.ViewModelFactory
import com.velvobex.tennislocker.extension.showToast
import com.velvobex.tennislocker.models.AreaOfFocus
import com.velvobex.tennislocker.models.AssignedGoalItem
import com.velvobex.tennislocker.models.LoggedUser
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.ui.dialogs.DatePickerFragment
import com.velvobex.tennislocker.ui.viewmodels.GoalViewModel
import com.velvobex.tennislocker.ui.viewmodels.PlayerViewModel
import com.velvobex.tennislocker.util.Util
import java.util.Calendar
import javax.inject.Inject
import timber.log.Timber

/**
 * Gets its ViewModelFactory and LoggedUser by injection, and its views through ButterKnife
 * bindings.
 */
class CreateGoalFragment : Fragment(), Injectable {
    companion object {
        @JvmStatic
        val EXTRA_SELECTED_PLAYER: String = "player"
    }

    /**
     * Used only after a successful save, to return to the previous screen.
     */
    fun navController(): NavController = NavHostFragment.findNavController(this)

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var loggedUser: LoggedUser

    /**
     * Both view models are created in onViewCreated, so the click listeners there can use them.
     */
    private lateinit var goalViewModel: GoalViewModel
    private lateinit var playerViewModel: PlayerViewModel

    @BindView(R.id.layout_root)
    lateinit var layoutRoot: View

    @BindView(R.id.et_goal_title)
    lateinit var etGoalTitle: TextInputEditText

    @BindView(R.id.tv_goal_end_date)
    lateinit var tvEndGoalDate: TextView

    @BindView(R.id.sp_goal_areas)
    lateinit var spGoalAreas: Spinner

    @BindView(R.id.et_video_link)
    lateinit var etVideoLink: TextInputEditText

    @BindView(R.id.bt_create_goal)
    lateinit var btCreateGoal: Button

    @BindView(R.id.bt_end_date_picker)
    lateinit var btSelectEndDate: View

    @BindView(R.id.tv_error_message)
    lateinit var tvErrorMessage: TextView

    @BindView(R.id.progress)
    lateinit var progress: ProgressBar

    private lateinit var areaOfFocusAdapter: ArrayAdapter<AreaOfFocus>

    /**
     * Used only when selectedPlayer is null. Its ids and its first entry's facility feed the bulk
     * save.
     */
    private var selectedPlayerList: ArrayList<Player>? = null

    /**
     * When non-null, it takes priority over selectedPlayerList and the click sends a single-player
     * save.
     */
    private var selectedPlayer: Player? = null

    /**
     * Used only to compare against endDate in validateInput.
     */
    private var startDate: Calendar = getDefaultCalendar(false)

    /**
     * Starts one day after startDate, so the same-day check in validateInput passes until the user
     * picks a date on startDate's day. The picker mutates this instance in place, and the create
     * click reads it.
     */
    private var endDate: Calendar = getDefaultCalendar(false).apply { add(Calendar.DATE, 1) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both values stay null when there are no arguments, which leads to the bulk path with a
        // null id list.
        arguments?.let {
            selectedPlayer = it.getParcelable<Player>("extra_player")
            selectedPlayerList = arguments?.getParcelableArrayList(PlayerSelectListFragment.EXTRA_SELECTED_PLAYERS)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_create_goal, container, false)
        // Must run before onViewCreated, because every @BindView field is lateinit and is read
        // there.
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each edit re-checks the form, so clearing the title disables the create button and shows
        // the missing-title message.
        etGoalTitle.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                validateInput()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })

        // Shows the default end date before the user opens the picker.
        tvEndGoalDate.text = Util.Formatting.formatFullDateWithNoWeekday(endDate)

        goalViewModel = ViewModelProviders.of(this, viewModelFactory)[GoalViewModel::class.java]
        playerViewModel = ViewModelProviders.of(this, viewModelFactory)[PlayerViewModel::class.java]
        // Starts empty. selectedItemPosition stays INVALID_POSITION until the area list arrives.
        areaOfFocusAdapter = ArrayAdapter(view.context, R.layout.spinner_list_item, R.id.text, ArrayList<AreaOfFocus>())
        spGoalAreas.adapter = areaOfFocusAdapter
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed. Loading and
        // error states leave the spinner unchanged.
        goalViewModel.loadAreaOfFocus().observe(viewLifecycleOwner, Observer { resource ->
            if (resource?.status == Status.SUCCESS) {
                // Missing data is treated as an empty list, which clears any earlier options.
                val areaOfFocusList: List<AreaOfFocus> = resource.data ?: listOf()
                areaOfFocusAdapter.clear()
                areaOfFocusAdapter.addAll(areaOfFocusList)
            }
        })

        btSelectEndDate.setOnClickListener {
            // Measured from the current moment, so tomorrow is the earliest selectable end date.
            val minDate = Calendar.getInstance().apply {
                add(Calendar.DATE, 1)
            }
            val fragment = DatePickerFragment.newInstance(endDate, minDate, null)
            // DatePicker months are zero-based like Calendar.MONTH, so the value is stored
            // unchanged. The time-of-day fields of endDate are left as they were.
            fragment.onDateSetListener = DatePickerDialog.OnDateSetListener { _: DatePicker, year: Int, month: Int, day: Int ->
                endDate[Calendar.YEAR] = year
                endDate[Calendar.MONTH] = month
                endDate[Calendar.DAY_OF_MONTH] = day

                tvEndGoalDate.text = Util.Formatting.formatFullDateWithNoWeekday(endDate)
                validateInput()
            }
            fragment.show(requireFragmentManager(), "date-picker")
        }

        btCreateGoal.setOnClickListener {
            // With no area selected, for example before the area list has loaded, the click
            // returns without saving.
            val areaOfFocus = spGoalAreas.selectedItem as? AreaOfFocus ?: return@setOnClickListener
            val title = etGoalTitle.text.toString()
            val videoLink = etVideoLink.text.toString()
            // The description field has no binding, so it is looked up from the root view on each
            // click.
            val description = requireView().findViewById<TextInputEditText>(R.id.et_goal_description).text.toString()
            // A non-null selectedPlayer sends a goal with that player's id and facility. Otherwise
            // the run block sends a bulk goal.
            selectedPlayer?.let { player ->
                goalViewModel.saveGoal(
                    AssignedGoalItem.NewGoal(
                        areaOfFocus.id,
                        player.playerId,
                        null,
                        player.facilityId,
                        title,
                        description,
                        endDate,
                        videoLink
                    )
                ).observe(this@CreateGoalFragment, Observer { result ->
                    when (result?.status) {
                        // Shows the toast first, then leaves the screen, so the toast outlives
                        // this fragment.
                        Status.SUCCESS -> {
                            showToast(R.string.goal_created_successfully)
                            navController().popBackStack()
                        }
                        // Hides the whole form while the save runs, which also blocks repeated
                        // clicks.
                        Status.LOADING -> {
                            layoutRoot.visibility = View.GONE
                            progress.visibility = View.VISIBLE
                        }
                        else -> {
                            // Reached on error and on a null result or status. It restores the
                            // form so the user can retry.
                            layoutRoot.visibility = View.VISIBLE
                            progress.visibility = View.GONE
                            Timber.e("Error save goal on screen Create Goal *Something *${getString(R.string.something_went_bad_generic)}*, error message: ${result.message}")
                            Toast.makeText(view.context, R.string.something_went_bad_generic, Toast.LENGTH_LONG).show()
                        }
                    }
                })
            } ?: run {
                // Sends a null single-player id together with the list of selected ids.
                goalViewModel.saveGoalBulk(
                    AssignedGoalItem.NewGoal(
                        areaOfFocus.id,
                        null,
                        selectedPlayerList?.map { it.playerId },
                        selectedPlayerList?.first()?.facilityId ?: loggedUser.facilityId,
                        title,
                        description,
                        endDate,
                        videoLink
                    )
                ).observe(this@CreateGoalFragment, Observer { result ->
                    when (result?.status) {
                        Status.SUCCESS -> {
                            showToast(R.string.goal_created_successfully)
                            navController().popBackStack()
                        }
                        Status.LOADING -> {
                            layoutRoot.visibility = View.GONE
                            progress.visibility = View.VISIBLE
                        }
                        else -> {
                            // Same recovery as the single-player error branch: show the form
                            // again, log the message and show a long toast.
                            layoutRoot.visibility = View.VISIBLE
                            progress.visibility = View.GONE
                            Timber.e("Error save goal bulk on screen Create Goal *Something *${getString(R.string.something_went_bad_generic)}*, error message: ${result.message}")
                            Toast.makeText(view.context, R.string.something_went_bad_generic, Toast.LENGTH_LONG).show()
                        }
                    }
                })
            }
        }
    }

    /**
     * Checks the title first, then the dates, then the area. Only the first failure is shown, so
     * an empty title hides a same-day error.
     */
    private fun validateInput() {
        val errorMessage: String? = when {
            etGoalTitle.text.isNullOrEmpty() -> {
                getString(R.string.error_title_missing)
            }
            // Compares calendar days, not instants. Year Y with day-of-year 40 on both dates
            // fails, while day 41 passes. The same day-of-year in different years also passes.
            startDate[Calendar.YEAR] == endDate[Calendar.YEAR]
                    && startDate[Calendar.DAY_OF_YEAR] == endDate[Calendar.DAY_OF_YEAR] -> {
                getString(R.string.error_start_date_greater_than_end)
            }
            spGoalAreas.selectedItemPosition == AdapterView.INVALID_POSITION -> {
                getString(R.string.error_not_valid_area_of_focus)
            }
            else -> {
                null
            }
        }
        // The button is enabled only when every check passes. A null message clears the error
        // text.
        btCreateGoal.isEnabled = errorMessage == null
        tvErrorMessage.text = errorMessage
    }
}
