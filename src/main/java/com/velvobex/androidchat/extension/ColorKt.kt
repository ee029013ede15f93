/*
 * Formats a color int as a lowercase #rrggbb string, dropping alpha.
 */
package com.velvobex.androidchat.extension

import android.graphics.Color

fun Int.toHex(): String {
    fun pad(c: String): String {
        return when {
            // Single hex digits are padded, so 0xFF0A0B0C gives "#0a0b0c".
            c.length == 1 -> "0$c"
            else -> c
        }
    }

    val aRed = pad(Integer.toHexString(Color.red(this)))
    val aGreen = pad(Integer.toHexString(Color.green(this)))
    val aBlue = pad(Integer.toHexString(Color.blue(this)))

    return "#$aRed$aGreen$aBlue"
}
