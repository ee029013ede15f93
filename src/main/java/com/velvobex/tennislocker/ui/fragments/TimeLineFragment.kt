/*
 * Shows one player's timeline as a paged, filterable list, and opens a bottom-sheet detail view
 * for the entry the user taps. onCreate reads the player and builds the adapter, whose next-page
 * and retry callbacks ask TimelineViewModel for pages. onViewCreated then runs init, which creates
 * that view model, so those callbacks must not fire before init. init observes the paged results
 * and appends them to the adapter, forwards filter changes to the adapter, and requests page 1
 * when nothing is loaded yet. A facility is read from the cache, or else fetched by id, to set
 * isITA, which is used only when opening coach notes.
 */
package com.velvobex.tennislocker.ui.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.BindView
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Resource
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.base.BaseFragment
import com.velvobex.tennislocker.models.AssignedGoalItem
import com.velvobex.tennislocker.models.CoachNote
import com.velvobex.tennislocker.models.DailyEval
import com.velvobex.tennislocker.models.FacilityEvent
import com.velvobex.tennislocker.models.FileType
import com.velvobex.tennislocker.models.FitnessTest
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.models.PracticeMatch
import com.velvobex.tennislocker.models.TennisLockerFile
import com.velvobex.tennislocker.models.TennisTournament
import com.velvobex.tennislocker.models.TimeLineAttendance
import com.velvobex.tennislocker.models.TimeLineRanking
import com.velvobex.tennislocker.models.TimelinePage
import com.velvobex.tennislocker.models.enums.RankingType
import com.velvobex.tennislocker.ui.adapters.TimelineAdapter
import com.velvobex.tennislocker.ui.adapters.TimelineFilter
import com.velvobex.tennislocker.ui.custom.decorators.HeaderItemDecoration
import com.velvobex.tennislocker.ui.dialogs.CommonBottomSheetDialog
import com.velvobex.tennislocker.ui.dialogs.filters.TimelineFilterDialog
import com.velvobex.tennislocker.ui.viewmodels.FacilityViewModel
import com.velvobex.tennislocker.ui.viewmodels.PlayerViewModel
import com.velvobex.tennislocker.ui.viewmodels.TimelineViewModel
import com.velvobex.tennislocker.util.toFullDateTimePracticeMatch
import com.velvobex.tennislocker.util.toFullDateTimeRankingFormated2
import com.velvobex.tennislocker.util.toTimeStringUTC
import java.util.concurrent.TimeUnit

/**
 * Registered as the adapter's item-click listener in init, so taps on timeline rows arrive in
 * onTimelineItemClick.
 */
class TimeLineFragment : BaseFragment(), TimelineAdapter.OnTimelineItemClickListener {

    @BindView(R.id.rv_timeline)
    lateinit var mTimelineRv: RecyclerView

    @BindView(R.id.progress_bar)
    lateinit var mProgress: ProgressBar

    @BindView(R.id.something_went_wrong_tv)
    lateinit var mSomethingWrongTv: TextView

    /**
     * Shown only after a successful load that leaves the adapter's filtered list empty.
     */
    @BindView(R.id.noDataTextView)
    lateinit var mNoDataView: TextView

    /**
     * Created once in onCreate and guarded by isInitialized; it holds the loaded pages, the
     * filter, and the retry state.
     */
    lateinit var mTimelineAdapter: TimelineAdapter
    lateinit var player: Player

    private lateinit var playerViewModel: PlayerViewModel
    /**
     * Stays false until a facility arrives; its negation is passed to CoachNoteDetailsFragment.
     */
    private var isITA = false

    private lateinit var facilityViewModel: FacilityViewModel
    /**
     * Assigned in init, not onCreate; the adapter lambdas built in onCreate read it, so they rely
     * on init having run first.
     */
    lateinit var mTimelineViewModel: TimelineViewModel

    // The last timeline result added to the adapter, so a redelivered result is not added twice.
    private var lastTimelineResource: Resource<TimelinePage>? = null

    override val layoutId = R.layout.fragment_timeline_layout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With this set to false, the menu callbacks below are not invoked for this fragment
        // unless the options menu is enabled again.
        setHasOptionsMenu(false)

        playerViewModel = ViewModelProviders.of(this, viewModelFactory).get(PlayerViewModel::class.java)
        facilityViewModel = ViewModelProviders.of(this, viewModelFactory).get(FacilityViewModel::class.java)

