/*
 * Exposes Android resource lookups behind an interface so callers need no Context of their own.
 * Each injection gets a new ResourceProviderImpl wrapping the Context from the graph; every call
 * reads resources through that Context.
 */
package com.velvobex.tennislocker.di.modules

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ArrayRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import dagger.Module
import dagger.Provides
import javax.inject.Inject

/**
 * Dagger module which provides [ResourceProvider]
 */
@Module
class ResourceModule {

    /**
     * Unscoped, so each injection site receives a fresh ResourceProviderImpl.
     */
    @Provides
    fun getResourceProvider(context: Context): ResourceProvider {
        return ResourceProviderImpl(context)
    }

    interface ResourceProvider {

        fun getIntArray(@ArrayRes resId: Int) : Array<Int>

        fun getStringArray(@ArrayRes resId: Int) : Array<String>

        fun getString(@StringRes resId: Int): String

        fun getColor(resId: Int): Int

        fun getDrawable(@DrawableRes resId: Int): Drawable?

        fun getContext(): Context?

    }

    class ResourceProviderImpl @Inject constructor(private var context: Context) : ResourceProvider {

        /**
         * Resources returns a primitive IntArray; toTypedArray boxes it to match the interface
         * type.
         */
        override fun getIntArray(@ArrayRes resId: Int): Array<Int> {
            return context.resources.getIntArray(resId).toTypedArray()
        }

        override fun getStringArray(@ArrayRes resId: Int): Array<String> {
            return context.resources.getStringArray(resId)
        }

        override fun getString(@StringRes resId: Int): String {
            return context.getString(resId)
        }

        override fun getColor(resId: Int): Int {
            // Uses the theme-less Resources.getColor overload, so theme attributes are not
            // applied.
            return context.resources.getColor(resId)
        }

        override fun getDrawable(@DrawableRes resId: Int): Drawable? {
            // Context.getDrawable resolves against this Context's theme.
            return context.getDrawable(resId)
        }

        override fun getContext(): Context? {
            return context
        }
    }
}
