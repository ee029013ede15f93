/*
 * Declares the preference store contract: accessors for the user, token, conversation id and
 * first-run flag, plus the underlying SharedPreferences and a clear-all.
 */
package com.velvobex.androidchat.data.local.pref

import android.content.SharedPreferences
import com.velvobex.androidchat.model.User

interface PrefHelper {
    val sharedPreferences: SharedPreferences

    fun getUser(): User?
    fun setUser(user: User)
    fun setCurrentToken(token: String)
    fun getTokenSaved(): String?
    fun updateConversationState(conversationId: String?)
    var isFirstRun: Boolean
    fun removeAll()
}
