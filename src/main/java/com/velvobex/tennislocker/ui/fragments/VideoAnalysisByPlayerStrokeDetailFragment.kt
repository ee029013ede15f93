/*
 * Lists the videos of one player or one stroke, picked by the id and type in the fragment's
 * arguments, and lets the user record or pick new videos for it. onViewCreated connects
 * activity-scoped view models to a grouped adapter. getDataByType loads groups into
 * groupVideoAnalysisPlayerStroke, whose observer hands them to the list, and the shared
 * videoAnalysisFilter sets both the adapter filter and the banner text. A new video comes back
 * through onActivityResult or a local broadcast and is saved locally; a reload broadcast then
 * makes this fragment fetch again. The receiver lives from onCreate to onDestroy, while the data
 * observers are bound to the view lifecycle.
 */
package com.velvobex.tennislocker.ui.fragments

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.base.BaseFragment
import com.velvobex.tennislocker.data.repositories.CoachMarkedScreen
import com.velvobex.tennislocker.extension.executeTask
import com.velvobex.tennislocker.extension.navOption
import com.velvobex.tennislocker.extension.setVisible
import com.velvobex.tennislocker.models.LoggedUser
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.models.VideoAnalysisFilterFrom
import com.velvobex.tennislocker.models.VideoAnalysisFilterType
import com.velvobex.tennislocker.models.VideoAnalysisItem
import com.velvobex.tennislocker.models.VideoAuthorType
import com.velvobex.tennislocker.models.VideoStroke
import com.velvobex.tennislocker.ui.FilterState
import com.velvobex.tennislocker.ui.ICoachMarkScreen
import com.velvobex.tennislocker.ui.PlayerFilterableScreen
import com.velvobex.tennislocker.ui.analysis.annotation.Option
import com.velvobex.tennislocker.ui.dialogs.VideoRecordOptionDialog
import com.velvobex.tennislocker.ui.dialogs.filters.VideoAnalysisFilterDialog
import com.velvobex.tennislocker.ui.dialogs.filters.VideoAnalytisByPlayerFilterDialog
import com.velvobex.tennislocker.ui.features.RecordAction
import com.velvobex.tennislocker.ui.features.VideoEditorFeature
import com.velvobex.tennislocker.ui.viewmodels.CoachMarkViewModel
import com.velvobex.tennislocker.ui.viewmodels.ParentViewModel
import com.velvobex.tennislocker.ui.viewmodels.VideoAnalysisViewModel
import com.velvobex.tennislocker.util.Util
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.fragment_video_analysis_by_player_stroke_detail.*
import java.io.File
import java.util.Calendar
import javax.inject.Inject

/**
 * Implements the filter-banner screen through getFilterBannerState and the coach-mark screen
 * through showCoachMarkIfNeeded and saveStateCoachMark.
 */
