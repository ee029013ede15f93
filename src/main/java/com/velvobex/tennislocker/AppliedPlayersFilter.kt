/*
 * Filter and sort settings for a players list: a group, a status, a sort key and direction, and a
 * present-only flag. All fields are var, so the settings can be changed in place. The class is
 * Parcelable by hand, so it can travel through Intents and saved state. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order and format. Adding or
 * reordering a field in one without the other corrupts every later read.
 */
package com.velvobex.tennislocker

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.StringRes

import com.velvobex.tennislocker.models.PlayerStatus
import com.velvobex.tennislocker.models.PlayersGroup

data class AppliedPlayersFilter(
        var group: PlayersGroup,
        var status: PlayerStatus = PlayerStatus.ACTIVE,
        var sortBy: PlayerSortBy = PlayerSortBy.ALPHA,
        var sortType: PlayerSortType = PlayerSortType.ASC,
        var showPresentPlayerOnly: Boolean = false
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // The group is written through its own writeToParcel with no class name, so the reader
            // must call PlayersGroup.CREATOR directly, not readParcelable.
            group.writeToParcel(dest, flags)
            this.writeParcelable(status, flags)
            // Enums are stored by name. Renaming a constant breaks reading parcels written under
            // the old name.
            this.writeString(sortBy.name)
            this.writeString(sortType.name)
            this.writeInt((if (showPresentPlayerOnly) 1 else 0))
        }
    }

    class Creator : Parcelable.Creator<AppliedPlayersFilter> {
        /**
         * valueOf throws on an unknown name, and the !! checks throw if a value is null.
         */
        override fun createFromParcel(source: Parcel): AppliedPlayersFilter {
            return AppliedPlayersFilter(
                    PlayersGroup.CREATOR.createFromParcel(source),
                    source.readParcelable<PlayerStatus>(AppliedPlayersFilter::class.java.classLoader)!!,
                    PlayerSortBy.valueOf(source.readString()!!),
                    PlayerSortType.valueOf(source.readString()!!),
                    source.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AppliedPlayersFilter?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppliedPlayersFilter> = Creator()
    }

    /**
     * Each constant carries a string resource id for its label.
     */
    enum class PlayerSortBy(@StringRes val text: Int) {
        ALPHA(R.string.alpha),
        SECTIONAL(R.string.sectional),
        NATIONAL(R.string.national),
        UTR(R.string.utr);
    }

    enum class PlayerSortType(@StringRes val text: Int) {
        ASC(R.string.asc),
        DESC(R.string.desc)
    }
}
