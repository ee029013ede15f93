/*
 * Lists sender filter options; text holds each option's string resource id.
 */
package com.velvobex.tennislocker.models

import com.velvobex.tennislocker.R

enum class VideoAnalysisFilterFrom(val text: Int) {
    ALL(R.string.all),
    RECEIVED(R.string.received),
    SENT(R.string.sent)
}
