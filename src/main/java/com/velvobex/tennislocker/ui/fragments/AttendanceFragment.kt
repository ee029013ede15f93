/*
 * Shows one player's attendance on a month calendar and lists the sessions recorded for a chosen
 * day. onCreate reads the player, a timeline flag and an optional date from the arguments.
 * monthSelected is a LiveData that subscribeUI feeds through switchMap, so each new value, or the
 * same value assigned again, fetches that month's attendance and redraws four kinds of checkmark
 * decorators. Choosing a day goes through selectDate, which fetches sessions for that date into
 * AttendanceSessionAdapter. The coach-mark flow swaps in a sample session for a moment and later
 * restores the previous list and view visibilities.
 */
package com.velvobex.tennislocker.ui.fragments

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import butterknife.BindView

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.velvobex.coachapp.lib.extension.clearTime
import com.velvobex.coachapp.lib.extension.getDefaultCalendar
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.base.BaseFragment
import com.velvobex.tennislocker.data.repositories.CoachMarkedScreen
import com.velvobex.tennislocker.di.Injectable
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.models.PlayerAttendanceView
import com.velvobex.tennislocker.models.SessionAttendanceRecord
import com.velvobex.tennislocker.ui.ICoachMarkScreen
import com.velvobex.tennislocker.ui.custom.decorators.AttendanceDecorator
import com.velvobex.tennislocker.ui.custom.decorators.SelectorDecorator
import com.velvobex.tennislocker.ui.viewmodels.CoachMarkViewModel
import com.velvobex.tennislocker.ui.viewmodels.PlayerViewModel
import com.velvobex.tennislocker.util.Util
import com.velvobex.tennislocker.util.toCalendar
import com.velvobex.tennislocker.util.toLocalDate
import com.velvobex.tennislocker.util.toTimeString
import com.velvobex.tennislocker.util.toTimeStringShortest

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

class AttendanceFragment : BaseFragment(), Injectable, ICoachMarkScreen{
    /**
     * Bundle key under which firstTime is saved in onSaveInstanceState and read back in onCreate.
     */
    private val EXTRA_IS_FIRST_TIME: String = "extra-first-time"
    /**
     * When true, the calendar opens on the month and day passed in EXTRA_SELECTED_DATE instead of
     * today, and that day is selected again after every successful month load.
     */
    var isFromTimeline: Boolean = false;
    override val layoutId: Int = R.layout.fragment_player_attendance
    /**
     * Guards the automatic selection of today so it happens only on the first successful load;
     * kept across recreation through the saved state.
     */
    private var firstTime = true
    private lateinit var player: Player
    private lateinit var coachMarkViewModel: CoachMarkViewModel

    /**
     * Assigned only in the SUCCESS branch of subscribeUI, so getAttendanceForDay must not run
     * before the first successful load or the lateinit access throws.
     */
    private lateinit var attendanceData: List<PlayerAttendanceView>
    private lateinit var playerViewModel: PlayerViewModel
    @BindView(R.id.calendarView)
    lateinit var calendarView: MaterialCalendarView
    /**
     * Holds the decorators currently on the calendar so they can be removed before the next
     * month's set is added; without it, checkmarks from earlier loads would stay on screen.
     */
    private val activeDecorators = mutableListOf<DayViewDecorator>()
    /**
     * Source for the month fetch in subscribeUI: every assignment, even of the same Calendar,
     * makes switchMap call getPlayerAttendance again, which is how refresh and post-delete reloads
     * work.
     */
    private val monthSelected = MutableLiveData<Calendar>().apply { value = getDefaultCalendar(false) }
    @BindView(R.id.noDataToShowTv)
    lateinit var noDataToShowTv: TextView


    @BindView(R.id.progressBar)
    lateinit var progressBar: ProgressBar

    @BindView(R.id.somethingWrongTv)
    lateinit var somethingWrongTv: TextView

    @BindView(R.id.tv_attendance_date)
    lateinit var attendanceDateTv: TextView

    /**
     * Day to open on when isFromTimeline is set; onCreate replaces it with the parsed argument or
     * the current time.
     */
    var initSelectedDate: Calendar = getDefaultCalendar(false)

