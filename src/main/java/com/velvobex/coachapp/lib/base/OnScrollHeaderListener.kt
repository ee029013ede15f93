/*
 * Keeps a pinned header TextView showing the section title of the first visible RecyclerView item.
 * HeaderList supplies titles keyed by item position and the section start positions, and the
 * listener only reads them. A global layout listener shows or hides the header on each layout.
 * Each sectionsLiveData value replays onScrolled with zero deltas, so the title refreshes without
 * a scroll. The constructor does not add itself to the RecyclerView as a scroll listener.
 */
package com.velvobex.coachapp.lib.base

import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvobex.coachapp.lib.extension.setVisible

class OnScrollHeaderListener(lifecycleOwner: LifecycleOwner, private val textView: TextView, private val list: RecyclerView, private val headerList: HeaderList) : RecyclerView.OnScrollListener() {

    init {
        list.viewTreeObserver.addOnGlobalLayoutListener { textView.setVisible(list.visibility == View.VISIBLE && headerList.sections.isNotEmpty()) }
        // Zero deltas take the dy >= 0 branch.
        headerList.sectionsLiveData.observe(lifecycleOwner, Observer { onScrolled(list, 0, 0) })
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (headerList.sections.isEmpty()) {
            textView.setVisible(false)
            return
        }
        textView.setVisible(true)
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is LinearLayoutManager) {

            if (dy >= 0) {
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                if (headerList.sectionHash[firstVisibleItemPosition] != null) {
                    textView.text = headerList.sectionHash[firstVisibleItemPosition] ?: textView.text
                } else {
                    var closestSectionBefore = firstVisibleItemPosition
                    // Keeps the last position that is not past the first visible item. That is the
                    // nearest preceding section only if sectionPositions is ascending: with [0, 5,
                    // 12] and item 8 visible, the result is 5.
                    for (position in headerList.sectionPositions) {
                        if (position <= firstVisibleItemPosition)
                            closestSectionBefore = position
                    }
                    textView.text = headerList.sectionHash[closestSectionBefore] ?: textView.text
                }
            } else {
                //scrolling up
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                if (headerList.sectionHash[firstVisibleItemPosition] != null) {
                    textView.text = headerList.sectionHash[firstVisibleItemPosition] ?: textView.text
                } else {
                    // Because the search starts from the first section, an item before every
                    // section, or -1 when nothing is visible, shows that section's title.
                    var closestSectionBefore = headerList.sectionPositions[0]
                    for (position in headerList.sectionPositions) {
                        if (firstVisibleItemPosition >= position)
                            closestSectionBefore = position
                    }
                    textView.text = headerList.sectionHash[closestSectionBefore] ?: textView.text
                }
            }
        }
    }

}
