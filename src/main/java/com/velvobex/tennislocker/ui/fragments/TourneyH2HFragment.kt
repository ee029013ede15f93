/*
 * Shows one player's head-to-head records against each opponent as a list with letter section
 * headers, a fast-scroll index bar and a filter banner. onViewCreated reads the player from the
 * arguments, builds the adapter and observes the view model's list and filter. On each resume,
 * loadTourneyH2HList fetches records, drops some entries and writes the rest into tourneyH2Hlist,
 * which feeds the adapter. The menu filter dialog writes applyFilter, which updates both the
 * adapter's filter and the banner text. A one-time coach mark points at the toolbar filter button.
 */
package com.velvobex.tennislocker.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvobex.tennislocker.Constants
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.RecyclerHeadersDecoration
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.base.BaseFragment
import com.velvobex.tennislocker.base.BaseListAdapterHeader
import com.velvobex.tennislocker.base.OnScrollHeaderListener
import com.velvobex.tennislocker.data.repositories.CoachMarkedScreen
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.models.TourneyH2H
import com.velvobex.tennislocker.models.enums.ResultMatchType
import com.velvobex.tennislocker.ui.FilterState
import com.velvobex.tennislocker.ui.ICoachMarkScreen
import com.velvobex.tennislocker.ui.PlayerFilterableScreen
import com.velvobex.tennislocker.ui.dialogs.H2HBottomSheetDialog
import com.velvobex.tennislocker.ui.dialogs.filters.H2HFilterDialogFragment
import com.velvobex.tennislocker.ui.viewmodels.CoachMarkViewModel
import com.velvobex.tennislocker.ui.viewmodels.TournamentViewModel
import com.velvobex.tennislocker.util.Util
import kotlinx.android.synthetic.main.fragment_tourney_h2h.*
import kotlinx.android.synthetic.main.item_tourney_h2h.view.*

class TourneyH2HFragment : BaseFragment(), PlayerFilterableScreen, ICoachMarkScreen {
    override val layoutId: Int
        get() = R.layout.fragment_tourney_h2h

    // These lateinit fields are set in onViewCreated, so onResume, menu handling and
    // showCoachMarkIfNeeded depend on it having run first.
    private lateinit var tournamentViewModel: TournamentViewModel
    private lateinit var coachMarkViewModel: CoachMarkViewModel
    private lateinit var tourneyH2HAdapter: TourneyH2HAdapter
    // Observers see no banner value until changeFilter first runs in onViewCreated.
    override fun getFilterBannerState(): LiveData<FilterState> {
        return filterState
    }

