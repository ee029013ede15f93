/*
 * Hosts the video editor navigation graph and picks its starting mode from the launch Intent's
 * extras. The companion builders write those extras and onCreate reads them back, passing the mode
 * to the shared VideoEditorViewModel that fragments obtain through the same factory. Back presses
 * go to PreviewFragment when it is the current screen.
 */
package com.velvobex.tennislocker.ui.analysis

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.findNavController

import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.base.BaseActivity
import com.velvobex.tennislocker.ui.analysis.annotation.Option
import com.velvobex.tennislocker.ui.analysis.camera.CameraPreviewFragmentDirections
import com.velvobex.tennislocker.ui.analysis.preview.PreviewFragment
import com.velvobex.tennislocker.ui.features.RecordAction

import javax.inject.Inject

class VideoEditorActivity : BaseActivity() {
    override val layoutId = R.layout.activity_video_analysis

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val videoEditorViewModel: VideoEditorViewModel by viewModels { viewModelFactory }
    private lateinit var navController: NavController
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set before videoEditor runs, since that method navigates with it.
        navController = findNavController(R.id.nav_host_fragment)
        // Only the first matching extra is handled, in the order record action, video path,
        // gallery picker.
        when {
            intent.hasExtra(RECORD_ACTION_ARG) -> videoEditorViewModel.recordAction.value = intent.getIntExtra(
                RECORD_ACTION_ARG, RecordAction.FROM_COACH)
            // A missing path becomes an empty string, and a missing option becomes ANALYSIS.
            intent.hasExtra(VIDEO_PATH_EDITOR_ARG) -> videoEditor(intent.getStringExtra(
                VIDEO_PATH_EDITOR_ARG).orEmpty(),intent.getIntExtra(OPTION,Option.ANALYSIS))
            // Only the presence of the extra is checked; its stored value is ignored.
            intent.hasExtra(GALLERY_PICKER_ACTION_ARG) -> videoEditorViewModel.actionGalleyPicker.value = true
        }
    }

    override fun onBackPressed() {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        // Takes the first child of the nav host as the screen currently shown.
        val currentFragment = navHostFragment
            ?.childFragmentManager
            ?.fragments
            ?.get(0)
        if (currentFragment is PreviewFragment) {
            currentFragment.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Marks edit-only mode and stores the option before leaving the current destination, so the
     * PreviewFragment opened next sees them.
     */
    private fun videoEditor(path: String,option:Int) {
        videoEditorViewModel.videoEditOnly.postValue(true)
        videoEditorViewModel.option = option
        navController.navigateUp()
        // The path is handed to PreviewFragment as a navigation argument.
        val action = CameraPreviewFragmentDirections.actionCameraPreviewFragmentToPreviewFragment(path, false)
        navController.navigate(action)
    }

    companion object {
        /**
         * These keys are private, so launching Intents should come from the builders below, which
         * keep writer and reader in step.
         */
        private const val VIDEO_PATH_EDITOR_ARG = "video_path"
        private const val RECORD_ACTION_ARG = "record_action"
        private const val GALLERY_PICKER_ACTION_ARG = "gallery_picker_action"
        /**
         * Public so other code can read the option key.
         */
        const val OPTION = "option"
        fun videoPickerIntent(context: Context, @RecordAction action: Int): Intent {
            return Intent(context, VideoEditorActivity::class.java)
                .apply { putExtra(RECORD_ACTION_ARG, action) }
        }
        fun galleryPickerIntent(context: Context) =
            Intent(context, VideoEditorActivity::class.java)
                .apply { putExtra(GALLERY_PICKER_ACTION_ARG, 1) }
        fun videoEditorIntent(context: Context, videoPath: String,option: Int): Intent {
            return Intent(context, VideoEditorActivity::class.java)
                .apply {
                    putExtra(VIDEO_PATH_EDITOR_ARG, videoPath)
                    putExtra(OPTION,option)

                }
        }
    }
}
