/*
 * Drives the chat end to end under Robolectric, the way a user does it, through touches. Each test
 * writes the documents the other member's app would write, logs in, and opens the chat from the
 * drawer. It then taps, long-presses or swipes shown views and asserts on the stored Firestore
 * documents, on the navigation destination and on what is shown. Every touch first passes through
 * center, which asserts that the view is shown, sized, on screen and labelled. After each touch,
 * settle runs the main looper so that navigation and Firestore callbacks complete. The internal
 * helpers after the class are shared with ChatFromTheAppTest in the same package.
 */
package com.velvobex.androidchat

import android.app.Activity
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.media.MediaBrowserServiceCompat
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.velvobex.androidchat.extension.toISO8601String
import com.velvobex.androidchat.service.uamp.MusicService
import com.velvobex.androidchat.ui.channel.create.members.AddMemberFragment
import com.velvobex.androidchat.ui.channel.create.options.CreateOptionsDialogFragment
import com.velvobex.androidchat.ui.channel.settings.MutedSelectionFragment
import com.velvobex.androidchat.ui.chat.func.FuncDialogFragment
import com.velvobex.tennislocker.AppJobTest
import com.velvobex.tennislocker.NavigationMenu
import com.velvobex.tennislocker.di.modules.BaseFirestoreModule
import com.velvobex.tennislocker.ui.activities.MainActivity as AppMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.URL
import java.util.Date
import java.util.UUID
import java.util.concurrent.TimeUnit
import com.velvobex.tennislocker.R as AppR

