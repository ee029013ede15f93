/*
 * Shows a ranking of players for one given player, and reloads it when the applied filter changes,
 * on swipe-to-refresh and on each resume. The filter lives in the leaderboard view model.
 * Observing it updates the filter banner state offered to the host and calls loadLeaderboard,
 * which picks the fitness-test or evals query and hands its LiveData to observeRanking.
 * observeRanking moves the one shared observer from the previous query to the new one, and that
 * observer switches between the progress, list, empty and error views. Once the toolbar filter
 * coach mark is dismissed, it records itself and passes its second message on to the filter
 * dialog's coach mark.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.BindView
import butterknife.ButterKnife
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Resource
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.base.BaseFragment
import com.velvobex.tennislocker.data.repositories.CoachMarkedScreen
import com.velvobex.tennislocker.di.Injectable
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.models.PlayerRankingItem
import com.velvobex.tennislocker.models.enums.LeaderboardType
import com.velvobex.tennislocker.ui.FilterState
import com.velvobex.tennislocker.ui.ICoachMarkScreen
import com.velvobex.tennislocker.ui.PlayerFilterableScreen
import com.velvobex.tennislocker.ui.adapters.PlayerLeaderboardAdapter
import com.velvobex.tennislocker.ui.dialogs.filters.PlayerLeaderboardFilterDialog
import com.velvobex.tennislocker.ui.viewmodels.CoachMarkViewModel
import com.velvobex.tennislocker.ui.viewmodels.LeaderboardViewModel
import com.velvobex.tennislocker.util.Util

class PlayerLeaderboardFragment : BaseFragment(), Injectable, PlayerFilterableScreen,
    ICoachMarkScreen {

    @BindView(R.id.rv_leaderboard)
    lateinit var rvLeaderboard: RecyclerView

    @BindView(R.id.progress)
    lateinit var progress: ProgressBar

    @BindView(R.id.tv_noData)
    lateinit var tvNoData: TextView

    @BindView(R.id.tv_something_went_wrong)
    lateinit var tvSomethingWrong: TextView

    lateinit var leaderboardAdapter: PlayerLeaderboardAdapter
    private  lateinit var  leaderboardViewModel: LeaderboardViewModel
    /**
     * Scoped to the activity in onViewCreated, so the value set in the coach-mark dismiss listener
     * is visible to any other screen of that activity using this view model.
     */
    private  lateinit var  coachMarkViewModel: CoachMarkViewModel
    /**
     * Read from the arguments in onCreate, which throws if it is absent.
     */
    private lateinit var  player: Player

    /**
     * Rewritten on every non-null filter emission and exposed read-only through
     * getFilterBannerState.
     */
    private val filterstate = MutableLiveData<FilterState>()

    companion object {
        @JvmStatic
        val EXTRA_PLAYER = "extra-player"
        // The player must travel in the arguments under EXTRA_PLAYER; a fragment created without
        // them fails in onCreate.
        fun newInstance(player: Player): PlayerLeaderboardFragment {
            val playerLeaderboardFragment = PlayerLeaderboardFragment()
            val bundle = Bundle()
            bundle.putParcelable(EXTRA_PLAYER, player)
            playerLeaderboardFragment.arguments = bundle
            return playerLeaderboardFragment
        }
    }

    override val layoutId: Int get() {
        return R.layout.fragment_player_leaderboard
    }

    override fun saveStateCoachMark() {
        super.saveStateCoachMark()
        // Marks this screen as shown in the coach-mark view model, on top of whatever the base
        // class saves.
        coachMarkViewModel.setShowedCoachMark(CoachMarkedScreen.PLAYER_WORLD_LEADERBOARD)
    }

    override fun showCoachMarkIfNeeded() {
        if (coachMarkViewModel.shouldShowCoachMark(CoachMarkedScreen.PLAYER_WORLD_LEADERBOARD)) {
            // A non-null guideView stops a second coach mark from being created over it.
            if (guideView != null) return


            activity?.let {
                val toolbar: Toolbar = (it.findViewById(R.id.toolbar))
                // Index 0 is shown here and index 1 is handed to the filter dialog, so the array
                // needs at least two entries.
                val messages = requireActivity().resources.getStringArray(R.array.coach_mark_screen_32)
                // The filter button is found by its content description; if it is missing,
                // guideView stays null and a later call can try again.
                val filterText= Util.Misc.getToolbarButtonViewWithContentDescription(
                    toolbar,
                    getString(R.string.filter))
                guideView = if (filterText!=null)
                    // On dismiss, a back press skips both saving and chaining, so the screen is
                    // not recorded as shown.
                    Util.Misc.showCoachMarkOnView(
                    it,
                    filterText,
                    messages[0],
                    onDismissListener = {


                        if (isBackPressed()) return@showCoachMarkOnView

                        saveStateCoachMark()
                        // Chain to the coach mark of the filter dialog
                        coachMarkViewModel.showCoachMarkFilterFromLeaderboard.value = messages[1]

                    }) else null

            }
        }
    }

    override fun getFilterBannerState(): LiveData<FilterState> = filterstate


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        player = arguments?.getParcelable(EXTRA_PLAYER) ?: throw IllegalArgumentException("PlayerLeaderboardFragment didn't receive a player")

        // Without this, onCreateOptionsMenu is never called and the filter action does not appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.player_leaderboards, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_filter) {
            // Requires appliedFilterType to already hold a value; the dialog's callback writes the
            // chosen filter back, which makes the observer in onViewCreated refresh the banner and
            // reload.
            PlayerLeaderboardFilterDialog.newInstance(leaderboardViewModel.appliedFilterType.value!!){ filter->
                leaderboardViewModel.appliedFilterType.value = filter
            }.show(childFragmentManager, PlayerLeaderboardFilterDialog::class.java.name)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_player_leaderboard, container, false)
        // Fills the @BindView fields from this view, so they must not be touched before
        // onCreateView.
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to this fragment, unlike the activity-scoped coach-mark view model below.
        leaderboardViewModel = ViewModelProviders.of(this, getViewModelFactory()).get(LeaderboardViewModel::class.java)
        coachMarkViewModel = ViewModelProviders.of(requireActivity(), getViewModelFactory()).get(CoachMarkViewModel::class.java)
        leaderboardAdapter = PlayerLeaderboardAdapter(layoutInflater)
        rvLeaderboard.adapter = leaderboardAdapter
        rvLeaderboard.layoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)

        leaderboardViewModel.appliedFilterType.observe(viewLifecycleOwner,{ filter ->
            val filterBannerState =      getString(R.string.filter_banner_player_leaderboards,getString((filter ?: return@observe).leaderboardType.text))
            filterstate.value = FilterState(
                filterBannerState,
                javaClass.name,
                true


            )
            loadLeaderboard()
        })
        // The spinner this starts is turned off by the observer on success or on any non-loading
        // status.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener {
            loadLeaderboard()
        }
    }

    override fun onResume() {
        super.onResume()
        // When a filter is already set, both the filter observer's first delivery and this call
        // request a load; observeRanking keeps only the latest subscription.
        loadLeaderboard()
    }

    private fun loadLeaderboard() {
        val leaderboardType = leaderboardViewModel.appliedFilterType.value?.leaderboardType
        // With no filter, nothing is requested and the views keep their current state; leaderboard
        // types other than the two below are ignored.
        if (leaderboardType != null) {
            when (leaderboardType) {
                LeaderboardType.FITNESS_TEST -> {
                    observeRanking(leaderboardViewModel.loadPlayerTestRanking(player))
                }
               LeaderboardType.EVALS ->{
                observeRanking(leaderboardViewModel.loadPlayerEvalsRanking(player))
            }
               else -> {}
            }
        }
    }

    /**
     * The query currently observed, kept so its observer can be detached when a new query replaces
     * it.
     */
    private var rankingLiveData: LiveData<out Resource<List<PlayerRankingItem>>>? = null

    private fun observeRanking(data: LiveData<out Resource<List<PlayerRankingItem>>>) {
        // Detaching first stops an older query's later emissions from overwriting the newer
        // result.
        rankingLiveData?.removeObserver(observer)
        rankingLiveData = data
        // Bound to the fragment's lifecycle rather than the view's, so it stays attached until
        // observeRanking replaces it.
        data.observe(this, observer)
    }

    /**
     * A single instance, so removeObserver in observeRanking can match it.
     */
    val observer = Observer<Resource<List<PlayerRankingItem>>> { resource ->
        when (resource?.status) {
            Status.SUCCESS -> {
                // Stops the refresh spinner only if a swipe started it.
                if (requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing) {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing = false
                }
                // Null data becomes an empty list, and null entries are dropped.
                resource.data.orEmpty().filterNotNull().let { players ->
                    leaderboardAdapter.items = players
                     // Falls back to EVALS when no filter is set.
                     val  leaderboardType = leaderboardViewModel.appliedFilterType.value?.leaderboardType ?: LeaderboardType.EVALS
                    leaderboardAdapter.leaderBoardType = leaderboardType
                    // An empty result shows the no-data text and hides the list; a non-empty one
                    // does the reverse.
                    tvNoData.visibility = if (leaderboardAdapter.items.isEmpty()) View.VISIBLE else View.GONE
                    tvSomethingWrong.visibility = View.GONE

                    rvLeaderboard.visibility = if (leaderboardAdapter.items.isEmpty()) View.GONE else View.VISIBLE
                    progress.visibility = View.GONE
                }
            }
            // While loading, only the progress bar is visible.
            Status.LOADING -> {
                tvSomethingWrong.visibility = View.GONE
                tvNoData.visibility = View.GONE
                rvLeaderboard.visibility = View.GONE
                progress.visibility = View.VISIBLE
            }
            else -> {
                // Reached for any status other than success or loading, including a null resource,
                // and shows the error text.
                if (requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing) {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing = false
                }
                tvSomethingWrong.visibility = View.VISIBLE
                tvNoData.visibility = View.GONE
                rvLeaderboard.visibility = View.GONE
                progress.visibility = View.GONE
            }
        }
    }
}
