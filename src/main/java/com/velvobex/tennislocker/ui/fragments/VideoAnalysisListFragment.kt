/*
 * Hosts four tabbed child pages (two video grids and two player/stroke views) in a ViewPager, plus
 * a record button that opens the camera through VideoEditorFeature. When a recording comes back
 * with RESULT_OK, onActivityResult builds a VideoAnalysisItem from the returned Uri, its metadata
 * and the current coach value. It saves the item off the main thread through the activity-scoped
 * view model. Then it broadcasts a reload action and either shows a toast or opens the editor,
 * depending on the option the recorder returned.
 */
package com.velvobex.tennislocker.ui.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.base.BaseFragment
import com.velvobex.tennislocker.extension.navOption
import com.velvobex.tennislocker.models.Coach
import com.velvobex.tennislocker.models.VideoAnalysisItem
import com.velvobex.tennislocker.ui.analysis.annotation.Option
import com.velvobex.tennislocker.ui.features.RecordAction
import com.velvobex.tennislocker.ui.features.VideoEditorFeature
import com.velvobex.tennislocker.ui.viewmodels.VideoAnalysisViewModel
import com.velvobex.tennislocker.util.Util

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Calendar

import javax.inject.Inject

/**
 * **Description:** The video analysis list page. It shows tabs with video grids and player stroke views,
 * and a button to record a new video.
 */

class VideoAnalysisListFragment : BaseFragment() {

    /**
     * Layout resource handed to BaseFragment through layoutId.
     */
    private val viewId = R.layout.fragment_video_analytic_list

    @Inject
    lateinit var videoEditorFeature: VideoEditorFeature

    /**
     * Only coach.value is read, when a new item is stamped; a null value leaves both createdBy
     * fields null.
     */
    @Inject
    lateinit var coach: LiveData<Coach>

    lateinit var titles: Array<String>
    lateinit var fragments: MutableList<androidx.fragment.app.Fragment>
    /**
     * Rebuilt together with fragments and titles on every onViewCreated.
     */
    lateinit var videoAnalytisFragmentAdapter: VideoAnalytisFragmentAdapter
    lateinit var videoAnalysisViewModel: VideoAnalysisViewModel

    override val layoutId: Int
        get() = viewId

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The empty observer gives the LiveData an active observer for this fragment's lifecycle;
        // nothing reacts to changes here.
        coach.observe(this) {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so the editor screen opened later shares the same
        // currentVideoAnalysisItemEdit.
        videoAnalysisViewModel = ViewModelProviders.of(requireActivity(), getViewModelFactory()).get(VideoAnalysisViewModel::class.java)

        // The adapter indexes titles and fragments by the same position, so this array's order
        // must match the list below; an array shorter than four entries makes getPageTitle throw.
        titles = resources.getStringArray(R.array.video_tab_list)
        fragments = mutableListOf(
            VideoAnalysisGridFragment.newInstance(VideoAnalysisGridFragment.TYPE_UNTAGGED),
            VideoAnalysisGridFragment.newInstance(VideoAnalysisGridFragment.TYPE_ALL),
            VideoAnalysisPlayerStrokeFragment.newInstance(VideoAnalysisPlayerStrokeFragment.TYPE_PLAYER),
            VideoAnalysisPlayerStrokeFragment.newInstance(VideoAnalysisPlayerStrokeFragment.TYPE_STROKE)
        )

        // childFragmentManager is used because the pages are nested inside this fragment.
        videoAnalytisFragmentAdapter = VideoAnalytisFragmentAdapter(
            fragments,
            titles,
            childFragmentManager
        )

        this.requireView().findViewById<ViewPager>(R.id.view_pager).adapter = videoAnalytisFragmentAdapter
        // Runs after the adapter is set, so the tabs take their labels from getPageTitle.
        this.requireView().findViewById<TabLayout>(R.id.tab_layout).setupWithViewPager(this.requireView().findViewById<ViewPager>(R.id.view_pager))

        this.requireView().findViewById<FloatingActionButton>(R.id.bt_record).setOnClickListener {
            // Passing this fragment and CAMERA_RECORD_REQUEST_CODE routes the result back to
            // onActivityResult below.
            videoEditorFeature.cameraRecorder(this, CAMERA_RECORD_REQUEST_CODE, RecordAction.FROM_COACH)
        }
    }

