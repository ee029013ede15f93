/*
 * Backs a channel info screen: it mirrors one channel document in the conversations collection
 * into observable fields and writes the user's edits back to it. setChannel must be called first,
 * because it fills the fields through updateInfo and starts a snapshot listener that keeps calling
 * updateInfo while the document changes. Toggle and text callbacks from the view set saveEnable
 * only when the owner's input differs from the stored channel. Mute, settings and leave actions
 * each send one partial update to the same document and report the result through the one-shot
 * events or errorMessage.
 */
package com.velvobex.androidchat.ui.channel.channels.info

import android.widget.CompoundButton
import androidx.lifecycle.MutableLiveData
import com.firebase.ui.firestore.SnapshotParser
import com.google.firebase.Timestamp
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.ListenerRegistration
import com.velvobex.androidchat.R
import com.velvobex.androidchat.base.BaseViewModel
import com.velvobex.androidchat.data.local.pref.PrefHelper
import com.velvobex.androidchat.data.local.resource.ResourceProvider
import com.velvobex.androidchat.extension.empty
import com.velvobex.androidchat.extension.toHex
import com.velvobex.androidchat.model.Channel
import com.velvobex.androidchat.model.User
import com.velvobex.androidchat.util.SingleLiveData
import java.util.Date
import javax.inject.Inject
import javax.inject.Named

