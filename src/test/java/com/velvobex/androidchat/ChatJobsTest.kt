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
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.velvobex.androidchat.extension.toISO8601String
import com.velvobex.androidchat.ui.channel.create.members.AddMemberFragment
import com.velvobex.androidchat.ui.channel.create.members.filters.MemberFiltersFragment
import com.velvobex.androidchat.ui.channel.create.options.CreateOptionsDialogFragment
import com.velvobex.androidchat.ui.chat.func.FuncDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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


    private fun fragments(activity: FragmentActivity): List<Fragment> {
        val all = mutableListOf<Fragment>()
        fun walk(manager: FragmentManager) {
            manager.fragments.forEach { all.add(it); walk(it.childFragmentManager) }
        }
        walk(activity.supportFragmentManager)
        return all
    }

    private inline fun <reified T : Fragment> shown(activity: FragmentActivity): T =
        fragments(activity).filterIsInstance<T>().last()

    private fun laidOut(list: RecyclerView): RecyclerView = list.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, 1920)
    }

    private fun destination(activity: Activity) = Navigation.findNavController(activity, R.id.nav_fragment).currentDestination?.id

    private fun clickMenu(activity: Activity, id: Int) {
        shadowOf(activity).clickMenuItem(id)
        idle()
    }

    private fun latestDialogMessage(): String? =
        (org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).message })?.toString()

    private fun message(conversationId: String, from: String, name: String, text: String): String {
        val ref = db.collection("chatMessages").document()
        ref.set(mapOf("chatMessageType" to app.getString(R.string.chat_message_type_text), "conversationId" to conversationId,
            "senderId" to from, "senderName" to name, "sentDate" to Date().toISO8601String(), "text" to text))
        idle()
        return ref.id
    }

    private fun openConversation(activity: MainActivity) {
        laidOut(rows(activity, R.id.channels)).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.root).performClick()
        idle()
        assertEquals(R.id.chatFragment, destination(activity))
    }

    /** Picks the member of the coach tab of the open member picker and confirms. */
    private fun pickCoach(activity: MainActivity, name: String) {
        val picker = shown<AddMemberFragment>(activity)
        idle()
        val coaches = fragments(activity).filterIsInstance<MemberFiltersFragment>()
            .first { it.arguments?.getString("arg_type") == "Coach" }
        val list = laidOut(coaches.requireView().findViewById(R.id.members))
        val row = (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
            .first { it.findViewById<TextView>(R.id.name).text.toString() == name }
        row.findViewById<View>(R.id.add_member_layout).performClick()
        idle()
        picker.requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.done, 0)
        idle()
    }

    private fun createOption(activity: MainActivity, position: Int) {
        clickMenu(activity, R.id.create_chat)
        val options = shown<CreateOptionsDialogFragment>(activity)
        laidOut(options.requireView().findViewById(R.id.create_options)).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
        assertEquals(R.id.createChannelFragment, destination(activity))
    }

    @Test
    fun creatingAChannelNeedsANameAndAddsThePickedMembers() {
        val activity = openChat().get()
        createOption(activity, 0)

        activity.findViewById<View>(R.id.channel_add_member_layout).performClick()
        idle()
        pickCoach(activity, "Alex Moreno")
        clickMenu(activity, R.id.done)
        assertEquals(app.getString(R.string.create_channel_missing_title), latestDialogMessage())
        assertEquals(R.id.createChannelFragment, destination(activity))

        activity.findViewById<EditText>(R.id.channel_name).setText("Weekend squad")
        clickMenu(activity, R.id.done)

        val stored = db.collection("conversations").whereEqualTo("title", "Weekend squad").get().also { idle() }.result.documents
        assertEquals(1, stored.size)
        assertEquals(setOf(me, other), (stored[0].get("participants") as List<*>).toSet())
        assertEquals(R.id.chatFragment, destination(activity))
    }

    @Test
    fun startingADirectMessageWithAPickedUserOpensTheConversation() {
        val activity = openChat().get()
        createOption(activity, 1)
        pickCoach(activity, "Alex Moreno")

        val stored = db.collection("conversations").whereArrayContains("participants", other).get().also { idle() }.result.documents
        assertEquals(1, stored.size)
        assertEquals(app.getString(R.string.direct_message_named), stored[0].get("type"))
        assertEquals(setOf(me, other), (stored[0].get("participants") as List<*>).toSet())
        assertEquals(R.id.chatFragment, destination(activity))
        assertEquals("Alex Moreno", activity.title.toString())
    }

    @Test
    fun anotherMembersMessageArrivesInTheOpenConversation() {
        val id = "c-" + UUID.randomUUID()
        conversation(id, "Team")
        val activity = openChat().get()
        openConversation(activity)

        message(id, other, "Alex Moreno", "Court 3 is free")

        val chats = laidOut(activity.findViewById(R.id.chats))
        assertEquals(1, chats.adapter?.itemCount)
        assertEquals("Court 3 is free", chats.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.text_content).text.toString())
    }

    @Test
    fun reactingToAMessageStoresTheReaction() {
        val id = "c-" + UUID.randomUUID()
        conversation(id, "Team")
        val chatId = message(id, other, "Alex Moreno", "Great rally today")
        val activity = openChat().get()
        openConversation(activity)

        laidOut(activity.findViewById(R.id.chats)).findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<View>(R.id.text_content).performLongClick()
        idle()
        val menu = shown<FuncDialogFragment>(activity)
        menu.requireView().findViewById<View>(R.id.heart).performClick()
        idle()

        val stored = db.collection("chatMessages").document(chatId).get().also { idle() }.result
        val heart = (stored.get("reactionsNested") as Map<*, *>)["heartNested"] as Map<*, *>
        assertEquals(listOf(me), heart["arrayParticipants"])
    }

    @Test
    fun channelInfoListsTheMembersAndOpensAMembersInfo() {
        val id = "c-" + UUID.randomUUID()
        conversation(id, "Team")
        val activity = openChat().get()
        openConversation(activity)

        clickMenu(activity, R.id.action_info)
        assertEquals(R.id.channelInfoFragment, destination(activity))
        activity.findViewById<View>(R.id.channel_members_layout).performClick()
        idle()
        assertEquals(R.id.membersFragment, destination(activity))
        val members = laidOut(activity.findViewById(R.id.members))
        val row = (0 until members.adapter!!.itemCount).map { members.findViewHolderForAdapterPosition(it)!!.itemView }
            .first { it.findViewById<TextView>(R.id.name).text.toString() == "Alex Moreno" }
        row.findViewById<View>(R.id.root).performClick()
        idle()

        assertEquals(R.id.userInfoFragment, destination(activity))
        assertEquals("Alex Moreno", activity.findViewById<TextView>(R.id.user_name).text.toString())
    }

    @Test
    fun archivingFromTheInfoMovesTheChannelToTheArchiveAndBack() {
        val id = "c-" + UUID.randomUUID()
        conversation(id, "Team")
        val activity = openChat().get()
        openConversation(activity)
        clickMenu(activity, R.id.action_info)

        activity.findViewById<View>(R.id.archive_channel).performClick()
        idle()
        fun archived() = (db.collection("conversations").document(id).get().also { idle() }.result.get("isArchived") as Number).toInt()
        assertEquals(1, archived())

        Navigation.findNavController(activity, R.id.nav_fragment).popBackStack(R.id.chatsFragment, false)
        idle()
        assertEquals(0, rows(activity, R.id.channels).adapter?.itemCount)
        val channelsPage = fragments(activity).filterIsInstance<com.velvobex.androidchat.ui.channel.channels.ChannelsFragment>().first()
        channelsPage.requireView().findViewById<View>(R.id.archive_layout).performClick()
        idle()
        assertEquals(R.id.channelsArchivedFragment, destination(activity))
        val archivedList = shown<com.velvobex.androidchat.ui.channel.archived.channels.ChannelsArchivedFragment>(activity).requireView()
        val archivedRow = laidOut(archivedList.findViewById(R.id.channels)).findViewHolderForAdapterPosition(0)!!.itemView
        archivedRow.findViewById<View>(R.id.layout_archive).performClick()
        idle()
        assertEquals(0, archived())
    }

    @Test
    fun leavingAChannelRemovesTheUserFromIt() {
        val id = "c-" + UUID.randomUUID()
        conversation(id, "Team")
        val activity = openChat().get()
        openConversation(activity)
        clickMenu(activity, R.id.action_info)

        activity.findViewById<View>(R.id.leave_channel).performClick()
        idle()
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idle()

        val stored = db.collection("conversations").document(id).get().also { idle() }.result
        assertEquals(listOf(other), stored.get("participants"))
        assertFalse((stored.get("chatParticipantSettingsNested") as Map<*, *>).containsKey("K1"))
        assertEquals(R.id.chatsFragment, destination(activity))
    }

    private fun directConversation(id: String) {
        db.collection("conversations").document(id).set(mapOf(
            "type" to app.getString(R.string.direct_message_named), "isArchived" to 0,
            "participants" to listOf(me, other), "latestMessageTimestamp" to Timestamp(Date()),
            "chatParticipantSettingsNested" to mapOf(
                "K1" to mapOf("userId" to me, "unreadMessageCount" to 0, "isArchived" to 0),
                "K2" to mapOf("userId" to other, "unreadMessageCount" to 0, "isArchived" to 0))
        ))
        idle()
    }

    @Test
    fun directMessageInfoShowsTheOtherMemberAndItsMedia() {
        val id = "d-" + UUID.randomUUID()
        directConversation(id)
        db.collection("chatMessages").document().set(mapOf("chatMessageType" to app.getString(R.string.chat_message_type_photo),
            "conversationId" to id, "senderId" to other, "senderName" to "Alex Moreno", "sentDate" to Date().toISO8601String(),
            "photoURL" to "file:///court.jpg", "fileName" to "court.jpg", "fileReference" to "Chat/$other/Images/court"))
        val activity = openChat().get()
        laidOut(rows(activity, R.id.direct_channels)).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.root).performClick()
        idle()
        assertEquals(R.id.chatFragment, destination(activity))
        clickMenu(activity, R.id.action_info)
        assertEquals(R.id.directMessageInfoFragment, destination(activity))
        val members = laidOut(activity.findViewById(R.id.members))
        assertEquals("Alex Moreno", members.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.name).text.toString())

        activity.findViewById<View>(R.id.channel_attachment_count_layout).performClick()
        idle()
        assertEquals(R.id.mediaFragment, destination(activity))
        assertEquals(1, laidOut(activity.findViewById(R.id.photos_content)).adapter?.itemCount)
    }

    /** Picks the file in the document picker the button opens, then runs the upload the chat starts. */
    private fun pickAndUpload(activity: MainActivity, button: Int, file: java.io.File) {
        activity.findViewById<View>(button).performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(file)))
        idle()
        val upload = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        Robolectric.buildService(com.velvobex.androidchat.service.FirestorageUploadService::class.java, upload).create().startCommand(0, 1)
        idle()
    }

    @Test
    fun sendingAnAudioFilePostsItWithItsLengthAndAPlayer() {
        val id = "c-" + UUID.randomUUID()
        conversation(id, "Team")
        val activity = openChat().get()
        openConversation(activity)
        val clip = java.io.File(app.cacheDir, "warmup.mp3").apply { writeBytes(ByteArray(4096)) }
        shadowOf(android.webkit.MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("mp3", "audio/mpeg")
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(
            org.robolectric.shadows.util.DataSource.toDataSource(app, android.net.Uri.fromFile(clip)),
            android.media.MediaMetadataRetriever.METADATA_KEY_DURATION, "95000")

        pickAndUpload(activity, R.id.func_file, clip)

        val stored = db.collection("chatMessages").whereEqualTo("conversationId", id).get().also { idle() }.result.documents
        assertEquals(listOf(app.getString(R.string.chat_message_type_audio)), stored.map { it.get("chatMessageType") })
        assertEquals(95L, (stored[0].get("duration") as Number).toLong())
        val row = laidOut(activity.findViewById(R.id.chats)).findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(row.findViewById<View>(R.id.play_pause).isShown)
    }

    @Test
    fun sendingAPhotoUploadsItAndPostsItInTheConversation() {
        val id = "c-" + UUID.randomUUID()
        conversation(id, "Team")
        val activity = openChat().get()
        openConversation(activity)
        val photo = java.io.File(app.cacheDir, "serve.jpg").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        shadowOf(android.webkit.MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg")

        pickAndUpload(activity, R.id.func_camera, photo)

        val stored = db.collection("chatMessages").whereEqualTo("conversationId", id).get().also { idle() }.result.documents
        assertEquals(listOf(app.getString(R.string.chat_message_type_photo)), stored.map { it.get("chatMessageType") })
        assertEquals("serve.jpg", stored[0].get("fileName"))
        val url = android.net.Uri.parse(stored[0].get("photoURL") as String)
        assertEquals(2048L, java.io.File(url.path!!).length())
        assertEquals(1, activity.findViewById<RecyclerView>(R.id.chats).adapter?.itemCount)
    }

    @Test
    fun sharingTheLocationPostsWhereTheUserIs() {
        val id = "c-" + UUID.randomUUID()
        conversation(id, "Team")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        val here = android.location.Location(android.location.LocationManager.GPS_PROVIDER).apply {
            latitude = 51.5; longitude = -0.12; time = System.currentTimeMillis()
        }
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager
        shadowOf(locationManager).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true)
        shadowOf(locationManager).setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, here)
        val activity = openChat().get()
        openConversation(activity)

        activity.findViewById<View>(R.id.func_location).performClick()
        idle()
        val lookup = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        Robolectric.buildIntentService(com.velvobex.androidchat.service.FetchAddressIntentService::class.java, lookup).create().handleIntent()
        idle()

        val stored = db.collection("chatMessages").whereEqualTo("conversationId", id).get().also { idle() }.result.documents
        assertEquals(1, stored.size)
        assertEquals(app.getString(R.string.chat_message_type_location), stored[0].get("chatMessageType"))
        assertEquals(51.5, (stored[0].get("location") as com.google.firebase.firestore.GeoPoint).latitude, 0.0001)
    }

    @Test
    fun aLinkInAMessageShowsThePagesPreview() {
        // The page is served through a proxy on this machine, as a site on the web would be.
        val site = com.sun.net.httpserver.HttpServer.create(java.net.InetSocketAddress("localhost", 18091), 0)
        site.createContext("/") { exchange ->
            val page = "<html><head><title>Club open day</title><meta name=\"description\" content=\"Courts open to all\">" +
                "<meta property=\"og:image\" content=\"http://club.example.com/day.png\"></head><body></body></html>"
            val bytes = page.toByteArray()
            exchange.responseHeaders.add("Content-Type", "text/html; charset=utf-8")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        site.start()
        System.setProperty("http.proxyHost", "localhost")
        System.setProperty("http.proxyPort", "18091")
        try {
            val id = "c-" + UUID.randomUUID()
            conversation(id, "Team")
            message(id, other, "Alex Moreno", "See http://club.example.com/open-day")
            val activity = openChat().get()
            openConversation(activity)
            repeat(3) { idle(); laidOut(activity.findViewById(R.id.chats)) }

            val row = laidOut(activity.findViewById(R.id.chats)).findViewHolderForAdapterPosition(0)!!.itemView
            assertEquals("Club open day", row.findViewById<TextView>(R.id.link_content_title).text.toString())
        } finally {
            System.clearProperty("http.proxyHost")
            System.clearProperty("http.proxyPort")
            site.stop(0)
        }
    }

    @Test
    fun aPushForANewMessageOpensItsConversation() {
        val id = "c-" + UUID.randomUUID()
        conversation(id, "Tournament")
        val service = Robolectric.buildService(com.velvobex.tennislocker.service.chat.MessagingService::class.java).create().get()
        service.onMessageReceived(com.google.firebase.messaging.RemoteMessage(android.os.Bundle().apply {
            putString("conversationId", id); putString("chatMessage", "Draw is out"); putString("senderName", "Alex Moreno")
            putString("senderId", other); putString("chatId", "m1")
        }))
        idle()
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("Alex Moreno", notification.extras.getCharSequence(android.app.Notification.EXTRA_TITLE).toString())

        val opened = shadowOf(notification.contentIntent).savedIntent
        val activity = Robolectric.buildActivity(MainActivity::class.java, opened).setup().get()
        idle()
        assertEquals(R.id.chatFragment, destination(activity))
        assertEquals("Tournament", activity.title.toString())
    }

    @Test
    fun replyingFromTheNotificationSendsTheReply() {
        val id = "c-" + UUID.randomUUID()
        conversation(id, "Tournament")
        openChat()
        val service = Robolectric.buildService(com.velvobex.tennislocker.service.chat.MessagingService::class.java).create().get()
        service.onMessageReceived(com.google.firebase.messaging.RemoteMessage(android.os.Bundle().apply {
            putString("conversationId", id); putString("chatMessage", "Who drives?"); putString("senderName", "Alex Moreno")
            putString("senderId", other); putString("chatId", "m1")
        }))
        idle()
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
        val reply = shadowOf(manager).allNotifications.single().actions.single()
        val intent = Intent(shadowOf(reply.actionIntent).savedIntent)
        android.app.RemoteInput.addResultsToIntent(reply.remoteInputs, intent,
            android.os.Bundle().apply { putCharSequence(reply.remoteInputs[0].resultKey, "I can drive") })
        com.velvobex.androidchat.service.NotificationBroadcastReceiver().onReceive(app, intent)
        idle()

        val stored = db.collection("chatMessages").whereEqualTo("conversationId", id).get().also { idle() }.result.documents
        assertEquals(listOf("I can drive"), stored.map { it.get("text") })
        assertEquals(me, stored[0].get("senderId"))
        val settings = db.collection("conversations").document(id).get().also { idle() }.result
            .get("chatParticipantSettingsNested") as Map<*, *>
        assertEquals(1L, ((settings["K2"] as Map<*, *>)["unreadMessageCount"] as Number).toLong())
    }
}
