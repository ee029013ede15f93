/*
 * Describes one media file attached to a coach note, mapped from JSON by Gson and parcelled as
 * four fields in a fixed order: id string, note id, file URL, and the file type's enum name.
 * CoachNote writes and reads these records inline inside its own parcel, so reordering fields here
 * changes that layout too.
 */
package com.velvobex.tennislocker.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class CoachNoteAttachment(
    @SerializedName("coachNoteMediaFileId")
    val mediaFileId: String

    ,@SerializedName("coachNoteId")
    val coachNoteId: Long

    ,@SerializedName("fileUrl")
    val fileUrl: String

    ,@SerializedName("fileTypeId")
    val fileType: FileType

): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mediaFileId)
        parcel.writeLong(coachNoteId)
        parcel.writeString(fileUrl)
        parcel.writeString(fileType.name)
    }

    companion object CREATOR : Parcelable.Creator<CoachNoteAttachment> {
        override fun createFromParcel(parcel: Parcel): CoachNoteAttachment {
            return CoachNoteAttachment(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                FileType.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<CoachNoteAttachment?> {
            return arrayOfNulls(size)
        }
    }
}
