/*
 * Lists the two sides as spinner items. Each constant carries the short code that Gson reads and
 * writes through @SerializedName and that toString returns, plus a string resource for its label.
 */
package com.velvobex.tennislocker.models

import androidx.annotation.StringRes
import com.google.gson.annotations.SerializedName
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.TennisLockerSpinnerItem

enum class Side(public val apiValue: String, @StringRes public val stringId: Int) : TennisLockerSpinnerItem {
    @SerializedName("L")
    LEFT("L", R.string.left),
    @SerializedName("R")
    RIGHT("R", R.string.right);

    override fun toString(): String {
        return apiValue
    }

    override fun stringResource(): Int {
        return stringId
    }

    override fun drawableResource(): Int {
        // Returns 0, so no side has an icon.
        return 0
    }
}
