/*
 * A single callback through which a DailyEval is handed to an implementer.
 */
package com.velvobex.tennislocker

import com.velvobex.tennislocker.models.DailyEval

interface DailyEvalPresenter {
    fun setDailyEval(dailyEval: DailyEval)
}
