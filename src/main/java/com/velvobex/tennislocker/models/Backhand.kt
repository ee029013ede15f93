/*
 * Backhand grip options for a spinner, each pairing a numeric API value with a string resource
 * label.
 */
package com.velvobex.tennislocker.models

import androidx.annotation.StringRes
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.TennisLockerSpinnerItem

enum class Backhand (
    val apiValue: Int,
    @StringRes val stringId: Int
) :
    TennisLockerSpinnerItem {

    ONE_HANDED(1, R.string.one_handed),
    TWO_HANDED(2, R.string.two_handed);

    /**
     * Returns the API number, for example 2 for TWO_HANDED, not the label.
     */
    override fun toString(): String {
        return apiValue.toString()
    }

    override fun stringResource(): Int {
        return stringId
    }
    /**
     * Returns 0 for every option, so no drawable is given.
     */
    override fun drawableResource(): Int {
        return 0
    }
}
