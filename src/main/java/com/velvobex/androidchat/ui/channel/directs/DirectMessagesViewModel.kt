/*
 * Holds the archived direct-channel count, starting at zero, that DirectMessagesFragment keeps
 * updated.
 */
package com.velvobex.androidchat.ui.channel.directs

import androidx.lifecycle.MutableLiveData
import com.velvobex.androidchat.base.BaseViewModel
import javax.inject.Inject

class DirectMessagesViewModel @Inject constructor(): BaseViewModel() {
    val archivedNumber = MutableLiveData<Int>(0)
}
