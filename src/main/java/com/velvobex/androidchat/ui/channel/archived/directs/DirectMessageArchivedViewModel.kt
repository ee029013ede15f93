/*
 * View model for the archived direct-message screen, holding no state of its own.
 */
package com.velvobex.androidchat.ui.channel.archived.directs

import com.velvobex.androidchat.base.BaseViewModel

import javax.inject.Inject

class DirectMessageArchivedViewModel @Inject constructor(
) : BaseViewModel() {


}
