/*
 * A LinearLayoutManager that reports extra layout space to RecyclerView, so items beyond the
 * visible area are laid out ahead of time.
 */
package com.velvobex.androidchat.ui.custom

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PreCachingLayoutManager :
    LinearLayoutManager {
    private val defaultExtraLayoutSpace = 600
    /**
     * The value -1 means "not set". The one-argument and three-argument constructors leave it that
     * way.
     */
    private var extraLayoutSpace = -1
    private var context: Context? = null

    constructor(context: Context?) : super(context) {
        this.context = context
    }

    constructor(context: Context, extraLayoutSpace: Int) : super(context) {
        this.context = context
        this.extraLayoutSpace = extraLayoutSpace
    }

    constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(
        context,
        orientation,
        reverseLayout
    ) {
        this.context = context
    }

    fun setExtraLayoutSpace(extraLayoutSpace: Int) {
        this.extraLayoutSpace = extraLayoutSpace
    }

    override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
        // Any value of zero or below falls back to 600 pixels. This covers both the -1 default and
        // setExtraLayoutSpace(0).
        return if (extraLayoutSpace <= 0) defaultExtraLayoutSpace else extraLayoutSpace
    }
}
