/*
 * Builds the list of save options from a string-array resource and exposes it as LiveData driven
 * by actionOption. It maps each array entry through SaveOptionsItemMapper off the main thread. The
 * result is posted into one private LiveData, which every getOptions call returns.
 */
package com.velvobex.tennislocker.ui.analysis.camera.action

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.velvobex.coachapp.lib.utils.RxUtils
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.base.BaseViewModel2
import com.velvobex.tennislocker.di.modules.ResourceModule
import com.velvobex.tennislocker.extension.add
import com.velvobex.tennislocker.ui.analysis.model.SaveOptionsItem
import com.velvobex.tennislocker.ui.analysis.model.SaveOptionsItemMapper

import io.reactivex.Single

import javax.inject.Inject

class SaveOptionsViewModel @Inject constructor(
    private val resourceProvider: ResourceModule.ResourceProvider,
    private val saveOptionsItemMapper: SaveOptionsItemMapper,
) : BaseViewModel2() {

    /**
     * Observers of getOptions get nothing until this has a value. Each new value reloads the list,
     * but the value itself is never read.
     */
    val actionOption = MutableLiveData<Int>()

    private val options = MutableLiveData<List<SaveOptionsItem>>()

    fun getOptions(): LiveData<List<SaveOptionsItem>> {
        // switchMap runs only while the returned LiveData is observed. Each getOptions call builds
        // its own chain over the same options field.
        return Transformations.switchMap(actionOption) {
            Single.just(resourceProvider.getStringArray(R.array.player_app_options)).map {
                it.map {
                    saveOptionsItemMapper.mapToSaveOptionsItem(it)
                }
            }
                .compose(RxUtils.applySingleScheduler())
                .subscribe({
                    options.postValue(it)
                }) {

                }.add(this)
            // This is returned at once, before the Single finishes. Observers see the list only
            // after postValue reaches the main thread.
            options
        }
    }

}
