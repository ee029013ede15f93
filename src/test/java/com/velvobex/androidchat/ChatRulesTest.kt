/*
 * Checks, under Robolectric, how ChannelMapper turns a Firestore conversation map into a channel
 * for the signed-in user, what ChannelRepositoryImpl.updateReadStatus writes back, the ISO 8601
 * and age extensions, and how CustomMapPreview clips its child. Before each test, signIn() clears
 * the Firebase statics and stores user "me" in AppPrefs, and the mapper reads that user back to
 * pick its own setting. conversation() and setting() build the plain maps that are either mapped
 * directly or written to a Firestore collection and read back after idling the main looper.
 */
package com.velvobex.androidchat

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.velvobex.androidchat.data.local.pref.AppPrefs
import com.velvobex.androidchat.data.local.resource.ResourceProviderImpl
import com.velvobex.androidchat.data.repository.ChannelRepositoryImpl
import com.velvobex.androidchat.extension.isUnderThirteen
import com.velvobex.androidchat.extension.toDateISO8601
import com.velvobex.androidchat.extension.toISO8601String
import com.velvobex.androidchat.model.AccessSettingMapper
import com.velvobex.androidchat.model.ChannelMapper
import com.velvobex.androidchat.model.ChatMapper
import com.velvobex.androidchat.model.User
import com.velvobex.androidchat.model.UserSettingMapper
import com.velvobex.androidchat.ui.custom.CustomMapPreview
import com.velvobex.tennislocker.di.modules.BaseFirestoreModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.util.Calendar
import java.util.Date
import java.util.UUID

/**
 * The chat's rules on the data it keeps in Firestore: how a conversation document is read for the
 * signed-in user (mute expiry, unread count, per-user archive) and what sending a message does to
 * the other members' unread counts.
 */
