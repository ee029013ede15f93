/*
 * Holds the info screen state of a direct conversation. setChannel fills the LiveData fields from
 * the passed Channel at once, then a Firestore snapshot listener on the conversation document
 * refills them on every change, while a second listener loads the other participants as Users.
 * Mute changes go through onMuteCheckedChanged, which either asks the screen for a duration or
 * writes an end time through actionChannelMute. Both listeners are replaced when setChannel runs
 * again and removed in onCleared.
 */
package com.velvobex.androidchat.ui.channel.directs.info

import androidx.lifecycle.MutableLiveData
import com.firebase.ui.firestore.SnapshotParser
import com.google.firebase.Timestamp
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.ListenerRegistration
import com.velvobex.androidchat.base.BaseViewModel
import com.velvobex.androidchat.data.local.pref.PrefHelper
import com.velvobex.androidchat.model.Channel
import com.velvobex.androidchat.model.User
import com.velvobex.androidchat.util.SingleLiveData
import java.util.Date
import javax.inject.Inject
import javax.inject.Named

/**
 * Info of a direct conversation: the other members, the attachment count, mute and archive state,
 * kept in step with the stored conversation.
 */
class DirectMessageInfoViewModel @Inject constructor(
    @param:Named("users")
    private val userCollections: CollectionReference,
    @param:Named("snapshot_parser_user")
    private val userSnapshotParser: SnapshotParser<User>,
    @param:Named("conversations")
    private val conversationCollection: CollectionReference,
    @param:Named("snapshot_parser_channels")
    private val channelSnapshotParser: SnapshotParser<Channel>,
    private val prefHelper: PrefHelper
) : BaseViewModel() {

    private var registration: ListenerRegistration? = null
    private var membersRegistration: ListenerRegistration? = null

    val channel = MutableLiveData<Channel?>()
    val members = MutableLiveData<List<User>>(emptyList())
    val attachmentCount = MutableLiveData<Int>(0)
    val muteEnable = MutableLiveData<Boolean>(false)
    val archived = MutableLiveData<Boolean>(false)
    val actionMuteSelection = SingleLiveData<Channel>()

    fun setChannel(currentChannel: Channel) {
        // Shows the passed channel before the first snapshot arrives.
        updateInfo(currentChannel)
        // Members follow the participants of this channel; snapshot updates change the other
        // fields but do not reload the members.
        loadMembers(currentChannel)
        registration?.remove()
        registration =
            conversationCollection.document(currentChannel.firebaseId).addSnapshotListener { snapShot, e ->
                if (e != null) {
                    // On error the fields keep their last values.
                    return@addSnapshotListener
                }
                snapShot?.let { ds ->
                    if (ds.exists()) updateInfo(channelSnapshotParser.parseSnapshot(ds))
                }
            }
    }

    /**
     * Turning mute on asks for a duration through [actionMuteSelection]; turning it off ends the
     * mute now.
     */
    fun onMuteCheckedChanged(checked: Boolean) {
        // Set before the null check, so the switch state is kept even without a channel; the next
        // snapshot overwrites it with the stored muted value.
        muteEnable.value = checked
        val ch = channel.value ?: return
        if (checked) {
            actionMuteSelection.value = ch
        } else {
            // An end time 1 ms in the past ends the mute at once.
            actionChannelMute(ch, -1L)
        }
    }

    /**
     * Sets the current user's mute to end [after] milliseconds from now.
     */
    fun actionChannelMute(channel: Channel, after: Long) {
        val userId = prefHelper.getUser()?.firebaseId
        // Without a settings entry for the current user, nothing is written.
        val setting = channel.chatParticipantSettingsNested?.firstOrNull { it.userId == userId } ?: return
        // after is added to the current time in milliseconds, so 3_600_000 gives an end one hour
        // from now.
        val finishTime = Timestamp(Date(Timestamp.now().toDate().time + after))
        // The dotted path updates only this user's mutedTimestamp inside the nested settings map
        // and leaves the other users' settings alone.
        conversationCollection.document(channel.firebaseId)
            .update(mapOf<String, Any>("chatParticipantSettingsNested.${setting.key}.mutedTimestamp" to finishTime))
    }

    /**
     * The members shown are the participants other than the current user.
     */
    private fun loadMembers(channel: Channel) {
        val currentUserId = prefHelper.getUser()?.firebaseId
        val others = channel.participants?.filter { it != currentUserId } ?: emptyList()
        membersRegistration?.remove()
        // With no other participants, the list is cleared and no query is made.
        if (others.isEmpty()) {
            members.value = emptyList()
            return
        }
        membersRegistration = userCollections.whereIn("uid", others)
            .addSnapshotListener { value, error ->
                if (error != null) {
                    return@addSnapshotListener
                }
                members.value = value?.documents?.map { userSnapshotParser.parseSnapshot(it) } ?: emptyList()
            }
    }

    private fun updateInfo(c: Channel) {
        channel.value = c
        attachmentCount.value = c.attachmentCount ?: 0
        muteEnable.value = c.muted
        archived.value = c.archived
    }

    override fun onCleared() {
        super.onCleared()
        registration?.remove()
        membersRegistration?.remove()
    }
}
