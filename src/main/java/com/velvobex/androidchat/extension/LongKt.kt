package com.velvobex.androidchat.extension

import android.content.Context
import java.text.DecimalFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.log10
import kotlin.math.pow

/**
 * A byte count as text in the largest unit that keeps it at 1 or more: 1536 gives "1.5 KB". A
 * count below 1 (an unknown length) gives "0 B".
 */
fun Long.readableFileSize(): String {
    if (this <= 0) return "0 B"
    val units = arrayOf("B", "KB", "MB", "GB", "TB")
    val group = (log10(this.toDouble()) / log10(1024.0)).toInt().coerceAtMost(units.size - 1)
    return DecimalFormat("#,##0.#").format(this / 1024.0.pow(group.toDouble())) + " " + units[group]
}

/**
 * A duration in milliseconds as minutes and seconds: 65000 gives "1:05".
 */
@Suppress("UNUSED_PARAMETER")
fun Long.timestampToMSS(context: Context): String {
    val minutes = TimeUnit.MILLISECONDS.toMinutes(this)
    val seconds = TimeUnit.MILLISECONDS.toSeconds(this) % 60
    return String.format(Locale.US, "%d:%02d", minutes, seconds)
}
