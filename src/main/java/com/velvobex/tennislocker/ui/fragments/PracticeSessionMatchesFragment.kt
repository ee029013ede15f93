/*
 * Shows a practice session's matches in three swipeable tabs, one page each for all, singles and
 * doubles, and runs a one-time guided tour of the screen. The outer fragment builds the three
 * pages once in onCreate and hands them to a pager adapter. Each page loads its own match list
 * through a view model on every resume, and switches between progress, empty, error and list views
 * by the load status. The companion's currentMode and isShowCoachMark are shared by every
 * instance, so the outer fragment and its pages use them to decide which page may start the tour
 * and to keep it from starting twice.
 */
package com.velvobex.tennislocker.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import com.google.android.material.tabs.TabLayout
import com.velvobex.coachapp.lib.extension.isVisible
import com.velvobex.coachapp.lib.extension.setVisible
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.base.BaseFragment
import com.velvobex.tennislocker.data.repositories.CoachMarkedScreen
import com.velvobex.tennislocker.di.Injectable
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.models.PracticeSession
import com.velvobex.tennislocker.models.enums.MatchMode
import com.velvobex.tennislocker.ui.activities.MainActivity
import com.velvobex.tennislocker.ui.adapters.PracticeMatchesAdapter
import com.velvobex.tennislocker.ui.viewmodels.CoachMarkViewModel
import com.velvobex.tennislocker.ui.viewmodels.PracticeMatchesViewModel
import com.velvobex.tennislocker.util.Util
import javax.inject.Inject

class PracticeSessionMatchesFragment : BaseFragment() {
    companion object {
        /**
         * Set when a tour starts and cleared in onStop, so at most one tour runs per visit.
         */
        var isShowCoachMark = false
        /**
         * Mode of the page now shown; pages compare it with their own mode before starting the
         * tour.
         */
        var currentMode = MatchMode.ALL
        internal const val EXTRA_MATCH_MODE = "extra-match-mode"
        internal const val EXTRA_PRACTICE_SESSION = "extra-practice-session"
        internal const val EXTRA_PRACTICE_SESSION_ID = "extra-practice-session-id"
    }
    override val layoutId = R.layout.fragment_practice_session_matches
    fun navController(): NavController = NavHostFragment.findNavController(this)

    override fun onStop() {
        super.onStop()
        // Reset on stop so the tour can run again and the mode matches the shown page on the next visit.
        isShowCoachMark = false
        // Reading the mode by page index relies on MatchMode's declaration order matching the page
        // order built in onCreate.
        currentMode = MatchMode.values()[viewPager.currentItem]
    }

