/*
 * Stores the user, a token, a first-run flag and a conversation id in one private
 * SharedPreferences file. The user is kept as a Gson JSON string and rebuilt on each read, while
 * the other values are stored directly. Writes go through an editor that applies asynchronously.
 */
package com.velvobex.androidchat.data.local.pref

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import com.velvobex.androidchat.model.User
import javax.inject.Inject

class AppPrefs @Inject constructor(mContext: Context) : PrefHelper {

    companion object {
        private const val STORAGE_USER = "storage_user"
        private const val CURRENT_TOKEN = "current_token"
        private const val FIRST_RUN = "first_run"
    }

    /**
     * The file is named after the package, so every AppPrefs instance reads and writes the same
     * store.
     */
    override val sharedPreferences: SharedPreferences = mContext.getSharedPreferences(
            mContext.packageName, Context.MODE_PRIVATE)

    /**
     * Reads true until a value is written, and again after removeAll clears the store.
     */
    override var isFirstRun: Boolean
        get() = sharedPreferences.getBoolean(FIRST_RUN, true)
        set(value) {
            sharedPreferences.edit {
                putBoolean(FIRST_RUN, value)
            }
        }

    override fun setUser(user: User) {
        sharedPreferences.edit {
            putString(STORAGE_USER, Gson().toJson(user))
        }
    }

    /**
     * Returns null when no user string is stored; otherwise parses the JSON written by setUser
     * into a new User.
     */
    override fun getUser(): User? {
        val userString = sharedPreferences?.getString(STORAGE_USER, null)
        return userString?.run {
            Gson().fromJson(userString, User::class.java)
        }
    }

    override fun setCurrentToken(token: String) {
        sharedPreferences.edit {
            putString(CURRENT_TOKEN, token)
        }
    }

    override fun getTokenSaved(): String? {
        return sharedPreferences.getString(CURRENT_TOKEN, null)
    }

    /**
     * Passing null to putString removes the key rather than storing a null value.
     */
    override fun updateConversationState(conversationId: String?) {
        with(sharedPreferences.edit()) {
            putString("conversationId", conversationId)
            apply()
        }
    }

    /**
     * Clears every key, including the first-run flag, so isFirstRun reads true afterwards.
     */
    override fun removeAll() {
        sharedPreferences.edit { clear() }
    }
}
