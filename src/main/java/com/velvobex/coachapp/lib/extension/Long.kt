/*
 * Formats durations, sizes and timestamps held in Long values as display strings.
 */
package com.velvobex.coachapp.lib.extension

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Long.convertMillieToHMmSs(): String {
    val seconds = (this / 1000) % 60
    val minutes = (this /  (1000 * 60)) % 60
    // Hours wrap at 24, so 25 hours in milliseconds prints as 01:00:00.
    val hours = (this / (1000 * 60 * 60)) % 24

    return if (hours >0) {
        String.format("%02d:%02d:%02d", hours, minutes, seconds)
    } else {
        String.format("%02d:%02d", minutes, seconds)
    }


}

fun Long.fromSecondToString(hourEnable:Boolean = false): String {
    val seconds = this % 60
    val minutes = (this / 60) % 60
    val hours = this / 3600

    // Hours are not wrapped here. hourEnable forces the h:mm:ss form even below an hour, so 75
    // gives 0:01:15 instead of 01:15.
    return when {
        hours >0 -> String.format("%d:%02d:%02d", hours, minutes, seconds)
        else -> if(hourEnable){
            String.format("%d:%02d:%02d", hours, minutes, seconds)
        }
        else String.format("%02d:%02d", minutes, seconds)
    }
}

fun Long.fromMlsToString(hourEnable:Boolean = false): String {
    // Integer division keeps only tenths of a second, so 83456 ms gives 01:23.4.
    val decimal = (this%1000 /100).toInt()
    val seconds = (this/1000) % 60
    val minutes = (this/1000 / 60) % 60
    val hours = this/1000 / 3600
    return when {
        hours >0 -> String.format("%d:%02d:%02d.%01d", hours, minutes, seconds, decimal)
        else -> if(hourEnable){
            String.format("%d:%02d:%02d.%01d", hours, minutes, seconds, decimal)
        }
        else String.format("%02d:%02d.%01d", minutes, seconds, decimal)
    }
}

fun Long.round(places: Int): Long {
    if (places < 0) throw IllegalArgumentException()

    val factor = Math.pow(10.0, places.toDouble()).toLong()

    return Math.round((this * factor).toDouble()) / factor
}

fun Long.fromBytesToMeg(): String {
    return "${(this/1024/1024).round(2)} Mb"
}

/**
 * The Long is read as milliseconds since the epoch and formatted in the default time zone with
 * English month and day names.
 */
fun Long.fromUTCToString(format :String): String {
    return SimpleDateFormat(format,Locale.ENGLISH).format(Date(this))
}
