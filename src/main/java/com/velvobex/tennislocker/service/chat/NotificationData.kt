/*
 * Holds the values for one chat notification: channel settings, conversation, content text,
 * optional sender and priority, with channel importance and priority defaulting to 0.
 */
package com.velvobex.tennislocker.service.chat

data class NotificationData(
        val channelId: String,
        val channelName: String?,
        val channelDescription: String? = null,
        val channelImportance: Int = 0,
        val conversationId: String,
        var contentId: String? = null,
        var contentTitle: String,
        var contentMessage: String,
        var senderId: String? = null,
        var senderName: String? = null,
        var priority: Int = 0)