        // newInstance stores the player under the same "extra_player" key; building the fragment
        // any other way fails here.
        player = arguments?.getParcelable("extra_player")
                ?: throw IllegalArgumentException("AttendanceFragment didn't receive a value for player")

        if (!::mTimelineAdapter.isInitialized) {
            // The adapter passes the page it wants next; zero or negative values request nothing.
            mTimelineAdapter = TimelineAdapter(requireContext(), player) { nextPage: Int ->
                if (nextPage > 0) mTimelineViewModel.requestTimelinePage(loggedInUser.facilityId, player.playerId, nextPage)
            }

            // Retry asks again for the adapter's current page index, or page 0 when that index is
            // null.
            mTimelineAdapter.retryClick = {
                mTimelineViewModel.requestTimelinePage(loggedInUser.facilityId, player.playerId,
                        mTimelineAdapter.timelinePage.currentPageIndex ?: 0)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_timeline, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        if (id == R.id.action_filter_timeline) {
            // Falls back to a default TimelineFilter before any filter has been chosen.
            val currentFilter = mTimelineViewModel.currentFilter.value
                    ?: TimelineFilter()
            TimelineFilterDialog.newInstance(currentFilter) { newFilter ->
                // apply new filters to the list
                mTimelineViewModel.currentFilter.value = newFilter
            }.show(childFragmentManager, "TimelineFilterDialog")
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    @SuppressLint("DefaultLocale")
    override fun onTimelineItemClick(viewType: Int, data: Any) {
        try {
            when (viewType) {
                TimelineAdapter.ViewTypes.TOURNAMENT -> if (data is TennisTournament) {
                    CommonBottomSheetDialog.newInstance(getString(R.string.tournament), "").apply {
                        val fragment = TournamentMatchesListFragment()
                        // TournamentMatchesListFragment reads the player, the tournament and the
                        // isFromTimeLine flag from these bundle keys.
                        fragment.arguments = Bundle().apply {
                            putParcelable("player", player)
                            putParcelable("tournament", data)
                            putBoolean("isFromTimeLine", true)
                        }
                        setFragmentContent(fragment)
                        show(this@TimeLineFragment.childFragmentManager)
                    }
                }
                TimelineAdapter.ViewTypes.PRACTICE_MATCH_DOUBLES, TimelineAdapter.ViewTypes.PRACTICE_MATCH_SINGLES -> if (data is PracticeMatch) {
                    val fragment = PracticeMatchDetailFragment.newInstance(data)
                    val subtitle = data.getTime().toFullDateTimePracticeMatch()
                    CommonBottomSheetDialog.newInstance(getString(R.string.practice_match), subtitle).apply {
                        setFragmentContent(fragment)
                        show(this@TimeLineFragment.childFragmentManager)
                    }
                }
                // notification items open nothing
                TimelineAdapter.ViewTypes.NOTIFICATION -> {
                }
                TimelineAdapter.ViewTypes.COACH_NOTES -> if (data is CoachNote) {
                    // Unlike the other branches, this dialog goes on requireFragmentManager()
                    // instead of the child manager.
                    CoachNoteDetailsFragment.newInstance(data.id, player, !isITA) {}.show(requireFragmentManager(), "dialog")
                }
                TimelineAdapter.ViewTypes.RANKING -> if (data is TimeLineRanking) {
                    // Maps the numeric id to a RankingType; any id that matches none of the three
                    // falls back to UTR.
                    val rankingType = when (data.rankingTypeId) {
                        RankingType.UTR.value -> RankingType.UTR
                        RankingType.SECTIONAL.value -> RankingType.SECTIONAL
                        RankingType.NATIONAL.value -> RankingType.NATIONAL
                        else -> RankingType.UTR
                    }
                    val rankingDetail = RankingTimelineDetailDialog.newInstance(rankingType, player)
                    val subTitle = "${resources.getText(R.string.last_update)} ${data.listLastUpdatedDate?.toFullDateTimeRankingFormated2()}"
                    val dialog = CommonBottomSheetDialog.newInstance(getString(R.string.rankings), subTitle)
                    dialog.setFragmentContent(rankingDetail)
                    dialog.show(childFragmentManager)
                }
                TimelineAdapter.ViewTypes.ATTENDANCE -> if (data is TimeLineAttendance) {
                    // Formats the date as M/d/yyyy in UTC, or passes an empty string when there is
                    // no date.
                    val date = data.attendanceDate?.toTimeStringUTC("M/d/yyyy") ?: ""
                    val attendanceFragment = AttendanceFragment.newInstance(player, true, date)
                    val dialog = CommonBottomSheetDialog.newInstance(getString(R.string.attendance), "")
                    dialog.setFragmentContent(attendanceFragment)
                    dialog.show(childFragmentManager)
                }
                TimelineAdapter.ViewTypes.GOAL -> if (data is AssignedGoalItem) {
                    // goal details
                    var goalStatus = ""
                    // toDays truncates toward zero. For example, 36 h left gives days = 1 and a
                    // days-remaining text. 5 h left gives days = 0 and hours = 5, so an hours
                    // text. Overdue by 5 h gives days = 0 and hours = -5, so the status stays
                    // empty. Overdue by 30 h gives days = -1, which is also empty.
                    val diff = data.dueDate.timeInMillis - System.currentTimeMillis()
                    val days = TimeUnit.MILLISECONDS.toDays(diff).toInt()
                    if (days > 0) {
                        goalStatus = resources.getQuantityString(R.plurals.format_days_remaining, days, days)
                    } else if (days == 0) {
                        if (TimeUnit.MILLISECONDS.toHours(diff) > 0) {
                            val hours = TimeUnit.MILLISECONDS.toHours(diff).toInt()
                            goalStatus = resources.getQuantityString(R.plurals.format_hours_remaining, hours, hours)
                        }
                    }
                    val goalDetailsFragment = GoalDetailsFragment().apply {
                        arguments = GoalDetailsFragment.getBundle(data).apply {
                            // This long is written after getBundle builds its bundle, so it
                            // replaces any goalId that bundle already holds.
                            putLong("goalId", -1L)
                        }
                    }

                    // Inactive goals get a blank subtitle, and only active ones show the remaining
                    // time.
                    val subtitle = if(data.isActive) goalStatus else ""
                    val dialog = CommonBottomSheetDialog.newInstance(getString(R.string.goal_details), subtitle)
                    dialog.setFragmentContent(goalDetailsFragment)
                    dialog.show(childFragmentManager)
                }
                TimelineAdapter.ViewTypes.FITNESS_TEST -> if (data is FitnessTest) {
                    // fitness test details
                    val dialog = CommonBottomSheetDialog.newInstance(data.testName, "")
                    // A missing fitnessTestId is passed as 0.
                    dialog.setFragmentContent(PlayerFitnessTestFragment.newInstance(player, true, data.fitnessTestId ?: 0))
                    dialog.show(childFragmentManager)
                }
                TimelineAdapter.ViewTypes.EVENT -> if (data is FacilityEvent) {
                    val dialog = CommonBottomSheetDialog.newInstance(getString(R.string.events), data.createdDate?.toTimeStringUTC("EEE, dd MMM, yyyy"))
                    dialog.setFragmentContent(EventTimelineDetailFragment.newInstance(data))
                    dialog.show(childFragmentManager)
                }
                TimelineAdapter.ViewTypes.DAILY_EVAL -> if (data is DailyEval) {
                    val dialog = CommonBottomSheetDialog.newInstance(getString(R.string.evals), data.date?.toTimeStringUTC("EEE, dd MMM, yyyy"))
                    // A missing eval date is passed as 0L milliseconds, next to the eval id.
                    dialog.setFragmentContent(CalendarEvalsFragment.newInstance(player, true, data.date?.timeInMillis
                            ?: 0L, data.id))
                    dialog.show(childFragmentManager)
                }
                TimelineAdapter.ViewTypes.FILE -> if (data is TennisLockerFile) {
                    // The file is passed through the generated args class and its bundle.
                    // setShowTitle(false) hides the fragment's own title, since the bottom sheet
                    // already shows one.
                    val args  = SharedFileDetailFragmentArgs(data)
                    val fragment = SharedFileDetailFragment.newInstance().apply {
                        arguments = args.toBundle()
                        setShowTitle(false)
                    }
                    val title =  getString(R.string.file_details)
                    val subtitle = String.format(getString(R.string.timeline_subtitle_format), data.createdDate?.toTimeStringUTC("MMM d, yyyy"))
                    CommonBottomSheetDialog.newInstance(title, subtitle).apply {
                        setFragmentContent(fragment)

                        // documents and images can be opened in full screen
                        if(data.fileType == FileType.DOC || data.fileType == FileType.IMAGE) {
                            setButtonRightFunction {
                                fragment.openFullDocument()
                            }
                        }
                        show(this@TimeLineFragment.childFragmentManager)
                    }
                }
            }
        } catch (e: Exception) {
            // Failures here are only logged, so a broken entry opens nothing and does not crash
            // the screen.
            e.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * Runs from onViewCreated, after the views are bound. The adapter must already exist from
     * onCreate, because it is attached before the view model is created.
     */
    private fun init() {
        mTimelineRv.addItemDecoration(HeaderItemDecoration(mTimelineRv, mTimelineAdapter))
        mTimelineAdapter.onTimelineItemClickListener = this
        mTimelineRv.adapter = mTimelineAdapter
        mTimelineViewModel = ViewModelProviders.of(this, viewModelFactory).get(TimelineViewModel::class.java)

        mTimelineViewModel.requestedTimelineResult.observe(viewLifecycleOwner, Observer { resource: Resource<TimelinePage>? ->
            when (resource?.status) {
                Status.SUCCESS -> {
                    // Stops the pull-to-refresh spinner, whether the load came from a swipe or
                    // from paging.
                    view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutTimeline).isRefreshing = false
                    mTimelineAdapter.needRetry = false
                    val timeline = resource.data
                    // The check compares references with !==, not equals. A result redelivered to
                    // a new view observer is skipped, while a new result object is still appended
                    // even if its contents are equal.
                    if (resource !== lastTimelineResource) {
                        lastTimelineResource = resource
                        timeline?.let { mTimelineAdapter.addTimelinePage(it) }
                    }
                    mSomethingWrongTv.visibility = View.GONE
                    // Checks the filtered list, so a filter that hides every loaded item also
                    // shows the no-data text.
                    mNoDataView.visibility = if (mTimelineAdapter.filterList.isEmpty()) View.VISIBLE else View.GONE
                    mProgress.visibility = View.GONE
                }
                // The full-screen progress bar appears only while loading the first page (index
                // null, 0 or 1). For example, a load while the index is 3 leaves it hidden.
                Status.LOADING -> if ((mTimelineAdapter.timelinePage.currentPageIndex ?: 0) <= 1) mProgress.visibility = View.VISIBLE
                Status.ERROR -> {
                    mProgress.visibility = View.GONE
                    // needRetry lets the adapter offer its retry action, which calls retryClick
                    // set in onCreate.
                    mTimelineAdapter.needRetry = true
                    view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutTimeline).isRefreshing = false
                }
                else -> {
                }
            }
        })

        // Every filter chosen in the dialog reaches the adapter through this observer.
        mTimelineViewModel.currentFilter.observe(this, Observer<TimelineFilter> {
            filter -> mTimelineAdapter.filter = filter
        })

        // If the adapter already holds items, as when the view is recreated, no request is made.
        // Page 1 is requested only when it is empty or has no page.
        if (mTimelineAdapter.timelinePage != null) {
            if (mTimelineAdapter.timelinePage.getAsFlatList().isNullOrEmpty()) {
                mTimelineViewModel.requestTimelinePage(loggedInUser.facilityId, player.playerId, 1)
            }
        } else {
            mTimelineViewModel.requestTimelinePage(loggedInUser.facilityId, player.playerId, 1)
        }

        view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutTimeline).setOnRefreshListener {
                // The adapter's page is reset before page 1 is requested, so the refreshed result
                // replaces the old list instead of being appended to it.
                mTimelineAdapter.timelinePage = TimelinePage()
                mTimelineViewModel.requestTimelinePage(loggedInUser.facilityId, player.playerId, 1)
        }


        // Each non-null facility, whether from the cache or from the fetch below, updates isITA.
        facilityViewModel.facility.observe(this, Observer { facility ->
            if (facility != null) isITA = facility.isITA
        })

        // Looks up the facility cache by user id. On a miss it fetches the facility by facility id
        // and stores a successful result in facility, which feeds the observer above. An error
        // result leaves isITA unchanged.
        facilityViewModel.getFacilityCache(loggedInUser.userId).observe(this, Observer {
            if (it == null) {
                facilityViewModel.getFacilityById(loggedInUser.facilityId).observe(this, Observer { result ->
                    if (result.status == Status.SUCCESS) {
                        facilityViewModel.facility.value = result.data
                    }
                })
            } else {
                facilityViewModel.facility.value = it
            }
        })
    }

    companion object {
        private val TAG = "TimeLineFragment"
        /**
         * Using a static factory method to initialize the fragment
         */
        fun newInstance(player: Player): TimeLineFragment {
            val fragment = TimeLineFragment()
            val bundle = Bundle()
            bundle.putParcelable("extra_player", player)
            fragment.arguments = bundle
            return fragment
        }
    }
}
