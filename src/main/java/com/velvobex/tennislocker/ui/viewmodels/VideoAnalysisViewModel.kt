/*
 * Backs the video analysis screens by keeping the selected coach, the filter, the multi-select
 * flag and the video being viewed or edited as LiveData, and by delegating loading, uploading,
 * downloading, saving and deleting to VideoAnalyticRepo. Many queries come in pairs, one calling a
 * repository method whose name ends in Local and one without. Several actions take their id or URL
 * from currentVideoAnalysisItem instead of a parameter, so that item must be set before they are
 * called, and they return null when it or the needed field is missing.
 */
package com.velvobex.tennislocker.ui.viewmodels

import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.velvobex.tennislocker.Resource
import com.velvobex.tennislocker.base.BaseViewModel
import com.velvobex.tennislocker.data.repositories.VideoAnalyticRepo
import com.velvobex.tennislocker.models.Coach
import com.velvobex.tennislocker.models.GroupVideoAnalysis
import com.velvobex.tennislocker.models.VideoAnalysisItem
import com.velvobex.tennislocker.models.VideoAnalysisResponseType
import com.velvobex.tennislocker.models.VideoAnalytisPostRequest
import com.velvobex.tennislocker.models.VideoComment
import com.velvobex.tennislocker.models.VideoStroke
import com.velvobex.tennislocker.models.VideoUpdateRequest
import com.velvobex.tennislocker.ui.fragments.VideoAnalysisApplyFilter

import javax.inject.Inject

