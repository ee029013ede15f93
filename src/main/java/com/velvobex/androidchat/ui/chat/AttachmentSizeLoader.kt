/*
 * Fetches an attachment's file size once on linksExecutorService, using isSizeLoading and
 * isSizeLoaded as guards. It stores the result in fileSize and posts a redraw of the row through
 * the view's message queue.
 */
package com.velvobex.androidchat.ui.chat

import android.view.View
import com.velvobex.androidchat.model.ChatAttachment
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch

fun ChatAdapter.loadAttachmentSize(
    chatAttachment: ChatAttachment,
    root: View?,
    position: Int
) {
    if (chatAttachment.isSizeLoaded) return
    if (chatAttachment.isSizeLoading) return

    chatAttachment.isSizeLoading = true

    GlobalScope.launch(linksExecutorService.asCoroutineDispatcher()) {

        webProvider.fetchUrl(chatAttachment.attachmentUrl, {

            chatAttachment.isSizeLoaded = true
            chatAttachment.fileSize = it

            try {
                root?.post { notifyItemChanged(position) }
            } catch (e: Exception) {
            }
        }, {
            // The second callback also marks the size as loaded, so later binds do not request it
            // again.
            chatAttachment.isSizeLoaded = true
        })
    }
}
