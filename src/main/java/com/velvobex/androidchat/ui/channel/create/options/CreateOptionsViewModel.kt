/*
 * Offers the fixed set of create options to the dialog: a channel entry and a direct-message
 * entry, each with an icon, a localized label and a Type.
 */
package com.velvobex.androidchat.ui.channel.create.options

import androidx.lifecycle.MutableLiveData

import com.velvobex.androidchat.R
import com.velvobex.androidchat.base.BaseViewModel
import com.velvobex.androidchat.data.local.resource.ResourceProvider
import com.velvobex.androidchat.model.ChatOptionsItem
import com.velvobex.androidchat.model.Type

import javax.inject.Inject

class CreateOptionsViewModel @Inject constructor(
    resources: ResourceProvider
) : BaseViewModel() {

    /**
     * The list is built once when the view model is created, and this insertion order is the order
     * the rows appear on screen.
     */
    val options = MutableLiveData<List<ChatOptionsItem>>(arrayListOf<ChatOptionsItem>().apply {
        add(
            ChatOptionsItem(
                R.drawable.ic_external_channel,
                resources.getString(R.string.channels),
                Type.CHANNELS
            )
        )
        add(
            ChatOptionsItem(
                R.drawable.ic_direct_messages,
                resources.getString(R.string.direct_message),
                Type.DIRECT_MESSAGE
            )
        )
    })

}
