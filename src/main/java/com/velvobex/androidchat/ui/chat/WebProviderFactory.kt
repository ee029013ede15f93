/*
 * A function object that returns a new WebProviderImpl on each call.
 */
package com.velvobex.androidchat.ui.chat

import com.velvobex.androidchat.data.remote.web.WebProviderImpl

object WebProviderFactory : () -> WebProviderImpl {
    override fun invoke(): WebProviderImpl {
        return WebProviderImpl()
    }
}
