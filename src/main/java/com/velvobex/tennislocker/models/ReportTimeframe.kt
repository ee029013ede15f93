/*
 * Lists report timeframes, each with a label resource and a length in days, for use as spinner
 * items.
 */
package com.velvobex.tennislocker.models

import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.TennisLockerSpinnerItem

enum class ReportTimeframe(val text: Int, val dayValue: Int) : TennisLockerSpinnerItem {
    WEEK(R.string.one_week, 7),
    TWO_WEEKS(R.string.two_weeks, 14),
    THREE_WEEKS(R.string.three_weeks, 21),
    /**
     * Months and years are fixed day counts, 30 per month and 365 per year, not calendar lengths.
     */
    MONTH(R.string.one_month, 30),
    TWO_MONTHS(R.string.two_months, 60),
    THREE_MONTHS(R.string.three_months, 90),
    SIX_MONTHS(R.string.six_months, 180),
    NINE_MONTHS(R.string.nine_months, 270),
    YEAR(R.string.one_year, 365);

    override fun drawableResource() = 0
    /**
     * The spinner label is the same string resource stored in text.
     */
    override fun stringResource() = text
}
