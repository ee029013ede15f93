/*
 * Serves video-analysis data by joining three sources: Room rows through VideoAnalysisDao, REST
 * calls through VideoAnalyticService, and Firebase Storage plus PRDownloader for the media files.
 * Each remote call is wrapped in a MediatorLiveData that starts at LOADING and is rewritten to
 * SUCCESS or ERROR when the ApiResponse subtype arrives. The "AndLocal" and "MixLocal" readers
 * combine the remote LiveData with DAO LiveData. On each combined emission they rebuild their
 * output through mergeListVideoGroup or one of the two type mergers. Methods that need a user read
 * it from PrefHelper first, and without one they return a LiveData that already holds ERROR, or an
 * empty one. Uploads write the video and its thumbnail to storage, then post the resulting URLs to
 * the API.
 */
package com.velvobex.tennislocker.data.repositories

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.google.firebase.storage.FirebaseStorage
import com.velvobex.coachapp.lib.extension.convertDateStringUTC
import com.velvobex.coachapp.lib.extension.toTimeLong
import com.velvobex.coachapp.lib.utils.CombineLiveData
import com.velvobex.coachapp.lib.utils.CombineLiveData2
import com.velvobex.tennislocker.ApiEmptyResponse
import com.velvobex.tennislocker.ApiErrorResponse
import com.velvobex.tennislocker.ApiSuccessResponse
import com.velvobex.tennislocker.Resource
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.data.local.db.dao.VideoAnalysisDao
import com.velvobex.tennislocker.data.local.pref.PrefHelper
import com.velvobex.tennislocker.data.remote.services.VideoAnalyticService
import com.velvobex.tennislocker.models.AddCommentRequest
import com.velvobex.tennislocker.models.GroupVideoAnalysis
import com.velvobex.tennislocker.models.VideoAnalysisItem
import com.velvobex.tennislocker.models.VideoAnalysisResponseType
import com.velvobex.tennislocker.models.VideoAnalytisPostParentPlayerRequest
import com.velvobex.tennislocker.models.VideoAnalytisPostRequest
import com.velvobex.tennislocker.models.VideoComment
import com.velvobex.tennislocker.models.VideoStroke
import com.velvobex.tennislocker.models.VideoUpdateRequest
import com.velvobex.tennislocker.models.enums.VideoOfflineStatus
import com.velvobex.tennislocker.models.retrofit.VideoResponseType
import com.velvobex.tennislocker.util.Util
import com.velvobex.tennislocker.util.toTimeStringUTC
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Date
import javax.inject.Inject

/**
 * Keeps no state beyond the injected collaborators; every method builds a new result LiveData for
 * each call, so two callers of the same method observe separate results.
 */
