/*
 * Extension functions on String that check input (a blocked email-domain list, password strength
 * and web links), get video ids and a thumbnail link through helper classes, and convert date text
 * between formats, epoch millis and Calendar values. Dates use SimpleDateFormat with Locale.US in
 * most places. On bad input, some converters throw ParseException and others fall back to 0L or to
 * the original text. The numeric parsers return zero on bad input. isValidPassword combines the
 * small lookahead checks above it.
 */
package com.velvobex.coachapp.lib.extension

import androidx.core.util.PatternsCompat
import com.velvobex.coachapp.lib.utils.VimeoHelper
import com.velvobex.coachapp.lib.utils.YouTubeHelper
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern

/**
 * The parameter named max works as a minimum, so "abc".isAtLeastCharacterCount(3) is true.
 */
fun String.isAtLeastCharacterCount(max: Int): Boolean {
    return this.length >= max
}

fun String.isValidEmailSystem(): Boolean {
    // This matches substrings only, so any text containing either domain fails, and the address
    // format itself is never checked.
    return !this.contains("@company.example") && !this.contains("@mailinator.com")
}

fun String.isContainUppercase(): Boolean {
    // find() with the lookahead succeeds if any ASCII uppercase letter appears anywhere in the
    // string.
    val pattern = Pattern.compile("(?=.*[A-Z])")
    return pattern.matcher(this).find()
}

fun String.isContaiLowercase(): Boolean {
    val p = Pattern.compile("(?=.*[a-z])")
    return p.matcher(this).find()
}

fun String.isContaiNumberAndSpecialCharacter(): Boolean {
    // Both a digit and one of !@#$%&* must appear, in any order, so "Abcdefg1" fails because it
    // has no symbol.
    val p = Pattern.compile("(?=.*[!@#\$%&*])(?=.*[0-9])")
    return p.matcher(this).find()
}

/**
 * "Abcdef1!" passes: it has 8 characters, a lowercase letter, an uppercase letter, a digit and a
 * symbol.
 */
fun String.isValidPassword(): Boolean {
    return this.isAtLeastCharacterCount(8) &&
            this.isContaiLowercase() &&
            this.isContainUppercase() &&
            this.isContaiNumberAndSpecialCharacter()
}

fun String.isValidWebLink(): Boolean {
    // matches() needs the whole string to be a URL, so leading or trailing spaces make it fail.
    return PatternsCompat.WEB_URL.matcher(this).matches()
}

fun String.isYouTubeUrl(): Boolean {
    return YouTubeHelper().isYouTubeLink(this)
}

fun String.tubeId(): String? {
    return YouTubeHelper().extractVideoIdFromUrl(this)
}

fun String.tubeThumbnailUrl(): String? {
    val id = this.tubeId()
    return if (id != null) {
        "https://img.youtube.com/vi/${id}/hqdefault.jpg"
    } else {
        null
    }
}

fun String.vimeoId(): String? {
    return VimeoHelper().extractVideoIdFromUrl(this)
}

@Throws(ParseException::class)
fun String.toLongDate(): String {
    val time = this
    // Single-digit month and day get a leading zero, so 3/7 becomes 03/07; bad input throws
    // ParseException.
    val date = SimpleDateFormat("M/d/yyyy", Locale.US).parse(time)
    return SimpleDateFormat("MM/dd/yyyy", Locale.US).format(date)
}

fun String.toTimeLong(inputFormat: String, isUTC: Boolean = false): Long {
    // Any parse failure gives 0L, which callers cannot tell apart from the epoch itself.
    val time = try {
        SimpleDateFormat(inputFormat, Locale.US).apply {
            timeZone = if (isUTC) TimeZone.getTimeZone("UTC") else TimeZone.getDefault()
        }.parse(this).time
    } catch (e: Exception){
        0L
    }
    return time
}

fun String.toShortestDate(): String {
    val time = this
    val date = SimpleDateFormat("M/d/yyyy", Locale.US).parse(time)
    return SimpleDateFormat("M/d", Locale.US).format(date)
}

fun String.convertDateStringUTC(inputFormat: String, outputFormat: String): String {
    // The input is read as UTC but formatted in the default zone, so the clock time can shift; on
    // failure the receiver comes back unchanged.
    return try {
        val date = SimpleDateFormat(inputFormat, Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }.parse(this)
        SimpleDateFormat(outputFormat, Locale.US).format(date)
    } catch (e: Exception){
        this
    }
}

fun String.convertDateString(inputFormat: String, outputFormat: String): String {
    // Unlike the UTC variant there is no catch, so a ParseException reaches the caller.
    val date = SimpleDateFormat(inputFormat, Locale.US).parse(this)
    return SimpleDateFormat(outputFormat, Locale.US).format(date)
}

@Throws(ParseException::class)
fun String.shortDateToLongTime(): Long {
    // Returns millis for local midnight of the parsed day.
    return SimpleDateFormat("M/d/yyyy", Locale.US).parse(this).time
}

fun String.shortDatetoCalendar(): Calendar {
    val cal = getDefaultCalendar()
    cal.timeInMillis = SimpleDateFormat("M/d/yyyy", Locale.US).parse(this).time
    return cal
}

fun String.toCalendar(format: String): Calendar {
    val cal = getDefaultCalendar()
    // This parser uses the device's default locale, unlike the others here.
    cal.timeInMillis = SimpleDateFormat(format).parse(this).time
    return cal
}

fun String.toFullDateTimeUTC(): String {
    // The date is parsed as UTC midnight but formatted in the default zone, so west of UTC it
    // shows the day before.
    return SimpleDateFormat("EEE, MMM dd, yyyy", Locale.US).format(SimpleDateFormat("M/d/yyyy", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(this))
}

// Drops zero decimals, then a trailing '0' when the last zero is the original's last character
fun String.formatFloatShort() : String {
    var value = this
    // The length check stops the last-character index from failing on an empty string.
    if (length > 0) {
        if (value.toCharArray()[this.length - 1] == '0') {
            value = value.removeSuffix(".000")
            value = value.removeSuffix(".00")
            value = value.removeSuffix(".0")
        }
    }
    var index = -1
    for (i in value.length - 1 downTo 0) {
        if (value[i] == '0') {
            index = i
            break
        }
    }
    // Only one trailing zero is removed: "1.50" becomes "1.5", "1.500" becomes "1.50", and "10"
    // stays as it is because it has no separator.
    if (index == this.length - 1 && (this.contains('.') || this.contains(','))) {
        value = value.substring(0, index)
    }
    return value
}

fun String.toInteger(): Int {
    // Empty or non-numeric text gives 0, the same as a real zero.
    return this.toIntOrNull() ?: 0
}

fun String.toDouble(): Double {
    return this.toDoubleOrNull() ?: 0.0
}

fun String.toDuration(): Calendar {
    val list = this.split(":")
    // "1:30" gives hour 1, minute 30, second 0; a missing or non-numeric part becomes 0.
    val hour = if (list.isNotEmpty()) list[0].toIntOrNull() ?: 0 else 0
    val minute = if (list.size > 1) list[1].toIntOrNull() ?: 0 else 0
    val second = if (list.size > 2) list[2].toIntOrNull() ?: 0 else 0

    val cal = getDefaultCalendar()
    cal.set(Calendar.HOUR_OF_DAY, hour)
    cal.set(Calendar.MINUTE, minute)
    cal.set(Calendar.SECOND, second)

    return cal
}

fun String.Companion.empty() = ""
