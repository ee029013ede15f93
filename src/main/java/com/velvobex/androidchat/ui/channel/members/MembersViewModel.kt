/*
 * Shows a channel's admins and plain members and edits its Firestore conversation document.
 * setChannel comes first: it publishes the channel and listens to the document, republishing every
 * later snapshot. admins and members are switchMaps on channel that reload users from the
 * repository for each new channel value. The edit methods build field-update maps from the current
 * channel value and send them to the document, and the listener feeds the stored result back
 * through the same path.
 */
package com.velvobex.androidchat.ui.channel.members

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.firebase.ui.firestore.SnapshotParser
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.ListenerRegistration
import com.velvobex.androidchat.R
import com.velvobex.androidchat.base.BaseViewModel
import com.velvobex.androidchat.data.UserRepository
import com.velvobex.androidchat.data.local.resource.ResourceProvider
import com.velvobex.androidchat.extension.add
import com.velvobex.androidchat.model.Channel
import com.velvobex.androidchat.model.User
import com.velvobex.androidchat.model.UserSetting
import com.velvobex.androidchat.model.UserSettingMapper
import com.velvobex.coachapp.lib.utils.RxUtils
import com.velvobex.androidchat.util.SingleLiveData
import java.util.Locale
import java.util.UUID
import javax.inject.Inject
import javax.inject.Named

class MembersViewModel
@Inject constructor(
		@Named("conversations") private val conversationCollection: CollectionReference,
		@Named("snapshot_parser_channels") private val channelSnapshotParser: SnapshotParser<Channel>,
		private val userRepository: UserRepository,
		private val userSettingMapper: UserSettingMapper,
		private val resourceProvider: ResourceProvider)
	: BaseViewModel() {

	// Kept so onCleared can stop the document listener.
	private var registration: ListenerRegistration? = null

	val channel: MutableLiveData<Channel> = MutableLiveData()
	private val _admins = MutableLiveData<List<User>>()
	private val _members = MutableLiveData<List<User>>()

	/** Notifies error message */
	val errorMessage: SingleLiveData<String> = SingleLiveData()
	/** Notifies user is owner or admin */
	val isOwnerOrAdmin: MutableLiveData<Boolean> = MutableLiveData()

	// Admin ids are the owner followed by listAdminId. The same _admins LiveData is returned each
	// time, so data arrives only when the repository call posts it, and failures go to
	// errorMessage.
	val admins: LiveData<List<User>> = Transformations.switchMap(channel) { channel ->
		val adminsList = mutableListOf<String>()
		channel.ownerId ?.let { adminsList.add(it) }
		channel.listAdminId ?.let { adminsList.addAll(it) }
		userRepository.getUsers(adminsList, channel)
				.compose(RxUtils.applySingleScheduler())
				.subscribe(
						{ _admins.postValue(it) },
						{ errorMessage.postValue(it.message ?: it.toString()) }
				).add(this)
		return@switchMap _admins
	}

	// Members are the participants with the owner and the admins taken out. For example,
	// participants [a, b, c] with owner a and admins [b] leave [c]. remove drops only the first
	// match of the owner id, while removeAll drops every listed admin id.
	val members: LiveData<List<User>> = Transformations.switchMap(channel) { channel ->
		val membersList = mutableListOf<String>()
		channel.participants ?.let { membersList.addAll(it) }
		channel.ownerId ?.let { membersList.remove(it) }
		channel.listAdminId ?.let { membersList.removeAll(it) }
		userRepository.getUsers(membersList, channel)
				.compose(RxUtils.applySingleScheduler())
				.subscribe(
						{ _members.postValue(it) },
						{ errorMessage.postValue(it.message ?: it.toString()) }
				).add(this)
		return@switchMap _members
	}

	fun setChannel(currentChannel: Channel) {
		setChannelInfo(currentChannel)

		registration = conversationCollection
				.document(currentChannel.firebaseId)
				.addSnapshotListener { data, exception ->
					if (exception != null) return@addSnapshotListener
					if (data != null) {
						val channel = channelSnapshotParser.parseSnapshot(data)
						setChannelInfo(channel)
					}
				}
	}

	private fun setChannelInfo (c: Channel) {
		channel.postValue(c)
		// isOwnerOrAdmin is assigned directly with value, which LiveData accepts only on the main
		// thread, while channel is posted.
		isOwnerOrAdmin.value = c.isOwner
	}

	fun addMembers(members: List<User>?) {
		// Nothing is written for null or empty input, or when no channel has been published yet.
		if (members.isNullOrEmpty()) return
		channel.value ?.firebaseId ?.let {
			val ids = members
					.map { it.firebaseId }
					.toTypedArray()
			val updates = HashMap<String, Any>()
			// arrayUnion adds only ids that are missing from participants. A settings entry is
			// still written for each user passed in.
			updates["participants"] = FieldValue.arrayUnion(*ids)
			members.forEach { user ->
				val key = UUID.randomUUID().toString().uppercase(Locale.getDefault())
				updates["chatParticipantSettingsNested.$key"] = userSettingMapper.mapperToHash(UserSetting(
						key,
						user.firebaseId
				))
			}
			conversationCollection.document(it)
					.update(updates)
					.addOnSuccessListener {  }
					.addOnFailureListener { e -> errorMessage.postValue(e.message ?: e.toString()) }
		}
	}

	fun removeMember(user: User) {
		// The owner can't be removed. An error message is shown instead.
		if (channel.value ?.ownerId ?.equals(user.firebaseId) == true) {
			errorMessage.value = resourceProvider.getString(R.string.error_remove_owner)
		} else {
			channel.value ?.firebaseId ?.let {
				val updates = HashMap<String, Any>()
				// The settings entry is found by userId so that its random key can be deleted.
				channel.value ?.chatParticipantSettingsNested ?.firstOrNull {
					it.userId == user.firebaseId
				} ?.let {
					updates["chatParticipantSettingsNested.${it.key}"] = FieldValue.delete()
				}
				updates["participants"] = FieldValue.arrayRemove(user.firebaseId)
				// listAdminId is changed only when the user is an admin.
				channel.value ?.listAdminId ?.firstOrNull {
					it == user.firebaseId
				} ?.let {
					updates["listAdminId"] = FieldValue.arrayRemove(user.firebaseId)
				}
				conversationCollection.document(it)
						.update(updates)
						.addOnSuccessListener {  }
						.addOnFailureListener {  }
			}
		}
	}

	fun removeAdminMember(user: User) {
		if (channel.value ?.ownerId ?.equals(user.firebaseId) == true) {
			errorMessage.value = resourceProvider.getString(R.string.error_remove_owner)
		} else {
			channel.value ?.firebaseId ?.let {
				val updates = HashMap<String, Any>()
				// If the user is not an admin, the map stays empty and the update is still sent.
				channel.value ?.listAdminId ?.firstOrNull {
					it == user.firebaseId
				} ?.let {
					updates["listAdminId"] = FieldValue.arrayRemove(user.firebaseId)
				}
				conversationCollection.document(it)
						.update(updates)
						.addOnSuccessListener {  }
						.addOnFailureListener {  }
			}
		}
	}

	fun makeAdminMember(user: User) {
		channel.value ?.firebaseId ?.let {
			val updates = HashMap<String, Any>()
			// arrayUnion leaves the list unchanged when the user is already an admin.
			updates["listAdminId"] = FieldValue.arrayUnion(user.firebaseId)
			conversationCollection.document(it)
					.update(updates)
					.addOnSuccessListener {  }
					.addOnFailureListener {  }
		}
	}

	override fun onCleared() {
		super.onCleared()
		registration ?.remove()
	}
}
