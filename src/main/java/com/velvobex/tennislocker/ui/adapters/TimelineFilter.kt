/*
 * Records which timeline entry kinds are shown. The defaults are showAll on and every specific
 * kind off. writeToParcel writes the twelve flags as ints in declaration order, and the Creator
 * reads them back positionally in that same order, so the two lists must be changed together.
 */
package com.velvobex.tennislocker.ui.adapters

import android.os.Parcel
import android.os.Parcelable

data class TimelineFilter(
        var showAll: Boolean = true,
        var showGoal: Boolean = false,
        var showCoachNote: Boolean = false,
        var showFiles: Boolean = false,
        var showAttendance: Boolean = false,
        var showRanking: Boolean = false,
        var showEvals: Boolean = false,
        var showFitnessTest: Boolean = false,
        var showPracticeMatch: Boolean = false,
        var showEvent: Boolean = false,
        var showTournament: Boolean = false,
        var showNotifications: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        // 0 because no file descriptors are written.
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Boolean.compareTo(false) gives 1 for true and 0 for false.
        out.writeInt(showAll.compareTo(false))
        out.writeInt(showGoal.compareTo(false))
        out.writeInt(showCoachNote.compareTo(false))
        out.writeInt(showFiles.compareTo(false))
        out.writeInt(showAttendance.compareTo(false))
        out.writeInt(showRanking.compareTo(false))
        out.writeInt(showEvals.compareTo(false))
        out.writeInt(showFitnessTest.compareTo(false))
        out.writeInt(showPracticeMatch.compareTo(false))
        out.writeInt(showEvent.compareTo(false))
        out.writeInt(showTournament.compareTo(false))
        out.writeInt(showNotifications.compareTo(false))
    }

    class Creator : Parcelable.Creator<TimelineFilter> {
        override fun createFromParcel(parcel: Parcel): TimelineFilter {
            // Any nonzero int reads back as true. The arguments are positional, so their order
            // must match writeToParcel exactly.
            return TimelineFilter(
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<TimelineFilter?> {
            // Elements start null, as Parcelable array creation expects.
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimelineFilter> = Creator()
    }
}
