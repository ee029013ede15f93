/*
 * Shows a player's screens as tabs in a pager and keeps a filter banner in step with the selected
 * tab. Each value from the injected current player goes to initAdapter. initAdapter rebuilds the
 * tab fragments only when the player id changes, then attaches a fresh adapter and page listener.
 * Selecting a page saves its position in the fragment-scoped FacilityViewModel and moves the
 * banner's observer to the new tab's FilterState LiveData. It also schedules that tab's coach
 * mark. Coach-mark texts from the activity-scoped CoachMarkViewModel are anchored on the banner,
 * and back presses go to the selected tab first.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import com.google.android.material.tabs.TabLayout
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.base.BaseFragment
import com.velvobex.tennislocker.data.repositories.CoachMarkedScreen
import com.velvobex.tennislocker.di.Injectable
import com.velvobex.tennislocker.extension.setVisible
import com.velvobex.tennislocker.models.LoggedUser
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.ui.FilterState
import com.velvobex.tennislocker.ui.ICoachMarkScreen
import com.velvobex.tennislocker.ui.PlayerFilterableScreen
import com.velvobex.tennislocker.ui.activities.MainActivity
import com.velvobex.tennislocker.ui.viewmodels.CoachMarkViewModel
import com.velvobex.tennislocker.ui.viewmodels.FacilityViewModel
import com.velvobex.tennislocker.util.Util
import javax.inject.Inject

/**
 * The fragment observes FilterState itself, so the same observer instance can be removed from one
 * tab's banner LiveData and added to the next tab's LiveData.
 */
class PlayerWorldFragment : BaseFragment(), Injectable, Observer<FilterState> {

    companion object {
        @JvmStatic
        val EXTRA_PLAYER = "extra-player"
        /**
         * Read in initAdapter and passed to PlayerProfileFragment, defaulting to false when the
         * argument is absent.
         */
        @JvmStatic
        val EXTRA_SHOW_EDIT = "extra-show-menu"
    }

    @BindView(R.id.tab_layout)
    lateinit var tabLayout: TabLayout

    @BindView(R.id.viewPager)
    lateinit var viewPager: ViewPager

    @BindView(R.id.tvFilterBanner)
    lateinit var tvFilterBanner: TextView

    /**
     * Each emission is compared with player in onViewCreated and triggers initAdapter only for a
     * different player.
     */
    @Inject
    lateinit var currentPlayer: LiveData<Player>

    /**
     * The adapter indexes this list and the tab titles array by the same position, so their order
     * must match. The whole list is replaced when the player id changes.
     */
    private var fragments: MutableList<Fragment> = arrayListOf()
    /**
     * Assigned in onViewCreated, so initAdapter and onBackPressed must not run before it is set.
     */
    lateinit var facilityViewModel: FacilityViewModel
    private lateinit var coachMarkViewModel: CoachMarkViewModel

    var player: Player? = null

    @Inject
    lateinit var loggedUser: LoggedUser

    override val layoutId: Int = R.layout.fragment_player_world

    /**
     * Banner LiveData of the filterable tab that was subscribed last. It stays null until a
     * visible PlayerFilterableScreen is selected.
     */
    private var currentFilterState: LiveData<FilterState>? = null

    /**
     * Set only in onPageSelected. The field outlives the view, so onViewCreated can resubscribe to
     * it after the view is recreated.
     */
    private var currentFragment: Fragment? = null

