/*
 * Drives the timeline adapter directly, with no RecyclerView. Pages go in through
 * addTimelinePage(), filters are assigned to the filter property, and the loading row is bound by
 * hand the way a scroll would bind it. The page-request callback appends each requested page
 * number to a list, and the tests compare that list with the sequence of pages the adapter asked
 * for. JUnit builds a new instance for each test, so every test starts from an empty adapter and
 * an empty request list.
 */
package com.velvobex.tennislocker.locker

import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import org.robolectric.RuntimeEnvironment
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.models.AssignedGoalItem
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.models.TennisTournament
import com.velvobex.tennislocker.models.TimelineGroup
import com.velvobex.tennislocker.models.TimelineNotification
import com.velvobex.tennislocker.models.TimelinePage
import com.velvobex.tennislocker.ui.adapters.TimelineAdapter
import com.velvobex.tennislocker.ui.adapters.TimelineFilter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

/**
 * The Timeline tab: the adapter pages through the player's entries (binding its loading row asks
 * for the next page until the feed ends) and filters them by kind, dropping the dates left empty.
 */
@RunWith(RobolectricTestRunner::class)
class TimelineAdapterTest {

    /**
     * An AppCompat theme wraps the application context so that row layouts using AppCompat
     * attributes can inflate.
     */
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light
    )
    private val requestedPages = mutableListOf<Int>()
    /**
     * The lambda is the adapter's next-page callback; it records each page number requested.
     */
    private val adapter = TimelineAdapter(context, Player()) { requestedPages += it }

    private val n1 = TimelineNotification(null, "Practice moved", "Ann", "Coach")
    private val n2 = TimelineNotification(null, "Rain", "Ann", "Coach")
    private val t1 = TennisTournament(id = 1, name = "Spring Open")
    private val t2 = TennisTournament(id = 2, name = "Summer Cup")

    /**
     * Every kind the caller does not pass is null, so a group yields rows only for the
     * notifications and tournaments given.
     */
    private fun group(date: String, notifications: List<TimelineNotification>? = null, tournaments: List<TennisTournament>? = null) =
        TimelineGroup(
            dateString = date, dailyEvals = null, fitnessTests = null, singlesPracticeMatches = null,
            doublesPracticeMatches = null, goals = null, tournaments = tournaments, notifications = notifications,
            files = null, coachNotes = null, playerRankings = null, attendances = null, events = null
        )

    /**
     * The second argument is the page to request next. END_OF_FEED marks the last page.
     */
    private fun page(index: Int?, vararg groups: TimelineGroup) = TimelinePage(groups.toList(), index)

    /** Binds the loading row, the last row of the list, as the RecyclerView does when it scrolls into view. */
    private fun bindLoadingRow(): TimelineAdapter.TimelineViewHolder {
        // The loading row is always the last position, after any header and entry rows.
        val position = adapter.itemCount - 1
        // This guard makes the helper fail if the last row is not a loading row, instead of
        // binding some other holder.
        assertEquals(TimelineAdapter.ViewTypes.LOADING, adapter.getItemViewType(position))
        val holder = adapter.onCreateViewHolder(FrameLayout(context), TimelineAdapter.ViewTypes.LOADING)
        adapter.onBindViewHolder(holder, position)
        return holder
    }

    @Test
    fun filterKeepsTheChosenKindsAndDropsDatesLeftEmpty() {
        adapter.addTimelinePage(page(2,
            group("01/02/2020", notifications = listOf(n1)),
            group("01/03/2020", tournaments = listOf(t1)),
            group("01/04/2020", notifications = listOf(n2), tournaments = listOf(t2))))
        // filterList flattens the groups in order, each date string followed by its entries.
        // Within the third date the notification comes before the tournament.
        assertEquals(listOf("01/02/2020", n1, "01/03/2020", t1, "01/04/2020", n2, t2), adapter.filterList)

        // Assigning a filter rebuilds filterList at once. The first date has no tournament, so it
        // drops out along with its entry.
        adapter.filter = TimelineFilter(showAll = false, showTournament = true)
        // listOf<Any> gives the expected list the same element type as filterList, which mixes
        // date strings with entries.
        assertEquals(listOf<Any>("01/03/2020", t1, "01/04/2020", t2), adapter.filterList)

        adapter.filter = TimelineFilter(showAll = false, showNotifications = true)
        assertEquals(listOf<Any>("01/02/2020", n1, "01/04/2020", n2), adapter.filterList)

        // nothing chosen: no dates either, only the header and loading rows remain
        adapter.filter = TimelineFilter(showAll = false)
        assertEquals(emptyList<Any>(), adapter.filterList)
        // With no entries left, itemCount is 2: the header row and the loading row.
        assertEquals(2, adapter.itemCount)
    }

    @Test
    fun loadingRowRequestsTheNextPageUntilTheFeedEnds() {
        // No page has been added yet, so binding the loading row asks for page 1.
        bindLoadingRow()
        assertEquals(listOf(1), requestedPages)

        adapter.addTimelinePage(page(2, group("01/02/2020", notifications = listOf(n1))))
        bindLoadingRow()
        // The page added above named 2 as its next page, and that is what the second bind asks
        // for.
        assertEquals(listOf(1, 2), requestedPages)

        // the next page joins the loaded ones
        adapter.addTimelinePage(page(TimelinePage.END_OF_FEED, group("01/03/2020", tournaments = listOf(t1))))
        // The end-of-feed page is appended after the loaded one, not put in its place.
        assertEquals(listOf("01/02/2020", n1, "01/03/2020", t1), adapter.filterList)

        val holder = bindLoadingRow()
        // After the end of the feed, binding the loading row asks for nothing more and hides its
        // spinner.
        assertEquals(listOf(1, 2), requestedPages)
        assertEquals(View.GONE, holder.itemView.findViewById<ProgressBar>(R.id.progress).visibility)
    }

    @Test
    fun failedPageShowsRetryWhichAsksAgain() {
        var retried = 0
        // needRetry is set before the bind, so the loading row binds in its error state.
        adapter.retryClick = { retried++ }
        adapter.needRetry = true
        val holder = bindLoadingRow()
        assertEquals(View.VISIBLE, holder.itemView.findViewById<View>(R.id.layout_error).visibility)

        holder.itemView.findViewById<View>(R.id.btn_retry).performClick()
        // One tap calls retryClick once and hides the error layout again.
        assertEquals(1, retried)
        assertEquals(View.GONE, holder.itemView.findViewById<View>(R.id.layout_error).visibility)
    }

    @Test
    fun failedPageWaitsForRetryInsteadOfReloading() {
        adapter.needRetry = true
        bindLoadingRow()
        // While needRetry is set, binding does not call the page callback, not even for page 1.
        assertEquals(emptyList<Int>(), requestedPages)
    }

    @Test
    fun activeGoalShowsItsDueDateWithoutTheCompletedCheckmark() {
        // The goal is active and due 10 days from now.
        val goal = AssignedGoalItem(id = 1, areaOfFocus = 1, playerId = 10, facilityId = 2, title = "First serve in",
                description = "70% in practice", dueDate = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 10) },
                isActive = true, createdDate = Calendar.getInstance(), pictureUrl = null)
        val holder = adapter.onCreateViewHolder(FrameLayout(context), TimelineAdapter.ViewTypes.GOAL)
        // bindData() takes the goal directly, so no adapter position or list is needed.
        holder.bindData(goal)

        assertEquals(View.GONE, holder.itemView.findViewById<View>(R.id.img_checkmark_completed).visibility)
        // Only the "Due " prefix is checked, because the rest of the text depends on the current
        // date.
        assertTrue(holder.itemView.findViewById<TextView>(R.id.tv_goal_time_left).text.startsWith("Due "))
    }
}
