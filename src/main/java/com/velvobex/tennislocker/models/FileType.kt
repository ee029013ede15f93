/*
 * Maps file categories to numeric API values and title string resources and exposes them as
 * spinner items with no drawable; stringResource returns UNKNOWN's title of 0 unchanged.
 */
package com.velvobex.tennislocker.models

import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.TennisLockerSpinnerItem

enum class FileType(val apiValue: Long, val title: Int): TennisLockerSpinnerItem {
    ALL(-2, R.string.all),
    VIDEO(1, R.string.video),
    IMAGE(2, R.string.photo_image),
    DOC(3, R.string.doc_pdf),
    WEBLINK(4, R.string.weblink),
    UNKNOWN(-1, 0);

    override fun stringResource(): Int {
        return title
    }

    override fun drawableResource(): Int {
        return 0
    }
}