    private val filterState = MutableLiveData<FilterState>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is not called and the filter item never appears.
        setHasOptionsMenu(true)
    }

    // Defaults to true when the argument is absent, while newInstance writes false unless told
    // otherwise; only true makes onResume set the activity title.
    private var isFromMenu = true

    // Holds the load LiveData currently observed, so the next load can detach from it.
    private var h2hLoad: LiveData<*>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment, so the player and filter kept here last as long as the fragment
        // does.
        tournamentViewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(TournamentViewModel::class.java)

        // Scoped to the activity, so coach-mark state and signals are shared with other screens in
        // it.
        coachMarkViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)
            .get(CoachMarkViewModel::class.java)

        arguments?.let {
            // Only the first selected player is used; a null list leaves player null, and an empty
            // list makes first() throw.
            val players = it.getParcelableArrayList<Player>(PlayerSelectListFragment.EXTRA_SELECTED_PLAYERS)
            tournamentViewModel.player = players?.first()
            isFromMenu = it.getBoolean("extra_from_menu", true)
        }

        val context = requireContext()
        // The trailing lambda is onFilterComplete, run with the filtered list every time the
        // adapter refilters; an empty result shows the "no players" message.
        tourneyH2HAdapter = TourneyH2HAdapter(context, { tourneyH2H ->
            val player = tournamentViewModel.player!!

            val bottomSheetDialog = H2HBottomSheetDialog.newInstance(player, tourneyH2H)
            bottomSheetDialog.show(childFragmentManager, H2HBottomSheetDialog::class.java.name)
        }) {
            if (it.isEmpty()) {
                tv_no_data_to_show.text = getString(R.string.no_players)
                tv_no_data_to_show.visibility = View.VISIBLE
            } else {
                tv_no_data_to_show.visibility = View.GONE
            }
        }
        list_item.apply {
            layoutManager = LinearLayoutManager(this.context)
            adapter = tourneyH2HAdapter

            // The decoration draws headers from the adapter's section data (see getSectionsText).
            addItemDecoration(RecyclerHeadersDecoration(tourneyH2HAdapter))

            setOnScrollListener(
                OnScrollHeaderListener(
                    this@TourneyH2HFragment,
                    tv_header_top,
                    this,
                    tourneyH2HAdapter
                )
            )

            setIndexBarColor(Constants.Style.indexbar_color)
            setPreviewColor(Constants.Style.indexbar_preview_color)
            setPreviewTextColor(Constants.Style.indexbar_preview_text_color)
            setIndexBarTextColor(Constants.Style.indexbar_text_color)
            setIndexbarMargin(30f)
        }
        // A null list would fail the !! inside the adapter's submitList.
        tournamentViewModel.tourneyH2Hlist.observe(viewLifecycleOwner, Observer {
            tourneyH2HAdapter.submitList(it?.toMutableList())
        })

        // Assigning filterQuery makes the adapter refilter its full list at once, and changeFilter
        // refreshes the banner.
        tournamentViewModel.applyFilter.observe(viewLifecycleOwner, Observer {
            tourneyH2HAdapter.filterQuery = it
            changeFilter(it)
        })
        // Sets the banner before any change arrives; the !! needs applyFilter to already hold a
        // value.
        changeFilter(tournamentViewModel.applyFilter.value!!)
        swipe_refresh_layout.setOnRefreshListener {
            // Pull-to-refresh first resets the filter with countMatch 0, which turns filtering
            // off; on the main thread the observer above runs right away, before the reload
            // starts.
            tournamentViewModel.applyFilter.value = H2HFilterDialogFragment.ApplyFilter(0)
            loadTourneyH2HList()
        }
    }

    private fun changeFilter(it: H2HFilterDialogFragment.ApplyFilter) {
        // A count of 0 is shown as 1: countMatch 0 gives 1, countMatch 3 gives 3.
        val counts = it.countMatch.takeIf { it != 0 } ?: 1
        val strFormat = getString(R.string.h2h_filter_format)
        // The format takes the result type's filter label first, then the count.
        var str = String.format(strFormat, it.resultMatchType.filter, counts)
        filterState.value = FilterState(str, javaClass.name, true)
    }

    private fun hideRefreshLoading() {
        // Only turns off the pull-to-refresh spinner if it is showing.
        if (swipe_refresh_layout.isRefreshing) {
            swipe_refresh_layout.isRefreshing = false
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to the screen fetches the records again.
        loadTourneyH2HList()
        if (isFromMenu) {
            val activity = activity
            activity?.let {
                val str: String = getString(R.string.h2h_person)
                val player: Player = tournamentViewModel.player!!
                // Fills the h2h_person format with the player's first name; the !! needs a player
                // from the arguments.
                activity.title = String.format(str, player.firstName)
            }
        }
    }

    fun loadTourneyH2HList() {
        val player = tournamentViewModel.player
        if (player != null) {
            // Each call observes a new LiveData and stops observing the previous one.
            h2hLoad?.removeObservers(this)
            val load = tournamentViewModel.loadH2HList(player.playerId)
            h2hLoad = load
            // Observed with the fragment as owner, the same owner passed to removeObservers above.
            load.observe(this) {
                when (it.status) {
                    Status.LOADING -> {
                        progress.visibility = View.VISIBLE
                        tv_no_data_to_show.visibility = View.GONE
                    }
                    Status.SUCCESS -> {
                        hideRefreshLoading()
                        progress.visibility = View.GONE
                        // Keep only entries with an opponent name that contains no "/"
                        it.data?.filter {
                            // A null opponent gives null, not false, so such entries are dropped
                            // too; null data leaves the current list as it is.
                            it.opponent?.contains("/") == false
                        }?.let {
                            // This assignment fires the tourneyH2Hlist observer in onViewCreated,
                            // which hands the list to the adapter.
                            tournamentViewModel.tourneyH2Hlist.value = it.toMutableList()
                        }
                    }
                    else -> {
                        // Error and any other status only stop the spinners and keep whatever list
                        // is already shown.
                        hideRefreshLoading()
                        progress.visibility = View.GONE
                    }
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_filter, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {

        R.id.menu_filter -> {
            // The dialog opens with the current filter, and its callback stores the chosen filter
            // in applyFilter, which triggers the observer set up in onViewCreated.
            H2HFilterDialogFragment.newInstance(tournamentViewModel.applyFilter.value!!) {
                tournamentViewModel.applyFilter.value = it
            }.show(childFragmentManager, H2HFilterDialogFragment::class.java.name)
            true
        }

        else -> {
            super.onOptionsItemSelected(item)
        }
    }


    // Keeps the full list from submitList and a filtered copy; filterH2H rebuilds the copy and
    // passes it to the base list adapter along with the section data.
    class TourneyH2HAdapter(
        context: Context,
        private val onItemClick: (TourneyH2H) -> Unit,
        private val onFilterComplete: (List<TourneyH2H>) -> Unit
    ) :
        BaseListAdapterHeader<TourneyH2H, TourneyH2HAdapter.ViewHolder>(context, itemCallback) {
        private val _layoutInflater = LayoutInflater.from(context)
        private val _tourneyH2Hs = mutableListOf<TourneyH2H>()
        private val _filterH2H = mutableListOf<TourneyH2H>()
        private var _filterQuery = H2HFilterDialogFragment.ApplyFilter()
        /**
         * Setting this refilters immediately, so callers need not call submitList again.
         */
        var filterQuery: H2HFilterDialogFragment.ApplyFilter
            get() = _filterQuery
            set(value) {
                _filterQuery = value
                filterH2H()
                notifyDataSetChanged()
            }

        companion object {
            /**
             * Items count as the same when their opponent names match, so two entries for one
             * opponent are treated as one item by the diff.
             */
            val itemCallback = object : DiffUtil.ItemCallback<TourneyH2H>() {
                override fun areItemsTheSame(oldItem: TourneyH2H, newItem: TourneyH2H): Boolean {
                    return oldItem.opponent == newItem.opponent
                }

                override fun areContentsTheSame(oldItem: TourneyH2H, newItem: TourneyH2H): Boolean {
                    return oldItem.opponent == newItem.opponent &&
                            oldItem.lossCount == newItem.lossCount &&
                            oldItem.matchCount == newItem.matchCount &&
                            oldItem.winCount == newItem.winCount
                }
            }
        }

        override fun submitList(it: MutableList<TourneyH2H>?) {
            _tourneyH2Hs.clear()
            // Copies the incoming list into the full list and then refilters with the current
            // query.
            _tourneyH2Hs.addAll(it!!)
            filterH2H()
        }

        private fun filterH2H() {
            _filterH2H.clear()
            // A match count of 0 means no filter is applied
            _filterH2H.addAll(_tourneyH2Hs.filter {
                // Example with countMatch 2: ALL keeps entries with exactly 2 matches, WON keeps
                // those with 2 matches and 2 wins, LOST keeps those with 2 matches and 2 losses,
                // and any other type keeps nothing.
                filterQuery.countMatch == 0 || when (filterQuery.resultMatchType) {
                    ResultMatchType.ALL -> {
                        filterQuery.countMatch == it.matchCount
                    }
                    ResultMatchType.LOST -> {
                        filterQuery.countMatch == it.matchCount && it.lossCount == filterQuery.countMatch
                    }

                    ResultMatchType.WON -> {
                        filterQuery.countMatch == it.matchCount && it.winCount == filterQuery.countMatch
                    }
                    else -> {
                        false
                    }
                }
            })
            // The fragment callback gets the filtered list before the base adapter receives it.
            onFilterComplete.invoke(_filterH2H)
            super.submitList(_filterH2H)
            // Forces a full rebind on top of the base submission.
            notifyDataSetChanged()
        }

        override fun getSectionsText(): Array<String> {
            for (i in 0 until _filterH2H.size) {
                // Each row adds the uppercase first letter of its opponent name with its position,
                // so "nadal" at row 4 gives "N" at 4; the !! and [0] require a non-null, non-empty
                // name.
                val char = _filterH2H[i].opponent!!.toCharArray()[0]
                addSectionText(char.uppercaseChar().toString(), i)
            }
            return sections.toTypedArray()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = _layoutInflater.inflate(R.layout.item_tourney_h2h, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // The listener uses the position captured at bind time to look up the item.
            holder.itemView.setOnClickListener {
                onItemClick.invoke(getItem(position))
            }
            holder.bindItem(getItem(position))
        }

        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            fun bindItem(tourneyH2H: TourneyH2H) {
                itemView.opponent_name.text = tourneyH2H.opponent
            }

        }
    }

    override fun showCoachMarkIfNeeded() {
        // Runs only while the view model reports this screen's coach mark as not yet shown.
        if (coachMarkViewModel.shouldShowCoachMark(CoachMarkedScreen.PLAYER_WORLD_TOURNEY_H2H)) {
            activity?.let { activity ->
                val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
                val coachMarkText = requireActivity().resources.getStringArray(R.array.coach_mark_screen_30)
                // Finds the toolbar button whose content description matches the filter string; if
                // none matches, guideView is null.
                val guideView = Util.Misc.getToolbarButtonViewWithContentDescription(toolbar, getString(R.string.filter))?.let {
                    Util.Misc.showCoachMarkOnView(activity, it, coachMarkText[0]) {
                        // If back was pressed, the mark is not saved. Otherwise it is saved and
                        // the second text is posted, so the filter dialog can show the next coach
                        // mark.
                        if (isBackPressed()) return@showCoachMarkOnView
                        saveStateCoachMark()
                        coachMarkViewModel.showCoachMarkFilterFromTournamentH2H.value = coachMarkText[1]
                    }
                }
                setGuideView(guideView)
            }
        }
    }

    override fun saveStateCoachMark() {
        super.saveStateCoachMark()
        // Records this screen in the shared view model so that shouldShowCoachMark can report it
        // as shown.
        coachMarkViewModel.setShowedCoachMark(CoachMarkedScreen.PLAYER_WORLD_TOURNEY_H2H)
    }

    companion object {
        const val EXTRA_PLAYER = "extra-player"

        @JvmStatic
        fun newInstance(player: Player, fromMenu: Boolean = false) =
            TourneyH2HFragment().apply {
                // The player goes in a one-element list under the shared selected-players key,
                // which onViewCreated reads back with first().
                arguments = Bundle().apply {
                    putParcelableArrayList(
                        PlayerSelectListFragment.EXTRA_SELECTED_PLAYERS,
                        arrayListOf(player)
                    )
                    putBoolean("extra_from_menu", fromMenu)
                }
            }
    }
}
