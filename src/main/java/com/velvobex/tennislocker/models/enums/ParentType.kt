package com.velvobex.tennislocker.models.enums

import androidx.annotation.StringRes
import com.velvobex.tennislocker.R

/**
 * Parents list filter by account state; stringResourceId is the banner text.
 */
enum class ParentType(@StringRes val stringResourceId: Int) {
    ALL(R.string.all),
    ACTIVE(R.string.active),
    INACTIVE(R.string.inactive);
}
