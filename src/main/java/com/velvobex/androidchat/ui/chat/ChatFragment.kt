/*
 * Shows one conversation and routes the user's actions into ChatViewModel. onCreate hands the nav
 * argument, a Channel or else a conversation id, to the view model. onViewCreated wires the input
 * buttons and registers the upload receiver, and subscribeUI, run from onActivityCreated, builds
 * ChatAdapter once the view model has a builder, a channel and an account. Picked files come back
 * through onActivityResult to uploadFirebaseStorage, whose upload models start
 * FirestorageUploadService; its broadcasts end the uploading flag. Location sharing checks
 * permission, takes the newest last-known fix and sends it to FetchAddressIntentService, whose
 * result goes to viewModel.shareLocation.
 */
package com.velvobex.androidchat.ui.chat

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavOptions
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvobex.androidchat.BR
import com.velvobex.androidchat.R
import com.velvobex.androidchat.base.BaseFragment
import com.velvobex.androidchat.binding.FragmentDataBindingComponent
import com.velvobex.androidchat.databinding.FragmentChatBinding
import com.velvobex.androidchat.extension.downloadUrl
import com.velvobex.androidchat.extension.getFileName
import com.velvobex.androidchat.extension.getMimeType
import com.velvobex.androidchat.extension.openMap
import com.velvobex.androidchat.extension.openUrl
import com.velvobex.androidchat.extension.showToast
import com.velvobex.androidchat.model.Channel
import com.velvobex.androidchat.model.ChatMessageType
import com.velvobex.androidchat.model.Type
import com.velvobex.androidchat.service.Constants
import com.velvobex.androidchat.service.FetchAddressIntentService
import com.velvobex.androidchat.service.FirestorageUploadService
import com.velvobex.androidchat.service.uamp.MusicService
import com.velvobex.androidchat.service.uamp.common.MusicServiceConnection
import com.velvobex.androidchat.ui.channel.channels.info.ChannelInfoFragmentArgs
import com.velvobex.androidchat.ui.channel.directs.info.DirectMessageInfoFragmentArgs
import com.velvobex.androidchat.ui.chat.func.FuncDialogFragment
import com.velvobex.androidchat.ui.chat.preview.photo.PhotoPreviewFragment
import com.velvobex.androidchat.ui.chat.preview.video.VideoPreviewFragment
import com.velvobex.androidchat.util.autoCleared
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * One conversation: its messages, newest at the bottom, live from Firestore; the input with send,
 * photo or video, file and location; a long press opens the message menu, and the info item opens
 * the channel's or direct conversation's info.
 */
class ChatFragment : BaseFragment<FragmentChatBinding, ChatViewModel>() {

    override val viewModel: ChatViewModel by viewModels { viewModelFactory }

    override val layoutId: Int = R.layout.fragment_chat

    override val bindingVariable: Int
        get() = BR.viewModel

    private val args: ChatFragmentArgs by navArgs()

    /**
     * Created with the fragment and passed to each ChatAdapter built in subscribeUI.
     */
    private var bindingComponent = FragmentDataBindingComponent(this)

    /**
     * Only set by the builder observer; the channelMembers observer checks the list's adapter
     * first, so it never reads this before it is set.
     */
    private var chatAdapter by autoCleared<ChatAdapter>()

    /**
     * Made per view in onViewCreated and shut down in onDestroyView, and handed to each
     * ChatAdapter.
     */
    private var linksExecutorService: ExecutorService? = null