class ChannelInfoViewModel @Inject constructor(
    private val resourceProvider: ResourceProvider,
    @param:Named("conversations")
    private val conversationCollection: CollectionReference,
    @param:Named("snapshot_parser_channels")
    private val channelSnapshotParser: SnapshotParser<Channel>,
    private val prefHelper: PrefHelper
) : BaseViewModel() {

    /**
     * Set by setChannel and removed in onCleared so the snapshot listener stops once the view
     * model is cleared.
     */
    private var registration: ListenerRegistration? = null

    private val account = MutableLiveData<User?>(prefHelper.getUser())
    val channel = MutableLiveData<Channel?>()
    val channelName = MutableLiveData<String>()
    val channelColor = MutableLiveData<Int>()
    val memberNumbers = MutableLiveData<Int>(0)
    val attachmentCount = MutableLiveData<Int>(0)
    val owner = MutableLiveData<Boolean>(false)
    val muteEnable = MutableLiveData<Boolean>(false)
    val privateEnable = MutableLiveData<Boolean>(false)
    val archived = MutableLiveData<Boolean>(false)
    val saveEnable = MutableLiveData<Boolean>(false)
    val errorMessage = SingleLiveData<String>()
    val actionUpdateSettingDone = SingleLiveData<Any>()
    val actionLeaveDone = SingleLiveData<Any>()
    val loading = MutableLiveData<Boolean>(false)
    val actionMuteSelection = SingleLiveData<Channel>()

    /**
     * The first updateInfo call fills the fields at once, before the listener delivers its first
     * snapshot; snapshot errors are dropped, so the fields keep their last values.
     */
    fun setChannel(currentChannel: Channel) {
        updateInfo(currentChannel)
        registration =
            conversationCollection.document(currentChannel.firebaseId).addSnapshotListener { snapShot, e ->
                if (e != null) {
                    return@addSnapshotListener
                }
                snapShot?.let { ds ->
                    val c = channelSnapshotParser.parseSnapshot(ds)
                    updateInfo(c)
                }
            }
    }

    /**
     * Only ever sets saveEnable to true, and only for the owner when the typed text differs from
     * the stored title.
     */
    fun channelNameChangeListener(text: CharSequence, start: Int, before: Int, count: Int) {
        if (owner.value == true) {
            if (text.toString() != channel.value?.title) {
                saveEnable.value = true
            }
        }
    }

    /**
     * Turning mute on only emits the channel so an observer can choose a duration; turning it off
     * writes a mute end one millisecond in the past.
     */
    fun onMuteCheckedChanged( checked: Boolean) {
        muteEnable.value = checked
        val ch = channel.value ?: return
        if (checked) {
            actionMuteSelection.value = ch
        } else if (!checked) {
            actionChannelMute(ch, -1L)
        }
    }

    /**
     * For example, with the current time at 1,000,000 ms and after = -1, mutedUntilMillis is
     * 999,999 ms, so the stored mute time has already passed.
     */
    fun actionChannelMute(channel: Channel, after: Long) {
        val user = prefHelper.getUser()
        val userId = user?.firebaseId

        val params: MutableMap<String, Any> = mutableMapOf()
        // Only the current user's entry in the nested settings map is changed; if no entry matches
        // their id, params stays empty.
        val setting = channel.chatParticipantSettingsNested?.firstOrNull { it.userId == userId }
        if (setting != null) {
            val current = Timestamp.now().toDate().time
            val mutedUntilMillis = current + after
            val finishTime = Timestamp(Date(mutedUntilMillis))
            params.put("chatParticipantSettingsNested.${setting.key}.mutedTimestamp", finishTime)
        }

        conversationCollection.document(channel.firebaseId)
            .update(params).addOnSuccessListener {
            }.addOnFailureListener {
                // On failure the switch goes back to the channel's stored muted value.
                muteEnable.value = channel.muted
                errorMessage.value = it.message
            }
    }

    fun onPrivateCheckedChanged(compoundButton: CompoundButton, checked: Boolean) {
        privateEnable.value = checked
        if (owner.value == true) {
            if (checked != (channel.value?.isPrivate == 1)) {
                saveEnable.value = true
            }
        }
    }

    /**
     * A blank name stops the save before loading is set. Only fields the owner actually changed
     * are added, so for a non-owner params stays empty.
     */
    fun updateSettings() {
        val titleMissing = channelName.value.isNullOrBlank()
        if (titleMissing) {
            errorMessage.value = resourceProvider.getString(R.string.create_channel_missing_title)
            return
        }

        loading.value = true
        val params: MutableMap<String, Any?> = mutableMapOf()
        if (owner.value == true && channelName.value != channel.value?.title) {
            params.put("title", channelName.value ?: String.empty())
        }
        if (owner.value == true && privateEnable.value != (channel.value?.isPrivate == 1)) {
            // The privacy flag is stored as 1 or 0, the same form that updateInfo reads back.
            params.put("isPrivate", if ( privateEnable.value == true) 1 else 0)
        }
        if (owner.value == true && channelColor.value != channel.value?.channelColor) {
            params.put(
                "channelColor",
                (channelColor.value ?: resourceProvider.getColor(R.color.create_channel_color_default)).toHex()
            )
        }

        channel.value?.firebaseId?.let {
            conversationCollection.document(it)
                .update(params).addOnSuccessListener {
                    loading.value = false
                    actionUpdateSettingDone.call()
                }.addOnFailureListener {
                    loading.value = false
                    errorMessage.value = it.message
                }
        }
    }

    /**
     * All removals go in one document update, so the settings entry, the participants entry and
     * any admin entry are removed together or not at all.
     */
    fun actionLeaveChannel() {
        val ch = channel.value ?: return
        val user = prefHelper.getUser() ?: return

        val params: MutableMap<String, Any> = mutableMapOf()
        val setting = ch.chatParticipantSettingsNested?.firstOrNull { it.userId == user.firebaseId }
        if (setting != null) {
            params.put("chatParticipantSettingsNested.${setting.key}", FieldValue.delete())
        }
        // arrayRemove takes out every copy of the user's id and leaves the other participants as
        // they are.
        params.put("participants", FieldValue.arrayRemove(user.firebaseId))

        // The user's id is removed from listAdminId only when it is there.
        when (ch.listAdminId?.firstOrNull { it == user.firebaseId }) {
            null -> {
            }
            else -> {
                params.put("listAdminId", FieldValue.arrayRemove(user.firebaseId))
            }
        }

        conversationCollection.document(ch.firebaseId)
            .update(params).addOnSuccessListener {
                actionLeaveDone.call()
            }.addOnFailureListener {
                errorMessage.value = it.message
            }
    }

    /**
     * Null or numeric fields become display values: no participants gives 0 members, no colour
     * gives the default colour, and the private and archive flags count as true only when equal to
     * 1.
     */
    private fun updateInfo(c: Channel) {
        channel.value = c
        channelName.value = c.title
        channelColor.value =
            c.channelColor ?: resourceProvider.getColor(R.color.create_channel_color_default)
        memberNumbers.value = c.participants?.size ?:0
        attachmentCount.value = c.attachmentCount
        owner.value = c.isOwner
        muteEnable.value = c.muted
        privateEnable.value = c.isPrivate == 1
        archived.value = c.isArchive == 1
    }

    override fun onCleared() {
        super.onCleared()
        registration?.remove()
    }
}
