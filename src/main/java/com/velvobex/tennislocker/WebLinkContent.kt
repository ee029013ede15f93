package com.velvobex.tennislocker

/**
 * What a web page offers as a link preview: its title, description text and preview image
 * (og:image); each may be missing.
 */
data class WebLinkContent(
        val title: String? = null,
        val textContent: String? = null,
        val imageUrl: String? = null
)
