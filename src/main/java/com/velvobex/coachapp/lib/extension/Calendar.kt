/*
 * Extension helpers that format, truncate and convert java.util.Calendar values, mostly pinned to
 * UTC. dateTimeToString, toUTC and dayOfUTC all reassign the receiver's time zone as a side
 * effect. The instant stays the same, but later get(field) calls on that Calendar return different
 * values.
 */
package com.velvobex.coachapp.lib.extension

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

fun Calendar.dateTimeToString(format : String,fromUTC: Boolean = true): String {
    val tz = if(fromUTC) TimeZone.getTimeZone("UTC") else TimeZone.getDefault()
    val df = SimpleDateFormat(format, Locale.US)
    df.timeZone = tz
    this.timeZone = tz
    return df.format(this.time)
}

fun Calendar.clearTime(): Calendar {
    //set hour, minute, second and millisecond to 0
    this.apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
    return this
}
fun Calendar.toUTC(): Long {
    this.timeZone =  TimeZone.getTimeZone("UTC")
    return this.time.time
}

fun Calendar.dayOfUTC(): Long {
    val tz =  TimeZone.getTimeZone("UTC")
    val df = SimpleDateFormat("yyyyMMdd", Locale.US)
    df.timeZone = tz
    this.timeZone = tz
    // The yyyyMMdd digits form a Long in which a later UTC day always gives a larger number.
    return df.format(this.time).toLong()
}

fun getDefaultCalendar(fromUTC:Boolean =false ): Calendar {
    return if(fromUTC){
        Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.getDefault())
    }
    else{
        Calendar.getInstance(Locale.getDefault())
    }

}

fun Calendar.setToBeginningOfDay() {
    this.set(Calendar.HOUR_OF_DAY,0)
    this.set(Calendar.MINUTE,0)
    this.set(Calendar.SECOND,0)
    this.set(Calendar.MILLISECOND,0)
}
