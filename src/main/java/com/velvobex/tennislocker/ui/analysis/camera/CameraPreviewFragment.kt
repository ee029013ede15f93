/*
 * Wires the camera preview to two view models: its own, which holds the recording state and emits
 * the start, stop and cancel events, and the activity-wide editor view model, through which the
 * gallery request and the record action are shared. User input only writes view-model values; the
 * observers set up in subscribeUI turn those values into camera calls, dialogs and the activity
 * result. A recorded video and a picked one both end up as a file posted to videoRecordResult, so
 * both reach the same save-options dialog.
 */
package com.velvobex.tennislocker.ui.analysis.camera

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraException
import com.otaliastudios.cameraview.VideoResult
import com.otaliastudios.cameraview.controls.Audio
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.Grid
import com.otaliastudios.cameraview.controls.Mode
import com.otaliastudios.cameraview.size.SizeSelectors
import com.velvobex.tennislocker.BR
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.base.BaseFragment2
import com.velvobex.tennislocker.databinding.FragmentCameraPreviewBinding
import com.velvobex.tennislocker.ui.analysis.VideoEditorViewModel
import com.velvobex.tennislocker.ui.analysis.annotation.Option
import com.velvobex.tennislocker.ui.analysis.camera.action.SaveOptionsDialogFragment
import com.velvobex.tennislocker.ui.analysis.camera.delay.DelayPickerDialogFragment
import com.velvobex.tennislocker.ui.analysis.model.QualityItem
import com.velvobex.tennislocker.ui.analysis.preview.quality.QualityPickerDialogFragment
import com.velvobex.tennislocker.ui.analysis.preview.quality.QualityPickerDialogFragmentArgs
import com.velvobex.tennislocker.ui.features.RecordAction
import java.io.File

/**
 * The video editor's start: the camera preview (CameraView in video mode) with the grid, camera and
 * audio switches, the delay and quality pickers, and the record button. The view model drives the
 * recording (count-down, start, stop); a taken video, or one picked in the gallery (copied beside the
 * recordings), is offered the save options, and the chosen option goes back to the caller of
 * VideoEditorActivity as the result (the video's Uri as data, the option id as the "options" extra).
 * Discard deletes the video's file and cancels, as does Done without a recording.
 */
class CameraPreviewFragment : BaseFragment2<FragmentCameraPreviewBinding, CameraPreviewViewModel>() {

    /**
     * Scoped to this fragment; videoEditorViewModel below is scoped to the activity, so its values
     * outlive this fragment's view.
     */
    private val cameraPreviewViewModel: CameraPreviewViewModel by viewModels { viewModelFactory }

    private val videoEditorViewModel: VideoEditorViewModel by activityViewModels { viewModelFactory }

    override fun getViewModel(): CameraPreviewViewModel = cameraPreviewViewModel

    override fun getBindingVariable(): Int = BR.vm

