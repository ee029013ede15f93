/*
 * Exercises the chat's home view model against a real Firestore run under Robolectric, with every
 * collection name suffixed by a per-instance random id. setUp resets the app, builds the view
 * model on those collections and signs in the user "me", whose id matches the participant setting
 * each stored conversation carries. Tests write documents through store and say, call
 * loadChannelIfNotReady, then drain the main looper before reading the channels LiveData. Each
 * write helper drains the looper itself, so the listeners have delivered the change before the
 * next assertion runs.
 */
package com.velvobex.androidchat

import android.os.Looper
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.velvobex.androidchat.data.local.pref.AppPrefs
import com.velvobex.androidchat.data.local.resource.ResourceProviderImpl
import com.velvobex.androidchat.di.builder.FirebaseModule
import com.velvobex.androidchat.extension.toISO8601String
import com.velvobex.androidchat.model.AccessSettingMapper
import com.velvobex.androidchat.model.ChannelMapper
import com.velvobex.androidchat.model.ChatAttachmentMapper
import com.velvobex.androidchat.model.ChatAudioMapper
import com.velvobex.androidchat.model.ChatLocationMapper
import com.velvobex.androidchat.model.ChatMapper
import com.velvobex.androidchat.model.ChatPhotoMapper
import com.velvobex.androidchat.model.ChatTextMapper
import com.velvobex.androidchat.model.ChatVideoMapper
import com.velvobex.androidchat.model.ReactionMapper
import com.velvobex.androidchat.model.User
import com.velvobex.androidchat.model.UserMapper
import com.velvobex.androidchat.model.UserSettingMapper
import com.velvobex.androidchat.ui.main.ChatsViewModel
import com.velvobex.tennislocker.di.modules.BaseFirestoreModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Date
import java.util.UUID

/**
 * The conversation lists of the chat's home: they follow the stored conversations of the signed-in
 * user, newest message first, and the mute action of a row either ends a running mute or asks for
 * a duration.
 */
@RunWith(RobolectricTestRunner::class)
class ChatListRulesTest {

    private val context = RuntimeEnvironment.getApplication()
    private val prefs = AppPrefs(context)
    private val resources = ResourceProviderImpl(context)
    private val chatMapper = ChatMapper(resources)
    private val channelMapper = ChannelMapper(prefs, UserSettingMapper(), chatMapper, AccessSettingMapper())
    private lateinit var db: FirebaseFirestore
    /**
     * A getter, not a stored value, so it reads run at each call; run is initialised by the time
     * setUp first calls it, even though it is declared below.
     */
    private val conversations get() = db.collection("conversations_$run")
    /**
     * A fresh id per test instance keeps each test's conversations, messages and users apart from
     * those of other tests in the same store.
     */
    private val run = UUID.randomUUID().toString()
    private lateinit var viewModel: ChatsViewModel

    @Before
    fun setUp() {
        // The reset runs before firestore() is called, so db is the instance obtained after it.
        FreshFirebase.reset()
        db = firestore()
        // The user's firebaseId "me" is the userId written into the first participant setting by
        // store, which is how a conversation is matched to this user.
        prefs.setUser(User(facilityId = 1L, name = "Me", firebaseId = "me", uid = "me"))
        val reactions = ReactionMapper(resources)
        val module = FirebaseModule()
        viewModel = ChatsViewModel(
            prefs, resources, conversations, db.collection("chatMessages_$run"), db.collection("users_$run"), chatMapper,
            module.providerChannelsSnapshotParser(channelMapper),
            module.providerChatSnapshotParser(chatMapper, ChatAttachmentMapper(resources, reactions),
                ChatLocationMapper(resources, reactions), ChatPhotoMapper(resources, reactions),
                ChatTextMapper(resources, reactions), ChatAudioMapper(resources, reactions), ChatVideoMapper(resources, reactions)),
            module.providerUsersSnapshotParser(UserMapper())
        )
    }

    /**
     * Runs the tasks queued on the main looper, where Firestore delivers its completion and
     * snapshot callbacks, so results are visible before an assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Firestore as the app sets it up (BaseFirestoreModule), so the chat's own graph finds the same settings. */
    private fun firestore(): FirebaseFirestore = BaseFirestoreModule().providerFirebaseFirestore()

