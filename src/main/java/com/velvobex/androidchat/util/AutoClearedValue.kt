/*
 * Gives fragments a shorthand for an AutoClearedValue bound to themselves.
 */
package com.velvobex.androidchat.util

import androidx.fragment.app.Fragment
import com.velvobex.coachapp.lib.utils.AutoClearedValue

inline fun <reified T> Fragment.autoCleared() = AutoClearedValue<T>(this)
