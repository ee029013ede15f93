/*
 * Lets the user pick players from a filtered, sorted list and returns them as a parcelable list in
 * the result intent. Intent extras set the selection limit, the preselected and unselectable
 * players, the selection type and the present-only option for the filter dialog. The view model is
 * seeded with an all-groups entry and an active-status filter, and every filter change reloads
 * players. Loaded players are written to the view model, and its observer hands them to the
 * adapter, which sorts them, applies search terms and submits the rows. With a limit of one, a row
 * tap returns that player; otherwise check boxes fill a shared set that the finish button returns.
 */
package com.velvobex.tennislocker.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.Html
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.MenuItemCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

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
import com.velvobex.tennislocker.data.local.pref.PrefHelper
import com.velvobex.tennislocker.di.Injectable
import com.velvobex.tennislocker.di.ViewModelFactory
import com.velvobex.tennislocker.extension.showToast
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.models.PlayerStatus
import com.velvobex.tennislocker.models.PlayersGroup
import com.velvobex.tennislocker.ui.custom.transformations.CircleTransformation
import com.velvobex.tennislocker.ui.dialogs.filters.PlayerSelectFilterDialogFragment
import com.velvobex.tennislocker.ui.viewmodels.PlayerViewModel
import com.velvobex.tennislocker.util.Util
import com.squareup.picasso.Picasso

import dagger.android.AndroidInjection

import `in`.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView

import java.util.ArrayList
import java.util.Locale

import javax.inject.Inject

