/*
 * Represents a coach's note about a player, with sharing flags and optional media attachments,
 * read from JSON via Gson keys and passed between Android components as a Parcel. writeToParcel
 * writes the scalar fields in declaration order, then the creation date as a Serializable, then
 * the attachment list inline. createFromParcel reads the same sequence into locals before calling
 * the constructor. Attachment records are delegated to CoachNoteAttachment, so its parcel layout
 * is part of this one.
 */
package com.velvobex.tennislocker.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Calendar

class CoachNote(
    @SerializedName("coachNoteId")
    val id: Long

    ,@SerializedName("coachId")
    val coachId: Long

    ,@SerializedName("coachName")
    val coachName: String

    ,@SerializedName("playerId")
    val playerId: Long

    ,@SerializedName("title")
    val title: String

    ,@SerializedName("content")
    val content: String?

    ,@SerializedName("coachNoteTypeId")
    val noteTypeId: Long

    ,@SerializedName("noteType")
    val noteType: String?

    ,@SerializedName("sharedWithPlayer")
    val sharedWithPlayer: Boolean

    ,@SerializedName("sharedWithCoaches")
    val sharedWithCoaches: Boolean

    ,@SerializedName("sharedWithParents")
    val sharedWithParents: Boolean

    ,@SerializedName("createdDate")
    val createdDate: Calendar

    ,@SerializedName("mediaFileUris")
    val mediaFileUris: List<CoachNoteAttachment>?): Parcelable
{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(coachId)
        parcel.writeString(coachName)
        parcel.writeLong(playerId)
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeLong(noteTypeId)
        parcel.writeString(noteType)
        parcel.writeInt((if (sharedWithPlayer) 1 else 0))
        parcel.writeInt((if (sharedWithCoaches) 1 else 0))
        parcel.writeInt((if (sharedWithParents) 1 else 0))
        // Calendar implements Serializable, so it is written via Java serialization and cast back
        // to Calendar on read.
        parcel.writeSerializable(createdDate)

        // The layout is a presence flag, then the count, then each attachment's fields inline with
        // no class header. Two attachments give 1, 2, attachment, attachment. An empty list gives
        // 1, 0 and reads back as an empty list rather than null.
        if(mediaFileUris == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            parcel.writeInt(mediaFileUris.size)

            mediaFileUris.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<CoachNote> {

        override fun createFromParcel(parcel: Parcel): CoachNote {

            val _id = parcel.readLong()
            val _coachId = parcel.readLong()
            // coachName and title are non-null properties, so !! here throws if the parcel held
            // null for either.
            val _coachName = parcel.readString()!!
            val _playerId = parcel.readLong()
            val _title = parcel.readString()!!
            val _content = parcel.readString()
            val _noteTypeId = parcel.readLong()
            val _noteType = parcel.readString()
            val _sharedWithPlayer = parcel.readInt() != 0
            val _sharedWithCoaches = parcel.readInt() != 0
            val _sharedWithParents = parcel.readInt() != 0
            val _createdDate = parcel.readSerializable() as Calendar

            var attachments: ArrayList<CoachNoteAttachment>? = null
            if(parcel.readInt() != 0)
            {
                val attachmentCount = parcel.readInt()
                attachments = ArrayList<CoachNoteAttachment>(attachmentCount)

                for(x in 0 until (attachmentCount)) {
                    // Calls the attachment creator directly because writeToParcel wrote raw fields
                    // rather than using writeParcelable, so there is no class name to read first.
                    attachments.add(CoachNoteAttachment.CREATOR.createFromParcel(parcel))
                }
            }


            return CoachNote(_id,
                _coachId,
                _coachName,
                _playerId,
                _title,
                _content,
                _noteTypeId,
                _noteType,
                _sharedWithPlayer,
                _sharedWithCoaches,
                _sharedWithParents,
                _createdDate,
                attachments)
        }

        override fun newArray(size: Int): Array<CoachNote?> {
            return arrayOfNulls(size)
        }
    }

}
