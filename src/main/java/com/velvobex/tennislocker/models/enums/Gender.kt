package com.velvobex.tennislocker.models.enums

import android.os.Parcelable
import androidx.annotation.StringRes
import com.google.gson.annotations.SerializedName
import com.velvobex.tennislocker.R
import kotlinx.parcelize.Parcelize

/**
 * apiValue is the code the API and the database use ("M"/"F"); value is the display text.
 * ALL is the leaderboard filter for both.
 */
@Parcelize
enum class Gender(val apiValue: String, @StringRes val value: Int) : Parcelable {
    @SerializedName("M")
    MALE("M", R.string.male),
    @SerializedName("F")
    FEMALE("F", R.string.female),
    @SerializedName("A")
    ALL("A", R.string.all);
}
