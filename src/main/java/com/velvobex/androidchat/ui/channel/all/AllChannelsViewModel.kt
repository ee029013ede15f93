package com.velvobex.androidchat.ui.channel.all

import com.velvobex.androidchat.base.BaseViewModel
import javax.inject.Inject

/**
 * The "All" page shows the lists held by the activity's ChatsViewModel and keeps no state of its
 * own.
 */
class AllChannelsViewModel @Inject constructor() : BaseViewModel()
