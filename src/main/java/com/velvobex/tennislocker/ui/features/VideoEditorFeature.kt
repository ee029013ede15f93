/*
 * Declares the video actions a fragment can start: picking from the gallery, editing a file at a
 * path and recording with the camera. Each is tagged with the caller's request code, and @Option
 * and @RecordAction limit the int arguments.
 */
package com.velvobex.tennislocker.ui.features

import androidx.fragment.app.Fragment
import com.velvobex.tennislocker.ui.analysis.annotation.Option

interface VideoEditorFeature {
    fun galleryPicker(fragment: Fragment, requestCode: Int)
    fun videoEditor(fragment: Fragment, videoPath: String, requestCode: Int, @Option option: Int = Option.ANALYSIS)
    fun cameraRecorder(fragment: Fragment, requestCode: Int, @RecordAction action: Int)

    companion object {
        const val ACTION_VIDEO_RECORD = "videoEditor.ACTION_VIDEO_RECORD"
    }
}
