/*
 * Represents a photo message in a conversation, with its sender, date, optional reactions and the
 * photo's URL and file details, and makes it Parcelable. The secondary constructor and
 * writeToParcel mirror each other field for field. The nullable reaction list is encoded as a
 * presence flag, then a count, then each Reaction. The four reaction counters sit outside the
 * primary constructor, so they are not parcelled and take no part in equals, hashCode, copy or
 * toString.
 */
package com.velvobex.androidchat.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.database.IgnoreExtraProperties
import com.velvobex.androidchat.extension.empty
import java.util.Date

@IgnoreExtraProperties
data class ChatPhoto(
    override var firebaseId: String = String.empty(),
    override val chatMessageType: Int = ChatMessageType.PHOTO,
    override val sendDate: Date,
    override var senderName: String?,
    override val senderId: String,
    override val conversationId: String,
    override var reaction: List<Reaction>? = null,
    override var senderAvatar: String? = null,
    val fileName: String?,
    val fileReference: String?,
    val photoUrl: String
) : Parcelable, Chat {
    /**
     * A ChatPhoto rebuilt from a Parcel starts with all four counters at 0 until something sets
     * them again.
     */
    var reactionStarNumber = 0
    var reactionHeartNumber = 0
    var reactionSmileNumber = 0
    var reactionLikeNumber = 0

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readSerializable() as Date,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else arrayListOf<Reaction>().apply {
            repeat(parcel.readInt()) {
                add(Reaction.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firebaseId)
        parcel.writeInt(chatMessageType)
        parcel.writeSerializable(sendDate)
        parcel.writeString(senderName)
        parcel.writeString(senderId)
        parcel.writeString(conversationId)
        if (reaction == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(reaction!!.size)
            reaction!!.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(senderAvatar)
        parcel.writeString(fileName)
        parcel.writeString(fileReference)
        parcel.writeString(photoUrl)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ChatPhoto> {
        override fun createFromParcel(parcel: Parcel): ChatPhoto {
            return ChatPhoto(parcel)
        }

        override fun newArray(size: Int): Array<ChatPhoto?> {
            return arrayOfNulls(size)
        }
    }
}
