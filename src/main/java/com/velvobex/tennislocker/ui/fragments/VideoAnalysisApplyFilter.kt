/*
 * Holds the filter choices for the video analysis list: a filter type, an optional stroke and a
 * source. It can travel in a Parcel. writeToParcel writes the fields in a fixed order, and
 * Creator.createFromParcel must read them in that same order. Both enums are written by name, and
 * the optional stroke is preceded by an int that marks whether it is present.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Parcel
import android.os.Parcelable
import com.velvobex.tennislocker.models.VideoAnalysisFilterFrom
import com.velvobex.tennislocker.models.VideoAnalysisFilterType
import com.velvobex.tennislocker.models.VideoStroke

class VideoAnalysisApplyFilter(
    var filterType: VideoAnalysisFilterType = VideoAnalysisFilterType.ALL,
    var videoStroke: VideoStroke? = null,
    var filterFrom: VideoAnalysisFilterFrom = VideoAnalysisFilterFrom.ALL
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writing the enum name instead of its ordinal means reordering the enum constants does
        // not break reading, but renaming a constant does.
        parcel.writeString(filterType.name)
        if (videoStroke == null) {
            // The 0 or 1 marker tells the reader whether stroke data follows, since nothing else
            // in the parcel shows that the stroke is absent.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The stroke writes its own fields inline, between the marker and filterFrom.
            videoStroke?.writeToParcel(parcel, flags)
        }
        parcel.writeString(filterFrom.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<VideoAnalysisApplyFilter> {
        override fun createFromParcel(parcel: Parcel): VideoAnalysisApplyFilter {
            // The arguments are read in the order they were written. valueOf throws on an unknown
            // name, and the non-null assertion throws if the string is missing.
            return VideoAnalysisApplyFilter(
                VideoAnalysisFilterType.valueOf(parcel.readString()!!),
                parcel.readInt().let {
                    if (it == 0) {
                        return@let null
                    } else {
                        // The stroke is read from the current parcel position, so it must be
                        // consumed before filterFrom's name is read.
                        return@let VideoStroke.CREATOR.createFromParcel(parcel)
                    }
                },
                VideoAnalysisFilterFrom.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<VideoAnalysisApplyFilter?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for a
         * Parcelable creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<VideoAnalysisApplyFilter> = Creator()
    }
}
