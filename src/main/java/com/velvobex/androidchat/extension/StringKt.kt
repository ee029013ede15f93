package com.velvobex.androidchat.extension

import android.util.Patterns
import com.velvobex.androidchat.util.Constant
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

fun String.Companion.empty() = ""

/**
 * The highest code point Firestore sorts, so "abc" to "abc" + ESC() spans every string that
 * starts with "abc".
 */
fun String.Companion.ESC() = "\uf8ff"

private const val ISO_8601_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

private val ISO_8601_READ_PATTERNS = arrayOf(
    ISO_8601_PATTERN,
    "yyyy-MM-dd'T'HH:mm:ss'Z'",
    "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
    "yyyy-MM-dd'T'HH:mm:ssXXX",
    "yyyy-MM-dd'T'HH:mm:ss",
    "yyyy-MM-dd"
)

private fun isoFormat(pattern: String) = SimpleDateFormat(pattern, Locale.US).apply {
    timeZone = TimeZone.getTimeZone("UTC")
    isLenient = false
}

/**
 * Dates are stored as UTC ISO 8601 text with milliseconds, e.g. "2020-05-01T10:15:30.000Z", so
 * that text order is time order.
 */
fun Date.toISO8601String(): String = isoFormat(ISO_8601_PATTERN).format(this)

/**
 * Reads the stored ISO 8601 text (with or without milliseconds or an offset, or a bare date); text
 * that is no date gives the epoch.
 */
fun String.toDateISO8601(): Date {
    for (pattern in ISO_8601_READ_PATTERNS) {
        try {
            return isoFormat(pattern).parse(this) ?: continue
        } catch (e: ParseException) {
        }
    }
    return Date(0)
}

/**
 * Whether a person born on this date is not yet 13 today.
 */
fun Date.isUnderThirteen(): Boolean {
    val thirteenth = Calendar.getInstance().apply {
        time = this@isUnderThirteen
        add(Calendar.YEAR, Constant.User.CHILDREN_AGE)
    }
    return thirteenth.time.after(Date())
}

/**
 * The web links in the text, in order; null when there is none.
 */
fun String.toLinks(): List<String>? {
    val matcher = Patterns.WEB_URL.matcher(this)
    val links = arrayListOf<String>()
    while (matcher.find()) {
        links.add(matcher.group())
    }
    return if (links.isEmpty()) null else links
}

fun String.hasLink(): Boolean = Patterns.WEB_URL.matcher(this).find()

/**
 * The separator between a user's types, e.g. "Coach|Parent".
 */
fun String.Companion.pipe() = "|"
