/*
 * Shows one player's matches in one tournament as a vertical list, with separate loading, empty
 * and error views. onCreate reads the player, the tournament and an isFromTimeLine flag from the
 * arguments. When that flag is set, the screen title, the filter menu and the filter banner are
 * all left out. onViewCreated creates the view model and the adapter, observes the current filter
 * and starts one load of every match. After that, a filter choice from the dialog goes back into
 * the view model's LiveData, and the observer redraws the banner and passes the filter to the
 * adapter.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.base.BaseFragment
import com.velvobex.tennislocker.extension.setVisible
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.models.TennisTournament
import com.velvobex.tennislocker.models.enums.MatchDraw
import com.velvobex.tennislocker.models.enums.MatchMode
import com.velvobex.tennislocker.models.enums.TennisMatchResult
import com.velvobex.tennislocker.ui.adapters.TournamentMatchesAdapter
import com.velvobex.tennislocker.ui.dialogs.filters.TournamentMatchesFilterDialog
import com.velvobex.tennislocker.ui.viewmodels.TournamentViewModel

class TournamentMatchesListFragment : BaseFragment() {
    override val layoutId = R.layout.fragment_tournament_matches
    private lateinit var tournamentViewModel: TournamentViewModel
    private lateinit var tournamentMatchesAdapter: TournamentMatchesAdapter
    @BindView(R.id.rv_matches)
    lateinit var rvMatches: RecyclerView

    @BindView(R.id.progress_bar)
    lateinit var progressBar: ProgressBar

    @BindView(R.id.tv_something_wrong)
    lateinit var tvSomethingWrong: TextView

    @BindView(R.id.tv_no_data)
    lateinit var tvNoData: TextView

    private lateinit var player: Player
    private lateinit var tournament: TennisTournament
    var isFromTimeline = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Player and tournament are lateinit and are read later in this method and in
        // onViewCreated, so the fragment needs arguments.
        arguments?.let {
            val args = TournamentMatchesListFragmentArgs.fromBundle(it)
            player = args.player
            tournament = args.tournament
            // This flag is read straight from the bundle, so an absent key gives false.
            isFromTimeline = it.getBoolean("isFromTimeLine")
        }
        if (!isFromTimeline)
            activity?.title = tournament.name
        setHasOptionsMenu(!isFromTimeline)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_filter, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            item.itemId == R.id.menu_filter -> {
                // This needs the filter LiveData to hold a value and needs onViewCreated to have
                // set tournamentViewModel. The dialog callback writes the chosen filter back,
                // which triggers the observer set up in onViewCreated.
                TournamentMatchesFilterDialog
                    .newInstance(tournamentViewModel.applyFilterTournamentMatches.value!!) {
                        tournamentViewModel.applyFilterTournamentMatches.value = it
                    }.show(childFragmentManager, TournamentMatchesFilterDialog::class.java.name)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        tournamentViewModel = ViewModelProviders.of(this, viewModelFactory).get(TournamentViewModel::class.java)
        tournamentMatchesAdapter = TournamentMatchesAdapter(context!!, LayoutInflater.from(view.context), player)
        rvMatches.adapter = tournamentMatchesAdapter
        rvMatches.layoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)
        // The observer runs with the current filter on each view start and on every change.
        // Filtering happens in the adapter, and getMatches is not called again.
        tournamentViewModel.applyFilterTournamentMatches.observe(viewLifecycleOwner) {
            this.view!!.findViewById<TextView>(R.id.tv_filter_banner).text =
                Html.fromHtml(String.format(getString(R.string.tournament_matches_format,
                    getString(it.matchMode.stringResource()),
                    getString(it.matchDraw.display),
                    if(it.matchType == TennisMatchResult.ALL) getString(R.string.won_and_lost) else it.matchType.apiValue
                )))

            tournamentMatchesAdapter.setFilter(it)
        }
        // Only one load is made, with ALL for mode, result and draw, so the adapter receives the
        // full list that it then filters.
        getMatches()
        view!!.findViewById<TextView>(R.id.tv_filter_banner).setVisible(!isFromTimeline)
    }

    private fun getMatches() {
        tournamentViewModel.loadPlayerTournamentMatchesByModeAndDraw(
            player, tournament, MatchMode.ALL, TennisMatchResult.ALL, MatchDraw.ALL
        ).observe(viewLifecycleOwner) {
            // A null resource or any status other than SUCCESS or LOADING falls through to the
            // error branch.
            when (it?.status) {
                Status.SUCCESS -> {
                    // Null data counts as an empty list. In that case the no-data text shows
                    // instead of the list.
                    val data = it.data ?: emptyList()
                    tournamentMatchesAdapter.tournamentMatches = data
                    progressBar.visibility = View.GONE
                    tvNoData.visibility = if (data.isEmpty()) View.VISIBLE else View.GONE
                    tvSomethingWrong.visibility = View.GONE
                    rvMatches.visibility = if (data.isEmpty()) View.GONE else View.VISIBLE
                }

                Status.LOADING -> {
                    progressBar.visibility = View.VISIBLE
                    tvNoData.visibility = View.GONE
                    tvSomethingWrong.visibility = View.GONE
                    rvMatches.visibility = View.GONE
                }
                else -> {
                    progressBar.visibility = View.GONE
                    tvNoData.visibility = View.GONE
                    tvSomethingWrong.visibility = View.VISIBLE
                    rvMatches.visibility = View.GONE
                }
            }
        }
    }
}
