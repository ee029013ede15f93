/*
 * Runs the coach's analytics and report flows in the logged-in app, opening the first screen by
 * its navigation destination id and moving on with taps. Group analytics go from breakup to
 * selection and then to a started presentation activity, whose chart data points are read back.
 * Player analytics add a player selection step before the activity starts. Reports go from type to
 * report to output; there the toolbar filter changes the timeframe, which changes the banner and
 * the listed players, and a row leads to the player's profile.
 */
package com.velvobex.tennislocker.tournaments

import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.telerik.widget.chart.engine.dataPoints.CategoricalDataPoint
import com.telerik.widget.chart.engine.dataPoints.PieDataPoint
import com.telerik.widget.chart.visualization.common.RadChartViewBase
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.models.ReportTimeframe
import com.velvobex.tennislocker.ui.activities.AnalyticPresentationActivity
import com.velvobex.tennislocker.ui.fragments.AnalyticBreakupFragment
import com.velvobex.tennislocker.ui.fragments.AnalyticSelectionFragment
import com.velvobex.tennislocker.ui.fragments.PlayerSelectListFragment
import com.velvobex.tennislocker.ui.fragments.ReportOutputFragment
import com.velvobex.tennislocker.ui.fragments.ReportsFragment
import android.widget.Spinner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The coach's analytics and reports. No menu of the player's screens leads there, so each test opens
 * the first screen through the graph, as the code's own navigate calls do, after logging in.
 */
class TournamentsCoachJobsTest : TournamentsJobTest() {

    @Test
    fun aGroupAnalyticIsChosenByBreakupAndSelectionAndPresented() {
        val activity = startLoggedIn()
        navigate(activity, R.id.analyticBreakupFragment)
        val breakup = shownFragment(activity) as AnalyticBreakupFragment
        // The group button leads to the analytics selection list.
        breakup.requireView().findViewById<View>(R.id.bt_group).performClick()
        idle()
        val selection = shownFragment(activity) as AnalyticSelectionFragment
        val analytics = selection.requireView().findViewById<RecyclerView>(R.id.rv_analytics)
        // The five analytics offered for a group, in this order.
        assertEquals(listOf("Gender Breakup", "Attendance", "Racquet Brands", "String Brands", "Shoe Brands"), rows(analytics, R.id.lbl_title))

        // Presses the select button on the row titled Gender Breakup, which starts the
        // presentation activity read back on the next line.
        tapRow(analytics, R.id.lbl_title, "Gender Breakup", R.id.bt_select_analytic)
        val presentation = followStartedActivity(activity)

        assertTrue(presentation is AnalyticPresentationActivity)
        // The banner joins the analytic's title and the group's name.
        assertEquals("Gender Breakup of Junior Elite", text(presentation.window.decorView, R.id.tv_filter_banner))
        // Pie slices are read from the first series as name to value.
        val slices = presentation.findViewById<RadChartViewBase>(R.id.chart_pie_view).series.first().dataPoints()
            .map { it as PieDataPoint }.associate { it.name to it.value }
        // Two boys and four girls: six players.
        assertEquals(mapOf("Boys" to 2.0, "Girls" to 4.0), slices)

        // the string brands, with the players who have none
        tapRow(analytics, R.id.lbl_title, "String Brands", R.id.bt_select_analytic)
        val brands = followStartedActivity(activity)
        // The error text stays hidden, so the chart has data to show.
        assertEquals(View.GONE, brands.findViewById<View>(R.id.tv_something_wrong).visibility)
        val bars = brands.findViewById<RadChartViewBase>(R.id.chart_cartesian).series.first().dataPoints()
            .map { it as CategoricalDataPoint }.associate { it.category.toString() to it.value }
        // Players with no string brand are counted under the none label, and 1 + 1 + 4 gives the
        // same six players as the gender chart.
        assertEquals(mapOf("Luxilon" to 1.0, "Babolat" to 1.0, activity.getString(R.string.none) to 4.0), bars)
        // Keeps an image of the brand chart.
        saveScreen(brands, "string_brands.png")
    }

