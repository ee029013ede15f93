/*
 * Inflates the video editor's data-bound layouts through DataBindingUtil inside a Robolectric
 * activity. It checks that each generated binding's fields point at the views with the matching
 * R.id, and that a delay row's text and checked state follow the DelayItem set on it. A null
 * parent with attachToParent false leaves each view tree standalone.
 */
package com.velvobex.tennislocker.video

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.databinding.CustomDelayItemBinding
import com.velvobex.tennislocker.databinding.FragmentCameraPreviewBinding
import com.velvobex.tennislocker.databinding.FragmentDelayPickerBinding
import com.velvobex.tennislocker.databinding.FragmentSaveOptionsBinding
import com.velvobex.tennislocker.ui.analysis.model.DelayItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The video editor's screens are data-bound: DataBindingUtil must find the app's mapper, and the
 * camera screen's binding must find its views by the ids its generated class holds as numbers.
 */
@RunWith(RobolectricTestRunner::class)
class EditorBindingsTest {

    /**
     * The inflater comes from a fully set-up AppCompatActivity, so the layouts resolve against
     * that activity's theme.
     */
    private val inflater = LayoutInflater.from(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())

    @Test
    fun theCameraScreenBindsItsPreviewOverlayAndSaveOptions() {
        val binding = DataBindingUtil.inflate<FragmentCameraPreviewBinding>(inflater, R.layout.fragment_camera_preview, null, false)
        assertEquals(R.id.camera_preview, binding.cameraPreview.id)
        assertEquals(R.id.root, binding.root.id)
        assertEquals(R.id.ly_overlay, binding.lyOverlay.id)
        // The save options sheet is included and bound as a child binding.
        assertTrue(binding.root.rootView.findViewById<android.view.View>(R.id.save_options) != null)
    }

    @Test
    fun pickerRowsShowTheirItem() {
        val delays = DataBindingUtil.inflate<FragmentDelayPickerBinding>(inflater, R.layout.fragment_delay_picker, null, false)
        assertEquals(R.id.delays, delays.delays.id)
        val row = DataBindingUtil.inflate<CustomDelayItemBinding>(inflater, R.layout.custom_delay_item, null, false)
        // Setting the variable only schedules the binding; executePendingBindings on the next line
        // applies it at once, so the text and the check can be read in the same test.
        row.delayItem = DelayItem(3000, "3 seconds").apply { checked = true }
        row.executePendingBindings()
        assertEquals("3 seconds", row.item.text.toString())
        assertTrue(row.item.isChecked)
        // The save options sheet is also checked on its own layout, where its list is the
        // binding's saveOptions field.
        assertEquals(R.id.save_options, DataBindingUtil.inflate<FragmentSaveOptionsBinding>(inflater, R.layout.fragment_save_options, null, false).saveOptions.id)
    }
}
