/*
 * Converts location messages between stored key/value maps and ChatLocation objects. mapFromHash
 * takes coordinates from a GeoPoint, hands nested reactions to ReactionMapper and then fills the
 * reaction counters. mapToHash writes the message type as resource text, which
 * ChatMapper.mapperChatMessageTextToType turns back into a code. Both methods share the keys
 * sentDate, senderName, senderId, conversationId, location, locationAddress and locationName.
 */
package com.velvobex.androidchat.model

import com.google.firebase.firestore.GeoPoint
import com.velvobex.androidchat.R
import com.velvobex.androidchat.data.local.resource.ResourceProvider
import com.velvobex.androidchat.extension.empty
import com.velvobex.androidchat.extension.toDateISO8601
import com.velvobex.androidchat.extension.toISO8601String
import javax.inject.Inject

class ChatLocationMapper @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val reactionMapper: ReactionMapper
) {

    fun mapFromHash(firebaseId: String, map: Map<String, Any>): ChatLocation {

        // Only a GeoPoint under location yields coordinates; any other value or a missing key
        // leaves both latitude and longitude null.
        val geolocation: GeoPoint? = if (map["location"] is GeoPoint) {
            map["location"] as GeoPoint
        } else {
            null
        }

        val sendDate = "${map["sentDate"]}".toDateISO8601()

        val senderName = map["senderName"].toString()
        val senderId = map["senderId"].toString()
        val conversationId = map["conversationId"].toString()
        val reactions = if (map["reactionsNested"] != null) {
            // A value that is not a map reaches mapFromHashes as null through the safe cast.
            reactionMapper.mapFromHashes(map["reactionsNested"] as? Map<String, Map<String, Any>>)
        } else {
            null
        }

        val latitude: Double? = geolocation?.latitude
        val longitude: Double? = geolocation?.longitude
        val locationAddress: String? = map["locationAddress"]?.toString()
        val locationName: String? = map["locationName"]?.toString()


        // reaction types: 3 star, 0 heart, 2 smile, 1 like
        return ChatLocation(
            firebaseId = firebaseId,
            sendDate = sendDate,
            senderName = senderName,
            senderId = senderId,
            conversationId = conversationId,
            reaction = reactions,
            latitude = latitude,
            longitude = longitude,
            locationAddress = locationAddress,
            locationName = locationName
        ).also {
            // The counters are set after construction because they are not constructor parameters;
            // each is the participant count of the first reaction of that type, or 0 when the list
            // is null or has no such reaction, e.g. a STAR reaction with 3 participants gives 3.
            it.reactionStarNumber = it.reaction?.find { reaction -> reaction.type == ReactionType.STAR }?.participants?.size ?: 0
            it.reactionHeartNumber = it.reaction?.find { reaction -> reaction.type == ReactionType.HEART }?.participants?.size ?: 0
            it.reactionSmileNumber = it.reaction?.find { reaction -> reaction.type == ReactionType.SMILE }?.participants?.size ?: 0
            it.reactionLikeNumber = it.reaction?.find { reaction -> reaction.type == ReactionType.LIKE }?.participants?.size ?: 0
        }
    }

    /**
     * Writes the type as resource text rather than its code, and writes no firebaseId or
     * reactions; null coordinates become 0.0 in the GeoPoint, so they read back as 0.0 rather than
     * null, and a null address or name becomes an empty string.
     */
    fun mapToHash(chatLocation: ChatLocation): HashMap<*, *> {
        return hashMapOf(
            "chatMessageType" to resourceProvider.getString(R.string.chat_message_type_location),
            "conversationId" to chatLocation.conversationId,
            "senderId" to chatLocation.senderId,
            "senderName" to chatLocation.senderName,
            "sentDate" to chatLocation.sendDate.toISO8601String(),
            "location" to GeoPoint(chatLocation.latitude ?: 0.0, chatLocation.longitude ?: 0.0),
            "locationAddress" to (chatLocation.locationAddress ?: String.empty()),
            "locationName" to (chatLocation.locationName ?: String.empty())
        )
    }

}
