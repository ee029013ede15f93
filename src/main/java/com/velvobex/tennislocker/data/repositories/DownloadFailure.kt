package com.velvobex.tennislocker.data.repositories

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.velvobex.tennislocker.Resource
import com.velvobex.tennislocker.Status
import java.io.File

internal class DownloadFailure(val fileLiveData: MutableLiveData<Resource<Uri>>,
                               val file: File): () -> Unit {
    /**
     * Deletes the partial file; the error carries no data. This must also be invoked on the main
     * thread.
     */
    override fun invoke() {
        file.delete()
        fileLiveData.value = Resource(Status.ERROR)
    }
}