/**
 * The chat's jobs as a user of the app does them: logged in through the app's login screen, the
 * drawer's Chat opens the chat (whose first opening signs the user up in Firestore), and every
 * step is a touch on a view that is shown with a size and a label or icon. The other member, the
 * coach Alex Moreno, is a user of the coaches' app, whose documents it writes itself; the
 * conversations he starts are written here as his app writes them.
 */
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class ChatJobsTest : AppJobTest() {

    private val db: FirebaseFirestore by lazy { BaseFirestoreModule().providerFirebaseFirestore() }
    private val me = "u-parent-201"
    private val other = "u-coach-11"

    /**
     * Runs before each test, and the order matters: reset first, then the service binding, then
     * the coach's user document, which goes through the lazily built db.
     */
    @Before
    fun theCoachUsesTheChat() {
        FreshFirebase.reset()
        // The audio service is bound the way Android binds it.
        val service = Robolectric.buildService(MusicService::class.java).create().get()
        // Maps MusicService's component to the binder that the created service returns for the
        // media browser interface, so a bindService call for that component from the chat receives
        // this binder.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
            ComponentName(context, MusicService::class.java), service.onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)))
        // This document is the only coach the member picker can list in most tests. pickCoach
        // finds him by the name written here.
        db.collection("users").document(other).set(mapOf("uid" to other, "name" to "Alex Moreno", "facilityId" to 1,
            "coachId" to 11, "userType" to listOf("Coach")))
    }

    /**
     * findViewById finds a toolbar menu item only while it is shown as an action view. An item
     * moved into the overflow has no view, so the tap would fail.
     */
    private fun tapMenu(activity: Activity, id: Int) = tapByTouch(activity.findViewById(id))

    /** The positive button of the dialog shown last. */
    private fun confirm() = tapByTouch(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1))

    /**
     * Starts from rootView, so passing any view inside a dialog or bottom sheet captures that
     * whole window. createBitmap throws if the root has not been laid out with a nonzero size.
     */
    private fun saveWindow(view: View, name: String) {
        val root = view.rootView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(File("target/screens").apply { mkdirs() }, name).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    // ---- what shows ----

    private fun fragments(activity: FragmentActivity): List<Fragment> {
        // Walks depth-first, adding each fragment before the fragments of its
        // childFragmentManager. This finds dialogs and pages nested inside other fragments as well
        // as the top-level ones.
        val all = mutableListOf<Fragment>()
        fun walk(manager: FragmentManager) {
            manager.fragments.forEach { all.add(it); walk(it.childFragmentManager) }
        }
        walk(activity.supportFragmentManager)
        return all
    }

    /**
     * Takes the last fragment of the type in walk order, so the most recently added one wins when
     * several exist. It throws NoSuchElementException when none is present.
     */
    private inline fun <reified T : Fragment> shown(activity: FragmentActivity): T =
        fragments(activity).filterIsInstance<T>().last()

    /**
     * Returns null when the controller has no current destination. The comparisons against
     * destination ids then fail with that null.
     */
    private fun destination(activity: Activity) = Navigation.findNavController(activity, R.id.nav_fragment).currentDestination?.id

    // ---- the chat's data, as the other members' apps write it ----

    private fun conversation(id: String, title: String, participants: List<String> = listOf(me, other)) {
        // The settings are keyed K0, K1 and so on by participant index. With the default list, me
        // is K0 and other is K1, which is how the tests read their own and the coach's entries.
        // Unread counts start at 0. ownerId is the coach.
        db.collection("conversations").document(id).set(mapOf(
            "type" to context.getString(R.string.channel_named), "title" to title, "isArchived" to 0, "ownerId" to other,
            "participants" to participants, "latestMessageTimestamp" to Timestamp(Date()),
            "chatParticipantSettingsNested" to participants.mapIndexed { i, user ->
                "K$i" to mapOf("userId" to user, "unreadMessageCount" to 0, "isArchived" to 0) }.toMap()))
    }

    private fun message(conversationId: String, text: String): String {
        // document() with no path creates a reference with a new auto id. That id is returned so
        // tests can read the message back or match it.
        val ref = db.collection("chatMessages").document()
        // sentDate is stored as an ISO 8601 string from toISO8601String, whereas the
        // conversation's latestMessageTimestamp is a Firestore Timestamp.
        ref.set(mapOf("chatMessageType" to context.getString(R.string.chat_message_type_text), "conversationId" to conversationId,
            "senderId" to other, "senderName" to "Alex Moreno", "sentDate" to Date().toISO8601String(), "text" to text))
        // The set is not awaited. idle() lets it run and lets any open listener deliver the new
        // message before the caller goes on.
        idle()
        return ref.id
    }

    /**
     * idle() has to run before .result is read: Task.getResult throws IllegalStateException on an
     * unfinished task. The query has no orderBy, so tests compare lists only when they hold one
     * element, or search with first.
     */
    private fun stored(conversationId: String) =
        db.collection("chatMessages").whereEqualTo("conversationId", conversationId).get().also { idle() }.result.documents

    private fun storedConversation(id: String) = db.collection("conversations").document(id).get().also { idle() }.result

    // ---- the steps of the jobs ----

    /** Logs in, opens the drawer with the toolbar's button and taps Chat; the chat activity starts. */
    private fun openChat(email: String = "parent@example.com"): MainActivity {
        // The cast holds because the app's login flow ends in its own MainActivity. The chat's
        // MainActivity is a different class.
        val app = startLoggedIn(email) as AppMainActivity
        tapTheDrawersChat(app)
        // The drawer starts the chat with startActivityForResult, and Robolectric records that
        // start without launching anything. The recorded intent is therefore used to build the
        // chat activity here.
        val started = shadowOf(app).nextStartedActivityForResult
        // setup() moves the activity through create, start, postCreate, resume and visible, so its
        // views are attached and measured before idle() runs the looper.
        val chat = Robolectric.buildActivity(MainActivity::class.java, started.intent).setup().get()
        idle()
        return chat
    }

    private fun openConversation(activity: MainActivity, title: String) {
        // The tap goes to the row's root view, not to its title. The assertion that follows fails
        // right away if the tap did not navigate to the conversation.
        tapByTouch(row(list(activity.window.decorView, R.id.channels), R.id.channel_title, title).findViewById(R.id.root))
        assertEquals(R.id.chatFragment, destination(activity))
    }

    private fun send(activity: MainActivity, text: String) {
        // Tapping the input first focuses it, and it also checks through center that the input is
        // shown and has a hint or text.
        tapByTouch(activity.findViewById(R.id.chat_input))
        activity.findViewById<EditText>(R.id.chat_input).setText(text)
        // Runs whatever the text change posted on the main looper before the send button is
        // tapped.
        idle()
        tapByTouch(activity.findViewById(R.id.action_send))
    }

    /**
     * Throws AssertionError, listing the texts that are shown, when no visible row in the chats
     * list has this text.
     */
    private fun messageRow(activity: MainActivity, text: String): View = row(list(activity.window.decorView, R.id.chats), R.id.text_content, text)

    /** The coach is picked on the picker's first tab (coaches), then Done. */
    private fun pickCoach(activity: MainActivity) {
        val picker = shown<AddMemberFragment>(activity)
        // The row is looked up again after the tap, because the list may rebind its rows once the
        // selection changes.
        tapByTouch(row(list(picker.requireView(), R.id.members), R.id.name, "Alex Moreno"))
        assertTrue(row(list(picker.requireView(), R.id.members), R.id.name, "Alex Moreno").findViewById<View>(R.id.check).isShown)
        // saveWindow is used because the picker may have a window of its own. Its root view is
        // captured, not the activity's.
        saveWindow(picker.requireView(), "chat_member_picker.png")
        tapByTouch(picker.requireView().findViewById(R.id.done))
    }

    private fun createOption(activity: MainActivity, position: Int) {
        tapMenu(activity, R.id.create_chat)
        // The options are found in the newest CreateOptionsDialogFragment.
        // findViewHolderForAdapterPosition returns null until that row is laid out, and the !!
        // then throws.
        val options = shown<CreateOptionsDialogFragment>(activity).requireView().findViewById<RecyclerView>(R.id.create_options)
        tapByTouch(options.findViewHolderForAdapterPosition(position)!!.itemView)
        // Both positions the tests use, 0 for a channel and 1 for a direct message, are expected
        // to land on createChannelFragment.
        assertEquals(R.id.createChannelFragment, destination(activity))
    }

    private fun createChannel(activity: MainActivity, name: String) {
        createOption(activity, 0)
        tapByTouch(activity.findViewById(R.id.channel_add_member_layout))
        pickCoach(activity)
        // The count is 1 for the one picked coach. The creator is not counted on this screen.
        assertEquals(String.format(context.getString(R.string.members), 1), shownText(activity.window.decorView, R.id.channel_member))
        tapByTouch(activity.findViewById(R.id.channel_name))
        activity.findViewById<EditText>(R.id.channel_name).setText(name)
        saveScreen(activity, "chat_create_channel.png")
        // Done on the toolbar is pressed only after a name is set. Without a name it shows a
        // dialog instead, as creatingAChannelNeedsANameAndAddsThePickedMembers checks.
        tapMenu(activity, R.id.done)
        assertEquals(R.id.chatFragment, destination(activity))
    }

    // ---- the jobs ----

    @Test
    fun sendingAMessageStoresItAndShowsItInTheConversation() {
        // Channel ids take a c- prefix and direct messages a d- prefix, with a random UUID after
        // it.
        val id = "c-" + UUID.randomUUID()
        conversation(id, "Team")
        val activity = openChat()
        openConversation(activity, "Team")

        send(activity, "See you at practice")

        // Each call to stored runs a new query, so the text and the sender are read from two
        // separate fetches.
        assertEquals(listOf("See you at practice"), stored(id).map { it.get("text") })
        assertEquals(me, stored(id)[0].get("senderId"))
        assertTrue(messageRow(activity, "See you at practice").isShown)
        // The input must be empty after sending.
        assertTrue(activity.findViewById<EditText>(R.id.chat_input).text.isEmpty())
        // The other member has one unread message now.
        val settings = storedConversation(id).get("chatParticipantSettingsNested") as Map<*, *>
        // K1 is the coach because conversation() keys settings by participant index. Firestore
        // returns stored integers as Long, so the value is read through Number.
        assertEquals(1L, ((settings["K1"] as Map<*, *>)["unreadMessageCount"] as Number).toLong())
        saveScreen(activity, "chat_conversation.png")
    }

    @Test
    fun mutingAConversationFromItsRowLastsForTheChosenTime() {
        val id = "c-" + UUID.randomUUID()
        conversation(id, "Parents")
        val activity = openChat()
        val parents = row(list(activity.window.decorView, R.id.channels), R.id.channel_title, "Parents")

        // The swipe uncovers the row's actions. The same row view is then used to reach
        // layout_mute.
        swipeLeft(parents)
        saveScreen(activity, "chat_row_actions.png")
        tapByTouch(parents.findViewById(R.id.layout_mute))
        val sheet = shown<MutedSelectionFragment>(activity)
        tapByTouch(sheet.requireView().findViewById(R.id.one_hour))

        val mine = (storedConversation(id).get("chatParticipantSettingsNested") as Map<*, *>)["K0"] as Map<*, *>
        val until = (mine["mutedTimestamp"] as Timestamp).toDate().time - System.currentTimeMillis()
        // One hour is 3,600,000 ms. The lower bound of 3,500,000 leaves 100 seconds for time spent
        // between the write and this read. The upper bound rules out an end time later than one
        // hour from the mute.
        assertTrue(until in 3_500_000L..3_600_000L)
        // The row is looked up again because the list rebinds after the stored setting changes.
        // The mute icon must be shown with a nonzero width.
        val muted = row(list(activity.window.decorView, R.id.channels), R.id.channel_title, "Parents").findViewById<View>(R.id.mute)
        assertTrue(muted.isShown && muted.width > 0)
    }

    @Test
    fun creatingAChannelNeedsANameAndAddsThePickedMembers() {
        val activity = openChat()
        createOption(activity, 0)

        tapByTouch(activity.findViewById(R.id.channel_add_member_layout))
        pickCoach(activity)
        tapMenu(activity, R.id.done)
        // Tapping Done with members picked but no name shows an AlertDialog carrying the
        // create_channel_missing_title message. After that dialog is confirmed, the screen stays
        // on createChannelFragment.
        assertEquals(context.getString(R.string.create_channel_missing_title),
            shadowOf(ShadowDialog.getLatestDialog() as android.app.AlertDialog).message.toString())
        confirm()
        assertEquals(R.id.createChannelFragment, destination(activity))

        tapByTouch(activity.findViewById(R.id.channel_name))
        activity.findViewById<EditText>(R.id.channel_name).setText("Weekend squad")
        tapMenu(activity, R.id.done)

        val stored = db.collection("conversations").whereEqualTo("title", "Weekend squad").get().also { idle() }.result.documents
        // Exactly one match also shows that the first Done, which had no name, stored nothing.
        assertEquals(1, stored.size)
        // The creator is added to the participants along with the picked coach. Converting to a
        // set ignores their order.
        assertEquals(setOf(me, other), (stored[0].get("participants") as List<*>).toSet())
        assertEquals(R.id.chatFragment, destination(activity))
        assertEquals("Weekend squad", activity.title.toString())
    }

    @Test
    fun startingADirectMessageWithAPickedUserOpensTheConversation() {
        val activity = openChat()
        createOption(activity, 1)
        pickCoach(activity)

        // Matching on the coach in participants finds only this conversation, since no test step
        // before it wrote one.
        val stored = db.collection("conversations").whereArrayContains("participants", other).get().also { idle() }.result.documents
        assertEquals(1, stored.size)
        assertEquals(context.getString(R.string.direct_message_named), stored[0].get("type"))
        assertEquals(setOf(me, other), (stored[0].get("participants") as List<*>).toSet())
        assertEquals(R.id.chatFragment, destination(activity))
        // A direct message's title is the other member's name, not a stored title.
        assertEquals("Alex Moreno", activity.title.toString())
    }

    @Test
    fun aSingleChoicePickerKeepsOnlyTheLastPickedUser() {
        // A second coach with the same facility gives the picker two rows to choose between.
        db.collection("users").document("u-coach-12").set(mapOf("uid" to "u-coach-12", "name" to "Blair Ng", "facilityId" to 1,
            "coachId" to 12, "userType" to listOf("Coach")))
        val activity = openChat()
        // Set by the callback that Done calls, with the names of the picked users.
        var picked: List<String>? = null
        // No screen opens the picker in single choice yet; it is shown as the create screen shows it.
        AddMemberFragment.newInstance(singleChoice = true).show(activity.supportFragmentManager) { users -> picked = users.map { it.name } }
        idle()
        val picker = shown<AddMemberFragment>(activity)
        tapByTouch(row(list(picker.requireView(), R.id.members), R.id.name, "Alex Moreno"))
        tapByTouch(row(list(picker.requireView(), R.id.members), R.id.name, "Blair Ng"))

        // Picking Blair Ng clears Alex Moreno's check, so in single choice each new pick replaces
        // the earlier one.
        assertFalse(row(list(picker.requireView(), R.id.members), R.id.name, "Alex Moreno").findViewById<View>(R.id.check).isShown)
        tapByTouch(picker.requireView().findViewById(R.id.done))
        assertEquals(listOf("Blair Ng"), picked)
    }

    @Test
    fun anotherMembersMessageArrivesInTheOpenConversation() {
        val id = "c-" + UUID.randomUUID()
        conversation(id, "Team")
        val activity = openChat()
        openConversation(activity, "Team")

        // The message is written while the conversation is open, and message() idles afterwards.
        // The row has to appear through the open listener, without any refresh.
        message(id, "Court 3 is free")

        assertTrue(messageRow(activity, "Court 3 is free").isShown)
    }

    @Test
    fun theLongPressMenuCopiesReactsAndDeletesOnesOwnMessage() {
        val id = "c-" + UUID.randomUUID()
        conversation(id, "Team")
        // Written before the chat opens, so the conversation already holds the coach's message
        // when it is shown.
        message(id, "Great rally today")
        val activity = openChat()
        openConversation(activity, "Team")
        send(activity, "Thanks coach")
        val mine = stored(id).first { it.get("text") == "Thanks coach" }.id
        // each text message's row is as high as what it shows: no blank picture under it
        listOf("Great rally today", "Thanks coach").forEach { assertTrue(messageRow(activity, it).height < 180 * context.resources.displayMetrics.density) }
        saveScreen(activity, "chat_conversation_rows.png")

        // Another member's message can be reported, not deleted.
        longPress(messageRow(activity, "Great rally today").findViewById(R.id.text_content))
        var menu = shown<FuncDialogFragment>(activity).requireView()
        assertTrue(menu.findViewById<View>(R.id.action_flag).isShown)
        assertFalse(menu.findViewById<View>(R.id.action_delete).isShown)
        // Only the tap is checked here. Nothing asserts what the flag stores.
        tapByTouch(menu.findViewById(R.id.action_flag))

        longPress(messageRow(activity, "Thanks coach").findViewById(R.id.text_content))
        // shown returns the newest FuncDialogFragment, which is the one this long press opened.
        menu = shown<FuncDialogFragment>(activity).requireView()
        assertFalse(menu.findViewById<View>(R.id.action_flag).isShown)
        saveWindow(menu, "chat_message_menu.png")
        // The heart is stored under reactionsNested.heartNested.arrayParticipants as a list of
        // uids, here just me.
        tapByTouch(menu.findViewById(R.id.heart))
        val heart = (db.collection("chatMessages").document(mine).get().also { idle() }.result
            .get("reactionsNested") as Map<*, *>)["heartNested"] as Map<*, *>
        assertEquals(listOf(me), heart["arrayParticipants"])
        // The same menu view is tapped again after the heart. center asserts it is still shown, so
        // the heart reaction must leave the menu open.
        tapByTouch(menu.findViewById(R.id.action_copy))
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("Thanks coach", clipboard.primaryClip!!.getItemAt(0).text.toString())

        longPress(messageRow(activity, "Thanks coach").findViewById(R.id.text_content))
        tapByTouch(shown<FuncDialogFragment>(activity).requireView().findViewById(R.id.action_delete))
        confirm()
        // After the delete is confirmed, both the store and the visible rows keep only the coach's
        // message.
        assertEquals(listOf("Great rally today"), stored(id).map { it.get("text") })
        assertEquals(setOf("Great rally today"), rows(list(activity.window.decorView, R.id.chats), R.id.text_content).keys)
    }

    @Test
    fun channelInfoListsTheMembersAndOpensAMembersInfo() {
        val id = "c-" + UUID.randomUUID()
        conversation(id, "Team")
        val activity = openChat()
        openConversation(activity, "Team")

        tapMenu(activity, R.id.action_info)
        assertEquals(R.id.channelInfoFragment, destination(activity))
        // The count is 2, covering both participants that conversation() wrote.
        assertEquals(String.format(context.getString(R.string.members), 2), shownText(activity.window.decorView, R.id.channel_member))
        saveScreen(activity, "chat_channel_info.png")
        tapByTouch(activity.findViewById(R.id.channel_members_layout))
        assertEquals(R.id.membersFragment, destination(activity))
        saveScreen(activity, "chat_members.png")
        // The coach made the channel: he is listed as its admin.
        assertTrue(rows(list(activity.window.decorView, R.id.members), R.id.name).containsKey("Dana Park"))
        tapByTouch(row(list(activity.window.decorView, R.id.admins), R.id.name, "Alex Moreno").findViewById(R.id.root))
        idle()

        assertEquals(R.id.userInfoFragment, destination(activity))
        val screen = activity.window.decorView
        assertEquals("Alex Moreno", shownText(screen, R.id.user_name))
        // Neither the mail nor the phone is in the users document that theCoachUsesTheChat writes.
        assertEquals("alex.moreno@example.com", shownText(screen, R.id.user_mail))
        assertEquals("(217) 555-0111", shownText(screen, R.id.user_phone_number))
        saveScreen(activity, "chat_user_info.png")
    }

    @Test
    fun theOwnerRenamesMutesAndArchivesTheChannelFromItsInfo() {
        val activity = openChat()
        createChannel(activity, "Weekend squad")
        // The channel is found by its title because createChannel does not return the id.
        val id = db.collection("conversations").whereEqualTo("title", "Weekend squad").get().also { idle() }.result.documents[0].id
        tapMenu(activity, R.id.action_info)

        tapByTouch(activity.findViewById(R.id.channel_name))
        activity.findViewById<EditText>(R.id.channel_name).setText("Sunday squad")
        idle()
        // action_save stores the title and then returns to the conversation.
        tapMenu(activity, R.id.action_save)
        assertEquals("Sunday squad", storedConversation(id).get("title"))
        assertEquals(R.id.chatFragment, destination(activity))

        tapMenu(activity, R.id.action_info)
        tapByTouch(activity.findViewById(R.id.switch_mute))
        tapByTouch(shown<MutedSelectionFragment>(activity).requireView().findViewById(R.id.one_day))
        val mine = (storedConversation(id).get("chatParticipantSettingsNested") as Map<*, *>).values
            .map { it as Map<*, *> }.first { it["userId"] == me }
        // The deadline is now + 23 h, that is 82,800,000 ms. This leaves an hour of slack under
        // the full day that one_day sets.
        assertTrue((mine["mutedTimestamp"] as Timestamp).toDate().time > System.currentTimeMillis() + 23 * 3_600_000L)

        tapByTouch(activity.findViewById(R.id.archive_channel))
        // Reads the conversation-level isArchived, not the per-member setting.
        fun archived() = (storedConversation(id).get("isArchived") as Number).toInt()
        assertEquals(1, archived())

        // Back to the home, whose Channels page leads to the archive.
        repeat(2) { activity.onBackPressed(); settle(activity.window.decorView) }
        assertEquals(R.id.chatsFragment, destination(activity))
        val tabs = activity.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout)
        // Child 0 of the TabLayout is its tab strip. Tab index 1 leads to the Channels page, and
        // index 2 leads to direct messages.
        tapByTouch((tabs.getChildAt(0) as ViewGroup).getChildAt(1))
        // Several ChannelsFragment instances can exist in the pager. Only the one with a visible
        // rect on screen is the page now shown.
        val channelsPage = fragments(activity).filterIsInstance<com.velvobex.androidchat.ui.channel.channels.ChannelsFragment>()
            .first { it.view?.getGlobalVisibleRect(Rect()) == true }
        saveScreen(activity, "chat_channels_page.png")
        // The archive count covers the one channel archived just before.
        assertEquals("1", shownText(channelsPage.requireView(), R.id.archive_number))
        tapByTouch(channelsPage.requireView().findViewById(R.id.archive_layout))
        assertEquals(R.id.channelsArchivedFragment, destination(activity))
        val archivedRow = row(list(activity.window.decorView, R.id.channels), R.id.channel_title, "Sunday squad")
        saveScreen(activity, "chat_archived.png")
        swipeLeft(archivedRow)
        // Tapping archive on a row that is already archived undoes the archive, which sets
        // isArchived back to 0.
        tapByTouch(archivedRow.findViewById(R.id.layout_archive))
        assertEquals(0, archived())
    }

    @Test
    fun mutingAnArchivedDirectMessageFromItsRowLastsForTheChosenTime() {
        // A direct message the user archived earlier: her own setting has isArchived 1.
        val id = "d-" + UUID.randomUUID()
        // The conversation-level isArchived is 0 while my own K1 setting is 1, so the conversation
        // is archived only for me. The directs page counts it as one archived conversation.
        db.collection("conversations").document(id).set(mapOf(
            "type" to context.getString(R.string.direct_message_named), "isArchived" to 0, "ownerId" to other,
            "participants" to listOf(other, me), "latestMessageTimestamp" to Timestamp(Date()),
            "chatParticipantSettingsNested" to mapOf(
                "K0" to mapOf("userId" to other, "unreadMessageCount" to 0, "isArchived" to 0),
                "K1" to mapOf("userId" to me, "unreadMessageCount" to 0, "isArchived" to 1))))
        val activity = openChat()
        val tabs = activity.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout)
        tapByTouch((tabs.getChildAt(0) as ViewGroup).getChildAt(2))
        val directsPage = fragments(activity).filterIsInstance<com.velvobex.androidchat.ui.channel.directs.DirectMessagesFragment>()
            .first { it.view?.getGlobalVisibleRect(Rect()) == true }.requireView()
        assertEquals("1", shownText(directsPage, R.id.archive_number))
        tapByTouch(directsPage.findViewById(R.id.archive_layout))
        assertEquals(R.id.directMessageArchivedFragment, destination(activity))

        // Direct message rows are titled with the other member's name.
        val archived = row(list(activity.window.decorView, R.id.direct_channels), R.id.channel_title, "Alex Moreno")
        swipeLeft(archived)
        tapByTouch(archived.findViewById(R.id.layout_mute))
        tapByTouch(shown<MutedSelectionFragment>(activity).requireView().findViewById(R.id.one_hour))

        // K1 is me here because this document lists the coach first.
        val mine = (storedConversation(id).get("chatParticipantSettingsNested") as Map<*, *>)["K1"] as Map<*, *>
        val until = (mine["mutedTimestamp"] as Timestamp).toDate().time - System.currentTimeMillis()
        assertTrue(until in 3_500_000L..3_600_000L)
    }

    @Test
    fun leavingAChannelRemovesTheUserFromIt() {
        val id = "c-" + UUID.randomUUID()
        conversation(id, "Team")
        val activity = openChat()
        openConversation(activity, "Team")
        tapMenu(activity, R.id.action_info)

        tapByTouch(activity.findViewById(R.id.leave_channel))
        // confirm taps the positive button of the leave dialog. Nothing changes before it.
        confirm()

        val stored = storedConversation(id)
        assertEquals(listOf(other), stored.get("participants"))
        // My K0 settings entry is removed along with my uid in participants.
        assertFalse((stored.get("chatParticipantSettingsNested") as Map<*, *>).containsKey("K0"))
        assertEquals(R.id.chatsFragment, destination(activity))
    }

    @Test
    fun directMessageInfoShowsTheOtherMemberAndItsMedia() {
        val id = "d-" + UUID.randomUUID()
        db.collection("conversations").document(id).set(mapOf(
            "type" to context.getString(R.string.direct_message_named), "isArchived" to 0, "ownerId" to other,
            "participants" to listOf(other, me), "latestMessageTimestamp" to Timestamp(Date()),
            "chatParticipantSettingsNested" to mapOf(
                "K0" to mapOf("userId" to other, "unreadMessageCount" to 0, "isArchived" to 0),
                "K1" to mapOf("userId" to me, "unreadMessageCount" to 0, "isArchived" to 0))))
        // A photo message from the coach, so the media page has exactly one photo to list.
        db.collection("chatMessages").document().set(mapOf("chatMessageType" to context.getString(R.string.chat_message_type_photo),
            "conversationId" to id, "senderId" to other, "senderName" to "Alex Moreno", "sentDate" to Date().toISO8601String(),
            "photoURL" to "http://localhost/court.jpg", "fileName" to "court.jpg", "fileReference" to "Chat/$other/Images/court"))
        val activity = openChat()
        tapByTouch(row(list(activity.window.decorView, R.id.direct_channels), R.id.channel_title, "Alex Moreno").findViewById(R.id.root))
        assertEquals(R.id.chatFragment, destination(activity))
        tapMenu(activity, R.id.action_info)
        assertEquals(R.id.directMessageInfoFragment, destination(activity))
        assertTrue(rows(list(activity.window.decorView, R.id.members), R.id.name).containsKey("Alex Moreno"))

        saveScreen(activity, "chat_direct_message_info.png")
        tapByTouch(activity.findViewById(R.id.channel_attachment_count_layout))
        assertEquals(R.id.mediaFragment, destination(activity))
        assertEquals(1, list(activity.window.decorView, R.id.photos_content).adapter?.itemCount)
    }

    /** Taps the button, picks the file in the document picker it opens, then runs the upload the chat starts. */
    private fun pickAndUpload(activity: MainActivity, button: Int, file: File) {
        tapByTouch(activity.findViewById(button))
        // The picker start is recorded, not launched. Its result is then handed back with the
        // file's Uri as the data.
        val picker = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(file)))
        idle()
        // The chat's upload start is recorded in the same way. Robolectric does not run it, so the
        // service is built and its start command runs with flags 0 and startId 1.
        val upload = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        Robolectric.buildService(com.velvobex.androidchat.service.FirestorageUploadService::class.java, upload).create().startCommand(0, 1)
        idle()
    }

    @Test
    fun sendingAnAudioFilePostsItWithItsLengthAndAPlayer() {
        val id = "c-" + UUID.randomUUID()
        conversation(id, "Team")
        val activity = openChat()
        openConversation(activity, "Team")
        // The file holds 4096 zero bytes. The length comes from the metadata registered on the
        // shadow retriever, not from the file.
        val clip = File(context.cacheDir, "warmup.mp3").apply { writeBytes(ByteArray(4096)) }
        // The mapping lets an extension lookup find audio/mpeg for .mp3. The stored message is
        // then expected to be of audio type.
        shadowOf(android.webkit.MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("mp3", "audio/mpeg")
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(
            org.robolectric.shadows.util.DataSource.toDataSource(context, android.net.Uri.fromFile(clip)),
            android.media.MediaMetadataRetriever.METADATA_KEY_DURATION, "95000")

        pickAndUpload(activity, R.id.func_file, clip)

        val stored = stored(id)
        assertEquals(listOf(context.getString(R.string.chat_message_type_audio)), stored.map { it.get("chatMessageType") })
        assertEquals(95L, (stored[0].get("duration") as Number).toLong())
        // The first laid-out row is the only message in this conversation.
        val row = list(activity.window.decorView, R.id.chats).getChildAt(0)
        assertEquals("warmup.mp3", shownText(row, R.id.text_content))
        // center asserts that the player button is shown, sized, on screen and labelled.
        center(row.findViewById(R.id.play_pause))
    }

    @Test
    fun aPhotoIsUploadedAndPostedAndAFileIsDownloadedFromItsMessage() {
        val id = "c-" + UUID.randomUUID()
        conversation(id, "Team")
        val activity = openChat()
        openConversation(activity, "Team")
        // The bytes count up and wrap as a byte, so the content is not all zeros. The size of 2048
        // is checked after the download.
        val photo = File(context.cacheDir, "serve.jpg").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        shadowOf(android.webkit.MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg")

        pickAndUpload(activity, R.id.func_camera, photo)

        assertEquals(listOf(context.getString(R.string.chat_message_type_photo)), stored(id).map { it.get("chatMessageType") })
        assertEquals("serve.jpg", stored(id)[0].get("fileName"))
        // The download URL is served on this machine, as Storage serves it.
        assertEquals(2048, URL(stored(id)[0].get("photoURL") as String).readBytes().size)
        center(list(activity.window.decorView, R.id.chats).getChildAt(0).findViewById(R.id.photo))

        val plan = File(context.cacheDir, "plan.txt").apply { writeText("Monday: serves") }
        pickAndUpload(activity, R.id.func_file, plan)
        // The list is searched by file name because the query has no order and now holds two
        // messages.
        val file = stored(id).first { it.get("fileName") == "plan.txt" }
        assertEquals(context.getString(R.string.chat_message_type_attachment), file.get("chatMessageType"))
        val attachment = row(list(activity.window.decorView, R.id.chats), R.id.text_content, "plan.txt")
        saveScreen(activity, "chat_attachments.png")
        longPress(attachment.findViewById(R.id.attachment_layout))
        tapByTouch(shown<FuncDialogFragment>(activity).requireView().findViewById(R.id.action_save))
        confirm()
        val downloads = shadowOf(context.getSystemService(Context.DOWNLOAD_SERVICE) as android.app.DownloadManager)
        // Confirming the save hands exactly one request to DownloadManager, and its Uri is the
        // stored attachmentUrl.
        assertEquals(1, downloads.requestCount)
        val url = shadowOf(downloads.getRequest(0)).uri.toString()
        assertEquals(file.get("attachmentUrl"), url)
        // Reading that URL returns the file's text, so the upload stored the picked bytes
        // themselves.
        assertEquals("Monday: serves", URL(url).readText())
    }

    @Test
    fun sharingTheLocationPostsWhereTheUserIsAndShowsItsMap() {
        val id = "c-" + UUID.randomUUID()
        conversation(id, "Team")
        // The permission and a last known GPS fix are set before the chat opens, so the location
        // can be read at once without waiting for a fix.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        val here = android.location.Location(android.location.LocationManager.GPS_PROVIDER).apply {
            latitude = 51.5; longitude = -0.12; time = System.currentTimeMillis()
        }
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager
        shadowOf(locationManager).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true)
        shadowOf(locationManager).setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, here)
        val activity = openChat()
        openConversation(activity, "Team")

        tapByTouch(activity.findViewById(R.id.func_location))
        val lookup = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        // handleIntent runs the intent service's work on the calling thread. Without it the
        // recorded start would never run.
        Robolectric.buildIntentService(com.velvobex.androidchat.service.FetchAddressIntentService::class.java, lookup).create().handleIntent()
        idle()

        val stored = stored(id)
        assertEquals(1, stored.size)
        assertEquals(context.getString(R.string.chat_message_type_location), stored[0].get("chatMessageType"))
        // The latitude must match within 0.0001 of the fix set above.
        assertEquals(51.5, (stored[0].get("location") as com.google.firebase.firestore.GeoPoint).latitude, 0.0001)
        val row = list(activity.window.decorView, R.id.chats).getChildAt(0)
        center(row.findViewById(R.id.location_preview))
        saveScreen(activity, "chat_location.png")
        // The long press goes to the mask drawn over the map preview. Its menu must offer to open
        // the map.
        longPress(row.findViewById(R.id.mask))
        assertTrue(shown<FuncDialogFragment>(activity).requireView().findViewById<View>(R.id.action_open_map).isShown)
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
        // These properties send plain-http connections that follow the system proxy settings
        // through the local server, which answers for club.example.com.
        System.setProperty("http.proxyHost", "localhost")
        System.setProperty("http.proxyPort", "18091")
        try {
            val id = "c-" + UUID.randomUUID()
            conversation(id, "Team")
            message(id, "See http://club.example.com/open-day")
            val activity = openChat()
            openConversation(activity, "Team")
            // Each idle() runs only what is already queued. Repeating it lets tasks posted by
            // earlier rounds run as well.
            repeat(3) { idle() }

            val row = list(activity.window.decorView, R.id.chats).getChildAt(0)
            assertEquals("Club open day", shownText(row, R.id.link_content_title))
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
        openChat()
        val service = Robolectric.buildService(com.velvobex.tennislocker.service.chat.MessagingService::class.java).create().get()
        // onMessageReceived is called directly with a RemoteMessage built from a Bundle of data
        // keys, as a push would deliver them.
        service.onMessageReceived(com.google.firebase.messaging.RemoteMessage(android.os.Bundle().apply {
            putString("conversationId", id); putString("chatMessage", "Draw is out"); putString("senderName", "Alex Moreno")
            putString("senderId", other); putString("chatId", "m1")
        }))
        idle()
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
        // single() fails unless exactly one notification is posted.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("Alex Moreno", notification.extras.getCharSequence(android.app.Notification.EXTRA_TITLE).toString())

        // The activity is built from the intent saved in the notification's PendingIntent, as the
        // system would start it on a tap.
        val opened = shadowOf(notification.contentIntent).savedIntent
        val activity = Robolectric.buildActivity(MainActivity::class.java, opened).setup().get()
        idle()
        assertEquals(R.id.chatFragment, destination(activity))
        assertEquals("Tournament", activity.title.toString())
    }

    @Test
    fun eachConversationsNotificationOpensAndAnswersItsOwnConversation() {
        val first = "c-" + UUID.randomUUID()
        val second = "c-" + UUID.randomUUID()
        conversation(first, "Tournament")
        conversation(second, "Team")
        openChat()
        val service = Robolectric.buildService(com.velvobex.tennislocker.service.chat.MessagingService::class.java).create().get()
        // Both pushes carry chatId m1 but different conversations. The notifications are separated
        // by conversation, not by chat id.
        for ((id, text) in listOf(first to "Draw is out", second to "Practice moved")) {
            service.onMessageReceived(com.google.firebase.messaging.RemoteMessage(android.os.Bundle().apply {
                putString("conversationId", id); putString("chatMessage", text); putString("senderName", "Alex Moreno")
                putString("senderId", other); putString("chatId", "m1")
            }))
        }
        idle()
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
        for (id in listOf(first, second)) {
            // Each notification is found by its conversation id as the tag and
            // DEFAULT_NOTIFICATION_ID as the id. So the second push does not replace the first.
            val notification = shadowOf(manager).getNotification(id,
                com.velvobex.tennislocker.service.chat.MessagingService.DEFAULT_NOTIFICATION_ID)
            assertEquals(id, shadowOf(notification.contentIntent).savedIntent.getStringExtra("conversationId"))
            // The notification's single action, the reply, must carry the same conversation as the
            // notification's tap.
            assertEquals(id, shadowOf(notification.actions.single().actionIntent).savedIntent.getStringExtra("conversationId"))
        }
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
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
        val reply = shadowOf(manager).allNotifications.single().actions.single()
        // The saved intent is copied so that adding the reply does not change the PendingIntent's
        // own intent.
        val intent = Intent(shadowOf(reply.actionIntent).savedIntent)
        // The typed reply is stored under the RemoteInput's result key, and the intent is
        // broadcast, as the system does when the reply is sent.
        android.app.RemoteInput.addResultsToIntent(reply.remoteInputs, intent,
            android.os.Bundle().apply { putCharSequence(reply.remoteInputs[0].resultKey, "I can drive") })
        context.sendBroadcast(intent)
        idle()

        val stored = stored(id)
        assertEquals(listOf("I can drive"), stored.map { it.get("text") })
        assertEquals(me, stored[0].get("senderId"))
        val settings = storedConversation(id).get("chatParticipantSettingsNested") as Map<*, *>
        // The coach, K1, has one unread message after the reply.
        assertEquals(1L, ((settings["K1"] as Map<*, *>)["unreadMessageCount"] as Number).toLong())
        // The receiver keeps its broadcast alive while the reply is sent, and ends it when that is done.
        val receiver = shadowOf(shadowOf(RuntimeEnvironment.getApplication()).registeredReceivers.map { it.broadcastReceiver }
            .single { it is com.velvobex.androidchat.service.NotificationBroadcastReceiver })
        assertTrue(receiver.wentAsync())
        assertTrue(shadowOf(receiver.originalPendingResult).future.isDone)
    }

    @Test
    fun aPlayersFirstOpeningSignsHerUpAndHerInfoShowsWithoutAPhone() {
        val id = "c-" + UUID.randomUUID()
        // The coach comes first, so the player is K1. The login with Emma's email signs in as
        // u-player-102, not as me.
        conversation(id, "Junior Elite", listOf(other, "u-player-102"))
        val activity = openChat("emma.park@example.com")

        val user = db.collection("users").document("u-player-102").get().also { idle() }.result
        assertEquals(listOf("Player"), user.get("userType"))
        assertEquals("Emma Park", user.get("name"))
        openConversation(activity, "Junior Elite")
        tapMenu(activity, R.id.action_info)
        tapByTouch(activity.findViewById(R.id.channel_members_layout))
        tapByTouch(row(list(activity.window.decorView, R.id.members), R.id.name, "Emma Park").findViewById(R.id.root))
        idle()

        assertEquals(R.id.userInfoFragment, destination(activity))
        val screen = activity.window.decorView
        assertEquals("Emma Park", shownText(screen, R.id.user_name))
        assertEquals("emma.park@example.com", shownText(screen, R.id.user_mail))
        // The phone view must not be shown at all, not merely empty.
        assertFalse(activity.findViewById<View>(R.id.user_phone_number).isShown)
        saveScreen(activity, "chat_user_info_no_phone.png")
    }
}

