/*
 * Declares chat operations: adding a chat emits a String, with disableNetwork defaulting to false,
 * and sending a notification to users only completes.
 */
package com.velvobex.androidchat.data

import com.velvobex.androidchat.model.Chat
import com.velvobex.androidchat.model.User
import io.reactivex.Completable
import io.reactivex.Single

interface ChatRepository {
    fun addChat(chat: Chat, disableNetwork: Boolean = false): Single<String>

    fun sendNotification(channelTitle:String, chat: Chat, users: List<User>): Completable
}
