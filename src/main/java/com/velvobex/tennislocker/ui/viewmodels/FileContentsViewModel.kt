/*
 * Holds a content type, a file list and a fromDialog flag as LiveData; nothing here loads them and
 * each starts unset.
 */
package com.velvobex.tennislocker.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import com.velvobex.tennislocker.base.BaseViewModel
import com.velvobex.tennislocker.models.TennisLockerFile
import javax.inject.Inject

class FileContentsViewModel @Inject constructor(): BaseViewModel() {
    val contentType = MutableLiveData<Long>()
    val files = MutableLiveData<List<TennisLockerFile>>()
    val fromDialog = MutableLiveData<Boolean>()
}
