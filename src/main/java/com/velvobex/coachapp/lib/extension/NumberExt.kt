/*
 * Keeps at most one decimal digit, so 2.0 prints as 2.
 */
package com.velvobex.coachapp.lib.extension

import java.text.DecimalFormat

fun Double.formatShort(): String = DecimalFormat("0.#").format(this)
fun Float.formatShort(): String = DecimalFormat("0.#").format(this)
