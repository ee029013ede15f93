/*
 * Edits the title, description, coach and stroke of an existing video analysis, then saves it. An
 * activity-scoped view model supplies the item being edited and the coach chosen on the coach list
 * screen. The stroke comes back from a separate picker activity through onActivityResult. The (id,
 * name) pairs in currentCoach and currentStroke drive both the labels and whether saving is
 * enabled. Saving either stores a local video and marks it uploading, or sends an update request
 * to the server. Both paths clear the selected coach, pop back to the player screen and broadcast
 * a reload.
 */
package com.velvobex.tennislocker.ui.fragments

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.base.BaseFragment
import com.velvobex.tennislocker.extension.addOnTextChanged
import com.velvobex.tennislocker.extension.executeTask
import com.velvobex.tennislocker.extension.navOption
import com.velvobex.tennislocker.extension.setVisible
import com.velvobex.tennislocker.extension.showCustomDialog
import com.velvobex.tennislocker.extension.showToast
import com.velvobex.tennislocker.models.VideoStroke
import com.velvobex.tennislocker.models.VideoUpdateRequest
import com.velvobex.tennislocker.models.enums.VideoOfflineStatus
import com.velvobex.tennislocker.ui.activities.StrokePickerActivity
import com.velvobex.tennislocker.ui.viewmodels.VideoAnalysisViewModel
import com.velvobex.tennislocker.util.Util
import com.velvobex.tennislocker.util.toTimeString
import kotlinx.android.synthetic.main.fragment_edit_video_analysis.*
import java.io.File

class EditVideoAnalysisFragment : BaseFragment() {

    override val layoutId: Int
        get() = R.layout.fragment_edit_video_analysis

    companion object {
        const val PLAYER_REQUEST_CODE = 1
        /**
         * Matched in onActivityResult to recognise results from StrokePickerActivity.
         */
        const val STROKE_REQUEST_CODE = 2
    }

