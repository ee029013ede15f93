package com.velvobex.coachapp.lib.utils

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Rounds the number through a DecimalFormat pattern, e.g. 12.46.reformat("#.#") == 12.5.
 */
fun Double.reformat(pattern: String): Double {
    return DecimalFormat(pattern, DecimalFormatSymbols(Locale.US)).format(this).toDouble()
}
