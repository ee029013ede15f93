package com.velvobex.androidchat.model

import com.google.firebase.Timestamp
import java.util.Date
import java.util.HashMap
import javax.inject.Inject

class UserSettingMapper @Inject constructor (){
    fun mapperToHashes(settings: List<UserSetting>) : HashMap<String, HashMap<String, Any>> {
        val sets = HashMap<String, HashMap<String, Any>>()
        // Each setting is stored under its own key; a duplicate key keeps the last setting.
        for (setting in settings) { sets[setting.key] = mapperToHash(setting) }
        return sets
    }

    fun mapperToHash(userSetting: UserSetting): HashMap<String, Any> {
        return hashMapOf("isArchived" to userSetting.isArchived, "unreadMessageCount" to userSetting.unreadMessageCount, "userId" to userSetting.userId)
    }

    fun mapFromHashes(input: Map<String, Any>?): List<UserSetting> {
        val settings = mutableListOf<UserSetting>()
        // Entries whose value is not a map, or that lack userId, are dropped.
        input?.forEach { (key, it) ->
            mapFromHash(key, it as? Map<String, Any>)?.let { settings.add(it) }
        }
        return settings
    }

    fun mapFromHash(key: String,map : Map<String, Any>?): UserSetting? {
        // Returns null for a null or empty map, or for one without userId.
        if (!map.isNullOrEmpty() && map.containsKey("userId")) {
            val mutedTimestampMapper = map["mutedTimestamp"]
            var mutedTimestamp: Date
            // A missing, "null" or non-Timestamp value becomes the current time.
            if (mutedTimestampMapper == null || mutedTimestampMapper.toString().contentEquals("null")) mutedTimestamp = Date()
            else {
                try {
                    val timestamp =  (mutedTimestampMapper as? Timestamp)
                    mutedTimestamp = timestamp?.toDate() ?: Date()
                } catch (e: Exception) {
                    mutedTimestamp = Date()
                }
            }
            val userIdMapper = map["userId"]
            val userId = userIdMapper.toString()

            val unreadMessageCountMapper = map["unreadMessageCount"]
            // Numbers are parsed from their text, so 3, 3L and 3.0 all give 3, and 3.7 gives 3;
            // unparsable text gives 0.
            val unreadMessageCount = unreadMessageCountMapper?.toString()?.toDoubleOrNull()?.toInt() ?: 0

            val isArchivedMapper = map["isArchived"]
            val isArchived = isArchivedMapper?.toString()?.toDoubleOrNull()?.toInt() ?: 0

            return UserSetting(key, userId, isArchived, unreadMessageCount, mutedTimestamp)
        }

        return null
    }
}
