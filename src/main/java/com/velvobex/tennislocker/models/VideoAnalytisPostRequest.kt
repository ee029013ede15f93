/*
 * Holds one video-analysis record that Gson turns into JSON, with each @SerializedName fixing its
 * JSON key, and lets the same object pass between Android components as a Parcelable.
 * writeToParcel and the private Parcel constructor must handle the fields in the same order. Each
 * nullable Boolean or Long goes out as a presence int, 0 for null and 1 otherwise, and only after
 * a 1 comes the value itself. This way null survives the round trip instead of turning into false
 * or 0.
 */
package com.velvobex.tennislocker.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class VideoAnalytisPostRequest(
    @SerializedName("analyzedFlag")
    var analyzedFlag: Boolean? = false,
    @SerializedName("description")
    var description: String? = "",
    @SerializedName("facilityId")
    var facilityId: Long? = null,
    @SerializedName("firebaseThumbnailUrl")
    var firebaseThumbnailUrl: String? = null,
    @SerializedName("firebaseVideoUrl")
    var firebaseVideoUrl: String? = null,
    @SerializedName("playerId")
    var playerId: Long? = null,
    @SerializedName("strokeId")
    var strokeId: Long? = null,
    @SerializedName("title")
    var title: String? = "",
    @SerializedName("videoDuration")
    var videoDuration: String? = null,
    @SerializedName("recordedDate")
    var recordedDate: String? = null,
    @SerializedName("private")
    var `private`: Boolean? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoAnalytisPostRequest> =
            object : Parcelable.Creator<VideoAnalytisPostRequest> {
                override fun createFromParcel(parcel: Parcel): VideoAnalytisPostRequest {
                    return VideoAnalytisPostRequest(parcel)
                }

                override fun newArray(size: Int): Array<VideoAnalytisPostRequest?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them, since named arguments are
     * evaluated in source order. Each nullable number or flag first uses up its presence int and
     * reads a value only when that int is non-zero. For example, a facilityId of 42 arrives as 1
     * then 42L, while a null arrives as a single 0.
     */
    private constructor(parcel: Parcel) : this(
        analyzedFlag = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        description = parcel.readString(),
        facilityId = if (parcel.readInt() == 0) null else parcel.readLong(),
        firebaseThumbnailUrl = parcel.readString(),
        firebaseVideoUrl = parcel.readString(),
        playerId = if (parcel.readInt() == 0) null else parcel.readLong(),
        strokeId = if (parcel.readInt() == 0) null else parcel.readLong(),
        title = parcel.readString(),
        videoDuration = parcel.readString(),
        recordedDate = parcel.readString(),
        `private` = if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (analyzedFlag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is stored as an int, 1 for true and 0 for false, and reading treats any
            // non-zero int as true.
            parcel.writeInt(if (analyzedFlag!!) 1 else 0)
        }
        parcel.writeString(description)
        if (facilityId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(facilityId!!)
        }
        parcel.writeString(firebaseThumbnailUrl)
        parcel.writeString(firebaseVideoUrl)
        if (playerId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(playerId!!)
        }
        if (strokeId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(strokeId!!)
        }
        parcel.writeString(title)
        parcel.writeString(videoDuration)
        parcel.writeString(recordedDate)
        // The backticks let the property use the keyword name private, which matches its JSON key.
        if (`private` == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (`private`!!) 1 else 0)
        }
    }

}
