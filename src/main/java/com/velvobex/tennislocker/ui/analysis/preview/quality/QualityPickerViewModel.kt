/*
 * Supplies the list of recording qualities for a camera facing and marks one as checked. It reads
 * the qualities from QualityItemMapper, checks the entry matching currentQuality (or the first
 * entry if none was chosen yet), and publishes the list through the qualities LiveData on the
 * scheduler from RxUtils. The subscription is added to the view model so it is tied to the view
 * model's lifetime.
 */
package com.velvobex.tennislocker.ui.analysis.preview.quality

import androidx.lifecycle.MutableLiveData

import com.otaliastudios.cameraview.controls.Facing
import com.velvobex.coachapp.lib.utils.RxUtils
import com.velvobex.tennislocker.base.BaseViewModel2
import com.velvobex.tennislocker.extension.add
import com.velvobex.tennislocker.ui.analysis.model.QualityItem
import com.velvobex.tennislocker.ui.analysis.model.QualityItemMapper

import io.reactivex.Single

import javax.inject.Inject

class QualityPickerViewModel @Inject constructor(private val qualityItemMapper: QualityItemMapper) : BaseViewModel2() {

    val currentQuality = MutableLiveData<QualityItem>()
    val qualities = MutableLiveData<List<QualityItem>>()

    fun getQualities(support4K: Boolean? = false, facing: Facing = Facing.FRONT) {
        Single.just(qualityItemMapper.getQualityCameraRecorderSupport(facing))
                .map { qualities ->
                    // Keep the previously chosen quality checked, otherwise default to the first one
                    currentQuality.value?.let { previousQuality ->
                        qualities.forEach {
                            if (it.text == previousQuality.text) it.checked = true
                        }
                    } ?: qualities.first().apply { checked = true }

                    return@map qualities
                }
                .compose(RxUtils.applySingleScheduler())
                .subscribe({
                    this.qualities.value = it
                }, {

                }).add(this)
    }
}