/**
 * Runs the main looper until what a touch started in the chat (the Firestore stand-in, navigation)
 * is done, drawing the touched window as Android draws its frames, so that what slides (a drawer, a
 * pager's page, a swiped row) comes to its place.
 */
internal fun settle(root: View? = null) {
    // The canvas is made only when the root has a size, because createBitmap throws on a width or
    // height of 0. Otherwise the rounds run without drawing.
    val frame = root?.takeIf { it.width > 0 && it.height > 0 }
        ?.let { Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888)) }
    // Eight rounds advance the main looper by 100 ms each, 800 ms in all. Each round draws the
    // window and sleeps 20 ms of real time, so work on other threads can post its results.
    repeat(8) {
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
        frame?.let { root.draw(it) }
        Thread.sleep(20)
    }
}

/**
 * Chooses the first child where the app asks a parent for one, taps away the app's first-run guides, opens its
 * drawer with the toolbar's menu button and taps its Chat item.
 */
internal fun tapTheDrawersChat(app: AppMainActivity) {
    val decor = app.window.decorView as ViewGroup
    // The child list appears only for some accounts. When it is shown, its first row is tapped.
    // When it is not, the step is skipped.
    app.findViewById<RecyclerView>(AppR.id.list_child_player)?.takeIf { it.isShown }
        ?.let { tapByTouch(it.findViewHolderForAdapterPosition(0)!!.itemView) }
    val toolbar = app.findViewById<ViewGroup>(AppR.id.toolbar)
    // Up to 40 settles of 800 ms looper time each, while the toolbar is still hidden. Once it
    // shows, the remaining rounds do nothing.
    repeat(40) { if (!toolbar.isShown) settle(decor) }
    // Each of the 10 rounds taps the topmost GuideView in the decor, if there is one. tapByTouch
    // requires that guide to be labelled.
    repeat(10) {
        (0 until decor.childCount).map { decor.getChildAt(it) }
            .lastOrNull { it is smartdevelop.ir.eram.showcaseviewlib.GuideView }?.let { tapByTouch(it) }
    }
    // single() requires the toolbar to have exactly one ImageButton child, the drawer button. It
    // fails on zero or on more than one.
    tapByTouch((0 until toolbar.childCount).map { toolbar.getChildAt(it) }.single { it is android.widget.ImageButton })
    val menu = app.findViewById<RecyclerView>(AppR.id.menuListView)
    // The Chat item is found by its NavigationMenu value, not by position. first throws if the
    // menu has no CHAT entry.
    val position = (0 until menu.adapter!!.itemCount).first {
        (menu.adapter as AppMainActivity.NavigationMenuAdapter).list[it].menu == NavigationMenu.CHAT
    }
    tapByTouch(menu.findViewHolderForAdapterPosition(position)!!.itemView)
}

