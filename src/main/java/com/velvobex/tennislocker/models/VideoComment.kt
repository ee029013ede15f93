/*
 * Carries one comment on a video and makes it Parcelable so it can pass between Android
 * components. The Parcel constructor reads back exactly what writeToParcel writes, in the same
 * order: an optional id as a presence int plus a long, then four strings, then the creation date
 * as a Serializable Calendar. Identity rests on commentId alone, so equals and hashCode ignore the
 * text and the author.
 */
package com.velvobex.tennislocker.models

import android.os.Parcel
import android.os.Parcelable

import java.util.Calendar

class VideoComment(
    var commentId: Long? = null,
    var commentText: String,
    var commenterType: String,
    var createdBy: String,
    var createdByPictureUrl: String?,
    var createdDate: Calendar?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoComment> = object : Parcelable.Creator<VideoComment> {
            override fun createFromParcel(parcel: Parcel): VideoComment {
                return VideoComment(parcel)
            }

            override fun newArray(size: Int): Array<VideoComment?> {
                return arrayOfNulls(size)
            }
        }
    }

    private constructor(parcel: Parcel) : this(
        commentId = if (parcel.readInt() == 0) null else parcel.readLong(),
        commentText = parcel.readString()!!,
        commenterType = parcel.readString()!!,
        createdBy = parcel.readString()!!,
        createdByPictureUrl = parcel.readString(),
        createdDate = parcel.readSerializable() as Calendar?
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (commentId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(commentId!!)
        }
        parcel.writeString(commentText)
        parcel.writeString(commenterType)
        parcel.writeString(createdBy)
        parcel.writeString(createdByPictureUrl)
        parcel.writeSerializable(createdDate)
    }

    override fun equals(other: Any?): Boolean {
        // Two comments that both have a null commentId count as equal, since null == null.
        // hashCode gives 0 for both, so the two stay consistent.
        return other is VideoComment && commentId == other.commentId
    }

    override fun hashCode(): Int {
        return commentId?.hashCode() ?: 0
    }

}
