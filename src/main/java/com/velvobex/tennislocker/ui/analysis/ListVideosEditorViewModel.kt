/*
 * Lists the locally stored videos that are not yet analyzed as VideoItems and keeps a working copy
 * in _localData for the screen to sort and select from. getVideos feeds _localData as a side
 * effect, so it must be observed before filter, multiSelected or videoSelected have data. Sorting
 * state lives in sort and reserved, and each change posts a new list instance.
 */
package com.velvobex.tennislocker.ui.analysis

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.velvobex.coachapp.lib.utils.RxUtils
import com.velvobex.tennislocker.base.BaseViewModel2
import com.velvobex.tennislocker.data.repositories.VideoAnalyticRepo
import com.velvobex.tennislocker.extension.add
import com.velvobex.tennislocker.ui.analysis.model.VideoItem
import com.velvobex.tennislocker.ui.analysis.model.VideoItemMapper

import io.reactivex.Single

import java.util.LinkedList

import javax.inject.Inject

class ListVideosEditorViewModel @Inject constructor(
    private val videoRepo: VideoAnalyticRepo,
    private val videoItemMapper: VideoItemMapper
) : BaseViewModel2() {

    private val _localData = MutableLiveData<MutableList<VideoItem>>()
    val loading = MutableLiveData<Boolean>().apply { postValue(true) }
    val query = MutableLiveData<String>()
    private val sort = MutableLiveData<Int>()
    private val reserved = MutableLiveData<Boolean>().apply { postValue(false) }
    val data: LiveData<MutableList<VideoItem>>
        get() = _localData
    /**
     * Runs only while the returned LiveData is observed; a null analyzedFlag counts as not
     * analyzed, and null mapped items are dropped from _localData but kept in the returned list.
     */
    fun getVideos(): LiveData<List<VideoItem?>> {
        return videoRepo.getAllVideoLocal().map { data ->
            data.filter { video -> video.analyzedFlag != true }
                .map { videoLocal ->
                    videoItemMapper.mapToVideoItem(videoLocal.localUriPath, videoLocal.localVideoId)
                }
        }.map { videos ->
            _localData.postValue(videos.filterNotNull().toMutableList())
            videos
        }
    }
    /**
     * Items with a null id are skipped, so they are never deleted.
     */
    fun removeVideo(videos: List<VideoItem>) {
        videoRepo.deleteVideosLocal(videos.mapNotNull { it.id })
        Single.just(Unit)
            .compose(RxUtils.applySingleScheduler())
            .subscribe()
            .add(this)
    }
    /**
     * Picking a new key sets it, and picking the same key again flips the order; for example
     * filter(1) then filter(1) gives ascending then descending creation date.
     */
    fun filter(i: Int) {
        if (sort.value != i) {
            sort.value = i
        } else {
            // If reserved has no value yet, it stays null and the sort falls to the else branch.
            reserved.value = reserved.value?.not()
        }
        // The current list is sorted in place, then copied so observers get a new instance.
        filter(this.data.value)?.let { data ->
            _localData.postValue(LinkedList<VideoItem>(data))
        }
    }

    fun multiSelected(videoItem: VideoItem) {
        // A toggled copy replaces the item, so the list's differ sees the old and new selection.
        data.value?.let { videos ->
            _localData.postValue(LinkedList<VideoItem>(videos.map {
                if (it === videoItem) it.copy().apply { selected = !videoItem.selected } else it
            }))
        }
    }

    /**
     * Returns an empty list when no data has loaded yet.
     */
    fun videoSelected() = data.value?.filter { it.selected } ?: emptyList()

    // Sorts by creation date (1) or views (2); "reserved" switches to descending order.
    private fun filter(data: MutableList<VideoItem>?) =
        data?.apply {
            sortWith(
                when {
                    reserved.value == false && sort.value == 1 -> compareBy(VideoItem::createdAt)
                    reserved.value == false && sort.value == 2 -> compareBy(VideoItem::view)
                    reserved.value == true  && sort.value == 1 -> compareByDescending(VideoItem::createdAt)
                    reserved.value == true  && sort.value == 2 -> compareByDescending(VideoItem::view)
                    else                                       -> compareBy(VideoItem::createdAt)
                }
            )

        }
}
