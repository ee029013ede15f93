/*
 * Resolves resource ids against the injected Context, using ContextCompat for colors and drawables
 * so older platform versions are handled the same way.
 */
package com.velvobex.androidchat.data.local.resource

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import javax.inject.Inject

class ResourceProviderImpl @Inject constructor(private val context: Context):
    ResourceProvider {


    override fun getColor(id: Int): Int {
        return ContextCompat.getColor(context, id)
    }

    override fun getString(id: Int): String {
        return context.getString(id)
    }

    /**
     * Reads the array directly from the context's Resources.
     */
    override fun getStringArray(id: Int): Array<String> {
        return context.resources.getStringArray(id)
    }

    override fun getDrawable(id: Int): Drawable? {
        return ContextCompat.getDrawable(context, id)
    }
}
