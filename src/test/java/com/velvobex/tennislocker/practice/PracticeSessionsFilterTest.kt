/*
 * Shows the practice sessions year filter in a bare activity and checks that its spinner opens on
 * the year of the applied filter. It then reads back what the apply button hands to the listener.
 * The second test first round-trips the dialog's arguments through a Parcel, the way they come
 * back after a restore, and checks that the spinner still opens on the same year.
 */
package com.velvobex.tennislocker.practice

import android.os.Bundle
import android.os.Parcel
import android.widget.Button
import android.widget.Spinner
import androidx.appcompat.app.AppCompatActivity
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.models.TennisLockerYear
import com.velvobex.tennislocker.models.YearType
import com.velvobex.tennislocker.ui.dialogs.filters.PracticeSessionsFilterDialogFragment
import com.velvobex.tennislocker.ui.fragments.PracticeSessionsFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The coach's practice sessions filter: the sessions of the year picked. */
@RunWith(RobolectricTestRunner::class)
class PracticeSessionsFilterTest {

    /**
     * JUnit makes a new test class instance per test, so each test gets its own resumed activity
     * to host the dialog.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun theSessionsFilterHandsBackTheYearPicked() {
        // Newest first, with 2023 at index 1 as the applied year.
        val years = listOf(2024, 2023, 2022).map { TennisLockerYear(year = it, type = YearType.PRACTICE_SESSION) }
        val dialog = PracticeSessionsFilterDialogFragment.newInstance(years, PracticeSessionsFragment.AppliedFilter(years[1]))
        dialog.show(activity.supportFragmentManager, "filter")
        // Runs the show transaction now and then the posted main-thread work, so the dialog's view
        // exists before requireView is called.
        activity.supportFragmentManager.executePendingTransactions()
        ShadowLooper.idleMainLooper()
        var applied: PracticeSessionsFragment.AppliedFilter? = null
        // Set before the apply click, which is the only point at which the test reads it.
        dialog.onFilterAppliedListener = object : PracticeSessionsFilterDialogFragment.OnFilterAppliedListener {
            override fun onFilterApplied(appliedFilter: PracticeSessionsFragment.AppliedFilter) {
                applied = appliedFilter
            }
        }
        val spinner = dialog.requireView().findViewById<Spinner>(R.id.sp_available_years)
        assertEquals(years[1], spinner.selectedItem)
        // Index 2 is 2022.
        spinner.setSelection(2)
        dialog.requireView().findViewById<Button>(R.id.bt_apply_filter).performClick()
        assertEquals(2022, applied!!.selectedYear.year)
    }

    @Test
    fun theSessionsFilterOpensOnArgumentsReadBackFromAParcel() {
        // After a process restore the arguments come back from a Parcel, the years as a plain Parcelable[].
        val years = listOf(2024, 2023).map { TennisLockerYear(year = it, type = YearType.PRACTICE_SESSION) }
        val dialog = PracticeSessionsFilterDialogFragment.newInstance(years, PracticeSessionsFragment.AppliedFilter(years[1]))
        val parcel = Parcel.obtain()
        // Writes the arguments out and then rewinds, so createFromParcel reads from the first
        // byte.
        dialog.arguments!!.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        // The Bundle needs the model's class loader to rebuild the TennisLockerYear entries when
        // they are read.
        dialog.arguments = Bundle.CREATOR.createFromParcel(parcel).apply { classLoader = TennisLockerYear::class.java.classLoader }
        // The Bundle is already built, so the Parcel can go back to the pool.
        parcel.recycle()
        dialog.show(activity.supportFragmentManager, "filter")
        activity.supportFragmentManager.executePendingTransactions()
        ShadowLooper.idleMainLooper()
        // Index 1, 2023, is still selected after the round trip.
        assertEquals(years[1], dialog.requireView().findViewById<Spinner>(R.id.sp_available_years).selectedItem)
    }
}
