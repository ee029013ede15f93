/*
 * Shows one player's assigned goals, filtered by area of focus and goal state, and drives a
 * first-run coach-mark tour over that list. On first run it fills the adapter with a sample goal,
 * points at the toolbar filter button, and then waits for the activity-scoped CoachMarkViewModel
 * to signal that the tour should continue to the first row; only after that step does it save the
 * tour as shown and load real data. Real data arrives in two stages: the area list comes first,
 * and goals for a synthetic "All" area follow. filterState carries the banner text that each
 * loading path updates.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import butterknife.BindView

import com.google.gson.GsonBuilder
import com.velvobex.tennislocker.ItemOffsetDecoration
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Resource
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.base.BaseFragment
import com.velvobex.tennislocker.data.remote.deserializer.CalendarAdapter
import com.velvobex.tennislocker.data.repositories.CoachMarkedScreen
import com.velvobex.tennislocker.di.Injectable
import com.velvobex.tennislocker.models.AreaOfFocus
import com.velvobex.tennislocker.models.AssignedGoalItem
import com.velvobex.tennislocker.models.GoalState
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.ui.FilterState
import com.velvobex.tennislocker.ui.ICoachMarkScreen
import com.velvobex.tennislocker.ui.PlayerFilterableScreen
import com.velvobex.tennislocker.ui.adapters.GoalsAdapter
import com.velvobex.tennislocker.ui.dialogs.filters.PlayerGoalsFilterDialogFragment
import com.velvobex.tennislocker.ui.viewmodels.CoachMarkViewModel
import com.velvobex.tennislocker.ui.viewmodels.GoalViewModel
import com.velvobex.tennislocker.util.Util

import java.util.Calendar

import kotlin.comparisons.compareValues

import org.json.JSONArray

import smartdevelop.ir.eram.showcaseviewlib.GuideView

/**
 * Shows the fragment_player_goal_list layout and exposes filter banner state to its host through
 * PlayerFilterableScreen.
 */
