/*
 * Shows one year of a facility's practice sessions in a list, with views for loading, error and no
 * data. When the view is created it loads the available years. The first successful load stores a
 * default AppliedFilter in the view model, and the filter observer then calls getSessionsForYear
 * to fetch that year's sessions. The sessions observer fills the adapter and the state views. The
 * first time the screen's coach marks are due, it shows a placeholder row and four marks in a
 * chain, then puts the real list back. The filter dialog, the menu and swipe refresh all work
 * through the same filter LiveData.
 */
package com.velvobex.tennislocker.ui.fragments

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.text.Html
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.velvobex.coachapp.lib.extension.invisible
import com.velvobex.coachapp.lib.extension.visible
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Resource
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.base.BaseFragment
import com.velvobex.tennislocker.data.repositories.CoachMarkedScreen
import com.velvobex.tennislocker.models.LoggedUser
import com.velvobex.tennislocker.models.PracticeSession
import com.velvobex.tennislocker.models.TennisLockerYear
import com.velvobex.tennislocker.ui.dialogs.filters.PracticeSessionsFilterDialogFragment
import com.velvobex.tennislocker.ui.viewmodels.CoachMarkViewModel
import com.velvobex.tennislocker.ui.viewmodels.PracticeMatchesViewModel
import com.velvobex.tennislocker.util.Util
import kotlinx.android.parcel.Parcelize
import kotlinx.android.synthetic.main.fragment_practice_sessions.view.*
import java.util.Calendar
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

class PracticeSessionsFragment : BaseFragment(), PracticeSessionsFilterDialogFragment.OnFilterAppliedListener {
    /**
     * Starts false, so the menu item at index 1 is disabled. It is set to true when the years load
     * succeeds or fails, and onCreateOptionsMenu reads it again after invalidateOptionsMenu.
     */
    private var isOptionMenuEnabled = AtomicBoolean(false)

    /**
     * Setting the value notifies currentAppliedFilterObserver, which reloads the sessions.
     * LiveData sends every assignment, so choosing the same year again still reloads.
     */
    override fun onFilterApplied(appliedFilter: AppliedFilter) {
        practiceMatchesViewModel.currentAppliedFilter.value = AppliedFilter(appliedFilter.selectedYear)
    }

    /**
     * Does nothing while no filter has been set yet. Otherwise it starts a new sessions request
     * for the filter's year and shows the banner naming that year.
     */
    private fun getSessionsForYear() {
        val appliedFilter: AppliedFilter? = practiceMatchesViewModel.currentAppliedFilter.value
        appliedFilter?.let {
            // Each call replaces the LiveData and first detaches the observer from the previous
            // source, so it stops delivering. The observer also removes itself on success or error.
            if (::practiceSessionsLiveData.isInitialized) {
                practiceSessionsLiveData.removeObserver(observer)
            }
            practiceSessionsLiveData = practiceMatchesViewModel.getPracticeSessionsByYear(loggedUser.facilityId, appliedFilter.selectedYear.year)
            practiceSessionsLiveData.observe(this, observer)
            requireView().tv_filter_banner.text = Html.fromHtml(getString(R.string.filter_banner_practice_sessions, appliedFilter.selectedYear.year))
            requireView().tv_filter_banner.visibility = View.VISIBLE
        }
    }

    /**
     * Set only when the years load succeeds; the filter action checks isInitialized before using
     * it.
     */
    private lateinit var years: List<TennisLockerYear>

    fun navController(): NavController {
        return NavHostFragment.findNavController(this)
    }

