/*
 * Bundles a video Uri with its post request so both can travel in one parcel. The Uri is written
 * with writeParcelable, while the request is written inline by its own writeToParcel. Reading must
 * therefore take the Uri first and then hand the same parcel to the request's CREATOR.
 */
package com.velvobex.tennislocker.models

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

class VideoAnalyticWrapper(val uri: Uri,val request: VideoAnalytisPostRequest) : Parcelable {
    /**
     * The !! requires the parcel to hold a non-null Uri.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readParcelable(VideoAnalyticWrapper::class.java.classLoader)!!,
        VideoAnalytisPostRequest.CREATOR.createFromParcel(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(uri, flags)
        request.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VideoAnalyticWrapper> {
        override fun createFromParcel(parcel: Parcel): VideoAnalyticWrapper {
            return VideoAnalyticWrapper(parcel)
        }

        override fun newArray(size: Int): Array<VideoAnalyticWrapper?> {
            return arrayOfNulls(size)
        }
    }


}
