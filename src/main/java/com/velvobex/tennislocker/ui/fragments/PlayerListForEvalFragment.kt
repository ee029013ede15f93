/*
 * Lists the players of a chosen group with today's daily evaluations, in an alphabetically indexed
 * list. Each row shows an avatar, a name, a doughnut chart of four scores and an average. The
 * applied filter lives in PlayerViewModel.currentApplyFilter. Observing it calls loadPlayerEvals,
 * which switches to a new LiveData source for the current date and copies successful results into
 * dailyEvalsPlayers. The adapter observes that list. The group list always starts with a built-in
 * all-players entry with id 0, and real groups are fetched when only that entry exists. Choosing a
 * filter in PlayerSelectFilterDialogFragment writes it back to the view model, and tapping a row
 * opens giveEvalFragment with that row parcelled.
 */
package com.velvobex.tennislocker.ui.fragments

import android.content.Context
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

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import butterknife.BindView
import butterknife.ButterKnife

import com.velvobex.coachapp.lib.extension.getDefaultCalendar
import com.velvobex.coachapp.lib.extension.formatFloatShort
import com.velvobex.tennislocker.AppliedPlayersFilter
import com.velvobex.tennislocker.Constants
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.RecyclerHeadersDecoration
import com.velvobex.tennislocker.Resource
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.base.BaseListAdapterHeader
import com.velvobex.tennislocker.base.OnScrollHeaderListener
import com.velvobex.tennislocker.di.Injectable
import com.velvobex.tennislocker.di.ViewModelFactory
import com.velvobex.tennislocker.extension.showToast
import com.velvobex.tennislocker.models.DailyEvalsPlayer
import com.velvobex.tennislocker.models.LoggedUser
import com.velvobex.tennislocker.models.PlayerStatus
import com.velvobex.tennislocker.models.PlayersGroup
import com.velvobex.tennislocker.ui.custom.transformations.CircleTransformation
import com.velvobex.tennislocker.ui.dialogs.filters.PlayerSelectFilterDialogFragment
import com.velvobex.tennislocker.ui.viewmodels.PlayerViewModel
import com.squareup.picasso.Picasso
import com.telerik.widget.chart.engine.databinding.FieldNameDataPointBinding
import com.telerik.widget.chart.visualization.common.PresenterCollection
import com.telerik.widget.chart.visualization.pieChart.DoughnutSeries
import com.telerik.widget.chart.visualization.pieChart.RadPieChartView
import com.telerik.widget.chart.visualization.pieChart.SliceStyle

import `in`.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView

import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

/**
 * onViewCreated reads both injected fields, so injection must be complete before the view is
 * created.
 */
class PlayerListForEvalFragment : Fragment(), Injectable, PlayerSelectFilterDialogFragment.OnFilterAppliedListener {

    @BindView(R.id.tv_something_wrong)
    lateinit var tvSomethingWrong: TextView

    @BindView(R.id.progress_bar)
    lateinit var progressBar: ProgressBar

    @BindView(R.id.tv_no_data)
    lateinit var tvNoData: TextView

    //region Fields
    //region Injection
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var loggedUser: LoggedUser

    /**
     * Built once per view in onViewCreated, four styles in red, yellow, blue and green order, and
     * handed to the adapter, which passes them to every row holder.
     */
    lateinit var sliceStyles: List<SliceStyle>
    //endregion Injection

    //region View Model and Adapter
    private lateinit var playerViewModel: PlayerViewModel
    /**
     * Set when the filter menu is tapped before real groups are loaded. onGroupsLoaded uses it to
     * show or hide the progress bar and to report errors, and resets it after opening the dialog.
     */
    var isWaitingForShowFilterDialog = false
    private lateinit var playerSelectionAdapter: PlayerEvalAdapter

    @BindView(R.id.rv_players)
    lateinit var rvPlayers: IndexFastScrollRecyclerView

    /**
     * Built-in group with id 0 that stands for all players. It is always the first entry of
     * playerGroups and the default filter's group.
     */
    lateinit var allPlayersGroup: PlayersGroup

    /**
     * Kept as one instance so every LiveData returned by getGroups feeds the same handler.
     */
    private val groupObserver: Observer<Resource<List<PlayersGroup>>> = Observer { response ->
        onGroupsLoaded(response)
    }