    @BindView(R.id.rv_attendance_sessions)
    lateinit var rvAttendanceSessions: RecyclerView
    /**
     * Created in onViewCreated; the coach mark and selectDate both replace its sessions list.
     */
    private lateinit var adapter: AttendanceSessionAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment cannot work without a player, so a missing argument fails at once instead
        // of later.
        player = arguments?.getParcelable(EXTRA_PLAYER)
            ?: throw IllegalArgumentException("AttendanceFragment didn't receive a value for player")
        isFromTimeline = arguments?.getBoolean(EXTRA_FROM_TIMELINE) ?: false
        // Read only when isFromTimeline is true; a null or empty value means now.
        val selectedDate = getArguments()?.getString(EXTRA_SELECTED_DATE)
        // Defaults to true on a fresh start so today gets selected once the first data arrives.
        firstTime = savedInstanceState?.getBoolean(EXTRA_IS_FIRST_TIME) ?: true
        if(isFromTimeline){
            initSelectedDate = Calendar.getInstance()

            if(selectedDate.isNullOrEmpty()) {
                initSelectedDate.timeInMillis = Calendar.getInstance().timeInMillis
            }else{
                // The string must match the M/d/yyyy pattern in the default locale; a non-matching
                // value makes parse throw a ParseException.
                val dateSelected = SimpleDateFormat("M/d/yyyy", Locale.getDefault()).parse(selectedDate)
                initSelectedDate.timeInMillis = dateSelected.time
            }
            // Seeds the month LiveData before subscribeUI observes it, so the first fetch is for
            // the timeline month rather than the default one.
            monthSelected.value = initSelectedDate
        }

        // Needed so onCreateOptionsMenu is called and the info action appears.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
         // Both ViewModels are obtained with this fragment as owner, so they share its lifecycle
         // and survive configuration changes with it.
         coachMarkViewModel= ViewModelProviders.of(this, viewModelFactory)
            .get(CoachMarkViewModel::class.java)

        val layoutInflater: LayoutInflater = LayoutInflater.from(view.context)

