package com.velvobex.tennislocker.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import javax.inject.Inject

/**
 * MainActivity's chat badge. MainActivity sets userId from FirebaseAuth (the chat's signed-in
 * user); numberChannelUnread is then the sum of that user's unread messages over every chat
 * conversation they take part in, kept live by a Firestore snapshot listener.
 */
class MainViewModel @Inject constructor(private val firestore: FirebaseFirestore) : ViewModel() {

    val userId = MutableLiveData<String>()

    val numberChannelUnread: LiveData<Int> = Transformations.switchMap(userId) { id ->
        UnreadMessagesLiveData(
            firestore.collection(CONVERSATIONS).whereArrayContains(PARTICIPANTS, id), id)
    }

    /**
     * Listens only while observed. Each conversation keeps, per participant, a settings entry
     * {userId, unreadMessageCount, ...} in its chatParticipantSettingsNested map.
     */
    private class UnreadMessagesLiveData(private val query: Query, private val userId: String) : LiveData<Int>() {
        private var registration: ListenerRegistration? = null

        override fun onActive() {
            registration = query.addSnapshotListener { snapshot, e ->
                if (e != null || snapshot == null) {
                    return@addSnapshotListener
                }
                value = snapshot.documents.sumOf { document ->
                    val settings = document.get(PARTICIPANT_SETTINGS) as? Map<*, *>
                    settings?.values
                        ?.mapNotNull { it as? Map<*, *> }
                        ?.filter { it[USER_ID] == userId }
                        ?.sumOf { (it[UNREAD_MESSAGE_COUNT] as? Number)?.toInt() ?: 0 }
                        ?: 0
                }
            }
        }

        override fun onInactive() {
            registration?.remove()
            registration = null
        }
    }

    companion object {
        private const val CONVERSATIONS = "conversations"
        private const val PARTICIPANTS = "participants"
        private const val PARTICIPANT_SETTINGS = "chatParticipantSettingsNested"
        private const val USER_ID = "userId"
        private const val UNREAD_MESSAGE_COUNT = "unreadMessageCount"
    }
}
