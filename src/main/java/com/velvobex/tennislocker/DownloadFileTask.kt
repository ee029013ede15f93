/*
 * Copies the bytes at the first given URL into the supplied stream on a background thread. It then
 * calls onSuccess or onError on the main thread, depending on whether the copy finished.
 */
package com.velvobex.tennislocker

import android.os.AsyncTask
import timber.log.Timber
import java.io.IOException
import java.io.OutputStream
import java.net.URL

class DownloadFileTask(
        val outputStream: OutputStream,
        val onSuccess: () -> Unit,
        val onError: () -> Unit
) : AsyncTask<String, Void, Boolean>() {

    override fun doInBackground(vararg urls: String): Boolean {
        if (urls.isEmpty()) {
            return false
        }
        val input = try {
            val url = URL(urls[0])
            url.openStream()
        } catch (e: IOException) {
            Timber.e(e)
            outputStream.close()
            return false
        }
        try {
            // Reads in 65536-byte chunks. Read returns -1 at the end of the data, which ends the
            // loop.
            val data = ByteArray(1024 * 64)
            var count: Int
            count = input.read(data)
            while (count > 0) {
                try {
                    outputStream.write(data, 0, count)
                    count = input.read(data)
                } catch (e: IOException) {
                    Timber.e(e)
                    // Returning here still runs the finally block, so both streams are closed when
                    // a write fails.
                    return false
                } catch (e: IndexOutOfBoundsException) {
                    Timber.e(e)
                    return false
                }

            }
        } finally {
            outputStream.close()
            input.close()
        }
        return true
    }

    override fun onPostExecute(result: Boolean?) {
        if (result!!) {
            onSuccess()
        } else {
            onError()
        }
    }
}