    /**
     * One instance is shared by every sessions LiveData. It detaches itself after SUCCESS or any
     * other non-loading status, so only LOADING updates can reach it more than once per request.
     */
    private val observer = object : Observer<Resource<List<PracticeSession>>> {
        override fun onChanged(resource: Resource<List<PracticeSession>>?) {
            when (resource?.status) {
                Status.LOADING -> {
                    requireView().progress.visibility = View.VISIBLE
                    requireView().tv_something_wrong.visibility = View.GONE
                    requireView().tv_no_data_to_show.visibility = View.GONE
                }
                Status.SUCCESS -> {
                    hideRefreshing()
                    // Null data counts as an empty list, so shouldShow(false) below shows the
                    // no-data view.
                    val sessions: List<PracticeSession> = resource.data ?: emptyList()
                    val hasItems = sessions.isNotEmpty()
                    practiceSessionAdapter.practiceSessions = sessions
                    requireView().progress.visibility = View.GONE
                    shouldShow(hasItems)
                    requireView().tv_something_wrong.invisible()
                    practiceSessionsLiveData.removeObserver(this)
                    if (coachMarkViewModel.shouldShowCoachMark(CoachMarkedScreen.PRACTICE_SESSIONS)) {
                        // The real rows, and whether there were any, are saved before the
                        // placeholder replaces them. They are restored only in the callback of the
                        // fourth mark.
                        val sessionsBackup = practiceSessionAdapter.practiceSessions
                        val hasItemsBkup = sessionsBackup.isNotEmpty()
                        // A made-up session is shown as the only row while the marks are up, so
                        // the list is visible even when the year has no sessions.
                        val practiceSession = PracticeSession(0L, getString(R.string.fake_practice_session_name), Calendar.getInstance(), 2, "", "", 0L)
                        val listener = practiceSessionAdapter.onPracticeSessionClickListener
                        // A no-op listener, so tapping the placeholder row does not navigate with
                        // the fake session. The real listener is saved in listener above.
                        practiceSessionAdapter.onPracticeSessionClickListener = object : OnPracticeSessionClickListener {
                            override fun onPracticeSessionClick(practiceSession: PracticeSession) {
                            }
                        }
                        requireView().rv_practice_sessions.visible()
                        requireView().tv_no_data_to_show.invisible()
                        practiceSessionAdapter.practiceSessions = listOf(practiceSession)
                        val activity = activity
                        if (activity != null) {
                            val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
                            val guideViewsContentArray = activity.resources.getStringArray(R.array.coach_mark_screen_7)
                            // Each mark's callback shows the next mark, in four steps that use
                            // content entries 0 to 3. If back was pressed, the chain stops at that
                            // step.
                            setGuideView(Util.Misc.showCoachMarkOnView(activity, requireView().list_item_placeholder, guideViewsContentArray[0]) {
                                if (isBackPressed()) {
                                    return@showCoachMarkOnView
                                }
                                // If no toolbar button has the given content description, a new
                                // empty View is passed as the target.
                                setGuideView(Util.Misc.showCoachMarkOnView(activity, Util.Misc.getToolbarButtonViewWithContentDescription(toolbar, getString(R.string.filter)) ?: View(activity), guideViewsContentArray[1]) {
                                    if (isBackPressed()) {
                                        return@showCoachMarkOnView
                                    }
                                    setGuideView(Util.Misc.showCoachMarkOnView(activity, requireView().tv_filter_banner, guideViewsContentArray[2]) {
                                        if (isBackPressed()) {
                                            return@showCoachMarkOnView
                                        }
                                        setGuideView(Util.Misc.showCoachMarkOnView(activity, Util.Misc.getToolbarButtonViewWithContentDescription(toolbar, getString(R.string.add_session)) ?: View(activity), guideViewsContentArray[3]) {
                                            // The last step records that the marks were shown,
                                            // then restores the saved rows, the click listener and
                                            // the list or no-data visibility.
                                            saveStateCoachMark()
                                            practiceSessionAdapter.practiceSessions = sessionsBackup
                                            practiceSessionAdapter.onPracticeSessionClickListener = listener
                                            shouldShow(hasItemsBkup)
                                        })
                                    })
                                })
                            })
                        }
                    }
                }
                else -> {
                    // Reached for ERROR and also for a null resource or status, because a null
                    // status falls into else.
                    hideRefreshing()
                    requireView().progress.visibility = View.GONE
                    requireView().tv_something_wrong.visibility = View.VISIBLE
                    requireView().tv_no_data_to_show.visibility = View.GONE
                    practiceSessionsLiveData.removeObserver(this)
                }
            }
        }
    }

    @Inject
    lateinit var loggedUser: LoggedUser

    /**
     * Created in onViewCreated; the coach-mark code swaps its rows and listener for a while.
     */
    lateinit var practiceSessionAdapter: PracticeSessionsAdapter
    private lateinit var practiceMatchesViewModel: PracticeMatchesViewModel
    private lateinit var practiceSessionsLiveData: LiveData<Resource<List<PracticeSession>>>
    private lateinit var coachMarkViewModel: CoachMarkViewModel

