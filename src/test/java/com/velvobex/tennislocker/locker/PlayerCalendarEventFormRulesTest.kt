/*
 * Checks the form's static date check on five start and end pairs: a missing date, a start a day
 * after the end, the same day with the hours reversed, and a valid span of several days. Every
 * value comes from one helper, so the pairs differ only in day and hour.
 */
package com.velvobex.tennislocker.locker

import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.ui.fragments.PlayerCalendarEventDetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.util.Calendar

/**
 * The date checks of the calendar event form (PlayerCalendarEventDetailsFragment).
 */
class PlayerCalendarEventFormRulesTest {

    /**
     * clear() zeroes every field, minutes, seconds and milliseconds included, before set(). Two
     * values therefore differ only in the day and hour passed in, and the year and month stay
     * fixed.
     */
    private fun at(day: Int, hour: Int) = Calendar.getInstance().apply { clear(); set(2030, Calendar.MAY, day, hour, 0) }

    @Test
    fun eventFormNeedsBothDatesAndAnEndNotBeforeTheStart() {
        // A missing start or a missing end gives the same message, whichever side is null.
        assertEquals(R.string.select_some_dates_for_event, PlayerCalendarEventDetailsFragment.dateRangeError(null, at(3, 10)))
        assertEquals(R.string.select_some_dates_for_event, PlayerCalendarEventDetailsFragment.dateRangeError(at(3, 10), null))
        // Here the start is day 4 at 08:00 and the end is day 3 at 20:00. The end falls on an
        // earlier day, so the ordering error is returned.
        assertEquals(R.string.error_start_date_greater_than_end, PlayerCalendarEventDetailsFragment.dateRangeError(at(4, 8), at(3, 20)))
        // one day: the hours don't matter
        assertNull(PlayerCalendarEventDetailsFragment.dateRangeError(at(3, 20), at(3, 8)))
        // Day 3 to day 9 at the same hour is in order, so no error resource is returned.
        assertNull(PlayerCalendarEventDetailsFragment.dateRangeError(at(3, 8), at(9, 8)))
    }
}
