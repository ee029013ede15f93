/*
 * Holds no state; gives the mute sheet an injectable view model.
 */
package com.velvobex.androidchat.ui.channel.settings

import com.velvobex.androidchat.base.BaseViewModel
import javax.inject.Inject

class MutedSelectionViewModel @Inject constructor() : BaseViewModel() {
}