    /**
     * The evaluation LiveData being observed right now. loadPlayerEvals keeps it so the old source
     * can be detached before a new one is attached, which stops an older request from overwriting
     * newer results.
     */
    private var evalsSource: LiveData<*>? = null
    //endregion View Model and Adapter
    //endregion Fields


    override fun onFilterApplied(appliedFilter: AppliedPlayersFilter) {
        // The currentApplyFilter observer in onViewCreated then updates the banner and reloads the
        // evaluations.
        playerViewModel.currentApplyFilter.value = appliedFilter
    }
    /**
     * Each slice has a transparent stroke, so only the fill colours separate the slices.
     */
    private fun provideDailyEvalsStyles(context: Context): List<SliceStyle> {
        val styles = mutableListOf<SliceStyle>()

        var style = SliceStyle()
        style.fillColor = context.resources.getColor(R.color.light_red)
        style.strokeColor = context.resources.getColor(R.color.transparent)
        styles.add(style)

        style = SliceStyle()
        style.fillColor = context.resources.getColor(R.color.light_yellow)
        style.strokeColor = context.resources.getColor(R.color.transparent)
        styles.add(style)

        style = SliceStyle()
        style.fillColor = context.resources.getColor(R.color.light_blue)
        style.strokeColor = context.resources.getColor(R.color.transparent)
        styles.add(style)

        style = SliceStyle()
        style.fillColor = context.resources.getColor(R.color.light_green)
        style.strokeColor = context.resources.getColor(R.color.transparent)
        styles.add(style)

        return styles
    }

