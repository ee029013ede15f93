/*
 * Holds the photo URL that the preview dialog copies in from its arguments.
 */
package com.velvobex.androidchat.ui.chat.preview.photo

import androidx.lifecycle.MutableLiveData
import com.velvobex.androidchat.base.BaseViewModel
import javax.inject.Inject

class PhotoPreviewViewModel @Inject constructor() : BaseViewModel() {

    val photoUrl = MutableLiveData<String>()

}
