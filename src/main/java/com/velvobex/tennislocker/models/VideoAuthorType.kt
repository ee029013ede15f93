/*
 * Names three kinds of video author, each carrying the string resource id of its label.
 */
package com.velvobex.tennislocker.models

import androidx.annotation.StringRes
import com.velvobex.tennislocker.R

enum class VideoAuthorType(@StringRes val typeString: Int) {
    COACH(R.string.coach),
    PARENT(R.string.parent),
    PLAYER(R.string.player)
}
