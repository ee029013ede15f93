/*
 * Lists analysis-state filter options; text holds each option's string resource id.
 */
package com.velvobex.tennislocker.models

import com.velvobex.tennislocker.R

enum class VideoAnalysisFilterType(val text: Int) {
    ALL(R.string.all),
    RAW(R.string.raw),
    ANALYSED(R.string.analyzed)
}
