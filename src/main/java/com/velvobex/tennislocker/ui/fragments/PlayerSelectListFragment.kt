/*
 * Shows a searchable, sortable list of players and lets the user pick one or several, then
 * navigates to a destination id taken from the arguments, passing the chosen players and a
 * forwarded bundle. onCreate reads the arguments. onViewCreated builds the adapter, gives the view
 * model an all-groups entry and a default active-status filter, and observes the players, the
 * filter and the search text. Each filter change reloads players through getPlayers, whose
 * one-shot observer copies a successful result into the view model, and the adapter then sorts,
 * searches and shows it. Loading the groups feeds the filter dialog, which may wait for them to
 * arrive.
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
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.SearchView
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
import com.velvobex.tennislocker.AppliedPlayersFilter
import com.velvobex.tennislocker.AppliedPlayersFilter.PlayerSortBy
import com.velvobex.tennislocker.AppliedPlayersFilter.PlayerSortType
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
import com.velvobex.tennislocker.models.LoggedUser
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.models.PlayerStatus
import com.velvobex.tennislocker.models.PlayersGroup
import com.velvobex.tennislocker.ui.activities.MainActivity
import com.velvobex.tennislocker.ui.custom.transformations.CircleTransformation
import com.velvobex.tennislocker.ui.dialogs.filters.PlayerSelectFilterDialogFragment
import com.velvobex.tennislocker.ui.viewmodels.PlayerViewModel
import com.velvobex.tennislocker.util.Util
import com.squareup.picasso.Picasso

import `in`.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView

import java.util.Locale

import javax.inject.Inject

class PlayerSelectListFragment : Fragment(), Injectable, PlayerSelectFilterDialogFragment.OnFilterAppliedListener {

    /**
     * The fragment reads its input under these keys. EXTRA_SELECTED_PLAYERS and
     * EXTRA_FORWARDED_ARGS are also written under the same keys into the bundle sent to the
     * destination.
     */
    companion object {
        @JvmStatic
        val EXTRA_DESTINATION = "extra-destination"

        @JvmStatic
        val EXTRA_ALLOW_MULTIPLE_SELECTION = "extra-allow-multiple"

        @JvmStatic
        val EXTRA_SELECTED_PLAYERS = "extra-selected-players"

        @JvmStatic
        val EXTRA_FORWARDED_ARGS = "extra-forwarded-args"
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var loggedUser: LoggedUser

    @BindView(R.id.progressBar)
    lateinit var progressBar: ProgressBar

    @BindView(R.id.tvNoData)
    lateinit var tvNoData: TextView

    @BindView(R.id.rv_players)
    lateinit var rvPlayers: IndexFastScrollRecyclerView

    @BindView(R.id.tvSomethingWrong)
    lateinit var tvSomethingWrong: TextView

    @BindView(R.id.tvFilterBanner)
    lateinit var tvFilterBanner: TextView

    @BindView(R.id.btFinishSelection)
    lateinit var btFinishSelection: Button

    private var appliedFilter: AppliedPlayersFilter? = null

    /**
     * A group with id 0, built in onViewCreated. It always goes first in the stored groups list
     * and is the default filter group, so it must exist before getGroups or the group observer
     * runs.
     */
    lateinit var allPlayersGroup: PlayersGroup

    private var allowedMultipleSelection: Boolean = false

    private var destination: Int = 0

    /**
     * Set when the filter menu is tapped before the groups have loaded. The group observer opens
     * the dialog on a successful load and clears the flag only after doing so.
     */
    var isWaitingForShowFilterDialog = false

    private var argsToForward: Bundle? = null

    private lateinit var playerLiveData: LiveData<Resource<List<Player>>>

    private lateinit var playerViewModel: PlayerViewModel

    /**
     * This same set object becomes the adapter's selection set, so checkbox toggles change it in
     * place.
     */
    private lateinit var preSelectedPlayers: MutableSet<Player>

    /**
     * Set when a filter is applied. The adapter's second data observer consumes it on the next
     * full change and scrolls to the first row.
     */
    private var _needScrollToTop = false

    /**
     * Handles one load started by getPlayers. After success or failure it removes itself, so each
     * load updates the screen at most once.
     */
    private val playersObserver = object : Observer<Resource<List<Player>>> {

        override fun onChanged(resource: Resource<List<Player>>?) {

            // A null resource has a null status and falls to the error branch.
            when (resource?.status) {

                Status.LOADING -> {

                    btFinishSelection.visibility = View.GONE
                    tvNoData.visibility = View.GONE
                    tvSomethingWrong.visibility = View.GONE
                    progressBar.visibility = View.VISIBLE
                }
                Status.SUCCESS -> {

                    hideRefreshing()

                    // Null data counts as empty, so the no-data text shows instead of the list.
                    val data = resource.data ?: emptyList()

                    rvPlayers.visibility = if (data.isNotEmpty()) View.VISIBLE else View.GONE

                    // The finish button is shown only in multi-select mode; in single-select mode
                    // it stays hidden from onViewCreated.
                    if (allowedMultipleSelection)
                        btFinishSelection.visibility = if (data.isNotEmpty()) View.VISIBLE else View.GONE

                    tvNoData.visibility = if (data.isEmpty()) View.VISIBLE else View.GONE
                    tvSomethingWrong.visibility = View.GONE
                    progressBar.visibility = View.GONE

                    // The result goes to the view model, not to the adapter directly. The players
                    // observer then submits it, and the adapter applies the current sort and
                    // search again.
                    playerViewModel.players.value =
                        data.toMutableList()

                    playerLiveData.removeObserver(this)
                }
                else -> {

                    hideRefreshing()

                    btFinishSelection.visibility = View.GONE
                    tvNoData.visibility = View.GONE
                    tvSomethingWrong.visibility = View.VISIBLE
                    progressBar.visibility = View.GONE

                    playerLiveData.removeObserver(this)
                }
            }
        }
    }

    private lateinit var playerSelectionAdapter: PlayerSelectionAdapter

    /**
     * Setting the filter makes the filter observer re-sort and reload the players. The flag makes
     * the adapter's next full change scroll the list back to the top.
     */
    override fun onFilterApplied(appliedFilter: AppliedPlayersFilter) {

        playerViewModel.currentApplyFilter.value = appliedFilter
        _needScrollToTop = true
    }

    private val groupObserver =
        Observer<Resource<List<PlayersGroup>>> {

            when (it?.status) {
                Status.SUCCESS -> {

                    // allPlayersGroup is put first, so the dialog's group list offers the
                    // all-groups choice ahead of the loaded groups.
                    val groups = mutableListOf<PlayersGroup>().apply {

                        add(allPlayersGroup)
                        addAll(it.data.orEmpty())
                    }

                    if (groups.isNotEmpty()) playerViewModel.playerGroups.value = groups
                    tvSomethingWrong.visibility = View.GONE

                    if (isWaitingForShowFilterDialog) {

                        progressBar.visibility = View.GONE

                        // With no filter stored, the dialog opens on a filter for allPlayersGroup.
                        val currentFilter =
                            playerViewModel.currentApplyFilter.value ?: AppliedPlayersFilter(allPlayersGroup)

                        // A null groups list becomes an empty one. Otherwise the groups are copied
                        // into a new ArrayList for the dialog.
                        val list =
                            if (playerViewModel.playerGroups.value == null) ArrayList()
                            else
                                ArrayList(playerViewModel.playerGroups.value!!)

                        val dialog = PlayerSelectFilterDialogFragment.newInstance(currentFilter, list, true, true)
                        dialog.onFilterAppliedListener = this@PlayerSelectListFragment
                        dialog.show(childFragmentManager, "dialog")

                        isWaitingForShowFilterDialog = false
                    }
                }
                Status.LOADING -> {
                    tvNoData.visibility = View.GONE
                    tvSomethingWrong.visibility = View.GONE

                    if (isWaitingForShowFilterDialog) {
                        progressBar.visibility = View.VISIBLE
                    }
                }
                else -> {
                    tvNoData.visibility = View.GONE

                    if (isWaitingForShowFilterDialog) {
                        // Shows the error message, or an empty string if there is none. The
                        // waiting flag stays set, so a later successful group load still opens the
                        // dialog.
                        showToast(it.message ?: "")
                        progressBar.visibility = View.GONE
                    }
                }
            }
        }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return when (item.itemId) {
            R.id.action_filter -> {

                // Only allPlayersGroup is ever stored alone, so a size of 0 or 1 means no real
                // groups are loaded yet. In that case the groups are reloaded and the dialog is
                // left to groupObserver; after a load that returned no groups, every tap reloads
                // again. Otherwise the dialog opens at once, and nothing opens if no filter is
                // set.
                if (playerViewModel.playerGroups.value == null
                    || playerViewModel.playerGroups.value!!.size <= 1
                ) {
                    isWaitingForShowFilterDialog = true
                    getGroups()
                } else {
                    playerViewModel.currentApplyFilter.value?.let {

                        val fragment = PlayerSelectFilterDialogFragment.newInstance(
                            it, ArrayList(playerViewModel.playerGroups.value!!), true, true
                        )
                        fragment.onFilterAppliedListener = this@PlayerSelectListFragment
                        fragment.show(childFragmentManager, "dialog")
                    }
                }

                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Arguments are required, because the destination and the selection mode come only from
        // them.
        if (arguments == null)
            throw IllegalArgumentException("PlayerSelectListFragment was not provided with arguments")

        // Reads the named key first and falls back to the value under "isMultipleSelection", which
        // is false when absent.
        allowedMultipleSelection = requireArguments().getBoolean(EXTRA_ALLOW_MULTIPLE_SELECTION, requireArguments().getBoolean("isMultipleSelection"))
        preSelectedPlayers = mutableSetOf<Player>().apply {
            // A missing list gives an empty set; duplicate players collapse into one entry.
            requireArguments().getParcelableArrayList<Player>(EXTRA_SELECTED_PLAYERS)?.forEach {
                this.add(it)
            }
        }
        // Same fallback as above: the named key, then "destination", then 0.
        destination = requireArguments().getInt(EXTRA_DESTINATION, requireArguments().getInt("destination"))
        argsToForward = requireArguments().getBundle(EXTRA_FORWARDED_ARGS)

        setHasOptionsMenu(true)
    }

    override fun onResume() {
        super.onResume()

        // The title is set only in single-select mode, and only when the host is MainActivity.
        if (!allowedMultipleSelection) {
            (context as? MainActivity)?.let {

                it.setTitle(getString(R.string.select_player))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.fragment_selection_player_list, container, false).also { ButterKnife.bind(this, it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        btFinishSelection.setOnClickListener {

            // getSelectedPlayers returns a copy, so later toggles don't change the list that was
            // sent.
            moveToDestination(playerSelectionAdapter.getSelectedPlayers())
        }

        btFinishSelection.visibility = if (allowedMultipleSelection) View.VISIBLE else View.GONE

        // The adapter is built before the view model observers are added, because those observers
        // call into it.
        playerSelectionAdapter =
            PlayerSelectionAdapter(
                view.context, allowedMultipleSelection, preSelectedPlayers,
                { moveToDestination(arrayListOf(it)) },
                {
                    // Runs after every filter pass. For example, a search that matches nobody
                    // hides the list and shows the no-data text.
                    if (it.isEmpty()) {
                        tvNoData.visibility = View.VISIBLE
                        rvPlayers.visibility = View.GONE
                    } else {
                        tvNoData.visibility = View.GONE
                        rvPlayers.visibility = View.VISIBLE
                    }
                }
            )
        // The finish button is enabled only while at least one player is selected. A checkbox
        // toggle calls notifyItemChanged, which arrives here as onItemRangeChanged; a re-filter
        // arrives as onChanged.
        playerSelectionAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                btFinishSelection.isEnabled = playerSelectionAdapter.getSelectedPlayers().isNotEmpty()
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                btFinishSelection.isEnabled = playerSelectionAdapter.getSelectedPlayers().isNotEmpty()

            }
        })

        playerSelectionAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()

                if (_needScrollToTop) {
                    rvPlayers.scrollToPosition(0)
                    _needScrollToTop = false
                }
            }
        })

        rvPlayers.apply {

            this.adapter = playerSelectionAdapter
            layoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)

            addItemDecoration(
                RecyclerHeadersDecoration(
                    playerSelectionAdapter
                )
            )


            setOnScrollListener(
                OnScrollHeaderListener(
                    this@PlayerSelectListFragment,
                    requireView().findViewById(R.id.tv_header_top),
                    this,
                    playerSelectionAdapter
                )
            )


            setIndexBarColor(Constants.Style.indexbar_color)
            setPreviewColor(Constants.Style.indexbar_preview_color)
            setPreviewTextColor(Constants.Style.indexbar_preview_text_color)
            setIndexBarTextColor(Constants.Style.indexbar_text_color)

            setIndexbarMargin(30F); // Set margin of fast scroller index list
        }

        // The view model is scoped to this fragment and kept across re-creation, so the null
        // checks below keep any groups and filter already stored.
        playerViewModel = ViewModelProviders.of(this, viewModelFactory).get(PlayerViewModel::class.java)

        allPlayersGroup = PlayersGroup(
            0,
            getString(R.string.all_player_all_groups),
            loggedUser.facilityId,
            getDefaultCalendar()
        )

        if (playerViewModel.playerGroups.value == null) {
            playerViewModel.playerGroups.value = mutableListOf(allPlayersGroup)
        }

        if (playerViewModel.currentApplyFilter.value == null) {
            playerViewModel.currentApplyFilter.value =
                AppliedPlayersFilter(
                    allPlayersGroup,
                    PlayerStatus.ACTIVE
                )
        }

        // The waiting flag is false here, so this load only fills the stored groups.
        getGroups()

        playerViewModel.players.observe(viewLifecycleOwner, Observer {
            playerSelectionAdapter.submitList(it)
        })

        // The filter already holds a value, so this observer also fires once when it becomes
        // active, and that triggers the first player load.
        playerViewModel.currentApplyFilter.observe(viewLifecycleOwner, Observer {
            playerSelectionAdapter.setFilter(it)

            getPlayers()
        })

        // A null search text, set when the search view collapses, is skipped; the collapse handler
        // clears the adapter's query directly.
        playerViewModel.searchText.observe(viewLifecycleOwner, Observer {
            if (it != null) playerSelectionAdapter.setFilterQuery(it)
        })

        // Pull-to-refresh reloads the players with the current filter.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
            .setOnRefreshListener {
                getPlayers()
            }
    }

    /**
     * Each call observes whatever LiveData loadPlayerGroups returns, using groupObserver.
     */
    private fun getGroups() {

        playerViewModel.loadPlayerGroups().observe(this, groupObserver)
    }

    private fun hideRefreshing() {

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).run {

            // Clears the spinner only if it is running, so a load that didn't come from a pull
            // leaves the swipe layout untouched.
            if (this.isRefreshing) this.isRefreshing = false
        }
    }

    private fun moveToDestination(selectedPlayers: java.util.ArrayList<Player>) {

        val args = Bundle().apply {
            putParcelableArrayList(EXTRA_SELECTED_PLAYERS, selectedPlayers)
            // argsToForward may be null and is stored under its key as it is.
            putBundle(EXTRA_FORWARDED_ARGS, argsToForward)
        }

        navController().navigate(destination, args)
    }

    private fun getPlayers() {

        tvFilterBanner.visibility = View.VISIBLE

        playerViewModel.currentApplyFilter.value?.let {
            // The banner shows the sort label only for non-alphabetical sorts. Html.fromHtml
            // renders markup in the format string, which is filled with the status text and the
            // group name, plus the sort label when there is one.
            if (it.sortBy != PlayerSortBy.ALPHA) {
                tvFilterBanner.text = Html.fromHtml(
                    getString(
                        R.string.filter_banner_player_list_sort,
                        getString(it.status.text),
                        it.group.groupName,
                        getString(it.sortBy.text)
                    )
                )

            } else {
                tvFilterBanner.text = Html.fromHtml(
                    getString(
                        R.string.filter_banner_player_list,
                        getString(it.status.text),
                        it.group.groupName
                    )
                )
            }
            // On the first call there is no earlier LiveData yet. Removing the observer from the
            // old one means only the newest load can update the screen.
            if (::playerLiveData.isInitialized) playerLiveData.removeObserver(playersObserver)
            // Only the group id and status reach the load; sorting and searching happen inside the
            // adapter.
            playerLiveData = playerViewModel.loadPlayers(it.group.groupId, it.status)
            playerLiveData.observe(this, playersObserver)

        }
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.player_list, menu)

        val item = menu.findItem(R.id.action_search_player)
        val searchView = item?.actionView as SearchView

        // A stored search is restored by expanding the item and joining the words with spaces, so
        // ["ann", "lee"] becomes "ann lee".
        playerViewModel.searchText.value?.let {
            item.expandActionView()
            searchView.setQuery(it.joinToString(" "), false)
        }

        searchView.setIconifiedByDefault(true)
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                Util.Misc.hideSoftKeyboard(view)
                query?.run {
                    // The query is split on spaces into non-empty words, and each word is matched
                    // separately. Empty words from repeated spaces are dropped.
                    playerViewModel.searchText.value = this.trim().split(" ").filter { it.isNotEmpty() }
                    return true
                }
                // A null query is not handled and returns false.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {

                // Typing alone doesn't filter; only submitting the query updates the search text.
                return true
            }

        })
        item.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                return true
            }

            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {

                // The adapter's query is cleared at once, the search text is reset, and the menu
                // is rebuilt without a restored query.
                playerSelectionAdapter.setFilterQuery(listOf())

                playerViewModel.searchText.value = null

                activity!!.invalidateOptionsMenu()
                return true
            }

        })
    }

    fun navController(): NavController = NavHostFragment.findNavController(this)

    /**
     * Keeps the full list in _players and the displayed list in _filteredPlayers. Each new player
     * list, filter or query rebuilds the displayed list through filterPlayers. Selection is held
     * in a set of Player that it shares with the fragment.
     */
    class PlayerSelectionAdapter(
        private val context: Context,
        private val allowedMultipleSelection: Boolean,
        private val _selectedPlayers: MutableSet<Player> = mutableSetOf(),
        val onSingleSelection: (Player) -> Unit,
        val onDataChange: (List<Player>) -> Unit
    ) :
        BaseListAdapterHeader<Player, PlayerSelectionAdapter.ViewHolder>(
            context,
            object : DiffUtil.ItemCallback<Player>() {
                override fun areItemsTheSame(oldItem: Player, newItem: Player): Boolean {
                    return oldItem.playerId == newItem.playerId
                }

                override fun areContentsTheSame(oldItem: Player, newItem: Player): Boolean {
                    // Only playerId and coachId are compared, so a change in any other field alone
                    // still counts as the same contents.
                    return oldItem.playerId == newItem.playerId &&
                            oldItem.coachId == newItem.coachId
                }
            }
        ) {

        private val _layoutInflater = LayoutInflater.from(context)

        private val _players = mutableListOf<Player>()
        private val _filteredPlayers = mutableListOf<Player>()

        private val _filterQuery = mutableListOf<String>()

        private var _applyFilter: AppliedPlayersFilter? = null

        override fun getSectionsText(): Array<out String> {

            // Alphabet sections only make sense when sorting by name
            if (_applyFilter != null && _applyFilter?.sortBy != PlayerSortBy.ALPHA)
                // Sorting by a ranking gives no index letters. A null filter still builds letters.
                return ArrayList<String>().toTypedArray()

            for (i in 0 until (_filteredPlayers.size)) {

                // Each row adds the upper-cased first letter of its first name with its position;
                // for example, "anna" at row 0 gives "A".
                addSectionText(_filteredPlayers[i].firstName.toCharArray()[0].uppercaseChar().toString(), i)
            }

            return sections.toTypedArray()
        }

        fun setFilterQuery(value: List<String>) {
            _filterQuery.clear()
            _filterQuery.addAll(value)

            filterPlayers()
        }

        // Returns a copy, so callers can't change the stored query.
        fun getFilterQuery() =
            _filterQuery.toList()

        // The full list is kept and the base adapter is given only the filtered list, so both sort
        // and search apply to every new list.
        override fun submitList(list: List<Player>?) {
            _players.clear()
            _players.addAll(list!!)

            filterPlayers()
        }

        fun setFilter(appliedFilter: AppliedPlayersFilter) {
            _applyFilter = appliedFilter

            filterPlayers()
        }

        private fun filterPlayers() {
            _filteredPlayers.clear()

            val list = mutableListOf<Player>().also {
                it.addAll(_players)
            }


            _applyFilter?.run {
                // Any sort type other than ASC sorts descending.
                val isASC = this.sortType == PlayerSortType.ASC

                if (list.size > 1) {

                    // Sorting by full name comes first, and Kotlin's sortBy is stable, so the
                    // ranking sort below keeps name order among equal values. For example, ASC by
                    // sectional with "Bo" and "Al" both ranked 3 gives Al, then Bo.
                    if (isASC)
                        list.sortBy { player -> player.fullName() }
                    else
                        list.sortByDescending { player -> player.fullName() }

                }
                when (this.sortBy) {
                    PlayerSortBy.ALPHA -> {
                    }
                    PlayerSortBy.SECTIONAL -> {
                        if (list.size > 1) {

                            if (isASC)
                                list.sortBy { player -> player.ustaSectionalRanking }
                            else
                                list.sortByDescending { player -> player.ustaSectionalRanking }

                        }
                    }
                    PlayerSortBy.NATIONAL -> {
                        if (list.size > 1) {

                            if (isASC)
                                list.sortBy { player -> player.nationalRanking }
                            else
                                list.sortByDescending { player -> player.nationalRanking }
                        }
                    }
                    PlayerSortBy.UTR -> {
                        if (list.size > 1) {

                            if (isASC)
                                list.sortBy { player -> player.utrRating }
                            else
                                list.sortByDescending { player -> player.utrRating }
                        }
                    }
                }
            }

            // With an empty query all sorted players are shown. Otherwise a player is kept if the
            // first or last name contains any query word, ignoring case; ["an", "lee"] keeps "Anna
            // Smith" and "Bo Lee".
            if (_filterQuery.isEmpty()) {

                _filteredPlayers.addAll(list)

            } else {

                _filteredPlayers.addAll(
                    list
                        .filter { player ->
                            getFilterQuery().any {
                                player.firstName.contains(
                                    it,
                                    true
                                ) || player.lastName.contains(it, true)
                            }
                        }
                )

            }


            super.submitList(_filteredPlayers)
            // The full notify fires the fragment's onChanged observers, which update the finish
            // button and perform any pending scroll to the top.
            notifyDataSetChanged()

            onDataChange(_filteredPlayers)
        }


        // Returns a copy of the selection set, in the set's iteration order.
        fun getSelectedPlayers() = ArrayList(_selectedPlayers)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

            return _layoutInflater.inflate(R.layout.item_player_selection, parent, false).apply {
                // Rows respond to clicks only in single-select mode; in multi-select mode the
                // checkbox makes the choice.
                this.isClickable = !allowedMultipleSelection
                this.isFocusable = !allowedMultipleSelection
            }.run {
                ViewHolder(this, context.getString(R.string.format_fullname), allowedMultipleSelection)
            }
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {

            val player: Player = _filteredPlayers[position]

            // The row's checked state comes from whether the player is in the selection set.
            holder.bindItem(
                player,
                _selectedPlayers.contains(player)
            ) { playerSelection, isChecked ->

                if (allowedMultipleSelection) {
                    if (isChecked) _selectedPlayers.add(playerSelection)
                    else _selectedPlayers.remove(playerSelection)

                    // Redraws only this row; the fragment's range observer then updates the finish
                    // button.
                    notifyItemChanged(position)
                } else {

                    if (isChecked) {
                        _selectedPlayers.clear()
                        _selectedPlayers.add(playerSelection)

                        notifyDataSetChanged()
                    } else {
                        _selectedPlayers.remove(playerSelection)

                        notifyItemChanged(position)
                    }
                }
            }

            if (!allowedMultipleSelection) {

                // In single-select mode a tap on the row reports the player directly.
                holder.itemView.setOnClickListener {
                    onSingleSelection(player)
                }
            }
        }

        override fun onViewRecycled(holder: ViewHolder) {
            // A recycled row loses its checkbox listener, image and name, so a reused row can't
            // report to the player it showed before.
            holder.unbind()
        }

        class ViewHolder(itemView: View, val nameFormat: String, val isMulti: Boolean) :
            RecyclerView.ViewHolder(itemView) {

            @BindView(R.id.imgProfilePicture)
            lateinit var imgProfilePicture: ImageView

            @BindView(R.id.tvUserName)
            lateinit var tvUserName: TextView

            @BindView(R.id.checkSelected)
            lateinit var checkSelected: CheckBox

            init {
                butterknife.ButterKnife.bind(this, itemView)

                // The checkbox is hidden in single-select mode.
                checkSelected.visibility = if (!isMulti) View.GONE else View.VISIBLE
            }

            fun unbind() {

                // The listener is removed first, so later changes to this checkbox can't reach the
                // old player.
                checkSelected.setOnCheckedChangeListener(null)
                imgProfilePicture.setImageDrawable(null)
                tvUserName.text = null
            }

            fun bindItem(
                player: Player,
                isChecked: Boolean,
                onPlayerSelectionChangedListener: (Player, Boolean) -> Unit
            ) {

                // The name format string gets the first name and the last name as its two
                // arguments.
                tvUserName.text = String.format(
                    Locale.getDefault(),
                    nameFormat,
                    player.firstName,
                    player.lastName
                )

                // Shows the no-avatar image while loading and if loading fails, and crops the
                // picture to a circle.
                Picasso.get().load(player.pictureUrl)
                    .error(R.drawable.ic_no_avatar)
                    .placeholder(R.drawable.ic_no_avatar)
                    .transform(CircleTransformation())
                    .into(imgProfilePicture)


                if (isMulti) {
                    // The stored state is set before the new listener is attached, so restoring it
                    // isn't reported as a user change through this listener.
                    checkSelected.isChecked = isChecked
                    checkSelected.setOnCheckedChangeListener { _, checked ->

                        onPlayerSelectionChangedListener.invoke(player, checked)
                    }
                }
            }
        }
    }

}