class VideoAnalysisByPlayerStrokeDetailFragment : BaseFragment(),
    PlayerFilterableScreen, ICoachMarkScreen {
    /**
     * Set in onViewCreated from the activity's ViewModelProvider, so the filter, stroke list and
     * edited item are shared with other fragments of the same activity.
     */
    lateinit var videoAnalysisViewModel: VideoAnalysisViewModel
    lateinit var coachMarkViewModel: CoachMarkViewModel
    lateinit var videoAnalysisGroupAdapter: VideoAnalysisGroupAdapter
    /**
     * Created in onCreate, so getFilterBannerState must not be called before onCreate has run;
     * updateFilter writes each new banner text into it.
     */
    lateinit var filterState: MutableLiveData<FilterState>

    private val parentViewModel by viewModels<ParentViewModel> { viewModelFactory }
    /**
     * Lazy, so the saved parent is looked up on first use, which is in onCreate once the fragment
     * is attached and viewModelFactory is usable.
     */
    private val currentParent by lazy { parentViewModel.getSavedParent() }

    @Inject
    lateinit var currentPlayer: LiveData<Player>

    @Inject
    lateinit var loggedUser: LoggedUser

    @Inject
    lateinit var videoEditorFeature: VideoEditorFeature

    /**
     * Set when the filter menu is tapped before any strokes are loaded; loadStrokeType opens the
     * filter dialog itself when this is set and then clears it.
     */
    var waitingStroke = false
    /**
     * Stays -1 only when the fragment has no arguments bundle, because Bundle.getLong returns 0
     * for a missing key; getDataByType does nothing while it is -1.
     */
    var id: Long = -1
    /**
     * Compared with TYPE_PLAYER: 0 means id is a player id, and any other value treats id as a
     * stroke id.
     */
    var type: Int = 0
    var name: String = ""
    /**
     * Kept so onViewCreated can set its visibility if the menu was built before the arguments were
     * read; it is null until onCreateOptionsMenu runs.
     */
    var menuAdd: MenuItem? = null
    var fromPlayerWorld = false
    /**
     * Id returned by the last local save in saveVideoFromCallback; the editor cancel path in
     * onActivityResult deletes this row.
     */
    var lastVideoIdSaved: Long? = null
    override val layoutId = R.layout.fragment_video_analysis_by_player_stroke_detail
    override fun getFilterBannerState(): LiveData<FilterState> = filterState

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // Observe parent changes.
        with(currentParent) {
            // The observers are empty, so they only subscribe for the fragment's lifecycle and act
            // on no value; saveVideoFromCallback later reads currentParent.value and
            // currentPlayer.value directly.
            observe(this@VideoAnalysisByPlayerStrokeDetailFragment, Observer {
            })
        }
        with(currentPlayer) {
            observe(this@VideoAnalysisByPlayerStrokeDetailFragment, Observer {
            })
        }
        filterState = MutableLiveData()
        // Registered against the fragment lifecycle rather than the view, so a broadcast can
        // arrive while no view exists; the receiver checks view before reloading.
        context?.let {
            LocalBroadcastManager.getInstance(it).registerReceiver(
                receiver,
                intentFilter
            )
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun saveStateCoachMark() {
        super.saveStateCoachMark()
        coachMarkViewModel.setShowedCoachMark(
            CoachMarkedScreen.VIDEO_ANALYSIC)
    }

    /**
     * The receiver is registered on create and unregistered on destroy, so it runs for the reload,
     * upload-completed and save-later actions listed in intentFilter.
     */
    override fun onStart() {
        super.onStart()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Mirrors the registration in onCreate; without this the receiver would keep a reference
        // to the fragment after it is destroyed.
        context?.let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(
                receiver
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        videoAnalysisViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)
            .get(VideoAnalysisViewModel::class.java)
        coachMarkViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)
            .get(CoachMarkViewModel::class.java)
        // Opening an item navigates to the detail screen with the bundle that
        // VideoAnalysisDetailFragment builds for it.
        videoAnalysisGroupAdapter = VideoAnalysisGroupAdapter(
            context = requireContext(),
            isParentLogin = loggedInUser.isParent(),
            parentId = loggedInUser.parentId,
            playerId = loggedInUser.playerId,
            shouldShowCoachName = true
        ) {
            findNavController().navigate(
                R.id.videoAnalysisDetailFragment,
                VideoAnalysisDetailFragment.getBundle(it),
                navOption()
            )
        }
        // Called by the adapter with the number of items left after filtering. Zero shows the
        // empty message, with a SENT-specific text when the current filter's source is SENT and
        // the generic text otherwise.
        videoAnalysisGroupAdapter.onFilterCompleted = {
            tv_no_data_to_show.setVisible(it == 0)
            val videoAnalysisFilterFrom =
                videoAnalysisViewModel.videoAnalysisFilter.value?.filterFrom
            when (videoAnalysisFilterFrom) {
                VideoAnalysisFilterFrom.SENT -> tv_no_data_to_show.text =
                    getString(R.string.msg_filter_nodata_sent)
                else -> {
                    tv_no_data_to_show.text = getString(R.string.nothing_to_show)
                }
            }
        }
        list_videos.adapter = videoAnalysisGroupAdapter
        // Pull-to-refresh only refetches the videos; the spinner is stopped by the SUCCESS or
        // error branch in getDataByType.
        swipe_refresh_layout.setOnRefreshListener {
            getDataByType()
        }
        // The arguments must be read before getDataByType below, which returns early while id is
        // still -1.
        arguments?.let {
            id = it.getLong(EXTRA_ID)
            type = it.getInt(EXTRA_TYPE)
            name = it.getString(EXTRA_NAME) ?: ""
            fromPlayerWorld = it.getBoolean(
                EXTRA_FROM_PLAYER_WORLD)
        }
        menuAdd?.setVisible(fromPlayerWorld)

        // The filter dialogs write videoAnalysisFilter; each new value rebuilds the banner and
        // sets the adapter filter, which then reports its count through onFilterCompleted.
        videoAnalysisViewModel.videoAnalysisFilter.observe(
            viewLifecycleOwner,
            Observer { filter ->
                updateFilter(filter)
                videoAnalysisGroupAdapter.filter = filter
            }
        )

        // getDataByType fills this LiveData; a copy of the list is submitted so the adapter never
        // holds the view model's own list instance.
        videoAnalysisViewModel.groupVideoAnalysisPlayerStroke.observe(
            viewLifecycleOwner, Observer {
                videoAnalysisGroupAdapter.submitList(it.toMutableList())
            }
        )

        // Gives the adapter the remote ids of videos already stored locally; a local row with no
        // remote id maps to 0L, so no real id should be 0.
        videoAnalysisViewModel.getAllVideoLocal().observe(viewLifecycleOwner, Observer {
            videoAnalysisGroupAdapter.remoteIdSavedInLocal = (it.map { videoAnalysisItem ->
                videoAnalysisItem.videoAnalysisId ?: 0L
            })
        })

        // The option dialog reports 0 for the camera and 1 for the gallery. Both use
        // CAMERA_RECORD_REQUEST_CODE, so either result is saved by saveVideoFromCallback in
        // onActivityResult.
        bt_record.setOnClickListener {
            VideoRecordOptionDialog.newInstance {
                when (it) {
                    0 -> videoEditorFeature.cameraRecorder(
                        this,
                        CAMERA_RECORD_REQUEST_CODE,
                        RecordAction.FROM_PLAYER
                    )
                    1 -> videoEditorFeature.galleryPicker(this,
                        CAMERA_RECORD_REQUEST_CODE
                    )
                }
            }.show(childFragmentManager, "VideoRecordOptionDialog")
        }

        // Strokes are loaded up front so the player-world filter dialog can open without waiting;
        // getDataByType then starts the video load.
        loadStrokeType()
        getDataByType()

        // Sets the banner at once from any existing filter instead of waiting for the observer's
        // first delivery, which only comes once the view lifecycle is started.
        videoAnalysisViewModel.videoAnalysisFilter.value?.let {
            updateFilter(it)
        }
    }

    /**
     * Builds the banner text from the filter. The title is raw, all, or analyzed for any other
     * type, and a source of ALL adds an empty string instead of its label. For example, RAW with
     * source ALL and no stroke uses analytic_filter_all with the raw title and "".
     */
    private fun updateFilter(it: VideoAnalysisApplyFilter) {
        var filterValue = ""
        var selectStrokeName = ""

        val idTitle = when (it.filterType) {
            VideoAnalysisFilterType.RAW -> R.string.raw
            VideoAnalysisFilterType.ALL -> R.string.all
            else -> R.string.analyzed
        }

        // A stroke with id -1 counts as no stroke, so only a real stroke selection uses the
        // three-argument format that includes its name.
        if (it.videoStroke != null && it.videoStroke!!.getId() != -1L) {
            selectStrokeName = it.videoStroke!!.getName().orEmpty()
            filterValue = String.format(
                getString(R.string.analytic_filter),
                getString(idTitle),
                if (it.filterFrom == VideoAnalysisFilterFrom.ALL) "" else getString(
                    it.filterFrom.text
                ),
                selectStrokeName
            )
        } else {
            filterValue =
                String.format(
                    getString(R.string.analytic_filter_all),
                    getString(idTitle),
                    if (it.filterFrom == VideoAnalysisFilterFrom.ALL) "" else getString(it.filterFrom.text)
                )
        }
        // Publishing a new FilterState updates the banner through getFilterBannerState.
        filterState.value = FilterState(filterValue, javaClass.name, true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_player_video_analytic, menu)
        // Kept for onViewCreated, which may run before or after the menu is created, so both
        // places set visibility from fromPlayerWorld.
        menuAdd = menu.findItem(R.id.action_add)
        menuAdd?.setVisible(fromPlayerWorld)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_add -> {
                // The add action skips the option dialog and goes straight to the camera, reusing
                // CAMERA_RECORD_REQUEST_CODE so the result is saved the same way.
                videoEditorFeature.cameraRecorder(
                    this,
                    CAMERA_RECORD_REQUEST_CODE,
                    RecordAction.FROM_PLAYER
                )
                true
            }
            R.id.action_filter -> {
                // The player-world dialog needs the stroke list. If it is empty, waitingStroke
                // defers the dialog until loadStrokeType succeeds; otherwise the dialog opens at
                // once.
                if (fromPlayerWorld) {
                    if (videoAnalysisViewModel.strokes.isNullOrEmpty()) {
                        waitingStroke = true
                        loadStrokeType()
                    } else {
                        VideoAnalytisByPlayerFilterDialog.newInstance(
                            videoAnalysisViewModel.strokes,
                            videoAnalysisViewModel.videoAnalysisFilter.value
                        ) {
                            // Writing the shared LiveData triggers the observer in onViewCreated,
                            // which updates the banner and the adapter filter.
                            videoAnalysisViewModel.videoAnalysisFilter.value = it
                        }
                            .show(childFragmentManager, "VideoAnalysisFilterDialog")
                    }
                } else {
                    // Outside the player world the filter dialog gets no stroke list, only the
                    // current filter.
                    VideoAnalysisFilterDialog.newInstance(
                        videoAnalysisViewModel.videoAnalysisFilter.value
                    ) {
                        videoAnalysisViewModel.videoAnalysisFilter.value = it
                    }.show(childFragmentManager, "VideoAnalysisFilterDialog")
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Created with the fragment, before onCreate registers it; these three actions are all that
     * receiver handles.
     */
    val intentFilter: IntentFilter = IntentFilter().apply {
        addAction("com.action.reload.video")
        addAction("com.action_UPLOAD_COMPLETED")
        addAction("com.action.SAVE_VIDEO_LATER")
    }

    /**
     * Reload and upload-completed only refetch while a view exists, because getDataByType observes
     * with viewLifecycleOwner, which is unavailable without a view.
     */
    val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "com.action.reload.video" -> {
                    if (view != null) getDataByType()
                }
                "com.action_UPLOAD_COMPLETED" -> {
                    if (view != null) getDataByType()
                }
                "com.action.SAVE_VIDEO_LATER" -> {
                    // The sender passes the file path in the "data" extra; it is turned into a
                    // file Uri on the intent so saveVideoFromCallback can read it from data like a
                    // camera result.
                    if (intent != null) {
                        intent.data =
                            Uri.fromFile(File(intent.getStringExtra("data")))
                        saveVideoFromCallback(intent)
                    }
                }
            }
        }
    }

    /**
     * Builds an unanalyzed local item for the given video and saves it. Creator name, picture and
     * id come from the current parent when the logged user is a parent, otherwise from the current
     * player, and become empty or null if that LiveData has no value yet. The video must have a
     * Uri; the duration lookup asserts it is non-null.
     */
    fun saveVideoFromCallback(data: Intent) {
        val videoUri = data.data
        val option = data.getIntExtra("options", 4)
        val videoAnalysisItem = VideoAnalysisItem()
        videoAnalysisItem.localUriPath = videoUri?.toString()
        videoAnalysisItem.analyzedFlag = false
        videoAnalysisItem.duration = Util.Formatting.formatElapsedTimeUpToSeconds(
            Util.Files.retrieveVideoDuration(
                requireContext(),
                videoUri!!
            )
        )
        videoAnalysisItem.createdDate = Calendar.getInstance()
        videoAnalysisItem.createdBy =
            if (loggedUser.isParent()) currentParent.value?.fullName()
                .orEmpty() else currentPlayer.value?.fullName().orEmpty()
        videoAnalysisItem.createdByPictureUrl =
            if (loggedUser.isParent()) currentParent.value?.pictureUrl
                .orEmpty() else currentPlayer.value?.pictureUrl.orEmpty()
        videoAnalysisItem.authorType =
            getString(if (loggedInUser.isParent()) VideoAuthorType.PARENT.typeString else VideoAuthorType.PLAYER.typeString)
        videoAnalysisItem.createdById =
            if (loggedUser.isParent()) currentParent.value?.parentId else currentPlayer.value?.playerId

        // The item is attached to the screen's subject: a player screen sets playerId and
        // playerName, and any other type sets strokeId and stroke from the same id and name.
        if (type == TYPE_PLAYER) {
            videoAnalysisItem.playerId = this.id
            videoAnalysisItem.playerName = this.name
        } else {
            videoAnalysisItem.strokeId = this.id
            videoAnalysisItem.stroke = this.name
        }

        videoAnalysisItem.recordedDate = Calendar.getInstance()
        videoAnalysisItem.isLocalVideo = true
        // executeTask passes the result of saveVideoAnalyticLocal, the new local id, to the block.
        // The id is kept for a possible editor cancel, and the reload broadcast also reaches this
        // fragment's receiver, which refetches the list.
        executeTask(function = { videoAnalysisViewModel.saveVideoAnalyticLocal(videoAnalysisItem) }) {
            lastVideoIdSaved = it
            context?.let {
                LocalBroadcastManager.getInstance(it).sendBroadcast(
                    Intent("com.action.reload.video")
                )
            }
            // The option code comes from the recording screen and decides what follows the save.
            when (option) {
                // These three options open the edit screen for the saved item, with localVideoId
                // set so the editor works on the stored row.
                Option.ASSOCIATE, Option.SAVE_AND_UPLOAD, Option.SEND_TO_COACH -> {
                    videoAnalysisItem.localVideoId = it
                    videoAnalysisViewModel.currentVideoAnalysisItemEdit.value =
                        videoAnalysisItem
                    findNavController().navigate(
                        R.id.editVideoAnalysisFragment,
                        Bundle(),
                        navOption()
                    )
                }
                // Both analysis options open the editor on the saved file under
                // VIDEO_EDITOR_REQUEST_CODE; its result is handled in onActivityResult, and the
                // raw row saved above stays until that result decides.
                Option.ANALYSIS_QUICK -> {
                    videoEditorFeature.videoEditor(
                        this,
                        videoUri?.path!!,
                        VIDEO_EDITOR_REQUEST_CODE,
                        Option.ANALYSIS_QUICK
                    )
                }
                Option.ANALYSIS -> {
                    videoEditorFeature.videoEditor(
                        this,
                        videoUri?.path!!,
                        VIDEO_EDITOR_REQUEST_CODE,
                        Option.ANALYSIS
                    )
                }
                // Saving for later only confirms with a toast; the item is already stored and the
                // list reloaded.
                Option.SAVE_LATTER -> Toast.makeText(
                    requireContext(),
                    getString(R.string.video_has_been_saved),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Camera and gallery results both arrive under this code and are saved as raw videos,
        // which may then lead to the editor.
        if (resultCode == Activity.RESULT_OK && requestCode == CAMERA_RECORD_REQUEST_CODE) {
            data?.let {
                saveVideoFromCallback(it)
            }
        }
        // Editor results carry the chosen option. When it is missing, it defaults to
        // Option.ANALYSIS, which counts as keep in the cancel handling below.
        if (requestCode == VIDEO_EDITOR_REQUEST_CODE && data != null) {
            val opt = data.getIntExtra("option", Option.ANALYSIS)
            if (resultCode == Activity.RESULT_OK) {
                val videoUri = data.data
                // An edited video is saved as a new analyzed item and linked to the player or
                // stroke like in saveVideoFromCallback. The item is also published as
                // currentVideoAnalysisItem before saving.
                if (type == TYPE_PLAYER) {
                    val videoAnalysisItem = VideoAnalysisItem()
                    videoAnalysisItem.localUriPath = videoUri?.toString()
                    videoAnalysisItem.analyzedFlag = true
                    videoAnalysisItem.duration = Util.Formatting.formatElapsedTimeUpToSeconds(
                        Util.Files.retrieveVideoDuration(
                            requireContext(),
                            videoUri!!
                        )
                    )
                    videoAnalysisItem.createdDate = Calendar.getInstance()
                    videoAnalysisItem.createdBy =
                        if (loggedUser.isParent()) currentParent.value?.fullName()
                            .orEmpty() else currentPlayer.value?.fullName().orEmpty()
                    videoAnalysisItem.createdByPictureUrl =
                        if (loggedUser.isParent()) currentParent.value?.pictureUrl
                            .orEmpty() else currentPlayer.value?.pictureUrl.orEmpty()
                    videoAnalysisItem.createdById =
                        if (loggedUser.isParent()) currentParent.value?.parentId else currentPlayer.value?.playerId

                    videoAnalysisItem.playerId = this.id
                    videoAnalysisItem.playerName = this.name

                    videoAnalysisViewModel.currentVideoAnalysisItem.value = videoAnalysisItem
                    // defer keeps the save from running when the chain is built: Observable.just
                    // evaluates its argument at once, so without defer the save would run on the
                    // calling thread instead of the new thread.
                    Observable.defer {
                        Observable.just(
                            videoAnalysisViewModel.saveVideoAnalyticLocal(
                                videoAnalysisItem
                            )
                        )
                    }
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            context?.let {
                                LocalBroadcastManager.getInstance(it).sendBroadcast(
                                    Intent("com.action.reload.video")
                                )
                            }
                            videoAnalysisItem.localVideoId = it
                            videoAnalysisViewModel.currentVideoAnalysisItemEdit.value =
                                videoAnalysisItem
                            findNavController().navigate(
                                R.id.editVideoAnalysisFragment, Bundle(),
                                navOption()
                            )
                        }
                } else {
                    // Same flow as the player branch, but the analyzed item is linked to the
                    // stroke through strokeId and stroke.
                    val videoAnalysisItem = VideoAnalysisItem()
                    videoAnalysisItem.localUriPath = videoUri?.toString()
                    videoAnalysisItem.analyzedFlag = true
                    videoAnalysisItem.duration = Util.Formatting.formatElapsedTimeUpToSeconds(
                        Util.Files.retrieveVideoDuration(
                            requireContext(),
                            videoUri!!
                        )
                    )
                    videoAnalysisItem.createdDate = Calendar.getInstance()
                    videoAnalysisItem.createdBy =
                        if (loggedUser.isParent()) currentParent.value?.fullName().orEmpty() else currentPlayer.value?.fullName().orEmpty()

                    videoAnalysisItem.createdByPictureUrl =
                        if (loggedUser.isParent()) currentParent.value?.pictureUrl.orEmpty() else currentPlayer.value?.pictureUrl.orEmpty()
                    videoAnalysisItem.createdById =
                        if (loggedUser.isParent()) currentParent.value?.parentId else currentPlayer.value?.playerId

                    videoAnalysisItem.strokeId = this.id
                    videoAnalysisItem.stroke = this.name

                    videoAnalysisViewModel.currentVideoAnalysisItem.value = videoAnalysisItem

                    Observable.defer {
                        Observable.just(
                            videoAnalysisViewModel.saveVideoAnalyticLocal(
                                videoAnalysisItem
                            )
                        )
                    }
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            context?.let {
                                LocalBroadcastManager.getInstance(it).sendBroadcast(
                                    Intent("com.action.reload.video")
                                )
                            }
                            videoAnalysisItem.localVideoId = it
                            videoAnalysisViewModel.currentVideoAnalysisItemEdit.value =
                                videoAnalysisItem
                            findNavController().navigate(
                                R.id.editVideoAnalysisFragment, Bundle(),
                                navOption()
                            )
                        }
                }
            } else if (opt == Option.ANALYSIS) {
            } else {
                // cancel
                Observable.defer {
                    // Deletes the raw row saved before the editor opened. The Unit fallback keeps
                    // the emitted item non-null when nothing was saved, because RxJava 2 rejects
                    // null items.
                    Observable.just(
                        lastVideoIdSaved?.let {
                            videoAnalysisViewModel.deleteListVideoLocal2(it)
                        } ?: Unit
                    )
                }.subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // The reload broadcast removes the deleted video from the list through
                        // this fragment's receiver.
                        context?.let {
                            LocalBroadcastManager.getInstance(it).sendBroadcast(
                                Intent(
                                    "com.action.reload.video"
                                )
                            )
                        }
                    }
            }
        }
    }

    /**
     * Each call observes a fresh LiveData from loadStrokeList. LOADING is ignored, and any status
     * other than SUCCESS only stops the refresh spinner.
     */
    private fun loadStrokeType() {
        videoAnalysisViewModel.loadStrokeList().observe(viewLifecycleOwner, Observer { resource ->
            when (resource.status) {
                Status.LOADING -> {
                }
                Status.SUCCESS -> {
                    swipe_refresh_layout.isRefreshing = false
                    resource.data?.let {
                        // Rebuilt in place because the dialogs receive this same list object. The
                        // all-strokes entry goes first, so two loaded strokes A and B become [all,
                        // A, B].
                        videoAnalysisViewModel.strokes.clear()
                        videoAnalysisViewModel.strokes.addAll(it)
                        videoAnalysisViewModel.strokes.add(0, VideoStroke.createAllStroke())

                        // Finishes a filter tap that found no strokes; clearing the flag first
                        // stops a later reload from opening the dialog again.
                        if (waitingStroke) {
                            waitingStroke = false
                            VideoAnalytisByPlayerFilterDialog.newInstance(
                                videoAnalysisViewModel.strokes,
                                videoAnalysisViewModel.videoAnalysisFilter.value
                            ) {
                                videoAnalysisViewModel.videoAnalysisFilter.value = it
                            }
                                .show(childFragmentManager, "VideoAnalysisFilterDialog")
                        }
                    }
                }
                else -> swipe_refresh_layout.isRefreshing = false
            }
        })
    }

    /**
     * Chooses the player or stroke query by type, then shows the loading, success or error state
     * in the views.
     */
    private fun getDataByType() {
        // -1 means no arguments were given, so there is nothing to query.
        if (id == -1L) {
            return
        }
        val data = if (type == TYPE_PLAYER) videoAnalysisViewModel.loadVideoAnalysisByPlayerIdAndLocal(id)
        else videoAnalysisViewModel.loadVideoAnalysisByStrokeIdAndLocal(id)

        data.observe(viewLifecycleOwner, Observer { resource ->
            when (resource.status) {
                Status.LOADING -> {
                    progress.setVisible(true)
                    tv_something_wrong.setVisible(
                        false)
                    tv_no_data_to_show.setVisible(false)
                }
                Status.SUCCESS -> {
                    progress.setVisible(false)
                    tv_something_wrong.setVisible(
                        false)
                    swipe_refresh_layout.isRefreshing = false
                    resource.data?.let {
                        // Groups are numbered in list order and all shown expanded, so three
                        // groups get ids 0, 1 and 2.
                        it.forEachIndexed { index, groupVideoAnalysis ->
                            groupVideoAnalysis.groupdId = index
                            groupVideoAnalysis.isExpand = true
                        }
                        // Setting this LiveData triggers the observer in onViewCreated, which
                        // submits the groups to the adapter.
                        videoAnalysisViewModel.groupVideoAnalysisPlayerStroke.value =
                            it.toMutableList()
                    }
                }
                else -> {
                    // Any status other than LOADING or SUCCESS shows the error text and hides the
                    // empty message and both progress indicators.
                    tv_something_wrong.setVisible(true)
                    tv_no_data_to_show.setVisible(false)
                    swipe_refresh_layout.isRefreshing = false
                    progress.setVisible(false)
                }
            }
        })
    }

    /**
     * Runs a two-step guide: first on the record button with message 0, then on the toolbar filter
     * button with message 1. The screen is stored as shown only at the end of the chain, so a back
     * press or a missing filter button ends it without saving.
     */
    override fun showCoachMarkIfNeeded() {
        if (coachMarkViewModel.shouldShowCoachMark(CoachMarkedScreen.VIDEO_ANALYSIC)) {
            activity?.let { fragmentActivity ->

                val dialogMessage = fragmentActivity.resources.getStringArray(R.array.coach_mark_screen_34)
                guideView = Util.Misc.showCoachMarkOnView(
                    fragmentActivity,
                    bt_record,
                    dialogMessage[0]
                ) {
                    if (isBackPressed()) return@showCoachMarkOnView

                    val toolbar = fragmentActivity.findViewById<Toolbar>(R.id.toolbar)
                    // The filter button is found through its content description, so this depends
                    // on the toolbar item using the filter string.
                    val filterToolbarView = Util.Misc.getToolbarButtonViewWithContentDescription(toolbar, getString(R.string.filter))
                    if (filterToolbarView == null) return@showCoachMarkOnView
                    guideView = Util.Misc.showCoachMarkOnView(fragmentActivity, filterToolbarView, dialogMessage[1]) {
                        // Message 2 is handed on through the shared coach-mark view model before
                        // the state is saved.
                        coachMarkViewModel.showCoachMarkFilterFromVideoAnlysic.value = dialogMessage[2]
                        saveStateCoachMark()
                    }
                }
            }
        }
    }

    companion object {

        /**
         * Argument keys written by newInstance and getBundle and read in onViewCreated.
         */
        const val EXTRA_ID = "extra-id"
        const val EXTRA_TYPE = "extra-type"
        const val EXTRA_NAME = "extra-name"
        const val EXTRA_FROM_PLAYER_WORLD = "extra-from-player-world"
        /**
         * Values for EXTRA_TYPE: TYPE_PLAYER makes the id a player id, and getDataByType and the
         * save methods treat any other value as a stroke id.
         */
        const val TYPE_PLAYER = 0
        const val TYPE_STROKE = 1

        /**
         * Builds the fragment with the same arguments getBundle produces, for use without the
         * navigation component.
         */
        fun newInstance(
            type: Int,
            id: Long,
            name: String,
            fromPlayerWorld: Boolean = false
        ): VideoAnalysisByPlayerStrokeDetailFragment {
            val videoAnalysisPlayerDetailFragment = VideoAnalysisByPlayerStrokeDetailFragment()
            val bundle = Bundle()
            bundle.putInt(EXTRA_TYPE, type)
            bundle.putLong(EXTRA_ID, id)
            bundle.putString(EXTRA_NAME, name)
            bundle.putBoolean(EXTRA_FROM_PLAYER_WORLD, fromPlayerWorld)
            videoAnalysisPlayerDetailFragment.arguments = bundle
            return videoAnalysisPlayerDetailFragment
        }

        /**
         * Argument bundle for navigating here through a nav action; keys and types match
         * newInstance.
         */
        fun getBundle(
            type: Int,
            id: Long,
            name: String,
            fromPlayerWorld: Boolean = false
        ): Bundle {
            val bundle = Bundle()
            bundle.putInt(EXTRA_TYPE, type)
            bundle.putLong(EXTRA_ID, id)
            bundle.putString(EXTRA_NAME, name)
            bundle.putBoolean(EXTRA_FROM_PLAYER_WORLD, fromPlayerWorld)
            return bundle
        }

        /**
         * Shared by the camera, the gallery picker and the add menu item; onActivityResult saves
         * any OK result under this code as a raw video.
         */
        const val CAMERA_RECORD_REQUEST_CODE = 2
        /**
         * Only the editor opened from saveVideoFromCallback uses this code; onActivityResult
         * handles it separately from camera results.
         */
        private const val VIDEO_EDITOR_REQUEST_CODE = 3
    }
}
