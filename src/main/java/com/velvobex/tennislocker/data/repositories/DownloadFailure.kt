package com.velvobex.tennislocker.data.repositories

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.velvobex.tennislocker.Resource
import com.velvobex.tennislocker.Status

internal class DownloadFailure(val fileLiveData: MutableLiveData<Resource<Uri>>): () -> Unit {
    /**
     * The error carries no data; this must also be invoked on the main thread.
     */
    override fun invoke() {
        fileLiveData.value = Resource(Status.ERROR)
    }
}
