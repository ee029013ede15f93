/*
 * Keeps a floating TextView label showing the title of the section the list is currently scrolled
 * into. On each scroll it takes the first visible position and looks it up in sectionHash; on a
 * miss it falls back to a section start taken from sectionPositions. A global-layout listener,
 * active only while the list is attached to a window, hides the label when the list is hidden or
 * has no sections. Each sectionsLiveData emission reruns the lookup with zero deltas. The init
 * block does not add this object as a scroll listener, so a caller must add it to the
 * RecyclerView.
 */
package com.velvobex.tennislocker.base

import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvobex.tennislocker.extension.setVisible

class OnScrollHeaderListener(lifecycleOwner: LifecycleOwner,
    private val textView: TextView,
    private val list: RecyclerView,
    private val headerList: HeaderList
) : RecyclerView.OnScrollListener() {

    init {
        // This listener runs on every layout pass of the list while the list is attached.
        val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            // Initial
            textView.setVisible(list.visibility == View.VISIBLE
                    && headerList.sections.isNotEmpty())
        }
        // The attach callback fires only on later attaches, so a list that is already in a window
        // is registered here directly.
        if (list.isAttachedToWindow) list.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        list.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
            }

            override fun onViewDetachedFromWindow(v: View) {
                // Removing the listener on detach stops it from running against a list that is no
                // longer shown.
                v.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
            }
        })
        headerList.sectionsLiveData.observe(lifecycleOwner, Observer {
            // Zero deltas take the downward branch, which refreshes the label without any scroll.
            onScrolled(this.list, 0, 0)
        })
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        if (headerList.sections.isEmpty()) {
            textView.setVisible(false)
            return
        } else {
            textView.setVisible(true)
        }
        val layoutManager = recyclerView.layoutManager

        if (layoutManager is LinearLayoutManager) {

            /* Scroll direction check */
            if (dy >= 0) {
                /* Scrolling downwards */
                val currentPosition = layoutManager.findFirstVisibleItemPosition()
                if (headerList.sectionHash[currentPosition] != null) {
                    textView.text =
                        headerList.sectionHash[currentPosition]
                            ?: textView.text
                } else {
                    // Example: positions [0, 5, 12] with first visible item 8 give 5. The loop
                    // keeps the last match in list order, so it finds the nearest start only if
                    // the positions are in ascending order. If there is no match, the position is
                    // left unchanged, the map lookup misses, and the text stays as it was.
                    var lastHeaderPosition = currentPosition
                    for (position in headerList.sectionPositions) {
                        if (position <= currentPosition) {
                            lastHeaderPosition = position
                        }
                    }
                    textView.text =
                        headerList.sectionHash[lastHeaderPosition]
                            ?: textView.text
                }
            } else {
                /* Scrolling upwards */
                val findFirstVisibleItemPosition =
                    layoutManager.findFirstVisibleItemPosition()
                if (headerList.sectionHash[findFirstVisibleItemPosition] != null) {
                    textView.text =
                        headerList.sectionHash[findFirstVisibleItemPosition]
                            ?: textView.text
                } else {
                    // Unlike the downward branch, this starts from the first section. So when no
                    // section starts at or before the first visible item, including NO_POSITION
                    // (-1), the first section's title is shown.
                    var lastHeaderPosition =
                        headerList.sectionPositions[0]
                    for (position in headerList.sectionPositions) {
                        if (findFirstVisibleItemPosition >= position) lastHeaderPosition = position
                    }
                    textView.text =
                        headerList.sectionHash[lastHeaderPosition]
                            ?: textView.text
                }
            }
        }
    }
}
