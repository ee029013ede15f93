/*
 * alpha keeps a colour's RGB and sets alpha to 255 times the fraction, truncated, so 0.5 gives
 * 127.
 */
package com.velvobex.coachapp.lib.extension

import android.graphics.Color
import kotlin.random.Random

fun Int.alpha(alphaPercent: Float): Int {
    return Color.argb((255 * alphaPercent).toInt(), ((this shr 16) and 0xFF), (this shr 8 and 0xFF), (this and 0xFF))
}


fun randomColor(): Int{
    return Color.argb( 255,  Random.nextInt(255), Random.nextInt(255), Random.nextInt(255))
}