    @Test
    fun aPlayerAnalyticIsPresentedForThePlayersSelected() {
        val activity = startLoggedIn()
        navigate(activity, R.id.analyticBreakupFragment)
        // The player button takes the player route instead of the group route.
        shownFragment(activity).requireView().findViewById<View>(R.id.bt_player).performClick()
        idle()
        // Picking Attendance here opens the player selection list, not the presentation.
        tapRow(shownFragment(activity).requireView().findViewById(R.id.rv_analytics), R.id.lbl_title, "Attendance", R.id.bt_select_analytic)
        val select = shownFragment(activity) as PlayerSelectListFragment
        val players = select.requireView().findViewById<RecyclerView>(R.id.players_recycler)
        // Eight players, listed by first name.
        assertEquals(listOf("Emma Park", "Jack Hill", "Leo Park", "Lily Grant", "Maya Chen", "Mia Johnson", "Noah Smith", "Sam Rivera"),
            rows(players, R.id.tv_username))
        // Checks the first two rows of the list.
        listOf(0, 1).forEach { players.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<CompoundButton>(R.id.check_selected).performClick() }
        idle(2)
        // Finishing the selection starts the presentation for the checked players.
        select.requireView().findViewById<View>(R.id.bt_finish_selection).performClick()
        idle()
        val presentation = followStartedActivity(activity)

        assertTrue(presentation is AnalyticPresentationActivity)
        // The action bar carries the analytic's title.
        assertEquals(activity.getString(R.string.attendance), (presentation as AnalyticPresentationActivity).supportActionBar!!.title)
        val bars = presentation.findViewById<RadChartViewBase>(R.id.chart_cartesian).series.first().dataPoints()
        // One bar for each of the two players checked.
        assertEquals(2, bars.size)
    }

    @Test
    fun reportsOpenByTypeAndShowTheOutputForTheTimeframeFiltered() {
        val activity = startLoggedIn()
        navigate(activity, R.id.reportTypesFragment)
        val types = shownFragment(activity).requireView().findViewById<RecyclerView>(R.id.rv_report_types)
        // The report types, in this order.
        assertEquals(listOf("Coaches", "Parents", "Players"), rows(types, R.id.lbl_title))

        tapRow(types, R.id.lbl_title, "Players")
        val reports = (shownFragment(activity) as ReportsFragment).requireView().findViewById<RecyclerView>(R.id.rv_reports)
        // The reports offered for players.
        assertEquals(listOf("Players without evals", "Missing profiles", "Absent players"), rows(reports, R.id.lbl_title))

        tapRow(reports, R.id.lbl_title, "Absent players")
        val output = shownFragment(activity) as ReportOutputFragment
        // The output opens on one week, with three absent players.
        assertEquals(listOf("Emma Park", "Mia Johnson", "Noah Smith"), rows(output.requireView().findViewById(R.id.rv_reports), R.id.lbl_title))
        // The banner joins the report title and the timeframe text.
        assertEquals("Absent players for the One week", text(output.requireView(), R.id.tv_filter_banner))

        tapToolbar(activity, R.id.action_filter)
        // The filter dialog is found by its tag in the output fragment's own fragment manager.
        val filter = output.parentFragmentManager.findFragmentByTag("dialog") as DialogFragment
        // Selecting by ordinal assumes the spinner lists the timeframes in their declared order.
        filter.requireView().findViewById<Spinner>(R.id.sp_time_frame).setSelection(ReportTimeframe.MONTH.ordinal)
        filter.requireView().findViewById<View>(R.id.bt_apply_filter).performClick()
        // Lets the apply finish before the banner and the list are read.
        idle()

        // The banner now takes the month text from ReportTimeframe.MONTH. Widening the timeframe
        // from a week to a month brings two more players in, five in all, with the three from the
        // week still listed.
        assertEquals("Absent players for the ${activity.getString(ReportTimeframe.MONTH.text)}", text(output.requireView(), R.id.tv_filter_banner))
        // most absences first
        assertEquals(listOf("Sam Rivera", "Emma Park", "Leo Park", "Noah Smith", "Mia Johnson"),
            rows(output.requireView().findViewById(R.id.rv_reports), R.id.lbl_title))
        // Keeps an image of the filtered output.
        saveScreen(activity, "report_output.png")

        // a player's row opens the player's profile
        tapRow(output.requireView().findViewById(R.id.rv_reports), R.id.lbl_title, "Sam Rivera")
        // Tapping a row moves the navigation controller to the profile destination.
        assertEquals(R.id.playerProfileFragment, navController(activity).currentDestination?.id)
    }
}