class PlayerGoalsFragment : BaseFragment(), Injectable, PlayerFilterableScreen,
    ICoachMarkScreen {

    companion object {
        private const val EXTRA_PLAYER = "extra-player"

        /**
         * Only creates the fragment; the player goes into the arguments Bundle, and onCreate
         * throws if that argument is missing.
         */
        fun newInstance(player: Player): PlayerGoalsFragment {
            val fragment = PlayerGoalsFragment()
            val arguments = Bundle()
            arguments.putParcelable(EXTRA_PLAYER, player)
            fragment.arguments = arguments
            return fragment
        }
    }

    /**
     * Read from the arguments in onCreate, so it is set before onViewCreated and before any goal
     * load uses it.
     */
    private lateinit var player: Player

    private lateinit var goalsViewModel: GoalViewModel

    private lateinit var coachMarkViewModel: CoachMarkViewModel
    @BindView(R.id.rv_goals)
    lateinit var rvGoals: RecyclerView
    @BindView(R.id.tv_no_data)
    lateinit var tvNoData: TextView
    @BindView(R.id.progress)
    lateinit var progress: ProgressBar
    @BindView(R.id.tv_something_went_wrong)
    lateinit var tvSomethingWrong: TextView
    private lateinit var goalsAdapter: GoalsAdapter

    /**
     * Sorted area list handed to the filter dialog; the synthetic "All" area is never added to it.
     */
    private val goalAreas = mutableListOf<AreaOfFocus>()
    /**
     * Stays null until the areas load successfully with at least one entry; while it is null, the
     * filter menu item and swipe-to-refresh do nothing.
     */
    private var selectedGoalArea: AreaOfFocus? = null
    /**
     * Every goal load starts in the ACTIVE state; only the filter dialog changes it.
     */
    private var selectedState = GoalState.ACTIVE

    override val layoutId: Int
        get() = R.layout.fragment_player_goal_list

    /**
     * If the button with the filter content description is not found, guideView stays null and
     * null is passed to setGuideView.
     */
    override fun showCoachMarkIfNeeded() {
        // Coach mark screen 28
        var guideView: GuideView? = null
        if (coachMarkViewModel.shouldShowCoachMark(CoachMarkedScreen.PLAYER_WORLD_GOAL)) {
            fakeData()
            activity?.let { act ->
                val toolbar = act.findViewById<Toolbar>(R.id.toolbar)
                val coachMarkTexts = requireActivity().resources.getStringArray(R.array.coach_mark_screen_28)
                val button = Util.Misc.getToolbarButtonViewWithContentDescription(toolbar, getString(R.string.filter))
                if (button != null) {
                    // The dismissal callback publishes the second text through the shared view
                    // model, so the coach_mark_screen_28 array needs at least three entries;
                    // showCoacMark2 reads index 2.
                    guideView = Util.Misc.showCoachMarkOnView(act, button, coachMarkTexts[0]) {
                        coachMarkViewModel.showCoachMarkFilterFromGoal.value = coachMarkTexts[1]
                    }
                }
                setGuideView(guideView)
            }
        }
    }

    // Sample goal shown behind the coach mark before the real data is loaded
    private fun fakeData() {
        // Sample JSON array used only for the first-run tour.
        var data = """[
    {
      "areasOfFocusId": 1990,
      "areasOfFocusTypeId": 1,
      "playerId": 11447,
      "facilityId": 41,
      "title": "Bulk Goals",
      "description": "bulk Evals description",
      "dueDate": "\/Date(1567277987643)\/",
      "dueDateString": "8/31/2019",
      "videoLink": "https://youtu.be/f-QqJvi_cek",
      "isActive": false,
      "firstName": "Jane",
      "lastName": "Doe",
      "createDate": "\/Date(1565438523010)\/",
      "pictureUrl": "https://firebasestorage.googleapis.com/v0/b/example-app.appspot.com/o/coaches%2F115.jpg?alt=media&token=YOUR_TOKEN"
    }
  ]"""
        // The banner area and state are fixed strings here, not taken from selectedGoalArea or
        // selectedState.
        filterState.value = FilterState(getString(R.string.filter_banner_goals, "Active", "Mental"), javaClass.name, visibility = true)
        val jArray = JSONArray(data)
        val goals: MutableList<AssignedGoalItem> = mutableListOf()
        val builder = GsonBuilder()
        // Calendar fields in AssignedGoalItem go through CalendarAdapter, matching how the
        // sample's date strings must be parsed.
        builder.registerTypeHierarchyAdapter(Calendar::class.java, CalendarAdapter())
        val gson = builder.create()
        (0 until jArray.length()).mapTo(goals) {
            gson.fromJson(jArray.getJSONObject(it).toString(), AssignedGoalItem::class.java)
        }
        // Replaces whatever the adapter held; the later real load overwrites this sample.
        goalsAdapter.goals = goals
    }

    /**
     * Records PLAYER_WORLD_GOAL as shown in the coach-mark view model, after the base class has
     * saved its own state.
     */
    override fun saveStateCoachMark() {
        super.saveStateCoachMark()
        coachMarkViewModel.setShowedCoachMark(CoachMarkedScreen.PLAYER_WORLD_GOAL)
    }


    /**
     * Second tour step, run when showContinueCoachMarkGoal becomes true. If row 0 is not laid out,
     * or is not a GoalsAdapter.ViewHolder, it returns without showing anything, so neither the
     * save nor the real load runs from here.
     */
    fun showCoacMark2() {
        activity?.let { act ->
            val coachMarkTexts = act.resources.getStringArray(R.array.coach_mark_screen_28)
            val goalsViewHolder = rvGoals.findViewHolderForAdapterPosition(0)
            val itemView = (goalsViewHolder as? GoalsAdapter.ViewHolder)?.itemView ?: return
            // Dismissing this guide saves the tour state first and then replaces the sample with
            // real data.
            setGuideView(Util.Misc.showCoachMarkOnView(act, itemView, coachMarkTexts[2]) {
                saveStateCoachMark()
                loadRealData()
            })
        }
    }

    /**
     * Backed by filterState; the host observes it to show or hide the banner.
     */
    override fun getFilterBannerState(): LiveData<FilterState> = filterState

    private val filterState = MutableLiveData<FilterState>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The elvis operator turns a missing argument into an IllegalArgumentException, so the
        // player field is always set after this line.
        player = arguments?.getParcelable(EXTRA_PLAYER) ?: throw IllegalArgumentException("PlayerGoalsFragment didn't receive a argument for player")
        // Without this call, the fragment never inflates the player_goals menu that holds the
        // filter action.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.player_goals, menu)
    }

    /**
     * The filter action returns true even when selectedGoalArea is null and no dialog opens, so
     * the host does not handle the item either.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId != R.id.action_filter) {
            super.onOptionsItemSelected(item)
        } else {
            selectedGoalArea?.let { selectedGoalArea ->
                val dialog = PlayerGoalsFilterDialogFragment.newInstance(ArrayList(goalAreas), selectedGoalArea, selectedState)
                dialog.onFilterAppliedListener = object : PlayerGoalsFilterDialogFragment.OnFilterAppliedListener {
                    override fun onFilterApplied(appliedFilter: PlayerGoalsFilterDialogFragment.AppliedFilter) {
                        // Both fields are updated before the reload, so a later refresh or dialog
                        // reuses the filter just applied.
                        this@PlayerGoalsFragment.selectedState = appliedFilter.state
                        this@PlayerGoalsFragment.selectedGoalArea = appliedFilter.area
                        loadGoalsForArea(appliedFilter.area, selectedState)
                    }
                }
                dialog.show(childFragmentManager, "dialog")
            }
            true
        }
    }

    fun navController(): NavController {
        return NavHostFragment.findNavController(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The goals view model belongs to this fragment, while the coach-mark view model belongs
        // to the activity, so values other screens set in the same activity reach this observer.
        goalsViewModel = ViewModelProviders.of(this, viewModelFactory).get(GoalViewModel::class.java)
        coachMarkViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(CoachMarkViewModel::class.java)

        rvGoals.layoutManager = LinearLayoutManager(view.context).apply {
            orientation = RecyclerView.VERTICAL
        }
        val inflater = LayoutInflater.from(view.context)
        // Tapping a goal opens goalDetailsFragment with the goal id passed as a Long under
        // "goalId".
        goalsAdapter = GoalsAdapter(inflater, { goal ->
            val navOptions = NavOptions.Builder()
                .setEnterAnim(R.anim.slide_in_left)
                .setExitAnim(R.anim.slide_out_left)
                .build()
            navController().navigate(R.id.goalDetailsFragment, Bundle().apply { putLong("goalId", goal.id) }, navOptions)
        })
        rvGoals.adapter = goalsAdapter
        rvGoals.addItemDecoration(ItemOffsetDecoration(view.context, R.dimen.dp_8))

        // While the tour is pending, real data is not loaded here; showCoacMark2's callback loads
        // it instead.
        if (!coachMarkViewModel.shouldShowCoachMark(CoachMarkedScreen.PLAYER_WORLD_GOAL)) {
            loadRealData()
        }
        coachMarkViewModel.showContinueCoachMarkGoal.observe(this, androidx.lifecycle.Observer {
            if (it == true) {
                // The flag is reset before the step runs, because LiveData replays its last value
                // to a new observer and would otherwise repeat the step when the view is
                // recreated.
                coachMarkViewModel.showContinueCoachMarkGoal.value = false
                showCoacMark2()
            }
        })
        // Refresh reloads the current area and state, and does nothing while no area has loaded.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutGoal).setOnRefreshListener {
            selectedGoalArea?.also {
                loadGoalsForArea(it, selectedState)
            }
        }
    }

    /**
     * Its observer stays attached, so every new area emission re-sorts the list and starts another
     * goal load.
     */
    private fun loadRealData() {
        goalsViewModel.loadAreaOfFocus().observe(this, Observer {
            when (it?.status) {
                Status.SUCCESS -> {
                    val data = it.data ?: emptyList()
                    goalAreas.clear()
                    goalAreas.addAll(data)
                    if (goalAreas.size > 1) {
                        // Sorts by text, e.g. [Mental, Fitness] becomes [Fitness, Mental]; lists
                        // with one entry are left as they are.
                        goalAreas.sortWith(Comparator { lhs, rhs -> compareValues(lhs.text, rhs.text) })
                    }
                    if (goalAreas.isNotEmpty()) {
                        // The synthetic area with id 0 requests goals from all areas, e.g. with
                        // ACTIVE as the state, producing the banner "All"/Active.
                        val area = AreaOfFocus(0, "All")
                        loadGoalsForArea(area, selectedState)
                        selectedGoalArea = area
                    }
                    // Visibility here follows the area count, not the goal count; the goal
                    // observer sets it again from the goals it receives.
                    tvNoData.visibility = if (goalAreas.isEmpty())  View.VISIBLE else View.GONE
                    rvGoals.visibility = if (goalAreas.isEmpty()) View.GONE else View.VISIBLE
                    tvSomethingWrong.visibility = View.GONE
                    progress.visibility = View.GONE
                }
                Status.LOADING -> {
                    // The banner stays hidden while loading and on error; it appears only once a
                    // goal load sets it.
                    filterState.value = FilterState("", javaClass.name, visibility = false)
                    tvNoData.visibility = View.GONE
                    rvGoals.visibility = View.GONE
                    tvSomethingWrong.visibility = View.GONE
                    progress.visibility = View.VISIBLE
                }
                else -> {
                    filterState.value = FilterState("", javaClass.name, visibility = false)
                    tvNoData.visibility = View.GONE
                    rvGoals.visibility = View.GONE
                    tvSomethingWrong.visibility = View.VISIBLE
                    progress.visibility = View.GONE
                }
            }
        })
    }

    /**
     * Each call makes a new LiveData from the view model, and its observer removes itself on
     * success or error, so only a request that is still loading keeps one attached. A null or
     * empty area text shows "All" in the banner.
     */
    private fun loadGoalsForArea(areaOfFocus: AreaOfFocus, state: GoalState) {
        filterState.value = FilterState(getString(R.string.filter_banner_goals, if (areaOfFocus.text.isNullOrEmpty()) "All" else areaOfFocus.text, getString(state.stringValue)), javaClass.name, visibility = true)
        val goalsLiveData = goalsViewModel.loadGoalsByPlayer(player, areaOfFocus.id, state)
        // An object expression is used instead of a lambda so that removeObserver(this) can refer
        // to this observer.
        goalsLiveData.observe(this, object: Observer<Resource<List<AssignedGoalItem>>> {
            override fun onChanged(it: Resource<List<AssignedGoalItem>>?) {
                when (it?.status) {
                    Status.SUCCESS -> {
                        // Stops the swipe indicator on success or error, ending the gesture
                        // started by a refresh.
                        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutGoal).isRefreshing = false
                        // Goals are shown with the latest due date first.
                        val data = (it.data ?: emptyList()).sortedByDescending { it.dueDate }
                        goalsAdapter.goals = data
                        tvNoData.visibility = if (data.isEmpty()) View.VISIBLE else View.GONE
                        rvGoals.visibility = if (data.isEmpty()) View.GONE else View.VISIBLE
                        tvSomethingWrong.visibility = View.GONE
                        progress.visibility = View.GONE
                        goalsLiveData.removeObserver(this)
                    }
                    Status.LOADING -> {
                        tvNoData.visibility = View.GONE
                        rvGoals.visibility = View.GONE
                        tvSomethingWrong.visibility = View.GONE
                        progress.visibility = View.VISIBLE
                    }
                    else -> {
                        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutGoal).isRefreshing = false
                        tvNoData.visibility = View.GONE
                        rvGoals.visibility = View.GONE
                        tvSomethingWrong.visibility = View.VISIBLE
                        progress.visibility = View.GONE
                        goalsLiveData.removeObserver(this)
                    }
                }
            }
        })
    }
}