    override fun getLayoutId(): Int = R.layout.fragment_camera_preview

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the layout's LiveData bindings follow the view's lifecycle, which is shorter than
        // the fragment's.
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        viewDataBinding.cameraPreview.apply {
            // CameraView opens and closes the camera with this lifecycle, so the fragment makes no
            // open or close calls itself.
            setLifecycleOwner(viewLifecycleOwner)
            mode = Mode.VIDEO
            addCameraListener(cameraListener)
        }
        // Settings only attach listeners; the first quality reaches the preview once subscribeUI
        // observes currentQuality, which delivers its value if one is already set.
        setUpSettings()
        subscribeUI()
    }

    /**
     * Called when CameraView has finished writing a video; the isCancelRecord flag decides whether
     * the file is dropped or offered for saving.
     */
    private val cameraListener = object : CameraListener() {
        override fun onVideoTaken(result: VideoResult) {
            val file = result.file
            if (cameraPreviewViewModel.isCancelRecord) {
                // Done while recording: the recording is dropped and the editor closes.
                cameraPreviewViewModel.isCancelRecord = false
                cameraPreviewViewModel.discard(file, true)
                cancel()
            } else {
                // Triggers the videoRecordResult observer in subscribeUI, which opens the save
                // options for this file.
                cameraPreviewViewModel.videoRecordResult.value = file
            }
        }

        override fun onCameraError(exception: CameraException) {
            // Only the recorded flag is reset; no result or cancel goes to the activity.
            cameraPreviewViewModel.recorded.value = false
        }
    }

    private fun setUpSettings() = viewDataBinding.apply {
        girdSetting.onCheckedChangeListener = { _, checked ->
            cameraPreview.grid = if (checked) Grid.DRAW_3X3 else Grid.OFF
        }
        cameraIdSetting.onCheckedChangeListener = { _, checked ->
            val facing = if (checked) Facing.FRONT else Facing.BACK
            cameraPreview.facing = facing
            cameraPreviewViewModel.updateCameraFacing(facing)
        }
        // Set before the listener is attached, so this initial check does not call it.
        audioSetting.isChecked = true
        audioSetting.onCheckedChangeListener = { _, checked ->
            cameraPreview.audio = if (checked) Audio.ON else Audio.OFF
        }
        // The current count-down config goes in as the dialog's argument; the picked one comes
        // back through pickerCallback into countDownConfig, whose observer updates timeDelay.
        delaySetting.setOnClickListener {
            DelayPickerDialogFragment.newInstance(
                CameraPreviewFragmentDirections
                    .actionCameraPreviewFragmentToDelayPickerDialogFragment(cameraPreviewViewModel.countDownConfig.value)
                    .arguments
            ).apply {
                pickerCallback = { cameraPreviewViewModel.countDownConfig.value = it }
            }.show(childFragmentManager)
        }
        // The arguments are the current quality, false, and 1 for the front camera or 0 for the
        // back; the picked item comes back into currentQuality, whose observer applies it to the
        // preview.
        quality.setOnClickListener {
            QualityPickerDialogFragment.newInstance(
                QualityPickerDialogFragmentArgs(
                    cameraPreviewViewModel.currentQuality.value,
                    false,
                    if (cameraPreviewViewModel.isFontCamera) 1 else 0
                ).toBundle()
            ).apply {
                setPickerCallback { cameraPreviewViewModel.currentQuality.value = it }
            }.show(childFragmentManager)
        }
        gallery.setOnClickListener {
            // Only raises the shared flag; the observer in subscribeUI opens the picker and lowers
            // the flag again.
            videoEditorViewModel.actionGalleyPicker.value = true
        }
    }

    private fun subscribeUI() {
        cameraPreviewViewModel.countDownConfig.observe(viewLifecycleOwner) {
            // timeDelay gets the config's text, or null while no config is set.
            cameraPreviewViewModel.timeDelay.value = it?.text
        }
        cameraPreviewViewModel.currentQuality.observe(viewLifecycleOwner) { applyQuality(it) }
        // Each start event gets a fresh file, kept in videoPath; the chronometer's base is set to
        // now so it counts from zero as the camera starts writing.
        cameraPreviewViewModel.startRecording.observe(viewLifecycleOwner) {
            val file = newVideoFile()
            cameraPreviewViewModel.videoPath.value = file
            viewDataBinding.recordDuration.base = android.os.SystemClock.elapsedRealtime()
            viewDataBinding.recordDuration.start()
            viewDataBinding.cameraPreview.takeVideo(file)
        }
        // When a video is being taken, stopVideo() leads to onVideoTaken, which handles a cancel;
        // when none is, a pending cancel closes the editor here, since no onVideoTaken will
        // follow.
        cameraPreviewViewModel.stopRecording.observe(viewLifecycleOwner) {
            viewDataBinding.recordDuration.stop()
            if (viewDataBinding.cameraPreview.isTakingVideo) {
                viewDataBinding.cameraPreview.stopVideo()
            } else if (cameraPreviewViewModel.isCancelRecord) {
                cameraPreviewViewModel.isCancelRecord = false
                cancel()
            }
        }
        cameraPreviewViewModel.actionCanceled.observe(viewLifecycleOwner) { cancel() }
        // The flag is lowered before the picker opens, so redelivery of the same true value to a
        // new observer, such as after the view is recreated, does not open it twice.
        videoEditorViewModel.actionGalleyPicker.observe(viewLifecycleOwner) { open ->
            if (open) {
                videoEditorViewModel.actionGalleyPicker.value = false
                // The pick comes back in onActivityResult under GALLERY_REQUEST_CODE.
                startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI), GALLERY_REQUEST_CODE)
            }
        }
        // Both paths hand in a file made by newVideoFile, so Discard deletes that file in the
        // app's own storage; when recordAction is unset, FROM_COACH is passed to the dialog.
        cameraPreviewViewModel.videoRecordResult.observe(viewLifecycleOwner) { file ->
            SaveOptionsDialogFragment.newInstance(
                CameraPreviewFragmentDirections
                    .actionCameraPreviewFragmentToSaveOptionsDialogFragment(videoEditorViewModel.recordAction.value ?: RecordAction.FROM_COACH)
                    .arguments
            ).show(childFragmentManager) { item ->
                if (item.option == Option.DISCARD) {
                    cameraPreviewViewModel.discard(file, true)
                    cancel()
                } else {
                    finishWith(Uri.fromFile(file), item.option)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val picked = data?.data
        // Anything else, such as another request, a cancelled pick or a result without a Uri, is
        // ignored.
        if (requestCode == GALLERY_REQUEST_CODE && resultCode == Activity.RESULT_OK && picked != null) {
            val file = newVideoFile()
            val resolver = requireContext().contentResolver
            val viewModel = cameraPreviewViewModel
            // The copy runs on a new thread, hence postValue; the resolver and view model are
            // taken beforehand so the thread calls no fragment method. If openInputStream returns
            // null, the file is posted without being written.
            Thread {
                resolver.openInputStream(picked)?.use { input -> file.outputStream().use { input.copyTo(it) } }
                viewModel.videoRecordResult.postValue(file)
            }.start()
        }
    }

    /**
     * Named by the current time in milliseconds, in the app's external files directory, or in
     * internal storage when getExternalFilesDir returns null.
     */
    private fun newVideoFile() = File(requireContext().getExternalFilesDir(null) ?: requireContext().filesDir,
        "VID_${System.currentTimeMillis()}.mp4")

    private fun applyQuality(item: QualityItem?) {
        // Nothing changes while no quality is set.
        item ?: return
        viewDataBinding.cameraPreview.apply {
            // Only video sizes no wider than item.width and no taller than item.height are
            // accepted: with a 1280×720 item, 1920×1080 is excluded.
            setVideoSize(SizeSelectors.and(SizeSelectors.maxWidth(item.width), SizeSelectors.maxHeight(item.height)))
            previewFrameRate = item.fps.toFloat()
        }
        viewDataBinding.quality.text = item.text
    }

    private fun finishWith(uri: Uri, option: Int) {
        requireActivity().apply {
            setResult(Activity.RESULT_OK, Intent().setData(uri).putExtra(OPTIONS_EXTRA, option))
            finish()
        }
    }

    private fun cancel() {
        requireActivity().apply {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    companion object {
        const val OPTIONS_EXTRA = "options"
        /**
         * Only compared in onActivityResult to recognise the gallery pick.
         */
        private const val GALLERY_REQUEST_CODE = 301
    }
}
