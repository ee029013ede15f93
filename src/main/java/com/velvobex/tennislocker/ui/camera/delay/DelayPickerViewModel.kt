/*
 * Reads delay values from an integer array resource and maps each one to a DelayItem. It checks
 * the items that match currentDelayed and publishes the list in delays. The subscription is passed
 * to the view model through add.
 */
package com.velvobex.tennislocker.ui.camera.delay

import androidx.lifecycle.MutableLiveData
import com.velvobex.coachapp.lib.utils.RxUtils
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.base.BaseViewModel2
import com.velvobex.tennislocker.di.modules.ResourceModule
import com.velvobex.tennislocker.extension.add
import com.velvobex.tennislocker.ui.analysis.model.DelayItem
import com.velvobex.tennislocker.ui.analysis.model.DelayItemMapper
import io.reactivex.Single
import javax.inject.Inject

class DelayPickerViewModel @Inject
constructor(private val resourceProvider: ResourceModule.ResourceProvider,
            private val delayItemMapper: DelayItemMapper) : BaseViewModel2() {

    val delays = MutableLiveData<List<DelayItem>>()
    val currentDelayed = MutableLiveData<DelayItem>()

    fun getDelayItems() {
        Single.just(resourceProvider.getIntArray(R.array.delays))
                .map { item: Array<Int> ->
                    item.map { it ->
                        delayItemMapper.mapToDelayItem(it)
                    }
                }
                .map {
                    // forEach yields Unit, so the run branch only runs when currentDelayed is
                    // null. For example, with delays 0, 3 and 5, a current delay of 3 checks only
                    // the 3 item, no current value checks the 0 item, and a current delay of 4
                    // checks none.
                    currentDelayed.value?.let { currentDelayItem: DelayItem ->
                        it.forEach { delayItem: DelayItem ->
                            if (delayItem.delay == currentDelayItem.delay) {
                                delayItem.checked = true
                            }
                        }
                    } ?: run {
                        it.firstOrNull()?.checked = true
                    }
                    it
                }
                .compose(RxUtils.applySingleScheduler())
                .subscribe({ delays.value = it },
                        { }).add(this)
    }
}
