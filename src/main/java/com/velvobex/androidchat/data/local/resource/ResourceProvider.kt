/*
 * Declares lookups of colors, strings, string arrays and drawables by resource id.
 */
package com.velvobex.androidchat.data.local.resource

import android.graphics.drawable.Drawable

interface ResourceProvider{

    fun getColor(id: Int): Int

    fun getString(id: Int): String

    fun getStringArray(id: Int): Array<String>

    fun getDrawable(id: Int): Drawable?
}
