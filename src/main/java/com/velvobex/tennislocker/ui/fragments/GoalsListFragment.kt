/*
 * Shows the goals assigned to one player, filtered by goal state and area of focus, in a card
 * list. When the view is created it first loads the areas of focus; only if that list is non-empty
 * does it set a default area and request the player's goals for the current state. Each goals
 * request attaches its own observer, which switches the progress bar, error text, empty text and
 * filter banner, and detaches itself after a success or error result. The filter menu opens a
 * dialog with the current area and state, and its callback reloads the goals. The add menu opens
 * goal creation for the player, and tapping a card opens that goal's details by id.
 */
package com.velvobex.tennislocker.ui.fragments

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.velvobex.coachapp.lib.extension.dateTimeToString
import com.velvobex.tennislocker.ItemOffsetDecoration
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Resource
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.di.Injectable
import com.velvobex.tennislocker.di.ViewModelFactory
import com.velvobex.tennislocker.extension.setRemainingDays
import com.velvobex.tennislocker.models.AreaOfFocus
import com.velvobex.tennislocker.models.AssignedGoalItem
import com.velvobex.tennislocker.models.GoalState
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.ui.custom.transformations.CircleTransformation
import com.velvobex.tennislocker.ui.dialogs.filters.PlayerGoalsFilterDialogFragment
import com.velvobex.tennislocker.ui.viewmodels.GoalViewModel
import com.squareup.picasso.Picasso
import javax.inject.Inject
import kotlin.math.max
import kotlinx.android.extensions.LayoutContainer

/**
 * The fragment needs the selected-players argument in onCreate. It also needs viewModelFactory
 * injected before onViewCreated, because the view model is built there.
 */
class GoalsListFragment : Fragment(), Injectable {
    @BindView(R.id.rv_goals)
    lateinit var rvGoals: RecyclerView

    @BindView(R.id.tv_something_wrong)
    lateinit var tvSomethingWrong: TextView

    @BindView(R.id.progress)
    lateinit var progress: ProgressBar

    @BindView(R.id.tv_nodata)
    lateinit var tvNoDataToShow: TextView

    @BindView(R.id.tv_filter_banner)
    lateinit var tvFilterBanner: TextView

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Set once in onCreate from the arguments, before any menu or view callback reads it.
     */
    private lateinit var selectedPlayer: Player

    private lateinit var goalViewModel: GoalViewModel

    private lateinit var goalsAdapter: GoalsAdapter

    /**
     * Starts as ACTIVE and is replaced only by the filter dialog's callback.
     */
    private var selectedState: GoalState = GoalState.ACTIVE
    /**
     * Stays null until the areas load with a non-empty list. While it is null, the filter menu
     * does nothing and loadGoals returns early.
     */
    private var selectedArea: AreaOfFocus? = null

