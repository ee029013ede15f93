/*
 * Works on the video table. Most reads filter on isAnalysis = 1, and isUploaded holds an integer
 * status. Reads are LiveData except one blocking variant, and the save returns the row id.
 */
package com.velvobex.tennislocker.data.local.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velvobex.tennislocker.models.VideoAnalysisItem

@Dao
interface VideoAnalysisDao {
    @Query("select * from video where isAnalysis = 1" )
    fun loadAllVideoAnalysises(): LiveData<List<VideoAnalysisItem>>

    /**
     * There is no isAnalysis filter here, so any video with status 2 is listed.
     */
    @Query("select * from video where isUploaded = 2" )
    fun loadAllVideoAnalysisesNotUploaded(): LiveData<List<VideoAnalysisItem>>

    @Query("select * from video where isAnalysis = 1 and typeId = -1")
    fun loadUntagVideoAnalysises(): LiveData<List<VideoAnalysisItem>>

    @Query("select * from video where isAnalysis = 1 and isUploaded = :status order by typeId, strokeId, playerId")
    fun loadVideoAnalysisesByStatus(status: Int): LiveData<List<VideoAnalysisItem>>

    /**
     * Blocking twin of loadVideoAnalysisesByStatus; it runs on the calling thread, which Room
     * rejects on the main thread unless the database allows it.
     */
    @Query("select * from video where isAnalysis = 1 and isUploaded = :status order by typeId, strokeId, playerId")
    fun loadVideoAnalysisesByStatus2(status: Int): List<VideoAnalysisItem>

    @Query("select * from video where remoteId = :remoteId")
    fun getVideoByRemoteId(remoteId: Long): LiveData<VideoAnalysisItem>

    /**
     * Emits null for an id whose row has an isAnalysis other than 1, even if the video exists;
     * getVideoByRemoteId has no such filter.
     */
    @Query("select * from video where id = :id and isAnalysis = 1")
    fun getVideoById(id: Long): LiveData<VideoAnalysisItem>

    /**
     * Returns the SQLite rowid of the inserted row; with REPLACE, a conflicting row is removed
     * first.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveVideoAnalysis(video: VideoAnalysisItem): Long

    @Query("delete from video where id = :videoId")
    fun deleteVideo(videoId: Long)

    @Query("select * from video where playerId = :playerId and isAnalysis = 1 order by analysisDate desc")
    fun loadVideoByPlayerId(playerId: Long): LiveData<List<VideoAnalysisItem>>

    @Query("select * from video where strokeId = :strokeId order by typeId desc")
    fun loadVideoByStrokeId(strokeId: Long): LiveData<List<VideoAnalysisItem>>

    @Query("delete from video where id in (:ids)")
    fun deleteVideos(ids: List<Long>)
}