/**
 * EditText is tested before TextView because it is a TextView, and its hint counts as a label. A
 * group counts as labelled when any shown, sized child is. For example, a layout holding an
 * ImageView with a drawable counts.
 */
internal fun labelled(view: View): Boolean = when {
    !view.contentDescription.isNullOrBlank() -> true
    view is EditText -> !view.hint.isNullOrBlank() || view.text.isNotBlank()
    view is TextView -> view.text.isNotBlank()
    view is ImageView -> view.drawable != null
    view is ViewGroup -> (0 until view.childCount).map { view.getChildAt(it) }
        .any { it.isShown && it.width > 0 && it.height > 0 && labelled(it) }
    else -> false
}

/**
 * The four assertions make every touch fail on a hidden, empty, off-screen or unlabelled view. A
 * view at (100, 200) in the window, 80 × 40 in size, gives (140, 220).
 */
internal fun center(view: View): Pair<Float, Float> {
    assertTrue("$view is not shown", view.isShown)
    assertTrue("$view has no size", view.width > 0 && view.height > 0)
    assertTrue("$view is off the screen", view.getGlobalVisibleRect(Rect()))
    assertTrue("$view has no label or icon", labelled(view))
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    return Pair(at[0] + view.width / 2f, at[1] + view.height / 2f)
}

