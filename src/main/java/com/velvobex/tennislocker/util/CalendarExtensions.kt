package com.velvobex.tennislocker.util

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.velvobex.coachapp.lib.extension.dayOfUTC
import com.velvobex.coachapp.lib.extension.getDefaultCalendar
import org.threeten.bp.LocalDate
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Timeline file format: MMM d, yyyy
 */
const val TIMELINE_FILE_TIME_FORMAT = "MMM d, yyyy"

const val TIME_HOUR_FORMAT = "hh:mm aa"

/**
 * Month and year format: MMMM yyyy
 */
const val DATE_LONG_MONTH_YEAR = "MMMM yyyy"

/**
 * Video Analytis dd MMM yyyy, hh:mm aa
 */
const val VIDEO_ANALYTIS_TIME_FORMAT = "dd MMM yyyy, hh:mm aa"
const val VIDEO_ANALYTIS_TIME_FORMAT2 = "yy/MM/dd, HH:mm"
const val VIDEO_ANALYTIS_TIME_FORMAT3 = "EEEE, MMMM d, yyyy"

const val VIDEO_ANALYTIS_TIME_FORMAT4 = "MM/dd, HH:mm"
const val VIDEO_ANALYTIS_TIME_FORMAT5 = "MM/dd/yy, HH:mm"

/**
 * Convert LocalDate to Calendar
 * @param fromUTC passed on to getDefaultCalendar. Default is false
 */
fun LocalDate.toCalendar(fromUTC: Boolean = false): Calendar = getDefaultCalendar(fromUTC).apply {
    // clear() drops the time-of-day fields left by getDefaultCalendar, so the result is midnight;
    // set() takes a zero-based month, hence monthValue - 1.
    clear()
    set(year, monthValue - 1, dayOfMonth)
}

/**
 * Convert LocalDate to Time is String with format(M/d/yyyy)
 */
@Suppress("NOTHING_TO_INLINE")
inline fun LocalDate.toTimeStringShortest(): String = this.toCalendar().toTimeStringShortest()

/**
 * Convert LocalDate to Time is String with format(MM/dd/yyyy)
 */
@Suppress("NOTHING_TO_INLINE")
inline fun LocalDate.toTimeStringLong(): String = this.toCalendar().toTimeStringLong()

/**
 * check time Calendar from now datetime
 */
fun Calendar.getTimeFromNow(): String {
    val current = Calendar.getInstance()
    // Negative when this calendar is in the future; truncating division then keeps every unit at
    // or below zero, giving "Just now".
    val milisec = current.timeInMillis - timeInMillis
    val minuteMillis = 1000L * 60
    val hourMillis = 60 * minuteMillis
    val dayMillis = 24 * hourMillis
    val days = milisec / dayMillis
    val remainder = milisec % dayMillis
    val hours = remainder / hourMillis
    // Only the largest nonzero unit is shown, e.g. 90 minutes gives hours = 1 and "1 hour ago".
    val minutes = remainder % hourMillis / minuteMillis
    return when {
        days > 0L -> when {
            days < 30L -> if (days > 1L) "$days days ago" else "$days day ago"
            days < 365L -> {
                // Months are counted as 30 days, e.g. 45 days gives "1 month ago" and 364 days
                // gives "12 months ago".
                val month = days / 30
                if (month > 1L) "$month months ago" else "$month month ago"
            }
            else -> {
                // Years are counted as 365 days, e.g. 800 days gives "2 years ago".
                val year = days / 365
                if (year > 1L) "$year years ago" else "$year year ago"
            }
        }
        hours > 0L -> if (hours > 1L) "$hours hours ago" else "$hours hour ago"
        minutes > 0L -> if (minutes > 1L) "$minutes minutes ago" else "$minutes minute ago"
        else -> "Just now"
    }
}

/**
 * Convert Calendar to Time is String with format(M/d/yyyy)
 */
@Suppress("NOTHING_TO_INLINE")
inline fun Calendar.toTimeStringShortest(): String {
    // No locale or zone is given, so the device defaults apply.
    val format = SimpleDateFormat("M/d/yyyy")
    return format.format(Date(this@toTimeStringShortest.timeInMillis))
}

/**
 * Convert Calendar to Time is String in UTC with the given pattern
 */
@Suppress("NOTHING_TO_INLINE")
inline fun Calendar.toTimeStringUTC(pattern: String): String {
    // Locale.US keeps month and weekday names in English whatever the device language.
    val format = SimpleDateFormat(pattern, Locale.US)
    // Fixed to UTC, so the printed date can differ from the local calendar date near midnight.
    format.timeZone = TimeZone.getTimeZone("UTC")
    return format.format(Date(this@toTimeStringUTC.timeInMillis))
}

/**
 * Convert Calendar to Time is String with the given pattern
 */
@Suppress("NOTHING_TO_INLINE")
inline fun Calendar.toTimeString(pattern: String, locale: Locale = Locale.getDefault()): String {
    val format = SimpleDateFormat(pattern, locale)
    return format.format(Date(this@toTimeString.timeInMillis))
}

/**
 * Convert Calendar to Time is String with format(MM/dd/yyyy)
 */
@Suppress("NOTHING_TO_INLINE")
inline fun Calendar.toTimeStringLong(): String {
    val format = SimpleDateFormat("MM/dd/yyyy")
    return format.format(Date(this@toTimeStringLong.timeInMillis))
}

/**
 * Convert Calendar to Time is String with format(yyyy/MM/dd)
 */
@Suppress("NOTHING_TO_INLINE")
inline fun Calendar.toTimeStringLong2(): String {
    val format = SimpleDateFormat("yyyy/MM/dd")
    return format.format(Date(this@toTimeStringLong2.timeInMillis))
}

/**
 * Compare by day between two calendar
 */
fun Calendar.compareByDay(start: Calendar): Int = (dayOfUTC() - start.dayOfUTC()).toInt()

/**
 * convert calendar to local date
 */
fun Calendar.toLocalDate(): LocalDate = LocalDate.of(get(Calendar.YEAR), get(Calendar.MONTH) + 1, get(Calendar.DAY_OF_MONTH))

/**
 * convert calendar to calendar day
 */
fun Calendar.toCalendarDay(): CalendarDay = CalendarDay.from(get(Calendar.YEAR), get(Calendar.MONTH) + 1, get(Calendar.DAY_OF_MONTH))

/**
 * Convert Calendar to Time is String with format(EEEE\nMMM dd, yyyy)
 */
@Suppress("NOTHING_TO_INLINE")
inline fun Calendar.toFullDateTimeRankingFormated(): String {
    // The newline puts the weekday on its own line above the date.
    val format = SimpleDateFormat("EEEE\nMMM dd, yyyy")
    return format.format(Date(this@toFullDateTimeRankingFormated.timeInMillis))
}

@Suppress("NOTHING_TO_INLINE")
inline fun Calendar.toFullDateTimeRankingFormated2(): String {
    val format = SimpleDateFormat("EEE MMM dd, yyyy")
    return  format.format(Date(this@toFullDateTimeRankingFormated2.timeInMillis))
}


@Suppress("NOTHING_TO_INLINE")
inline fun Calendar.toFullDateTimePracticeMatch(): String {
    val format = SimpleDateFormat("EEEE MMM dd, yyyy")
    return  format.format(Date(this@toFullDateTimePracticeMatch.timeInMillis))
}
