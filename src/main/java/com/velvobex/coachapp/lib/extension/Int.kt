package com.velvobex.coachapp.lib.extension

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Int.fromUTCToString(format :String): String {
    return SimpleDateFormat(format,Locale.ENGLISH).format(Date(this.toLong()))
}

fun Int.progressSelectValueToString(): String {

    val minutes = this/100L/60L
    // Value is in hundredths of a second: 12345 gives 2'3.45s, and 4507 gives 45.07s.
    val seconds = this/100L %60
    return if(minutes>0){
        "$minutes'$seconds.${(this%100).toString().padStart(2, '0')}s"
    }
    else
        "${this/100L}.${(this%100).toString().padStart(2, '0')}s"
}
