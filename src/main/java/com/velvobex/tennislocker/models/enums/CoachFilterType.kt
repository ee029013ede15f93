package com.velvobex.tennislocker.models.enums

import androidx.annotation.StringRes
import com.velvobex.tennislocker.R

/**
 * Coaches list filter by account state: type is the coach's isActive value to keep, null for all;
 * display is the banner text.
 */
enum class CoachFilterType(val type: Boolean?, @StringRes val display: Int) {
    ALL(null, R.string.all),
    ACTIVE(true, R.string.active),
    INACTIVE(false, R.string.inactive);
}
