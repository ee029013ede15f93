package com.velvobex.tennislocker.models.enums

import android.os.Parcelable
import androidx.annotation.StringRes
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.TennisLockerSpinnerItem
import kotlinx.parcelize.Parcelize

/**
 * Match outcome filter. apiValue is what tournament match lists carry ("Won"/"Lost"),
 * analyticsApiValue what the practice match and analytics paths take.
 */
@Parcelize
enum class TennisMatchResult(val apiValue: String, val analyticsApiValue: String, @StringRes val stringResource: Int) :
        TennisLockerSpinnerItem, Parcelable {
    ALL("all", "all", R.string.all),
    WON("Won", "won", R.string.won),
    LOST("Lost", "lost", R.string.lost);

    override fun stringResource(): Int = stringResource

    override fun drawableResource(): Int = 0
}
