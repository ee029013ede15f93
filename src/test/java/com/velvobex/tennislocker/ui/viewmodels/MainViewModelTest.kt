package com.velvobex.tennislocker.ui.viewmodels

import android.os.Looper
import androidx.lifecycle.Observer
import com.velvobex.tennislocker.di.modules.BaseFirestoreModule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The chat badge: the signed-in user's unread messages over the conversations they are in. */
@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {

    private val firestore = BaseFirestoreModule().providerFirebaseFirestore()

    private fun conversation(id: String, participants: List<String>, unread: Map<String, Int>) {
        firestore.collection("conversations").document(id).set(mapOf(
            "participants" to participants,
            "chatParticipantSettingsNested" to unread.entries.associate { (user, count) ->
                "key-$user" to mapOf("userId" to user, "unreadMessageCount" to count, "isArchived" to 0)
            }))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun countsOnlyTheUsersOwnUnreadMessagesAndFollowsChanges() {
        conversation("c1", listOf("me", "coach"), mapOf("me" to 2, "coach" to 7))
        conversation("c2", listOf("me", "parent"), mapOf("me" to 3, "parent" to 1))
        conversation("c3", listOf("coach", "parent"), mapOf("coach" to 5, "parent" to 4))
        val viewModel = MainViewModel(firestore)
        val counts = ArrayList<Int>()
        viewModel.numberChannelUnread.observeForever(Observer { counts.add(it) })

        viewModel.userId.value = "me"
        idle()
        assertEquals(5, counts.last())

        // The user reads conversation c2.
        conversation("c2", listOf("me", "parent"), mapOf("me" to 0, "parent" to 1))
        idle()
        assertEquals(2, counts.last())
    }

    @Test
    fun aUserInNoConversationHasNoUnreadMessages() {
        conversation("d1", listOf("coach2", "parent2"), mapOf("coach2" to 5))
        val viewModel = MainViewModel(firestore)
        val counts = ArrayList<Int>()
        viewModel.numberChannelUnread.observeForever(Observer { counts.add(it) })

        viewModel.userId.value = "newcomer"
        idle()
        assertEquals(0, counts.last())
    }
}
