/*
 * Declares channel operations as RxJava results: adding emits a String, updating read status only
 * completes, and lookup by id emits a Channel.
 */
package com.velvobex.androidchat.data

import com.velvobex.androidchat.model.Channel
import io.reactivex.Completable
import io.reactivex.Single

interface ChannelRepository {
    fun addChannel(channel: Channel): Single<String>
    fun updateReadStatus(hasAttachment: Boolean = false, channel: Channel): Completable
    fun getChannel(channelId: String): Single<Channel>
}