    @BindView(R.id.viewpager)
    lateinit var viewPager: ViewPager
    @BindView(R.id.tab_layout)
    lateinit var tabLayout: TabLayout
    private lateinit var practiceSession: PracticeSession
    /**
     * Built once per instance; index i is the page at pager position i.
     */
    lateinit var fragments: List<Fragment>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The session is required, so a missing argument fails at creation rather than later.
        practiceSession = arguments?.getParcelable(EXTRA_PRACTICE_SESSION) ?: throw IllegalArgumentException("PracticeSessionMatchesFragment didn't receive argument for practiceSession")
        setHasOptionsMenu(true)
        // A new instance starts on page 0, so the shared mode starts there too.
        currentMode = MatchMode.ALL
        fragments = listOf(
                MatchesFragment.newInstance(MatchMode.ALL, practiceSession),
                MatchesFragment.newInstance(MatchMode.SINGLES, practiceSession),
                MatchesFragment.newInstance(MatchMode.DOUBLES, practiceSession)
        )
    }

    override fun onResume() {
        super.onResume()

        val activity = activity
        if (activity is MainActivity) {
            // An unnamed session falls back to the generic practice-matches title.
            val title = if (practiceSession.name.isEmpty()) getString(R.string.practice_matches) else practiceSession.name
            activity.setTitle(title)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.practice_matches_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_add_match -> {
                // The create-match screen gets the session's name and id, not the whole session
                // object.
                val directions = PracticeSessionMatchesFragmentDirections.actionPracticeSessionMatchesFragmentToCreatePracticeMatchFragment(practiceSession.name, practiceSession.id)
                navController().navigate(directions)
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The child fragment manager keeps the pages nested inside this fragment's lifecycle.
        viewPager.adapter = PracticeMatchFragmentAdapter(view.context, fragments, childFragmentManager)
        // Tabs take their labels from the adapter's getPageTitle.
        tabLayout.setupWithViewPager(viewPager)
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Runs on a user or programmatic page change; showCoachMark returns early if that page
            // has no data yet, in which case its SUCCESS branch starts the tour later.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        currentMode = MatchMode.ALL
                    }
                    1 -> {
                        currentMode = MatchMode.SINGLES
                    }
                    2 -> {
                        currentMode = MatchMode.DOUBLES
                    }
                    else -> MatchMode.ALL
                }
                (fragments[position] as MatchesFragment).showCoachMark()
            }
        })
    }

    override fun onBackPressed(): Boolean {
        // The back press goes to the visible page, so every page must be a BaseFragment.
        return (fragments[viewPager.currentItem] as BaseFragment).onBackPressed()
    }

    /**
     * getItem returns the instances built in onCreate instead of creating new ones.
     */
    class PracticeMatchFragmentAdapter(val context: Context, val fragments: List<Fragment>, fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager) {

        override fun getItem(position: Int) = fragments[position]

        /**
         * Position 0 is labelled by the first MatchMode value, position 1 by the second, and so
         * on.
         */
        override fun getPageTitle(position: Int) = MatchMode.values()[position].toString(context)

        /**
         * The page count comes from MatchMode, so fragments must hold at least one page per enum
         * value, or getItem goes out of bounds.
         */
        override fun getCount() = MatchMode.values().count()

    }

    /**
     * One tab: the list of matches in a single mode for the session.
     */
    class MatchesFragment : BaseFragment(), Injectable {
        companion object {
            /**
             * Mode and session go into the arguments so that onCreate can read them back, also
             * when the system recreates the fragment.
             */
            fun newInstance(matchMode: MatchMode, practiceSession: PracticeSession): MatchesFragment {
                val fragment = MatchesFragment()
                val arguments = Bundle()
                arguments.putParcelable(EXTRA_MATCH_MODE, matchMode)
                arguments.putParcelable(EXTRA_PRACTICE_SESSION, practiceSession)
                fragment.arguments = arguments
                return fragment
            }
        }

        @BindView(R.id.rv_practice_matches)
        lateinit var rvPracticeMatches: RecyclerView

        @BindView(R.id.tv_no_data)
        lateinit var tvNoData: TextView

        @BindView(R.id.pb_progress)
        lateinit var progress: ProgressBar

        @BindView(R.id.tv_something_wrong)
        lateinit var tvSomethingWrong: TextView

        override val layoutId = R.layout.fragment_session_matches

        private lateinit var practiceSession: PracticeSession
        private lateinit var matchMode: MatchMode
        private lateinit var matchesAdapter: PracticeMatchesAdapter
        private lateinit var practiceMatchesViewModel: PracticeMatchesViewModel
        private lateinit var coachMarkViewModel: CoachMarkViewModel

        @Inject
        lateinit var currentPlayer: LiveData<Player>
        /**
         * Becomes true on the first non-empty successful load and is never reset here;
         * showCoachMark needs it.
         */
        var isDataReady = false
        /**
         * Remembers the current load so the next onResume can detach its observers first.
         */
        private var matchesLiveData: LiveData<*>? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            practiceSession = arguments?.getParcelable(EXTRA_PRACTICE_SESSION) ?: throw IllegalArgumentException("${MatchesFragment::class.java.simpleName} didn't receive argument for session")
            // Both arguments are required; a page without them fails in onCreate.
            matchMode = arguments?.getParcelable(EXTRA_MATCH_MODE) ?: throw IllegalArgumentException("${MatchesFragment::class.java.simpleName} didn't receive argument for mode")
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            // Both view models are scoped to this page, so each tab holds its own instances.
            coachMarkViewModel = ViewModelProviders.of(this, viewModelFactory).get(CoachMarkViewModel::class.java)

            practiceMatchesViewModel = ViewModelProviders.of(this, viewModelFactory).get(PracticeMatchesViewModel::class.java)

            matchesAdapter = PracticeMatchesAdapter(view.context)
            rvPracticeMatches.layoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)
            rvPracticeMatches.adapter = matchesAdapter
            // Keeps the adapter's playerId in step with each player value the injected LiveData
            // emits.
            currentPlayer.observe(this, Observer { player ->
                matchesAdapter.playerId = player.playerId
            })
        }

        override fun onResume() {
            super.onResume()

            // Without this, every resume would add another observer and each status change would
            // be handled several times.
            matchesLiveData?.removeObservers(this)
            practiceMatchesViewModel.loadPracticeSessionMatches(matchMode, practiceSession).also { matchesLiveData = it }.observe(this, Observer {
                // A null resource or any status other than LOADING and SUCCESS falls to the error
                // branch.
                when (it?.status) {
                    Status.LOADING -> {
                        tvSomethingWrong.visibility = View.GONE
                        progress.visibility = View.VISIBLE
                        tvNoData.visibility = View.GONE
                        rvPracticeMatches.visibility = View.GONE
                    }
                    Status.SUCCESS -> {
                        // Null data counts as an empty list. For example, zero matches shows
                        // tvNoData and hides the list.
                        val matches = it.data ?: emptyList()
                        val hasData = matches.isNotEmpty()
                        tvSomethingWrong.visibility = View.GONE
                        progress.visibility = View.GONE
                        tvNoData.visibility = if (hasData) View.GONE else View.VISIBLE
                        rvPracticeMatches.visibility = if (hasData) View.VISIBLE else View.GONE
                        matchesAdapter.practiceMatches = matches
                        if (hasData) {
                            isDataReady = true
                            // Only the tab of the current mode starts the tour when its data arrives.
                            // Other tabs start it from onPageSelected. isShowCoachMark stops a
                            // repeat.
                            if (!isShowCoachMark && currentMode == matchMode)
                                showCoachMark()
                        }
                    }
                    else -> {
                        tvSomethingWrong.visibility = View.VISIBLE
                        progress.visibility = View.GONE
                        tvNoData.visibility = View.GONE
                        rvPracticeMatches.visibility = View.GONE
                    }
                }
            })
        }

        /**
         * Runs a five-step tour (toolbar title, add-match button, tabs, first card front, flip
         * button). Each step is shown from the previous step's callback. The tour does not start
         * if one already ran this visit, if no data has loaded, or if the view model reports the
         * screen as already toured.
         */
        fun showCoachMark() {
            if (isShowCoachMark) return
            // Exceptions thrown while this call sets up the first step are caught, and the tour
            // then does not appear.
            try {
                if (isDataReady)
                    if (coachMarkViewModel.shouldShowCoachMark(CoachMarkedScreen.PRACTICE_SESSION_MATCHES)) {
                        // The flag is set before the activity check, so even a detached page
                        // blocks a second attempt until onStop.
                        isShowCoachMark = true
                        val activity: FragmentActivity = activity ?: return
                        // Steps read entries 0 to 4, so this array needs at least five strings.
                        val titles: Array<String> = activity.resources.getStringArray(R.array.coach_mark_screen_8)
                        val activityToolbar: Toolbar = activity.findViewById(R.id.toolbar)
                        // Points at the toolbar title if it can be reached, otherwise at the whole toolbar
                        val toolbarTitle = activityToolbar.run {
                            try {
                                // Toolbar keeps its title view in a private field. If the field
                                // does not exist or is still null, the cast throws and the catch
                                // uses the whole toolbar instead.
                                val titleTextViewField = Toolbar::class.java.getDeclaredField("mTitleTextView")
                                titleTextViewField.isAccessible = true
                                titleTextViewField.get(this) as TextView
                            } catch (e: Exception) {
                                this
                            }
                        }
                        // In each nested callback, isBackPressed() ends the chain before the next
                        // step is shown.
                        setGuideView(Util.Misc.showCoachMarkOnView(activity, toolbarTitle, titles[0]) {
                            if (isBackPressed()) return@showCoachMarkOnView
                            // If no toolbar button carries the add-match description, a detached
                            // blank View is passed instead.
                            setGuideView(Util.Misc.showCoachMarkOnView(activity, Util.Misc.getToolbarButtonViewWithContentDescription(activityToolbar, getString(R.string.add_match))
                                    ?: View(activity), titles[1]) {
                                if (isBackPressed()) return@showCoachMarkOnView
                                setGuideView(Util.Misc.showCoachMarkOnView(activity, activity.findViewById(R.id.tab_layout), titles[2]) {
                                    if (isBackPressed()) return@showCoachMarkOnView
                                    // The first card's holder exists only if row 0 is laid out.
                                    // Otherwise the tour stops after the tabs step and
                                    // saveStateCoachMark is never reached.
                                    val itemView = rvPracticeMatches.findViewHolderForAdapterPosition(0) as? PracticeMatchesAdapter.PracticeMatchHolder
                                            ?: return@showCoachMarkOnView
                                    val cardFront = itemView.cardFront
                                    setGuideView(Util.Misc.showCoachMarkOnView(activity, cardFront, titles[3]) {
                                        if (isBackPressed()) return@showCoachMarkOnView
                                        // The flip button's visibility is saved before it is
                                        // forced on for the highlight, and restored after the last
                                        // step.
                                        val isFlipCardToBackVisible = itemView.flipCardToBackBt.isVisible()
                                        val flipCardToBackBt = itemView.flipCardToBackBt
                                        flipCardToBackBt.setVisible(true)
                                        setGuideView(Util.Misc.showCoachMarkOnView(activity, flipCardToBackBt, titles[4]) {
                                            flipCardToBackBt.setVisible(isFlipCardToBackVisible)
                                            // The state is saved only after the final step, so a
                                            // tour cut short is not recorded and can run again on
                                            // a later visit.
                                            saveStateCoachMark()
                                        })
                                    })
                                })
                            })
                        })
                    }
            } catch (e: Exception) {
            }
        }

        /**
         * Besides the base behaviour, this records this screen as toured so shouldShowCoachMark
         * stops it next time.
         */
        override fun saveStateCoachMark() {
            super.saveStateCoachMark()
            coachMarkViewModel.setShowedCoachMark(CoachMarkedScreen.PRACTICE_SESSION_MATCHES)
        }
    }
}