    lateinit var videoAnalysisViewModel: VideoAnalysisViewModel
    /**
     * First is the id checked by isValidData and saved, second is the display name; stays null
     * until the edit item or a chosen coach arrives.
     */
    var currentCoach: Pair<Long?, String?>? = null
    var currentStroke: Pair<Long?, String?>? = null
    /**
     * Kept in step with the inputs by text watchers and used by bindDataUi when the item has no
     * title or description of its own; saving reads the input fields directly.
     */
    var title: String = ""
    var description: String = ""


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so the edit item and the selected coach outlive this fragment
        // while the coach list screen is shown.
        videoAnalysisViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)
                .get(VideoAnalysisViewModel::class.java)

        videoAnalysisViewModel.currentVideoAnalysisItemEdit.observe(this, Observer {
            if (it != null) {
                // Keeps the item's own coach. Without one, coach id 0 is non-null, so it passes
                // isValidData. A null name shows the send-to-coach placeholder.
                currentCoach = Pair(it.coachId ?: 0L, it.coachName)
                currentStroke = Pair(it.strokeId, it.stroke)

                bindDataUi()
                updateUICoachStroke()
            }
        })

        // Registered after the edit-item observer, so when both re-deliver on start the chosen
        // coach replaces the item's own.
        videoAnalysisViewModel.selectedCoach.observe(this, Observer {
            if (it != null) {
                currentCoach = Pair(it.id, it.toString())
                updateUICoachStroke()
            }
        })


        // Refreshes labels from pairs kept by an earlier view of this fragment.
        updateUICoachStroke()

        btn_save.setOnClickListener {
            if (isValidData()) {
                updateVideo()
            }
        }
        // Overrides the state just set; the observers call updateUICoachStroke once started, which
        // turns saving back on when both ids are present.
        btn_save.isEnabled = false

        btn_pick_coach.setOnClickListener {
            pickCoach()
        }

        btn_pick_stroke.setOnClickListener {
            pickStroke()
        }

        input_title.addOnTextChanged {
            title = it.toString()
        }

        input_description.addOnTextChanged {
            description = it.toString()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick, or a result with no "extra_stroke" parcel, leaves the current stroke
        // unchanged.
        if (requestCode == STROKE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val stroke = data?.getParcelableExtra<VideoStroke>("extra_stroke")
            stroke?.let {
                currentStroke = Pair(it.getId(), it.getName())
                updateUICoachStroke()
            }
        }
    }


    private fun pickCoach() {
        // Goes to the coach list; the choice returns through selectedCoach rather than a result.
        findNavController().navigate(R.id.manageCoachesListFragment, null, navOption())
    }

    private fun pickStroke() {
        val intent = Intent(context, StrokePickerActivity::class.java)
        startActivityForResult(intent, STROKE_REQUEST_CODE)
    }


    /**
     * A label changes only when its pair exists, and a null name falls back to the placeholder
     * text.
     */
    private fun updateUICoachStroke() {
        currentCoach?.let {
            tv_coach_name.text = it.second ?: getString(R.string.send_to_coach2)
        }

        currentStroke?.let {
            tv_stroke.text = it.second ?: getString(R.string.add_a_stroke)
        }


        btn_save.isEnabled = isValidData()
    }


    private fun updateVideo() {
        // Nothing is saved if no item is loaded.
        val currentVideo = videoAnalysisViewModel.currentVideoAnalysisItemEdit.value ?: return

        // Videos still stored locally are saved and queued for upload; others are updated on the server
        if (currentVideo.localUriPath != null) {
            currentVideo.title = input_title.text.toString()
            currentVideo.description = input_description.text.toString()
            currentVideo.coachId = currentCoach?.first
            currentVideo.strokeId = currentStroke?.first
            // Marked as uploading before it is written locally.
            currentVideo.videoStatus = VideoOfflineStatus.UPLOADING.value
            currentVideo.coachName = currentCoach?.second
            currentVideo.stroke = currentStroke?.second


            progress.setVisible(true)
            executeTask(
                    {
                        videoAnalysisViewModel.saveVideoAnalyticLocal(currentVideo)
                    },
                    {
                        progress.setVisible(false)

                        Util.Common.shouldShowServiveUploadVideo(requireContext())

                        // Cleared because the view model is shared across the activity; otherwise
                        // the next edit screen would start with this coach.
                        videoAnalysisViewModel.selectedCoach.value = null
                        // The false argument keeps the player screen on the stack and removes
                        // everything above it.
                        findNavController().popBackStack(R.id.playerWorldFragment, false)
                        context?.let {
                            LocalBroadcastManager.getInstance(it).sendBroadcast(Intent("com.action.reload.video"))
                        }

                    })

        } else {
            // The !! means a server-side video must carry an analysis id, or this throws.
            val updateBean = VideoUpdateRequest(
                    currentVideo.videoAnalysisId!!,
                    input_title.text.toString(),
                    input_description.text.toString(),
                    currentCoach?.first,
                    currentStroke?.first,
                    currentVideo.analyzedFlag == true

            )



            // LOADING shows the spinner, SUCCESS leaves as the local path does, and any other
            // status hides the spinner and shows the message.
            videoAnalysisViewModel.updateVideoAnalytis(updateBean).observe(this, Observer { resource ->
                when (resource.status) {
                    Status.LOADING -> {
                        progress.setVisible(true)
                    }
                    Status.SUCCESS -> {
                        progress.setVisible(false)
                        showToast(getString(R.string.video_has_been_udpated))
                        videoAnalysisViewModel.selectedCoach.value = null
                        findNavController().popBackStack(R.id.playerWorldFragment, false)
                        context?.let {
                            LocalBroadcastManager.getInstance(it).sendBroadcast(Intent("com.action.reload.video"))
                        }

                    }
                    else -> {
                        progress.setVisible(false)
                        showToast(resource.message)
                    }
                }
            })
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home arrow goes through onBackPressed, so it gets the same confirmation
        // dialog.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    }


    private fun bindDataUi() {
        videoAnalysisViewModel.currentVideoAnalysisItemEdit.value?.let {
            // The item's own values win, and the typed text is used only when they are null.
            input_title.setText(it.title ?: title)
            input_description.setText(it.description ?: description)
            tv_coach_name.text = it.coachName ?: getString(R.string.send_to_coach2)
            tv_stroke.text = it.stroke ?: getString(R.string.add_a_stroke)
            // Formats a date such as "03/07, 14:05"; a null date leaves the text null.
            tv_date.text = it.createdDate?.toTimeString("MM/dd, HH:mm")


            // A local thumbnail file is preferred over the remote URL, and both show ic_no_avatar
            // while loading or on error.
            if (it.localThumnailPath != null) {
                Glide.with(context!!)
                        .load(Uri.fromFile(File(it.localThumnailPath ?: "")))
                        .placeholder(R.drawable.ic_no_avatar)
                        .error(R.drawable.ic_no_avatar)
                        .into(image_thumnail)
            } else {
                Glide.with(context!!)
                        .load(it.firebaseThumbnailUrl)
                        .placeholder(R.drawable.ic_no_avatar)
                        .error(R.drawable.ic_no_avatar)
                        .into(image_thumnail)
            }
            activity?.title = it.title ?: getString(R.string.untitle)
        }

    }


    /**
     * True only when both ids are non-null. For example, coach (0, null) with stroke (5, "Serve")
     * passes, but any stroke id of null fails.
     */
    fun isValidData(): Boolean {
        return if (currentCoach?.first == null) {
            false
        } else
            !(currentStroke?.first == null)

    }

    /**
     * Returns false right away whatever the answer. Leaving happens only in the yes callback, and
     * the empty no callback keeps the screen open.
     */
    override fun onBackPressed(): Boolean {
        showCustomDialog(getString(R.string.confirm_title), getString(R.string.are_you_sure_exit), getString(R.string.yes), getString(R.string.no), {
            progress.setVisible(true)
            // The !! assumes the edit item has loaded by the time the user confirms.
            val item = videoAnalysisViewModel.currentVideoAnalysisItemEdit.value!!
            executeTask(
                    {

                        // deleteListVideoLocal2 runs only when the item has a local video id.
                        item.localVideoId?.let { it1 -> videoAnalysisViewModel.deleteListVideoLocal2(it1) }
                    },{
                progress.setVisible(false)
                videoAnalysisViewModel.selectedCoach.value = null
                // Pops a single entry, unlike the save paths, which pop back to the player screen.
                navController().popBackStack()
            })
        }, {
        })


        return false
    }

    fun navController(): NavController {
        return NavHostFragment.findNavController(this)
    }

}
