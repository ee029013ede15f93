/*
 * Pins the exact output of this package's string, number and calendar extensions with plain JUnit
 * asserts, including what each one returns when parsing fails.
 */
package com.velvobex.coachapp.lib.extension

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Calendar

class ExtensionRulesTest {

    @Test
    fun passwordNeedsLengthBothCasesDigitAndSymbol() {
        // The first password is nine characters with upper case, lower case, a digit and a symbol.
        // Each following one drops one of these, and "Abc1!" has all four but is only five
        // characters long.
        assertTrue("Abcdefg1!".isValidPassword())
        assertFalse("Abcdefg1".isValidPassword())
        assertFalse("abcdefg1!".isValidPassword())
        assertFalse("ABCDEFG1!".isValidPassword())
        assertFalse("Abcdefgh!".isValidPassword())
        assertFalse("Abc1!".isValidPassword())
    }

    @Test
    fun formatFloatShortDropsTrailingZeros() {
        // Only trailing fractional zeros go, and a bare ".0" takes the point with it.
        assertEquals("1.5", "1.50".formatFloatShort())
        assertEquals("10", "10.0".formatFloatShort())
        assertEquals("2.25", "2.25".formatFloatShort())
    }

    @Test
    fun formatFloatShortKeepsTheZerosOfTheValue() {
        // A value with no point keeps its zeros, and "1.050" loses only the last zero.
        assertEquals("180", "180".formatFloatShort())
        assertEquals("1.05", "1.050".formatFloatShort())
    }

    @Test
    fun millisFormatWithAndWithoutHours() {
        // 65,000 ms has no hour part and prints as minutes:seconds. 3,661,000 ms adds an hour
        // field. fromMlsToString adds tenths (61,250 gives 01:01.2), and fromSecondToString takes
        // seconds with an unpadded hour.
        assertEquals("01:05", 65_000L.convertMillieToHMmSs())
        assertEquals("01:01:01", 3_661_000L.convertMillieToHMmSs())
        assertEquals("01:01.2", 61_250L.fromMlsToString())
        assertEquals("0:01:05", 65L.fromSecondToString(hourEnable = true))
    }

    @Test
    fun durationStringFillsMissingParts() {
        // "1:30" has no seconds part, and the missing field becomes 0.
        val cal = "1:30".toDuration()
        assertEquals(1, cal.get(Calendar.HOUR_OF_DAY))
        assertEquals(30, cal.get(Calendar.MINUTE))
        assertEquals(0, cal.get(Calendar.SECOND))
    }

    @Test
    fun utcConversionKeepsInputOnParseFailure() {
        // On a parse failure the input string comes back unchanged and toTimeLong gives 0.
        assertEquals("not a date", "not a date".convertDateStringUTC("M/d/yyyy", "yyyy-MM-dd"))
        assertEquals(0L, "garbage".toTimeLong("M/d/yyyy"))
    }
}

class CalendarRulesTest {
    @Test
    fun dayOfUtcComparesLaterDaysLarger() {
        // At 23:30 the day value is still the ninth's, as a yyyyMMdd number, so any later day
        // compares larger as a plain Long.
        val cal = getDefaultCalendar(true).apply { set(2024, Calendar.MARCH, 9, 23, 30) }
        assertEquals(20240309L, cal.dayOfUTC())
        val next = getDefaultCalendar(true).apply { set(2024, Calendar.MARCH, 10, 0, 5) }
        assertTrue(next.dayOfUTC() > cal.dayOfUTC())
        assertEquals("2024-03-10 00:05", next.dateTimeToString("yyyy-MM-dd HH:mm"))
    }
}