class VideoAnalysisViewModel @Inject constructor(val videoAnalyticRepo: VideoAnalyticRepo) :
    BaseViewModel() {

    // selected coach
    val selectedCoach = MutableLiveData<Coach>()
    // whether multi-select mode is on
    val multiSelectMode = MutableLiveData<Boolean>().apply { value = false }
    // whether the video list should be reloaded
    val shouldReloadVideoList = MutableLiveData<Boolean>()
    // info show group list
    val groupVideoAnalysis = MutableLiveData<List<GroupVideoAnalysis>>()

    /**
     * Like the group list above, these grouped lists are never written inside this class;
     * whichever screen loads them must post the values.
     */
    val groupVideoAnalysisPlayerStroke = MutableLiveData<List<GroupVideoAnalysis>>()
    val groupVideoAnalysisPlayerType = MutableLiveData<List<VideoAnalysisResponseType>>()
    val groupVideoAnalysisStrokeType = MutableLiveData<List<VideoAnalysisResponseType>>()

    // apply filters
    val videoAnalysisFilter = MutableLiveData<VideoAnalysisApplyFilter>().apply {
        // Starts with a default VideoAnalysisApplyFilter so observers always receive a filter,
        // even before the user changes one.
        value = VideoAnalysisApplyFilter()
    }

    // current video detail
    val currentVideoAnalysisItem = MutableLiveData<VideoAnalysisItem>()
    // current video detail edit
    val currentVideoAnalysisItemEdit = MutableLiveData<VideoAnalysisItem>()
    // keep original video
    val videoOriginal = MutableLiveData<VideoAnalysisItem>()


    /**
     * A plain list rather than LiveData, so adding or removing strokes notifies no observer.
     */
    val strokes = arrayListOf<VideoStroke>()

    // cached comments of the detail screen
    var cacheComments = MutableLiveData<MutableList<VideoComment>>()

    fun loadVideoAnalysisByCoachId() = videoAnalyticRepo.getVideoAnalysisByCoachId()

    fun getAllVideoLocal() = videoAnalyticRepo.getAllVideoLocal()

    fun loadVideoAnalysisByCoachIdAndLocal() = videoAnalyticRepo.getVideoAnalysisByCoachIdAndLocal()

    fun loadVideoAnalysisUntagged() = videoAnalyticRepo.getVideoAnalysisUntagged()

    fun loadVideoAnalysisUntaggedAndLocal() = videoAnalyticRepo.getVideoAnalysisUntaggedAndLocal()

    fun loadVideoAnalysisByResponeType(type: String) = videoAnalyticRepo.getVideoAnalysisByResponseType(type)

    fun loadVideoAnalysisByResponeTypeMixLocal(type: String) = videoAnalyticRepo.getVideoAnalysisByResponseTypeMixLocal(type)

    fun loadVideoAnalysisByPlayerId(playerId: Long) = videoAnalyticRepo.getVideoAnalysisByPlayerId(playerId)

    fun loadVideoAnalysisByPlayerIdAndLocal(playerId: Long) = videoAnalyticRepo.getVideoAnalysisByPlayerIdAndLocal(playerId)

    fun loadVideoAnalysisByStrokeId(strokeId: Long) = videoAnalyticRepo.getVideoAnalysisByStrokeId(strokeId)

    fun loadVideoAnalysisByStrokeIdAndLocal(strokeId: Long) = videoAnalyticRepo.getVideoAnalysisByStrokeIdAndLocal(strokeId)

    fun loadVideoDetail(id: Long) = videoAnalyticRepo.getVideoDetail(id)

    /**
     * Takes the current item's videoAnalysisId and converts it to Long; if there is no current
     * item or it has no id, the call yields null and no comment is sent.
     */
    fun addComment(content: String) = currentVideoAnalysisItem.value?.videoAnalysisId?.toLong()?.let { videoAnalyticRepo.addComment(it, content) }

    /**
     * Returns null rather than a LiveData when no current item or id is set, so callers must
     * handle the null before observing.
     */
    fun getCommentByVideoId(): LiveData<Resource<List<VideoComment>>>? {
        return currentVideoAnalysisItem.value?.videoAnalysisId?.toLong()?.let { videoAnalyticRepo.getCommentByVideoId(it) }
    }

    fun updateVideoAnalytis(request: VideoUpdateRequest) = videoAnalyticRepo.updateVideo(request)

    /**
     * Deletes the remote entry by videoAnalysisId, whereas the next method deletes the local copy
     * by localVideoId; each yields null when the current item lacks the id it needs.
     */
    fun deleteVideoAnalytis() = currentVideoAnalysisItem.value?.videoAnalysisId?.toLong()?.let { videoAnalyticRepo.deleteVideo(it) }

    fun deleteVideoAnalytisLocal() = currentVideoAnalysisItem.value?.localVideoId?.toLong()?.let { videoAnalyticRepo.deleteVideoLocal(it) }

    /**
     * Calls the list overload of deleteVideoLocal, while deleteListVideoLocal2 takes a single id
     * and calls deleteVideoLocal2.
     */
    fun deleteListVideoLocal(ids: List<Long>) = videoAnalyticRepo.deleteVideoLocal(ids)

    fun deleteListVideoLocal2(id: Long) = videoAnalyticRepo.deleteVideoLocal2(id)

    fun loadStrokeList() = videoAnalyticRepo.getStrokes()

    fun uploadAndPostVideo(uri: Uri, request: VideoAnalytisPostRequest) = videoAnalyticRepo.uploadAndPostVideoAnalytic(uri, request)

    /**
     * Downloads from the current item's firebaseVideoUrl and passes progress values to the
     * callback; yields null and starts nothing when no URL is set.
     */
    fun downloadFile(progress: (Int) -> Unit) =  currentVideoAnalysisItem.value?.firebaseVideoUrl?.let { videoAnalyticRepo.downloadVideo(it, progress) }

    fun saveVideoAnalyticLocal(video: VideoAnalysisItem) = videoAnalyticRepo.saveVideoLocal(video)

    fun getVideoLocalByRemoteId(remoteId: Long) = videoAnalyticRepo.getLocalVideoByRemoteId(remoteId)

    fun getVideoLocalById(id: Long) = videoAnalyticRepo.getLocalVideoById(id)

}
