/*
 * When invoked, publishes SUCCESS with a file Uri for the downloaded file; because it sets value
 * directly, it must run on the main thread.
 */
package com.velvobex.tennislocker.data.repositories

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.velvobex.tennislocker.Resource
import com.velvobex.tennislocker.Status
import java.io.File

internal class DownloadSuccess(val fileLiveData: MutableLiveData<Resource<Uri>>,
                               val file: File): () -> Unit {
    override fun invoke() {
        fileLiveData.value = Resource(Status.SUCCESS, Uri.fromFile(file))
    }
}
