/*
 * Opens VideoEditorActivity for a result from a fragment, one method per launch mode, each
 * building its Intent with the activity's companion builders.
 */
package com.velvobex.tennislocker.ui.analysis

import androidx.fragment.app.Fragment

import com.velvobex.tennislocker.ui.features.RecordAction
import com.velvobex.tennislocker.ui.features.VideoEditorFeature

import javax.inject.Inject

class VideoEditorFeatureImpl @Inject constructor() : VideoEditorFeature {
    /**
     * requireContext throws if the fragment is not attached, and the result comes back to that
     * fragment under requestCode.
     */
    override fun cameraRecorder(fragment: Fragment, requestCode: Int, @RecordAction action: Int) {
        fragment.startActivityForResult(
            VideoEditorActivity.videoPickerIntent(fragment.requireContext(), action),
            requestCode
        )
    }

    override fun videoEditor(fragment: Fragment, videoPath: String, requestCode: Int, option: Int) {
        fragment.startActivityForResult(
            VideoEditorActivity.videoEditorIntent(fragment.requireContext(), videoPath,option),
            requestCode
        )
    }

    override fun galleryPicker(fragment: Fragment, requestCode: Int) {
        fragment.startActivityForResult(
            VideoEditorActivity.galleryPickerIntent(fragment.requireContext()),
            requestCode
        )
    }
}
