/*
 * Runs a camera recording screen through LiveData that the view observes: start and stop events, a
 * countdown, the quality choice and the delay setting. The toggle action flips `recorded`, then
 * either starts recording or stops it. A start may first run a countdown on a background
 * coroutine, and stopping during that countdown cancels it instead of emitting a stop event.
 * Quality options come from the mapper for each camera facing, and the default delay is the first
 * entry of a resource array loaded in `init`.
 */
package com.velvobex.tennislocker.ui.analysis.camera

import androidx.lifecycle.MutableLiveData
import com.otaliastudios.cameraview.controls.Facing
import com.velvobex.coachapp.lib.utils.RxUtils
import com.velvobex.coachapp.lib.utils.SingleLiveData
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.base.BaseViewModel2
import com.velvobex.tennislocker.di.modules.ResourceModule
import com.velvobex.tennislocker.extension.add
import com.velvobex.tennislocker.ui.analysis.model.DelayItem
import com.velvobex.tennislocker.ui.analysis.model.DelayItemMapper
import com.velvobex.tennislocker.ui.analysis.model.QualityItem
import com.velvobex.tennislocker.ui.analysis.model.QualityItemMapper
import com.velvobex.tennislocker.ui.analysis.model.VideoItem
import io.reactivex.Single
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CameraPreviewViewModel @Inject constructor(val resourceProvider: ResourceModule.ResourceProvider,
                                                 private val qualityItemMapper: QualityItemMapper,
                                                 private val delayItemMapper: DelayItemMapper) : BaseViewModel2() {

    val recorded = MutableLiveData<Boolean>()
    val currentQuality = MutableLiveData<QualityItem>()
    val saveResult = MutableLiveData<VideoItem>()
    val videoPath = MutableLiveData<File>()
    val countDownConfig = MutableLiveData<DelayItem>()
    /**
     * True only while a countdown is running; `stopRecording` checks it to choose between
     * cancelling the countdown and emitting `stopRecording`.
     */
    private val remaining = MutableLiveData<Boolean>(false)
    val remainingVisible = MutableLiveData<Boolean>(false)
    val remainingText = MutableLiveData<String>()
    val startRecording = SingleLiveData<Any>()
    val stopRecording = SingleLiveData<Any>()
    val actionCanceled = SingleLiveData<Any>()
    val videoRecordResult = SingleLiveData<File>()
    val timeDelay = MutableLiveData<String>()
    var isFontCamera = false
    /**
     * Set true by `actionDone` before it stops a recording, and reset to false when a countdown is
     * cancelled.
     */
    var isCancelRecord = false
    private var countDownJob: Job? = null

    init {
        updateCameraFacing(Facing.BACK)
        // Errors are ignored, so `countDownConfig` can stay null, and `startRecording` then treats
        // the delay as 0.
        Single.just(resourceProvider.getIntArray(R.array.delays))
                .map { it.map { delayItemMapper.mapToDelayItem(it) } }
                .compose(RxUtils.applySingleScheduler())
                .subscribe({
                    it.firstOrNull()?.let {
                        countDownConfig.value = it
                    }
                }, {
                    //Ignore
                }).add(this)
    }

    fun resetDelay() {
        // Mapping 0 means the next start has no countdown; the `!!` throws if the provider returns
        // no context.
        countDownConfig.value = DelayItemMapper(resourceProvider.getContext()!!).mapToDelayItem(0)
    }

    fun updateCameraFacing(facing: Facing) {
        isFontCamera = facing == Facing.FRONT
        Single.just(qualityItemMapper.getQualityCameraRecorderSupport(facing))
                .map {
                    // Keeps the current quality if the new facing still supports it, otherwise
                    // takes the first supported one, or null if the list is empty.
                    if (currentQuality.value == null) {
                        currentQuality.postValue(it.firstOrNull())
                    } else if (currentQuality.value != null && !it.contains(currentQuality.value)) {
                        currentQuality.postValue(it.firstOrNull())
                    }
                    it
                }
                .compose(RxUtils.applySingleScheduler())
                .subscribe({
                }, {
                    //Ignore
                }).add(this)
    }

    fun actionStartOrStopRecording() {
        // A null value counts as false, so the first call starts recording.
        recorded.value = !(recorded.value ?: false)
        when (recorded.value) {
            true -> {
                startRecording()
            }
            else -> {
                stopRecording()
            }
        }
    }

    fun actionDone() {
        // While recording, this marks the stop as a cancel; otherwise it only emits
        // `actionCanceled`.
        if (recorded.value == true) {
            isCancelRecord = true
            recorded.value = false
            stopRecording()
        } else {
            actionCanceled.call()
        }
    }


    private fun startRecording() {
        // Milliseconds become whole seconds, e.g. 3500 gives 3; any delay under 1000 gives 0 and
        // starts at once.
        val delayTime = (countDownConfig.value?.delay ?: 0L) / 1000
        val remainingTime = delayTime.toInt()
        if (remainingTime > 0) {
            remainingVisible.postValue(true)
            remaining.postValue(true)
            remainingText.postValue(remainingTime.toString())
            countDownJob = GlobalScope.launch(Dispatchers.IO) {
                var countTime = remainingTime
                // The loop includes 0, so a start value of 3 shows 3, 2, 1, 0 with one-second
                // pauses, about 4 seconds before the start event.
                while (countTime >= 0) {
                    remainingText.postValue(countTime.toString())
                    delay(1000)
                    countTime--
                }
                remainingVisible.postValue(false)
                // `postValue` is used because this runs on the IO dispatcher, not the main thread.
                startRecording.postValue(null)
                remaining.postValue(false)
            }
        } else {
            startRecording.call()
        }
    }

    private fun stopRecording() {
        if (remaining.value == true) {
            // Cancelling mid-countdown means the camera never started, so no stop event is
            // emitted, and the delay is reset to 0.
            countDownJob?.cancel()
            remainingVisible.postValue(false)
            remaining.postValue(false)
            isCancelRecord = false
            resetDelay()
        } else {
            stopRecording.call()
        }
    }

    fun discard(file: File, editable: Boolean) {
        // The file is deleted only when `editable`; the result of `delete` is ignored.
        if (editable) file.delete()
    }
}