    /**
     * latest is a time in milliseconds. A non-null mutedUntil adds mutedTimestamp only to this
     * user's participant setting; the other member's setting never has one.
     */
    private fun store(id: String, title: String, latest: Long, mutedUntil: Date? = null, participants: List<String> = listOf("me", "other")) {
        val mine = hashMapOf<String, Any>("userId" to "me", "unreadMessageCount" to 0, "isArchived" to 0)
        mutedUntil?.let { mine["mutedTimestamp"] = Timestamp(it) }
        conversations.document(id).set(mapOf(
            "type" to chatMapper.mapperTypeToText(1), "title" to title, "isArchived" to 0, "participants" to participants,
            "latestMessageTimestamp" to Timestamp(Date(latest)),
            "chatParticipantSettingsNested" to mapOf("K1" to mine, "K2" to mapOf("userId" to "other", "unreadMessageCount" to 0, "isArchived" to 0))
        ))
        // Draining here means the write and any listener update it triggers have been handled
        // before the caller goes on.
        idle()
    }

    @Test
    fun channelsFollowTheStoreNewestFirst() {
        // With latest times of 1000 and 2000 ms, "Newer" must come first once the list is loaded.
        store("a", "Older", 1_000)
        store("b", "Newer", 2_000)
        viewModel.loadChannelIfNotReady(0)
        idle()
        assertEquals(listOf("Newer", "Older"), viewModel.channels.value?.map { it.title })

        // A new message in the older channel moves it to the top.
        conversations.document("a").update(mapOf<String, Any>("latestMessageTimestamp" to Timestamp(Date(3_000))))
        // Raising "a" to 3000 ms, above b's 2000, must reorder the live list without calling
        // loadChannelIfNotReady again.
        idle()
        assertEquals(listOf("Older", "Newer"), viewModel.channels.value?.map { it.title })

        // Leaving a channel takes it out of the list.
        viewModel.actionLeaveChannel(viewModel.channels.value!!.first { it.title == "Newer" })
        idle()
        assertEquals(listOf("Older"), viewModel.channels.value?.map { it.title })
    }

    /** A text message of the other member in the conversation, sent at [sent] ms. */
    private fun say(conversationId: String, text: String, sent: Long) {
        // document() with no argument gives an auto id. sentDate is stored as an ISO 8601 string,
        // not as a Timestamp.
        db.collection("chatMessages_$run").document().set(mapOf(
            "chatMessageType" to context.getString(R.string.chat_message_type_text), "conversationId" to conversationId,
            "senderId" to "other", "senderName" to "Other", "sentDate" to Date(sent).toISO8601String(), "text" to text))
        idle()
    }

    @Test
    fun loadingTheListsAgainKeepsOneRowPerChannel() {
        store("a", "Older", 1_000)
        store("b", "Newer", 2_000)
        viewModel.loadChannelIfNotReady(0)
        idle()
        // The chat's screen is made again (a turn of the device) and loads the lists again.
        viewModel.loadChannelIfNotReady(0)
        idle()

        conversations.document("a").update(mapOf<String, Any>("latestMessageTimestamp" to Timestamp(Date(3_000))))
        idle()
        assertEquals(listOf("Older", "Newer"), viewModel.channels.value?.map { it.title })
    }

    @Test
    fun aNewMessageInABusyConversationBecomesItsPreview() {
        store("a", "Team", 1_000)
        // The messages are sent at 10000 to 10004 ms, so "Message 4" is the newest and must be the
        // preview.
        repeat(5) { say("a", "Message $it", 10_000L + it) }
        viewModel.loadChannelIfNotReady(0)
        idle()
        assertEquals("Message 4", viewModel.channels.value!!.single().lastMessage)

        // 20000 ms is later than every earlier message. The assertion that follows has no extra
        // idle, because say has already drained the looper.
        say("a", "Court 3 is free", 20_000)
        assertEquals("Court 3 is free", viewModel.channels.value!!.single().lastMessage)
    }

    @Test
    fun muteEndsARunningMuteOrAsksForADuration() {
        // The mute ends one hour after now, so the channel must load as muted.
        store("m", "Muted", 1_000, mutedUntil = Date(System.currentTimeMillis() + 3_600_000))
        store("u", "Unmuted", 2_000)
        viewModel.loadChannelIfNotReady(0)
        idle()
        val asked = mutableListOf<String?>()
        // Records the title of each duration request. An empty list after the first action proves
        // that ending a mute asks nothing.
        viewModel.actionMuteSelection.observeForever { asked.add(it?.title) }

        val muted = viewModel.channels.value!!.first { it.title == "Muted" }
        val unmuted = viewModel.channels.value!!.first { it.title == "Unmuted" }
        assertTrue(muted.muted)
        viewModel.actionChannelMute(muted)
        idle()
        assertEquals(emptyList<String?>(), asked)
        // The channel is read again from the list, because the row captured above does not show
        // the change.
        assertEquals(false, viewModel.channels.value!!.first { it.title == "Muted" }.muted)

        viewModel.actionChannelMute(unmuted)
        // Checked without idling, so the duration request must be emitted before actionChannelMute
        // returns.
        assertEquals(listOf("Unmuted"), asked)
    }
}
