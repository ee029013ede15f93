/*
 * Fetches web data synchronously and reports the outcome through optional callbacks. fetchWeb
 * downloads a page with Jsoup and extracts its title, meta description and og:image url. fetchUrl
 * opens a connection, reads the content length and formats it with readableFileSize. Both block
 * the calling thread on network IO.
 */
package com.velvobex.androidchat.data.remote.web

import android.webkit.URLUtil
import com.velvobex.androidchat.extension.readableFileSize
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import javax.inject.Inject
import org.jsoup.Jsoup
import org.jsoup.nodes.Document

class WebProviderImpl @Inject constructor(): WebProvider {
    override fun fetchWeb(url: String?, onSuccess: ((String?, String?, String) -> Unit)?, onError: (() -> Unit)?) {
        // Blank or malformed urls report an error before any network call is made.
        if (url.isNullOrBlank() || !URLUtil.isValidUrl(url)) {
            onError?.invoke()
            return
        }

        try {
            val doc: Document = Jsoup.connect(url).get()
            val title = doc.title()
            val description = doc.select("meta[name=description]")?.attr("content")
            val imageUrl = doc.select("meta[property=og:image]")?.firstOrNull()?.attr("content")

            // A preview needs a title and a non-blank og:image; the description is passed on even
            // if it is empty.
            if (title == null || imageUrl == null || imageUrl.isBlank()) {
                onError?.invoke()
            } else {
                onSuccess?.invoke(title, description, imageUrl)
            }
        } catch (e: IOException) {
            onError?.invoke()
        }
    }

    override fun fetchUrl(url: String?, onSuccess: ((size: String) -> Unit)?, onError: (() -> Unit)?) {
            try {
                // The finally block disconnects before the size is handed back, even when connect
                // throws.
                val size = with(URL(url).openConnection()) {
                    try {
                        connect()
                        contentLength.toLong()
                    } finally {
                        (this as? HttpURLConnection)?.disconnect()
                    }
                }
                onSuccess?.invoke(size.readableFileSize())
            } catch (e: Exception) {
                onError?.invoke()
            }

    }
}
