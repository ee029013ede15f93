/*
 * DelayItemMapper turns a delay in whole seconds into a DelayItem holding milliseconds and a
 * localised label.
 */
package com.velvobex.tennislocker.ui.analysis.model

import android.content.Context
import com.velvobex.tennislocker.R
import javax.inject.Inject

class DelayItemMapper @Inject constructor(private val context: Context) {

    fun mapToDelayItem(delay: Int): DelayItem {
        // A delay of 0 uses the no_delay text; for example, 5 becomes "5 " plus the seconds
        // string.
        val delayText = if (delay == 0) context.getString(R.string.no_delay)
        else "$delay ${context.getString(R.string.seconds)}"
        // Multiplying by a Long does the math in Long, so 5 gives 5000 and large values do not
        // overflow Int.
        return DelayItem(delay * 1000L, delayText)
    }
}
