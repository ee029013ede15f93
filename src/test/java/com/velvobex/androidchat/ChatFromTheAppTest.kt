package com.velvobex.androidchat

import android.view.View
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.velvobex.tennislocker.AppJobTest
import com.velvobex.tennislocker.ui.activities.MainActivity as AppMainActivity
import com.velvobex.tennislocker.NavigationMenu
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.util.Date
import com.velvobex.tennislocker.R as AppR

/**
 * The chat as a logged-in parent reaches it: the drawer's CHAT item opens the chat activity, which
 * signs in to Firebase with the custom token of the API and lists the parent's conversations; the
 * app's drawer then shows the unread count.
 */
class ChatFromTheAppTest : AppJobTest() {

    @Test
    fun theDrawersChatSignsInAndListsTheConversationsWithTheirUnreadCounts() {
        FreshFirebase.reset()
        val activity = startLoggedIn("parent@example.com")
        val db = FirebaseFirestore.getInstance()
        // The chat user the backend keeps for this account, and a conversation with a coach.
        db.collection("users").document("u-parent-201").set(mapOf("uid" to "u-parent-201", "name" to "Dana Park",
            "facilityId" to 1, "userType" to listOf("Parent")))
        db.collection("conversations").document("c-junior").set(mapOf(
            "type" to context.getString(R.string.channel_named), "title" to "Junior Elite", "isArchived" to 0,
            "participants" to listOf("u-parent-201", "u-coach-7"), "latestMessageTimestamp" to Timestamp(Date()),
            "chatParticipantSettingsNested" to mapOf(
                "K1" to mapOf("userId" to "u-parent-201", "unreadMessageCount" to 2, "isArchived" to 0),
                "K2" to mapOf("userId" to "u-coach-7", "unreadMessageCount" to 0, "isArchived" to 0))))
        idle()

        val menu = activity.findViewById<RecyclerView>(AppR.id.menuListView)
        val position = (0 until menu.adapter!!.itemCount).first {
            (menu.adapter as AppMainActivity.NavigationMenuAdapter).list[it].menu == NavigationMenu.CHAT
        }
        menu.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
        val started = shadowOf(activity).nextStartedActivityForResult
        val chat = Robolectric.buildActivity(MainActivity::class.java, started.intent).setup().get()
        idle()

        assertEquals("u-parent-201", FirebaseAuth.getInstance().currentUser?.uid)
        assertEquals(R.id.chatsFragment, Navigation.findNavController(chat, R.id.nav_fragment).currentDestination?.id)
        val lists = mutableListOf<RecyclerView>()
        fun collect(v: View) {
            if (v is RecyclerView && v.id == R.id.channels && v.isShown) lists.add(v)
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(chat.window.decorView)
        val channels = lists.first().apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
            layout(0, 0, 1080, 1920)
        }
        val row = channels.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Junior Elite", row.findViewById<TextView>(R.id.channel_title).text.toString())
        assertEquals("2", row.findViewById<TextView>(R.id.unread_count).text.toString())
        saveScreen(chat, "chat.png")
        assertEquals("2", activity.findViewById<TextView>(AppR.id.tv_chat_badge).text.toString())
    }
}