    /**
     * Assigned on a successful areas load. The filter menu reads it only once selectedArea is
     * non-null, and selectedArea is set only after areas is assigned, so an unassigned read cannot
     * happen there.
     */
    private lateinit var areas: List<AreaOfFocus>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the first player of the list is used. A missing argument bundle or key leads to the
        // IllegalArgumentException, while an empty list throws from first() before the elvis is
        // reached.
        selectedPlayer = arguments?.getParcelableArrayList<Player>(
            PlayerSelectListFragment.Companion.EXTRA_SELECTED_PLAYERS
        )?.first()
            ?: throw IllegalArgumentException("GoalsListFragment didn't receive players")
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not invoked for
        // this fragment.
        setHasOptionsMenu(true)
    }

    fun navController(): NavController {
        return NavHostFragment.findNavController(this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.goal_list_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_add_goal -> {
                // Passes the player under the key "extra_player" to the create-goal destination.
                navController().navigate(
                    R.id.createGoalFragment,
                    Bundle().apply {
                        putParcelable("extra_player", selectedPlayer)
                    }
                )
            }

            R.id.action_filter -> {
                // Before the areas load, selectedArea is null, so the tap is ignored but still
                // reported as handled by returning true.
                selectedArea?.let {
                    PlayerGoalsFilterDialogFragment
                        .newInstance(
                            ArrayList(areas),
                            it,
                            selectedState)
                        .apply {
                            onFilterAppliedListener = object :
                                PlayerGoalsFilterDialogFragment.OnFilterAppliedListener {
                                override fun onFilterApplied(
                                    appliedFilter: PlayerGoalsFilterDialogFragment.AppliedFilter
                                ) {
                                    // The callback replaces both filter values before reloading,
                                    // so loadGoals reads the new pair together.
                                    selectedArea = appliedFilter.area
                                    selectedState = appliedFilter.state
                                    loadGoals()
                                }
                            }
                        }.also {
                            // Showing through childFragmentManager ties the dialog to this
                            // fragment rather than to the activity.
                            it.show(childFragmentManager, "dialog")
                        }
                }
            }

            else -> {
                // Items this menu does not handle are passed to the default handling, and its
                // result is returned.
                return super.onOptionsItemSelected(item)
            }
        }
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_goals_list, container, false)
        // Binds the @BindView fields to rootView; none of them can be touched before this runs.
        ButterKnife.bind(this, rootView)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model is scoped to this fragment and is created through the injected factory.
        goalViewModel = ViewModelProviders.of(this, viewModelFactory)[GoalViewModel::class.java]
        // The click lambda receives the tapped goal and navigates to its details, passing only the
        // goal id.
        goalsAdapter = GoalsAdapter(view.context, selectedPlayer) {
            navController().navigate(GoalsListFragmentDirections.actionGoalsListFragmentToGoalDetailsFragment(it.id))
        }

        rvGoals.adapter = goalsAdapter
        rvGoals.addItemDecoration(ItemOffsetDecoration(view.context, R.dimen.dp_8))

        // Observing with viewLifecycleOwner stops updates once the view is destroyed. A null
        // resource falls through to the else branch and shows the error text.
        goalViewModel.loadAreaOfFocus().observe(viewLifecycleOwner, {
            when (it?.status) {
                Status.SUCCESS -> {
                    areas = it.data ?: listOf()
                    if (areas.isNotEmpty()) {
                        // This default area lets loadGoals pass its null check. Its id 0 is sent
                        // to loadGoalsByPlayer as the area filter.
                        selectedArea = AreaOfFocus(0, "")
                        loadGoals()
                    }
                    // When goals are requested, the progress bar stays visible here and is hidden by
                    // the goals observer once loadGoals finishes.
                    progress.visibility = if (areas.isNotEmpty()) View.VISIBLE else View.GONE
                    tvSomethingWrong.visibility = View.GONE
                    // With areas loaded, the empty text is hidden here; the goals observer later
                    // decides it again from the goals list.
                    tvNoDataToShow.visibility = if (areas.isNotEmpty()) View.GONE else View.VISIBLE
                }
                // The banner is hidden while loading because it describes a goals result that does
                // not exist yet.
                Status.LOADING -> {
                    tvFilterBanner.visibility = View.GONE
                    progress.visibility = View.VISIBLE
                    tvSomethingWrong.visibility = View.GONE
                    tvNoDataToShow.visibility = View.GONE
                }
                else -> {
                    tvFilterBanner.visibility = View.GONE
                    progress.visibility = View.GONE
                    tvSomethingWrong.visibility = View.VISIBLE
                    tvNoDataToShow.visibility = View.GONE
                }
            }
        })
    }

    /**
     * Each call asks the view model for a new LiveData and attaches a new observer, observed with
     * the fragment itself as lifecycle owner. Both success and error remove the observer, so a
     * finished request stops updating the list.
     */
    private fun loadGoals() {
        val area = this.selectedArea ?: return
        val liveData = goalViewModel.loadGoalsByPlayer(
            selectedPlayer, area.id, selectedState)
        // The banner combines the state's string resource and the area text into one
        // HTML-formatted string. It is set before the result arrives but stays hidden until
        // success or error.
        tvFilterBanner.text = Html.fromHtml(
            getString(
                R.string.filter_banner_goals,
                getString(selectedState.stringValue),
                area.text
            )
        )
        // An anonymous object is used instead of a lambda so that onChanged can pass itself to
        // removeObserver.
        val observer = object : Observer<Resource<List<AssignedGoalItem>>> {
            override fun onChanged(goalsResource: Resource<List<AssignedGoalItem>>?) {
                when (goalsResource?.status) {
                    Status.SUCCESS -> {
                        val goals = goalsResource.data ?: listOf()
                        // Assigning goals replaces the adapter's contents and redraws every row.
                        goalsAdapter.goals = goals
                        tvFilterBanner.visibility = View.VISIBLE
                        // The list is hidden on an empty result so the empty-data text can take
                        // its place.
                        rvGoals.visibility = if (goals.isNotEmpty()) View.VISIBLE else View.GONE
                        progress.visibility = View.GONE
                        tvSomethingWrong.visibility = View.GONE
                        tvNoDataToShow.visibility = if (goals.isNotEmpty()) View.GONE else View.VISIBLE

                        // remove observer
                        liveData.removeObserver(this)
                    }
                    // The observer stays attached during LOADING so that it receives the final
                    // success or error.
                    Status.LOADING -> {
                        tvFilterBanner.visibility = View.GONE
                        progress.visibility = View.VISIBLE
                        tvSomethingWrong.visibility = View.GONE
                        tvNoDataToShow.visibility = View.GONE
                    }
                    else -> {
                        // On error the banner stays visible, so the failed filter can still be
                        // seen.
                        tvFilterBanner.visibility = View.VISIBLE
                        progress.visibility = View.GONE
                        tvSomethingWrong.visibility = View.VISIBLE
                        tvNoDataToShow.visibility = View.GONE

                        // remove observer
                        liveData.removeObserver(this)
                    }
                }
            }
        }
        liveData.observe(this, observer)
    }

    /**
     * The adapter keeps its own copy of the goals and calls onGoalClickListener with the goal
     * bound to a tapped card. The player is stored but not read by the adapter.
     */
    inner class GoalsAdapter(
        val context: Context,
        val player: Player,
        var onGoalClickListener: (goal: AssignedGoalItem) -> Unit
    ) :
        RecyclerView.Adapter<GoalsAdapter.ViewHolder>() {

        private val layoutInflater: LayoutInflater = LayoutInflater.from(context)

        private val _goals = mutableListOf<AssignedGoalItem>()
        /**
         * The getter returns a copy, and the setter copies values into the backing list, so later
         * changes to either list do not reach the other.
         */
        var goals
            get() = _goals.toList()
            set(values) {
                _goals.clear()
                _goals.addAll(values)
                // Every row is redrawn on each assignment, with no diffing.
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = layoutInflater.inflate(R.layout.item_goal, parent, false)
            return ViewHolder(view)
        }

        override fun getItemCount(): Int {
            return _goals.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val goal = _goals[position]
            holder.bindData(goal)
            // The listener is set again on every bind and captures this goal, so a recycled card
            // opens the goal it currently shows.
            holder.containerView.findViewById<CardView>(R.id.layout_root).setOnClickListener {
                onGoalClickListener.invoke(goal)
            }
        }

        /**
         * Rows look up their views through containerView on every bind instead of caching them.
         */
        inner class ViewHolder(override val containerView: View)
            : RecyclerView.ViewHolder(containerView), LayoutContainer {

            fun bindData(goal: AssignedGoalItem) = containerView.run {
                findViewById<AppCompatTextView>(R.id.tv_goal_title).text = goal.title
                findViewById<AppCompatTextView>(R.id.tv_goal_description).text = goal.description
                // progressValue is the share of time remaining, floored at 0. For example, 40
                // percent passed gives 60, and 130 percent passed gives 0.
                val progressValue = max(0, (100 - goal.percentOfTimePassed()))
                findViewById<ProgressBar>(R.id.progress).progress = progressValue
                when {
                    // The thresholds use integer division: 100 * 2 / 3 is 66 and 100 * 1 / 3 is
                    // 33. So 66 and up is green, 33 to 65 is yellow, 1 to 32 is red, and 0 is
                    // grey; 60 lands in yellow.
                    progressValue >= 100 * 2 / 3 -> {
                        findViewById<ProgressBar>(R.id.progress).progressTintList =
                            ColorStateList.valueOf(ContextCompat.getColor(this@GoalsAdapter.context, R.color.light_green))
                        findViewById<ProgressBar>(R.id.progress).secondaryProgressTintList =
                            ColorStateList.valueOf(ContextCompat.getColor(this@GoalsAdapter.context, R.color.light_green_secondary))
                    }
                    progressValue >= 100 * 1 / 3 && progressValue < 100 * 2 / 3 -> {
                        findViewById<ProgressBar>(R.id.progress).progressTintList =
                            ColorStateList.valueOf(ContextCompat.getColor(this@GoalsAdapter.context, R.color.light_yellow_progress))
                        findViewById<ProgressBar>(R.id.progress).secondaryProgressTintList =
                            ColorStateList.valueOf(ContextCompat.getColor(this@GoalsAdapter.context, R.color.light_yellow_progress_secondary))
                    }
                    progressValue >= 1 && progressValue < 100 * 1 / 3 -> {
                        findViewById<ProgressBar>(R.id.progress).progressTintList =
                            ColorStateList.valueOf(ContextCompat.getColor(this@GoalsAdapter.context, R.color.light_red_progress))
                        findViewById<ProgressBar>(R.id.progress).secondaryProgressTintList =
                            ColorStateList.valueOf(ContextCompat.getColor(this@GoalsAdapter.context, R.color.light_red_progress_secondary))
                    }
                    else -> {
                        findViewById<ProgressBar>(R.id.progress).progressTintList =
                            ColorStateList.valueOf(ContextCompat.getColor(this@GoalsAdapter.context, R.color.light_grey))
                        findViewById<ProgressBar>(R.id.progress).secondaryProgressTintList =
                            ColorStateList.valueOf(ContextCompat.getColor(this@GoalsAdapter.context, R.color.light_grey))
                    }
                }
                // INVISIBLE rather than GONE keeps the icon's space, so the row layout does not
                // shift between goals.
                findViewById<ImageView>(R.id.img_has_video).visibility =
                    if (goal.videoLink.isNullOrBlank()) View.INVISIBLE else View.VISIBLE
                // The drawable is cleared for active goals because a recycled view may still hold
                // the checkmark from an inactive goal. The remaining time is dueDate minus the
                // current time in milliseconds.
                if (goal.isActive) {
                    findViewById<TextView>(R.id.tv_goal_time_left).setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        0,
                        0
                    )
                    findViewById<TextView>(R.id.tv_goal_time_left).setRemainingDays(
                        goal.dueDate.timeInMillis - System.currentTimeMillis()
                    )
                } else {
                    findViewById<TextView>(R.id.tv_goal_time_left).setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_green_checkmark_plain,
                        0,
                        0,
                        0
                    )
                    // Inactive goals show dueDate as the completion date, in the same pattern as
                    // the due date below.
                    findViewById<TextView>(R.id.tv_goal_time_left).text = this@GoalsAdapter.context.getString(
                        R.string.format_completed_on,
                        goal.dueDate.dateTimeToString("MMM dd, yyyy")
                    )
                }
                // Here the unqualified context resolves to the row view's context through the run
                // receiver, not to the adapter's context property.
                findViewById<TextView>(R.id.tv_goal_date).text = context.getString(
                    R.string.format_due_date,
                    goal.dueDate.dateTimeToString("MMM dd, yyyy")
                )
                // The type label's text, background and text color all come from the goal's own
                // resource and color values.
                findViewById<TextView>(R.id.tv_goal_type).setText(goal.stringResource)
                findViewById<TextView>(R.id.tv_goal_type).setBackgroundColor(
                    ContextCompat.getColor(
                        this@GoalsAdapter.context,
                        goal.backgroundColorForArea
                    )
                )
                findViewById<TextView>(R.id.tv_goal_type).setTextColor(
                    ContextCompat.getColor(
                        this@GoalsAdapter.context,
                        goal.textColorForArea
                    )
                )
                // A null or blank URL shows the tennis-ball drawable directly. Otherwise Picasso
                // loads the URL with the same drawable as placeholder and error image, and crops
                // the result through CircleTransformation.
                if (goal.pictureUrl.isNullOrBlank()) {
                    findViewById<ImageView>(R.id.img_user_profile).setImageResource(R.drawable.ic_tennis_ball_grey)
                } else {
                    Picasso.get()
                        .load(goal.pictureUrl)
                        .placeholder(R.drawable.ic_tennis_ball_grey)
                        .error(R.drawable.ic_tennis_ball_grey)
                        .transform(CircleTransformation())
                        .into(findViewById<ImageView>(R.id.img_user_profile))
                }
                // Shows the first and last name of the person who assigned the goal, combined by
                // the format_fullname string.
                findViewById<TextView>(R.id.tv_user_name).text = context.getString(
                    R.string.format_fullname,
                    goal.assignedByFirstName,
                    goal.assignedByLastName
                )
            }
        }
    }
}
