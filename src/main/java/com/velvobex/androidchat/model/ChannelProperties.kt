/*
 * Holds the Firestore field names for a channel document and its nested entries, which
 * ChannelMapper uses as map keys when writing and reading. The annotation class has no members and
 * is kept at runtime. The keys live in its companion as compile-time constants, so renaming a
 * value changes the field name that is stored and read.
 */
package com.velvobex.androidchat.model

@Retention(AnnotationRetention.RUNTIME)
annotation class ChannelProperties {
    companion object {
        const val ATTACHMENT_COUNT = "attachmentsCount"
        const val BLOCK_LIST = "blockList"
        const val CHAT_PARTICIPANT_SETTINGS_NESTED = "chatParticipantSettingsNested"
        const val CHANNEL_COLOR = "channelColor"
        const val IS_ARCHIVED = "isArchived"
        const val IS_LOCKED = "isLocked"
        const val IS_MUTED = "isMuted"
        const val IS_PRIVATE = "isPrivate"
        const val LATEST_MESSAGE_TIME_STAMP = "latestMessageTimestamp"
        const val LIST_ADMIN_ID = "listAdminId"
        const val LOCK_LIST = "lockList"
        const val OWNER_ID = "ownerId"
        const val PARTICIPANTS = "participants"
        const val TITLE = "title"
        const val TYPE = "type"
        const val TYPING_PARTICIPANTS_ID = "typingParticipantsId"
        const val USER_ID = "userId"
        const val UNREAD_MESSAGE_COUNT = "unreadMessageCount"
        const val MUTED_TIMESTAMP = "mutedTimestamp"
        const val ACCESS_SETTINGS = "accessSettings"
    }
}
