package com.velvobex.androidchat.ui.channel.channels

import androidx.lifecycle.MutableLiveData
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.ListenerRegistration
import com.velvobex.androidchat.base.BaseViewModel
import com.velvobex.androidchat.data.local.pref.PrefHelper
import com.velvobex.androidchat.model.ChatMapper
import com.velvobex.androidchat.model.Type
import javax.inject.Inject
import javax.inject.Named

/**
 * The channels page: besides the list held by ChatsViewModel, it counts the archived channels of
 * the current user for the "archived" row.
 */
class ChannelsViewModel @Inject constructor(
    private val prefHelper: PrefHelper,
    @param:Named("conversations")
    private val conversationCollection: CollectionReference,
    private val chatMapper: ChatMapper
) : BaseViewModel() {

    /**
     * Starts at 0 until the archived channel list first arrives.
     */
    val archivedNumber = MutableLiveData<Int>(0)

    private var registration: ListenerRegistration? = null

    /**
     * Listens to the user's archived group channels (type 1, isArchived 1, the same fields the
     * channel list query filters on) and keeps their number in [archivedNumber].
     */
    fun loadArchivedNumber() {
        val userId = prefHelper.getUser()?.firebaseId ?: return
        registration?.remove()
        registration = conversationCollection
            .whereArrayContains("participants", userId)
            .whereEqualTo("type", chatMapper.mapperTypeToText(Type.CHANNELS))
            .whereEqualTo("isArchived", 1)
            .addSnapshotListener { snapshot, e ->
                if (e != null) {
                    return@addSnapshotListener
                }
                archivedNumber.value = snapshot?.size() ?: 0
            }
    }

    override fun onCleared() {
        super.onCleared()
        registration?.remove()
    }
}
