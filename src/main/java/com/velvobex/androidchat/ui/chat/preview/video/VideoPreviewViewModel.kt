/*
 * Holds the video URL and a loading flag that starts true until playback is prepared or fails.
 */
package com.velvobex.androidchat.ui.chat.preview.video

import androidx.lifecycle.MutableLiveData
import com.velvobex.androidchat.base.BaseViewModel
import javax.inject.Inject

class VideoPreviewViewModel @Inject constructor() : BaseViewModel() {

    val videoUrl = MutableLiveData<String>()
    val loading = MutableLiveData(true)

}
