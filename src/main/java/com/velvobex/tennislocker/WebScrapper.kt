package com.velvobex.tennislocker

import org.jsoup.Jsoup

/**
 * Reads a web page (blocking, off the main thread) for its link preview: the og:title or page
 * title, the og:description or meta description, and the first og:image.
 */
object WebScrapper {

    fun getWebContent(url: String): WebLinkContent {
        val doc = Jsoup.connect(url).get()
        fun meta(query: String) = doc.select(query).firstOrNull()?.attr("content")?.takeIf { it.isNotBlank() }
        return WebLinkContent(
                title = meta("meta[property=og:title]") ?: doc.title().takeIf { it.isNotBlank() },
                textContent = meta("meta[property=og:description]") ?: meta("meta[name=description]"),
                imageUrl = meta("meta[property=og:image]")?.let { doc.select("meta[property=og:image]").first()?.absUrl("content")?.ifBlank { it } ?: it }
        )
    }
}
