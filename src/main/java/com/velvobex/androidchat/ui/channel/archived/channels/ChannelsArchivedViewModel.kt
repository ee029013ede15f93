/*
 * Holds the archived-channels screen's type as observable LiveData, which starts unset.
 */
package com.velvobex.androidchat.ui.channel.archived.channels

import androidx.lifecycle.MutableLiveData

import com.velvobex.androidchat.base.BaseViewModel

import javax.inject.Inject

class ChannelsArchivedViewModel @Inject constructor(
) : BaseViewModel() {

    val type = MutableLiveData<Int>()
}
