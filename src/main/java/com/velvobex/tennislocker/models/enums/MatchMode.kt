package com.velvobex.tennislocker.models.enums

import android.content.Context
import android.os.Parcelable
import androidx.annotation.StringRes
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.TennisLockerSpinnerItem
import kotlinx.parcelize.Parcelize

/**
 * Singles, doubles or both. Declaration order is the order of spinners and pager tabs (index ==
 * ordinal). apiValue goes into tournament paths, analyticsApiValue into the analytics paths.
 */
@Parcelize
enum class MatchMode(val apiValue: String, val analyticsApiValue: String, @StringRes val stringRes: Int) :
        TennisLockerSpinnerItem, Parcelable {
    ALL("all", "all", R.string.all),
    SINGLES("singles", "singles", R.string.singles),
    DOUBLES("doubles", "doubles", R.string.doubles);

    /** The localized name ("Singles"), which is also how tournament matches name their event type. */
    fun toString(context: Context?): String = context?.getString(stringRes) ?: name

    override fun stringResource(): Int = stringRes

    override fun drawableResource(): Int = 0
}
