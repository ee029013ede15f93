package com.velvobex.androidchat.ui.custom.mention

/**
 * What kind of text an [AutoLinkItem] marks.
 */
enum class Mode {
    MENTION,
    HASHTAG,
    URL,
    PHONE,
    EMAIL
}
