package com.velvobex.tennislocker.models.enums

import androidx.annotation.StringRes
import com.velvobex.tennislocker.R

/**
 * Parents list filter by relationship; resourceStringId is the banner text.
 */
enum class ParentFilterBy(@StringRes val resourceStringId: Int) {
    ALL(R.string.all),
    DADS(R.string.dads),
    MOMS(R.string.moms);
}
