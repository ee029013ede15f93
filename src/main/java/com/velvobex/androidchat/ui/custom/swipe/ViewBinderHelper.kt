package com.velvobex.androidchat.ui.custom.swipe

/**
 * Keeps the open / closed and locked state of swipe rows by item id, so that a recycled row shows
 * the state of the item it now holds. With [setOpenOnlyOne] opening a row closes the others.
 */
class ViewBinderHelper {

    private val openedIds = hashSetOf<String>()
    private val lockedIds = hashSetOf<String>()
    private val layouts = hashMapOf<String, SwipeRevealLayout>()
    private var openOnlyOne = false

    fun setOpenOnlyOne(openOnlyOne: Boolean) {
        this.openOnlyOne = openOnlyOne
    }

    fun bind(swipeLayout: SwipeRevealLayout, id: String) {
        // The layout may have shown another item before: forget it under its old id.
        layouts.entries.removeAll { it.value === swipeLayout && it.key != id }
        layouts[id] = swipeLayout
        swipeLayout.onStateChanged = null
        if (openedIds.contains(id)) swipeLayout.open(false) else swipeLayout.close(false)
        swipeLayout.setLockDrag(lockedIds.contains(id))
        swipeLayout.onStateChanged = { layout, opened ->
            if (opened) {
                if (openOnlyOne) closeOthers(id)
                openedIds.add(id)
            } else {
                openedIds.remove(id)
            }
            layouts[id] = layout
        }
    }

    fun lockSwipe(vararg ids: String) {
        setLock(true, *ids)
    }

    fun unlockSwipe(vararg ids: String) {
        setLock(false, *ids)
    }

    private fun setLock(lock: Boolean, vararg ids: String) {
        ids.forEach { id ->
            if (lock) lockedIds.add(id) else lockedIds.remove(id)
            layouts[id]?.setLockDrag(lock)
        }
    }

    private fun closeOthers(id: String) {
        openedIds.filter { it != id }.forEach { other ->
            openedIds.remove(other)
            layouts[other]?.close(true)
        }
    }
}
