/*
 * Describes a chat message: its type, sender details, conversation, send time and optional
 * reactions.
 */
package com.velvobex.androidchat.model

import java.util.Date

interface Chat {

    @ChatMessageType
    val chatMessageType: Int
    var firebaseId: String
    var senderName: String?
    var senderAvatar: String?
    val senderId: String
    val conversationId: String
    val sendDate: Date
    var reaction: List<Reaction>?
}
