/*
 * Shows one video analysis item held in an activity-scoped VideoAnalysisViewModel: its thumbnail,
 * metadata, storage place and latest comment, with actions to play, share, edit, delete and
 * analyse. The item comes from the fragment arguments under EXTRA_DATA, or else from whatever the
 * shared view model already holds. The observer on currentVideoAnalysisItem drives bindUI, comment
 * loading and, for an analysed child video, the lookup of its original. checkValidMenu sets menu
 * visibility from whether the logged-in player or parent created the video, so it runs again when
 * the menu, the player or the parent becomes available. A spinner stays up until both the
 * thumbnail and the comment flags are set, and analysing needs a local file, which is downloaded
 * after storage permission is granted.
 */
package com.velvobex.tennislocker.ui.fragments

import android.Manifest
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velvobex.coachapp.lib.extension.setVisible
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.base.BaseFragment
import com.velvobex.tennislocker.extension.showCustomDialog
import com.velvobex.tennislocker.extension.showToast
import com.velvobex.tennislocker.extension.navOption
import com.velvobex.tennislocker.extension.executeTask
import com.velvobex.tennislocker.extension.loadFromUrl
import com.velvobex.tennislocker.models.LoggedUser
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.models.PlayerParent
import com.velvobex.tennislocker.models.VideoAnalysisItem
import com.velvobex.tennislocker.models.VideoAuthorType
import com.velvobex.tennislocker.ui.activities.PlayerActivity
import com.velvobex.tennislocker.ui.dialogs.VideoDetailLocalMenuDialog
import com.velvobex.tennislocker.ui.features.VideoEditorFeature
import com.velvobex.tennislocker.ui.viewmodels.ParentViewModel
import com.velvobex.tennislocker.ui.viewmodels.VideoAnalysisViewModel
import com.velvobex.tennislocker.util.getTimeFromNow
import com.velvobex.tennislocker.util.toTimeString
import com.velvobex.tennislocker.util.Util

import kotlinx.android.synthetic.main.dialog_video_detail_menu.view.*
import kotlinx.android.synthetic.main.fragment_video_analysis_detail.*

import java.io.File
import java.util.Locale

import javax.inject.Inject

import pub.devrel.easypermissions.EasyPermissions

/**
 * Implements EasyPermissions callbacks so that the result of the storage permission request can
 * lead into downloadFile.
 */
class VideoAnalysisDetailFragment : BaseFragment(), EasyPermissions.PermissionCallbacks {

    /**
     * The synthetic view references used below (image, progress, tv_* and the like) come from this
     * layout.
     */
    override val layoutId = R.layout.fragment_video_analysis_detail


    /**
     * Created in onViewCreated with a click callback that opens the comments screen.
     */
    internal lateinit var videoCommentAdapter: VideoCommentAdapter
    /**
     * Both menu items stay null until onCreateOptionsMenu runs, and checkValidMenu uses safe
     * calls, so a check made earlier changes nothing on them.
     */
    var menuItemShare: MenuItem? = null
    var menuItemMore: MenuItem? = null

    /**
     * Taken from the activity's ViewModel store, so it outlives this fragment's view and is shared
     * with any other fragment of the activity that asks for the same class.
     */
    lateinit var videoAnalysisViewModel: VideoAnalysisViewModel
    @Inject
    lateinit var player: LiveData<Player>
    @Inject
    lateinit var loggedUser: LoggedUser
    /**
     * Fragment-scoped, unlike videoAnalysisViewModel, and built with the same injected factory.
     */
    private val parentViewModel: ParentViewModel by viewModels { viewModelFactory }
    /**
     * Lazy, so parentViewModel is first touched when this value is read, after injection has
     * supplied viewModelFactory.
     */
    private val parent: LiveData<PlayerParent> by lazy { parentViewModel.savedParent }

    /**
     * Mirrors the last non-null item published by currentVideoAnalysisItem and is read by the
     * original-video lookups.
     */
    var currentVideo: VideoAnalysisItem? = null
    /**
     * Mirrors the last non-null videoOriginal value and is used by the play-original button to
     * choose between a local and a remote source.
     */
    var currentVideoOriginal: VideoAnalysisItem? = null
    lateinit var progressDialog: ProgressDialog
    @Inject
    lateinit var videoEditorFeature: VideoEditorFeature
    /**
     * Both flags only ever change to true in this class, and checkShowProgressLoading hides the
     * spinner once both are true.
     */
    var isThumnailLoaded = false
    var isCommentLoaded = false

