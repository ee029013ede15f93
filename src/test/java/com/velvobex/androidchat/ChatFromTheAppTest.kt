package com.velvobex.androidchat

import android.widget.TextView
import androidx.navigation.Navigation
import com.google.android.material.tabs.TabLayout
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.velvobex.tennislocker.AppJobTest
import com.velvobex.tennislocker.ui.activities.MainActivity as AppMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.util.Date
import com.velvobex.tennislocker.R as AppR

/**
 * The chat as a logged-in parent reaches it: the drawer's CHAT item opens the chat activity, which
 * signs in to Firebase with the custom token of the API, signs the parent up as a chat user on the
 * first opening and lists her conversations on the home's pages, this time and the next; the app's
 * drawer then shows the unread count.
 */
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class ChatFromTheAppTest : AppJobTest() {

    private fun openChatFromTheDrawer(activity: AppMainActivity): ActivityController<MainActivity> {
        tapTheDrawersChat(activity)
        val started = shadowOf(activity).nextStartedActivityForResult
        val chat = Robolectric.buildActivity(MainActivity::class.java, started.intent).setup()
        idle()
        return chat
    }

    @Test
    fun theDrawersChatSignsTheParentUpAndListsTheConversationsEachTime() {
        FreshFirebase.reset()
        val activity = startLoggedIn("parent@example.com") as AppMainActivity
        val db = FirebaseFirestore.getInstance()
        // A channel and a direct message that a coach started (his app writes them).
        db.collection("users").document("u-coach-7").set(mapOf("uid" to "u-coach-7", "name" to "Alex Moreno",
            "facilityId" to 1, "userType" to listOf("Coach")))
        for ((id, type) in listOf("c-junior" to R.string.channel_named, "d-alex" to R.string.direct_message_named)) {
            db.collection("conversations").document(id).set(mapOf(
                "type" to context.getString(type), "title" to "Junior Elite", "isArchived" to 0,
                "participants" to listOf("u-parent-201", "u-coach-7"), "latestMessageTimestamp" to Timestamp(Date()),
                "chatParticipantSettingsNested" to mapOf(
                    "K1" to mapOf("userId" to "u-parent-201", "unreadMessageCount" to 2, "isArchived" to 0),
                    "K2" to mapOf("userId" to "u-coach-7", "unreadMessageCount" to 0, "isArchived" to 0))))
        }
        idle()

        val opened = openChatFromTheDrawer(activity)
        val chat = opened.get()

        assertEquals("u-parent-201", FirebaseAuth.getInstance().currentUser?.uid)
        val user = db.collection("users").document("u-parent-201").get().also { idle() }.result
        assertEquals(listOf("Parent"), user.get("userType"))
        assertEquals("Dana Park", user.get("name"))
        assertEquals(R.id.chatsFragment, Navigation.findNavController(chat, R.id.nav_fragment).currentDestination?.id)
        val screen = chat.window.decorView
        val channel = row(list(screen, R.id.channels), R.id.channel_title, "Junior Elite")
        assertEquals("2", shownText(channel, R.id.unread_count))
        assertEquals(setOf("Alex Moreno"), rows(list(screen, R.id.direct_channels), R.id.channel_title).keys)
        saveScreen(chat, "chat.png")
        // The badge counts the unread messages of both.
        assertEquals("4", activity.findViewById<TextView>(AppR.id.tv_chat_badge).text.toString())

        val tabs = chat.findViewById<TabLayout>(R.id.tab_layout)
        tapByTouch((tabs.getChildAt(0) as android.view.ViewGroup).getChildAt(2))
        assertEquals(setOf("Alex Moreno"), rows(list(screen, R.id.directChannels), R.id.channel_title).keys)
        tapByTouch((tabs.getChildAt(0) as android.view.ViewGroup).getChildAt(1))
        assertEquals(setOf("Junior Elite"), rows(list(screen, R.id.channels), R.id.channel_title).keys)

        // The next opening finds the chat user saved and lists the conversations again.
        chat.onBackPressed()
        opened.pause().stop().destroy()
        val again = openChatFromTheDrawer(activity).get()
        assertEquals("Junior Elite", row(list(again.window.decorView, R.id.channels), R.id.channel_title, "Junior Elite")
            .findViewById<TextView>(R.id.channel_title).text.toString())
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
    }
}
