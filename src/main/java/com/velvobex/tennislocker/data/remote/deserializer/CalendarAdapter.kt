/*
 * Converts Calendar values to and from JSON for Gson. serialize writes one timestamp string with a
 * literal Z, while deserialize tries six input formats in a fixed order and returns the first
 * result that parses, so an earlier format wins when a string fits several. Every parser is a
 * field of the adapter and is reused across calls.
 */
package com.velvobex.tennislocker.data.remote.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.velvobex.coachapp.lib.extension.dateTimeToString
import com.velvobex.coachapp.lib.extension.getDefaultCalendar
import timber.log.Timber
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

@Suppress("unused")
class CalendarAdapter : JsonDeserializer<Calendar>, JsonSerializer<Calendar> {

    /**
     * Matches the text left after slashes are stripped: "/Date(1700000000000)/" becomes
     * "Date(1700000000000)", and the digits are used as epoch milliseconds. A minus sign or any
     * suffix after the digits does not match.
     */
    private val UGLY_DATE_REGEX = Pattern.compile("Date[(]([0-9]+)[)]")
    private val DATE_FORMAT = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
    private val SHORTDATE_FORMAT = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    private val SHORTESTDATE_FORMAT = SimpleDateFormat("M/d/yyyy", Locale.getDefault())
    /**
     * Uses Locale.ENGLISH so English month abbreviations such as "Apr" parse whatever the device
     * locale is; the other patterns follow the default locale.
     */
    private val WITH_ORDINAL_FORMAT = SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH)
    private val SHORT_MONTH_FORMAT = SimpleDateFormat("MMM yyyy", Locale.getDefault())

    override fun serialize(
        src: Calendar?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        return JsonPrimitive(
            src?.let {
                // The pattern quotes Z, so it is a literal letter rather than a zone offset;
                // fromUTC = true is passed on to the extension.
                it.dateTimeToString(format = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", fromUTC = true)
            }
        )
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Calendar? {
        // A null element returns null at once. Otherwise each block below sets calendar only on
        // success, and the check after it returns early so later formats are skipped.
        val encoded = json?.asString ?: return null

        var calendar: Calendar? = null
        try {
            DATE_FORMAT.parse(encoded)?.let {
                val date = it
                val c = getDefaultCalendar().apply { timeInMillis = date.time }
                calendar = c
            }
        } catch (e: Exception) {
            // next attempt
        }

        if (calendar != null) {
            return calendar
        }

        try {
            val clean = encoded.replace("/", "")
            val year = UGLY_DATE_REGEX.toRegex()
                .matchEntire(clean)
                ?.groups
                ?.get(1)
            val c = getDefaultCalendar()
            c.clear(Calendar.DST_OFFSET)
            if (year != null) {
                // A digit run too long for a Long throws here and is caught, which falls through
                // to the next format.
                c.timeInMillis = year.value.toLong()
                calendar = c
            }
        } catch (e: Exception) {
            // next attempt
        }

        if (calendar != null) {
            return calendar
        }

        try {
            SHORTDATE_FORMAT.parse(encoded).let {
                val date: Date = it
                val c = getDefaultCalendar()
                c.clear(Calendar.DST_OFFSET)
                c.timeInMillis = date.time
                calendar = c
            }
        } catch (e: Exception) {
            // next attempt
        }

        if (calendar != null) {
            return calendar
        }

        try {
            SHORTESTDATE_FORMAT.parse(encoded).let {
                val date: Date = it
                val c = getDefaultCalendar()
                c.timeInMillis = date.time
                calendar = c
            }
        } catch (e: Exception) {
            // next attempt
        }

        if (calendar != null) {

            return calendar
        }

        try {
            // Lenient parsing lets out-of-range values roll over instead of failing.
            WITH_ORDINAL_FORMAT.isLenient = true

            // The suffixes are removed before parsing, so "Apr 7th, 2000" becomes "Apr 7, 2000".
            // The earlier formats reject that text, but this pattern accepts it.
            WITH_ORDINAL_FORMAT.parse(encoded.replace("(st|nd|rd|th)".toRegex(), "").trim())
                ?.let {
                    val date: Date = it
                    val c = getDefaultCalendar()
                    c.timeInMillis = date.time
                    calendar = c
                }
                ?: return null
        } catch (e: Exception) {
            // next attempt
        }

        if (calendar != null) {
            return calendar
        }

        try {
            SHORT_MONTH_FORMAT.parse(encoded).let {
                val date: Date = it
                val c = getDefaultCalendar()
                c.timeInMillis = date.time
                calendar = c
            }
        } catch (e: Exception) {
            // Only the last format logs. Reaching here means calendar is still null, so null is
            // returned.
            Timber.e("CalendarAdapter was not able to parse date $encoded")
        }

        return calendar
    }
}
