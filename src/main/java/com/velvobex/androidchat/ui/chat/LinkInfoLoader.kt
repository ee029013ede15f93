/*
 * Fetches preview data for chatLink's current link through webProvider. The first callback stores
 * title, description and image, marks the text as fetched and posts a redraw of its row through
 * root. The second callback clears isUrlFetching and re-enters loadLinkInfo, which moves on to the
 * next link unless the text is already fetched.
 */
package com.velvobex.androidchat.ui.chat

import android.view.View
import com.velvobex.androidchat.model.ChatText

suspend fun ChatAdapter.fetchLinkInfo(
    chatLink: ChatText,
    root: View?,
    position: Int
) {
    this.webProvider.fetchWeb(
        chatLink.currentActiveLink, { title: String?, description: String?,
                                      image: String ->
            chatLink.isLinkFetched = true
            chatLink.currentActiveTitle = title
            chatLink.currentActiveDescription = description
            chatLink.currentActiveImage = image
            chatLink.linkOnly = chatLink.links != null && chatLink.links!!.isNotEmpty() &&
                    chatLink.links!![0] == chatLink.text
            try {
                root?.post { notifyItemChanged(position) }
            } catch (e: Exception) {
            }
        }
    ) {
        chatLink.isUrlFetching = false
        root?.let { loadLinkInfo(it, chatLink, position) }
    }
}
