package com.velvobex.androidchat.extension

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * A time in a list: the clock time for today, the month and day for this year, the full date
 * before that.
 */
fun Date.toStringFormat(): String {
    val now = Calendar.getInstance()
    val then = Calendar.getInstance().apply { time = this@toStringFormat }
    val pattern = when {
        now.get(Calendar.YEAR) != then.get(Calendar.YEAR) -> "MM/dd/yy"
        now.get(Calendar.DAY_OF_YEAR) != then.get(Calendar.DAY_OF_YEAR) -> "MMM d"
        else -> "h:mm a"
    }
    return SimpleDateFormat(pattern, Locale.getDefault()).format(this)
}

/**
 * The date and time of a message, e.g. "Mar 5, 3:07 PM".
 */
fun Date.toStringFormatForChatMessage(): String =
    SimpleDateFormat("MMM d, h:mm a", Locale.getDefault()).format(this)
