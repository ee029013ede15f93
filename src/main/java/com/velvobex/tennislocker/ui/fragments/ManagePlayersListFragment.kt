/*
 * Lists the facility's players for a coach, with search, filter, sort, per-row actions,
 * multi-select bulk actions and a one-time chain of coach marks. The chosen AppliedPlayersFilter
 * lives in PlayerViewModel.currentApplyFilter; each change reaches the adapter's setFilter and
 * calls getPlayers, which reloads from the server by group and status and rewrites the banner.
 * playersObserver stores a successful result in playerViewModel.players, whose observer submits it
 * to PlayerSelectionAdapter; the adapter then sorts it and narrows it by the search words locally.
 * Groups for the filter dialog load separately into playerGroups. Checking a row invalidates the
 * options menu, which onCreateOptionsMenu rebuilds from the adapter's selection.
 */
package com.velvobex.tennislocker.ui.fragments

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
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
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.squareup.picasso.Picasso
import com.velvobex.coachapp.lib.extension.getDefaultCalendar
import com.velvobex.tennislocker.AppliedPlayersFilter
import com.velvobex.tennislocker.AppliedPlayersFilter.PlayerSortBy
import com.velvobex.tennislocker.AppliedPlayersFilter.PlayerSortType
import com.velvobex.tennislocker.Constants
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.RecyclerHeadersDecoration
import com.velvobex.tennislocker.Resource
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.base.BaseFragment
import com.velvobex.tennislocker.base.BaseListAdapterHeader
import com.velvobex.tennislocker.base.OnScrollHeaderListener
import com.velvobex.tennislocker.data.repositories.CoachMarkedScreen
import com.velvobex.tennislocker.di.Injectable
import com.velvobex.tennislocker.extension.showToast
import com.velvobex.tennislocker.models.LoggedUser
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.models.PlayerStatus
import com.velvobex.tennislocker.models.PlayersGroup
import com.velvobex.tennislocker.ui.custom.transformations.CircleTransformation
import com.velvobex.tennislocker.ui.dialogs.PlayerDeactivateDialog
import com.velvobex.tennislocker.ui.dialogs.PlayerQuickActionsDialog
import com.velvobex.tennislocker.ui.dialogs.SendInvitationFragmentDialog
import com.velvobex.tennislocker.ui.dialogs.filters.PlayerSelectFilterDialogFragment
import com.velvobex.tennislocker.ui.viewmodels.CoachMarkViewModel
import com.velvobex.tennislocker.ui.viewmodels.PlayerViewModel
import com.velvobex.tennislocker.util.Util
import `in`.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject

/**
 * The coach's list of the facility's players (reached from the tour). Search and the filter dialog
 * narrow and sort the list in the adapter; the group and status are asked of the server. A row
 * opens the player's locker, its "more" text the quick actions, and its checkbox selects the player
 * for the bulk actions (send invitation, deactivate) the options menu then offers.
 */