    override fun onChanged(t: FilterState) {
        showTextFilter(t)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * -1 marks that no tab list has been built yet, so the first real playerId always forces a
     * rebuild.
     */
    var lastPlayerId: Long = -1

    /**
     * A null state leaves the banner unchanged. The banner shows only when the state's visibility
     * flag is set and its screenName equals the selected tab's class name. For example, a state
     * naming PlayerNotesFragment while AttendanceFragment is selected sets the banner to
     * INVISIBLE, which keeps its layout space.
     */
    fun showTextFilter(t: FilterState?) {
        if (t != null) {
            tvFilterBanner.text = Html.fromHtml(t.text)
            tvFilterBanner.visibility = if (t.visibility && currentFragment?.javaClass?.name == t.screenName) View.VISIBLE else View.INVISIBLE
        }
    }

    fun initAdapter(player: Player?) {
        // onViewCreated calls this with the stored player, which is null on first creation, so the
        // early return skips building until the LiveData delivers one.
        if (player == null) return

        // Parent accounts get MainActivity's multi-title, and other users get the plain activity
        // title.
        if (loggedUser.isParent()) {
            (activity as MainActivity).setMultiTitle(getString(R.string.format_player_world_title, player.firstName))
        } else {
            activity?.setTitle(getString(R.string.format_player_world_title, player.firstName))
        }

        (activity as MainActivity).setPlayerNameLeftMenu(player.firstName)

        val titles = resources.getStringArray(R.array.player_world_tab_titles)

        // Switching from player 5 to player 7 builds new tab instances. A value with the same
        // playerId reuses the existing list and only rebinds the adapter. lastPlayerId is updated
        // before building.
        if (fragments.isNullOrEmpty() || lastPlayerId != player.playerId) {
            lastPlayerId = player.playerId

            fragments = mutableListOf(
                TimeLineFragment.newInstance(player), //1
                PlayerProfileFragment.newInstance(player, arguments?.getBoolean(EXTRA_SHOW_EDIT)?: false), //2
                AttendanceFragment.newInstance(player),//3
                VideoAnalysisByPlayerStrokeDetailFragment.newInstance(VideoAnalysisByPlayerStrokeDetailFragment.TYPE_PLAYER, player.playerId, player.fullName(), true), //4
                CalendarEvalsFragment.newInstance(player), //5
                PlayerFitnessTestFragment.newInstance(player), //6
                PlayerPracticeMatchesFragment.newInstance(player), //7
                PlayerNotesFragment.newInstance(player), //8
                SharedFilesFragment.newInstance(player), //9
                PlayerGoalsFragment.newInstance(player), //10
                RankingFragment.newInstance(player), //11
                PlayerTournamentsFragment.newInstance(player), //12
                TourneyH2HFragment.newInstance(player), //13
                TourneyAnalyticsFragment.newInstance(player), //14
                PlayerCalendarFragment.newInstance(player, false), //15
                PlayerLeaderboardFragment.newInstance(player), //16
                PlayerParentsFragment.newInstance(player) //17
            )
        }

        // A new adapter is created on every call, even when the fragment list is reused.
        viewPager.adapter = PlayerWorldPagerAdapter(fragments, titles, childFragmentManager)

        // Clearing first stops repeated initAdapter calls from stacking duplicate listeners.
        viewPager.clearOnPageChangeListeners()
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // During a swipe, position is the page at the left edge. If that page has no
                // filter, the banner is hidden at once instead of waiting for selection.
                if (fragments[position] !is PlayerFilterableScreen) tvFilterBanner.visibility = View.GONE
            }

            override fun onPageSelected(position: Int) {
                // The stored index is restored when the adapter is recreated and is used by
                // onBackPressed to find the active tab.
                facilityViewModel.currentPlayerWorldTabPosition = position
                currentFragment = fragments[position]
                subscriseFilter(currentFragment!!)
                if (currentFragment is VideoAnalysisByPlayerStrokeDetailFragment)
                    (activity as MainActivity).showVideoTip(true)
                else
                    (activity as MainActivity).showVideoTip(false)
            }
        })

        // The tab index saved in the view model is restored before the tabs are linked to the
        // pager.
        viewPager.currentItem = facilityViewModel.currentPlayerWorldTabPosition
        tabLayout.setupWithViewPager(viewPager)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Activity scope shares coach-mark state with the activity and the tabs. FacilityViewModel
        // on the next line is scoped to this fragment only.
        coachMarkViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(CoachMarkViewModel::class.java)
        facilityViewModel = ViewModelProviders.of(this, viewModelFactory).get(FacilityViewModel::class.java)
        tvFilterBanner.setVisible(false)

        currentPlayer.observe(viewLifecycleOwner, Observer {
            // Fragment equality on Player prevents a rebuild when the same player is re-emitted.
            if (this.player == null || this.player!! != it) {
                this.player = it
                initAdapter(player)
            }
        })
        // After view recreation the player field is still set, so the pager is rebuilt without
        // waiting for the LiveData.
        initAdapter(player)

        // The earlier observation was bound to the old view lifecycle, so the retained filter
        // state must be observed again and rendered right away.
        currentFilterState?.observe(viewLifecycleOwner, this)
        showTextFilter(currentFilterState?.value)

        if (currentFragment != null) {
            subscriseFilter(currentFragment!!)
            // If the retained state belongs to another screen, the banner is hidden even when its
            // visibility flag is set.
            if (currentFilterState?.value != null) {
                if (currentFragment?.javaClass?.name != currentFilterState?.value?.screenName) {
                    tvFilterBanner.visibility = View.INVISIBLE
                }
            }
        }

        // Each LiveData carries coach-mark text anchored on the banner, and null or empty values
        // are ignored. On dismiss, the value is reset to null so the mark is not shown again. The
        // fitness, practice match and goal variants also set their continue flag to start the next
        // guide step.
        coachMarkViewModel.run {
            showCoachMarkFilterFromFitness.observe(this@PlayerWorldFragment.viewLifecycleOwner, Observer {
                if (it.isNullOrEmpty()) return@Observer
                Util.Misc.showCoachMarkOnView(requireActivity(), tvFilterBanner, it) {
                    showCoachMarkFilterFromFitness.value = null
                    coachMarkViewModel.showContinueCoachMarkFitness.value = true
                }
            })

            showCoachMarkFilterFromPracticeMatch.observe(this@PlayerWorldFragment.viewLifecycleOwner, Observer {
                if (it.isNullOrEmpty()) return@Observer
                Util.Misc.showCoachMarkOnView(requireActivity(), tvFilterBanner, it) {
                    showCoachMarkFilterFromPracticeMatch.value = null
                    coachMarkViewModel.showContinueCoachMarkPracticeMatch.value = true
                }
            })

            showCoachMarkFilterFromFileShare.observe(this@PlayerWorldFragment.viewLifecycleOwner, Observer {
                if (it.isNullOrEmpty()) return@Observer
                Util.Misc.showCoachMarkOnView(requireActivity(), tvFilterBanner, it) {
                    showCoachMarkFilterFromFileShare.value = null
                }
            })

            showCoachMarkFilterFromGoal.observe(this@PlayerWorldFragment.viewLifecycleOwner, Observer {
                if (it.isNullOrEmpty()) return@Observer
                Util.Misc.showCoachMarkOnView(requireActivity(), tvFilterBanner, it) {
                    showCoachMarkFilterFromGoal.value = null
                    coachMarkViewModel.showContinueCoachMarkGoal.value = true
                }
            })

            showCoachMarkFilterFromCalendar.observe(this@PlayerWorldFragment.viewLifecycleOwner, Observer {
                if (it.isNullOrEmpty()) return@Observer
                Util.Misc.showCoachMarkOnView(requireActivity(), tvFilterBanner, it) {
                    showCoachMarkFilterFromCalendar.value = null
                }
            })

            showCoachMarkFilterFromTournamentMatch.observe(this@PlayerWorldFragment.viewLifecycleOwner, Observer {
                if (it.isNullOrEmpty()) return@Observer
                Util.Misc.showCoachMarkOnView(requireActivity(), tvFilterBanner, it) {
                    showCoachMarkFilterFromTournamentMatch.value = null
                }
            })

            showCoachMarkFilterFromTournamentH2H.observe(this@PlayerWorldFragment.viewLifecycleOwner, Observer {
                if (it.isNullOrEmpty()) return@Observer
                Util.Misc.showCoachMarkOnView(requireActivity(), tvFilterBanner, it) {
                    showCoachMarkFilterFromTournamentH2H.value = null
                }
            })

            showCoachMarkFilterFromTournamentAnalytics.observe(this@PlayerWorldFragment.viewLifecycleOwner, Observer {
                if (it.isNullOrEmpty()) return@Observer
                Util.Misc.showCoachMarkOnView(requireActivity(), tvFilterBanner, it) {
                    showCoachMarkFilterFromTournamentAnalytics.value = null
                }
            })

            showCoachMarkFilterFromLeaderboard.observe(this@PlayerWorldFragment.viewLifecycleOwner, Observer {
                if (it.isNullOrEmpty()) return@Observer
                Util.Misc.showCoachMarkOnView(requireActivity(), tvFilterBanner, it) {
                    showCoachMarkFilterFromLeaderboard.value = null
                }
            })

            showCoachMarkFilterFromVideoAnlysic.observe(this@PlayerWorldFragment.viewLifecycleOwner, Observer {
                if (it.isNullOrEmpty()) return@Observer
                Util.Misc.showCoachMarkOnView(requireActivity(), tvFilterBanner, it) {
                    showCoachMarkFilterFromVideoAnlysic.value = null
                }
            })
        }
    }

    /**
     * Jumps without animation to the practice matches tab. Before initAdapter has built the list,
     * this does nothing.
     */
    fun scollToPraticeMatch() {
        fragments.forEachIndexed { index, fragment ->
            if (fragment is PlayerPracticeMatchesFragment)
                viewPager.setCurrentItem(index, false)
        }
    }

    /**
     * The observer is swapped only when the tab is filterable and already visible, and it is
     * removed from the old LiveData first so one source drives the banner. A non-filterable tab
     * hides the banner. Any pending coach-mark run is cancelled and a new one is scheduled 650 ms
     * later, so quick swipes trigger only the last tab.
     */
    fun subscriseFilter(newlySelectedFragment: Fragment) {
        if (newlySelectedFragment is PlayerFilterableScreen) {
            if (newlySelectedFragment.isVisible) {
                currentFilterState?.removeObserver(this)
                currentFilterState = newlySelectedFragment.getFilterBannerState()
                currentFilterState?.observe(viewLifecycleOwner, this)
            }
        } else {
            tvFilterBanner.visibility = View.INVISIBLE
        }
        handle.removeCallbacks(runnable)
        handle.postDelayed(runnable, 650)
    }

    // Shows the selected tab's coach mark once it is attached
    val runnable = Runnable {
        // currentFragment is read when the runnable runs, not when it was posted, so the tab
        // selected last is the one that gets the coach mark.
        currentFragment?.run {
            if (this is ICoachMarkScreen && this.isAdded) {
                this.showCoachMarkIfNeeded()
            }
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment.
     */
    val handle = Handler()

    override fun onResume() {
        super.onResume()
        // After 200 ms, the first-time profile guide points at the toolbar's notification layout.
        // Its dismiss callback shows the tabs guide unless back was pressed. The tabs guide then
        // saves the shown state and moves on to the select-player guide. Once the profile guide
        // has been shown, only the select-player step runs.
        Handler().postDelayed({
            if (coachMarkViewModel.shouldShowCoachMark(CoachMarkedScreen.PLAYER_WORLD_PROFILE)) {
                activity?.apply {
                    val text = resources.getStringArray(R.array.coach_mark_screen_14)
                    setGuideView(Util.Misc.showCoachMarkOnView(this, (findViewById<View>(R.id.toolbar) as Toolbar).findViewById<View>(R.id.layout_notification), text[0]) {
                        if (isBackPressed()) return@showCoachMarkOnView
                        setGuideView(Util.Misc.showCoachMarkOnView(this@apply, tabLayout, text[1]) {
                            saveStateCoachMark()
                            showCoachSelectPlayer()
                        })
                    })
                }
            } else {
                showCoachSelectPlayer()
            }
        }, 200)
    }

    override fun onBackPressed(): Boolean {
        // getOrNull returns null for an empty list or an out-of-range index, which falls back to
        // the base behaviour.
        val currentTabFragment = fragments.getOrNull(facilityViewModel.currentPlayerWorldTabPosition)
        return if (currentTabFragment is BaseFragment) {
            currentTabFragment.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }

    override fun saveStateCoachMark() {
        super.saveStateCoachMark()
        // Marks the profile guide as shown so onResume skips it next time.
        coachMarkViewModel.setShowedCoachMark(CoachMarkedScreen.PLAYER_WORLD_PROFILE)
    }

    /**
     * Only parent accounts see this guide. It uses the third entry of the same text array and is
     * marked shown when dismissed.
     */
    fun showCoachSelectPlayer() {
        if (!loggedUser.isParent())
            return
        if (coachMarkViewModel.shouldShowCoachMark(CoachMarkedScreen.PLAYER_WORLD_PROFILE_SELECT_PLAYER)) {
            activity?.apply {
                val toolbar = findViewById<Toolbar>(R.id.toolbar)
                val text = resources.getStringArray(R.array.coach_mark_screen_14)
                setGuideView(Util.Misc.showCoachMarkOnView(this, toolbar.findViewById<View>(R.id.layout_multilplayer), text[2]) {
                    coachMarkViewModel.setShowedCoachMark(CoachMarkedScreen.PLAYER_WORLD_PROFILE_SELECT_PLAYER)
                })
            }
        }
    }

    /**
     * getItem returns the prebuilt instances instead of creating new ones. The titles array needs
     * at least fragments.size entries, 17 here, or getPageTitle throws.
     */
    class PlayerWorldPagerAdapter(val fragments: List<Fragment>, val titles: Array<String>, fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int = fragments.size

        override fun getPageTitle(position: Int): String = titles[position]
    }
}
