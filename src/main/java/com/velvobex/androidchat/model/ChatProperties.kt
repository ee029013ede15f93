/*
 * Collects the string keys under which chat message fields are stored in the maps that
 * ChatPhotoMapper reads and writes. The keys are constants in the companion of a runtime-retained
 * annotation class.
 */
package com.velvobex.androidchat.model

@Retention(AnnotationRetention.RUNTIME)
annotation class ChatProperties {
    companion object {
        const val LOCATION = "location"
        const val LOCATION_ADDRESS = "locationAddress"
        const val LOCATION_NAME = "locationName"
        const val AUDIO_URL = "audioURL"
        const val PHOTO_URL = "photoURL"
        const val VIDEO_URL = "videoURL"
        const val TEXT = "text"
        const val DURATION = "duration"
        const val FILE_NAME = "fileName"
        const val FILE_REFERENCE = "fileReference"
        const val SENDER_NAME = "senderName"
        const val SENT_DATE = "sentDate"
        const val CHAT_MESSAGE_TYPE = "chatMessageType"
        const val CONVERSATION_ID = "conversationId"
        const val SENDER_ID = "senderId"
        const val ATTACHMENT_URL = "attachmentUrl"
        /**
         * This is the key for the nested reactions map, and mapFromHash hands its value to
         * ReactionMapper.
         */
        const val REACTION_NESTED = "reactionsNested"
        const val TYPE = "type"
        const val IS_ACTIVE = "isActive"
    }
}
