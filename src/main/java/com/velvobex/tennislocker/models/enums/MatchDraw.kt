package com.velvobex.tennislocker.models.enums

import android.os.Parcelable
import androidx.annotation.StringRes
import com.velvobex.tennislocker.R
import kotlinx.parcelize.Parcelize

/**
 * Tournament draw filter: main draw, consolation draw or both. apiValue fills the "consolation"
 * path segment of the tournament match list.
 */
@Parcelize
enum class MatchDraw(val apiValue: String, val analyticsApiValue: String, @StringRes val display: Int) : Parcelable {
    ALL("all", "all", R.string.all),
    MAIN_DRAW("false", "main", R.string.main_draw),
    CONSOLATION("true", "consolation", R.string.consolation);
}