    /**
     * Results that are not RESULT_OK, or carry another request code, are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?){
        if(resultCode == Activity.RESULT_OK){
            when(requestCode){
                CAMERA_RECORD_REQUEST_CODE -> {
                    // An OK result is expected to carry an Intent; a null one throws here.
                    val videoUri = data!!.data
                    // A missing "options" extra falls back to 4, which is then compared against
                    // the Option constants.
                    val action = data.getIntExtra("options", 4)

                    // The pair's first value is used as the thumbnail path and its second as the
                    // duration text.
                    val retrievedVideoMetaData = Util.Files.retrieveVideoMetadataFromUri(context!!, videoUri)
                    val videoAnalysisItem = VideoAnalysisItem().apply {
                        localUriPath = videoUri?.toString()
                        localThumnailPath = retrievedVideoMetaData.first
                        // True only when the recorder returned Option.ANALYSIS.
                        analyzedFlag = action == Option.ANALYSIS
                        // A null or empty duration becomes ""; otherwise the text must parse as a
                        // Long, or toLong throws.
                        duration = if (retrievedVideoMetaData.second.isNullOrEmpty()) "" else Util.Formatting.formatElapsedTimeUpToSeconds(retrievedVideoMetaData.second.toLong())
                        createdDate = Calendar.getInstance()

                        //save created by information and picture
                        createdBy = coach.value?.toString()
                        createdByPictureUrl = coach.value?.pictureUrl
                    }

                    // defer delays the save until subscription, so it runs on a new thread; its
                    // return value reaches the subscriber as it, on the main thread.
                    Observable.defer {
                        Observable.just(videoAnalysisViewModel.saveVideoAnalyticLocal(videoAnalysisItem))
                    }
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            context?.apply {
                                // Skipped when the fragment is no longer attached, since context
                                // is then null.
                                LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(ACTION_RELOAD_VIDEO))
                            }

                            // action chosen on the recorder screen
                            when(action){
                                // Confirms the save with a long toast; the analysis option below
                                // shows the same message.
                                Option.SAVE_LATTER -> {
                                    context?.let { ctx ->
                                        Toast.makeText(
                                            ctx,
                                            ctx.getString(R.string.video_has_been_saved),
                                            Toast.LENGTH_LONG
                                        ).show()
                                    }
                                }
                                Option.ANALYSIS -> {
                                    context?.let { ctx ->
                                        Toast.makeText(
                                            ctx,
                                            ctx.getString(R.string.video_has_been_saved),
                                            Toast.LENGTH_LONG
                                        ).show()
                                    }
                                }
                                Option.ASSOCIATE -> {
                                    // Stores the value returned by the save on the item before it
                                    // is handed to the editor.
                                    videoAnalysisItem.localVideoId = it

                                    // Must be set before navigating, because the editor reads the
                                    // item from the shared view model.
                                    videoAnalysisViewModel.currentVideoAnalysisItemEdit.value = videoAnalysisItem
                                    findNavController().navigate(
                                        R.id.editVideoAnalysisFragment,
                                        Bundle(),
                                        navOption()
                                    )
                                }
                            }

                        }
                }
            }
        }
    }

    /**
     * Returns the pre-built fragment instances, so the list index is the page index and the page
     * count is the list size.
     */
    class VideoAnalytisFragmentAdapter(
        val fragments: List<androidx.fragment.app.Fragment>,
        val titles: Array<String>,
        fm: FragmentManager
    ) : FragmentStatePagerAdapter(fm) {
        override fun getItem(position: Int): androidx.fragment.app.Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }
    }

    companion object{
        /**
         * Request code that links the camera launch to its result.
         */
        private const val CAMERA_RECORD_REQUEST_CODE = 2
        /**
         * Public so that other components can register for the reload broadcast sent after each
         * save.
         */
        const val ACTION_RELOAD_VIDEO = "com.action.reload.video"
    }
}
