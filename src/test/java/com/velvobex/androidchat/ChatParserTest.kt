/*
 * Checks that the chat snapshot parser turns stored message documents back into their own message
 * classes. A text message and a photo message are written through their mappers into a fresh
 * collection. They are read back by id and parsed, and the text's send time must survive being
 * stored as an ISO 8601 string. The parsed photo must equal the original apart from the document
 * id.
 */
package com.velvobex.androidchat

import android.os.Looper
import com.google.firebase.firestore.FirebaseFirestore
import com.velvobex.androidchat.data.local.resource.ResourceProviderImpl
import com.velvobex.androidchat.di.builder.FirebaseModule
import com.velvobex.androidchat.extension.toISO8601String
import com.velvobex.androidchat.model.ChatAttachmentMapper
import com.velvobex.androidchat.model.ChatAudioMapper
import com.velvobex.androidchat.model.ChatLocationMapper
import com.velvobex.androidchat.model.ChatMapper
import com.velvobex.androidchat.model.ChatPhoto
import com.velvobex.androidchat.model.ChatPhotoMapper
import com.velvobex.androidchat.model.ChatText
import com.velvobex.androidchat.model.ChatTextMapper
import com.velvobex.androidchat.model.ChatVideoMapper
import com.velvobex.androidchat.model.ReactionMapper
import com.velvobex.androidchat.model.User
import com.velvobex.tennislocker.di.modules.BaseFirestoreModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar
import java.util.UUID

/**
 * Stored messages come back as the kind of message they were sent as: the chat's snapshot parser
 * dispatches on the stored message type.
 */
@RunWith(RobolectricTestRunner::class)
class ChatParserTest {

    private val resources = ResourceProviderImpl(RuntimeEnvironment.getApplication())
    private val chatMapper = ChatMapper(resources)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Uses the same Firestore setup as the app module.
     */
    private fun firestore(): FirebaseFirestore = BaseFirestoreModule().providerFirebaseFirestore()

    /**
     * Resets before each test, so every test gets the app's Firestore freshly.
     */
    @org.junit.Before
    fun freshApp() = FreshFirebase.reset()

    @Test
    fun storedMessagesAreParsedByTheirType() {
        val reactionMapper = ReactionMapper(resources)
        val textMapper = ChatTextMapper(resources, reactionMapper)
        // The parser is built from the same set of per-kind mappers that the app module takes, so
        // dispatch on type can reach the text and photo mappers.
        val parser = FirebaseModule().providerChatSnapshotParser(
            chatMapper, ChatAttachmentMapper(resources, reactionMapper), ChatLocationMapper(resources, reactionMapper),
            ChatPhotoMapper(resources, reactionMapper), textMapper, ChatAudioMapper(resources, reactionMapper),
            ChatVideoMapper(resources, reactionMapper)
        )
        // A random suffix keeps this run's messages apart from any other collection.
        val messages = firestore().collection("chatMessages_" + UUID.randomUUID())
        // The 250 ms part makes the later sendDate equality check that the string form keeps
        // milliseconds.
        val sent = Calendar.getInstance().apply { set(2021, 4, 6, 10, 15, 30); set(Calendar.MILLISECOND, 250) }.time
        val text = textMapper.createChatText("c1", User(facilityId = 1L, name = "Me", firebaseId = "me"), "hello")
        @Suppress("UNCHECKED_CAST")
        val textDoc = messages.add(textMapper.mapToHash(text) as Map<String, Any?> + ("sentDate" to sent.toISO8601String()))
        val photo = ChatPhoto(sendDate = sent, senderName = "Me", senderId = "me", conversationId = "c1",
            fileName = "photo.png", fileReference = "Chat/me/Images/1", photoUrl = "file:///photo.png")
        @Suppress("UNCHECKED_CAST")
        val photoDoc = messages.add(ChatPhotoMapper(resources, reactionMapper).mapToHash(photo) as Map<String, Any?>)
        idle()

        // get() is asynchronous, so the looper is drained before result is read.
        val parsedText = parser.parseSnapshot(messages.document(textDoc.result.id).get().also { idle() }.result)
        val parsedPhoto = parser.parseSnapshot(messages.document(photoDoc.result.id).get().also { idle() }.result)
        assertTrue(parsedText is ChatText)
        assertEquals("hello", (parsedText as ChatText).text)
        assertEquals(sent, parsedText.sendDate)
        assertTrue(parsedPhoto is ChatPhoto)
        // The parsed photo carries the document id as its firebaseId. Apart from that, every field
        // must match the original.
        assertEquals(photo.copy(firebaseId = photoDoc.result.id), parsedPhoto)
    }
}