class VideoAnalyticRepo @Inject constructor(
        private val analyticsService: VideoAnalyticService,
        private val context: Context,
        private val videoAnalysisDao: VideoAnalysisDao,
        private val prefHelper: PrefHelper
) {

    /**
     * Live list of every stored video; the merging readers pass its value as allLocalList, which
     * links remote items to their local rows and children.
     */
    fun getAllVideoLocal(): LiveData<List<VideoAnalysisItem>> {
        return videoAnalysisDao.loadAllVideoAnalysises()
    }

    fun deleteVideoLocal(videoId: Long) {
        videoAnalysisDao.deleteVideo(videoId)
    }

    /**
     * Issues one DAO delete per id, whereas deleteVideosLocal passes the whole list to the DAO in
     * one call; an empty list deletes nothing.
     */
    fun deleteVideoLocal(ids: List<Long>) {
        ids.forEach {
            videoAnalysisDao.deleteVideo(it)
        }
    }

    /**
     * Makes the same DAO call as deleteVideoLocal(videoId).
     */
    fun deleteVideoLocal2(videoId: Long) {
        videoAnalysisDao.deleteVideo(videoId)
    }

    fun deleteVideosLocal(videoIds: List<Long>) {
        videoAnalysisDao.deleteVideos(videoIds)
    }

    /**
     * Queries by VideoOfflineStatus.value, so rows are matched on the enum's stored value rather
     * than the enum itself.
     */
    fun getVideosLocalByStatus(status: VideoOfflineStatus): LiveData<List<VideoAnalysisItem>> {
        return videoAnalysisDao.loadVideoAnalysisesByStatus(status.value)
    }

    /**
     * Returns a plain list instead of LiveData, so the caller gets the rows as they are at the
     * moment of the call and sees no later changes.
     */
    fun getVideosLocalByStatus2(status: VideoOfflineStatus): List<VideoAnalysisItem> {
        return videoAnalysisDao.loadVideoAnalysisesByStatus2(status.value)
    }

    /**
     * Supplies the local videos that getVideoAnalysisByCoachIdAndLocal and
     * getVideoAnalysisByResponseTypeMixLocal add to the remote results.
     */
    fun getVideosLocalNotUploaded(): LiveData<List<VideoAnalysisItem>> {
        return videoAnalysisDao.loadAllVideoAnalysisesNotUploaded()

    }

    /**
     * Local input for getVideoAnalysisUntaggedAndLocal.
     */
    fun getUntagVideosLocalNotUploaded(): LiveData<List<VideoAnalysisItem>> {
        return videoAnalysisDao.loadUntagVideoAnalysises()

    }

    /**
     * Returns whatever Long saveVideoAnalysis produces for the saved row.
     */
    fun saveVideoLocal(video: VideoAnalysisItem): Long {
        return videoAnalysisDao.saveVideoAnalysis(video)
    }

    fun getLocalVideoByRemoteId(remoteId: Long): LiveData<VideoAnalysisItem> {
        return videoAnalysisDao.getVideoByRemoteId(remoteId)
    }

    fun getLocalVideoById(id: Long): LiveData<VideoAnalysisItem> {
        return videoAnalysisDao.getVideoById(id)
    }

    fun getVideoLocalByPlayerId(playerId: Long): LiveData<List<VideoAnalysisItem>> {
        return videoAnalysisDao.loadVideoByPlayerId(playerId)
    }

    fun getVideoLocalByStrokeId(strokeId: Long): LiveData<List<VideoAnalysisItem>> {
        return videoAnalysisDao.loadVideoByStrokeId(strokeId)
    }

    /**
     * Scans the whole list without stopping, so if several local rows share the remote
     * videoAnalysisId, the last one's localUriPath wins. A null or empty list gives (false, null).
     * Example: remote id 12 against local rows [12 with path A, 12 with path B] gives (true, B).
     */
    fun checkVideoRemoteHasLocal(item:VideoAnalysisItem, allLocalList: List<VideoAnalysisItem>?) : Pair<Boolean, String?>{
        var localUri: String? = null
        var has = false
        if (allLocalList != null && allLocalList.isNotEmpty()){
            allLocalList.forEach {
                if (it.videoAnalysisId == item.videoAnalysisId){
                    localUri = it.localUriPath
                    has = true
                }
            }
        }
        return has to localUri
    }

    /**
     * Merges remote month groups with local videos into one list of month groups, newest month
     * first. It works on copies of the passed-in groups, so an answer that is merged again with
     * newer local videos holds none of the last merge's; the items' flags and localUriPath are
     * overwritten. Groups left with no items are never returned.
     */
    fun mergeListVideoGroup(groupsOriginal: List<GroupVideoAnalysis>,
                            videosOriginal: List<VideoAnalysisItem>?,
                            allLocalList: List<VideoAnalysisItem>?) : List<GroupVideoAnalysis>{
        val groupsWithLocal = mutableListOf<GroupVideoAnalysis>()
        // Each group is rebuilt as a new GroupVideoAnalysis, but it is handed the same
        // videoAnalysisItems list. The item objects are therefore shared with the caller's groups,
        // and the flag writes below land on them. Only the period and the item list reassigned
        // later belong to the new group alone.
        groupsOriginal.map { GroupVideoAnalysis(it.groupdId, it.period, it.videoAnalysisItems, it.isExpand) }.forEach {
            it.videoAnalysisItems.forEach {item->
                val (has, localUri) = checkVideoRemoteHasLocal(item, allLocalList)
                // Items without a local row get null here, so a path set by an earlier merge is
                // cleared before the download check below.
                item.isRemoteHasLocal = has
                item.localUriPath = localUri
                if (!item.isRemoteHasLocal!!){
                    // Runs only for items with no local row: Util.Files.checkUriExistByUrl is
                    // asked about firebaseVideoUrl. A non-null Uri marks the item as downloaded
                    // and becomes its path. isUrlRemoteDownloaed is only ever set to true in this
                    // method.
                    val currentLocalUri = Util.Files.checkUriExistByUrl(item.firebaseVideoUrl)
                    if (currentLocalUri != null){
                        item.isUrlRemoteDownloaed = true
                        item.localUriPath = currentLocalUri.toString()
                    }
                }
            }
            val _videoAnalysis: List<VideoAnalysisItem> = it.videoAnalysisItems
            val videoAnalysisItems: MutableList<VideoAnalysisItem> = ArrayList()
            for (each in _videoAnalysis) {
                // Items with hasChild true are dropped; a null hasChild counts as false and the
                // item is kept.
                if (each.hasChild == null || each.hasChild == false) {
                    videoAnalysisItems.add(each)
                }
            }


            // Skip remote videos that already have a local child copy
            val videoAnalysisItemsRemoveChild: MutableList<VideoAnalysisItem> = mutableListOf()
            for (each in videoAnalysisItems) {
                // Any local row whose parentVideoId equals this item's id hides the item; a null
                // allLocalList makes every lookup null, so all items stay.
                val eachParentHasInGroup = allLocalList?.firstOrNull { item -> item.parentVideoId == each.videoAnalysisId }
                if (eachParentHasInGroup == null) {
                    videoAnalysisItemsRemoveChild.add(each)
                }
            }

            // Assigned to the rebuilt group, so the filtered list replaces only the copy's items.
            it.videoAnalysisItems = videoAnalysisItemsRemoveChild
            groupsWithLocal.add(it)
        }
        val localListNoGroup: MutableList<VideoAnalysisItem> = mutableListOf()
        // Local videos pass the same hasChild filter; a null list leaves localListNoGroup empty
        // and leads to the early return below.
        videosOriginal?.let { listOther ->
            val videoAnalysisItems: MutableList<VideoAnalysisItem> = ArrayList()
            for (each in listOther) {
                if (each.hasChild == null || each.hasChild == false) {
                    videoAnalysisItems.add(each)
                }
            }

            localListNoGroup.addAll(videoAnalysisItems)
        }
        groupsWithLocal.forEach {
            // Remote periods arrive in yyyy-MM form and are rewritten to MMM yyyy, the label
            // format used for local groups, so the merge below can match months by plain string
            // equality.
            it.period = it.period.convertDateStringUTC("yyyy-MM","MMM yyyy")
        }
        if (localListNoGroup.isEmpty()){
            // With no local videos, the remote groups are returned in the order received, without
            // the newest-first sort applied on the other paths.
            return groupsWithLocal.filter { !it.videoAnalysisItems.isNullOrEmpty() }
        }
        val groupsLocal = mutableListOf<GroupVideoAnalysis>()
        val groupImport = mutableListOf<GroupVideoAnalysis>()
        groupImport.addAll(groupsWithLocal)
        // Group local videos by month of creation
        val mapGroup: HashMap<String, MutableList<VideoAnalysisItem>> = HashMap()
        localListNoGroup.forEach {
            // A null createdDate files the video under the empty-string key.
            val time = it.createdDate?.toTimeStringUTC("MMM yyyy") ?: ""
            if (!mapGroup.containsKey(time)){
                mapGroup[time] = mutableListOf(it)
            }else{
                mapGroup[time]?.add(it)
                mapGroup[time] = mapGroup[time]?: arrayListOf()
            }

        }
        mapGroup.forEach {
            // Ids run 1, 2, 3 in HashMap iteration order, which is unordered, so they carry no
            // month order. Every local group is created expanded.
            groupsLocal.add(GroupVideoAnalysis(groupsLocal.size + 1, it.key, it.value, true))
        }

        if (groupsWithLocal.isEmpty()){
           // With only local groups, they are ordered newest month first by parsing each MMM yyyy
           // label back into a time.
           val localImportSort = groupsLocal.sortedByDescending { it.period.toTimeLong("MMM yyyy", true) }
            return localImportSort.filter { !it.videoAnalysisItems.isNullOrEmpty() }
        }


        // groupImport starts as a copy of groupsWithLocal and only grows at its end, so an index
        // found in groupsWithLocal points at the same group in groupImport.
        for (index in groupsLocal.indices) {
            val gLocal = groupsLocal[index]
            // If two remote groups carry the same label, the local items join the later one.
            val gImport = groupsWithLocal.lastOrNull { it.period == gLocal.period }
            if (gImport != null){
                val mergeItem = mutableListOf<VideoAnalysisItem>()
                mergeItem.addAll(gImport.videoAnalysisItems)
                mergeItem.addAll(gLocal.videoAnalysisItems)
                if (mergeItem.size > 1){
                    // Orders items newest createdDate first; compareValues ranks null below any
                    // date, and with the arguments swapped, undated items end up last. Example:
                    // dates day 3, null, day 5 become day 5, day 3, null.
                    mergeItem.sortWith(Comparator { o1, o2 -> compareValues(o2?.createdDate, o1?.createdDate) })
                }
                gImport.videoAnalysisItems = mergeItem
                val importIndex =  groupsWithLocal.indexOf(gImport)
                // gImport is already changed in place, so this write keeps it in the same slot
                // that it held in groupsWithLocal.
                groupImport[importIndex] =  gImport
            }else{
                // A month that exists only locally becomes a new group appended after the remote
                // ones.
                groupImport.add(gLocal)
            }
        }
        if (groupImport.size>1)
            // Final order is newest month first across remote and local groups alike.
            groupImport.sortByDescending { it.period.toTimeLong("MMM yyyy", true) }
        // Groups left empty by the hasChild and child-copy filters are removed.
        return groupImport.filter { !it.videoAnalysisItems.isNullOrEmpty() }
    }

    /**
     * The remote groups, the not-uploaded local videos and all local videos are merged by
     * mergeListVideoGroup. An empty or failed API result is merged as an empty remote list. After
     * the user check, the only status this result can carry besides LOADING is SUCCESS.
     */
    fun getVideoAnalysisByCoachIdAndLocal(): LiveData<Resource<List<GroupVideoAnalysis>>> {
        val user = prefHelper.getLoggedUser() ?: return MutableLiveData(Resource(Status.ERROR))
        val result = MediatorLiveData<Resource<List<GroupVideoAnalysis>>>()
        // LOADING remains until the combined source first emits.
        result.value = Resource(Status.LOADING)
        val apiResult = analyticsService.getVideoAnalysisByCoachId(user.facilityId, user.coachId)
        val groupLocalLive = getVideosLocalNotUploaded()
        val groupAllLocal = getAllVideoLocal()
        val re = CombineLiveData2(
                apiResult,
                groupLocalLive,
                groupAllLocal
        ) { apiResponse, groupList, allLocalList ->
            if (apiResponse is ApiSuccessResponse) {
                mergeListVideoGroup(apiResponse.body,groupList, allLocalList)
            }else{
                mergeListVideoGroup(listOf(),groupList, allLocalList)
            }
        }
        result.addSource(re){
            // Every emission of the combined source replaces the value, so a change in the local
            // tables reruns the merge and pushes a new SUCCESS.
            result.value = Resource(Status.SUCCESS, it)
        }
        return result
    }

    /**
     * Remote only: an empty response becomes SUCCESS with an empty list, and an error becomes
     * ERROR with the service's message.
     */
    fun getVideoAnalysisByCoachId(): LiveData<Resource<List<GroupVideoAnalysis>>> {
        val user = prefHelper.getLoggedUser() ?: return MutableLiveData(Resource(Status.ERROR))
        val result = MediatorLiveData<Resource<List<GroupVideoAnalysis>>>()
        result.value = Resource(Status.LOADING)
        val apiResult = analyticsService.getVideoAnalysisByCoachId(user.facilityId, user.coachId)
        result.addSource(apiResult) { response ->
            when(response){
                is ApiSuccessResponse-> result.value = Resource(Status.SUCCESS, response.body)
                is ApiEmptyResponse -> result.value = Resource(Status.SUCCESS, listOf())
                is ApiErrorResponse -> result.value = Resource(Status.ERROR, message = response.errorMessage)
            }
        }
        return result
    }


    /**
     * Same mapping as getVideoAnalysisByCoachId, against the untagged endpoint.
     */
    fun getVideoAnalysisUntagged(): LiveData<Resource<List<GroupVideoAnalysis>>> {
        val user = prefHelper.getLoggedUser() ?: return MutableLiveData(Resource(Status.ERROR))
        val result = MediatorLiveData<Resource<List<GroupVideoAnalysis>>>()
        result.value = Resource(Status.LOADING)
        val apiResult = analyticsService.getVideoAnalysisByUntagged(user.facilityId, user.coachId)
        result.addSource(apiResult) { response ->
            when(response){
                is ApiSuccessResponse-> {
                    result.value = Resource(Status.SUCCESS, response.body)
                }
                is ApiEmptyResponse -> {
                    result.value = Resource(Status.SUCCESS, listOf())
                }
                is ApiErrorResponse -> result.value = Resource(Status.ERROR, message = response.errorMessage)
            }
        }
        return result
    }


    /**
     * Same merge as getVideoAnalysisByCoachIdAndLocal; the local input comes from the untagged
     * query, while allLocalList still covers every stored video.
     */
    fun getVideoAnalysisUntaggedAndLocal(): LiveData<Resource<List<GroupVideoAnalysis>>> {
        val user = prefHelper.getLoggedUser() ?: return MutableLiveData(Resource(Status.ERROR))
        val result = MediatorLiveData<Resource<List<GroupVideoAnalysis>>>()
        result.value = Resource(Status.LOADING)
        val apiResult = analyticsService.getVideoAnalysisByUntagged(user.facilityId, user.coachId)
        val groupLocalLive = getUntagVideosLocalNotUploaded()
        val groupAllLocal = getAllVideoLocal()
        val re = CombineLiveData2(
                apiResult,
                groupLocalLive,
                groupAllLocal
        ) { apiResponse, groupList, allLocalList ->
            if (apiResponse is ApiSuccessResponse) {
                mergeListVideoGroup(apiResponse.body,groupList, allLocalList)
            }else{
                mergeListVideoGroup(listOf(),groupList, allLocalList)
            }
        }
        result.addSource(re){
            result.value = Resource(Status.SUCCESS, it)
        }
        return result
    }


    /**
     * Queries by facility and the given player rather than by coach.
     */
    fun getVideoAnalysisByPlayerId(playerId: Long): LiveData<Resource<List<GroupVideoAnalysis>>> {
        val user = prefHelper.getLoggedUser() ?: return MutableLiveData(Resource(Status.ERROR))
        val result = MediatorLiveData<Resource<List<GroupVideoAnalysis>>>()
        result.value = Resource(Status.LOADING)
        val apiResult = analyticsService.getVideoAnalysisByPlayerId(user.facilityId, playerId)
        result.addSource(apiResult) { response ->
            when(response){
                is ApiSuccessResponse-> result.value = Resource(Status.SUCCESS, response.body)
                is ApiEmptyResponse -> result.value = Resource(Status.SUCCESS, listOf())
                is ApiErrorResponse -> result.value = Resource(Status.ERROR, message = response.errorMessage)
            }
        }
        return result
    }



    /**
     * Local videos are filtered by player, but allLocalList is still the whole table, so local
     * copies and child rows of any player hide or tag remote items.
     */
    fun getVideoAnalysisByPlayerIdAndLocal(playerId: Long): LiveData<Resource<List<GroupVideoAnalysis>>> {
        val user = prefHelper.getLoggedUser() ?: return MutableLiveData(Resource(Status.ERROR))
        val result = MediatorLiveData<Resource<List<GroupVideoAnalysis>>>()
        result.value = Resource(Status.LOADING)
        val apiResult = analyticsService.getVideoAnalysisByPlayerId(user.facilityId, playerId)
        val groupLocalLive = getVideoLocalByPlayerId(playerId)
        val groupAllLocal = getAllVideoLocal()
        val re = CombineLiveData2(
                apiResult,
                groupLocalLive,
                groupAllLocal
        ) { apiResponse, groupList, allLocalList ->
            if (apiResponse is ApiSuccessResponse) {
                mergeListVideoGroup(apiResponse.body,groupList, allLocalList)
            }else{
                mergeListVideoGroup(listOf(),groupList, allLocalList)
            }
        }
        result.addSource(re){
            result.value = Resource(Status.SUCCESS, it)
        }
        return result
    }


    /**
     * Queries by facility, coach and stroke; results map as in the other remote-only readers.
     */
    fun getVideoAnalysisByStrokeId(strokeId: Long): LiveData<Resource<List<GroupVideoAnalysis>>> {
        val user = prefHelper.getLoggedUser() ?: return MutableLiveData(Resource(Status.ERROR))
        val result = MediatorLiveData<Resource<List<GroupVideoAnalysis>>>()
        result.value = Resource(Status.LOADING)
        val apiResult = analyticsService.getVideoAnalysisByStroke(user.facilityId, user.coachId, strokeId)
        result.addSource(apiResult) { response ->
            when(response){
                is ApiSuccessResponse-> result.value = Resource(Status.SUCCESS, response.body)
                is ApiEmptyResponse -> result.value = Resource(Status.SUCCESS, listOf())
                is ApiErrorResponse -> result.value = Resource(Status.ERROR, message = response.errorMessage)
            }
        }
        return result
    }


    /**
     * Local videos are filtered by stroke and merged like the other "AndLocal" readers.
     */
    fun getVideoAnalysisByStrokeIdAndLocal(strokeId: Long): LiveData<Resource<List<GroupVideoAnalysis>>> {
        val user = prefHelper.getLoggedUser() ?: return MutableLiveData(Resource(Status.ERROR))
        val result = MediatorLiveData<Resource<List<GroupVideoAnalysis>>>()
        result.value = Resource(Status.LOADING)
        val apiResult = analyticsService.getVideoAnalysisByStroke(user.facilityId, 0, strokeId)
        val groupLocalLive = getVideoLocalByStrokeId(strokeId)
        val groupAllLocal = getAllVideoLocal()
        val re = CombineLiveData2(
                apiResult,
                groupLocalLive,
                groupAllLocal
        ) { apiResponse, groupList, allLocalList ->
            if (apiResponse is ApiSuccessResponse) {
                mergeListVideoGroup(apiResponse.body,groupList, allLocalList)
            }else{
                mergeListVideoGroup(listOf(),groupList, allLocalList)
            }
        }
        result.addSource(re){
            result.value = Resource(Status.SUCCESS, it)
        }
        return result
    }

    /**
     * An empty response is ignored, so the result stays at LOADING.
     */
    fun getVideoDetail(videoId: Long): LiveData<Resource<VideoAnalysisItem>> {
        val result = MediatorLiveData<Resource<VideoAnalysisItem>>()
        result.value = Resource(Status.LOADING)
        val data = analyticsService.getVideoDetail(videoId)
        result.addSource(data) { response ->
            when(response){
                is ApiSuccessResponse-> result.value = Resource(Status.SUCCESS, response.body)
                is ApiErrorResponse -> result.value = Resource(Status.ERROR, message = response.errorMessage)
                is ApiEmptyResponse -> {}
            }
        }
        return result
    }


    fun addComment(videoId: Long, commentText: String): LiveData<Resource<Any>> {
        val user = prefHelper.getLoggedUser() ?: return MutableLiveData(Resource(Status.ERROR))
        // A parent user is recorded as the author with parentId and role "parent"; any other user
        // with playerId and role "player".
        val commentRequest = AddCommentRequest(commentText, if (user.isParent()) user.parentId else user.playerId, if (user.isParent()) "parent" else "player", videoId)
        val result = MediatorLiveData<Resource<Any>>()
        result.value = Resource(Status.LOADING)
        val data = analyticsService.addComment(videoId, commentRequest)
        result.addSource(data) { response ->
            when(response){
                is ApiSuccessResponse-> result.value = Resource(Status.SUCCESS, response.body)
                is ApiErrorResponse -> result.value = Resource(Status.ERROR, message = response.errorMessage)
                is ApiEmptyResponse -> result.value = Resource(Status.SUCCESS)
            }
        }
        return result
    }

    fun getVideoAnalysisByResponseType(type: String): LiveData<Resource<List<VideoAnalysisResponseType>>> {
        val user = prefHelper.getLoggedUser() ?: return MutableLiveData(Resource(Status.ERROR))
        val result = MediatorLiveData<Resource<List<VideoAnalysisResponseType>>>()
        result.value = Resource(Status.LOADING)
        val data = analyticsService.getVideoAnalysisByResponseType(user.facilityId, user.coachId, type)
        result.addSource(data) { response ->
            when(response){
                is ApiSuccessResponse-> result.value = Resource(Status.SUCCESS, response.body)
                is ApiEmptyResponse-> result.value = Resource(Status.SUCCESS, listOf())
                is ApiErrorResponse -> result.value = Resource(Status.ERROR, message = response.errorMessage)
            }
        }
        return result
    }


    /**
     * The type string chooses the merger: PLAYER's value groups local videos by player, and any
     * other value groups them by stroke. An empty or failed response is merged as an empty remote
     * list, and a null local list becomes an empty one.
     */
    fun getVideoAnalysisByResponseTypeMixLocal(type: String): LiveData<Resource<List<VideoAnalysisResponseType>>> {
        val user = prefHelper.getLoggedUser() ?: return MutableLiveData(Resource(Status.ERROR))
        val result = MediatorLiveData<Resource<List<VideoAnalysisResponseType>>>()
        result.value = Resource(Status.LOADING)
        val data = analyticsService.getVideoAnalysisByResponseType(user.facilityId, user.coachId, type)
        val locals = getVideosLocalNotUploaded()
        val reMix = CombineLiveData(data, locals) { response, localVideos ->
            if (response is ApiSuccessResponse) {
                if (type == VideoResponseType.PLAYER.value)
                    mergeListVideoTypePlayer(response.body, localVideos ?: listOf())
                else
                    mergeListVideoTypeStroke(response.body, localVideos ?: listOf())
            } else {
                if (type == VideoResponseType.PLAYER.value)
                    mergeListVideoTypePlayer(listOf(), localVideos ?: listOf())
                else
                    mergeListVideoTypeStroke(listOf(), localVideos ?: listOf())
            }
        }
        result.addSource(reMix) { response ->
            result.value = Resource(Status.SUCCESS, response)
        }
        return result
    }

    /**
     * Counts local videos per playerId, skipping those without one, then adds each count onto the
     * matching remote entry and appends players seen only locally. Remote entries are changed in
     * place. Example: remote [7 count 3, 9 count 1] and local videos for players 7, 7, 4 give [7
     * count 5, 9 count 1, 4 count 1].
     */
    fun mergeListVideoTypePlayer(remoteTypeList: List<VideoAnalysisResponseType>, listVideoLocal: List<VideoAnalysisItem>): List<VideoAnalysisResponseType> {
        // With no local videos, the remote list itself is returned unchanged.
        if (listVideoLocal.isEmpty()) return remoteTypeList
        val mapPlayer = HashMap<Long, VideoAnalysisResponseType>()
        listVideoLocal.forEach {
            val playerId = it.playerId
            if (playerId != null) {
                if (mapPlayer[playerId] == null) {
                    mapPlayer[playerId] = VideoAnalysisResponseType(playerId, it.playerName ?: "", 1, it.createdByPictureUrl)
                } else {
                    mapPlayer[playerId]?.count = (mapPlayer[playerId]?.count ?: 0) + 1
                }
            }
        }
        val listMerge = mutableListOf<VideoAnalysisResponseType>()
        remoteTypeList.forEach {player ->
            if (mapPlayer.containsKey(player.id)) {
                player.count += mapPlayer[player.id]!!.count
                listMerge.add(player)
                // Removing matched players leaves only local-only players for the final addAll.
                mapPlayer.remove(player.id)
            } else {
                listMerge.add(player)
            }
        }
        // Local-only entries follow the remote ones in HashMap order, which is not fixed.
        listMerge.addAll(mapPlayer.values)
        return listMerge
    }

    /**
     * Same merge as mergeListVideoTypePlayer, keyed by strokeId with the stroke name and an empty
     * picture URL. Example: remote [stroke 2 count 4] and local videos for strokes 2, 5 give [2
     * count 5, 5 count 1].
     */
    fun mergeListVideoTypeStroke(remoteTypeList: List<VideoAnalysisResponseType>, listVideoLocal: List<VideoAnalysisItem>) : List<VideoAnalysisResponseType> {
        if (listVideoLocal.isEmpty()) return remoteTypeList
        val mapStroke = HashMap<Long, VideoAnalysisResponseType>()
        listVideoLocal.forEach {
            val strokeId = it.strokeId
            if (strokeId != null) {
                if (mapStroke[strokeId] == null) {
                    mapStroke[strokeId] = VideoAnalysisResponseType(strokeId, it.stroke ?: "", 1, "")
                } else
                    mapStroke[strokeId]?.count = (mapStroke[strokeId]?.count ?: 0) + 1
            }
        }
        val listMerge = mutableListOf<VideoAnalysisResponseType>()
        remoteTypeList.forEach {stroke ->
            if (mapStroke.containsKey(stroke.id)) {
                stroke.count += mapStroke[stroke.id]!!.count
                listMerge.add(stroke)
                mapStroke.remove(stroke.id)
            } else {
                listMerge.add(stroke)
            }
        }
        listMerge.addAll(mapStroke.values)
        return listMerge
    }

    fun getCommentByVideoId(videoId: Long): LiveData<Resource<List<VideoComment>>> {
        val result = MediatorLiveData<Resource<List<VideoComment>>>()
        result.value = Resource(Status.LOADING)
        val data = analyticsService.getCommentsByVideoId(videoId)
        result.addSource(data) { response ->
            when(response){
                is ApiSuccessResponse-> result.value = Resource(Status.SUCCESS, response.body)
                is ApiEmptyResponse-> result.value = Resource(Status.SUCCESS, listOf())
                is ApiErrorResponse -> result.value = Resource(Status.ERROR, message = response.errorMessage)
            }
        }
        return result
    }

    /**
     * Success and empty responses both give SUCCESS with no data.
     */
    fun deleteVideo(videoId: Long): LiveData<Resource<Void>> {
        val result = MediatorLiveData<Resource<Void>>()
        result.value = Resource(Status.LOADING)
        val data = analyticsService.deleteVideo(videoId)
        result.addSource(data) { response ->
            when(response){
                is ApiSuccessResponse-> result.value = Resource(Status.SUCCESS)
                is ApiEmptyResponse-> result.value = Resource(Status.SUCCESS)
                is ApiErrorResponse -> result.value = Resource(Status.ERROR, message = response.errorMessage)
            }
        }
        return result
    }

    fun updateVideo(request: VideoUpdateRequest): LiveData<Resource<Void>> {
        val result = MediatorLiveData<Resource<Void>>()
        result.value = Resource(Status.LOADING)
        val data = analyticsService.updateVideo(request)
        result.addSource(data) { response ->
            when(response){
                is ApiSuccessResponse-> result.value = Resource(Status.SUCCESS)
                is ApiEmptyResponse-> result.value = Resource(Status.SUCCESS)
                is ApiErrorResponse -> result.value = Resource(Status.ERROR, message = response.errorMessage)
            }
        }
        return result
    }

    /**
     * An empty response gives SUCCESS with null data, while the list readers above substitute an
     * empty list.
     */
    fun getStrokes(): LiveData<Resource<List<VideoStroke>>> {
        val result = MediatorLiveData<Resource<List<VideoStroke>>>()
        result.value = Resource(Status.LOADING)
        val data = analyticsService.getStrokes()
        result.addSource(data) { response ->
            when(response){
                is ApiSuccessResponse-> result.value = Resource(Status.SUCCESS, response.body)
                is ApiEmptyResponse-> result.value = Resource(Status.SUCCESS)
                is ApiErrorResponse -> result.value = Resource(Status.ERROR, message = response.errorMessage)
            }
        }
        return result
    }

    /**
     * The API's Int body is passed through as the result's data.
     */
    fun postVideoAnalytis(request: VideoAnalytisPostRequest): LiveData<Resource<Int>> {
        val result = MediatorLiveData<Resource<Int>>()
        result.value = Resource(Status.LOADING)
        val data = analyticsService.postVideo(request)
        result.addSource(data) { response ->
            when(response){
                is ApiSuccessResponse-> result.value = Resource(Status.SUCCESS, response.body)
                is ApiEmptyResponse-> result.value = Resource(Status.SUCCESS)
                is ApiErrorResponse -> result.value = Resource(Status.ERROR, message = response.errorMessage)
            }
        }
        return result
    }

    fun postVideoAnalytisParentPlayer(request: VideoAnalytisPostParentPlayerRequest): LiveData<Resource<Int>> {
        val result = MediatorLiveData<Resource<Int>>()
        result.value = Resource(Status.LOADING)
        val data = analyticsService.postVideoFromPlayerParent(request)
        result.addSource(data) { response ->
            when(response){
                is ApiSuccessResponse-> result.value = Resource(Status.SUCCESS, response.body)
                is ApiEmptyResponse-> result.value = Resource(Status.SUCCESS)
                is ApiErrorResponse -> result.value = Resource(Status.ERROR, message = response.errorMessage)
            }
        }
        return result
    }


    /**
     * Uploads to FacilityFiles/<facilityId>/Videos/<name>. The name is the last segment of the Uri
     * path; if the path is null, it is the parent or player id, an underscore and the current
     * millis. Upload failure emits an empty string, and success emits the download URL. With no
     * logged user, the LiveData never gets a value.
     */
    fun uploadVideo(uri: Uri): LiveData<String> {
        val user = prefHelper.getLoggedUser() ?: return MutableLiveData()
        val result: MediatorLiveData<String> = MediatorLiveData()

        var fileName: String? = uri.path?.let { File(it).name }
        if (fileName == null)
            fileName = (if (user.isParent()) user.parentId else user.playerId).toString() + "_" + Date().time
        val firebaseStorage = FirebaseStorage.getInstance()
        val fileReference = firebaseStorage.reference.child("FacilityFiles/" + user.facilityId + "/Videos/" + fileName)
        fileReference?.let { file ->

            context.contentResolver.openInputStream(uri)?.let { stream ->

                file.putStream(stream).addOnFailureListener {
                    result.value = ""
                }.continueWithTask {
                    // Rethrowing a failed upload keeps continueWithTask from requesting a download
                    // URL, so the success listener is skipped and only the failure listener's
                    // empty string is emitted.
                    if (!it.isSuccessful) throw it.exception ?: IllegalStateException()
                    file.downloadUrl
                }.addOnSuccessListener {
                    result.value = it.toString()
                }

            }
        }
        return result
    }

    /**
     * Takes a thumbnail from Util.Files.retrieveThumnail, encodes it as PNG in memory and uploads
     * it under the Thumnail folder. The fallback name uses "_thumnail_" plus the current millis.
     * Any exception thrown while preparing the upload emits an empty string.
     */
    fun uploadThumnail(uri: Uri): LiveData<String> {
        val user = prefHelper.getLoggedUser() ?: return MutableLiveData()
        val result: MediatorLiveData<String> = MediatorLiveData()

        try {
            val thumb = Util.Files.retrieveThumnail(context, uri)
            if (thumb == null) {
                result.value = ""
            }
            val stream = ByteArrayOutputStream()
            // PNG is lossless, and Bitmap.compress ignores the quality argument for it, so 0 does
            // not reduce the image.
            thumb!!.compress(Bitmap.CompressFormat.PNG, 0, stream)
            val byteArray = stream.toByteArray()
            val bis = ByteArrayInputStream(byteArray)


            var fileName: String? = uri.path?.let { File(it).name }
            if (fileName == null)
                fileName = (if (user.isParent()) user.parentId else user.playerId).toString() + "_thumnail_" + Date().time
            val firebaseStorage = FirebaseStorage.getInstance()
            val fileReference = firebaseStorage.reference.child("FacilityFiles/" + user.facilityId + "/Thumnail/" + fileName)
            fileReference?.let { file ->

                file.putStream(bis).addOnFailureListener {
                    result.value = ""
                }.continueWithTask {
                    if (!it.isSuccessful) throw it.exception ?: IllegalStateException()
                    file.downloadUrl
                }.addOnSuccessListener {
                    result.value = it.toString()
                }

            }
        } catch (e: Exception) {
            result.value = ""
        }

        return result
    }

    /**
     * Starts both uploads at once; each pair of URLs from the combiner, with nulls as empty
     * strings, drives switchMap. switchMap fills the request with the facility id and both URLs,
     * then posts it. A later pair starts a new post, and switchMap stops forwarding the earlier
     * one. The passed request object is mutated.
     */
    fun uploadAndPostVideoAnalytic(uri: Uri, request: VideoAnalytisPostRequest): LiveData<Resource<Int>> {
        val user = prefHelper.getLoggedUser() ?: return MutableLiveData(Resource(Status.ERROR))
        val result = MediatorLiveData<Resource<Int>>()
        result.value = Resource(Status.LOADING)
        val folderUrl = uploadVideo(uri)
        val thumnailUrl = uploadThumnail(uri)
        val data = Transformations.switchMap(CombineLiveData(folderUrl, thumnailUrl) { folderUrl, thumnailUrl ->
            Pair<String, String>(folderUrl.orEmpty(), thumnailUrl.orEmpty())
        }) {
            request.facilityId = user.facilityId
            request.firebaseVideoUrl = it.first
            request.firebaseThumbnailUrl = it.second
            postVideoAnalytis(request)
        }
        // Forwards every Resource of the current post, including its LOADING, so callers see the
        // post's state rather than the uploads'.
        result.addSource(data) { response ->
            result.value = response
        }

        return result
    }

    /**
     * Same flow as uploadAndPostVideoAnalytic, posting through the parent and player endpoint.
     */
    fun uploadAndPostVideoAnalyticParentPlayer(uri: Uri, videoAnalyticPost: VideoAnalytisPostParentPlayerRequest): LiveData<Resource<Int>> {
        val user = prefHelper.getLoggedUser() ?: return MutableLiveData(Resource(Status.ERROR))
        val result = MediatorLiveData<Resource<Int>>()
        result.value = Resource(Status.LOADING)
        val folderUrl = uploadVideo(uri)
        val thumnailUrl = uploadThumnail(uri)
        val data = Transformations.switchMap(CombineLiveData(folderUrl, thumnailUrl) { folderUrl, thumnailUrl ->
            Pair<String, String>(folderUrl.orEmpty(), thumnailUrl.orEmpty())
        }) {
            videoAnalyticPost.facilityId = user.facilityId
            videoAnalyticPost.firebaseVideoUrl = it.first
            videoAnalyticPost.firebaseThumbnailUrl = it.second
            postVideoAnalytisParentPlayer(videoAnalyticPost)
        }

        result.addSource(data) { response ->
            result.value = response
        }
        return result
    }

    /**
     * Resolves the extension on a new thread, then continues on the main thread. The file name is
     * Util.Files.hashString(url) inside public Downloads, so a given URL always maps to the same
     * file, and a file already there is returned at once. Otherwise PRDownloader fetches it while
     * reporting percent progress through the callback.
     */
    fun downloadVideo(url: String, progress:(Int) -> Unit ): LiveData<Resource<Uri>> {
        val result = MediatorLiveData<Resource<Uri>>()
        result.value = Resource(Status.LOADING)
        Observable.defer {
            Observable.just(Util.Files.getFileExtentionFromUrl(url))
        }.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    val ext = it ?: ""
                    val fileName = Util.Files.hashString(url)
                    val directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                    val destinationFile = File(directory, "$fileName.$ext")
                    if (destinationFile.exists()) {
                        result.value = Resource(Status.SUCCESS, Uri.fromFile(destinationFile))
                    } else {

                        val dwnload = PRDownloader.download(url, directory.path, "$fileName.$ext")
                                .build()
                                .setOnProgressListener {
                                    // Example: 512 of 2048 bytes gives 0.25 × 100 = 25, passed to
                                    // progress as the Int 25.
                                    val percent = (it.currentBytes.toFloat() / it.totalBytes.toFloat()) * 100
                                    progress.invoke(percent.toInt())
                                }

                        dwnload.start(object : OnDownloadListener {
                            override fun onDownloadComplete() {
                                // The Uri points at the same destinationFile that the exists()
                                // check looks for, so a later call with this URL finds it and
                                // skips the download.
                                result.value = Resource(Status.SUCCESS, Uri.fromFile(destinationFile))
                            }

                            override fun onError(error: com.downloader.Error?) {
                                // A failed download gives ERROR with no message or data.
                                result.value = Resource(Status.ERROR)
                            }
                        })
                    }
                }
        return result
    }

}