    /**
     * Keeps its own copy of the rows, so the list a caller passes in is not held.
     */
    class PracticeSessionsAdapter(context: Context) : RecyclerView.Adapter<PracticeSessionsAdapter.ViewHolder>() {

        private val _practiceSessions = mutableListOf<PracticeSession>()
        private val layoutInflater: LayoutInflater = LayoutInflater.from(context)

        /**
         * The getter returns a fresh copy. The setter replaces all rows and redraws the whole
         * list; for example, setting listOf(placeholder) makes getItemCount return 1.
         */
        var practiceSessions: List<PracticeSession>
            get() = _practiceSessions.toList()
            set(value) {
                _practiceSessions.clear()
                _practiceSessions.addAll(value)
                notifyDataSetChanged()
            }

        var onPracticeSessionClickListener: OnPracticeSessionClickListener? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(layoutInflater.inflate(R.layout.item_practice_session, parent, false))
        }

        override fun getItemCount(): Int {
            return _practiceSessions.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val practiceSession = _practiceSessions[position]
            // The listener is read when the row is tapped, not when it is bound, so swapping
            // onPracticeSessionClickListener affects rows that are already on screen.
            holder.itemView.setOnClickListener { onPracticeSessionClickListener?.onPracticeSessionClick(practiceSession) }
            holder.bind(practiceSession)
        }

        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            @BindView(R.id.tv_session_date)
            lateinit var tvSessionDate: TextView

            @BindView(R.id.tv_session_name)
            lateinit var tvSessionName: TextView

            @BindView(R.id.tv_session_matches_number)
            lateinit var tvSessionMatchesNumber: TextView

            init {
                // Fills the three lateinit fields through the ViewBinding class. It must run
                // before bind, or reading those fields throws.
                ButterKnife.bind(this, itemView)
            }

