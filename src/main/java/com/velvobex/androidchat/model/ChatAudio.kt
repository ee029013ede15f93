/*
 * Models an audio chat message that Android components can pass around as a Parcelable. Only the
 * constructor properties go into a Parcel and come back out. The body fields hold reaction counts
 * and playback state, and they start at their defaults on every new instance, including one
 * rebuilt from a Parcel. writeToParcel and Creator.createFromParcel must handle the fields in the
 * same order, and CREATOR exposes the Creator under the static name that Android looks up.
 */
package com.velvobex.androidchat.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.database.IgnoreExtraProperties
import com.velvobex.androidchat.extension.empty
import java.util.Date

@IgnoreExtraProperties
data class ChatAudio(
    override var firebaseId: String = String.empty(),
    override val chatMessageType: Int = ChatMessageType.AUDIO,
    override val sendDate: Date,
    override var senderName: String?,
    override val senderId: String,
    override val conversationId: String,
    override var reaction: List<Reaction>? = null,
    override var senderAvatar: String? = null,
    val audioUrl: String,
    var duration: Int = 0,
    val fileName: String?,
    val fileReference: String?
) : Chat, Parcelable{
    /**
     * These tallies are declared in the body, so they are left out of the data class's equals,
     * hashCode and copy and out of the Parcel; they stay 0 unless set, as ChatAudioMapper does.
     */
    var reactionStarNumber = 0
    var reactionHeartNumber = 0
    var reactionSmileNumber= 0
    var reactionLikeNumber = 0
    /**
     * Computed once at construction, so a duration of 45 gives 45000; a later change to duration
     * does not update it.
     */
    var progressDuration = duration*1000
    var currentPlayingPosition = 0
    var isPlaying = false
    var isPreparing = false

    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firebaseId)
        parcel.writeInt(chatMessageType)
        parcel.writeSerializable(sendDate)
        parcel.writeString(senderName)
        parcel.writeString(senderId)
        parcel.writeString(conversationId)
        // A null list is written as the flag 0; otherwise the flag 1 is followed by the size and
        // each reaction, so two reactions write 1, 2 and then both reactions.
        if (reaction == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(reaction!!.size)
            for (r in reaction!!) {
                r.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(senderAvatar)
        parcel.writeString(audioUrl)
        parcel.writeInt(duration)
        parcel.writeString(fileName)
        parcel.writeString(fileReference)
    }

    class Creator : Parcelable.Creator<ChatAudio> {

        override fun createFromParcel(parcel: Parcel): ChatAudio {
            // Fields are read in exactly the order writeToParcel wrote them; each !! read throws
            // if its string comes back null.
            val firebaseId = parcel.readString()!!
            val chatMessageType = parcel.readInt()
            val sendDate = parcel.readSerializable() as Date
            val senderName = parcel.readString()
            val senderId = parcel.readString()!!
            val conversationId = parcel.readString()!!
            val reaction: List<Reaction>?
            if (parcel.readInt() == 0) {
                reaction = null
            } else {
                val reactionSize = parcel.readInt()
                 reaction = mutableListOf()
                for(i in 0..reactionSize-1){
                    reaction.add(Reaction.CREATOR.createFromParcel(parcel))
                }
            }
            val senderAvatar = parcel.readString()
            val audioUrl = parcel.readString()!!
            val duration = parcel.readInt()
            val fileName = parcel.readString()
            val fileReference = parcel.readString()

            return ChatAudio(
                firebaseId, chatMessageType, sendDate, senderName, senderId, conversationId,
                reaction, senderAvatar, audioUrl, duration, fileName, fileReference
            )
        }

        override fun newArray(size: Int): Array<ChatAudio?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatAudio> = Creator()
    }
}
