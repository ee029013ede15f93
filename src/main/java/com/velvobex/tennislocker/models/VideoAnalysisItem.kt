/*
 * Describes one video analysis entry. Fields filled from JSON under their SerializedName keys sit
 * alongside device-side state for locally kept videos. Identity rests on the remote
 * videoAnalysisId when present and on localVideoId otherwise, and equals and hashCode follow that
 * same choice. hasLocalVideo and isRemoteVideo report where a playable copy exists, from the local
 * flags and the remote URL respectively.
 */
package com.velvobex.tennislocker.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.velvobex.tennislocker.models.enums.VideoOfflineStatus
import java.util.Calendar

class VideoAnalysisItem() : Parcelable {

    @SerializedName("analyzedFlag")
    var analyzedFlag: Boolean? = false

    @SerializedName("private")
    var private: Boolean? = null

    @SerializedName("coachId")
    var coachId: Long? = null

    @SerializedName("coachName")
    var coachName: String? = null

    @SerializedName("coachPictureUrl")
    var coachPictureUrl: String? = null

    @SerializedName("comments")
    var comments: List<VideoComment>? = null

    @SerializedName("createdBy")
    var createdBy: String? = null

    @SerializedName("createdById")
    var createdById: Long? = null

    @SerializedName("createdByPictureUrl")
    var createdByPictureUrl: String? = null

    @SerializedName("createdDate")
    var createdDate: Calendar? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("duration")
    var duration: String? = null

    @SerializedName("firebaseVideoUrl")
    var firebaseVideoUrl: String? = null

    @SerializedName("firebaseThumbnailUrl")
    var firebaseThumbnailUrl: String? = null

    @SerializedName("hasChild")
    var hasChild: Boolean? = false

    @SerializedName("modifiedDate")
    var modifiedDate: Calendar? = null

    @SerializedName("parentVideoId")
    var parentVideoId: Long? = null

    @SerializedName("playerId")
    var playerId: Long? = null

    @SerializedName("playerName")
    var playerName: String? = null

    @SerializedName("recordedDate")
    var recordedDate: Calendar? = null

    @SerializedName("stroke")
    var stroke: String? = null

    @SerializedName("strokeTypeId")
    var strokeId: Long? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("videoAnalysisId")
    var videoAnalysisId: Long? = null

    @SerializedName("authorType")
    var authorType: String? = null

    //for local videos
    var isSelected: Boolean = false
    /**
     * The fields from here on have no SerializedName and track device-side state: selection, local
     * paths and ids, and download status.
     */
    var isLocalVideo = false
    var localThumnailPath: String? = null
    var localUriPath: String? = null
    var localVideoId: Long? = null
    /**
     * Stores the Int value of a VideoOfflineStatus, starting at SAVED.
     */
    var videoStatus: Int = VideoOfflineStatus.SAVED.value
    var isRemoteHasLocal: Boolean = false
    var isUrlRemoteDownloaed: Boolean = false
    var isInbox: Boolean? = false



    /**
     * True when the remote item is known to have a local copy, or when its URL has already been
     * downloaded.
     */
    fun hasLocalVideo(): Boolean {
        return isRemoteHasLocal || isUrlRemoteDownloaed
    }

    /**
     * An item counts as remote only when firebaseVideoUrl is neither null nor empty.
     */
    fun isRemoteVideo(): Boolean {
        return !(firebaseVideoUrl.isNullOrEmpty())
    }

    // Remote items compare by their remote id, local-only items by their local id
    override fun equals(other: Any?): Boolean {
        // Which id is read from the other item depends on which id this item has. With
        // videoAnalysisId 5 here, other matches only if its videoAnalysisId is 5. With no remote
        // id and localVideoId 7, other matches if its localVideoId is 7, whatever its remote id.
        // With neither id here, any item whose localVideoId is null matches.
        if (other !is VideoAnalysisItem) return false
        val cID = videoAnalysisId ?: localVideoId
        val oID = if (videoAnalysisId != null) other.videoAnalysisId else other.localVideoId
        if (cID == oID) {
            return true
        }
        return false
    }

    /**
     * Hashes the same preferred id as equals, remote first and local second, and returns 0 when
     * both are null.
     */
    override fun hashCode(): Int {
        return (videoAnalysisId ?: localVideoId)?.hashCode() ?: 0
    }

    /**
     * Reads back the one int that writeToParcel writes, so the parcel position matches what was
     * written.
     */
    private constructor(parcel: Parcel) : this() {
        parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VideoAnalysisItem> {
        override fun createFromParcel(parcel: Parcel): VideoAnalysisItem {
            return VideoAnalysisItem(parcel)
        }

        override fun newArray(size: Int): Array<VideoAnalysisItem?> {
            return arrayOfNulls(size)
        }
    }


}