    /**
     * Passed to VideoDetailLocalMenuDialog so that it can shape its options.
     */
    var isLocalOnly = false
    /**
     * Read by the thumbnail click handler, where it works with uriRemoteInLocal: when it is true
     * and the file at that Uri exists, playback uses the device copy instead of the remote URL.
     */
    var isRemoteHasLocal = false
    var uriRemoteInLocal: Uri? = null

    fun navController(): NavController = NavHostFragment.findNavController(this)

    /**
     * Without setHasOptionsMenu the fragment's onCreateOptionsMenu and onOptionsItemSelected would
     * not be called.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.video_detail_menu, menu)
        // Items are looked up by id from the inflated menu, so a missing id leaves the field null
        // and the later safe calls skip it.
        menuItemShare = menu.findItem(R.id.share_menu)
        menuItemMore = menu.findItem(R.id.menu_more)
        // The player, parent or video observers may already have fired before the menu existed, so
        // visibility is applied again now that the items are known.
        checkValidMenu()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.share_menu -> {
                shareFile()
                true
            }

            R.id.menu_more -> {
                // The dialog reports the chosen option as an index: 0 opens the edit screen, 1
                // shares, 2 asks for confirmation and then deletes. Any other value does nothing.
                VideoDetailLocalMenuDialog.newInstance(isLocalOnly) {
                    if (it == 0) {
                        // An empty Bundle is passed, so the edit screen receives no item through
                        // arguments.
                        navController().navigate(
                            R.id.editVideoAnalysisFragment,
                            Bundle(),
                            navOption()
                        )
                    } else if (it == 1) {
                        shareFile()
                    } else if (it == 2) {
                        showCustomDialog(getString(R.string.confirm_title),
                            requireContext().getString(R.string.msg_comfirm_delete_video),
                            getString(R.string.delete),
                            getString(R.string.cancel),
                            {
                                deleteVideo()
                            },
                            {
                            },
                            false)
                    }
                }.show(childFragmentManager, "VideoDetailLocalMenuDialog")
                true
            }


            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }


    /**
     * A video with no local path is shared as its remote URL in plain text. A local one is shared
     * as an mp4 stream, so the receiving app gets the file itself.
     */
    private fun shareFile() {
        videoAnalysisViewModel.currentVideoAnalysisItem.value?.let { video ->
            try {
                if (video.localUriPath == null) {
                    ShareCompat.IntentBuilder.from(requireActivity())
                        .setText(video.firebaseVideoUrl)
                        .setType("text/plain")
                        .setChooserTitle("Share video...")
                        .startChooser()
                } else {
                    // localUriPath is stored as a URI string, so only its path part is used to
                    // build the File. Any exception on this branch is caught below and only
                    // printed.
                    val videoFile = File(Uri.parse(video.localUriPath).path)
                    val uri =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            FileProvider.getUriForFile(
                                requireContext(),
                                getString(R.string.authority),
                                videoFile
                            )
                        } else {
                            Uri.fromFile(videoFile)
                        }

                    ShareCompat.IntentBuilder.from(requireActivity())
                        .setStream(uri)
                        .setType("video/mp4")
                        .setChooserTitle("Share video...")
                        .startChooser()

                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The creator of the video sees the "more" menu and not share, and anyone else sees only
     * share. For example, with a player id of 42 and createdById 42, more is shown and share
     * hidden. When the video, or the player or parent that applies, is still null, the method
     * returns and leaves visibility as it was.
     */
    fun checkValidMenu() {
        val video = videoAnalysisViewModel.currentVideoAnalysisItem.value
        val isParent = loggedUser.isParent()
        val parent = parent.value
        val player = player.value
        if (video == null) return
        // A non-parent user is matched by playerId and a parent by parentId, against the same
        // createdById field.
        if (isParent.not()) {
            if (player == null) return
            if (video.createdById == player.playerId) {
                menuItemMore?.isVisible = true
                menuItemShare?.isVisible = false
            } else {
                menuItemMore?.isVisible = false
                menuItemShare?.isVisible = true
            }
        } else {
            if (parent == null) return
            if (video.createdById == parent.parentId) {
                menuItemMore?.isVisible = true
                menuItemShare?.isVisible = false
            } else {
                menuItemMore?.isVisible = false
                menuItemShare?.isVisible = true
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so what was set here is still there when this fragment is shown
        // again or when another fragment reads it.
        videoAnalysisViewModel =
            ViewModelProviders.of(requireActivity(), viewModelFactory).get(VideoAnalysisViewModel::class.java)
        // When arguments exist, the EXTRA_DATA parcel replaces the current item. If the parcel is
        // missing, null is published, which the observer below ignores.
        arguments?.let {
            videoAnalysisViewModel.currentVideoAnalysisItem.value = arguments?.getParcelable(
                EXTRA_DATA
            )
        }
        // Only the LiveData for the current role is observed, since checkValidMenu reads only that
        // one.
        if (loggedUser.isParent()) {
            parent.observe(viewLifecycleOwner) { checkValidMenu() }
        } else {
            player.observe(viewLifecycleOwner) { checkValidMenu() }
        }
        with(videoAnalysisViewModel) {
            // Every new item rebinds the whole screen, reloads comments and refreshes the
            // local-video layout.
            currentVideoAnalysisItem.observe(viewLifecycleOwner, {
                if (it == null) return@observe
                currentVideo = it
                bindUI(currentVideo)
                // currentVideo was assigned the non-null value just above.
                lyLocal.setVisible(currentVideo!!.hasLocalVideo())
                loadComment()
                // The inbox row is hidden only when authorType equals the coach type string, and
                // it is shown when authorType is null.
                ly_inbox.setVisible(!currentVideo?.authorType.equals(getString(VideoAuthorType.COACH.typeString)))
            })

            // Shows the original video's thumbnail, taken from the local path or the remote URL
            // depending on where the original is stored.
            videoOriginal.observe(viewLifecycleOwner, {
                if (it == null) return@observe
                currentVideoOriginal = it
                currentVideoOriginal?.let {
                    layout_original.setVisible(true)
                    if (it.isLocalVideo) {
                        imv_original.loadFromUrl(it.localThumnailPath ?: "")

                    } else {
                        imv_original.loadFromUrl(it.firebaseThumbnailUrl ?: "")
                    }
                }
            })
        }
        // The activity-scoped cache may still hold comments from an earlier video, so it is
        // emptied in place. Observing it right after then delivers the now-empty list to
        // updateComment.
        videoAnalysisViewModel.cacheComments.value?.clear()
        videoAnalysisViewModel.cacheComments.observe(viewLifecycleOwner) {updateComment()}
        videoCommentAdapter = VideoCommentAdapter {

            navController().navigate(
                R.id.videoCommentsFragment,
                Bundle(),
                navOption()
            )
        }
        // The count label opens the comments screen only when at least one comment is cached.
        tv_comment_hide_count.setOnClickListener {
            if (videoAnalysisViewModel.cacheComments.value.isNullOrEmpty()) return@setOnClickListener
            navController().navigate(
                R.id.videoCommentsFragment,
                Bundle(),
                navOption()
            )
        }
        // The arrow reuses the count label's click logic, including its empty-cache check.
        image_arrow.setOnClickListener {
            tv_comment_hide_count.performClick()
        }
        // Shows the spinner while either loading flag is still false.
        checkShowProgressLoading()
        // Playback source in order of preference: the item's own local path, then a device copy of
        // a remote video if the file exists, then the remote URL. Only the first two pass true to
        // PlayerActivity.startIntent.
        image.setOnClickListener {
            if (videoAnalysisViewModel.currentVideoAnalysisItem.value?.localUriPath != null) {
                startActivity(context?.run { PlayerActivity.startIntent(this, Uri.parse(videoAnalysisViewModel.currentVideoAnalysisItem.value?.localUriPath.orEmpty()), true) })
            } else {
                if (isRemoteHasLocal && Util.Files.checkUriExist(uriRemoteInLocal))
                    startActivity(context?.run { PlayerActivity.startIntent(this, uriRemoteInLocal, true) })
                else
                    startActivity(context?.run { PlayerActivity.startIntent(this, Uri.parse(videoAnalysisViewModel.currentVideoAnalysisItem.value?.firebaseVideoUrl)) })
            }
        }

        // Shown while a video downloads for analysis, and it cannot be dismissed by back or
        // outside touch, so it stays until downloadFile's observer closes it.
        progressDialog = ProgressDialog(context)
        progressDialog.setMessage(getString(R.string.dowloading_video))
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        progressDialog.setCancelable(false)
        progressDialog.setCanceledOnTouchOutside(false)
        progressDialog.isIndeterminate = true


    }

    fun checkShowProgressLoading() {
        // For example, with comments loaded but the thumbnail not yet loaded, this is true ||
        // false... more exactly false || true, so the spinner stays visible.
        progress.setVisible(isCommentLoaded.not() || isThumnailLoaded.not())
    }

    fun checkForDownloadFile() {
        // Downloading needs WRITE_EXTERNAL_STORAGE. Without it a request is made, and if it is
        // granted, onPermissionsGranted calls downloadFile.
        if (EasyPermissions.hasPermissions(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            downloadFile()
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.write_request), REQUEST_PERMISSION_CODE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    private fun showBottomsheetMenu() {
        val view = layoutInflater.inflate(R.layout.dialog_video_detail_menu, null)
        videoAnalysisViewModel.currentVideoAnalysisItem.value?.let {
            // A null analyzedFlag counts as false, so the analyse button and its divider are shown
            // for videos without a flag.
            view.btn_analyse.setVisible(!(it.analyzedFlag
                ?: false)) // show if video not has analysis
            view.divider_analytic.setVisible(!(it.analyzedFlag
                ?: false))
        }
        val bottomSheetDialog = BottomSheetDialog(context!!)
        view.btn_share.setOnClickListener {
            bottomSheetDialog.dismiss()
            videoAnalysisViewModel.currentVideoAnalysisItem.value?.let { video ->
                try {
                    if (video.localUriPath == null) {
                        ShareCompat.IntentBuilder.from(requireActivity())
                            .setText(video.firebaseVideoUrl)
                            .setType("text/plain")
                            .setChooserTitle("Share video...")
                            .startChooser()
                    } else {
                        val videoFile = File(Uri.parse(video.localUriPath).path)
                        val uri =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                FileProvider.getUriForFile(
                                    requireContext(),
                                    getString(R.string.authority),
                                    videoFile
                                )
                            } else {
                                Uri.fromFile(videoFile)
                            }

                        ShareCompat.IntentBuilder.from(requireActivity())
                            .setStream(uri)
                            .setType("video/mp4")
                            .setChooserTitle("Share video...")
                            .startChooser()

                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }

        // A video with a remote id first looks for a local copy by that id. If the copy exists on
        // disk, it opens in the editor; otherwise the file is downloaded first. A video with no
        // remote id goes to the editor straight from its local path.
        view.btn_analyse.setOnClickListener {
            if (videoAnalysisViewModel.currentVideoAnalysisItem.value?.videoAnalysisId != null) {
                // The observer is tied to the fragment's lifecycle, not the view's, and is added
                // on every click.
                videoAnalysisViewModel.getVideoLocalByRemoteId(videoAnalysisViewModel.currentVideoAnalysisItem.value?.videoAnalysisId!!).observe(this) {
                    if (it != null) {
                        val uri = Uri.parse(it.localUriPath)
                        val file = File(uri.path)
                        if (file.exists())
                            openVideoEditor(uri)
                        else
                            checkForDownloadFile()
                    } else {
                        checkForDownloadFile()
                    }
                }
            } else {
                openVideoEditor(Uri.parse(videoAnalysisViewModel.currentVideoAnalysisItem.value?.localUriPath))
            }
            bottomSheetDialog.dismiss()
        }

        view.btn_edit.setOnClickListener {
            navController().navigate(
                R.id.editVideoAnalysisFragment,
                Bundle(),
                navOption()
            )
            bottomSheetDialog.dismiss()
        }

        view.btn_delete.setOnClickListener {
            // The bottom sheet is dismissed right away, while the confirmation dialog stays until
            // the user answers.
            showCustomDialog(getString(R.string.confirm_title), view.context.getString(R.string.msg_comfirm_delete_video), getString(R.string.delete), getString(R.string.cancel), {
                deleteVideo()
            }, {
            }, false)
            bottomSheetDialog.dismiss()
        }

        bottomSheetDialog.setContentView(view)
        bottomSheetDialog.show()
    }

    /**
     * Hands the result to EasyPermissions, which calls onPermissionsGranted or onPermissionsDenied
     * on this fragment.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        // Only the storage request made in checkForDownloadFile leads to a download.
        if (requestCode == REQUEST_PERMISSION_CODE) {
            downloadFile()
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
    }

    /**
     * Donwload file if not has local
     */
    private fun downloadFile() {
        // When downloadFile returns null, nothing is observed and no dialog appears. LOADING shows
        // the dialog, SUCCESS opens the editor with the downloaded Uri, and any other status
        // closes the dialog and shows a failure toast.
        videoAnalysisViewModel.downloadFile {
        }?.observe(this, {
            when (it.status) {
                Status.LOADING -> {
                    progressDialog.show()
                }
                Status.SUCCESS -> {
                    Log.e("Downloaded", "${it.data}")
                    openVideoEditor(it.data)
                    progressDialog.dismiss()
                }
                else -> {
                    progressDialog.dismiss()
                    showToast(getString(R.string.msg_download_file_failed))
                }
            }
        })
    }


    fun openVideoEditor(uri: Uri?) {
        // A null Uri is ignored. The path!! throws for a Uri that has no path part.
        uri?.let {
            videoEditorFeature.videoEditor(this, it.path!!, VIDEO_EDITOR_REQUEST_CODE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun deleteVideo() {
        // Items with a remote id are deleted through the remote call and observed for status.
        // Items without one are deleted locally through executeTask.
        if (videoAnalysisViewModel.currentVideoAnalysisItem.value?.videoAnalysisId != null) {
            videoAnalysisViewModel.deleteVideoAnalytis()?.observe(this, {
                when (it.status) {
                    Status.LOADING -> {
                        progress.setVisible(true)
                    }
                    Status.SUCCESS -> {
                        loadComment()
                        showToast(getString(R.string.video_has_been_deleted))
                        // After a successful delete the screen is popped, and the
                        // "com.action.reload.video" local broadcast tells any registered receiver
                        // to reload its video list.
                        navController().popBackStack()
                        context?.let { ctx -> LocalBroadcastManager.getInstance(ctx).sendBroadcast(Intent("com.action.reload.video")) }
                    }
                    else -> {
                        progress.setVisible(false)
                        showToast(it.message)
                    }
                }
            })
        } else {
            executeTask(
                function = { videoAnalysisViewModel.deleteVideoAnalytisLocal() },
                result = {
                    showToast(getString(R.string.video_has_been_deleted))
                    navController().popBackStack()
                    context?.let { ctx -> LocalBroadcastManager.getInstance(ctx).sendBroadcast(Intent("com.action.reload.video")) }

                }
            )
        }

    }

    fun loadComment() {
        // getCommentByVideoId returns null when there is nothing to fetch, which falls through to
        // the run block below.
        videoAnalysisViewModel.getCommentByVideoId()?.let { data ->
            data.observe(this, {
                when (it.status) {
                    Status.LOADING -> {
                        progress.setVisible(true)
                    }
                    Status.SUCCESS -> {
                        isCommentLoaded = true
                        progress.setVisible(false)
                        // updateComment runs before the cache is replaced. Setting cacheComments
                        // below triggers its observer, which calls updateComment again with the
                        // new list. An empty result leaves the cache, cleared in onViewCreated,
                        // unchanged.
                        updateComment()
                        if (!it.data.isNullOrEmpty()) {
                            videoAnalysisViewModel.cacheComments.value = it.data.toMutableList()
                        }
                        // Observers are removed after the first final status, so each call to
                        // loadComment handles one result.
                        data.removeObservers(this)
                    }
                    else -> {
                        isCommentLoaded = true
                        progress.setVisible(false)
                        showToast(it.message)
                        data.removeObservers(this)
                    }
                }
            })
        } ?: run {
            // A video without a remote id has no comments to wait for.
            isCommentLoaded = true
            checkShowProgressLoading()
        }
    }

    fun bindUI(data: VideoAnalysisItem?) {
        // A local-only video loads its thumbnail from the video Uri and hides the comment group. A
        // remote video loads its remote thumbnail URL and shows the comments. Both paths set
        // isThumnailLoaded on success or failure, so a broken thumbnail cannot leave the spinner
        // up.
        data ?: return // If data is null, don't update anything
        if (data.isRemoteVideo().not()) {
            context?.let {
                Glide.with(it)
                    .load(Uri.parse(data.localUriPath))
                    .placeholder(R.drawable.ic_no_avatar).error(R.drawable.ic_no_avatar)
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: com.bumptech.glide.request.target.Target<Drawable>?, isFirstResource: Boolean): Boolean {
                            isThumnailLoaded = true
                            checkShowProgressLoading()
                            // Returning false lets Glide go on and set the error drawable or the
                            // loaded image on the target itself.
                            return false
                        }

                        override fun onResourceReady(resource: Drawable?, model: Any?, target: com.bumptech.glide.request.target.Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                            isThumnailLoaded = true
                            checkShowProgressLoading()
                            return false
                        }
                    })
                    .into(image)
            }

            group_comment.setVisible(false)
            imv_storage.setImageResource(R.drawable.ic_phone_android)
            tv_storage.text = getString(R.string.on_device)

        } else {
            context?.let {
                Glide.with(it)
                    .load(data.firebaseThumbnailUrl)
                    .placeholder(R.drawable.ic_no_avatar).error(R.drawable.ic_no_avatar).listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: com.bumptech.glide.request.target.Target<Drawable>?, isFirstResource: Boolean): Boolean {
                            isThumnailLoaded = true
                            checkShowProgressLoading()
                            return false
                        }

                        override fun onResourceReady(resource: Drawable?, model: Any?, target: com.bumptech.glide.request.target.Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                            isThumnailLoaded = true
                            checkShowProgressLoading()
                            return false
                        }
                    })
                    .into(image)
            }
            group_comment.setVisible(true)
            imv_storage.setImageResource(R.drawable.ic_cloud_don)
            tv_storage.text = getString(R.string.on_cloud)
        }

        // The activity title falls back to a fixed "Untitled", while tv_title below uses the
        // string resource.
        activity?.title = if (data.title.isNullOrEmpty()) "Untitled" else data.title
        tv_analysed.setVisible(data.analyzedFlag, true)
        // recordedDate is preferred and createdDate used when it is absent. Both parts are
        // formatted in US English whatever the device locale: full weekday, month name, day and
        // year, then 12-hour time with an AM or PM marker.
        var timestamp = data.recordedDate
        if (timestamp == null) timestamp = data.createdDate
        tv_date_time.text = "${timestamp?.toTimeString("EEEE, MMMM d, yyyy", Locale.US)} at ${timestamp?.toTimeString("hh:mm aa", Locale.US)}"

        tv_stroke_type.text = data.stroke
        tv_player_name.text = data.playerName
        tv_title.text = if (data.title.isNullOrEmpty()) getString(R.string.untitle) else data.title
        tv_duration.text = data.duration
        tv_description.text = if (data.description.isNullOrEmpty()) getString(R.string.no_desciption) else data.description


        context?.let {
            Glide.with(it)
                .load(data.createdByPictureUrl)
                .circleCrop()
                .placeholder(R.drawable.ic_no_avatar).into(image_shot_by)
        }

        tv_shot_by.text = data.createdBy
        group_comment.setOnClickListener {
            navController().navigate(
                R.id.videoCommentsFragment,
                Bundle(),
                navOption()
            )
        }

        // Only an analysed video with a parent id looks up its original. For any other item, the
        // shared videoOriginal is cleared so that an original from an earlier item is not reused.
        if (data.parentVideoId != null && data.analyzedFlag == true) {
            checkAndGetVideoOriginal()
        } else {
            videoAnalysisViewModel.videoOriginal.value = null
        }

        // Reads currentVideoOriginal when clicked, not when bound, so it plays whatever original
        // has arrived by then. A missing remote URL becomes an empty Uri.
        btn_play_original.setOnClickListener {
            if (currentVideoOriginal != null && currentVideoOriginal!!.isLocalVideo) {
                startActivity(PlayerActivity.startIntent(requireContext(), Uri.parse(videoAnalysisViewModel.videoOriginal.value?.localUriPath), true))
            } else {
                startActivity(PlayerActivity.startIntent(requireContext(), Uri.parse(currentVideoOriginal?.firebaseVideoUrl
                    ?: ""), false))
            }
        }

    }

    /**
     * A local child looks up its parent by local id, with 0 when the parent id is null, and falls
     * back to the remote path when nothing is found. A remote child goes straight to the remote
     * path.
     */
    fun checkAndGetVideoOriginal() {
        if (currentVideo != null && currentVideo!!.isLocalVideo) {
            videoAnalysisViewModel.getVideoLocalById(videoAnalysisViewModel.currentVideoAnalysisItem.value?.parentVideoId
                ?: 0).observe(this) {
                if (it != null) {
                    videoAnalysisViewModel.videoOriginal.value = it
                } else {
                    getVideoParentFromRemote()
                }

            }

        } else {
            getVideoParentFromRemote()
        }
    }

    fun getVideoParentFromRemote() {
        currentVideo?.let {video->
            if (video.parentVideoId != null) {
                // A parent already stored locally under this remote id is used as is. Otherwise
                // the detail is fetched from the remote source.
                videoAnalysisViewModel.getVideoLocalByRemoteId(video.parentVideoId!!).observe(this) { data ->
                    if (data == null) {
                        videoAnalysisViewModel.currentVideoAnalysisItem.value?.parentVideoId?.let { parentId ->
                            videoAnalysisViewModel.loadVideoDetail(parentId).observe(this) { rs ->
                                when (rs.status) {
                                    Status.LOADING -> {
                                        progress.setVisible(true)
                                    }
                                    Status.SUCCESS -> {
                                        progress.setVisible(false)
                                        // The fetched parent is marked as having a child and saved
                                        // locally before it is published, so the next lookup by
                                        // remote id finds it on the device.
                                        rs.data?.apply { hasChild = true }
                                        executeTask(
                                            function = { rs.data?.let { videoAnalysisViewModel.saveVideoAnalyticLocal(it) } },
                                            result = {
                                                videoAnalysisViewModel.videoOriginal.value = rs.data
                                            }
                                        )
                                    }
                                    else -> {
                                        progress.setVisible(false)
                                    }
                                }
                            }
                        }
                    } else {
                        videoAnalysisViewModel.videoOriginal.value = data
                    }
                }
            }
        }
    }

    /**
     * The label always shows the count, 0 when the cache is null, and only the first cached
     * comment is previewed. For example, with three cached comments the label is formatted with 3
     * and the first entry's author, commenter type, relative time and text are shown.
     */
    fun updateComment() {
        val data = videoAnalysisViewModel.cacheComments.value
        tv_comment_hide_count.text = String.format(getString(R.string.comment_format2), data?.size ?: 0)
        if ((data?.size ?: 0) > 0) {
            val comment = data?.first()
            layout_comment_lastest.setVisible(true)
            // The format string is expected to carry markup, so the filled-in text is parsed as
            // HTML. A null field is replaced with an empty string.
            tv_comment_author.text = Html.fromHtml(String.format(getString(R.string.comment_format3), comment?.createdBy
            ?: "", comment?.commenterType ?: "", comment?.createdDate?.getTimeFromNow() ?: ""))
            tv_comment_content.text = comment?.commentText ?: ""
            tv_no_comment.setVisible(false)
        } else {
            layout_comment_lastest.setVisible(false)
            tv_no_comment.setVisible(true)
        }
    }

    /**
     * The two request codes differ, so permission and editor results can be told apart.
     */
    companion object {
        const val VIDEO_EDITOR_REQUEST_CODE = 124
        const val REQUEST_PERMISSION_CODE = 123
        const val COMMENT_PER_PAGE = 1
        const val EXTRA_DATA = "extra-data"
        /**
         * Builds the arguments that onViewCreated reads back under EXTRA_DATA to set the current
         * item.
         */
        fun getBundle(data: VideoAnalysisItem) = Bundle().apply {
            putParcelable(EXTRA_DATA, data)
        }
    }
}
