package com.velvobex.tennislocker.video

import android.content.Context
import com.velvobex.tennislocker.di.modules.ResourceModule
import com.velvobex.tennislocker.ui.analysis.camera.CameraPreviewViewModel
import com.velvobex.tennislocker.ui.analysis.model.DelayItem
import com.velvobex.tennislocker.ui.analysis.model.DelayItemMapper
import com.velvobex.tennislocker.ui.analysis.model.QualityItemMapper
import com.velvobex.tennislocker.ui.analysis.model.SaveOptionsItemMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The camera's record button, done and count-down (CameraPreviewViewModel), and the pickers' items:
 * the delays from R.array.delays and the save options matched by their titles.
 */
@RunWith(RobolectricTestRunner::class)
class CameraRecordingRulesTest {

    private lateinit var context: Context
    private lateinit var viewModel: CameraPreviewViewModel
    private val events = mutableListOf<String>()

    @Before
    fun setUp() {
        context = RuntimeEnvironment.getApplication()
        viewModel = CameraPreviewViewModel(ResourceModule.ResourceProviderImpl(context), QualityItemMapper(context), DelayItemMapper(context))
        waitFor { viewModel.countDownConfig.value != null }
        viewModel.startRecording.observeForever { events += "start" }
        viewModel.stopRecording.observeForever { events += "stop" }
        viewModel.actionCanceled.observeForever { events += "cancel" }
    }

    private fun waitFor(condition: () -> Boolean) {
        val until = System.currentTimeMillis() + 5_000
        while (!condition() && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(5)
        }
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun theFirstConfiguredDelayIsTheDefault() {
        // R.array.delays starts with 0: recording starts at once.
        assertEquals(0L, viewModel.countDownConfig.value!!.delay)
        assertEquals("No delay", viewModel.countDownConfig.value!!.text)
    }

    @Test
    fun theButtonStartsThenStopsWithoutDelay() {
        viewModel.actionStartOrStopRecording()
        assertEquals(true, viewModel.recorded.value)
        viewModel.actionStartOrStopRecording()
        assertEquals(listOf("start", "stop"), events)
    }

    @Test
    fun doneWithoutARecordingCancelsAndDuringOneStopsAndDropsIt() {
        viewModel.actionDone()
        assertEquals(listOf("cancel"), events)
        viewModel.actionStartOrStopRecording()
        viewModel.actionDone()
        assertTrue(viewModel.isCancelRecord)
        assertEquals(false, viewModel.recorded.value)
        assertEquals(listOf("cancel", "start", "stop"), events)
    }

    @Test
    fun stoppingDuringTheCountDownCancelsTheStartAndClearsTheDelay() {
        viewModel.countDownConfig.value = DelayMappers(context).delay(5)
        viewModel.actionStartOrStopRecording()
        waitFor { viewModel.remainingVisible.value == true }
        assertEquals("5", viewModel.remainingText.value)
        viewModel.actionStartOrStopRecording()
        waitFor { viewModel.remainingVisible.value == false }
        assertFalse(viewModel.remainingVisible.value!!)
        assertEquals(0L, viewModel.countDownConfig.value!!.delay)
        assertFalse(events.contains("start"))
        assertNull(viewModel.videoPath.value)
    }

    @Test
    fun delaysAreSecondsAndUnknownSaveOptionsDiscard() {
        val delay = DelayMappers(context).delay(3)
        assertEquals(3000L, delay.delay)
        assertEquals("3 seconds", delay.text)
        val options = SaveOptionsItemMapper(context)
        assertEquals(1, options.mapToSaveOptionsItem("Save for later").option)
        assertEquals(5, options.mapToSaveOptionsItem("Save and upload").option)
        assertEquals(4, options.mapToSaveOptionsItem("Something else").option)
    }

    private class DelayMappers(context: Context) {
        private val mapper = DelayItemMapper(context)
        fun delay(seconds: Int): DelayItem = mapper.mapToDelayItem(seconds)
    }
}
