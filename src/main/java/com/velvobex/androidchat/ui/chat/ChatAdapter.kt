/*
 * Adapts a chat list fed by FirestoreRecyclerOptions. Each Chat gets an in or out layout from its
 * message type and from whether its sender is firebaseId; createBinding inflates that layout and
 * wires its callbacks once, and bind fills it for the current item. Neighbouring items decide the
 * grouping code (chatIndex) and whether the send time shows, so adding a message also redraws the
 * item after it. Audio rows share one progressBar, playPositionText and playbackState, which are
 * fed by MusicServiceConnection observers; those observers are registered in onDataChanged and
 * must be removed in stopListening. Link previews and attachment sizes load in the background and
 * redraw their rows when done.
 */
package com.velvobex.androidchat.ui.chat

import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.firebase.ui.firestore.FirestoreRecyclerOptions
import com.google.firebase.firestore.DocumentSnapshot
import com.velvobex.androidchat.R
import com.velvobex.androidchat.base.BaseFirestoreAdapter
import com.velvobex.androidchat.data.remote.web.WebProviderImpl
import com.velvobex.androidchat.databinding.CustomChatAttachmentInItemBinding
import com.velvobex.androidchat.databinding.CustomChatAttachmentOutItemBinding
import com.velvobex.androidchat.databinding.CustomChatAudioInItemBinding
import com.velvobex.androidchat.databinding.CustomChatAudioOutItemBinding
import com.velvobex.androidchat.databinding.CustomChatLocationInItemBinding
import com.velvobex.androidchat.databinding.CustomChatLocationOutItemBinding
import com.velvobex.androidchat.databinding.CustomChatPhotoInItemBinding
import com.velvobex.androidchat.databinding.CustomChatPhotoOutItemBinding
import com.velvobex.androidchat.databinding.CustomChatTextInItemBinding
import com.velvobex.androidchat.databinding.CustomChatTextOutItemBinding
import com.velvobex.androidchat.databinding.CustomChatVideoInItemBinding
import com.velvobex.androidchat.databinding.CustomChatVideoOutItemBinding
import com.velvobex.androidchat.extension.hasLink
import com.velvobex.androidchat.model.Chat
import com.velvobex.androidchat.model.ChatAttachment
import com.velvobex.androidchat.model.ChatAudio
import com.velvobex.androidchat.model.ChatLocation
import com.velvobex.androidchat.model.ChatMessageType
import com.velvobex.androidchat.model.ChatPhoto
import com.velvobex.androidchat.model.ChatText
import com.velvobex.androidchat.model.ChatVideo
import com.velvobex.androidchat.model.User
import com.velvobex.androidchat.service.uamp.common.EMPTY_PLAYBACK_STATE
import com.velvobex.androidchat.service.uamp.common.MusicServiceConnection
import com.velvobex.androidchat.service.uamp.common.NOTHING_PLAYING
import com.velvobex.androidchat.ui.custom.CustomMapPreview
import com.velvobex.androidchat.util.Constant
import com.velvobex.coachapp.lib.common.ChangeEventType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.ExecutorService

/**
 * Delay between progress redraws of the playing audio row. The same value is used when bind first
 * posts the tick and when the tick reposts itself.
 */
private const val POSITION_UPDATE_INTERVAL_MILLIS = 1000L

/**
 * Every callback parameter is optional. When one is null, the matching click does nothing, and a
 * long press is still consumed. linksExecutorService is internal so the extension functions
 * loadAttachmentSize and fetchLinkInfo can use it.
 */
