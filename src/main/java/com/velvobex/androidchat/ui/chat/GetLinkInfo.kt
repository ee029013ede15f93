/*
 * Parses links out of chatText.text into links, and sets linkOnly when the text is exactly one
 * link; it then returns the same object.
 */
package com.velvobex.androidchat.ui.chat

import com.velvobex.androidchat.extension.toLinks
import com.velvobex.androidchat.model.ChatText

/**
 * Retrieve Links Info
 */
suspend fun getLinkInfo(chatText: ChatText): ChatText {

    val links = chatText.text.toLinks()
    chatText.links = links

    chatText.linkOnly = links != null && links.size == 1 && links[0] == chatText.text

    return chatText
}