/**
 * The event has meta state 0 and is dispatched from the root, so it reaches the view through
 * normal hit testing. recycle returns it to the pool.
 */
internal fun touch(root: View, down: Long, at: Long, action: Int, x: Float, y: Float) {
    val event = MotionEvent.obtain(down, at, action, x, y, 0)
    root.dispatchTouchEvent(event)
    event.recycle()
}

/** A finger down and up on the middle of the view, through its window. */
internal fun tapByTouch(view: View) {
    // Down and up at the same point, 50 ms apart, is well under the long-press timeout, so the
    // view sees a click.
    val (x, y) = center(view)
    val t = SystemClock.uptimeMillis()
    touch(view.rootView, t, t, MotionEvent.ACTION_DOWN, x, y)
    touch(view.rootView, t, t + 50, MotionEvent.ACTION_UP, x, y)
    settle(view.rootView)
}

internal fun longPress(view: View) {
    val (x, y) = center(view)
    val t = SystemClock.uptimeMillis()
    touch(view.rootView, t, t, MotionEvent.ACTION_DOWN, x, y)
    // Advancing the looper a full second runs the long-press check posted on down before up
    // arrives.
    shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
    touch(view.rootView, t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y)
    settle(view.rootView)
}

/** Drags the row to the left, as far as its swipe actions are wide. */
internal fun swipeLeft(row: View) {
    // The swipe starts 10 px inside the row's right edge. For a row 1080 px wide starting at 0,
    // each of 20 moves 16 ms apart goes 53 px left, and the last one ends at x = 10.
    val at = IntArray(2).also { row.getLocationInWindow(it) }
    val y = at[1] + row.height / 2f
    val from = at[0] + row.width - 10f
    val t = SystemClock.uptimeMillis()
    touch(row.rootView, t, t, MotionEvent.ACTION_DOWN, from, y)
    for (step in 1..20) {
        touch(row.rootView, t, t + step * 16L, MotionEvent.ACTION_MOVE, from - step * (row.width - 20f) / 20, y)
    }
    // The up event is at window x = 10. This matches the last move only for a row that starts at
    // the left edge.
    touch(row.rootView, t, t + 21 * 16L, MotionEvent.ACTION_UP, 10f, y)
    settle(row.rootView)
}

