/*
 * A Timber tree that reports warnings, errors and asserts to Crashlytics as exceptions, tagged
 * with the priority, tag, message and the app id from preferences.
 */
package com.velvobex.tennislocker

import android.content.Context
import android.util.Log
import com.crashlytics.android.Crashlytics
import com.velvobex.tennislocker.data.local.pref.AppPrefs
import com.velvobex.tennislocker.data.local.pref.PrefHelper
import timber.log.Timber

class CrashlyticsTree(context: Context) : Timber.Tree() {
    /**
     * The preferences are created lazily, so they are opened only when the first reportable
     * message arrives.
     */
    private val prefHelper: PrefHelper by lazy { AppPrefs(context) }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (priority == Log.VERBOSE || priority == Log.DEBUG || priority == Log.INFO) {
            return
        }
        Crashlytics.setInt(KEY_PRIORITY, priority)
        Crashlytics.setString(KEY_TAG, tag)
        Crashlytics.setString(KEY_MESSAGE, message)
        Crashlytics.setString(KEY_APP_ID, prefHelper.getCurrentAppId())
        if (t == null) {
            // When there is no throwable, the message is wrapped in a new Exception so that the
            // report still carries a stack trace.
            Crashlytics.logException(Exception(message))
        } else {
            Crashlytics.logException(t)
        }
    }

    companion object {
        private const val KEY_PRIORITY = "priority"
        private const val KEY_TAG = "tag"
        private const val KEY_MESSAGE = "message"
        private const val KEY_APP_ID = "deviceId"
    }
}
