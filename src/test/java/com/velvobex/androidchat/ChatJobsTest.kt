package com.velvobex.androidchat

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.media.MediaBrowserServiceCompat
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.velvobex.androidchat.service.uamp.MusicService
import com.velvobex.tennislocker.di.features.ChatMessageFeature
import com.velvobex.tennislocker.di.modules.BaseFirestoreModule
import com.velvobex.tennislocker.models.LoggedUser
import com.velvobex.tennislocker.models.retrofit.AuthenticatedCredentials
import com.velvobex.tennislocker.stubserver.StubApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.LooperMode
import java.util.Date
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * The chat's jobs, started the way the app starts the chat: the feature is found by reflection
 * (as ChatMessageProvider does), built on the application, and opens the chat activity; the
 * conversations live in the Firestore stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class ChatJobsTest {

    private val app: Context get() = RuntimeEnvironment.getApplication()
    // The app configures Firestore once, as its own graph does at start (BaseFirestoreModule).
    private val db: FirebaseFirestore by lazy { BaseFirestoreModule().providerFirebaseFirestore() }
    private val me = "u-" + UUID.randomUUID()
    private val other = "u-" + UUID.randomUUID()

    private fun idle() {
        repeat(8) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    @Before
    fun signedInWithAConversation() {
        FreshFirebase.reset()
        // The audio service is bound the way Android binds it.
        val service = Robolectric.buildService(MusicService::class.java).create().get()
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
            ComponentName(app, MusicService::class.java), service.onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)))
        db.collection("users").document(me).set(mapOf("uid" to me, "name" to "Dana Park", "facilityId" to 1, "userType" to listOf("Parent")))
        db.collection("users").document(other).set(mapOf("uid" to other, "name" to "Alex Moreno", "facilityId" to 1, "userType" to listOf("Coach")))
        FirebaseAuth.getInstance().signInWithCustomToken("uid:$me")
        idle()
    }

    private fun conversation(id: String, title: String, unread: Int = 0) {
        db.collection("conversations").document(id).set(mapOf(
            "type" to app.getString(R.string.channel_named), "title" to title, "isArchived" to 0,
            "participants" to listOf(me, other), "latestMessageTimestamp" to Timestamp(Date()),
            "chatParticipantSettingsNested" to mapOf(
                "K1" to mapOf("userId" to me, "unreadMessageCount" to unread, "isArchived" to 0),
                "K2" to mapOf("userId" to other, "unreadMessageCount" to 0, "isArchived" to 0))
        ))
        idle()
    }

    @Suppress("UNCHECKED_CAST")
    private fun openChat(): ActivityController<MainActivity> {
        val provider = Class.forName("com.velvobex.androidchat.ChatMessageFeatureImpl\$Provider").kotlin.objectInstance
                as ChatMessageFeature.Provider
        val feature = provider.get(object : ChatMessageFeature.Dependencies {
            override val context: Context = app
        })
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        feature.openChat(host, 10001)
        val started = shadowOf(host).nextStartedActivityForResult
        assertEquals(10001, started.requestCode)
        val controller = Robolectric.buildActivity(MainActivity::class.java, started.intent).setup()
        idle()
        return controller
    }

    private fun rows(activity: Activity, id: Int): RecyclerView {
        val lists = mutableListOf<RecyclerView>()
        fun collect(v: View) {
            if (v is RecyclerView && v.id == id && v.isShown) lists.add(v)
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(activity.window.decorView)
        return lists.first()
    }

    @Test
    fun openingTheChatListsTheUsersConversations() {
        val title = "Junior Elite " + UUID.randomUUID()
        conversation("c-" + UUID.randomUUID(), title, unread = 2)

        val activity = openChat().get()

        val channels = rows(activity, R.id.channels)
        assertEquals(1, channels.adapter?.itemCount)
        channels.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        channels.layout(0, 0, 1080, 1920)
        val row = channels.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(title, row.findViewById<TextView>(R.id.channel_title).text.toString())
        assertEquals("2", row.findViewById<TextView>(R.id.unread_count).text.toString())
        saveScreen(activity, "chat.png")
    }

    private fun saveScreen(activity: Activity, name: String) {
        val view = activity.window.decorView
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
        val bitmap = android.graphics.Bitmap.createBitmap(1080, 1920, android.graphics.Bitmap.Config.ARGB_8888)
        view.draw(android.graphics.Canvas(bitmap))
        val dir = java.io.File("target/screens").apply { mkdirs() }
        java.io.File(dir, name).outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun sendingAMessageStoresItAndShowsItInTheConversation() {
        val id = "c-" + UUID.randomUUID()
        conversation(id, "Team")
        val activity = openChat().get()

        val channels = rows(activity, R.id.channels)
        channels.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        channels.layout(0, 0, 1080, 1920)
        // A tap lands on the row's content, which slides over its swipe actions.
        channels.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.root).performClick()
        idle()
        assertEquals(R.id.chatFragment, Navigation.findNavController(activity, R.id.nav_fragment).currentDestination?.id)

        activity.findViewById<EditText>(R.id.chat_input).setText("See you at practice")
        idle()
        activity.findViewById<View>(R.id.action_send).performClick()
        idle()

        val stored = db.collection("chatMessages").whereEqualTo("conversationId", id).get().also { idle() }.result.documents
        assertEquals(listOf("See you at practice"), stored.map { it.get("text") })
        assertEquals(me, stored[0].get("senderId"))
        assertEquals(1, activity.findViewById<RecyclerView>(R.id.chats).adapter?.itemCount)
        // The other member has one unread message now.
        val settings = db.collection("conversations").document(id).get().also { idle() }.result
            .get("chatParticipantSettingsNested") as Map<*, *>
        assertEquals(1L, ((settings["K2"] as Map<*, *>)["unreadMessageCount"] as Number).toLong())
        assertTrue(activity.findViewById<EditText>(R.id.chat_input).text.isEmpty())
    }

    @Test
    fun mutingAConversationFromItsRowLastsForTheChosenTime() {
        val id = "c-" + UUID.randomUUID()
        conversation(id, "Parents")
        val activity = openChat().get()
        val channels = rows(activity, R.id.channels)
        channels.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        channels.layout(0, 0, 1080, 1920)
        val row = channels.findViewHolderForAdapterPosition(0)!!.itemView

        row.findViewById<View>(R.id.layout_mute).performClick()
        idle()
        val sheet = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments + it }
            .flatMap { it.childFragmentManager.fragments + it }.flatMap { it.childFragmentManager.fragments + it }
            .filterIsInstance<com.velvobex.androidchat.ui.channel.settings.MutedSelectionFragment>().first()
        sheet.requireView().findViewById<View>(R.id.one_hour).performClick()
        idle()

        val stored = db.collection("conversations").document(id).get().also { idle() }.result
        val mine = (stored.get("chatParticipantSettingsNested") as Map<*, *>)["K1"] as Map<*, *>
        val until = (mine["mutedTimestamp"] as Timestamp).toDate().time - System.currentTimeMillis()
        assertTrue(until in 3_500_000L..3_600_000L)
        assertTrue(rows(activity, R.id.channels).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.mute).isShown)
    }

    @Test
    fun openingTheChatSignsInWithTheCustomTokenOfTheLoggedInUser() {
        val server = StubApiServer.start(18080)
        try {
            // The host is logged in as the seed's parent (the token and user the login screen stores).
            val http = okhttp3.OkHttpClient()
            val token = http.newCall(okhttp3.Request.Builder().url("http://localhost:18080/oauth/token")
                .post(okhttp3.FormBody.Builder().add("grant_type", "password").add("username", "parent@example.com")
                    .add("password", "password123").build()).build()).execute().body()!!.string()
            val credentials = com.google.gson.Gson().fromJson(token, AuthenticatedCredentials::class.java)
            val user = http.newCall(okhttp3.Request.Builder().url("http://localhost:18080/Accounts/loggedInUser")
                .header("Authorization", "Bearer " + credentials.accessToken).build()).execute().body()!!.string()
            val hostPrefs = com.velvobex.tennislocker.data.local.pref.AppPrefs(app)
            hostPrefs.setToken(credentials)
            hostPrefs.setLoggedUser(com.google.gson.Gson().fromJson(user, LoggedUser::class.java))
            FirebaseAuth.getInstance().signOut()
            // The chat user the backend keeps for this account.
            db.collection("users").document("u-parent-201").set(mapOf("uid" to "u-parent-201", "name" to "Dana Park",
                "facilityId" to 1, "userType" to listOf("Parent")))
            idle()

            val activity = openChat().get()
            repeat(5) { idle() }

            assertEquals("u-parent-201", FirebaseAuth.getInstance().currentUser?.uid)
            assertEquals(R.id.chatsFragment, Navigation.findNavController(activity, R.id.nav_fragment).currentDestination?.id)
        } finally {
            server.stop()
        }
    }
}