class PlayerSelectionActivity : AppCompatActivity(),
        Injectable,
        PlayerSelectFilterDialogFragment.OnFilterAppliedListener {
    /**
     * The currentApplyFilter observer set up in onCreate passes the filter to the adapter and
     * reloads players, so setting the value here is all that is needed.
     */
    override fun onFilterApplied(appliedFilter: AppliedPlayersFilter) {
        playerViewModel.currentApplyFilter.value = appliedFilter
    }

    /**
     * Set when the filter menu is tapped before real groups have loaded. groupObserver then shows
     * progress, opens the dialog once loading succeeds and clears the flag.
     */
    var isWaitingForShowFilterDialog = false

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
            R.id.action_filter -> {
                val groups = playerViewModel.playerGroups.value
                // The group list always begins with the all-groups entry that onCreate builds, so
                // more than one entry means real groups are present. If only that entry exists,
                // groups are fetched first and the dialog opens later.
                if (groups != null && groups.size > 1) {
                    // Cannot be null here, because onCreate seeds the filter before any menu item
                    // exists.
                    val currentFilter = playerViewModel.currentApplyFilter.value!!
                    PlayerSelectFilterDialogFragment.newInstance(
                            currentFilter,
                            ArrayList(groups),
                            true,
                            true,
                            isShowPresent,
                            false
                    ).apply {
                        onFilterAppliedListener = this@PlayerSelectionActivity
                    }.show(supportFragmentManager, "dialog")
                    return true
                } else {
                    isWaitingForShowFilterDialog = true
                    getGroups()
                    return true
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private var selectPlayerType = SelectPlayerType.OTHER
    private var isShowPresent = false
    /**
     * A limit of 3, or -1 (no limit), means check boxes and a finish button. A limit of 1 means a
     * single tap picks the player.
     */
    private fun isMutipleSelection() = selectionLimit > DEFAULT_LIMIT || selectionLimit == NO_SELECTION_LIMIT

    @Inject
    lateinit var prefHelper: PrefHelper


    private var selectionLimit = DEFAULT_LIMIT
    lateinit var allPlayersGroup: PlayersGroup
    private lateinit var playerViewModel: PlayerViewModel
    /**
     * This same set is passed to the adapter as its selection, so check box changes land here and
     * the finish button returns them.
     */
    private lateinit var preSelectedPlayers: MutableSet<Player>
    private var unselectablePlayers: ArrayList<Player> = ArrayList()

    private lateinit var playerSelectionAdapter: PlayerSelectionAdapter

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    @BindView(R.id.rv_players)
    lateinit var rvPlayers: IndexFastScrollRecyclerView

    @BindView(R.id.bt_finish_selection)
    lateinit var btFinishSelection: Button

    @BindView(R.id.tv_something_wrong)
    lateinit var tvSomethingWrong: TextView

    @BindView(R.id.tv_no_data)
    lateinit var tvNoData: TextView

    @BindView(R.id.pb_loading)
    lateinit var progressBar: ProgressBar

    @BindView(R.id.tv_filter_banner)
    lateinit var tvFilterBanner: TextView

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Injection runs before super.onCreate, so prefHelper and viewModelFactory are set before
     * anything below reads them.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_player_select)
        ButterKnife.bind(this)

        playerViewModel = ViewModelProviders.of(this, viewModelFactory).get(PlayerViewModel::class.java)

        toolbar.setNavigationIcon(R.drawable.ic_close)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)


        // A missing limit falls back to 1, a missing type falls back to OTHER, and missing player
        // lists become empty.
        selectionLimit = intent.getIntExtra(EXTRA_SELECTION_LIMIT, DEFAULT_LIMIT)
        isShowPresent = intent.getBooleanExtra(EXTRA_IS_SHOW_PRESENT, false)
        selectPlayerType = intent.getParcelableExtra(EXTRA_SELECTION_TYPE)
                ?: SelectPlayerType.OTHER

        // Stored as a set, so a player repeated in the extra counts once; matching relies on
        // Player equality.
        preSelectedPlayers = mutableSetOf()
        intent.getParcelableArrayListExtra<Player>(EXTRA_SELECTED_PLAYERS)
                ?.forEach { preSelectedPlayers.add(it) }

        unselectablePlayers = intent.getParcelableArrayListExtra(EXTRA_UNSELECTEABLE_PLAYERS)
                ?: ArrayList()

        btFinishSelection.setOnClickListener {
            returnData(playerSelectionAdapter.selectedPlayers)
        }

        tvNoData.text = getString(R.string.no_players)

        // Built before the seeding checks below. A fresh view model gets it as its only group and
        // as the default filter's group, while a retained view model keeps the values it already
        // holds. The facility id is 0 when no user is logged in.
        allPlayersGroup = PlayersGroup(
                0L,
                getString(R.string.all_player_all_groups),
                prefHelper.loggedUser?.facilityId ?: 0L,
                getDefaultCalendar()
        )

        if (playerViewModel.playerGroups.value == null)
            playerViewModel.playerGroups.value = mutableListOf(allPlayersGroup)

        if (playerViewModel.currentApplyFilter.value == null)
            playerViewModel.currentApplyFilter.value = AppliedPlayersFilter(allPlayersGroup, PlayerStatus.ACTIVE)


        // After seeding, a size of 1 or less means only the all-groups entry is present, so the
        // real groups are requested.
        if (playerViewModel.playerGroups.value == null || playerViewModel.playerGroups.value!!.size <= 1)
            getGroups()

        // Single mode never shows the finish button; selection happens by tapping a row.
        btFinishSelection.visibility = if (isMutipleSelection()) View.VISIBLE else View.GONE
        playerSelectionAdapter = PlayerSelectionAdapter(
                context = this,
                selectionLimit = selectionLimit,
                _selectedPlayers = preSelectedPlayers,
                _unselectablePlayer = unselectablePlayers,
                onDataChange = {
                    if (it.isEmpty()) {
                        tvNoData.visibility = View.VISIBLE
                        rvPlayers.visibility = View.GONE
                    } else {
                        tvNoData.visibility = View.GONE
                        rvPlayers.visibility = View.VISIBLE
                    }
                },
                onSingleSelection = {
                    returnData(arrayListOf(it))
                }
        )
        // The finish button is enabled only when the selected count equals the limit exactly. For
        // example, with a limit of 3 it stays disabled at 2 players; with no limit it is always
        // enabled. onChanged follows notifyDataSetChanged, and onItemRangeChanged follows the
        // notifyItemChanged made by a single check box toggle.
        playerSelectionAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                btFinishSelection.isEnabled =
                        if (selectionLimit != NO_SELECTION_LIMIT)
                            selectionLimit == playerSelectionAdapter.selectedPlayers.size
                        else
                            true
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                btFinishSelection.isEnabled =
                        if (selectionLimit != NO_SELECTION_LIMIT)
                            selectionLimit == playerSelectionAdapter.selectedPlayers.size
                        else
                            true
            }
        })
        rvPlayers.adapter = playerSelectionAdapter
        rvPlayers.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // Draws section headers using data from the adapter. The index bar colours below come from
        // shared style constants.
        rvPlayers.addItemDecoration(RecyclerHeadersDecoration(playerSelectionAdapter))

        rvPlayers.setIndexBarColor(Constants.Style.indexbar_color)
        rvPlayers.setPreviewColor(Constants.Style.indexbar_preview_color)
        rvPlayers.setPreviewTextColor(Constants.Style.indexbar_preview_text_color)
        rvPlayers.setIndexBarTextColor(Constants.Style.indexbar_text_color)

        playerViewModel = ViewModelProviders.of(this, viewModelFactory).get(PlayerViewModel::class.java)

        // The title is replaced only in single-pick mode; other modes keep the layout's title.
        if (selectionLimit == DEFAULT_LIMIT)
            title = getString(R.string.select_player)

        // playersObserver writes each successful load into players, and this observer passes it on
        // to the adapter for sorting and searching.
        playerViewModel.players.observe(this, Observer {
            playerSelectionAdapter.submitList(it)
        })
        // Because the filter was seeded above, this observer runs once the activity starts, which
        // applies the first filter and starts the first player load.
        playerViewModel.currentApplyFilter.observe(this, Observer
        {
            playerSelectionAdapter.setFilter(it)
            getPlayers()
        })
    }

    /**
     * Handles each state of a group load. On success it replaces the groups with the all-groups
     * entry followed by the loaded groups, so index 0 always holds the all-groups entry.
     */
    private val groupObserver = Observer<Resource<List<PlayersGroup>>>
    {
        when (it?.status) {
            Status.SUCCESS -> {
                val allPlayerGroup = mutableListOf(allPlayersGroup)
                // A success without data counts as no groups, which leaves only the all-groups
                // entry.
                val groups = it.data ?: emptyList()
                allPlayerGroup.addAll(groups)
                if (allPlayerGroup.isNotEmpty())
                    playerViewModel.playerGroups.value = allPlayerGroup
                tvSomethingWrong.visibility = View.GONE
                tvNoData.visibility = View.GONE
                // A filter tap that was waiting for groups opens the dialog now with the fresh
                // list, then clears the flag so later loads do not open it again.
                if (isWaitingForShowFilterDialog) {
                    progressBar.visibility = View.GONE
                    val currentFilter = playerViewModel.currentApplyFilter.value!!

                    PlayerSelectFilterDialogFragment.newInstance(
                            currentFilter,
                            ArrayList(playerViewModel.playerGroups.value!!),
                            true,
                            true,
                            isShowPresent,
                            false
                    ).apply {
                        onFilterAppliedListener = this@PlayerSelectionActivity
                    }.show(supportFragmentManager, "dialog")
                    isWaitingForShowFilterDialog = false
                }
            }

            // The progress bar appears only while a filter tap is waiting; background group loads
            // do not show it.
            Status.LOADING -> {
                tvNoData.visibility = View.GONE
                tvSomethingWrong.visibility = View.GONE
                if (isWaitingForShowFilterDialog)
                    progressBar.visibility = View.VISIBLE
            }

            else -> {
                // For an error or a null resource, the error text stays hidden because the player
                // list itself is unaffected. A toast appears only when the user was waiting for
                // the dialog.
                tvNoData.visibility = View.GONE
                tvSomethingWrong.visibility = View.GONE
                if (isWaitingForShowFilterDialog) {
                    showToast(it.message.orEmpty())
                    progressBar.visibility = View.GONE
                }
            }
        }
    }

    private fun getGroups() {
        // Each call observes the LiveData returned by a new loadPlayerGroups call, tied to this
        // activity's lifecycle.
        playerViewModel.loadPlayerGroups().observe(this, groupObserver)
    }

    private fun returnData(selectedPlayers: ArrayList<Player>) {
        val data = Intent()
        data.putParcelableArrayListExtra(EXTRA_SELECTED_PLAYERS, selectedPlayers)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    /**
     * Holds the most recent player load, so its observer can be detached before a new filter
     * starts another load.
     */
    private lateinit var playerLiveData: LiveData<Resource<List<Player>>>
    fun getPlayers() {

        tvFilterBanner.visibility = View.VISIBLE

        // The banner shows status and group, and adds the sort name only when sorting is not
        // alphabetical; the string is rendered as HTML.
        playerViewModel.currentApplyFilter.value?.let { filter ->
            if (filter.sortBy != PlayerSortBy.ALPHA)
                tvFilterBanner.text = Html.fromHtml(getString(
                        R.string.filter_banner_player_list_sort,
                        getString(filter.status.text),
                        filter.group.groupName,
                        getString(filter.sortBy.text)
                ))
            else
                tvFilterBanner.text = Html.fromHtml(getString(
                        R.string.filter_banner_player_list,
                        getString(filter.status.text),
                        filter.group.groupName
                ))

            // Detaching from the previous load means a slower old request cannot overwrite the
            // list for a newer filter.
            if (::playerLiveData.isInitialized) playerLiveData.removeObserver(playersObserver)
            // Only the present-only filter combined with the PRACTICE_MATCH type uses the
            // practice-match load, which takes just the group id. Every other case loads by group
            // id and status.
            playerLiveData = if (filter.showPresentPlayerOnly)
                when (selectPlayerType) {
                    SelectPlayerType.PRACTICE_MATCH -> {
                        playerViewModel.loadPlayersPracticematch(
                                groupId = filter.group.groupId
                        )
                    }
                    else -> playerViewModel.loadPlayers(
                            groupId = filter.group.groupId,
                            playerStatus = filter.status
                    )
                }
            else
                playerViewModel.loadPlayers(
                        groupId = filter.group.groupId,
                        playerStatus = filter.status
                )

            playerLiveData.observe(this@PlayerSelectionActivity, playersObserver)
        }
    }


    /**
     * Stays attached while a load is in progress. After a success or an error it removes itself,
     * so each load delivers one final result.
     */
    private val playersObserver = object : Observer<Resource<List<Player>?>> {
        override fun onChanged(t: Resource<List<Player>?>?) {
            when (t?.status) {
                Status.LOADING -> {
                    rvPlayers.visibility = View.GONE
                    btFinishSelection.visibility = View.GONE
                    tvNoData.visibility = View.GONE
                    tvSomethingWrong.visibility = View.GONE
                    progressBar.visibility = View.VISIBLE
                }

                Status.SUCCESS -> {
                    val data = t.data ?: emptyList()
                    rvPlayers.visibility = if (data.isEmpty()) View.GONE else View.VISIBLE
                    // Only multi mode touches the finish button here; in single mode it stays
                    // hidden as set in onCreate.
                    if (isMutipleSelection())
                        btFinishSelection.visibility = if (data.isEmpty()) View.GONE else View.VISIBLE
                    tvNoData.visibility = if (data.isEmpty()) View.VISIBLE else View.GONE
                    tvSomethingWrong.visibility = View.GONE
                    progressBar.visibility = View.GONE
                    // This write triggers the players observer from onCreate, which submits the
                    // list to the adapter where it is sorted and searched.
                    playerViewModel.players.value = data.toMutableList()
                    playerLiveData.removeObserver(this)
                }

                else -> {
                    rvPlayers.visibility = View.GONE
                    btFinishSelection.visibility = View.GONE
                    tvNoData.visibility = View.GONE
                    tvSomethingWrong.visibility = View.VISIBLE
                    progressBar.visibility = View.GONE
                    playerLiveData.removeObserver(this)
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.player_list_selected, menu)
        val menuItem = menu.findItem(R.id.action_search_player)

        (menuItem.actionView as SearchView).apply {
            this.setIconifiedByDefault(true)

            this.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Submitting hides the keyboard and replaces the adapter's search terms. A null
                // query is left unhandled by returning false.
                override fun onQueryTextSubmit(query: String?): Boolean {
                    Util.Misc.hideSoftKeyboard(this@PlayerSelectionActivity)
                    query?.let {
                        // The query is split on single spaces, and a player matches if the first
                        // or last name contains any term, ignoring case. "ann smi" gives ["ann",
                        // "smi"]. Empty terms from repeated spaces are dropped.
                        playerSelectionAdapter.filterQuery = it.trim().split(" ").filter { term -> term.isNotEmpty() }
                        return true
                    }
                    return false
                }

                // Typing does not filter the list; only a submitted query does.
                override fun onQueryTextChange(newText: String?): Boolean {
                    return true
                }
            })

        }
        MenuItemCompat.setOnActionExpandListener(menuItem, object : MenuItemCompat.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                return true
            }

            // Collapsing the search view clears the terms, so the adapter shows every player that
            // passes the current filter again.
            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                playerSelectionAdapter.filterQuery = emptyList()
                return true
            }
        })
        return true
    }

    /**
     * Keeps the full list from submitList in _players and builds _filteredPlayers from it.
     * Changing the list, the filter or the search terms rebuilds that derived list and hands it to
     * the base list adapter. Selection lives in the shared _selectedPlayers set and blocked
     * players in _unselectablePlayer; both are matched by Player equality.
     */
    class PlayerSelectionAdapter(
            private val context: Context,
            private val selectionLimit: Int,
            private val _selectedPlayers: MutableSet<Player> = mutableSetOf(),
            private val _unselectablePlayer: ArrayList<Player> = ArrayList(),
            val onSingleSelection: (Player) -> Unit,
            val onDataChange: (List<Player>) -> Unit
    ) : BaseListAdapterHeader<Player, PlayerSelectionAdapter.ViewHolder>(
            context,
            object : DiffUtil.ItemCallback<Player>() {
                /**
                 * Rows count as the same item when the player ids match. Contents are compared
                 * only by id, coach and names, so a change to the picture or to a ranking does not
                 * count as a content change.
                 */
                override fun areItemsTheSame(oldItem: Player, newItem: Player): Boolean {
                    return newItem.playerId == oldItem.playerId
                }

                override fun areContentsTheSame(oldItem: Player, newItem: Player): Boolean {
                    return oldItem.run {
                        playerId == newItem.playerId
                                && coachId == newItem.coachId
                                && firstName == newItem.firstName
                                && lastName == newItem.lastName
                    }
                }
            }
    ) {
        private var _applyFilter: AppliedPlayersFilter? = null
        private val _layoutInflater: LayoutInflater
        private val _players = mutableListOf<Player>()
        private val _filteredPlayers = mutableListOf<Player>()
        private val _filterQuery = mutableListOf<String>()

        // Index bar letters are the upper-cased first character of each first name, registered
        // with their row positions. There are none when sorting is not alphabetical, because the
        // rows are then not in name order. Each first name is expected to have at least one
        // character.
        override fun getSectionsText(): Array<String> {
            if (_applyFilter != null && _applyFilter!!.sortBy != PlayerSortBy.ALPHA)
                return arrayOf()

            for (i in 0 until _filteredPlayers.size) {
                val item = _filteredPlayers[i]
                addSectionText(item.firstName.toCharArray()[0].uppercaseChar().toString(), i)
            }
            return sections.toTypedArray()
        }

        init {
            _layoutInflater = LayoutInflater.from(context)
        }

        // The getter returns a copy. The setter replaces the terms, rebuilds the rows and redraws
        // them all.
        var filterQuery: List<String>
            get() = _filterQuery.toList()
            set(value) {
                _filterQuery.clear()
                _filterQuery.addAll(value)
                filterPlayers()
                notifyDataSetChanged()
            }

        // Only the stored filter and the row order change here; the list itself is replaced when
        // the reload started by the activity arrives.
        fun setFilter(appliedFilter: AppliedPlayersFilter) {
            _applyFilter = appliedFilter
            filterPlayers()
        }

        // Requires a non-null list. The original list is kept so that later filter or search
        // changes can be reapplied to it.
        override fun submitList(list: List<Player>?) {
            _players.clear()
            _players.addAll(list!!)
            filterPlayers()
        }


        // Sorts by full name first, then by the chosen ranking field in the same direction.
        // Kotlin's sortBy is stable, so players with equal rankings stay in name order. For
        // example, with UTR ascending and two players rated equally, Ann stays ahead of Bob. The
        // ALPHA sort, and any other value, keeps only the name order.
        private fun filterPlayers() {
            _filteredPlayers.clear()
            val _data = mutableListOf<Player>()
            _data.addAll(_players)

            _applyFilter?.let { filter ->
                if (filter.sortType == PlayerSortType.ASC) {
                    if (_data.size > 1)
                        _data.sortBy { it.fullName() }
                } else {
                    if (_data.size > 1)
                        _data.sortByDescending { it.fullName() }
                }
                when (filter.sortBy) {
                    PlayerSortBy.SECTIONAL -> {
                        if (filter.sortType == PlayerSortType.ASC) {
                            if (_data.size > 1)
                                _data.sortBy { it.ustaSectionalRanking }
                        } else {
                            if (_data.size > 1)
                                _data.sortByDescending { it.ustaSectionalRanking }
                        }
                    }

                    PlayerSortBy.NATIONAL -> {
                        if (filter.sortType == PlayerSortType.ASC) {
                            if (_data.size > 1)
                                _data.sortBy { it.nationalRanking }
                        } else {
                            if (_data.size > 1)
                                _data.sortByDescending { it.nationalRanking }
                        }
                    }

                    PlayerSortBy.UTR -> {
                        if (filter.sortType == PlayerSortType.ASC) {
                            if (_data.size > 1)
                                _data.sortBy { it.utrRating }
                        } else {
                            if (_data.size > 1)
                                _data.sortByDescending { it.utrRating }
                        }
                    }

                    else -> {
                    }
                }
            }

            if (_filterQuery.isEmpty())
                _filteredPlayers.addAll(_data)
            else {
                // Search keeps the sorted order; filterQuery is read through its getter, which
                // returns a copy of the terms.
                _filteredPlayers.addAll(_data.filter { player ->
                    filterQuery.find {
                        player.firstName.contains(it, true) ||
                                player.lastName.contains(it, true)
                    } != null
                })
            }

            // The rebuilt list goes to the base adapter, all rows are redrawn, and onDataChange
            // lets the activity switch between the list and the no-data text.
            super.submitList(_filteredPlayers)
            notifyDataSetChanged()
            onDataChange(_filteredPlayers)
        }

        override fun onViewRecycled(holder: ViewHolder) {
            // Detaching the check box listener on recycle means a reused row cannot report toggles
            // for the player it showed before.
            holder.unbind()
        }

        // Returns a copy, so the list handed back to the caller does not change with later taps.
        val selectedPlayers get() = ArrayList(_selectedPlayers)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // Multi-select rows are not clickable themselves, so input goes only through the check
            // box.
            val isMulti = selectionLimit == NO_SELECTION_LIMIT || selectionLimit > DEFAULT_LIMIT
            val view = _layoutInflater.inflate(
                    R.layout.item_player_selection,
                    parent,
                    false
            ).apply {
                isClickable = !isMulti
                isFocusable = !isMulti
            }
            val nameFormat = context.getString(R.string.format_fullname)
            return ViewHolder(view, nameFormat, isMulti)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val currentPlayer = getItem(position)
            // A row is checked when its player is in the selection set, and clickable unless its
            // player is in the unselectable list.
            holder.bindItem(currentPlayer,
                    _selectedPlayers.contains(currentPlayer),
                    !_unselectablePlayer.contains(currentPlayer)
            ) { playerSelection, isSelected ->
                if (selectionLimit <= _selectedPlayers.size && selectionLimit != NO_SELECTION_LIMIT) {
                    if (isSelected) {
                        _selectedPlayers.clear()
                        _selectedPlayers.add(playerSelection)
                        notifyDataSetChanged()
                    } else {
                        _selectedPlayers.remove(playerSelection)
                        notifyItemChanged(position)
                    }
                } else {
                    // Below the limit, or with no limit, the toggle simply adds or removes the
                    // player. Redrawing this row also fires onItemRangeChanged, which refreshes
                    // the finish button.
                    if (isSelected)
                        _selectedPlayers.add(playerSelection)
                    else
                        _selectedPlayers.remove(playerSelection)
                    notifyItemChanged(position)
                }
            }

            // In single mode a row tap returns the player straight away, unless that player is
            // unselectable.
            if (selectionLimit == DEFAULT_LIMIT)
                holder.itemView.setOnClickListener {
                    if (!_unselectablePlayer.contains(currentPlayer))
                        onSingleSelection.invoke(currentPlayer)
                }
        }

        // Its fields are filled by the generated binding class through ButterKnife.bind. The check
        // box appears only in multi mode.
        class ViewHolder(
                itemView: View,
                val nameFormat: String,
                val isMulti: Boolean)
            : RecyclerView.ViewHolder(itemView) {

            @BindView(R.id.item_bg)
            lateinit var bound: ConstraintLayout

            @BindView(R.id.check_selected)
            lateinit var checkSelected: CheckBox

            @BindView(R.id.img_profile_picture)
            lateinit var imgProfilePicture: ImageView

            @BindView(R.id.tv_username)
            lateinit var tvUserName: TextView

            init {
                ButterKnife.bind(this, itemView)
                checkSelected.visibility =
                        if (isMulti) View.VISIBLE else View.GONE
            }

            /**
             * Clears the listener, picture and name so a recycled row keeps nothing from its old
             * player.
             */
            fun unbind() {
                checkSelected.setOnCheckedChangeListener(null)
                imgProfilePicture.setImageDrawable(null)
                tvUserName.text = null
            }

            fun bindItem(
                    player: Player,
                    isChecked: Boolean,
                    isClickable: Boolean,
                    /*receives the player and whether it is now selected*/
                    onPlayerSelectionChangedListener: (Player, Boolean) -> Unit
            ) {

                // The background marks whether the player can be picked; unselectable players get
                // the disabled background.
                if (isClickable)
                    bound.setBackgroundResource(R.drawable.bg_player_enable)
                else
                    bound.setBackgroundResource(R.drawable.bg_player_disable)

                // The first name and last name are filled into the format string taken from
                // resources.
                tvUserName.text = String.format(Locale.getDefault(), nameFormat, player.firstName, player.lastName)

                // Shows the avatar icon while loading and on failure, and crops the picture to a
                // circle.
                Picasso.get()
                        .load(player.pictureUrl)
                        .error(R.drawable.ic_no_avatar)
                        .placeholder(R.drawable.ic_no_avatar)
                        .transform(CircleTransformation())
                        .into(imgProfilePicture)

                if (isMulti) {
                    // The checked state comes from the selection set on every bind, so a reused
                    // row does not keep a stale check.
                    checkSelected.isChecked = isChecked
                    checkSelected.isEnabled = isClickable
                    checkSelected.setOnCheckedChangeListener { _, isSelected ->
                        if (isClickable)
                            onPlayerSelectionChangedListener.invoke(player, isSelected)
                    }
                }
            }
        }
    }

    /**
     * Made Parcelable so it can travel as an intent extra. Each value is written by its name and
     * read back with valueOf, so renaming a constant breaks parcels written under the old name.
     */
    enum class SelectPlayerType : Parcelable {
        PRACTICE_MATCH, OTHER;

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(name)
        }

        class Creator : Parcelable.Creator<SelectPlayerType> {
            override fun createFromParcel(source: Parcel): SelectPlayerType {
                // Requires a name in the parcel; valueOf throws on a name that matches no
                // constant.
                return SelectPlayerType.valueOf(source.readString()!!)
            }

            override fun newArray(size: Int): Array<SelectPlayerType?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SelectPlayerType>

            init {
                CREATOR = Creator()
            }
        }
    }


    companion object {
        /**
         * A limit of 1 means single-pick mode; -1 means no upper limit and turns on multi-select.
         */
        const val DEFAULT_LIMIT = 1
        const val NO_SELECTION_LIMIT = -1
        @JvmStatic
        val EXTRA_SELECTED_PLAYERS = "extra-selected-players"
        val EXTRA_UNSELECTEABLE_PLAYERS = "extra-unselecteable-players"
        @JvmStatic
        val EXTRA_FORWARDED_ARGS = "extra-forwarded-args"
        @JvmStatic
        val EXTRA_SELECTION_LIMIT = "extra-selection-limit"
        @JvmStatic
        val EXTRA_SELECTION_TYPE = "extra-selection-type"
        val EXTRA_IS_SHOW_PRESENT = "extra-is-show-present"
    }
}
