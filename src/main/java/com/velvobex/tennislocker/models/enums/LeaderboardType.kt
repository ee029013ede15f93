package com.velvobex.tennislocker.models.enums

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.velvobex.tennislocker.R

/**
 * Leaderboards rank either daily evals or a fitness test; text is the display name. Parcelled by
 * ordinal.
 */
enum class LeaderboardType(@StringRes val text: Int) : Parcelable {
    EVALS(R.string.evals),
    FITNESS_TEST(R.string.fitness_tests);

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(ordinal)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LeaderboardType> {
            override fun createFromParcel(source: Parcel): LeaderboardType = values()[source.readInt()]

            override fun newArray(size: Int): Array<LeaderboardType?> = arrayOfNulls(size)
        }
    }
}
