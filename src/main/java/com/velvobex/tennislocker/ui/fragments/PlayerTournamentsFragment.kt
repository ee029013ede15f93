/*
 * Shows one player's tournaments for one selected year, with a year filter dialog opened from the
 * options menu. The player is read from the arguments in onCreate. onViewCreated wires the
 * adapter, starts loadYears and observes the view model's applyFilterYear and
 * tennisTournamentList. When no year is applied yet, a successful years load sets the first
 * returned year. That fires the applyFilterYear observer, which updates the filter banner and
 * calls loadTournamentsForYear, whose result goes into tennisTournamentList and from there into
 * the adapter. Picking a year in the dialog sets applyFilterYear and needScrollToTop, so the list
 * returns to the top after the next adapter change.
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
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.BindView
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.base.BaseFragment
import com.velvobex.tennislocker.di.Injectable
import com.velvobex.tennislocker.extension.getNavOptionsDefault
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.models.TennisTournament
import com.velvobex.tennislocker.ui.FilterState
import com.velvobex.tennislocker.ui.ICoachMarkScreen
import com.velvobex.tennislocker.ui.PlayerFilterableScreen
import com.velvobex.tennislocker.ui.adapters.TennisTournamentAdapter
import com.velvobex.tennislocker.ui.dialogs.filters.PlayerTournamentsFilterDialogFragment
import com.velvobex.tennislocker.ui.viewmodels.CoachMarkViewModel
import com.velvobex.tennislocker.ui.viewmodels.TournamentViewModel

class PlayerTournamentsFragment : BaseFragment(), Injectable, PlayerFilterableScreen,ICoachMarkScreen {

    @BindView(R.id.rv_tourney_analytics)
    lateinit var rvTournaments: RecyclerView

    @BindView(R.id.progress)
    lateinit var progress: ProgressBar
    @BindView(R.id.tv_no_data)
    lateinit var tvNoData: TextView
    @BindView(R.id.tv_something_wrong)
    lateinit var tvSomethingWrong: TextView

    /**
     * Looked up from the enclosing NavHostFragment on each call; used when a tournament row is
     * tapped.
     */
    fun navController(): NavController = NavHostFragment.findNavController(this)

    lateinit var tournamentsViewModel: TournamentViewModel

    private lateinit var tournamentsAdapter: TennisTournamentAdapter

    private lateinit var player: Player

    /**
     * Read from the arguments in onCreate; only when true does onResume put the player's name into
     * the activity title.
     */
    private var isFromMenu: Boolean = true

    /** Years with tournaments for the player; offered in the filter dialog and used for the default filter. */
    private val years = mutableListOf<Int>()

    private lateinit var coachMarkViewModel: CoachMarkViewModel
    /**
     * Carries the year banner text while a filter applies, and an empty, hidden state while years
     * are loading or failed.
     */
    val filterBannerState = MutableLiveData<FilterState>()
    override fun getFilterBannerState(): LiveData<FilterState> = filterBannerState

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the first player in the parcelable list is used; when the list is absent the
        // fragment throws at creation.
        player = arguments?.getParcelableArrayList<Player>(PlayerSelectListFragment.EXTRA_SELECTED_PLAYERS)?.first()
            ?: throw IllegalArgumentException("PlayerTournamentsFragment didn't receive a Player")
        // Without the flag this falls back to true, while newInstance writes false unless told
        // otherwise.
        isFromMenu = arguments?.getBoolean(EXTRA_FROM_MENU, true) ?: true
        setHasOptionsMenu(true)
    }

    override fun onResume() {
        super.onResume()
        if(isFromMenu) {
            activity?.let {
                it.title = String.format(getString(R.string.matches_person), player.firstName)
            }
        }

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.player_tournaments, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_filter) {
            // When no years are known yet, the request is remembered in isWaitLoadYears and the
            // years are reloaded; the success branch of loadYears then opens the dialog. Otherwise
            // applyFilterYear is already set, because loadYears fills it whenever it stores a
            // non-empty list.
            if (years.isEmpty()) {
                isWaitLoadYears = true
                loadYears()
            } else {
                PlayerTournamentsFilterDialogFragment
                    .newInstance(tournamentsViewModel.applyFilterYear.value!!, ArrayList(years)) {
                        tournamentsViewModel.applyFilterYear.value = it
                        // The new year triggers the applyFilterYear observer and a reload; the
                        // flag makes the adapter observer jump to the first row once the new list
                        // lands.
                        needScrollToTop = true
                    }
                    .show(
                        childFragmentManager,
                        PlayerTournamentsFilterDialogFragment::class.java.name
                    )
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * One-shot flag: set by a dialog pick and cleared by the adapter observer after it scrolls.
     */
    var needScrollToTop = false
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The tournament view model is scoped to this fragment, while the coach mark view model is
        // scoped to the activity and shared with other screens.
        tournamentsViewModel = ViewModelProviders.of(this, viewModelFactory).get(TournamentViewModel::class.java)
        coachMarkViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(CoachMarkViewModel::class.java)

        val layoutInflater = LayoutInflater.from(view.context)
        tournamentsAdapter = TennisTournamentAdapter(layoutInflater, object : TennisTournamentAdapter.OnTournamentSelectedListener {
            override fun onTournamentSelected(tournamentAnalytic: TennisTournament) {
                val arguments = Bundle()
                // The tapped tournament and the current player travel to
                // tournamentMatchesListFragment as parcelables under these two keys.
                arguments.putParcelable("player", player)

                arguments.putParcelable("tournament", tournamentAnalytic)
                navController().navigate(R.id.tournamentMatchesListFragment, arguments, getNavOptionsDefault())
            }
        })
        // Every kind of change notification is routed to onChanged, so the scroll happens whatever
        // form the submitted list's update takes. Clearing the flag keeps later updates, such as
        // swipe refreshes, from scrolling.
        tournamentsAdapter.registerAdapterDataObserver(object: RecyclerView.AdapterDataObserver(){
            override fun onChanged() {
                super.onChanged()
                if(needScrollToTop){
                    rvTournaments.scrollToPosition(0)
                    needScrollToTop = false
                }

            }
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onChanged()
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = onChanged()
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = onChanged()
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = onChanged()
        })
        rvTournaments.adapter = tournamentsAdapter
        rvTournaments.layoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)
        // Runs on every view creation. A successful result may set the default year, which starts
        // the tournament load through the observer below.
        loadYears()
        tournamentsViewModel.tennisTournamentList.observe(viewLifecycleOwner) {
            // A fresh list copy is handed to the adapter, so each submission is a new instance.
            tournamentsAdapter.submitList(it.toMutableList())
        }

        // Fires for the default year from loadYears, for each dialog pick and again when a
        // recreated view re-observes a year still held by the view model. Each time, the banner is
        // updated and the tournaments are reloaded.
        tournamentsViewModel.applyFilterYear.observe(viewLifecycleOwner) { filter ->
            filterBannerState.value = FilterState(getString(R.string.filter_banner_tournaments,filter.year), javaClass.name, true)
            loadTournamentsForYear()
        }

        // Swipe refresh reloads only the tournaments of the current year, not the years list.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutTournament).setOnRefreshListener {
            loadTournamentsForYear()
        }

    }
    override fun showCoachMarkIfNeeded() {
    }

    /**
     * Set when the filter is tapped before any years exist, so the dialog opens once they load;
     * cleared after it is shown.
     */
    private var isWaitLoadYears = false
    private fun loadYears() {
        tournamentsViewModel.loadTournamentYearsByPlayer(player).observe(viewLifecycleOwner) {
            when (it?.status) {
                Status.SUCCESS -> {
                    years.clear()
                    years.addAll(it?.data ?: emptyList())
                    if (years.isNotEmpty()) {
                        // An existing choice is kept. Otherwise the first year returned becomes
                        // the filter, e.g. [2019, 2018] applies 2019.
                        if (tournamentsViewModel.applyFilterYear.value == null) {
                            tournamentsViewModel.applyFilterYear.value = PlayerTournamentsFilterDialogFragment.AppliedFilter(years.first())
                        }
                        if (isWaitLoadYears) {
                            PlayerTournamentsFilterDialogFragment
                                .newInstance(
                                    tournamentsViewModel.applyFilterYear.value!!,
                                    ArrayList(years)
                                ) {
                                    tournamentsViewModel.applyFilterYear.value = it
                                    needScrollToTop = true
                                }
                                .show(
                                    childFragmentManager,
                                    PlayerTournamentsFilterDialogFragment::class.java.name
                                )

                            isWaitLoadYears = false
                        }
                    }
                    // An empty years list shows the no-data text. The list's own visibility is
                    // left to loadTournamentsForYear, which does not run without a year.
                    tvNoData.visibility = if (!years.isNullOrEmpty()) View.GONE else View.VISIBLE
                    tvSomethingWrong.visibility = View.GONE
                    progress.visibility = View.GONE
                }

                Status.LOADING -> {
                    // While years load, the banner is hidden along with the list.
                    filterBannerState.value = FilterState("",javaClass.name,false)
                    rvTournaments.visibility = View.GONE
                    progress.visibility = View.VISIBLE
                    tvNoData.visibility = View.GONE
                    tvSomethingWrong.visibility = View.GONE
                }
                else -> {
                    filterBannerState.value = FilterState("",javaClass.name,false)
                    rvTournaments.visibility = View.GONE
                    progress.visibility = View.GONE
                    tvNoData.visibility = View.GONE
                    tvSomethingWrong.visibility = View.VISIBLE
                }
            }

        }
    }

    private fun loadTournamentsForYear() {
        // With no applied year, nothing is requested and the views stay as they are.
        val selected = tournamentsViewModel.applyFilterYear.value ?: return

        tournamentsViewModel.loadTournamentsByPlayerAndYear(
            player,
            selected.year
        ).observe(viewLifecycleOwner) {
            when (it?.status) {
                Status.SUCCESS -> {
                    // The refresh spinner is stopped on success and on failure, but not while
                    // loading.
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutTournament).isRefreshing  = false
                    val tennisTournamentList = it?.data ?: emptyList()
                    // Stored in the view model's list, whose observer in onViewCreated forwards it
                    // to the adapter.
                    this@PlayerTournamentsFragment.tournamentsViewModel.tennisTournamentList.value = tennisTournamentList
                    rvTournaments.visibility = if (tennisTournamentList.isEmpty()) View.GONE else View.VISIBLE
                    progress.visibility = View.GONE
                    // An empty year hides the list and shows the no-data text; a non-empty one
                    // does the reverse.
                    tvNoData.visibility = if (tennisTournamentList.isNotEmpty()) View.GONE else View.VISIBLE
                    tvSomethingWrong.visibility = View.GONE
                }

                Status.LOADING -> {
                    rvTournaments.visibility = View.GONE
                    progress.visibility = View.VISIBLE
                    tvNoData.visibility = View.GONE
                    tvSomethingWrong.visibility = View.GONE
                }
                else -> {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutTournament).isRefreshing  = false
                    rvTournaments.visibility = View.GONE
                    progress.visibility = View.GONE
                    tvNoData.visibility = View.GONE
                    tvSomethingWrong.visibility = View.VISIBLE
                }
            }
        }
    }

    override val layoutId: Int get() {
        return R.layout.fragment_tournament_list
    }

    companion object {
        @JvmStatic
        val EXTRA_PLAYER = "extra-player"
        /**
         * Wraps the player in a one-element list under the same key onCreate reads, and records
         * whether the screen came from the menu.
         */
        fun newInstance(player: Player, fromMenu: Boolean = false): Fragment {
            return PlayerTournamentsFragment().apply {
                arguments = Bundle().apply{
                    putParcelableArrayList(PlayerSelectListFragment.EXTRA_SELECTED_PLAYERS, arrayListOf(player))
                    putBoolean(EXTRA_FROM_MENU, fromMenu)
                }
            }
        }

        const val EXTRA_FROM_MENU = "extra_from_menu"
    }
}
