/*
 * Int codes for chat message kinds, kept at runtime; ChatMapper converts them to and from text.
 */
package com.velvobex.androidchat.model

@Retention(AnnotationRetention.RUNTIME)
annotation class ChatMessageType {
    companion object {
        const val TEXT = 0
        const val LOCATION = 1
        const val AUDIO = 2
        const val VIDEO = 3
        const val PHOTO = 4
        const val ATTACHMENT = 5
    }
}
