/*
 * Fetches a preview for one URL off the main thread and hands the result to one of two callbacks.
 * For video it reads metadata through Util.Files and returns its first value with the second as a
 * Long; otherwise it scrapes the page and returns its image URL with 0L.
 */
package com.velvobex.tennislocker

import android.os.AsyncTask
import com.velvobex.tennislocker.util.Util
import java.io.File
import timber.log.Timber

/**
 * Helper class for performing background downloads of video previews/URLs
 */
class DownloadPreviewTask(private val cacheDir: File,
                          private val isVideo: Boolean,
                          val cached: Boolean = true,
                          private val successCallback: (Pair<String, Long>) -> Unit,
                          private val failCallBack: () -> Unit) : AsyncTask<String, Void, Pair<String, Long>?>() {

    override fun doInBackground(vararg params: String): Pair<String, Long>? {
        // Only the first parameter is read, and it sits outside the try, so executing with no
        // arguments throws instead of reaching failCallBack.
        val url = params[0]
        Timber.d("About to get the preview for $url")
        try {
            if (isVideo) {
                val videoInfo = Util.Files.retrieveVideoMetadata(url, cacheDir, cached)
                return if (videoInfo != null) Pair(videoInfo.first, videoInfo.second.toLong()) else null
            } else {
                val imgUrl = WebScrapper.getWebContent(url).imageUrl ?: return null
                return Pair(imgUrl, 0L)
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        return null
    }

    override fun onCancelled() {
        super.onCancelled()
        Timber.d("Cancelled")
    }

    /**
     * AsyncTask runs this on the main thread and skips it after cancellation, so a cancelled task
     * fires neither callback.
     */
    override fun onPostExecute(result: Pair<String, Long>?) {
        if (result != null) {
            successCallback.invoke(result)
        } else {
            failCallBack.invoke()
        }
    }
}
