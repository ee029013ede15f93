/*
 * Annotation that limits an Int to one of four content kinds: channel title or content, and
 * direct-chat title or content, numbered 0 to 3.
 */
package com.velvobex.androidchat.model

import androidx.annotation.IntDef
import java.lang.annotation.Retention
import java.lang.annotation.RetentionPolicy

@IntDef(GroupContentType.CHANNEL_TITLE, GroupContentType.CHANNEL_CONTENT, GroupContentType.DIRECT_CHAT_TITLE,
    GroupContentType.DIRECT_CHAT_CONTENT)
@Retention(RetentionPolicy.RUNTIME)
annotation class GroupContentType{
    companion object {
        const val CHANNEL_TITLE = 0
        const val CHANNEL_CONTENT = 1
        const val DIRECT_CHAT_TITLE = 2
        const val DIRECT_CHAT_CONTENT = 3
    }
}
