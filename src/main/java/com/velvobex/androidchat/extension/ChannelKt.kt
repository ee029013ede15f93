/*
 * Lists the participant user ids that should receive a push notification for a channel.
 */
package com.velvobex.androidchat.extension

import com.velvobex.androidchat.model.Channel

import java.util.Date

fun Channel.filterUserToPushNotification(firebaseId: String): List<String> {
    val ids = mutableListOf<String>()
    val date = Date()
    // Keeps everyone except firebaseId whose mute time is absent or not after now; a null settings
    // list yields an empty list.
    chatParticipantSettingsNested
        ?.filter { it.userId != firebaseId && (it.mutedTimestamp?.time
            ?: 0) <= date.time }
        ?.forEach { ids.add(it.userId) }
    return ids
}