/** The list with this id that is shown (the home's pages each have one). */
internal fun list(root: View, id: Int): RecyclerView {
    // Searches the whole window from root.rootView, not just root, and keeps only shown
    // RecyclerViews with a visible rect. The first in tree order wins, and first() throws when
    // there are none.
    val lists = mutableListOf<RecyclerView>()
    fun collect(v: View) {
        if (v is RecyclerView && v.id == id && v.isShown && v.getGlobalVisibleRect(Rect())) lists.add(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
    }
    collect(root.rootView)
    return lists.first()
}

/** The rows the list shows, with the text of the view textId in each. */
internal fun rows(list: RecyclerView, textId: Int): Map<String, View> =
    (0 until list.childCount).map { list.getChildAt(it) }.filter { it.isShown && it.getGlobalVisibleRect(Rect()) }
        .mapNotNull { row -> row.findViewById<TextView>(textId)?.let { it.text.toString() to row } }.toMap()

/**
 * On duplicate texts, the later row wins in rows' map. Rows without a textId view are left out.
 */
internal fun row(list: RecyclerView, textId: Int, text: String): View =
    rows(list, textId)[text] ?: throw AssertionError("no row shows $text: ${rows(list, textId).keys}")

/**
 * The text view must be shown with a nonzero width, so an empty, collapsed field fails here.
 */
internal fun shownText(view: View, id: Int): String =
    view.findViewById<TextView>(id).also { assertTrue(it.isShown && it.width > 0) }.text.toString()

