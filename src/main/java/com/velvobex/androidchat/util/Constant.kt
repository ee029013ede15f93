/*
 * Groups the app's shared keys, names, formats, limits and timeouts into nested objects, so
 * callers use one named value instead of repeating literals. Every value is a compile-time
 * constant, so it is inlined where it is used and changing one means rebuilding the code that uses
 * it.
 */
package com.velvobex.androidchat.util

object Constant {

    object Conversation {
        const val END_CONVERSATION = "endConversation"
        const val START_CONVERSATION = "startConversation"
    }

    object IO {
        const val NETWORK = "NETWORK_IO"
    }

    object SnapshotParser {
        const val CHAT = "snapshot_parser_chat"
        const val USER = "snapshot_parser_user"
        const val CHANNELS = "snapshot_parser_channels"
    }

    object Database {
        const val DB_NAME = "chats.db"
    }

    object Extra {
        const val UID = "uid"
        const val CHAT_ID = "chatId"
        const val CHAT_MESSAGE = "chatMessage"
        const val SENDER_ID = "senderId"
        const val SENDER_NAME = "senderName"
        const val CONVERSATION_ID = "conversationId"
        const val ACTION_STATUS = "action_status"
    }

    object Action {
        const val CHAT_ACTION = "com.velvobex.androidchat.chatAction"
    }

    /**
     * Text inside single quotes is printed as is, so AT appears unchanged, and h with a gives a
     * 12-hour time such as 3:05 PM.
     */
    object DateFormatter {
        const val MMM_DD_H_MM_A = "MMM dd 'AT' h:mm a"
        const val E_H_MM_A = "E 'AT' h:mm a"
        const val E = "E"
        const val MMM_DD = "MMM dd"
        const val H_MM_A = "h:mm a"
        const val YYYY_MM_DD_HH_MM_A = "yyyy_MM_dd_hh:mm a"
        /**
         * Z writes the zone offset without a colon, for example +0000.
         */
        const val DATE_TIME_FORMAT_ISO_8601 = "yyyy-MM-dd'T'HH:mm:ssZ"
    }

    object HttpClient {
        const val CONTENT_TYPE = "application/json"
        const val FCM_URL = "https://fcm.googleapis.com/fcm/send"
        const val USER_AGENT = "Mozilla/5.0 (Windows NT 6.1; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/47.0.2526.106 Safari/537.36"

        /**
         * These values have no unit here; the code that passes them to the client decides the
         * unit.
         */
        const val CONNECT_TIMEOUT = 10L
        const val WRITE_TIMEOUT = 10L
        const val READ_TIMEOUT = 10L
    }

    object MimeType {
        const val IMAGE = "image"
        const val VIDEO = "video"
        const val AUDIO = "audio"
    }

    object Storage {
        const val VIDEO = "Videos"
        const val IMAGE = "Images"
        const val AUDIO = "Audios"
        const val FILE = "Files"

        const val REFERENCES = "Chat"
    }

    object Config {
        const val CHAT_PAGING_CONFIG_NAMED = "chat_page_config"
        const val CHANNEL_PAGING_CONFIG_NAMED = "channel_page_config"
        const val USER_PAGING_CONFIG_NAMED = "user_page_config"
        const val MEDIA_PAGING_CONFIG_NAMED = "media_page_config"

        /**
         * Page sizes per query: chat pages load 100 items and the other lists load 20.
         */
        const val USER_QUERY_LIMIT = 20
        const val CHANNEL_QUERY_LIMIT = 20
        const val CHAT_QUERY_LIMIT = 100
        const val MEDIA_QUERY_LIMIT = 20
    }

    object Timer {
        /**
         * In milliseconds: 60 * 1000 = 60000.
         */
        const val ONE_MINUTE = 60000L
    }

    object Pattern {
        const val URL_VALID = "(?:^|[\\W])((ht|f)tp(s?):\\/\\/|www\\.)(([\\w\\-]+\\.){1,}?([\\w\\-.~]+\\/?)*[\\p{Alnum}.,%_=?&#\\-+()\\[\\]\\*$~@!:/{};']*)"
    }

    object References {
        const val USER_COLLECTION = "users"
        const val CHAT_COLLECTION = "chatMessages"
        const val REPORT_COLLECTION = "reports"
        const val CONVERSATION_COLLECTION = "conversations"
    }

    object Media {
        const val MEDIA_GRID_MAX_ITEM = 3
        const val MEDIA_MAX_ITEM = 3
    }

    object User {
        const val CHILDREN_AGE = 13
    }

    object Thread {
        const val MAX_NUMBER_THREAD_LINK_FETCHING = 10
    }
}
