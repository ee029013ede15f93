/*
 * Models a video message in a conversation and lets it be passed between Android components as a
 * Parcel. writeToParcel writes the constructor fields in a fixed order, and CREATOR reads them
 * back in that same order. Any field that is added, removed or moved must be changed on both sides
 * together.
 */
package com.velvobex.androidchat.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.database.IgnoreExtraProperties
import com.velvobex.androidchat.extension.empty
import java.util.ArrayList
import java.util.Date

@IgnoreExtraProperties
data class ChatVideo(
    override var firebaseId: String = String.empty(),
    override val chatMessageType: Int = ChatMessageType.VIDEO,
    override val sendDate: Date,
    override var senderName: String?,
    override val senderId: String,
    override val conversationId: String,
    override var reaction: List<Reaction>? = null,
    override var senderAvatar: String? = null,
    val videoUrl: String,
    val fileName: String?,
    val fileReference: String?
) : Parcelable, Chat {
    /**
     * These counts are declared in the class body, so the generated equals, hashCode, toString and
     * copy leave them out, and writeToParcel does not write them. After unparcelling they read 0
     * until something sets them again, as the mapper does.
     */
    var reactionStarNumber: Int = 0
    var reactionHeartNumber: Int = 0
    var reactionSmileNumber: Int = 0
    var reactionLikeNumber: Int = 0

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(firebaseId)
        out.writeInt(chatMessageType)
        out.writeSerializable(sendDate)
        out.writeString(senderName)
        out.writeString(senderId)
        out.writeString(conversationId)
        // Reactions are written as a presence flag (1 or 0). Only when the list is present do its
        // size and each Reaction follow. createFromParcel reads the same shape, so a null list
        // comes back as null, not as an empty list.
        reaction?.let {
            out.writeInt(1)
            out.writeInt(it.size)
            it.forEach {
                it.writeToParcel(out, flags)
            }
        } ?: run {
            out.writeInt(0)
        }
        out.writeString(senderAvatar)
        out.writeString(videoUrl)
        out.writeString(fileName)
        out.writeString(fileReference)
    }

    companion object CREATOR : Parcelable.Creator<ChatVideo> {
        override fun createFromParcel(parcel: Parcel): ChatVideo {
            val firebaseId = parcel.readString()
            val type = parcel.readInt()
            val date = parcel.readSerializable() as Date
            val senderName = parcel.readString()
            val senderId = parcel.readString()
            val conversationId = parcel.readString()
            val reactions =
                if(parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    val list = ArrayList<Reaction>(size)
                    for(i in 0 until size) {
                        list.add(Reaction.CREATOR.createFromParcel(parcel))
                    }
                    list
                } else {
                    null
                }
            val senderAvatar = parcel.readString()
            val videoUrl = parcel.readString()
            val fileName = parcel.readString()
            val fileReference = parcel.readString()

            // The !! operators make unparcelling throw a NullPointerException if firebaseId,
            // senderId, conversationId or videoUrl reads back as null.
            return ChatVideo(firebaseId!!, type, date, senderName, senderId!!,
                             conversationId!!, reactions, senderAvatar,
                            videoUrl!!, fileName, fileReference)
        }

        override fun newArray(size: Int): Array<ChatVideo?> {
            return arrayOfNulls(size)
        }
    }
}
