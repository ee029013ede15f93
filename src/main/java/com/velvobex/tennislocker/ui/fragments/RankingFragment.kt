/*
 * Shows one player's latest rankings in three sections: UTR, sectional and national. Each section
 * has a bar whose height follows the value, plus text for the rating, points and last update. The
 * player from the arguments goes into currentPlayer on the activity-scoped RankingViewModel, and
 * observing it starts a fetch. The fetch's status drives the progress, refresh and graph
 * visibility, and its data is copied into latestRanking. subscriberUI rebinds every view from
 * latestRanking and sets dataLoaded, and showCoachMarkIfNeeded waits on that flag before running a
 * chain of coach marks.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.base.BaseFragment
import com.velvobex.tennislocker.data.repositories.CoachMarkedScreen
import com.velvobex.tennislocker.extension.setVisible
import com.velvobex.tennislocker.extension.showToast
import com.velvobex.tennislocker.models.LatestRanking
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.models.enums.RankingType
import com.velvobex.tennislocker.ui.ICoachMarkScreen
import com.velvobex.tennislocker.ui.activities.MainActivity
import com.velvobex.tennislocker.ui.viewmodels.CoachMarkViewModel
import com.velvobex.tennislocker.ui.viewmodels.RankingViewModel
import com.velvobex.tennislocker.util.Util
import com.velvobex.tennislocker.util.toFullDateTimeRankingFormated
import kotlinx.android.synthetic.main.fragment_ranking.view.*

class RankingFragment : BaseFragment(), ICoachMarkScreen {

    companion object {
        const val EXTRA_FROM_MENU = "extra_from_menu"
        /**
         * Wraps the single player in an ArrayList under PlayerSelectListFragment's key, so
         * onCreate reads it the same way as a multi-player selection; fromMenu defaults to false
         * here.
         */
        fun newInstance(player: Player, fromMenu: Boolean = false): RankingFragment {
            val fragment = RankingFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList(PlayerSelectListFragment.EXTRA_SELECTED_PLAYERS, arrayListOf(player))
            bundle.putBoolean(EXTRA_FROM_MENU, fromMenu)
            fragment.arguments = bundle
            return fragment
        }
    }

    override val layoutId: Int = R.layout.fragment_ranking
    // Obtained from the host activity, so currentPlayer and latestRanking are shared with any
    // fragment that gets this view model from the same activity, and they outlive this fragment.
    lateinit var rankingViewModel: RankingViewModel
    private lateinit var coachMarkViewModel: CoachMarkViewModel
    // Set to true only when subscriberUI receives a ranking with a nonzero playerId, and never
    // reset here; showCoachMarkIfNeeded waits for it.
    var dataLoaded = false
    fun navController(): NavController = NavHostFragment.findNavController(this)
    // Stops the coach-mark chain from starting a second time on this fragment instance, even if
    // the first run was abandoned.
    private var isShowCoach = false
    // Stays true when the fragment has no arguments; newInstance always writes the key, defaulting
    // to false.
    private var isFromMenu = true
    // Holds the LiveData currently observed, so the next request can detach it first.
    private var latestRankingSource: LiveData<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With this false, the framework does not call onCreateOptionsMenu for this fragment, so
        // the filter menu is not added to the toolbar.
        setHasOptionsMenu(false)
        rankingViewModel =
            ViewModelProviders.of(activity!!, viewModelFactory).get(RankingViewModel::class.java)
        coachMarkViewModel =
            ViewModelProviders.of(this, viewModelFactory).get(CoachMarkViewModel::class.java)

        // The player is written to the view model before the observer below is attached; the
        // observer then receives that value once the fragment starts.
        arguments?.let {
            val players = it.getParcelableArrayList<Player>(
                PlayerSelectListFragment.EXTRA_SELECTED_PLAYERS
            )
            // A missing or empty list leaves currentPlayer unchanged, so the activity-scoped
            // model's previous player is shown.
            if (!players.isNullOrEmpty()) {
                rankingViewModel.currentPlayer.value = players.first()
            }
            isFromMenu = it.getBoolean(EXTRA_FROM_MENU, true)
        }

        // Observed with the fragment's own lifecycle because onCreate runs before any view exists;
        // every new player value triggers a fresh fetch.
        rankingViewModel.currentPlayer.observe(this, Observer {
            it?.let { player ->
                if (isFromMenu) {
                    (context as? MainActivity)?.setTitle(String.format(getString(R.string.player_rankings), player.firstName))
                }
                this.getLastestRanking(player.playerId)
            }
        })
    }

    private fun getLastestRanking(playerId: Long) {
        // Detaching the old source means a late result from an earlier player or an earlier
        // refresh can no longer overwrite the views.
        latestRankingSource?.removeObservers(this)
        // Each call obtains a new LiveData from the view model, which is why the previous one must
        // be tracked and removed.
        val source = rankingViewModel.getLatestRanking(playerId)
        latestRankingSource = source
        source.observe(this, Observer { resource ->
            when (resource.status) {
                Status.LOADING -> {
                    requireView().progress.setVisible(true)
                    // The graph is hidden only when nothing is cached yet, so a pull-to-refresh
                    // keeps the last ranking visible under the spinner.
                    if (rankingViewModel.latestRanking.value == null) requireView().layout_graph.setVisible(
                        false
                    )
                }
                Status.SUCCESS -> {
                    requireView().swipeRefreshLayoutRanking.isRefreshing = false
                    requireView().progress.setVisible(false)
                    // A success with null data leaves latestRanking and the graph's visibility as
                    // they were.
                    resource.data?.let {
                        // Writing latestRanking is what fires subscriberUI's observer, which
                        // rebinds the views.
                        rankingViewModel.latestRanking.value = resource.data
                        requireView().layout_graph.setVisible(true)
                    }
                }
                else -> {
                    requireView().swipeRefreshLayoutRanking.isRefreshing = false
                    requireView().progress.setVisible(false)
                    showToast(resource.message ?: "")
                    requireView().layout_graph.setVisible(false)
                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Pull-to-refresh repeats the fetch for the current player; if no player is set, no fetch
        // starts.
        requireView().swipeRefreshLayoutRanking.setOnRefreshListener {
            rankingViewModel.currentPlayer.value?.let {
                getLastestRanking(it.playerId)
            }
        }
        // Called here because it observes through viewLifecycleOwner, which exists only once the
        // view has been created.
        subscriberUI()



    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The filter item only shows a toast; any other item goes to the default handling.
        if (item.itemId == R.id.menu_filter) {
            showToast("Filter")
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_filter, menu)
    }

    override fun showCoachMarkIfNeeded() {
        // Returns until a real ranking has been bound, and after the chain has started once on
        // this instance.
        if (isShowCoach || !dataLoaded) {
            return
        }
        // The view model decides whether the ranking coach marks were already completed; only then
        // does the chain begin.
        if (coachMarkViewModel.shouldShowCoachMark(CoachMarkedScreen.RANKING)) {
            isShowCoach = true
            activity?.let { activity ->
                val arrText = activity.resources.getStringArray(R.array.coach_mark_screen_21)
                setGuideView(
                    Util.Misc.showCoachMarkOnView(
                        activity,
                        requireView().ly_overlay_chart,
                        arrText[0]
                    ) {
                        // Each step's dismiss callback starts the next step, and a back press ends
                        // the chain without saving.
                        if (isBackPressed()) return@showCoachMarkOnView
                        // When opened from the menu, the order is chart, then navigation button,
                        // then date; otherwise it is chart then date, and entry 1 is skipped.
                        if (isFromMenu) {
                            val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
                            // Anchor on the toolbar's navigation button, falling back to the toolbar itself
                            val navButton: View = try {
                                // Reads Toolbar's private field by reflection; any failure,
                                // including a null value failing the ImageButton cast, falls back
                                // to the toolbar view.
                                val field = Toolbar::class.java.getDeclaredField("mNavButtonView")
                                field.isAccessible = true
                                field.get(toolbar) as ImageButton
                            } catch (e: Exception) {
                                toolbar
                            }
                            setGuideView(
                                Util.Misc.showCoachMarkOnView(
                                    activity,
                                    navButton,
                                    arrText[1]
                                ) {
                                    if (isBackPressed()) return@showCoachMarkOnView
                                    setGuideView(
                                        Util.Misc.showCoachMarkOnView(
                                            activity,
                                            requireView().ly_overlay_date,
                                            arrText[2]
                                        ) {
                                            // Completion is recorded only after the last step, so
                                            // an interrupted chain is not saved as shown.
                                            saveStateCoachMark()
                                        }
                                    )
                                }
                            )
                        } else {
                            setGuideView(
                                Util.Misc.showCoachMarkOnView(
                                    activity,
                                    requireView().ly_overlay_date,
                                    arrText[2]
                                ) {
                                    saveStateCoachMark()
                                }
                            )
                        }
                    }
                )
            }
        }
    }

    // Runs the base handling, then persists that the RANKING coach marks were shown, so
    // shouldShowCoachMark can skip them later.
    override fun saveStateCoachMark() {
        super.saveStateCoachMark()
        coachMarkViewModel.setShowedCoachMark(CoachMarkedScreen.RANKING)
    }

    private fun subscriberUI() {
        // Observed with viewLifecycleOwner, so each new view gets its own subscription; every
        // emission rebuilds the click listeners, which capture that emission's latestRanking.
        rankingViewModel.latestRanking.observe(viewLifecycleOwner, Observer { latestRanking ->
            val cltUtrLp =
                requireView().rank_utr.layoutParams as ConstraintLayout.LayoutParams
            val cltSectionalLp =
                requireView().rank_sectional.layoutParams as ConstraintLayout.LayoutParams
            val clNationalLp =
                requireView().rank_national.layoutParams as ConstraintLayout.LayoutParams
            requireView().root_utr.setOnClickListener {
                // Navigation happens only for a real ranking while no load is showing; the section
                // is passed as its RankingType value under "extra_position".
                if (latestRanking != null && latestRanking.playerId != 0 && requireView().progress.visibility != View.VISIBLE) {
                    navController().navigate(
                        R.id.rankingDetailFragment,
                        Bundle().apply { putInt("extra_position", RankingType.UTR.value) })
                }
            }
            requireView().root_sectional.setOnClickListener {
                if (latestRanking != null && latestRanking.playerId != 0 && requireView().progress.visibility != View.VISIBLE) {
                    navController().navigate(
                        R.id.rankingDetailFragment,
                        Bundle().apply { putInt("extra_position", RankingType.SECTIONAL.value) })
                }
            }
            requireView().root_national.setOnClickListener {
                if (latestRanking != null && latestRanking.playerId != 0 && requireView().progress.visibility != View.VISIBLE) {
                    navController().navigate(
                        R.id.rankingDetailFragment,
                        Bundle().apply { putInt("extra_position", RankingType.NATIONAL.value) })
                }
            }
            // A null ranking or a playerId of 0 both count as no ranking: plain last-update
            // labels, hidden values, visible no-ranking texts, and hidden bars set to the 0.1
            // minimum.
            if (latestRanking == null || latestRanking.playerId == 0) {
                requireView().tv_last_update_utr.text =
                    resources.getText(R.string.last_update)
                requireView().tv_last_update_sectional.text =
                    resources.getText(R.string.last_update)
                requireView().tv_last_update_national.text =
                    resources.getText(R.string.last_update)

                requireView().tv_utr_rating.setVisible(false)

                requireView().tv_sectional_rating.setVisible(false)

                requireView().tv_national_rating.setVisible(false)

                requireView().tv_sectional_name.setVisible(false)

                requireView().tv_sectional_point.setVisible(false)

                requireView().tv_national_point.setVisible(false)

                requireView().tv_url_no_ranking.setVisible(true)

                requireView().tv_sectional_no_ranking.setVisible(true)

                requireView().tv_national_no_ranking.setVisible(true)

                requireView().rank_utr.setVisible(false)
                cltUtrLp.matchConstraintPercentHeight = getPercentUtl(null)
                requireView().rank_utr.layoutParams = cltUtrLp
                requireView().rank_sectional.setVisible(false)

                cltSectionalLp.matchConstraintPercentHeight = getPercentSectional(null)
                requireView().rank_sectional.layoutParams = cltSectionalLp
                requireView().rank_national.setVisible(false)
                clNationalLp.matchConstraintPercentHeight = getPercentNational(null)
                requireView().rank_national.layoutParams = clNationalLp
                return@Observer
            }

            // Marks that a real ranking has been bound, which lets showCoachMarkIfNeeded proceed.
            dataLoaded = true

            requireView().tv_utr_rating.setVisible(true)

            requireView().tv_sectional_rating.setVisible(true)

            requireView().tv_national_rating.setVisible(true)

            requireView().tv_sectional_name.setVisible(true)

            requireView().tv_sectional_point.setVisible(true)

            requireView().tv_national_point.setVisible(true)

            requireView().tv_url_no_ranking.setVisible(false)

            requireView().tv_sectional_no_ranking.setVisible(false)

            requireView().tv_national_no_ranking.setVisible(false)

            requireView().rank_utr.setVisible(true)
            cltUtrLp.matchConstraintPercentHeight = getPercentUtl(latestRanking)
            requireView().rank_utr.layoutParams = cltUtrLp
            requireView().rank_sectional.setVisible(true)
            cltSectionalLp.matchConstraintPercentHeight = getPercentSectional(latestRanking)
            requireView().rank_sectional.layoutParams = cltSectionalLp
            requireView().rank_national.setVisible(true)
            clNationalLp.matchConstraintPercentHeight = getPercentNational(latestRanking)
            requireView().rank_national.layoutParams = clNationalLp
            // The bar heights are set above from the same ranking that fills the texts here.
            requireView().division_name.text = latestRanking.divisionName

            // A null UTR rating shows as "0"; the sectional and national rankings below work the
            // same way.
            requireView().tv_utr_rating.text = latestRanking.utrRating?.toString() ?: "0"

            requireView().tv_last_update_utr.text =
                "${resources.getText(R.string.last_update)} \n${latestRanking.utrLastUpdatedDate?.toFullDateTimeRankingFormated()}"


            // getQuantityString picks the plural form from the count and formats that count as
            // text, with null points treated as 0.
            requireView().tv_sectional_point.text =
                resources.getQuantityString(
                    R.plurals.point,
                    latestRanking.sectionalPoints ?: 0,
                    (latestRanking.sectionalPoints ?: 0).toString()
                )

            requireView().tv_sectional_name.text = latestRanking.sectionName

            requireView().tv_sectional_rating.text = latestRanking.ustaSectionalRanking?.toString() ?: "0"

            requireView().tv_last_update_sectional.text =
                "${resources.getText(R.string.last_update)} \n${latestRanking.sectionalLastUpdatedDate?.toFullDateTimeRankingFormated()}"

            requireView().tv_national_point.text =
                resources.getQuantityString(
                    R.plurals.point,
                    latestRanking.nationalPoints ?: 0,
                    (latestRanking.nationalPoints ?: 0).toString()
                )

            requireView().tv_national_rating.text = latestRanking.ustaNationalRanking?.toString() ?: "0"

            requireView().tv_last_update_national.text =
                "${resources.getText(R.string.last_update)} \n${latestRanking.nationalLastUpdatedDate?.toFullDateTimeRankingFormated()}"
        })
        // Runs once per view, after the observer is registered, and hides the filter banner
        // whatever the data.
        requireView().tv_filter_banner.setVisible(false)
    }

    // Maps the UTR rating to a height fraction by dividing by 16 and clamping to 0.1–0.8, for
    // example 8 → 0.5, 14 → 0.875 → 0.8, 1 → 0.0625 → 0.1; a null ranking or rating gives 0.1.
    private fun getPercentUtl(latestRanking: LatestRanking?): Float {
        var result = 0.1f
        if (latestRanking == null) return result
        val utrRanking = latestRanking.utrRating ?: return result
        result = utrRanking.toFloat() / 16f
        if (result < 0.1) return 0.1f
        if (result > 0.8) return 0.8f
        return result
    }

    // Measures how far the ranking sits above its floor, divided by the floor minus one, and
    // clamps the result to 0.1–0.72; a smaller ranking number gives a taller bar. With floor 101:
    // ranking 51 → 50/100 = 0.5, ranking 21 → 0.8 → 0.72, ranking 91 → 0.1.
    private fun getPercentSectional(latestRanking: LatestRanking?): Float {
        var result = 0.1f
        if (latestRanking == null) return result
        // If either the ranking or its floor is missing, the bar stays at the 0.1 minimum.
        if (latestRanking.ustaSectionalRanking == null || latestRanking.sectionalRankingFloor == null) return result
        val differenceNumber = latestRanking.sectionalRankingFloor?.minus(latestRanking.ustaSectionalRanking!!)
        result = differenceNumber!!.toFloat() / (latestRanking.sectionalRankingFloor!! - 1)
        if (result < 0.1) return 0.1f
        if (result > 0.72) return 0.72f
        return result
    }

    // Same formula as the sectional bar, using the national ranking and its floor, with the same
    // 0.1–0.72 clamp.
    private fun getPercentNational(latestRanking: LatestRanking?): Float {
        var result = 0.1f
        if (latestRanking == null) return result
        if (latestRanking.ustaNationalRanking == null || latestRanking.nationalRankingFloor == null) return result
        val differenceNumber = latestRanking.nationalRankingFloor?.minus(latestRanking.ustaNationalRanking!!)
        result = differenceNumber!!.toFloat() / (latestRanking.nationalRankingFloor!!-1)
        if (result < 0.1) return 0.1f
        if (result > 0.72) return 0.72f
        return result
    }


}
