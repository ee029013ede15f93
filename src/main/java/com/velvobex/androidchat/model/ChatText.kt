/*
 * A plain text chat message that implements Chat and Parcelable so it can be passed through
 * Android bundles. writeToParcel writes the constructor values in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order. The link-preview state and reaction
 * counters declared in the class body are not written to the parcel. After a round trip they are
 * back at their initial values.
 */
package com.velvobex.androidchat.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.database.IgnoreExtraProperties
import com.velvobex.androidchat.extension.empty
import java.util.Date

/**
 * Firebase skips stored properties that have no matching member in this class instead of failing.
 */
@IgnoreExtraProperties
data class ChatText(
    override var firebaseId: String = String.empty(),
    override val chatMessageType: Int = ChatMessageType.TEXT,
    override val sendDate: Date,
    override var senderName: String?,
    override val senderId: String,
    override val conversationId: String,
    override var reaction: List<Reaction>? = null,
    override var senderAvatar: String? = null,
    val text: String
) : Chat, Parcelable {

    var links: List<String>? = null
    var linkOnly = false
    var currentIndex = -1
    var currentActiveLink: String? = null
    var currentActiveTitle: String? = null
    var currentActiveDescription: String? = null
    var currentActiveImage: String? = null
    var isUrlFetching = false
    var isLinkFetched = false
    /**
     * These four counters are filled in by ChatTextMapper.mapFromHash. They are not part of the
     * data class equality, because they are declared outside the constructor.
     */
    var reactionStarNumber = 0
    var reactionHeartNumber = 0
    var reactionSmileNumber = 0
    var reactionLikeNumber = 0

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(firebaseId)
        dest.writeInt(chatMessageType)
        dest.writeSerializable(sendDate)
        dest.writeString(senderName)
        dest.writeString(senderId)
        dest.writeString(conversationId)
        // Reactions are written as a flag, then a size, then each element: 0 for a null list, or
        // 1, then the count, then each Reaction. createFromParcel must read exactly this layout.
        if (reaction == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(reaction!!.size)
            for (react in reaction!!) {
                react.writeToParcel(dest, flags)
            }
        }
        dest.writeString(senderAvatar)
        dest.writeString(text)
    }

    companion object CREATOR : Parcelable.Creator<ChatText> {
        override fun createFromParcel(parcel: Parcel): ChatText {
            // The read order must mirror writeToParcel field for field. The !! reads are for
            // constructor values that cannot be null.
            val firebaseId = parcel.readString()!!
            val chatMessageType = parcel.readInt()
            val sendDate = parcel.readSerializable() as Date
            val senderName = parcel.readString()
            val senderId = parcel.readString()!!
            val conversationId = parcel.readString()!!
            val isNull = parcel.readInt() == 0

            // The list starts empty and becomes null only when the flag was 0. This keeps a null
            // list and an empty list distinct after a round trip.
            var reactionList: ArrayList<Reaction>? = ArrayList()

            if (!isNull) {
                val size = parcel.readInt()
                repeat(size) {
                    val reac = Reaction.CREATOR.createFromParcel(parcel)
                    reactionList?.add(reac)
                }
            } else {
                reactionList = null
            }

            val senderAvatar = parcel.readString()
            val text = parcel.readString()!!

            // A freshly parceled copy starts with counters at 0 and links null, whatever the
            // sender held.
            return ChatText(
                firebaseId,
                chatMessageType,
                sendDate,
                senderName,
                senderId,
                conversationId,
                reactionList,
                senderAvatar,
                text,
            )
        }

        override fun newArray(size: Int): Array<ChatText?> {
            return arrayOfNulls(size)
        }
    }
}
