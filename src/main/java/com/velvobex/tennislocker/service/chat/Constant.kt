/*
 * Groups the chat feature's constants into nested objects by use. They cover a timer, a
 * link-matching pattern, conversation markers, mime prefixes, query limits and named config keys,
 * storage folder names, date patterns, HTTP client settings, intent extras and collection names.
 */
package com.velvobex.tennislocker.service.chat

object Constant {


    object Timer {
        /**
         * One minute in milliseconds.
         */
        const val ONE_MINUTE = 60000L
    }

    object Pattern {
        const val URL_VALID = ("(?:^|[\\W])((ht|f)tp(s?):\\/\\/|www\\.)"
                + "(([\\w\\-]+\\.){1,}?([\\w\\-.~]+\\/?)*"
                + "[\\p{Alnum}.,%_=?&#\\-+()\\[\\]\\*$~@!:/{};']*)")
    }

    object Conversation {
        const val END_CONVERSATION = "endConversation"
        const val START_CONVERSATION = "startConversation"
    }

    object MimeType {

        /**
         * Top-level parts of a MIME type, as in image/png.
         */
        const val IMAGE = "image"
        const val VIDEO = "video"
        const val AUDIO = "audio"

    }

    object Config {

        /**
         * Page sizes: chat queries fetch up to 100 items, channel and user queries 20.
         */
        const val CHAT_QUERY_LIMIT = 100
        const val CHANNEL_QUERY_LIMIT = 20
        const val USER_QUERY_LIMIT = 20

        const val USER_PAGING_CONFIG_NAMED = "user_page_config"
        const val CHANNEL_PAGING_CONFIG_NAMED = "channel_page_config"
        const val CHAT_PAGING_CONFIG_NAMED = "chat_page_config"

    }

    object Storage {

        const val REFERENCES = "Chat"
        const val AUDIO = "Audios"
        const val IMAGE = "Images"
        const val VIDEO = "Videos"
        const val FILE = "Files"
    }

    object IO {
        const val NETWORK = "NETWORK_IO"
    }

    object SnapshotParser {
        const val CHAT = "snapshot_parser_chat"
        const val CHANNELS = "snapshot_parser_channels"
        const val USER = "snapshot_parser_user"

    }

    object DateFormatter {
        /**
         * 'AT' is a quoted literal. E is the day name, h a 12-hour hour and a the AM/PM marker.
         */
        const val E_H_MM_A = "E 'AT' h:mm a"
        const val MMM_DD_H_MM_A = "MMM dd 'AT' h:mm a"
        const val MMM_DD = "MMM dd"
        const val E = "E"
        const val H_MM_A = "h:mm a"
        /**
         * Z gives a numeric zone offset, for example +0000.
         */
        const val DATE_TIME_FORMAT_ISO_8601 = "yyyy-MM-dd'T'HH:mm:ssZ"
        /**
         * hh is a 12-hour hour padded to two digits.
         */
        const val YYYY_MM_DD_HH_MM_A = "yyyy_MM_dd_hh:mm a"
    }

    object HttpClient {
        const val CONNECT_TIMEOUT = 10L
        const val READ_TIMEOUT = 10L
        const val WRITE_TIMEOUT = 10L
        const val USER_AGENT =
            "Mozilla/5.0 (Windows NT 6.1; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/47.0.2526.106 Safari/537.36"
        /**
         * Posts to the Firebase Cloud Messaging send endpoint, with a JSON body.
         */
        const val FCM_URL = "https://fcm.googleapis.com/fcm/send"
        const val CONTENT_TYPE = "application/json"
    }

    object Extra {
        const val SENDER_ID = "senderId"
        const val CHAT_ID = "chatId"
        const val SENDER_NAME = "senderName"
        const val CONVERSATION_ID = "conversationId"
        const val CHAT_MESSAGE = "chatMessage"
        const val UID = "uid"
        const val ACTION_STATUS = "action_status"
    }

    object References {
        const val CONVERSATION_COLLECTION = "conversations"
        const val CHAT_COLLECTION = "chatMessages"
        const val USER_COLLECTION = "users"
        const val REPORT_COLLECTION = "reports"
    }
}