    /**
     * Ends the upload spinner when the upload service reports the end of an upload of this
     * conversation.
     */
    private val uploadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Broadcasts for other conversations are ignored.
            if (intent.getStringExtra("conversationId") == viewModel.channel.value?.firebaseId) {
                viewModel.uploading.value = false
                // Success and error both end the spinner; only UPLOAD_ERROR also shows a toast.
                if (intent.action == FirestorageUploadService.UPLOAD_ERROR) {
                    context.showToast(getString(R.string.upload_failure))
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called and the info item does not appear.
        setHasOptionsMenu(true)
        // A Channel argument wins over a conversation id, and with neither nothing is loaded.
        // Doing this in onCreate keeps it from running again when only the view is rebuilt.
        val channel = args.channel
        val conversationId = args.conversationId
        if (channel != null) {
            viewModel.setChannel(channel)
        } else if (conversationId != null) {
            viewModel.setConversation(conversationId)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fresh executor is made per view, since onDestroyView shuts the previous one down.
        linksExecutorService = Executors.newSingleThreadExecutor()
        viewDataBinding.chats.layoutManager = LinearLayoutManager(activity).apply {
            // Messages come newest first, so the list grows upwards from the input.
            reverseLayout = true
        }
        viewDataBinding.actionSend.setOnClickListener { viewModel.sendTextMessage() }
        viewDataBinding.funcCamera.setOnClickListener {
            pickContent(arrayOf("image/*", "video/*"), REQUEST_MEDIA)
        }
        viewDataBinding.funcFile.setOnClickListener {
            pickContent(arrayOf("*/*"), REQUEST_FILE)
        }
        viewDataBinding.funcLocation.setOnClickListener { shareLocation() }
        // The list is live, so pulling only ends the gesture.
        viewDataBinding.refresh.setOnRefreshListener { viewDataBinding.refresh.isRefreshing = false }
        // Paired with the unregister in onDestroyView, so the receiver lives as long as the view.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(uploadReceiver, FirestorageUploadService.intentFilter)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The observers use viewLifecycleOwner, which exists once the view has been created.
        subscribeUI()
    }

    override fun onStart() {
        super.onStart()
        // If the channel has not been loaded yet, as when the screen is opened by conversation id,
        // nothing is sent here.
        viewModel.channel.value?.let { viewModel.sendConversationState(it.firebaseId) }
    }

    override fun onStop() {
        // A conversation that is not on screen gets its notifications again.
        viewModel.sendConversationState(null)
        super.onStop()
    }

    override fun onDestroyView() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(uploadReceiver)
        // shutdownNow interrupts running tasks and drops queued ones.
        linksExecutorService?.shutdownNow()
        linksExecutorService = null
        super.onDestroyView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_chat, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                navController?.navigateUp()
                return true
            }
            R.id.action_info -> {
                // Does nothing until a channel is loaded.
                viewModel.channel.value?.let { openInfo(it) }
                return true
            }
        }
        // All other items go to the default handling.
        return super.onOptionsItemSelected(item)
    }

    private fun subscribeUI() {
        viewModel.fragmentTitle.observe(viewLifecycleOwner) { title ->
            activity?.title = title
        }
        viewModel.builder.observe(viewLifecycleOwner) { builder ->
            val channel = viewModel.channel.value ?: return@observe
            // The adapter is built only once both the channel and the account are known, and each
            // later builder rebuilds it.
            val firebaseId = viewModel.account.value?.firebaseId ?: return@observe
            builder.setLifecycleOwner(viewLifecycleOwner)
            // isPrivate is passed as true only when it equals 1, and the fallback executor is used
            // only if the view's executor is already gone.
            chatAdapter = ChatAdapter(
                bindingComponent,
                builder,
                channel.firebaseId,
                channel.isPrivate == 1,
                musicServiceConnection(),
                firebaseId,
                linksExecutorService ?: Executors.newSingleThreadExecutor(),
                updateReadStatus = { viewModel.myselfUpdateReadStatus() },
                onChatLongPressed = { view, chat, _ ->
                    val location = IntArray(2)
                    view.getLocationOnScreen(location)
                    FuncDialogFragment.newInstance(chat.firebaseId, location).show(childFragmentManager)
                },
                onPhotoPreview = { url -> PhotoPreviewFragment.newInstance(url).show(childFragmentManager) },
                onVideoPreview = { url -> VideoPreviewFragment.newInstance(url).show(childFragmentManager) },
                onMapPreview = { latitude, longitude -> context?.openMap(latitude, longitude) },
                onActionDownload = { url, fileName -> context?.downloadUrl(url, fileName) },
                onLinkPreview = { url -> context?.openUrl(url) }
            )
            viewDataBinding.chats.adapter = chatAdapter
            // Members that arrived before the adapter existed are applied to every row, from
            // position 0 to itemCount.
            viewModel.channelMembers.value?.let { chatAdapter.setMembers(it, 0, chatAdapter.itemCount) }
        }
        viewModel.channelMembers.observe(viewLifecycleOwner) { members ->
            if (viewDataBinding.chats.adapter != null) {
                // A new member list is reapplied to the full range of rows.
                chatAdapter.setMembers(members, 0, chatAdapter.itemCount)
            }
        }
        viewModel.uploadModel.observe(viewLifecycleOwner) { upload ->
            val context = context ?: return@observe
            // Each upload model starts one service run, and its end comes back through
            // uploadReceiver.
            context.startService(FirestorageUploadService.startUpload(context, upload))
        }
        // A null message falls back to the generic upload failure text.
        viewModel.uploadError.observe(viewLifecycleOwner) { message ->
            context?.showToast(message ?: getString(R.string.upload_failure))
        }
        viewModel.sendMessageError.observe(viewLifecycleOwner) { message ->
            context?.showToast(message ?: getString(R.string.unknown_error))
        }
    }

    private fun musicServiceConnection(): MusicServiceConnection {
        // The application context is passed because the shared connection outlives this fragment.
        val context = requireContext().applicationContext
        // getInstance returns the first connection made, and the ComponentName of later calls is
        // not used.
        return MusicServiceConnection.getInstance(context, ComponentName(context, MusicService::class.java))
    }

    /**
     * Channels (type 1) open the channel info, direct conversations the direct-message info.
     */
    private fun openInfo(channel: Channel) {
        val navOptions = NavOptions.Builder()
            .setExitAnim(R.anim.chat_fullscreen_fade_out)
            .setEnterAnim(R.anim.chat_in)
            .setPopEnterAnim(R.anim.channel_in)
            .setPopExitAnim(R.anim.chat_fullscreen_fade_out)
            .build()
        // Every type other than DIRECT_MESSAGE goes to the channel info; the Args bundles use the
        // "channel" key that their fromBundle reads.
        if (channel.channelType == Type.DIRECT_MESSAGE) {
            navController?.navigate(R.id.directMessageInfoFragment, DirectMessageInfoFragmentArgs(channel).toBundle(), navOptions)
        } else {
            navController?.navigate(R.id.channelInfoFragment, ChannelInfoFragmentArgs(channel).toBundle(), navOptions)
        }
    }

    private fun pickContent(mimeTypes: Array<String>, requestCode: Int) {
        // Open-document grants can be made persistable, which the upload service takes.
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType(if (mimeTypes.size == 1) mimeTypes[0] else "*/*")
            .putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
        // The result arrives in onActivityResult under requestCode.
        startActivityForResult(intent, requestCode)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // A cancelled pick or a result without a URI does nothing.
        if (resultCode != Activity.RESULT_OK || uri == null) return
        when (requestCode) {
            // Media and files share one path; the MIME type, not the button pressed, picks the
            // message type.
            REQUEST_MEDIA, REQUEST_FILE -> upload(uri)
        }
    }

    /**
     * The message type follows the file's kind: photo, video, audio, else attachment.
     */
    private fun upload(uri: Uri) {
        val context = context ?: return
        // An unknown type becomes empty and so an attachment; for example, video/mp4 gives VIDEO
        // and application/pdf gives ATTACHMENT.
        val mimeType = context.getMimeType(uri) ?: ""
        val type = when {
            mimeType.startsWith("image") -> ChatMessageType.PHOTO
            mimeType.startsWith("video") -> ChatMessageType.VIDEO
            mimeType.startsWith("audio") -> ChatMessageType.AUDIO
            else -> ChatMessageType.ATTACHMENT
        }
        // The name is read from the URI and sent along with the upload.
        viewModel.uploadFirebaseStorage(uri, context.getFileName(uri), type)
    }

    @Suppress("DEPRECATION")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A grant retries the share; a denial or an empty result, as after a cancelled dialog,
        // does nothing.
        if (requestCode == REQUEST_LOCATION && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            shareLocation()
        }
    }

    /**
     * Shares the last known position with the address the geocoder finds for it.
     */
    @SuppressLint("MissingPermission")
    private fun shareLocation() {
        val context = context ?: return
        // Without the permission this asks for it and stops, and the grant callback calls this
        // method again.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            @Suppress("DEPRECATION")
            requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), REQUEST_LOCATION)
            return
        }
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Takes the newest last-known fix across enabled providers by its time; with none, it
        // shows a toast and stops before the spinner starts.
        val location: Location = locationManager.getProviders(true)
            .mapNotNull { locationManager.getLastKnownLocation(it) }
            .maxByOrNull { it.time }
            ?: run {
                context.showToast(getString(R.string.location_not_ready))
                return
            }
        // The spinner starts before the address lookup.
        viewModel.uploading.value = true
        // Bound to the main looper, so onReceiveResult runs on the main thread.
        val receiver = object : ResultReceiver(Handler(Looper.getMainLooper())) {
            override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                val address = resultData?.getString(Constants.RESULT_ADDRESS_KEY)
                val label = resultData?.getString(Constants.RESULT_LABEL_KEY)
                // Label and address are null when the result bundle lacks them; the location is
                // the fix captured above.
                viewModel.shareLocation(location, label, address)
            }
        }
        val intent = Intent(context, FetchAddressIntentService::class.java)
            .putExtra(Constants.RECEIVER, receiver)
            .putExtra(Constants.LOCATION_DATA_EXTRA, location)
        // The service gets the fix and the receiver as extras and reports back through the
        // receiver.
        context.startService(intent)
    }

    /**
     * Distinct codes tell the media, file and location flows apart in the result callbacks.
     */
    private companion object {
        const val REQUEST_MEDIA = 1001
        const val REQUEST_FILE = 1002
        const val REQUEST_LOCATION = 1003
    }
}