    //region Lifecycle
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.evals, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_filter) {
            //check if we have groups
            if ((playerViewModel.playerGroups.value != null) && (playerViewModel.playerGroups.value?.size!! > 1)) {
                showFilterDialog()
            } else {
                isWaitingForShowFilterDialog = true
                getGroups()
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Does nothing while no filter is set. The dialog gets a copy of the current group list as an
     * ArrayList and reports its choice back through onFilterApplied.
     */
    private fun showFilterDialog() {
        playerViewModel.currentApplyFilter.value?.let {
            val dialog = PlayerSelectFilterDialogFragment.newInstance(it, ArrayList(playerViewModel.playerGroups.value!!), false, false, true)
            dialog.onFilterAppliedListener = this
            dialog.show(childFragmentManager, "dialog")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_give_eval_players_list, container, false)

        //binding
        ButterKnife.bind(this, root)

        return root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is not called and the filter action never appears.
        setHasOptionsMenu(true)
    }

    /**
     * The view model has to exist before the adapter's click handler and the observers below use
     * it. The filter observer is registered before the default filter is seeded, so seeding a null
     * filter triggers the first load.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        //state
        playerViewModel = ViewModelProviders.of(this, viewModelFactory)[PlayerViewModel::class.java]

        sliceStyles = provideDailyEvalsStyles(view.context)

        // adapter
        playerSelectionAdapter = PlayerEvalAdapter(view.context, sliceStyles).apply {
            onPlayerClickedListener = object : OnPlayerClickListener {
                override fun onPlayerClicked(dailyEval: DailyEvalsPlayer) {
                    val bundle = Bundle().apply {
                        putParcelable(GiveEvalFragment.EVAL_PLAYER, dailyEval)
                    }
                    navController().navigate(R.id.giveEvalFragment, bundle)
                }
            }
        }
        rvPlayers.adapter = playerSelectionAdapter
        rvPlayers.layoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)

        // Header
        rvPlayers.addItemDecoration(RecyclerHeadersDecoration(playerSelectionAdapter))
        rvPlayers.setOnScrollListener(OnScrollHeaderListener(this, requireView().findViewById<TextView>(R.id.tv_header_top), rvPlayers,
                playerSelectionAdapter))

        //region Indexbar Style
        rvPlayers.setIndexBarColor(Constants.Style.indexbar_color)
        rvPlayers.setPreviewColor(Constants.Style.indexbar_preview_color)
        rvPlayers.setPreviewTextColor(Constants.Style.indexbar_preview_text_color)
        rvPlayers.setIndexBarTextColor(Constants.Style.indexbar_text_color)
        rvPlayers.setIndexbarMargin(30F)
        //endregion Indexbar Style

        requireView().findViewById<TextView>(R.id.tv_filter_banner).text = getString(R.string.eval_tap_filter)
        // Shows a tap-the-filter prompt until real groups are known. The prompt is hidden further
        // down when more than one group is already present.
        tvNoData.visibility = View.VISIBLE
        tvNoData.text = getString(R.string.eval_tap_filter)

        playerViewModel.currentApplyFilter.observe(viewLifecycleOwner, Observer { appliedFilter ->
            appliedFilter?.let {
                // Id 0 is the built-in all-players group, which uses its own banner text.
                if (it.group.groupId == 0L) {
                    requireView().findViewById<TextView>(R.id.tv_filter_banner).text = Html.fromHtml(String.format(getString(R.string.eval_current_filter_1), it.group.groupName))
                } else {
                    requireView().findViewById<TextView>(R.id.tv_filter_banner).text = Html.fromHtml(String.format(getString(R.string.eval_current_filter), it.group.groupName))
                }
                loadPlayerEvals()
            }
        })
        //region Observers
        playerViewModel.dailyEvalsPlayers.observe(viewLifecycleOwner, Observer { dailyEvalsPlayers ->
            playerSelectionAdapter.submitList(dailyEvalsPlayers)
        })
        //endregion Observers
        allPlayersGroup = PlayersGroup(
                groupId = 0,
                groupName = getString(R.string.all_player_all_groups),
                facilityId = loggedUser.facilityId,
                createdDate = getDefaultCalendar())
        // Defaults are seeded only when empty, so the view model's groups and filter survive view
        // recreation instead of being reset.
        if (playerViewModel.playerGroups.value == null)
            playerViewModel.playerGroups.value = mutableListOf<PlayersGroup>().apply { add(allPlayersGroup) }
        if (playerViewModel.currentApplyFilter.value == null)
            playerViewModel.currentApplyFilter.value = AppliedPlayersFilter(allPlayersGroup, PlayerStatus.ALL)

        // On a first visit the list holds only the all-players entry (size 1), so groups are
        // fetched. After a successful fetch, onGroupsLoaded opens the filter dialog even though
        // the flag is not set.
        if ((playerViewModel.playerGroups.value != null) && (playerViewModel.playerGroups.value?.size!! > 1)) {
            tvNoData.visibility = View.GONE
        } else {
            getGroups()
        }

        // Pull to refresh reloads the evaluations with the filter that is currently applied.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener { loadPlayerEvals() }
        requireView().findViewById<TextView>(R.id.tv_to_attendance).setOnClickListener {
            navController().navigate(R.id.takeAttendanceFlow)
        }
    }
    //endregion Lifecycle

    //region UI Utility
    private fun onGroupsLoaded(response: Resource<List<PlayersGroup>>?) {
        // A null response has no status and falls into the else branch.
        when (response?.status) {
            Status.SUCCESS -> {
                // The built-in entry goes first and the loaded groups follow it. For example, two
                // loaded groups give three entries, which passes the size-above-one checks later.
                val groups = mutableListOf<PlayersGroup>().apply {
                    add(allPlayersGroup)
                    addAll(response.data ?: listOf())
                }
                if (groups.isNotEmpty()) {
                    playerViewModel.playerGroups.value = groups
                }
                tvSomethingWrong.visibility = View.GONE

                // Both branches open the dialog. The waiting branch also hides the progress bar
                // and clears the flag.
                if (isWaitingForShowFilterDialog) {
                    progressBar.visibility = View.GONE
                    showFilterDialog()
                    isWaitingForShowFilterDialog = false
                } else {
                    showFilterDialog()
                }
            }
            Status.LOADING -> {
                tvNoData.visibility = View.GONE
                tvSomethingWrong.visibility = View.GONE
                if (isWaitingForShowFilterDialog) progressBar.visibility = View.VISIBLE
            }
            else -> {
                tvNoData.visibility = View.GONE
                // Only report the error when the user is waiting for the filter dialog
                if (isWaitingForShowFilterDialog) {
                    showToast(response?.message)
                    progressBar.visibility = View.GONE
                }
            }
        }
    }

    private fun getGroups() {
        playerViewModel.loadPlayerGroups().observe(this, groupObserver)
    }
    //endregion UI Utility

    //region UI Data
    private fun hideRefreshing() {
        if (requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing)
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing = false
    }

    /**
     * Does nothing while no filter is set. The second argument is 1 when only present players are
     * wanted and 0 otherwise, and the date is the current time.
     */
    private fun loadPlayerEvals() {
        playerViewModel.currentApplyFilter.value?.let { appliedFilter ->
            val source = playerViewModel.loadDailyEvalsPlayer(appliedFilter.group.groupId, if (appliedFilter.showPresentPlayerOnly) 1 else 0, Calendar.getInstance())
            // Detaching the previous source first makes sure only the newest request can update
            // the list.
            evalsSource?.removeObservers(this)
            evalsSource = source
            source.observe(this, Observer {
                        when (it?.status) {
                            Status.SUCCESS -> {
                                hideRefreshing()
                                val dataArray = it.data ?: listOf<DailyEvalsPlayer>()
                                progressBar.visibility = View.GONE
                                // An empty result shows both attendance views, which point the
                                // user to take attendance. A non-empty result hides them.
                                requireView().findViewById<TextView>(R.id.tv_to_attendance).visibility = if (dataArray.isEmpty()) View.VISIBLE else View.GONE
                                requireView().findViewById<TextView>(R.id.tv_attendance).visibility = if (dataArray.isNotEmpty()) View.GONE else View.VISIBLE
                                tvSomethingWrong.visibility = View.GONE
                                // Writing here triggers the dailyEvalsPlayers observer, which
                                // hands the list to the adapter.
                                playerViewModel.dailyEvalsPlayers.value = dataArray.toMutableList()
                            }
                            Status.LOADING -> {
                                progressBar.visibility = View.VISIBLE
                                tvSomethingWrong.visibility = View.GONE
                                requireView().findViewById<TextView>(R.id.tv_to_attendance).visibility = View.GONE
                                requireView().findViewById<TextView>(R.id.tv_attendance).visibility = View.GONE
                            }
                            else -> {
                                hideRefreshing()
                                progressBar.visibility = View.GONE
                                tvSomethingWrong.visibility = View.VISIBLE
                                requireView().findViewById<TextView>(R.id.tv_to_attendance).visibility = View.GONE
                                requireView().findViewById<TextView>(R.id.tv_attendance).visibility = View.GONE
                            }
                        }
                    })
        }
    }
    //endregion UI Data

    interface OnPlayerClickListener {
        fun onPlayerClicked(player: DailyEvalsPlayer)
    }

    //region Adapter
    class PlayerEvalAdapter(private val context: Context, private val sliceStyles: List<SliceStyle>) : BaseListAdapterHeader<DailyEvalsPlayer, PlayerEvalAdapter.ViewHolder>(
            context,
            object : DiffUtil.ItemCallback<DailyEvalsPlayer>() {
                override fun areItemsTheSame(oldItem: DailyEvalsPlayer, newItem: DailyEvalsPlayer): Boolean = oldItem.dailyEvalId == newItem.dailyEvalId

                /**
                 * Compares ids, date and the four scores only. Names, picture and average are not
                 * part of the comparison.
                 */
                override fun areContentsTheSame(oldItem: DailyEvalsPlayer, newItem: DailyEvalsPlayer): Boolean {
                    return (oldItem.dailyEvalId == newItem.dailyEvalId &&
                            oldItem.groupId == newItem.groupId &&
                            oldItem.dailyEvalDate == newItem.dailyEvalDate &&
                            oldItem.facilityId == newItem.facilityId &&
                            oldItem.playerId == newItem.playerId &&
                            oldItem.engagement == newItem.engagement &&
                            oldItem.effort == newItem.effort &&
                            oldItem.competeLevel == newItem.competeLevel &&
                            oldItem.attitude == newItem.attitude)
                }

            }) {
        private val _layoutInflater = LayoutInflater.from(context)
        // Mirrors the last submitted list so getSectionsText can walk every player.
        private val _players = ArrayList<DailyEvalsPlayer>()
        var onPlayerClickedListener: OnPlayerClickListener? = null

        // Each first name must be non-null and non-empty. For example, players Anna, Ben and bob
        // add "A" at 0, "B" at 1 and "B" at 2.
        override fun getSectionsText(): Array<String?> {
            // Index sections are the upper-cased first letters of the players' first names
            for (i in _players.indices) {
                addSectionText(Character.toUpperCase(_players[i].firstName!!.toCharArray()[0]).toString(), i)
            }
            return sections.toTypedArray()
        }

        // The list must not be null. It is copied into _players for the section index, a full
        // refresh is signalled, and then the list is passed to the base adapter.
        override fun submitList(players: List<DailyEvalsPlayer>?) {
            _players.clear()
            _players.addAll(players!!)
            notifyDataSetChanged()
            super.submitList(players)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // Each holder gets the full-name format string and the shared slice styles.
            return ViewHolder(_layoutInflater.inflate(R.layout.item_player_eval, parent, false), context.getString(R.string.format_fullname), sliceStyles)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bindItem(getItem(position))
            holder.itemView.setOnClickListener {
                // Reads the position when the click happens, because the row may have moved since
                // it was bound. NO_POSITION means the row is being removed or changed, so the
                // click is ignored.
                val currentPosition = holder.adapterPosition
                if (currentPosition != RecyclerView.NO_POSITION)
                    onPlayerClickedListener?.onPlayerClicked(getItem(currentPosition))
            }
        }

        // Clears the picture and name of the recycled row. The chart series is replaced on its
        // next bind.
        override fun onViewRecycled(holder: ViewHolder) {
            holder.unbind()
        }

        // Its view fields are filled by the generated binding class when ButterKnife.bind runs in
        // init.
        class ViewHolder(itemView: View, val nameFormat: String, val styles: List<SliceStyle>) : RecyclerView.ViewHolder(itemView) {
            //region Views
            @BindView(R.id.img_profile_picture)
            lateinit var imgProfilePicture: ImageView

            @BindView(R.id.tv_user_name)
            lateinit var tvUserName: TextView

            @BindView(R.id.chart_pie_view)
            lateinit var doughnutChart: RadPieChartView

            @BindView(R.id.tv_avg_score)
            lateinit var tvAverageScore: TextView

            @BindView(R.id.progress_bar)
            lateinit var progressBar: ProgressBar

            /**
             * The series currently attached to this row's chart. It is kept so the next bind can
             * remove it before adding a new one; otherwise series would pile up on reused rows.
             */
            var doughnutSeries: DoughnutSeries? = null
            //endregion Views

            init {
                ButterKnife.bind(this, itemView)
            }

            fun unbind() {
                imgProfilePicture.setImageDrawable(null)
                tvUserName.text = null

            }

            fun bindItem(dailyEval: DailyEvalsPlayer) {
                // The format receives the first name and then the last name, using the default
                // locale.
                tvUserName.text = String.format(Locale.getDefault(), nameFormat, dailyEval.firstName, dailyEval.lastName)

                // The same default avatar is used while loading and on failure, and the loaded
                // picture is cropped to a circle.
                Picasso.get().load(dailyEval.pictureUrl).error(R.drawable.ic_no_avatar)
                        .placeholder(R.drawable.ic_no_avatar)
                        .transform(CircleTransformation())
                        .into(imgProfilePicture)

                doughnutChart.visibility = View.VISIBLE
                // avgString must not be null. The average text is hidden only when avg is exactly
                // 0.0.
                tvAverageScore.text = dailyEval.avgString!!.formatFloatShort()
                if (dailyEval.avg == 0.0) {
                    tvAverageScore.visibility = View.GONE
                } else {
                    tvAverageScore.visibility = View.VISIBLE
                }

                progressBar.visibility = View.GONE
                prepareDoughnutChart(dailyEval)

            }

            private fun prepareDoughnutChart(dailyEval: DailyEvalsPlayer) {
                // Removes the series from the holder's previous bind, if there was one.
                if (doughnutSeries != null) doughnutChart.series.remove(doughnutSeries)

                doughnutSeries = DoughnutSeries().apply {
                    // Each data item must expose "value" and "category" fields. The four score
                    // field names are passed to doughnutChartData in this order.
                    valueBinding = FieldNameDataPointBinding("value")
                    nameBinding = FieldNameDataPointBinding("category")
                    data = dailyEval.doughnutChartData("effort", "engagement", "competeLevel", "attitude")
                    innerRadiusFactor = 0.78F
                    (doughnutChart.series as PresenterCollection).add(this)
                    // Applies the four colours from provideDailyEvalsStyles to this series.
                    setSliceStyles(styles)
                }
                doughnutChart.setChartPadding(0F, 0F, 0F, 0F)
                doughnutChart.invalidate()
            }

        }
    }
    //endregion Adapter

    //region Navigation
    fun navController(): NavController {
        // Used by row clicks and by the attendance link to move between destinations.
        return NavHostFragment.findNavController(this)
    }
    //endregion Navigation
}
