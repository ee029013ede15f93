/*
 * Stores Calendar fields as epoch milliseconds in a Long column and rebuilds them on read.
 */
package com.velvobex.tennislocker.data.local.db.converters

import androidx.room.TypeConverter
import com.velvobex.coachapp.lib.extension.getDefaultCalendar
import java.util.Calendar

class CalendarConverter {

    companion object{
        @JvmStatic
        @TypeConverter
        fun toCalendar(value: Long?): Calendar? {
            return value?.let {
                // Takes a new instance from getDefaultCalendar and sets only the instant, so
                // fields are read in whatever time zone that instance carries.
                val calendar =
                    getDefaultCalendar()
                calendar.timeInMillis = it
                calendar
            }
        }

        @JvmStatic
        @TypeConverter
        fun toLong(calendar: Calendar?): Long? {
            // Only the instant is stored, so the calendar's time zone is lost on the round trip.
            return (calendar)?.timeInMillis
        }
    }
}
