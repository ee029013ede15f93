/*
 * Holds the state of the create-channel screen and turns it into a saved Channel. startChannel
 * records the type. For a direct message, it either loads the given members from the users
 * collection into channelMembers or asks the view to open the member picker. makeChannel then
 * reuses an existing direct or archived direct channel whose participants are exactly the chosen
 * members plus the signed-in user. Otherwise createChannel assembles a new Channel from the
 * LiveData fields, and addChannel stores it through the repository. Results reach the view through
 * channelCreated, errorMessage and loading.
 */
package com.velvobex.androidchat.ui.channel.create

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.firebase.ui.firestore.SnapshotParser
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.ListenerRegistration
import com.velvobex.androidchat.R
import com.velvobex.androidchat.base.BaseViewModel
import com.velvobex.androidchat.data.ChannelRepository
import com.velvobex.androidchat.data.local.pref.PrefHelper
import com.velvobex.androidchat.data.local.resource.ResourceProvider
import com.velvobex.androidchat.extension.add
import com.velvobex.androidchat.extension.empty
import com.velvobex.androidchat.extension.isUnderThirteen
import com.velvobex.androidchat.extension.toInt
import com.velvobex.androidchat.model.AccessSetting
import com.velvobex.androidchat.model.Channel
import com.velvobex.androidchat.model.Type
import com.velvobex.androidchat.model.User
import com.velvobex.androidchat.model.UserSetting
import com.velvobex.coachapp.lib.utils.RxUtils
import com.velvobex.androidchat.util.SingleLiveData
import io.reactivex.Single
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named

/**
 * userCollections and userSnapshotParser are used only to load direct-message members by uid, and
 * prefHelper supplies the signed-in user who joins every new channel's participants.
 */
