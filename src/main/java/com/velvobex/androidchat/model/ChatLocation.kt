/*
 * Holds one location message with sender data, optional coordinates, address, place name,
 * reactions and reaction counts, and implements Parcelable so Android can pass it between
 * components. writeToParcel and the Parcel constructor must handle the same fields in the same
 * order, with the nullable list and each nullable double preceded by an int presence flag.
 */
package com.velvobex.androidchat.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.database.IgnoreExtraProperties
import com.velvobex.androidchat.extension.empty
import java.util.Date

@IgnoreExtraProperties
data class ChatLocation(
    override var firebaseId: String = String.empty(),
    @ChatMessageType override val chatMessageType: Int = ChatMessageType.LOCATION,
    override val sendDate: Date,
    override var senderName: String?,
    override val senderId: String,
    override val conversationId: String,
    override var reaction: List<Reaction>? = null,
    override var senderAvatar: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val locationAddress: String? = null,
    val locationName: String? = null
) : Parcelable, Chat {

    /**
     * These four counters are body properties, so they are left out of the generated equals,
     * hashCode, copy and toString, and they are not parceled; an unparceled copy starts with all
     * four at 0.
     */
    var reactionStarNumber = 0
    var reactionHeartNumber = 0
    var reactionSmileNumber = 0
    var reactionLikeNumber = 0

    /**
     * Reads fields in exactly the order writeToParcel wrote them; the three non-null strings use
     * !! and throw if a null was read, and a 0 flag yields null without consuming a value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readSerializable() as Date,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { Reaction.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firebaseId)
        parcel.writeInt(chatMessageType)
        parcel.writeSerializable(sendDate)
        parcel.writeString(senderName)
        parcel.writeString(senderId)
        parcel.writeString(conversationId)
        // null flag, then size and items
        val reactions = this.reaction
        if (reactions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(reactions.size)
            for (item in reactions) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(senderAvatar)
        // Example: latitude 12.5 writes 1 then 12.5, while null writes only 0, which is why the
        // reader checks the flag before calling readDouble.
        val lat = this.latitude
        if (lat == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(lat)
        }
        val lng = this.longitude
        if (lng == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(lng)
        }
        parcel.writeString(locationAddress)
        parcel.writeString(locationName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static field Android looks up to rebuild
     * instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ChatLocation> {
        override fun createFromParcel(parcel: Parcel): ChatLocation {
            return ChatLocation(parcel)
        }

        override fun newArray(size: Int): Array<ChatLocation?> {
            return arrayOfNulls(size)
        }
    }
}
