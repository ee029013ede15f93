/*
 * Converts video messages between database key-value maps and ChatVideo objects. mapFromHash reads
 * back the keys that mapToHash writes, except chatMessageType. It also decodes nested reactions
 * through ReactionMapper and derives the per-type reaction counts. mapToHash writes no reactions,
 * avatar or firebaseId.
 */
package com.velvobex.androidchat.model

import com.velvobex.androidchat.R
import com.velvobex.androidchat.data.local.resource.ResourceProvider
import com.velvobex.androidchat.extension.toDateISO8601
import com.velvobex.androidchat.extension.toISO8601String
import javax.inject.Inject

class ChatVideoMapper @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val reactionMapper: ReactionMapper
) {
    fun mapFromHash(firebaseId: String, map: Map<String, Any>): ChatVideo {
        val sendDate = map["sentDate"].toString().toDateISO8601()
        val senderName = map["senderName"].toString()
        val senderId = map["senderId"].toString()
        val conversationId = map["conversationId"].toString()
        val reactionHashes = map["reactionsNested"]
        // reactionsNested is passed on only when the key is present. A value that is not a Map
        // reaches mapFromHashes as null through the as? cast.
        val reactionList = reactionHashes?.let { reactionMapper.mapFromHashes(
            it as? Map<*, *> ) }
        val videoUrl = map["videoURL"].toString()
        val fileName = map["fileName"]?.toString()
        val fileReference = map["fileReference"]?.toString()

        val chatVideo = ChatVideo(firebaseId, sendDate = sendDate, senderName = senderName, senderId = senderId,
            conversationId = conversationId, reaction = reactionList, senderAvatar = null,
            videoUrl = videoUrl, fileName = fileName, fileReference = fileReference)

        // Each count is the participant count of the first reaction of that type, or 0 when there
        // is no reaction list or no entry of that type. For example, a STAR reaction with 3
        // participants gives reactionStarNumber 3.
        chatVideo.reactionStarNumber = chatVideo.reaction?.firstOrNull { it.type == ReactionType.STAR }?.participants?.size ?: 0
        chatVideo.reactionHeartNumber = chatVideo.reaction?.firstOrNull { it.type == ReactionType.HEART }?.participants?.size ?: 0
        chatVideo.reactionSmileNumber = chatVideo.reaction?.firstOrNull { it.type == ReactionType.SMILE }?.participants?.size ?: 0
        chatVideo.reactionLikeNumber = chatVideo.reaction?.firstOrNull { it.type == ReactionType.LIKE }?.participants?.size ?: 0

        return chatVideo
    }

    fun mapToHash(chatVideo: ChatVideo): HashMap<*, *> {
        // The message type is stored as the video type string from resources, not as the Int
        // chatMessageType field.
        return hashMapOf<String, Any?>(
            "chatMessageType" to resourceProvider.getString(R.string.chat_message_type_video),
            "conversationId" to chatVideo.conversationId,
            "senderId" to chatVideo.senderId,
            "senderName" to chatVideo.senderName,
            "sentDate" to chatVideo.sendDate.toISO8601String(),
            "videoURL" to chatVideo.videoUrl,
            "fileName" to chatVideo.fileName,
            "fileReference" to chatVideo.fileReference
        )
    }
}