class CreateChannelViewModel @Inject constructor(private val channelRepository: ChannelRepository,
        private val resourceProvider: ResourceProvider,
        @Named("users") private val userCollections: CollectionReference,
        @Named("snapshot_parser_user") private val userSnapshotParser: SnapshotParser<User>,
        private val prefHelper: PrefHelper) : BaseViewModel() {

    val loading = MutableLiveData<Boolean>()
    /**
     * Only startChannel sets this. If it was never set, makeChannel skips the existing-channel
     * search, and createChannel builds a channel of Type.DIRECT_MESSAGE that still receives a
     * title and an owner.
     */
    val channelType = SingleLiveData<Int>()
    val channelColor = MutableLiveData(resourceProvider.getColor(R.color.colorAccent))
    val channelName = MutableLiveData<String>()
    val channelModePrivate = MutableLiveData(false)
    val channelMembers = MutableLiveData<List<User>>(emptyList())
    val actionPickMember = SingleLiveData<Any>()
    val errorMessage = SingleLiveData<String>()
    val channelCreated = SingleLiveData<Channel>()

    /**
     * With 3 members the label is the members string formatted with 3; an empty list shows
     * add_member instead.
     */
    val memberText: LiveData<String> = Transformations.map(channelMembers) {
        if (it.isEmpty()) {
            resourceProvider.getString(R.string.add_member)
        } else {
            String.format(resourceProvider.getString(R.string.members), it.size)
        }
    }

    /**
     * Any type other than direct message, including an unknown one, gets the create_channel title.
     */
    val actionbarTitle: LiveData<String> = Transformations.map(channelType) {
        when (it) {
            Type.DIRECT_MESSAGE -> resourceProvider.getString(R.string.start_conversation)
            Type.CHANNELS -> resourceProvider.getString(R.string.create_channel)
            else -> resourceProvider.getString(R.string.create_channel)
        }
    }

    fun modePrivateCheckedChanged(checked: Boolean) {
        channelModePrivate.value = checked
    }

    fun actionAddMember() {
        actionPickMember.call()
    }

    fun startChannel(type: Int, memberIds: List<String>?) {
        this.channelType.value = type

        // A direct message with preset ids loads those users, and one without them opens the
        // picker. Other types only record the type.
        if (type == Type.DIRECT_MESSAGE && !memberIds.isNullOrEmpty()) {
            createDirectMessageFromMembers(memberIds)

        } else if (type == Type.DIRECT_MESSAGE) {
            actionPickMember.call()
        }
    }

    private fun createDirectMessageFromMembers(membersId: List<String>) {
        // Declared outside the create block so that doFinally can reach the listener registered
        // inside it.
        var registration: ListenerRegistration? = null

        // Wraps the Firestore snapshot listener in a Single. The listener is removed once the
        // Single terminates or is disposed. A query matching no users is an error, which reopens
        // the member picker.
        val disposable = Single.create<List<User>> {
            registration = userCollections
                    .whereIn("uid", membersId)
                    .addSnapshotListener { value, error ->
                        if (error != null) {
                            it.onError(error)
                            return@addSnapshotListener
                        }
                        val users = mutableListOf<User>()
                        value?.documents?.forEach { document ->
                            users.add(userSnapshotParser.parseSnapshot(document))
                        }
                        if (users.size > 0) {
                            it.onSuccess(users)
                        } else {
                            it.onError(Throwable())
                        }
                    }
        }
                .doFinally {
                    registration?.remove()
                }
                .compose(RxUtils.applySingleScheduler())
                .subscribe({
                    // On success the loaded users replace the members. A listener error also
                    // reopens the picker and leaves channelMembers unchanged.
                    channelMembers.value = it
                }, {
                    actionPickMember.call()
                })

        disposable.add(this)
    }

    fun makeChannel(directChannels: List<Channel>, directArchivedChannels: List<Channel>) {
        loading.value = true

        if (channelType.value != Type.DIRECT_MESSAGE) {
            createChannel()
        } else {
            // Active and archived direct channels are searched together, in that order.
            val tempDMChannelList = ArrayList<Channel>().also {
                it.addAll(directChannels)
                it.addAll(directArchivedChannels)
            }

            val currentUser = prefHelper.getUser()

            // Adds the signed-in user the same way createChannel does. For example, choosing user
            // a matches an existing channel whose participants are [a, me].
            val members = ArrayList(channelMembers.value ?: listOf()).also {
                if (currentUser != null) {
                    it.add(currentUser)
                }
            }

            // The first matching channel is published as if it had just been created, and nothing
            // is written to the repository.
            for (channel in tempDMChannelList) {
                if (memberMatches(members, channel.participants)) {
                    loading.value = false
                    channelCreated.value = channel
                    return
                }
            }

            createChannel()
        }
    }

    private fun memberMatches(users: List<User>, userIds: List<String>?): Boolean {
        // A match needs a non-empty id list of the same size that contains each user's firebaseId,
        // in any order. Ids a and b match [b, a], but against [a, b, c] the sizes differ.
        if (!userIds.isNullOrEmpty() && users.size == userIds.size) {
            for (user in users) {
                if (!userIds.contains(user.firebaseId)) {
                    return false
                }
            }
        } else {
            return false
        }

        return true
    }

    private fun createChannel() {
        val currentUser = prefHelper.getUser()
        // The colour is copied only if set, and the private flag is converted with toInt.
        val channel = Channel(
                channelType = channelType.value ?: Type.DIRECT_MESSAGE
        ).apply {
            this@CreateChannelViewModel.channelColor.value?.let { this.channelColor = it }
        }.apply {
            this.isPrivate = (channelModePrivate.value ?: false).toInt()
        }

        val users = ArrayList(channelMembers.value ?: emptyList<User>())
        // Without a signed-in user, the participants are only the chosen members, and the title,
        // owner, admins and access settings keep Channel's defaults.
        if (currentUser != null) {
            users.add(currentUser)

            if (channelType.value != Type.DIRECT_MESSAGE) {
                // Add the parents of under-thirteen members as participants
                channelMembers.value?.forEach { member ->
                    member.dateOfBirth?.let {
                        if (it.isUnderThirteen()) {
                            // Each parent id becomes a placeholder User with the id as both uid
                            // and firebaseId and the child's facilityId. A parent shared by two
                            // qualifying children is added twice.
                            member.listParentId?.forEach { parentId ->
                                users.add(User(uid = parentId, firebaseId = parentId,
                                        facilityId = member.facilityId, name = String.empty(),
                                        dateOfBirth = null))
                            }
                        }
                    }
                }

                // Only channels that are not direct messages get a title, the signed-in user as
                // owner, no admins and empty access settings.
                channel.let {
                    channelName.value?.let { name ->
                        it.title = name
                    }

                    it.ownerId = currentUser.firebaseId

                    it.listAdminId = emptyList()

                    it.accessSettings = AccessSetting(emptyList(), emptyList())
                }
            }
        }

        // Add chatParticipantSettingsNested here
        channel.chatParticipantSettingsNested =
                users.map { u -> UserSetting(u.uid.uppercase(Locale.ROOT), u.firebaseId) }

        // Lists the same users' firebaseIds in the same order as the settings above. Those
        // settings uppercase each uid with Locale.ROOT, so the device locale cannot change the
        // result.
        channel.participants = users.map { it.firebaseId }

        channel.typingParticipantsId = listOf()

        addChannel(channel)
    }

    private fun addChannel(channel: Channel) {
        // The repository's Single emits the new document id, which is written into
        // channel.firebaseId before that same object is published. A failure publishes only the
        // throwable's message, which may be null.
        val disposable = channelRepository.addChannel(channel)
                .map {
                    // Update new channel's firebaseId
                    channel.firebaseId = it
                    channel
                }
                .compose(RxUtils.applySingleScheduler(loading))
                .subscribe({
                    channelCreated.value = it
                }, {
                    errorMessage.value = it.message
                })

        disposable.add(this)
    }
}
