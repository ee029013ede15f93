/*
 * Holds the app's fixed values, grouped into nested objects by concern: intent extra keys,
 * broadcast actions, preference keys, HTTP timeouts, limits, colour resource ids and service keys.
 * None of it holds state. A sender and a receiver must use the same constant for a key to match.
 * Some values appear twice, such as MIN_AGE_FOR_COPPA in Misc and in the companion.
 */
package com.velvobex.tennislocker

import java.util.regex.Pattern

class Constants {
    /**
     * These are R.color resource ids, not colour values, so they must be resolved through the app
     * resources before drawing.
     */
    object Style {
        val indexbar_text_color = R.color.colorPrimary
        val indexbar_preview_text_color = R.color.colorPrimary
        val indexbar_preview_color = R.color.white_opacity_30
        val indexbar_color = R.color.translucent
    }

    object Bundle {
        val EXTRA_IS_FROM_PROFILE_MENU = "extra-is-from-"
        const val EXTRA_SHOULD_SHOW_BACK = "extra-should-show-back"
        const val EXTRA_OBJECT = "extra_object"
        const val EXTRA_PLAYER = "extra_player"
        const val EXTRA_PLAYERS = "extra_players"
        const val EXTRA_OLD_PASS = "oldPass"
    }

    object Authentication {
        const val MAX_RETRY = 3
    }

    object Misc {
        val MIN_AGE_FOR_COPPA = 13
    }

    object PushNotifications {
        val DEFAULT_FEED_SIZE = 10000
    }

    object Dir {
        const val EXTRACT_TEMP_DIR = "Extract"
    }

    object HttpClient {
        /**
         * The four values below are each 20, and CONNECTION_TIME_OUT_MLS holds 20000, which is
         * 1000 times that number.
         */
        const val CONNECTION_TIME_OUT = 20L
        const val REQUEST_TIME_OUT = 20L
        const val READ_TIME_OUT = 20L
        const val WRITE_TIME_OUT = 20L
        const val CONNECTION_TIME_OUT_MLS = 20000L
    }

    /**
     * Const members compile to static fields, while plain vals here are read from Java through
     * getters on the companion.
     */
    companion object {
        /**
         * This string differs from Action.ACTION_LOG_OUT, so a receiver registered for one does
         * not get broadcasts sent with the other.
         */
        val ACTION_LOGOUT = "tennis.locker.app.ACTION_LOGOUT"
        const val ACTION_PLAYER_CHANGED = "tennis.locker.app.ACTION_PLAYER_CHANGED"
        val KEY_USER_TOKEN = "user-token"
        val KEY_PASSWORD = "user-password"
        val KEY_USER_PASSWORD_CHANGED = "user-password-changed"
        val KEY_USER_REFRESH_TOKEN = "user-refresh-token"
        val KEY_USER_TOKEN_EXP = "user-token-exp"
        /**
         * This is the same string as PreferencesKeys.KEY_USER_AUTH_TYPE, so both constants address
         * the same stored entry.
         */
        val KEY_USER_AUTH_TYPE = "user-role"
        val KEY_USER_AGE = "key-user-age"
        val KEY_HAS_ACCEPTED_PRIVACY_POLICY = "key-has-accepted-privacy"
        val KEY_HAS_MORE_THAN_ONE_CHILD = "key-has-more-than-one-child"
        val KEY_LASTTIME_QUERIED_MESSAGES = "last-time-queried-messages"
        val KEY_SENT_INVITE = "key-invites-sent"
        val KEY_HAS_ACCEPTED_TERMS = "key-has-accepted-terms"
        const val AGE_OVER = 13
        const val PASSWORD_LEAST_CHARACTERS = 8
        val EXTRA_EMAIL = "extra-email"
        val EXTRA_IS_PHOTO_EDITABLE = "extra-is-photo-editable"
        const val COACHING_SINCE_YEAR = 91
        val MAX_FEET = 7
        val MAX_INCHES = 11
        val MAX_CM = 240
        val MIN_AGE_FOR_COPPA = 13
        val EXTRA_DOCUMENT = "extra-doc"
        val EXTRA_TITLE = "extra-title"
        /**
         * Matches only a whole string of the form /Date(digits)/ and captures the digits in group
         * 1. For example, "/Date(1500)/" yields "1500", while any text before or after fails
         * because of the ^ and $ anchors.
         */
        val UGLY_TIMESTAMP_FORMAT = Pattern.compile("^/Date\\(([0-9]+)\\)/$")
        val MIN_AGE_FOR_RANKINGS = 8L
    }

    object Action {
        const val ACTION_LOG_OUT = "com.action.ACTION_LOGOUT"
        const val ACTION_NOTIFICATION = "com.action.NEW_NOTIFICATION"
        const val ACTION_SAVE_VIDEO_LATER = "com.action.SAVE_VIDEO_LATER"
    }

    object Vimeo {
        @JvmStatic
        val CLIENT_IDENTIFIER = "YOUR_VIMEO_CLIENT_IDENTIFIER"
        @JvmStatic
        val CLIENT_SECRET = "YOUR_VIMEO_CLIENT_SECRET"
    }

    object YouTube {
        @JvmStatic
        val API_KEY = "YOUR_YOUTUBE_API_KEY"
    }

    object InstaBug {
        val APP_KEY_BETA = "YOUR_INSTABUG_BETA_APP_KEY"
        val APP_KEY_LIVE = "YOUR_INSTABUG_LIVE_APP_KEY"
    }

    object PreferencesKeys {
        @JvmStatic
        val KEY_USER_ACCESS_TOKEN = "pref-user-token"
        @JvmStatic
        val KEY_USER_REFRESH_TOKEN = "pref-user-refreshtoken"
        @JvmStatic
        val KEY_USER_EXPIRES_ON = "pref-user-exp-time"
        @JvmStatic
        val KEY_USER_ID = "pref-user-id"
        @JvmStatic
        val KEY_USER_FACILITY_ID = "pref-user-facility"
        @JvmStatic
        val KEY_COACH_ID = "pref-user-loggedUser-id"
        @JvmStatic
        val KEY_COACH = "pref-coach"
        @JvmStatic
        val KEY_LEVEL = "pref-user-level"
        @JvmStatic
        val KEY_USER_ROLES = "pref-user-roles"
        @JvmStatic
        val KEY_USER_FIRSTNAME = "pref-user-firstname"
        @JvmStatic
        val KEY_USER_LASTNAME = "pref-user-lastname"
        @JvmStatic
        val KEY_USER_FIRSTIME = "pref-user-firstime"
        @JvmStatic
        val KEY_USER_AUTH_TYPE = "user-role"
    }

    object Cached {
        const val MAX_SIZE = 100000L
    }
}