@RunWith(RobolectricTestRunner::class)
class ChatRulesTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs = AppPrefs(context)
    private val resources = ResourceProviderImpl(context)
    private val chatMapper = ChatMapper(resources)
    /**
     * The mapper gets the same AppPrefs that signIn() fills, so its idea of the signed-in user is
     * whatever the current test stored there.
     */
    private val channelMapper = ChannelMapper(prefs, UserSettingMapper(), chatMapper, AccessSettingMapper())

    @Before
    fun signIn() {
        // Runs before setUser, so a Firestore instance is first created by BaseFirestoreModule
        // inside the test, not by an earlier test in this JVM.
        FreshFirebase.reset()
        // firebaseId and uid are both "me", matching the userId of every setting("me", ...) map
        // below.
        prefs.setUser(User(facilityId = 1L, name = "Me Myself", firebaseId = "me", uid = "me"))
    }

    /**
     * Stores the type as text, so the mapper must turn it back into the number. The participants
     * list follows argument order, and settings are keyed by each pair's first string; with a
     * duplicate key, toMap keeps the last.
     */
    private fun conversation(type: Int, vararg settings: Pair<String, Map<String, Any>>): Map<String, Any?> = mapOf(
        "type" to chatMapper.mapperTypeToText(type),
        "participants" to settings.map { it.second["userId"] },
        "chatParticipantSettingsNested" to settings.toMap()
    )

    /**
     * isArchived is an Int (0 or 1), not a Boolean, and mutedTimestamp is present only when
     * mutedUntil is given, so an unmuted setting has no such key at all.
     */
    private fun setting(userId: String, unread: Int = 0, archived: Int = 0, mutedUntil: Date? = null): Map<String, Any> =
        hashMapOf<String, Any>("userId" to userId, "unreadMessageCount" to unread, "isArchived" to archived).apply {
            mutedUntil?.let { put("mutedTimestamp", Timestamp(it)) }
        }

    /**
     * Runs everything queued on the main looper; each Firestore write or read below is followed by
     * it so the task has finished before its result is used.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Firestore as the app sets it up (BaseFirestoreModule), so the chat's own graph finds the same settings. */
    private fun firestore(): FirebaseFirestore = BaseFirestoreModule().providerFirebaseFirestore()

    @Test
    fun muteLastsUntilItsEndTime() {
        val hourAhead = Date(System.currentTimeMillis() + 3_600_000)
        val minuteAgo = Date(System.currentTimeMillis() - 60_000)
        // The first conversation's mute ends an hour from now, so it must read as muted. The
        // second's ended a minute ago, so it must read as not muted, although it was once set.
        val muted = channelMapper.mapFromHash("c1", conversation(1, "K1" to setting("me", mutedUntil = hourAhead)))
        val expired = channelMapper.mapFromHash("c2", conversation(1, "K1" to setting("me", mutedUntil = minuteAgo)))
        // Only the signed-in user's own setting counts.
        val othersMute = channelMapper.mapFromHash("c3", conversation(1,
            "K1" to setting("me"), "K2" to setting("other", mutedUntil = hourAhead)))
        assertTrue(muted.muted)
        assertFalse(expired.muted)
        assertFalse(othersMute.muted)
    }

    @Test
    fun unreadCountAndDirectArchiveAreTheSignedInUsersOwn() {
        // The signed-in user has 3 unread and archived=1. The other member's 7 must not leak into
        // the channel's count.
        val direct = channelMapper.mapFromHash("d1", conversation(2,
            "K1" to setting("me", unread = 3, archived = 1), "K2" to setting("other", unread = 7)))
        val othersArchive = channelMapper.mapFromHash("d2", conversation(2,
            "K1" to setting("me"), "K2" to setting("other", archived = 1)))
        // The type text written by conversation() maps back to the number 2.
        assertEquals(2, direct.channelType)
        assertEquals(3, direct.unreadMessageCount)
        assertTrue(direct.archived)
        assertFalse(othersArchive.archived)
    }

    @Test
    fun sendingAMessageAddsAnUnreadMessageForEveryOtherMember() {
        // A random suffix gives each run its own collection, so documents left by earlier runs
        // can't change the counts.
        val conversations = firestore().collection("conversations_" + UUID.randomUUID())
        val doc = conversations.document("c1")
        // attachmentsCount sits beside the settings at the top level of the document, starting at
        // 4.
        doc.set(conversation(1, "K1" to setting("me", unread = 0), "K2" to setting("other", unread = 2)) + ("attachmentsCount" to 4))
        idle()
        // get() is idled before .result is read, because the task only completes on the looper.
        val channel = channelMapper.mapFromHash("c1", doc.get().also { idle() }.result.data!!)
        val repository = ChannelRepositoryImpl(conversations, channelMapper, prefs, resources)

        // The asserts below require this call to leave the sender's own count at 0, raise the
        // other member's count by one (2 to 3) and raise attachmentsCount from 4 to 5.
        repository.updateReadStatus(true, channel).subscribe()
        idle()

        // Reads the stored document again rather than reusing channel, so the checks see what
        // Firestore holds after the update.
        val stored = channelMapper.mapFromHash("c1", doc.get().also { idle() }.result.data!!)
        // Keyed by userId; if two settings shared one, the last would win.
        val unread = stored.chatParticipantSettingsNested!!.associate { it.userId to it.unreadMessageCount }
        assertEquals(0, unread["me"])
        assertEquals(3, unread["other"])
        assertEquals(5, stored.attachmentCount)
    }

    @Test
    fun datesAreStoredAsIso8601AndAgeIsCountedInYears() {
        // A fixed instant with a non-zero millisecond part. The string must keep the milliseconds
        // and the UTC "Z", and parsing it must give the same instant back.
        val date = Date(1_620_296_130_250L)
        assertEquals("2021-05-06T10:15:30.250Z", date.toISO8601String())
        assertEquals(date, "2021-05-06T10:15:30.250Z".toDateISO8601())
        // A string that doesn't parse gives the epoch (Date(0)), not null or an exception.
        assertEquals(Date(0), "not a date".toDateISO8601())

        // Thirteen years back plus one day means the thirteenth birthday is still a day away, so
        // this date must count as under thirteen; the next date is one day past it.
        val twelve = Calendar.getInstance().apply { add(Calendar.YEAR, -13); add(Calendar.DAY_OF_YEAR, 1) }.time
        val thirteen = Calendar.getInstance().apply { add(Calendar.YEAR, -13); add(Calendar.DAY_OF_YEAR, -1) }.time
        assertTrue(twelve.isUnderThirteen())
        assertFalse(thirteen.isUnderThirteen())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aMapPreviewShowsItsMapWithinItsRoundedCorners() {
        // The corner radius comes from an attribute set, as it would from layout XML.
        val preview = CustomMapPreview(context, Robolectric.buildAttributeSet().addAttribute(R.attr.radius, "20px").build())
        preview.addView(View(context).apply { setBackgroundColor(Color.RED) },
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // Drawn as a child of its layout, as a screen draws it.
        val layout = android.widget.FrameLayout(context).apply { addView(preview, ViewGroup.LayoutParams(100, 100)) }
        val size = View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY)
        layout.measure(size, size)
        layout.layout(0, 0, 100, 100)
        val bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
        layout.draw(Canvas(bitmap))
        // Pixel (0,0) lies outside a 20px rounded corner, so it must stay transparent, while the
        // centre shows the red child.
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(0, 0))
        assertEquals(Color.RED, bitmap.getPixel(50, 50))
    }
}