class ManagePlayersListFragment : BaseFragment(), Injectable,
    PlayerSelectFilterDialogFragment.OnFilterAppliedListener {

    override val layoutId: Int = R.layout.fragment_manage_players_list

    /**
     * Supplies the facility id of the all-players group.
     */
    @Inject
    lateinit var loggedUser: LoggedUser

    @BindView(R.id.rv_players)
    lateinit var rvPlayers: IndexFastScrollRecyclerView

    @BindView(R.id.tv_filter_banner)
    lateinit var tvFilterBanner: TextView

    @BindView(R.id.tv_something_wrong)
    lateinit var tvSomethingWrong: TextView

    @BindView(R.id.tv_no_data)
    lateinit var tvNoData: TextView

    @BindView(R.id.progress)
    lateinit var progressBar: ProgressBar

    lateinit var playerViewModel: PlayerViewModel
    lateinit var coachMarkViewModel: CoachMarkViewModel
    lateinit var playerSelectionAdapter: PlayerSelectionAdapter
    /**
     * Created in onViewCreated. It heads the groups list, is the default filter's group and is
     * showFilterDialog's fallback list.
     */
    lateinit var allPlayersGroup: PlayersGroup

    /**
     * Set when the filter is tapped before the groups have loaded. groupObserver clears it and
     * then either opens the dialog or shows the error, and it only shows the spinner while this is
     * set.
     */
    private var isWaitingForShowFilterDialog = false
    /**
     * The LiveData of the latest getPlayers call. It is kept so the previous load's observer can
     * be removed before the next one is attached; otherwise an older reply could overwrite a newer
     * list.
     */
    private var playerLiveData: LiveData<Resource<List<Player>>>? = null

    /**
     * Called by the filter dialog. The new value triggers the currentApplyFilter observer, which
     * updates the adapter and reloads.
     */
    override fun onFilterApplied(appliedFilter: AppliedPlayersFilter) {
        playerViewModel.currentApplyFilter.value = appliedFilter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for onCreateOptionsMenu and onOptionsItemSelected to be called for this fragment.
        setHasOptionsMenu(true)
    }

    /**
     * Success and failure both stop the swipe-refresh spinner; LOADING leaves the list as it was.
     */
    private val playersObserver = Observer<Resource<List<Player>>> { resource ->
        when (resource?.status) {
            Status.LOADING -> {
                tvNoData.visibility = View.GONE
                tvSomethingWrong.visibility = View.GONE
                progressBar.visibility = View.VISIBLE
            }
            Status.SUCCESS -> {
                hideRefreshing()
                val data = resource.data ?: emptyList()
                // onDataChange sets these again once the adapter has applied the search. For
                // example, 5 players and a query that matches none end with the empty text
                // showing.
                rvPlayers.visibility = if (data.isNotEmpty()) View.VISIBLE else View.GONE
                tvNoData.visibility = if (data.isEmpty()) View.VISIBLE else View.GONE
                tvSomethingWrong.visibility = View.GONE
                progressBar.visibility = View.GONE
                // The adapter gets the list through playerViewModel.players and its observer.
                playerViewModel.players.value = data
            }
            else -> {
                hideRefreshing()
                rvPlayers.visibility = View.GONE
                tvNoData.visibility = View.GONE
                tvSomethingWrong.visibility = View.VISIBLE
                progressBar.visibility = View.GONE
            }
        }
    }

    /**
     * Every success stores the groups, even when no dialog is waiting. The spinner, dialog and
     * toast only happen while isWaitingForShowFilterDialog is set.
     */
    private val groupObserver = Observer<Resource<List<PlayersGroup>>> { resource ->
        when (resource?.status) {
            Status.SUCCESS -> {
                // The synthetic all-players group always comes first.
                playerViewModel.playerGroups.value =
                    mutableListOf(allPlayersGroup).apply { addAll(resource.data ?: emptyList()) }
                if (isWaitingForShowFilterDialog) {
                    isWaitingForShowFilterDialog = false
                    progressBar.visibility = View.GONE
                    showFilterDialog()
                }
            }
            Status.LOADING -> if (isWaitingForShowFilterDialog) progressBar.visibility = View.VISIBLE
            else -> if (isWaitingForShowFilterDialog) {
                isWaitingForShowFilterDialog = false
                progressBar.visibility = View.GONE
                // The resource's message, which may be null, goes to showToast.
                showToast(resource?.message)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both come from the same factory and are scoped to this fragment. The filter, groups and
        // search held in playerViewModel therefore survive the view being rebuilt.
        playerViewModel = ViewModelProviders.of(this, viewModelFactory).get(PlayerViewModel::class.java)
        coachMarkViewModel = ViewModelProviders.of(this, viewModelFactory).get(CoachMarkViewModel::class.java)

        tvNoData.text = getString(R.string.no_players)

        // Row tap opens the player's locker with the player in the bundle. "More" opens the quick
        // actions, whose callback reloads the list. A selection change rebuilds the menu, and a
        // data change updates the empty state after local filtering.
        playerSelectionAdapter = PlayerSelectionAdapter(
            view.context,
            onPlayerClicked = { player ->
                navController().navigate(
                    R.id.action_managePlayersListFragment_to_playerWorldFragment,
                    bundleOf(EXTRA_PLAYER to player)
                )
            },
            onMoreClicked = { player ->
                val dialog = PlayerQuickActionsDialog.newInstance(player) { getPlayers() }
                dialog.show(childFragmentManager, PlayerQuickActionsDialog::class.java.name)
            },
            onSelectionChanged = { activity?.invalidateOptionsMenu() },
            onDataChange = {
                tvNoData.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
                rvPlayers.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
            }
        )

        rvPlayers.adapter = playerSelectionAdapter
        rvPlayers.layoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)
        rvPlayers.addItemDecoration(RecyclerHeadersDecoration(playerSelectionAdapter))
        rvPlayers.setOnScrollListener(
            OnScrollHeaderListener(this, view.findViewById(R.id.tv_header_top), rvPlayers, playerSelectionAdapter)
        )
        rvPlayers.setIndexBarColor(Constants.Style.indexbar_color)
        rvPlayers.setPreviewColor(Constants.Style.indexbar_preview_color)
        rvPlayers.setPreviewTextColor(Constants.Style.indexbar_preview_text_color)
        rvPlayers.setIndexBarTextColor(Constants.Style.indexbar_text_color)
        rvPlayers.setIndexbarMargin(30f)

        view.findViewById<FloatingActionButton>(R.id.bt_add).setOnClickListener {
            navController().navigate(ManagePlayersListFragmentDirections.actionManagePlayersListFragmentToAddPlayerFragment())
        }

        // Built here because its name is a string resource and its facility comes from loggedUser.
        allPlayersGroup = PlayersGroup(0L, getString(R.string.all_player_all_groups), loggedUser.facilityId, getDefaultCalendar())
        // Defaults are set only when the view model has none, so a filter or group list chosen
        // before the view was rebuilt is kept.
        if (playerViewModel.playerGroups.value == null)
            playerViewModel.playerGroups.value = mutableListOf(allPlayersGroup)
        if (playerViewModel.currentApplyFilter.value == null)
            playerViewModel.currentApplyFilter.value = AppliedPlayersFilter(allPlayersGroup, PlayerStatus.ACTIVE)
        // A quiet load with no dialog waiting, so the groups are usually ready when the filter is
        // tapped.
        getGroups()

        playerViewModel.players.observe(viewLifecycleOwner, Observer { playerSelectionAdapter.submitList(it) })
        // Fires at once with the current filter, which makes the first load.
        playerViewModel.currentApplyFilter.observe(viewLifecycleOwner, Observer {
            playerSelectionAdapter.setFilter(it)
            getPlayers()
        })
        // Each non-null word list replaces the adapter's query, which refilters at once.
        playerViewModel.searchText.observe(viewLifecycleOwner, Observer {
            if (it != null) playerSelectionAdapter.filterQuery = it
        })

        // Pull to refresh reloads with the current filter; playersObserver stops the spinner.
        view.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener { getPlayers() }
    }

    override fun onResume() {
        super.onResume()
        activity?.title = getString(R.string.players)
        // Runs on each resume until the chain saves the MANAGE_PLAYERS state.
        if (!coachMarkViewModel.shouldShowCoachMark(CoachMarkedScreen.MANAGE_PLAYERS)) return
        val fragmentActivity = activity ?: return
        val tooltipArray = resources.getStringArray(R.array.coach_mark_manage_players)
        // Waits for the toolbar's menu items to be laid out: search, filter, then the nested chain
        // of marks below (banner, add button, first row).
        Handler(Looper.getMainLooper()).post {
            // The post runs later, so the fragment may have been left or lost its view by then.
            if (isBackPressed || view == null) return@post
            // If the search item has no view yet, nothing is shown and nothing is saved, so the
            // chain is tried again on a later resume.
            val searchView = fragmentActivity.findViewById<View>(R.id.action_search_player) ?: return@post
            guideView = Util.Misc.showCoachMarkOnView(fragmentActivity, searchView, tooltipArray[0]) {
                if (isBackPressed) return@showCoachMarkOnView
                val filterView = fragmentActivity.findViewById<View>(R.id.action_filter)
                // With no filter item the chain ends here but still counts as shown.
                if (filterView == null) {
                    saveStateCoachMark()
                    return@showCoachMarkOnView
                }
                guideView = Util.Misc.showCoachMarkOnView(fragmentActivity, filterView, tooltipArray[1]) {
                    if (isBackPressed) return@showCoachMarkOnView
                    guideView = Util.Misc.showCoachMarkOnView(fragmentActivity, tvFilterBanner, tooltipArray[2]) {
                        if (isBackPressed) return@showCoachMarkOnView
                        guideView = Util.Misc.showCoachMarkOnView(fragmentActivity, requireView().findViewById<FloatingActionButton>(R.id.bt_add), tooltipArray[3]) {
                            if (isBackPressed) return@showCoachMarkOnView
                            // With no row laid out at position 0, the state is still saved but
                            // the bulk-action mark is skipped.
                            val viewHolder = rvPlayers.findViewHolderForAdapterPosition(0) ?: run {
                                saveStateCoachMark()
                                return@showCoachMarkOnView
                            }
                            // Only dismissing this fifth mark both saves the state and moves on to
                            // the bulk-action mark.
                            Util.Misc.showCoachMarkOnView(fragmentActivity, viewHolder.itemView, tooltipArray[4]) {
                                saveStateCoachMark()
                                showBulkActionCoachMark()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Marks MANAGE_PLAYERS as shown, which makes onResume skip the chain from then on.
     */
    override fun saveStateCoachMark() {
        coachMarkViewModel.setShowedCoachMark(CoachMarkedScreen.MANAGE_PLAYERS)
    }

    /** Points at the first row's checkbox, which selects players for the bulk actions. */
    fun showBulkActionCoachMark() {
        // Has its own flag, separate from MANAGE_PLAYERS, and it is set only when this mark is
        // dismissed.
        if (isBackPressed || !coachMarkViewModel.shouldShowCoachMark(CoachMarkedScreen.MANAGE_PLAYERS_BULK_ACTION)) return
        val fragmentActivity = activity ?: return
        // Skipped without setting the flag when row 0 isn't laid out or has no checkbox.
        val viewHolder = rvPlayers.findViewHolderForAdapterPosition(0) as? PlayerSelectionAdapter.ViewHolder ?: return
        val checkbox = viewHolder.checkbox ?: return
        guideView = Util.Misc.showCoachMarkOnView(fragmentActivity, checkbox, getString(R.string.coach_mark_manage_players_bulk_action)) {
            coachMarkViewModel.setShowedCoachMark(CoachMarkedScreen.MANAGE_PLAYERS_BULK_ACTION)
        }
    }

    /**
     * Runs again on each invalidateOptionsMenu, so the menu always reflects the current selection.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.player_list, menu)
        // If the adapter hasn't been created yet, the selection counts as empty.
        val selected = if (::playerSelectionAdapter.isInitialized) playerSelectionAdapter.selectedPlayers else arrayListOf()
        if (selected.isNotEmpty()) {
            // Bulk actions are offered only while players are checked.
            menu.add(Menu.NONE, R.id.action_bulk_send_invitation, Menu.NONE, R.string.send_invitation)
            menu.add(Menu.NONE, R.id.action_bulk_deactivate, Menu.NONE, R.string.deactivate)
        }

        val item = menu.findItem(R.id.action_search_player)
        val searchView = item.actionView as SearchView
        // A stored search is restored by expanding the item and putting the words back with single
        // spaces, e.g. ["ann", "lee"] becomes "ann lee"; false keeps it from being submitted
        // again.
        playerViewModel.searchText.value?.let {
            item.expandActionView()
            searchView.setQuery(it.joinToString(" "), false)
        }
        searchView.setIconifiedByDefault(true)
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                Util.Misc.hideSoftKeyboard(view)
                query ?: return false
                // For example "  ann  lee " trims to "ann  lee", splits into ["ann", "", "lee"]
                // and drops the empty entry, giving ["ann", "lee"].
                playerViewModel.searchText.value = query.trim().split(" ").filter { it.isNotEmpty() }
                return true
            }

            // Typing alone filters nothing; only a submit changes the search.
            override fun onQueryTextChange(newText: String?): Boolean = true
        })
        item.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem): Boolean = true

            // The searchText observer ignores null, so the adapter's query is cleared here
            // directly.
            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                playerSelectionAdapter.filterQuery = listOf()
                playerViewModel.searchText.value = null
                activity?.invalidateOptionsMenu()
                return true
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        // A list with more than one entry means real groups came after the all-players group;
        // otherwise they are loaded first.
        R.id.action_filter -> {
            val groups = playerViewModel.playerGroups.value
            if (groups != null && groups.size > 1) {
                showFilterDialog()
            } else {
                // groupObserver opens the dialog once the groups arrive.
                isWaitingForShowFilterDialog = true
                getGroups()
            }
            true
        }
        R.id.action_bulk_send_invitation -> {
            // The dialog gets a copy of the checked players; its callback runs onBulkActionDone.
            SendInvitationFragmentDialog.newInstance(playerSelectionAdapter.selectedPlayers) { onBulkActionDone() }
                .show(childFragmentManager, SendInvitationFragmentDialog::class.java.name)
            true
        }
        R.id.action_bulk_deactivate -> {
            PlayerDeactivateDialog.newInstance(playerSelectionAdapter.selectedPlayers) { onBulkActionDone() }
                .show(childFragmentManager, PlayerDeactivateDialog::class.java.name)
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Clears the checks, rebuilds the menu so the bulk items go away, and reloads the list from
     * the server.
     */
    private fun onBulkActionDone() {
        playerSelectionAdapter.clearSelection()
        activity?.invalidateOptionsMenu()
        getPlayers()
    }

    private fun showFilterDialog() {
        // Without a current filter there is nothing to edit, so no dialog opens.
        val currentFilter = playerViewModel.currentApplyFilter.value ?: return
        PlayerSelectFilterDialogFragment.newInstance(
            currentFilter,
            ArrayList(playerViewModel.playerGroups.value ?: listOf(allPlayersGroup)),
            showStatusPlayer = true,
            showSort = true
        ).apply {
            // Makes this fragment receive onFilterApplied.
            onFilterAppliedListener = this@ManagePlayersListFragment
        }.show(childFragmentManager, PlayerSelectFilterDialogFragment::class.java.name)
    }

    private fun getGroups() {
        // Each call observes a fresh LiveData with groupObserver.
        playerViewModel.loadPlayerGroups().observe(this, groupObserver)
    }

    /** Reloads the players of the current filter's group and status, and writes its banner. */
    fun getPlayers() {
        val filter = playerViewModel.currentApplyFilter.value ?: return
        tvFilterBanner.visibility = View.VISIBLE
        // The status and group name always appear; any sort other than ALPHA also names the sort.
        // The string resources are read as HTML.
        tvFilterBanner.text = if (filter.sortBy != PlayerSortBy.ALPHA)
            Html.fromHtml(getString(R.string.filter_banner_player_list_sort, getString(filter.status.text), filter.group.groupName, getString(filter.sortBy.text)))
        else
            Html.fromHtml(getString(R.string.filter_banner_player_list, getString(filter.status.text), filter.group.groupName))

        playerLiveData?.removeObserver(playersObserver)
        // The server gets only the group id and status; sort and search are applied later in the
        // adapter.
        playerLiveData = playerViewModel.loadPlayers(filter.group.groupId, filter.status).also {
            it.observe(this, playersObserver)
        }
    }

    private fun hideRefreshing() {
        // The view may already be gone when a late result arrives; the spinner is only turned off
        // if it is running.
        view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)?.run {
            if (isRefreshing) isRefreshing = false
        }
    }

    fun navController(): NavController = NavHostFragment.findNavController(this)

    /**
     * Holds the full list, the shown list, the search words and the selection. filterPlayers
     * rebuilds the shown list whenever the list, the filter or the query changes, and passes it to
     * the base adapter.
     */
    class PlayerSelectionAdapter(
        private val context: Context,
        val onPlayerClicked: (Player) -> Unit,
        val onMoreClicked: (Player) -> Unit,
        val onSelectionChanged: (List<Player>) -> Unit,
        val onDataChange: (List<Player>) -> Unit
    ) : BaseListAdapterHeader<Player, PlayerSelectionAdapter.ViewHolder>(
        context,
        object : DiffUtil.ItemCallback<Player>() {
            override fun areItemsTheSame(oldItem: Player, newItem: Player) = oldItem.playerId == newItem.playerId
            // Only id and names count as contents, so other changes, such as a new picture, aren't
            // seen by the diff; filterPlayers redraws all rows anyway.
            override fun areContentsTheSame(oldItem: Player, newItem: Player) =
                oldItem.playerId == newItem.playerId &&
                    oldItem.firstName == newItem.firstName &&
                    oldItem.lastName == newItem.lastName
        }
    ) {
        private var _applyFilter: AppliedPlayersFilter? = null
        private val _layoutInflater = LayoutInflater.from(context)
        private val _players = mutableListOf<Player>()
        private val _filteredPlayers = mutableListOf<Player>()
        private val _filterQuery = mutableListOf<String>()
        // A linked set keeps the order players were checked in and can't hold duplicates;
        // membership relies on Player equality.
        private val _selectedPlayers = linkedSetOf<Player>()

        /** The players shown, after the filter's order and the search query. */
        val filteredPlayers: List<Player> get() = _filteredPlayers.toList()

        /** A copy, so callers can't change the selection. */
        val selectedPlayers: ArrayList<Player> get() = ArrayList(_selectedPlayers)

        var filterQuery: List<String>
            get() = _filterQuery.toList()
            set(value) {
                _filterQuery.clear()
                _filterQuery.addAll(value)
                filterPlayers()
            }

        override fun getSectionsText(): Array<String> {
            // Index letters only make sense for the alphabetical order.
            if (_applyFilter != null && _applyFilter!!.sortBy != PlayerSortBy.ALPHA) return arrayOf()
            // For example "Ann", "bob" and "" at rows 0 to 2 add "A", "B" and "#".
            for (i in 0 until _filteredPlayers.size) {
                val firstName = _filteredPlayers[i].firstName
                addSectionText(if (firstName.isEmpty()) "#" else firstName[0].uppercaseChar().toString(), i)
            }
            return sections.toTypedArray()
        }

        fun setFilter(appliedFilter: AppliedPlayersFilter) {
            _applyFilter = appliedFilter
            filterPlayers()
        }

        fun clearSelection() {
            // The redraw unchecks every checkbox on screen.
            _selectedPlayers.clear()
            notifyDataSetChanged()
        }

        override fun submitList(list: List<Player>?) {
            _players.clear()
            _players.addAll(list ?: emptyList())
            // A player no longer listed can't stay selected.
            _selectedPlayers.retainAll(_players)
            filterPlayers()
        }

        private fun filterPlayers() {
            _filteredPlayers.clear()
            // Sorting a copy keeps _players in the order the server sent.
            val data = _players.toMutableList()

            // Name order first; the ranking sorts are stable, so equal rankings stay in name order.
            _applyFilter?.let { filter ->
                if (filter.sortType == PlayerSortType.ASC) {
                    // ASC puts "Ann Lee" before "Bob Roe"; DESC reverses that.
                    if (data.size > 1) data.sortBy { it.fullName() }
                } else {
                    if (data.size > 1) data.sortByDescending { it.fullName() }
                }
                when (filter.sortBy) {
                    PlayerSortBy.SECTIONAL -> if (data.size > 1) {
                        // For example, rankings 12 and 3 give 3 then 12 in ASC, and 12 then 3 in
                        // DESC.
                        if (filter.sortType == PlayerSortType.ASC) data.sortBy { it.ustaSectionalRanking }
                        else data.sortByDescending { it.ustaSectionalRanking }
                    }
                    PlayerSortBy.NATIONAL -> if (data.size > 1) {
                        if (filter.sortType == PlayerSortType.ASC) data.sortBy { it.nationalRanking }
                        else data.sortByDescending { it.nationalRanking }
                    }
                    PlayerSortBy.UTR -> if (data.size > 1) {
                        if (filter.sortType == PlayerSortType.ASC) data.sortBy { it.utrRating }
                        else data.sortByDescending { it.utrRating }
                    }
                    else -> {
                    }
                }
            }

            // A player is kept if any word appears in the first or last name, ignoring case:
            // ["an", "zz"] keeps "Ann Lee" and "Dan Roe".
            if (_filterQuery.isEmpty()) {
                _filteredPlayers.addAll(data)
            } else {
                _filteredPlayers.addAll(data.filter { player ->
                    _filterQuery.any { player.firstName.contains(it, true) || player.lastName.contains(it, true) }
                })
            }

            // The base list gets the shown rows. The full redraw happens at once, because
            // getItemCount reads _filteredPlayers.
            super.submitList(_filteredPlayers)
            notifyDataSetChanged()
            // Called after every refilter, including search-only changes, so the fragment's empty
            // state follows what is shown.
            onDataChange(_filteredPlayers)
        }

        override fun getItemCount(): Int = _filteredPlayers.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = _layoutInflater.inflate(R.layout.item_manage_player, parent, false)
            // The name format is read once per holder and used on every bind.
            return ViewHolder(view, context.getString(R.string.format_fullname))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val player = _filteredPlayers[position]
            // The check state comes from _selectedPlayers, not from the recycled view.
            holder.bindItem(player, _selectedPlayers.contains(player))
            holder.layoutRoot!!.setOnClickListener { onPlayerClicked(player) }
            holder.tvMore!!.setOnClickListener { onMoreClicked(player) }
            // Attached after bindItem, which clears the old listener first; a recycled checkbox
            // then updates only the player it now shows.
            holder.checkbox!!.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) _selectedPlayers.add(player) else _selectedPlayers.remove(player)
                onSelectionChanged(selectedPlayers)
            }
        }

        // Detaches the checkbox listener and blanks the picture and name before the holder is
        // reused.
        override fun onViewRecycled(holder: ViewHolder) {
            holder.unbind()
        }

        // Bound by ManagePlayersListFragment$PlayerSelectionAdapter$ViewHolder_ViewBinding.
        class ViewHolder(itemView: View, private val nameFormat: String) : RecyclerView.ViewHolder(itemView) {
            var imgProfilePicture: ImageView? = null
            var tvUserName: TextView? = null
            var layoutRoot: View? = null
            var tvMore: TextView? = null
            var checkbox: CheckBox? = null

            init {
                butterknife.ButterKnife.bind(this, itemView)
            }

            fun unbind() {
                checkbox?.setOnCheckedChangeListener(null)
                imgProfilePicture?.setImageDrawable(null)
                tvUserName?.text = null
            }

            fun bindItem(player: Player, isChecked: Boolean) {
                // The listener is detached first, so restoring the state is no user selection.
                checkbox!!.setOnCheckedChangeListener(null)
                checkbox!!.isChecked = isChecked
                // The format receives the first name, then the last name.
                tvUserName!!.text = String.format(Locale.getDefault(), nameFormat, player.firstName, player.lastName)
                // A null or blank URL shows the no-avatar image; a failed load shows the same
                // image.
                if (player.pictureUrl.isNullOrBlank()) {
                    imgProfilePicture!!.setImageResource(R.drawable.ic_no_avatar)
                } else {
                    Picasso.get().load(player.pictureUrl)
                        .error(R.drawable.ic_no_avatar)
                        .placeholder(R.drawable.ic_no_avatar)
                        .transform(CircleTransformation())
                        .into(imgProfilePicture!!)
                }
            }
        }
    }

    companion object {
        /** The key PlayerWorldFragment and the quick actions pass the player under. */
        const val EXTRA_PLAYER = "extra-player"
    }
}