        adapter = AttendanceSessionAdapter(inflater = layoutInflater)
        rvAttendanceSessions.adapter = adapter
        rvAttendanceSessions.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.VERTICAL, false)
        playerViewModel = ViewModelProviders.of(this, viewModelFactory).get(PlayerViewModel::class.java)
        // If the drawable cannot be loaded, no selector decorator is added and the chosen day gets
        // no green highlight.
        val selectorDecor = ContextCompat.getDrawable(view.context, R.drawable.selector_date_green)

        if (selectorDecor != null) {
            calendarView.addDecorators(SelectorDecorator(selectorDecor))
        }

        if(isFromTimeline) {
            // Scrolls the calendar to the timeline month so what is shown matches the month being
            // fetched.
            monthSelected.value?.let { calendarView.setCurrentDate(it.toLocalDate()) }

        }
        // Paging the calendar pushes the new month into monthSelected, which refetches that month
        // through subscribeUI.
        calendarView.setOnMonthChangedListener { widget, date ->
            monthSelected.value = date.date.toCalendar()
        }

        // The selected flag is ignored, so any date-change callback loads the list for that date.
        calendarView.setOnDateChangedListener { widget, date, selected ->
            selectDate(date.date.toCalendar())

        }
        // Only highlights the initial day; its session list is loaded by selectDate once
        // subscribeUI receives month data.
        if(!isFromTimeline)
            calendarView.setSelectedDate(CalendarDay.today())
        else
            calendarView.setSelectedDate( CalendarDay.from(initSelectedDate.toLocalDate()))

        // Pull-to-refresh assigns monthSelected its own value to rerun the fetch; subscribeUI
        // stops the spinner on success or error.
        val swipeRefreshLayout = requireView().findViewById(R.id.swipeRefreshLayoutAttendance) as SwipeRefreshLayout
        swipeRefreshLayout.setOnRefreshListener {
            monthSelected.value = monthSelected.value
        }

        // Runs last because its observer uses adapter, playerViewModel and calendarView, all set
        // up above.
        subscribeUI()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Inflate the menu; this adds items to the action bar if it is present.
        inflater.inflate(R.menu.player_world_attendance, menu)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The info action opens a dialog and consumes the event; any other item goes to the base
        // class.
        return when (item.itemId) {
            R.id.action_info -> {
                showInfo()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Two-step guide: a tooltip on the toolbar's action menu first, then, once it is dismissed, a
     * sample session is shown and a second tooltip points at the list. Any exception is printed
     * and swallowed so the guide cannot crash the screen.
     */
    override fun showCoachMarkIfNeeded() {

         try {

            if (coachMarkViewModel.shouldShowCoachMark(CoachMarkedScreen.PLAYER_WORLD_ATTENDANCE)) {

                activity?.let { fragmentActivity ->
                    val strings = fragmentActivity.resources.getStringArray(R.array.coach_mark_screen_16)
                    val uiToolbar: Toolbar = fragmentActivity.findViewById(R.id.toolbar)

                    // Looks through the toolbar's children for the ActionMenuView that holds the
                    // info action; the first match is used.
                    val actionBarMenuView: ActionMenuView? = run {
                        var menuView: ActionMenuView? = null
                        for (i in 0..uiToolbar.childCount) {
                            val view = uiToolbar.getChildAt(i)
                            if (view is ActionMenuView) {
                                menuView = view
                                break
                            }
                        }
                        menuView
                    }

                    // Without a menu view nothing is shown and the coach mark is not recorded as
                    // seen. After the first tooltip is dismissed, unless back was pressed, a
                    // sample session is built running from now to one hour later as HH:mm:ss, with
                    // forDate set to day 2 of the month. The current sessions and visibilities are
                    // saved, the list is forced visible, and an observer is registered before the
                    // sample is assigned, so the setter's notifyDataSetChanged triggers onChanged.
                    actionBarMenuView?.let {

                        this.setGuideView(
                            Util.Misc.showCoachMarkOnView(activity = fragmentActivity,
                                view = it,
                                tooltipText = strings[0],
                                onDismissListener = {

                                    if (isBackPressed()) return@showCoachMarkOnView

                                    val beginTime = getDefaultCalendar()
                                    val endTime = getDefaultCalendar()


                                    endTime.add(Calendar.HOUR_OF_DAY, 1)
                                    val caldate= getDefaultCalendar()
                                    caldate.set(Calendar.DATE,2)

                                    val sdf = SimpleDateFormat("HH:mm:ss")
                                    // sample session shown while the coach mark is visible
                                    val sessionAttendance= SessionAttendanceRecord(
                                        startTime = sdf.format(beginTime.time),
                                        endTime = sdf.format(endTime.time),
                                        sessionName = getString(R.string.tennis_session),
                                        forDate = caldate
                                    )
                                    val previousSessions = adapter.sessions
                                    val previousRvVisibility = rvAttendanceSessions.visibility
                                    val previousSomethingWrongVisibility = somethingWrongTv.visibility
                                    val previousNoDataToShowVisibility = noDataToShowTv.visibility

                                    rvAttendanceSessions.visibility = View.VISIBLE
                                    noDataToShowTv.visibility = View.GONE
                                    somethingWrongTv.visibility = View.GONE

                                    adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                                        // Called by the sample assignment; shows the second
                                        // tooltip over the list unless back was pressed.
                                        override fun onChanged() {
                                            if (isBackPressed()) return
                                            this@AttendanceFragment.setGuideView(Util.Misc.showCoachMarkOnView(activity = fragmentActivity,
                                                view = rvAttendanceSessions,
                                                tooltipText = strings[2],
                                                onDismissListener = {
                                                    try{
                                                    // Unregistering before restoring the sessions stops
                                                    // the restore's own notifyDataSetChanged from
                                                    // calling onChanged and showing the tooltip again.
                                                    adapter.unregisterAdapterDataObserver(this)
                                                        adapter.sessions = previousSessions
                                                    saveStateCoachMark()
                                                    // Puts back the visibilities saved before the sample
                                                    // was shown, so the screen returns to the state it
                                                    // had before the guide.
                                                    rvAttendanceSessions.visibility = previousRvVisibility
                                                    somethingWrongTv.visibility = previousSomethingWrongVisibility
                                                    noDataToShowTv.visibility = previousNoDataToShowVisibility
                                                    }catch (e : Exception){
                                                        e.printStackTrace()
                                                    }
                                                }))
                                        }
                                    })

                                    adapter.sessions = listOf(sessionAttendance)

                                }))



                    }
                }
            }
        }catch (e: Exception) {
        // Errors from the coach-mark flow are only printed.
        e.printStackTrace()
       }

    }

    /**
     * After the base class work, records this screen in CoachMarkViewModel under
     * PLAYER_WORLD_ATTENDANCE, the same key checked by shouldShowCoachMark.
     */
    override fun saveStateCoachMark() {
        super.saveStateCoachMark()
        coachMarkViewModel.setShowedCoachMark(CoachMarkedScreen.PLAYER_WORLD_ATTENDANCE)
    }



    /**
     * Observes the delete request with this fragment's lifecycle and locks the calendar while it
     * runs. On SUCCESS, a response with wasSuccessful true, a null response, or one with a null
     * message all show the success toast and reload the month; only an unsuccessful response with
     * a message shows that message.
     */
    private fun deleteSessionAttendance(session: SessionAttendanceRecord) {
        playerViewModel.deletePlayerAttendance(session.attendanceId).observe(this, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    val response = it.data

                    progressBar.visibility = View.GONE
                    calendarView.isEnabled = true

                    if (response != null && response.wasSuccessful || response?.message == null) {
                        Toast.makeText(
                            requireContext(),
                            R.string.success_removing_attendance,
                            Toast.LENGTH_LONG
                        ).show()


                        // Assigning the same value reruns the month fetch so the calendar marks
                        // reflect the deletion.
                        monthSelected.value = monthSelected.value
                    } else {
                        Toast.makeText(requireContext(), response?.message, Toast.LENGTH_LONG)
                            .show()
                    }


                }
                // The calendar is disabled during the request so no new date can be chosen
                // mid-update.
                Status.LOADING -> {
                    progressBar.visibility = View.VISIBLE
                    calendarView.isEnabled = false
                }

                else -> {
                    //Error state
                    progressBar.visibility = View.GONE
                    // On error the spinner hides and the calendar is enabled again; no message is
                    // shown.
                    calendarView.isEnabled = true
                }
            }
        })
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saving firstTime stops today from being selected again after recreation.
        outState.putBoolean(EXTRA_IS_FIRST_TIME, firstTime)
    }

    private fun subscribeUI() {
        // switchMap swaps in the LiveData for each new month, so results arrive only from the
        // latest request.
        Transformations.switchMap(monthSelected) {
            playerViewModel.getPlayerAttendance(player, it)
        }.observe(this, Observer {

                when (it?.status) {
                    Status.SUCCESS -> {
                        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutAttendance)
                            .setRefreshing(false)

                        // A null payload is treated as a month with no attendance.
                        attendanceData = it.data ?: emptyList()

                        // first delete previous decorators
                        activeDecorators.forEach { dec -> calendarView.removeDecorator(dec) }
                        // Old decorators are removed from the calendar before the list is cleared,
                        // otherwise they would stay drawn.
                        activeDecorators.clear()
                        val context = calendarView.context
                        // Four decorators split records by two flags, where null counts as false:
                        // wasLate or leftEarly true picks a late icon, and isRetro true picks blue
                        // over green. Example: wasLate null, leftEarly true, isRetro null gives
                        // the green late checkmark.
                        var decorator: AttendanceDecorator =
                            AttendanceDecorator(
                                attendanceData,
                                context.getDrawable(R.drawable.ic_green_checkmark)!!
                            ) { att ->
                                (att.wasLate != true &&
                                        att.leftEarly != true &&
                                        att.isRetro != true)
                            }
                        activeDecorators.add(decorator)


                        decorator = AttendanceDecorator(
                            attendanceData,
                            context.getDrawable(R.drawable.ic_blue_checkmark)!!
                        ) { att ->
                            (att.wasLate != true &&
                                    att.leftEarly != true &&
                                    att.isRetro == true)
                        }
                        activeDecorators.add(decorator)


                        decorator = AttendanceDecorator(
                            attendanceData,
                            context.getDrawable(R.drawable.ic_green_checkmark_late)!!
                        ) { att ->
                            (att.wasLate == true || att.leftEarly == true) && att.isRetro != true
                        }
                        activeDecorators.add(decorator)


                        decorator = AttendanceDecorator(
                            attendanceData,
                            context.getDrawable(R.drawable.ic_blue_checkmark_late)!!
                        ) { att ->
                            (att.wasLate == true || att.leftEarly == true) && att.isRetro == true
                        }
                        activeDecorators.add(decorator)


                        // Added together after all four are built, so the calendar redraws with
                        // the full set at once.
                        activeDecorators.forEach { dec -> calendarView.addDecorator(dec) }


                        // From the timeline, the given day is reselected after every successful
                        // load, refreshes included; otherwise today is selected only on the first
                        // load.
                        if(isFromTimeline) {
                            selectDate(initSelectedDate)
                        } else if (firstTime) {
                            // today is only selected on the first load
                            firstTime = false
                            // Today is converted from CalendarDay so selectDate gets the same
                            // Calendar type as the date listener passes.
                            val hoy: Calendar = CalendarDay.today().date.toCalendar()
                            selectDate(hoy)
                        }

                        // Success clears both status messages; whether the list or the no-data
                        // text is shown is left to selectDate.
                        progressBar.visibility = View.GONE
                        calendarView.isEnabled = true
                        somethingWrongTv.visibility = View.GONE
                        noDataToShowTv.visibility = View.GONE
                    }
                    // While loading, the calendar is disabled and both status messages are hidden;
                    // the list keeps its current rows.
                    Status.LOADING -> {
                        //Loading state
                        progressBar.visibility = View.VISIBLE
                        calendarView.isEnabled = false
                        somethingWrongTv.visibility = View.GONE
                        noDataToShowTv.visibility = View.GONE
                    }
                    else -> {
                        //Error state
                        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutAttendance).setRefreshing(false)
                        progressBar.visibility = View.GONE
                        calendarView.isEnabled = true
                        // The error text is shown; the list and its adapter are left as they were.
                        somethingWrongTv.visibility = View.VISIBLE
                        noDataToShowTv.visibility = View.GONE
                    }
                }

        })
    }

    /**
     * Sets the header text, then observes getPlayerAttendanceAll for the date with this fragment's
     * lifecycle and passes the adapter only sessions whose forDate matches the chosen day.
     */
    private fun selectDate(date: Calendar) {
        attendanceDateTv.text = date.toTimeString("EEEE, MMMM d, yyyy")
        attendanceDateTv.visibility = View.VISIBLE
        // Called after the header is formatted and before the query, so the date passed to the
        // view model and used for matching has its time cleared.
        date.clearTime()
        playerViewModel.getPlayerAttendanceAll(date).observe(this, Observer { attendanceSessions ->
            if (attendanceSessions.isNullOrEmpty()) {
                noDataToShowTv.text = getString(R.string.format_player_was_not_marked_present, player.firstName, Util.Formatting.formatFullDate(date))
                noDataToShowTv.visibility = View.VISIBLE
                rvAttendanceSessions.visibility = View.GONE
            } else {
                noDataToShowTv.visibility = View.GONE
                rvAttendanceSessions.visibility = View.VISIBLE
            }
            // Matching is by equal toTimeStringShortest output, so only the calendar day counts
            // and the time of day is ignored.
            adapter.sessions = attendanceSessions.filter {
                it.forDate.toTimeStringShortest() == date.toTimeStringShortest()  }
        })

    }

    /**
     * Returns the first record whose day, month and year equal the given date's, ignoring time, or
     * null when none matches.
     */
    private fun getAttendanceForDay(date: Calendar): PlayerAttendanceView? {
        return attendanceData.find {
            val attendanceDate = it.attendanceDate
            (attendanceDate.get(Calendar.DAY_OF_MONTH) == date.get(Calendar.DAY_OF_MONTH)
                    && attendanceDate.get(Calendar.MONTH) == date.get(Calendar.MONTH)
                    && attendanceDate.get(Calendar.YEAR) == date.get(Calendar.YEAR))
        }
    }

    private fun showInfo() {
        // The dialog is not cancelable, so only the Close button dismisses it.
        val builder = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme_ButtonColorPrimary)
        builder.setView(R.layout.dialog_attendance_info)
        builder.setCancelable(false)
        builder.setPositiveButton(R.string.close, { dialogInterface: DialogInterface, i: Int ->
            dialogInterface.dismiss()
        })
        val infoDialog = builder.create()
        infoDialog.show()
    }

    /**
     * The sessions setter calls notifyDataSetChanged, so each assignment redraws every row; the
     * coach-mark observer depends on this.
     */
    class AttendanceSessionAdapter(private val inflater: LayoutInflater) :
        RecyclerView.Adapter<AttendanceSessionAdapter.ViewHolder>() {
        var sessions: List<SessionAttendanceRecord> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
            inflater.inflate(
                R.layout.item_player_attendance_by_session,
                parent,
                false
            )
        )

        override fun getItemCount(): Int = sessions.size


        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(sessions[position])
        }

        /**
         * Looks up its views once; drawable is the item's own background, tinted again on every
         * bind.
         */
        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val imgSessionType: ImageView = itemView.findViewById(R.id.img_session_type)
            val tvSessionName: TextView = itemView.findViewById(R.id.tv_session_name)
            val tvLeftEarly: TextView = itemView.findViewById(R.id.tv_left_early)
            val tvWasLate: TextView = itemView.findViewById(R.id.tv_was_late)
            val tvSessionLength: TextView = itemView.findViewById(R.id.tv_session_length)
            val context: Context = itemView.context
            val drawable: Drawable = itemView.background

            /**
             * Sets the icon, the late and left-early texts, the background tint parsed from
             * colorString, the name and the length. Color.parseColor throws on a string it cannot
             * parse.
             */
            fun bind(item: SessionAttendanceRecord) {
                // sessionType resource
                imgSessionType.setImageResource(R.drawable.ic_player_matches)

                if (item.wasLate == true) {
                    tvWasLate.visibility = View.VISIBLE
                    // A missing minute count is shown as 0.
                    tvWasLate.text = context.getString(
                        R.string.format_was_late,
                        item.lateByMinutes?.toInt() ?: 0
                    )
                } else {
                    tvWasLate.visibility = View.GONE
                }

                if (item.leftEarly == true) {
                    tvLeftEarly.visibility = View.VISIBLE
                    tvLeftEarly.text = context.getString(
                        R.string.format_left_early,
                        item.leftEarlyByMinutes?.toInt() ?: 0
                    )
                } else {
                    tvLeftEarly.visibility = View.GONE
                }

                // background color
                drawable.setColorFilter(
                    Color.parseColor(item.colorString),
                    PorterDuff.Mode.SRC_ATOP
                )

                tvSessionName.text = item.sessionName

                // Whole hours by truncation: a length of 5,400,000 ms (90 minutes) shows as 1
                // hour, and anything under an hour shows as 0, which also picks the plural form.
                val hours = TimeUnit.MILLISECONDS.toHours(item.getSessionLength()).toInt()
                tvSessionLength.text =
                    itemView.context.resources.getQuantityString(
                        R.plurals.format_session_length,
                        hours,
                        hours
                    )

            }


        }
    }

    /**
     * Argument keys used by newInstance and read in onCreate.
     */
    companion object {
        @JvmStatic
        val EXTRA_PLAYER = "extra-player"
        val EXTRA_FROM_TIMELINE = "extra-from_timeline"
        val EXTRA_SELECTED_DATE = "extra-selected-date"
        private const val MAX_DAYS: Int = 14

        /**
         * Packs the player, the timeline flag and the date string into the arguments; when
         * fromTimeline is true, onCreate parses the string with the M/d/yyyy pattern.
         */
        @JvmStatic
        fun newInstance(player: Player, fromTimeline: Boolean =false, selectedDate: String = getDefaultCalendar(true).toTimeStringShortest()) =
            AttendanceFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_PLAYER, player)
                    putBoolean(EXTRA_FROM_TIMELINE, fromTimeline)
                    putString(EXTRA_SELECTED_DATE, selectedDate)
                }
            }
    }
}