            fun bind(practiceSession: PracticeSession) {
                tvSessionDate.text = Util.Formatting.formatFullDate(practiceSession.createdDate)
                tvSessionName.text = practiceSession.name
                // The match count is shown as a plain decimal number.
                tvSessionMatchesNumber.text = practiceSession.numberOfMatches.toString()
            }
        }
    }

    interface OnPracticeSessionClickListener {
        fun onPracticeSessionClick(practiceSession: PracticeSession)
    }

    /**
     * Also stores in the coach-mark view model that the marks for this screen were shown.
     */
    override fun saveStateCoachMark() {
        super.saveStateCoachMark()
        coachMarkViewModel.setShowedCoachMark(CoachMarkedScreen.PRACTICE_SESSIONS)
    }

    /**
     * Shows either the list or the no-data message, never both.
     */
    internal fun shouldShow(hasItems: Boolean) {
        if (hasItems) {
            requireView().rv_practice_sessions.visible()
            requireView().tv_no_data_to_show.invisible()
        } else {
            requireView().rv_practice_sessions.invisible()
            requireView().tv_no_data_to_show.visible()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.practice_sessions_menu, menu)

        // The state is read again every time the menu is rebuilt after invalidateOptionsMenu.
        menu.getItem(1)?.isEnabled = isOptionMenuEnabled.get()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_add_session -> {
                navController().navigate(R.id.createSessionFragment)
                true
            }
            R.id.action_filter -> {
                // A filter is set only after a non-empty year list has loaded.
                val currentFilter = practiceMatchesViewModel.currentAppliedFilter.value
                if (::years.isInitialized && currentFilter != null) {
                    // The dialog is hosted in childFragmentManager and this fragment is set as its
                    // listener, so the chosen year comes back through onFilterApplied.
                    PracticeSessionsFilterDialogFragment.newInstance(years, currentFilter).apply {
                        onFilterAppliedListener = this@PracticeSessionsFragment
                    }.show(childFragmentManager, "dialog")
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * onCreateView inflates the same layout directly, so the two must stay in step.
     */
    override val layoutId get() = R.layout.fragment_practice_sessions

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_practice_sessions, container, false)
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both view models are scoped to the fragment, not its view. currentAppliedFilter can
        // therefore outlive a view rebuild, which is why the years observer only sets a default
        // when the filter is null.
        practiceMatchesViewModel = ViewModelProviders.of(this, viewModelFactory).get(PracticeMatchesViewModel::class.java)
        coachMarkViewModel = ViewModelProviders.of(this, viewModelFactory).get(CoachMarkViewModel::class.java)
        requireView().rv_practice_sessions.layoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)
        practiceSessionAdapter = PracticeSessionsAdapter(view.context)
        requireView().rv_practice_sessions.adapter = practiceSessionAdapter
        // Opens the matches screen for the tapped session, passing it as a Parcelable under
        // "extra-practice-session".
        practiceSessionAdapter.onPracticeSessionClickListener = object : OnPracticeSessionClickListener {
            override fun onPracticeSessionClick(practiceSession: PracticeSession) {
                val bundle = Bundle()
                bundle.putParcelable("extra-practice-session", practiceSession)
                navController().navigate(R.id.practiceSessionMatchesFragment, bundle)
            }
        }

        val yearsObserver = Observer<Resource<List<TennisLockerYear>>> {
            when (it?.status) {
                Status.LOADING -> {
                    requireView().rv_practice_sessions.visibility = View.GONE
                    requireView().progress.visibility = View.VISIBLE
                    requireView().tv_something_wrong.visibility = View.GONE
                    requireView().tv_no_data_to_show.visibility = View.GONE
                }
                Status.SUCCESS -> {
                    years = it.data ?: listOf()
                    // The list stays hidden until the sessions of the selected year are loaded
                    requireView().rv_practice_sessions.visibility = View.GONE
                    requireView().progress.visibility = View.GONE
                    requireView().tv_something_wrong.visibility = View.GONE
                    // With no years, the no-data message shows and no filter is set, so no
                    // sessions request is made.
                    requireView().tv_no_data_to_show.visibility = if (years.isNotEmpty()) View.GONE else View.VISIBLE
                    // The menu is enabled after both success and failure. Only the filter action
                    // itself checks for years and a filter.
                    isOptionMenuEnabled.set(true)
                    activity?.invalidateOptionsMenu()
                    if (years.isNotEmpty() && practiceMatchesViewModel.currentAppliedFilter.value == null) {
                        // Defaults to the first year in the list unless a year is already
                        // selected. The assignment below starts the first sessions load.
                        val selectedYear = years.first()
                        practiceMatchesViewModel.currentAppliedFilter.value = AppliedFilter(selectedYear)
                    }
                }
                else -> {
                    isOptionMenuEnabled.set(true)
                    activity?.invalidateOptionsMenu()
                    requireView().rv_practice_sessions.visibility = View.GONE
                    requireView().progress.visibility = View.GONE
                    requireView().tv_something_wrong.visibility = View.VISIBLE
                    requireView().tv_no_data_to_show.visibility = View.GONE
                }
            }
        }

        practiceMatchesViewModel.getPracticeSessionYears().observe(viewLifecycleOwner, yearsObserver)

        // The filter value is ignored, and getSessionsForYear reads it again from the view model.
        // LiveData gives a new observer the current value, so when the view is rebuilt with a
        // filter already set, the sessions load again.
        val currentAppliedFilterObserver = Observer<AppliedFilter> { getSessionsForYear() }

        practiceMatchesViewModel.currentAppliedFilter.observe(viewLifecycleOwner, currentAppliedFilterObserver)

        // Before a filter exists, the years are requested again instead of the sessions.
        requireView().swipe_refresh_layout.setOnRefreshListener {
            if (practiceMatchesViewModel.currentAppliedFilter.value == null) {
                // The years observer never stops the refresh indicator, so it is stopped here
                // before the years are requested again.
                hideRefreshing()
                practiceMatchesViewModel.getPracticeSessionYears().observe(viewLifecycleOwner, yearsObserver)
            } else {
                getSessionsForYear()
            }
        }
    }

    /**
     * Called when a sessions load ends, whether it succeeds or fails.
     */
    private fun hideRefreshing() {
        if (requireView().swipe_refresh_layout.isRefreshing) {
            requireView().swipe_refresh_layout.isRefreshing = false
        }
    }

    @Parcelize
    data class AppliedFilter(var selectedYear: TennisLockerYear) : Parcelable
}
