/*
 * Tests NotificationListFragment's isUnread and readMarkFor checks and its adapter without
 * starting the fragment. Both checks decide from a notification's id and a set of read ids. The
 * adapter is created with a themed inflater and bound by hand. A row's unread mark follows the
 * readIds given to the adapter, and a tap hands the notification to the callback.
 */
package com.velvobex.tennislocker.locker

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import org.robolectric.RuntimeEnvironment
import com.velvobex.tennislocker.data.repositories.Notification
import com.velvobex.tennislocker.ui.fragments.NotificationListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The notification list (toolbar bell): opening a notification stores its read mark, once.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationReadMarksTest {

    /**
     * Only the id varies; the other fields are the same in every case, with "Rain" as the message
     * the row test reads.
     */
    private fun notification(id: Long?) = Notification(id, 1, "Academy", 2, 3, "Red", null, "Rain", "Ann", "Coach", null)

    @Test
    fun openingAnUnreadNotificationStoresItsReadMarkOnce() {
        val read = setOf(7L)

        assertTrue(NotificationListFragment.isUnread(notification(8), read))
        // An unread notification that has an id gets a mark carrying that same id, 8 here.
        assertEquals(8L, NotificationListFragment.readMarkFor(notification(8), read)?.id)

        assertFalse(NotificationListFragment.isUnread(notification(7), read))
        // It is already in the read set, so there is no mark, and opening it again stores nothing.
        assertNull(NotificationListFragment.readMarkFor(notification(7), read))

        // without an id nothing can be stored, and it keeps counting as unread
        assertTrue(NotificationListFragment.isUnread(notification(null), read))
        assertNull(NotificationListFragment.readMarkFor(notification(null), read))
    }

    @Test
    fun rowsShowTheUnreadMarkUntilTheReadMarkIsStored() {
        // The rows are inflated under an AppCompat light theme wrapped around the application.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light)
        val opened = mutableListOf<Notification>()
        // The callback records each notification a row hands over when it is clicked.
        val adapter = NotificationListFragment.NotificationAdapter(LayoutInflater.from(context)) { opened += it }
        adapter.notifications = listOf(notification(7), notification(8))
        adapter.readIds = setOf(7L)

        val parent = FrameLayout(context)
        // The holders are created and bound directly, with a FrameLayout only as the parent for
        // inflation.
        val rows = (0..1).map { position ->
            adapter.onCreateViewHolder(parent, 0).also { adapter.onBindViewHolder(it, position) }
        }
        // Id 7 is in readIds, so its mark is INVISIBLE. INVISIBLE still takes up its space, unlike
        // GONE. Id 8 is unread and shows its mark.
        assertEquals(View.INVISIBLE, rows[0].viewUnread.visibility)
        assertEquals(View.VISIBLE, rows[1].viewUnread.visibility)
        assertEquals("Rain", rows[1].tvMessage.text.toString())

        rows[1].itemView.performClick()
        // The tap reports notification 8 to the callback and nothing else.
        assertEquals(listOf(8L), opened.map { it.notificationId })

        // the stored mark comes back through the read list
        adapter.readIds = setOf(7L, 8L)
        // The row is bound again after readIds changes, and then hides its mark.
        adapter.onBindViewHolder(rows[1], 1)
        assertEquals(View.INVISIBLE, rows[1].viewUnread.visibility)
    }
}
