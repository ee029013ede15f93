/*
 * A chat message that carries a file attachment, shared across Android components as a Parcelable
 * and handled through the Chat interface. Only constructor properties are compared, hashed,
 * printed and parceled. The reaction counters and file-size fields live in the body, so they stay
 * out of all four and reset to their defaults after a parcel round trip. writeToParcel and Creator
 * must walk the fields in the same order.
 */
package com.velvobex.androidchat.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.database.IgnoreExtraProperties
import com.velvobex.androidchat.extension.empty
import java.util.ArrayList
import java.util.Date

@IgnoreExtraProperties
data class ChatAttachment(
        override val chatMessageType: Int = ChatMessageType.ATTACHMENT,
        override val sendDate: Date,
        override var senderName: String?,
        override val senderId: String,
        override val conversationId: String,
        override var reaction: List<Reaction>? = null,
        override var senderAvatar: String? = null,
        val attachmentUrl: String,
        val fileReference: String?,
        var fileName: String?,
        override var firebaseId: String = String.empty()) : Parcelable, Chat {

    /**
     * Per-type reaction counts set by the mapper; with no reactions they stay 0.
     */
    var reactionStarNumber = 0
    var reactionHeartNumber = 0
    var reactionSmileNumber = 0
    var reactionLikeNumber = 0

    /**
     * Size-display state that equals and hashCode ignore, so two attachments that differ only here
     * are still equal.
     */
    var fileSize: String? = null
    var isSizeLoading = false
    var isSizeLoaded = false

    /**
     * Checks every constructor property, including the reaction list by list equality, matching
     * the fields that hashCode combines.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatAttachment) return false

        if (chatMessageType != other.chatMessageType) return false
        if (sendDate != other.sendDate) return false
        if (senderName != other.senderName) return false
        if (senderId != other.senderId) return false
        if (conversationId != other.conversationId) return false
        if (reaction != other.reaction) return false
        if (senderAvatar != other.senderAvatar) return false
        if (attachmentUrl != other.attachmentUrl) return false
        if (fileReference != other.fileReference) return false
        if (fileName != other.fileName) return false
        if (firebaseId != other.firebaseId) return false

        return true
    }

    /**
     * Folds the same fields as equals with the 31 multiplier and treats nulls as 0, so equal
     * objects always hash alike.
     */
    override fun hashCode(): Int {
        var result = chatMessageType
        result = 31 * result + sendDate.hashCode()
        result = 31 * result + (senderName?.hashCode() ?: 0)
        result = 31 * result + senderId.hashCode()
        result = 31 * result + conversationId.hashCode()
        result = 31 * result + (reaction?.hashCode() ?: 0)
        result = 31 * result + (senderAvatar?.hashCode() ?: 0)
        result = 31 * result + attachmentUrl.hashCode()
        result = 31 * result + (fileReference?.hashCode() ?: 0)
        result = 31 * result + (fileName?.hashCode() ?: 0)
        result = 31 * result + firebaseId.hashCode()
        return result
    }

    override fun toString(): String {
        return "ChatAttachment(chatMessageType=$chatMessageType, sendDate=$sendDate, senderName=$senderName" +
                ", senderId=$senderId, conversationId=$conversationId, reaction=$reaction" +
                ", senderAvatar=$senderAvatar, attachmentUrl=$attachmentUrl, fileReference=$fileReference" +
                ", fileName=$fileName, firebaseId=$firebaseId)"
    }

    override fun describeContents(): Int = 0

    /**
     * Each write here has a matching read in Creator.createFromParcel, in the same position;
     * reordering one side shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(chatMessageType)
            writeSerializable(sendDate)
            writeString(senderName)
            writeString(senderId)
            writeString(conversationId)

            // The list is written as a presence flag, then a size, then each item. Two reactions
            // give 1, 2 and two reaction records, while null gives a single 0.
            reaction.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(it.size)
                    it.forEach { reaction -> reaction.writeToParcel(this, flags) }
                }
            }

            writeString(senderAvatar)
            writeString(attachmentUrl)
            writeString(fileReference)
            writeString(fileName)
            writeString(firebaseId)
        }
    }

    class Creator : Parcelable.Creator<ChatAttachment> {
        override fun createFromParcel(parcel: Parcel): ChatAttachment {
            return with(parcel) {
                // Reads back in constructor order; the !! on senderId, conversationId,
                // attachmentUrl and firebaseId throw if a null string was written for them.
                ChatAttachment(readInt(), readSerializable() as Date, readString(), readString()!!, readString()!!,
                        // A zero flag marks a null reaction list, otherwise the size and items follow
                        if (readInt() == 0) {
                            null
                        } else {
                            (1..readInt())
                                    .map { Reaction.CREATOR.createFromParcel(this) }
                                    .toCollection(ArrayList())
                        }, readString(), readString()!!, readString(), readString(), readString()!!)
            }
        }

        override fun newArray(size: Int): Array<ChatAttachment?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatAttachment> = Creator()
    }
}