class ChatAdapter(
    private val dataBindingComponent: DataBindingComponent,
    builder: FirestoreRecyclerOptions.Builder<Chat>,
    private val channelId: String,
    private val channelPrivate: Boolean,
    private val musicServiceConnection: MusicServiceConnection,
    private val firebaseId: String,
    internal val linksExecutorService: ExecutorService,
    private val updateReadStatus: (() -> Unit)? = null,
    private val onChatLongPressed: ((View, Chat, Boolean) -> Unit)? = null,
    private val onPhotoPreview: ((String) -> Unit)? = null,
    private val onVideoPreview: ((String) -> Unit)? = null,
    private val onMapPreview: ((Double?, Double?) -> Unit)? = null,
    private val onActionDownload: ((String, String?) -> Unit)? = null,
    private val onLinkPreview: ((String) -> Unit)? = null
) :
    BaseFirestoreAdapter<Chat>(builder) {

    /**
     * Stays false until the first onDataChanged, so onChildChanged skips neighbour refreshes
     * during the initial load.
     */
    private var afterDataChanged = false
    private var isPlaying: Boolean? = null
    private var mediaPlayingId: String? = null
    /**
     * Null until setMembers is called; until then bind leaves senderName and senderAvatar as the
     * item already has them.
     */
    private var members: List<User>? = null

    /**
     * Redraws positions from first up to, but not including, last: first 3 and last 8 refresh 3 to
     * 7. With both defaults the count is 0, so only rows bound later pick up the new members.
     */
    @Synchronized
    fun setMembers(members: List<User>, first: Int = 0, last: Int = 0) {
        this.members = members
        notifyItemRangeChanged(
            first,
            last - first
        )
    }

    /**
     * The view type is the layout resource id itself, so createBinding can switch on it directly
     * and supportMapPreview can recognise location rows. A message counts as outgoing when its
     * senderId equals firebaseId.
     */
    override fun getItemViewType(position: Int): Int {
        val isOutcomeMessage = getItem(position).senderId == firebaseId
        // Any other value uses the default layout.
        return when (getItem(position).chatMessageType) {
            ChatMessageType.TEXT -> if (isOutcomeMessage) R.layout.custom_chat_text_out_item else R.layout.custom_chat_text_in_item
            ChatMessageType.LOCATION -> if (isOutcomeMessage) R.layout.custom_chat_location_out_item else R.layout.custom_chat_location_in_item
            ChatMessageType.AUDIO -> if (isOutcomeMessage) R.layout.custom_chat_audio_out_item else R.layout.custom_chat_audio_in_item
            ChatMessageType.VIDEO -> if (isOutcomeMessage) R.layout.custom_chat_video_out_item else R.layout.custom_chat_video_in_item
            ChatMessageType.PHOTO -> if (isOutcomeMessage) R.layout.custom_chat_photo_out_item else R.layout.custom_chat_photo_in_item
            ChatMessageType.ATTACHMENT -> if (isOutcomeMessage) R.layout.custom_chat_attachment_out_item else R.layout.custom_chat_attachment_in_item
            else -> R.layout.custom_chat_item_default
        }
    }

    /**
     * The last item always shows its send time. Any other item is compared with the item at
     * position + 1: a difference above ONE_MINUTE forces the time to show, while an equal, smaller
     * or negative difference defers to the base class.
     */
    override fun showSendDuration(position: Int): Boolean {
        if (position == itemCount - 1) return true
        return if (getItem(position).sendDate.time - getItem(position + 1).sendDate.time <= Constant.Timer.ONE_MINUTE) {
               super.showSendDuration(position)
        } else {
               true
        }
    }

    /**
     * Two items count as joined when they share a sender and their send-time difference is at most
     * ONE_MINUTE. Position 0 gets 2 if it is joined to position + 1, else 0. Any later item with
     * the same sender as position + 1 gets 1 when also joined to position - 1, gets 2 when it is
     * not, and gets 0 when the gap to position + 1 is too large. A different sender at position +
     * 1 defers to the base class, and the last item always gets 0.
     */
    override fun chatIndex(position: Int): Int {
        return when (position) {
              0 -> if (position != itemCount - 1 && (getItem(position).sendDate.time - getItem(
                      position + 1
                ).sendDate.time <= Constant.Timer.ONE_MINUTE) && getItem(position).senderId == getItem(position + 1).senderId
            ) 2 else 0
              else -> if (position != itemCount - 1 && (getItem(position).senderId == getItem(
                      position + 1
                ).senderId)
            ) {
            if (getItem(position).sendDate.time - getItem(position + 1).sendDate.time <= Constant.Timer.ONE_MINUTE) {
                // Reading position - 1 is in range because position 0 is handled by the first
                // branch.
                if (getItem(
                        position
                    ).senderId == getItem(position - 1).senderId && getItem(position - 1).sendDate.time - getItem(
                        position
                    ).sendDate.time <= Constant.Timer.ONE_MINUTE
                ) 1 else 2
            } else 0
        } else if (position != itemCount - 1) {
            // Reached only when the sender differs from the item at position + 1.
            super.chatIndex(position)
        } else {
            0
        }
        }
    }

    /**
     * Only the two location layouts expose a map preview. as? yields null rather than throwing
     * when the binding is of another class.
     */
    override fun supportMapPreview(viewType: Int, binding: ViewDataBinding): CustomMapPreview? {
        return when (viewType) {
            R.layout.custom_chat_location_in_item -> (binding as? CustomChatLocationInItemBinding)?.locationPreview
            R.layout.custom_chat_location_out_item -> (binding as? CustomChatLocationOutItemBinding)?.locationPreview
            else -> null
        }
    }

    /**
     * Every branch returns from inside the when. Listeners are attached once per inflated view and
     * read the binding's variable when they fire, so they act on whichever item was last bound
     * into the recycled view.
     */
    override fun createBinding(parent: ViewGroup, viewType: Int?): ViewDataBinding {
        val binding = when (viewType) {
            R.layout.custom_chat_text_out_item -> {
                return DataBindingUtil.inflate<CustomChatTextOutItemBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.custom_chat_text_out_item,
                    parent,
                    false,
                    dataBindingComponent
                ).also { activeBinding ->
                    activeBinding.textContent.setOnLongClickListener {
                        // The flag passed to onChatLongPressed is true here and for outgoing
                        // audio, and false for incoming text and audio.
                        activeBinding.chatText?.let { chatText ->
                            onChatLongPressed?.invoke(
                                it,
                                chatText,
                                true
                            )
                        }
                        // Returning true consumes the long press, so a normal click does not fire
                        // after it.
                        true
                    }
                    // currentActiveLink is set by loadLinkInfo; until then a tap on the preview
                    // does nothing.
                    activeBinding.linkImagePreview.setOnClickListener {
                        activeBinding.chatText?.currentActiveLink?.let {
                            onLinkPreview?.invoke(it)
                        }
                    }
                }
            }
            R.layout.custom_chat_text_in_item -> {
                return DataBindingUtil.inflate<CustomChatTextInItemBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.custom_chat_text_in_item,
                    parent,
                    false,
                    dataBindingComponent
                ).also { activeBinding ->
                    activeBinding.textContent.setOnLongClickListener {
                        activeBinding.chatText?.let { chatText ->
                            onChatLongPressed?.invoke(
                                it,
                                chatText,
                                false
                            )
                        }
                        true
                    }
                    activeBinding.linkImagePreview.setOnClickListener {
                        activeBinding.chatText?.currentActiveLink?.let {
                            onLinkPreview?.invoke(it)
                        }
                    }
                }
            }
            R.layout.custom_chat_audio_out_item -> {
                return DataBindingUtil.inflate<CustomChatAudioOutItemBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.custom_chat_audio_out_item,
                    parent,
                    false,
                    dataBindingComponent
                ).also { activeBinding ->
                    activeBinding.layoutContent.setOnLongClickListener {
                        activeBinding.chatAudio?.let { chatAudio ->
                            onChatLongPressed?.invoke(
                                it,
                                chatAudio,
                                true
                            )
                        }
                        true
                    }
                }
            }
            R.layout.custom_chat_audio_in_item -> {
                return DataBindingUtil.inflate<CustomChatAudioInItemBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.custom_chat_audio_in_item,
                    parent,
                    false,
                    dataBindingComponent
                ).also { activeBinding ->
                    activeBinding.layoutContent.setOnLongClickListener {
                        activeBinding.chatAudio?.let { chatAudio ->
                            onChatLongPressed?.invoke(
                                it,
                                chatAudio,
                                false
                            )
                        }
                        true
                    }
                }
            }
            R.layout.custom_chat_attachment_out_item -> {
                return DataBindingUtil.inflate<CustomChatAttachmentOutItemBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.custom_chat_attachment_out_item,
                    parent,
                    false,
                    dataBindingComponent
                ).also { activeBinding ->
                    activeBinding.download.setOnClickListener {
                            // fileName is nullable and is passed on unchanged.
                            activeBinding.chatAttachment?.let { chatAttachment ->
                            onActionDownload?.invoke(
                                chatAttachment.attachmentUrl,
                                chatAttachment.fileName
                            )
                        }
                    }
                    activeBinding.attachmentLayout.setOnLongClickListener {
                        activeBinding.chatAttachment?.let { chatAttachment ->
                            onChatLongPressed?.invoke(
                                it,
                                chatAttachment,
                                false
                            )
                        }
                        true
                    }
                }
            }
            R.layout.custom_chat_attachment_in_item -> {
                return DataBindingUtil.inflate<CustomChatAttachmentInItemBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.custom_chat_attachment_in_item,
                    parent,
                    false,
                    dataBindingComponent
                ).also { activeBinding ->
                    activeBinding.download.setOnClickListener {
                            activeBinding.chatAttachment?.let { chatAttachment ->
                            onActionDownload?.invoke(
                                chatAttachment.attachmentUrl,
                                chatAttachment.fileName
                            )
                        }
                    }
                    activeBinding.attachmentLayout.setOnLongClickListener {
                        activeBinding.chatAttachment?.let { chatAttachment ->
                            onChatLongPressed?.invoke(
                                it,
                                chatAttachment,
                                false
                            )
                        }
                        true
                    }
                }
            }
            R.layout.custom_chat_photo_in_item -> {
                return DataBindingUtil.inflate<CustomChatPhotoInItemBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.custom_chat_photo_in_item,
                    parent,
                    false,
                    dataBindingComponent
                ).also { activeBinding ->
                    activeBinding.photo.setOnClickListener {
                            activeBinding.chatPhoto?.let {
                            onPhotoPreview?.invoke(it.photoUrl)
                        }
                    }
                    activeBinding.photo.setOnLongClickListener {
                        activeBinding.chatPhoto?.let { chatPhoto ->
                            onChatLongPressed?.invoke(
                                it,
                                chatPhoto,
                                false
                            )
                        }
                        true
                    }
                }
            }
            R.layout.custom_chat_photo_out_item -> {
                return DataBindingUtil.inflate<CustomChatPhotoOutItemBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.custom_chat_photo_out_item,
                    parent,
                    false,
                    dataBindingComponent
                ).also { activeBinding ->
                    activeBinding.photo.setOnClickListener {
                        activeBinding.chatPhoto?.let {
                            onPhotoPreview?.invoke(it.photoUrl)
                        }
                    }
                    activeBinding.photo.setOnLongClickListener {
                        activeBinding.chatPhoto?.let { chatPhoto ->
                            onChatLongPressed?.invoke(
                                it,
                                chatPhoto,
                                false
                            )
                        }
                        true
                    }
                }
            }
            R.layout.custom_chat_video_in_item -> {
                return DataBindingUtil.inflate<CustomChatVideoInItemBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.custom_chat_video_in_item,
                    parent,
                    false,
                    dataBindingComponent
                ).also { activeBinding ->
                    activeBinding.play.setOnClickListener {
                        // For video rows the tap target is play, while the long press sits on
                        // photo.
                        activeBinding.chatVideo?.let {
                            onVideoPreview?.invoke(it.videoUrl)
                        }
                    }
                    activeBinding.photo.setOnLongClickListener {
                        activeBinding.chatVideo?.let { chatVideo ->
                            onChatLongPressed?.invoke(
                                it,
                                chatVideo,
                                false
                            )
                        }
                        true
                    }
                }
            }
            R.layout.custom_chat_video_out_item -> {
                return DataBindingUtil.inflate<CustomChatVideoOutItemBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.custom_chat_video_out_item,
                    parent,
                    false,
                    dataBindingComponent
                ).also { activeBinding ->
                    activeBinding.play.setOnClickListener {
                            activeBinding.chatVideo?.let {
                            onVideoPreview?.invoke(it.videoUrl)
                        }
                    }
                    activeBinding.photo.setOnLongClickListener {
                        activeBinding.chatVideo?.let { chatVideo ->
                            onChatLongPressed?.invoke(
                                it,
                                chatVideo,
                                false
                            )
                        }
                        true
                    }
                }
            }
            R.layout.custom_chat_location_in_item -> {
                return DataBindingUtil.inflate<CustomChatLocationInItemBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.custom_chat_location_in_item,
                    parent,
                    false,
                    dataBindingComponent
                ).also { activeBinding ->
                    activeBinding.mask.setOnClickListener {
                        // Both coordinates are nullable and reach onMapPreview unchanged, so the
                        // receiver has to handle a missing value.
                        activeBinding.chatLocation?.let { chatLocation ->
                            onMapPreview?.invoke(
                                chatLocation.latitude,
                                chatLocation.longitude
                            )
                        }
                    }
                    activeBinding.mask.setOnLongClickListener {
                        activeBinding.chatLocation?.let { chatLocation ->
                            onChatLongPressed?.invoke(it, chatLocation, false)
                        }
                        true
                    }
                }
            }
            R.layout.custom_chat_location_out_item -> {
                return DataBindingUtil.inflate<CustomChatLocationOutItemBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.custom_chat_location_out_item,
                    parent,
                    false,
                    dataBindingComponent
                ).also { activeBinding ->
                    activeBinding.mask.setOnClickListener {
                        activeBinding.chatLocation?.let { chatLocation ->
                            onMapPreview?.invoke(
                                chatLocation.latitude,
                                chatLocation.longitude
                            )
                        }
                    }
                    activeBinding.mask.setOnLongClickListener {
                        activeBinding.chatLocation?.let { chatLocation ->
                            onChatLongPressed?.invoke(it, chatLocation, false)
                        }
                        true
                    }
                }
            }
            else -> {
                // Any view type without its own branch, including null, inflates the default
                // layout.
                return DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.custom_chat_item_default,
                    parent,
                    false,
                    dataBindingComponent
                )
            }
        }
        return binding
    }

    /**
     * Each branch casts item to the subclass of its layout. This relies on the Chat subclass
     * matching the chatMessageType that chose the layout; a mismatch throws ClassCastException.
     * Only the in layouts receive isPrivate.
     */
    override fun bind(
        binding: ViewDataBinding,
        position: Int,
        item: Chat,
        chatIndex: Int,
        showSendDuration: Boolean
    ) {
        // Finds the sender among members and rewrites the display name as name plus joined user
        // types; types [a, b] give "<name> (a|b)". If no member matches, the item is left
        // unchanged.
        members?.firstOrNull {
            it.firebaseId == item.senderId
        }?.let {
            item.senderName = it.name + " (" + convertUserType(it.userType) + ")"
            item.senderAvatar = it.avatar
        }
        when (binding) {
            is CustomChatTextOutItemBinding -> {
                (item as ChatText).also { activeText ->
                    binding.chatText = activeText
                    binding.chatIndex = chatIndex
                    binding.sendAtVisible = showSendDuration
                    // Starts link loading only for text that contains a link and has not finished
                    // loading. Otherwise it marks the text as finished so later binds skip the
                    // check. loadLinkInfo itself ignores calls while a fetch is in flight.
                    if (activeText.isLinkFetched.not() && activeText.text.hasLink()) {
                        loadLinkInfo(binding.root, activeText, position)
                    } else {
                        activeText.isLinkFetched = true
                    }
                }
            }
            is CustomChatTextInItemBinding -> {
                (item as ChatText).also { activeText ->
                    binding.chatText = activeText
                    binding.chatIndex = chatIndex
                    binding.sendAtVisible = showSendDuration
                    binding.isPrivate = channelPrivate
                    if (activeText.isLinkFetched.not() && activeText.text.hasLink()) {
                        loadLinkInfo(binding.root, activeText, position)
                    } else {
                        activeText.isLinkFetched = true
                    }
                }
            }
            is CustomChatAttachmentOutItemBinding -> {
                (item as ChatAttachment).also { activeAttachment ->
                    binding.chatAttachment = activeAttachment
                    binding.chatIndex = chatIndex
                    binding.sendAtVisible = showSendDuration
                    // loadAttachmentSize returns early while a fetch is pending, so rebinding the
                    // row does not start a second request.
                    if (activeAttachment.isSizeLoaded.not()) {
                        loadAttachmentSize(activeAttachment, binding.root, position)
                    } else {
                        activeAttachment.isSizeLoaded = true
                    }
                }
            }
            is CustomChatAttachmentInItemBinding -> {
                (item as ChatAttachment).also { activeAttachment ->
                    binding.chatAttachment = activeAttachment
                    binding.chatIndex = chatIndex
                    binding.sendAtVisible = showSendDuration
                    binding.isPrivate = channelPrivate
                    if (activeAttachment.isSizeLoaded.not()) {
                        loadAttachmentSize(activeAttachment, binding.root, position)
                    } else {
                        activeAttachment.isSizeLoaded = true
                    }
                }
            }
            is CustomChatAudioOutItemBinding -> {
                (item as ChatAudio).also { activeAudio ->
                    if (position == currentAudioIndex) {
                        // This row is the tracked audio, so the shared progress views are pointed
                        // at its views and isPlaying is recomputed from the last observed
                        // playbackState.
                        progressBar = binding.playProgress
                        playPositionText = binding.playPosition
                        val currentPlayback = playbackState
                        activeAudio.isPlaying =
                            currentPlayback.state == PlaybackStateCompat.STATE_BUFFERING || currentPlayback.state == PlaybackStateCompat.STATE_PLAYING
                        if (activeAudio.isPlaying) {
                            // Removing before posting keeps at most one pending tick on this view,
                            // even when the row is bound repeatedly.
                            progressBar?.removeCallbacks(updatePlaybackPosition)
                            progressBar?.postDelayed(updatePlaybackPosition, POSITION_UPDATE_INTERVAL_MILLIS)
                        }
                    }
                    binding.chatAudio = activeAudio
                    binding.chatIndex = chatIndex
                    binding.sendAtVisible = showSendDuration
                    // The listener captures position at bind time. Stopping a playing item clears
                    // currentAudioIndex and progressBar, so updateState resolves the index again.
                    // Starting an item claims the index and keeps an existing progressBar if one
                    // is set.
                    binding.playPause.setOnClickListener {
                        if (activeAudio.isPlaying) {
                            activeAudio.isPreparing = false
                            progressBar?.removeCallbacks(updatePlaybackPosition)
                            progressBar = null
                            currentAudioIndex = -1
                        } else {
                            currentAudioIndex = position
                            if (progressBar == null) {
                                progressBar = binding.playProgress
                                playPositionText = binding.playPosition
                            }
                        }
                        // playMusic checks the service state to decide whether to toggle the
                        // current track or start this one.
                        playMusic(activeAudio)
                    }
                }
            }
            is CustomChatAudioInItemBinding -> {
                (item as ChatAudio).also { activeAudio ->
                    if (position == currentAudioIndex) {
                        progressBar = binding.playProgress
                        playPositionText = binding.playPosition
                        val currentPlayback = playbackState
                        activeAudio.isPlaying =
                            currentPlayback.state == PlaybackStateCompat.STATE_BUFFERING || currentPlayback.state == PlaybackStateCompat.STATE_PLAYING
                        if (activeAudio.isPlaying) {
                            progressBar?.removeCallbacks(updatePlaybackPosition)
                            progressBar?.postDelayed(updatePlaybackPosition, POSITION_UPDATE_INTERVAL_MILLIS)
                        }
                    }
                    binding.chatAudio = activeAudio
                    binding.chatIndex = chatIndex
                    binding.sendAtVisible = showSendDuration
                    binding.isPrivate = channelPrivate
                    binding.playPause.setOnClickListener {
                        if (activeAudio.isPlaying) {
                            activeAudio.isPreparing = false
                            progressBar?.removeCallbacks(updatePlaybackPosition)
                            progressBar = null
                            currentAudioIndex = -1
                        } else {
                            currentAudioIndex = position
                            if (progressBar == null) {
                                progressBar = binding.playProgress
                                playPositionText = binding.playPosition
                            }
                        }
                        playMusic(activeAudio)
                    }
                }
            }
            is CustomChatPhotoOutItemBinding -> {
                (item as ChatPhoto).also { activeImage ->
                    binding.chatPhoto = activeImage
                    binding.chatIndex = chatIndex
                    binding.sendAtVisible = showSendDuration
                }
            }
            is CustomChatPhotoInItemBinding -> {
                (item as ChatPhoto).also { activeImage ->
                    binding.chatPhoto = activeImage
                    binding.chatIndex = chatIndex
                    binding.sendAtVisible = showSendDuration
                    binding.isPrivate = channelPrivate
                }
            }
            is CustomChatVideoOutItemBinding -> {
                (item as ChatVideo).also { activeVideo ->
                    binding.chatVideo = activeVideo
                    binding.chatIndex = chatIndex
                    binding.sendAtVisible = showSendDuration
                }
            }
            is CustomChatVideoInItemBinding -> {
                (item as ChatVideo).also { activeVideo ->
                    binding.chatVideo = activeVideo
                    binding.chatIndex = chatIndex
                    binding.sendAtVisible = showSendDuration
                    binding.isPrivate = channelPrivate
                }
            }
            is CustomChatLocationOutItemBinding -> {
                (item as ChatLocation).also { activeLocation ->
                    binding.chatLocation = activeLocation
                    binding.sendAtVisible = showSendDuration
                }
            }
            is CustomChatLocationInItemBinding -> {
                (item as ChatLocation).also { activeLocation ->
                    binding.chatLocation = activeLocation
                    binding.chatIndex = chatIndex
                    binding.sendAtVisible = showSendDuration
                    binding.isPrivate = channelPrivate
                }
            }
        }
    }

    /**
     * Only ADDED events do extra work here.
     */
    override fun onChildChanged(
        type: ChangeEventType,
        snapshot: DocumentSnapshot,
        newIndex: Int,
        oldIndex: Int
    ) {
        super.onChildChanged(type, snapshot, newIndex, oldIndex)
        if (type == ChangeEventType.ADDED) {
            // The added document's id, not its senderId, is compared with firebaseId.
            if (snapshot.id != firebaseId) {
                updateReadStatus?.invoke()
            }
            // The item at newIndex + 1 reads newIndex as its position - 1 in chatIndex, so it is
            // redrawn to update its grouping. The bound check skips an item added at the end.
            if (afterDataChanged && newIndex < itemCount - 1) {
                notifyItemChanged(newIndex + 1)
            }
        }
    }

    /**
     * Runs on every data change and registers both observers each time; LiveData ignores a
     * repeated observeForever with the same observer instance. Forever observers are not tied to a
     * lifecycle, so stopListening must remove them.
     */
    override fun onDataChanged() {
        super.onDataChanged()
        afterDataChanged = true
        musicServiceConnection.playbackState.observeForever(playbackStateObserver)
        musicServiceConnection.nowPlaying.observeForever(mediaMetadataObserver)
    }

    /**
     * Detaches the service observers and cancels the pending progress tick, so no playback
     * callbacks reach the adapter after it stops.
     */
    override fun stopListening() {
        super.stopListening()
        if (musicServiceConnection.playbackState.hasObservers()) {
            musicServiceConnection.playbackState.removeObserver(playbackStateObserver)
        }
        if (musicServiceConnection.nowPlaying.hasObservers()) {
            musicServiceConnection.nowPlaying.removeObserver(mediaMetadataObserver)
        }
        progressBar?.removeCallbacks(updatePlaybackPosition)
        updatePosition = false
    }

    /**
     * -1 means no row is tracked. A play click or updateState sets it to the row of the playing
     * media.
     */
    private var currentAudioIndex = -1
    /**
     * Last state from playbackStateObserver, EMPTY_PLAYBACK_STATE until the first one arrives;
     * both bind and the progress tick read it. It is internal, like the two views below, so
     * PlaybackPositionUpdater can read it.
     */
    internal var playbackState: PlaybackStateCompat = EMPTY_PLAYBACK_STATE
    /**
     * Views of the tracked audio row. progressBar also hosts the posted progress ticks, so
     * removeCallbacks runs before it is cleared.
     */
    internal var progressBar: ProgressBar? = null
    internal var playPositionText: TextView? = null

    private var updatePosition = true

    /**
     * If the service is buffering, playing or paused, and this message's firebaseId equals the
     * metadata media id, the call toggles playback. It pauses when buffering or playing, and it
     * plays when ACTION_PLAY is offered or when ACTION_PLAY_PAUSE is offered while paused. In any
     * other state, or for a different message, it starts this audio from its URL.
     */
    private fun playMusic(chatAudio: ChatAudio) {
        val nowPlaying = musicServiceConnection.nowPlaying.value
        val transportControls = musicServiceConnection.transportControls
        val playbackState = musicServiceConnection.playbackState.value
        if (playbackState != null && (playbackState.state == PlaybackStateCompat.STATE_BUFFERING ||
                    playbackState.state == PlaybackStateCompat.STATE_PLAYING ||
                    playbackState.state == PlaybackStateCompat.STATE_PAUSED)
        ) {
            when {
                chatAudio.firebaseId == nowPlaying?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) -> {
                    val activePlaybackState = musicServiceConnection.playbackState.value
                    activePlaybackState?.let {
                        when {
                            it.state == PlaybackStateCompat.STATE_BUFFERING ||
                                    it.state == PlaybackStateCompat.STATE_PLAYING -> {
                                transportControls.pause()
                            }
                            (it.actions and PlaybackStateCompat.ACTION_PLAY) != 0L ||
                                    ((it.actions and PlaybackStateCompat.ACTION_PLAY_PAUSE) != 0L &&
                                            it.state == PlaybackStateCompat.STATE_PAUSED) -> {
                                transportControls.play()
                            }
                            else -> {
                            }
                        }
                    }
                }
                else -> {
                    // The ChatAudio travels as a Parcelable extra under the key "chatAudio".
                    Bundle().also {
                        it.putParcelable("chatAudio", chatAudio)
                        transportControls.playFromUri(Uri.parse(chatAudio.audioUrl), it)
                    }
                }
            }
        } else {
            Bundle().also {
                it.putParcelable("chatAudio", chatAudio)
                transportControls.playFromUri(Uri.parse(chatAudio.audioUrl), it)
            }
        }
    }

    /**
     * A null state becomes EMPTY_PLAYBACK_STATE and missing metadata becomes NOTHING_PLAYING, so
     * updateState always receives non-null values.
     */
    private val playbackStateObserver = Observer<PlaybackStateCompat> { playbackState ->
        this.playbackState = playbackState ?: EMPTY_PLAYBACK_STATE
        val metadata = musicServiceConnection.nowPlaying.value ?: NOTHING_PLAYING

        this.updateState(metadata)
    }

    /**
     * Metadata changes go straight to updateState, which compares them against the last stored
     * playbackState.
     */
    private val mediaMetadataObserver = Observer<MediaMetadataCompat> { mediaMetadata ->
        this.updateState(mediaMetadata)
    }

    /**
     * Acts only when the metadata album equals channelId. With no tracked row, it looks up the row
     * for the media id and redraws it so bind attaches the progress views. With a tracked row, it
     * redraws only when that row's isPlaying disagrees with the service, and bind then recomputes
     * it.
     */
    private fun updateState(mediaMetadata: MediaMetadataCompat) {
        val album = mediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_ALBUM)
        if (album != null && mediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_ALBUM) == channelId) {
            if (currentAudioIndex == -1) {
                val mediaId = mediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)
                mediaPlayingId = mediaId
                currentAudioIndex = getItemIndex(mediaId)
                notifyItemChanged(currentAudioIndex)
            } else {
                // An item at currentAudioIndex that is not a ChatAudio counts as not playing.
                val itemPlaying = getItem(currentAudioIndex).let {
                    if (it is ChatAudio) it.isPlaying else false
                }
                val isPlaying = playbackState.let {
                    it.state == PlaybackStateCompat.STATE_BUFFERING ||
                        it.state == PlaybackStateCompat.STATE_PLAYING
                }
                if (isPlaying != itemPlaying) {
                    notifyItemChanged(currentAudioIndex)
                }
            }
        } else {
            updatePosition = false
        }
    }

    /**
     * Walks the message's links one at a time. getLinkInfo first re-parses the text. Nothing
     * happens if loading has finished, if there are no links, or if a fetch is in flight.
     * Otherwise currentIndex moves from -1 to 0 or on by one, and at the last link loading is
     * marked finished instead. Example with links [a, b]: a is fetched; when fetchWeb's second
     * callback runs without isLinkFetched set, this runs again and b is fetched; the next pass
     * finds index 1 = size - 1 and sets isLinkFetched.
     */
    internal fun loadLinkInfo(root: View, chatText: ChatText, position: Int) {
        GlobalScope.launch {
            val linkChatText = getLinkInfo(chatText)
            when {
                linkChatText.isLinkFetched -> {
                }
                linkChatText.links.isNullOrEmpty() -> {
                }
                linkChatText.isUrlFetching -> {
                }
                else -> {
                    val index = linkChatText.currentIndex
                    if (index == -1) {
                        linkChatText.currentIndex = 0
                    } else if (index == (linkChatText.links?.size ?: 0) - 1) {
                        linkChatText.isLinkFetched = true
                        return@launch
                    } else {
                        linkChatText.currentIndex = linkChatText.currentIndex + 1
                    }
                    // The index is within range, because the last-link case returned above.
                    linkChatText.currentActiveLink = linkChatText.links?.get(linkChatText.currentIndex)
                    // Set before the background launch, so calls that arrive in the meantime take
                    // the isUrlFetching branch and do nothing.
                    linkChatText.isUrlFetching = true
                    // The fetch runs on linksExecutorService, the same pool used for attachment
                    // sizes; the outer launch uses the default dispatcher.
                    GlobalScope.launch(linksExecutorService.asCoroutineDispatcher()) {
                        fetchLinkInfo(linkChatText, root, position)
                    }
                }
            }
        }
    }

    // Refreshes the active audio item's progress every second while it is playing.
    private val updatePlaybackPosition by lazy {
        // While playing, the position is extrapolated: 10000 ms reported 2500 ms ago at speed 1.0
        // gives 12500, which is shown from 12 whole seconds. When paused, the tick draws once and
        // stops. When playing, it redraws and reposts itself. In any other state it draws nothing
        // and the loop ends.
        object : Runnable {
            override fun run() {
                val currentPosition = if (playbackState.state == PlaybackStateCompat.STATE_PLAYING) {
                    (playbackState.position + (SystemClock.elapsedRealtime() - playbackState.lastPositionUpdateTime) * playbackState.playbackSpeed).toLong()
                } else {
                    playbackState.position
                }
                if (playbackState.state == PlaybackStateCompat.STATE_PAUSED) {
                    progressBar?.progress = currentPosition.toInt()
                    playPositionText?.text = DateUtils.formatElapsedTime(currentPosition / 1000)
                } else if (playbackState.state == PlaybackStateCompat.STATE_PLAYING) {
                    progressBar?.progress = currentPosition.toInt()
                    playPositionText?.text = DateUtils.formatElapsedTime(currentPosition / 1000)
                    progressBar?.postDelayed(this, POSITION_UPDATE_INTERVAL_MILLIS)
                }
            }
        }
    }

    /**
     * Joins the types with "|", so [a, b, c] becomes "a|b|c". A single type is returned as it is,
     * and a null or empty list becomes "Coach".
     */
    private fun convertUserType(userTypes: List<String>?): String {
        return if (userTypes.isNullOrEmpty()) {
            "Coach"
        } else {
            val firstStr = StringBuilder(userTypes.first())
            for (i in 1 until userTypes.size) {
                firstStr.append("|")
                firstStr.append(userTypes[i])
            }
            firstStr.toString()
        }
    }

    /**
     * Created on first use and then shared by loadAttachmentSize and fetchLinkInfo for this
     * adapter.
     */
    internal val webProvider by lazy {
        WebProviderImpl()
    }
}
