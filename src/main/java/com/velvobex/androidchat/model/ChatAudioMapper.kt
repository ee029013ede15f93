/*
 * Converts audio messages between ChatAudio objects and the key-value maps used for database
 * storage. mapFromHash reads a stored map by key, hands nested reactions to ReactionMapper and
 * fills in the per-type reaction counts. mapToHash builds the map to write and takes the message
 * type label from a string resource.
 */
package com.velvobex.androidchat.model

import com.velvobex.androidchat.R
import com.velvobex.androidchat.data.local.resource.ResourceProvider
import com.velvobex.androidchat.extension.toDateISO8601
import com.velvobex.androidchat.extension.toISO8601String
import javax.inject.Inject

class ChatAudioMapper @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val reactionMapper: ReactionMapper
) {
    fun mapFromHash(firebaseId: String, map: Map<String, Any?>): ChatAudio {
        // Each of these four values is turned into text with toString, so an absent key yields the
        // text "null" rather than a null value.
        val date = map["sentDate"].toString().toDateISO8601()
        val senderName = map["senderName"].toString()
        val senderId = map["senderId"].toString()
        val conversationId = map["conversationId"].toString()
        // If the reactionsNested value is not a map, null is passed to mapFromHashes.
        val reaction = map["reactionsNested"]?.let { reactionMapper.mapFromHashes(it as? Map<Any?,Any?>) }
        val audioUrl = map["audioURL"].toString()
        val fileName = map["fileName"]?.toString()
        // The duration may be stored as any number or numeric string: "12.7" becomes 12, while a
        // missing or non-numeric value becomes 0.
        val duration = map["duration"]?.toString()?.toDoubleOrNull()?.toInt() ?: 0
        val fileReference = map["fileReference"]?.toString()

        return ChatAudio(
            firebaseId,
            ChatMessageType.AUDIO,
            date,
            senderName,
            senderId,
            conversationId,
            reaction,
            null,
            audioUrl,
            duration,
            fileName,
            fileReference
        ).apply {
            // Each count is the number of participants in the first reaction of that type; a
            // missing list or type gives 0.
            reactionStarNumber = reaction?.firstOrNull { it.type == ReactionType.STAR }?.participants?.size ?: 0
            reactionHeartNumber = reaction?.firstOrNull { it.type == ReactionType.HEART }?.participants?.size ?: 0
            reactionSmileNumber= reaction?.firstOrNull { it.type == ReactionType.SMILE }?.participants?.size ?: 0
            reactionLikeNumber = reaction?.firstOrNull { it.type == ReactionType.LIKE }?.participants?.size ?: 0
        }
    }

    /**
     * Leaves out firebaseId, reactions and senderAvatar, and writes sendDate under the sentDate
     * key that mapFromHash reads.
     */
    fun mapToHash(chatAudio: ChatAudio): HashMap<*, *> =
        hashMapOf(
            "chatMessageType" to resourceProvider.getString(R.string.chat_message_type_audio),
            "conversationId" to chatAudio.conversationId,
            "senderId" to chatAudio.senderId,
            "senderName" to chatAudio.senderName,
            "sentDate" to chatAudio.sendDate.toISO8601String(),
            "audioURL" to chatAudio.audioUrl,
            "duration" to chatAudio.duration,
            "fileName" to chatAudio.fileName,
            "fileReference" to chatAudio.fileReference
        )
}
