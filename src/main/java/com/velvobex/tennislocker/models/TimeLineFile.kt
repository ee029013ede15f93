/*
 * Holds one shared file record parsed from JSON by Gson, where each serialized name ties a field
 * to its JSON key. getFileTypeStringId picks a display title from the file type, and convertFile
 * copies the record into a TennisLockerFile. Neither method changes the record.
 */
package com.velvobex.tennislocker.models

import com.google.gson.annotations.SerializedName
import java.util.Calendar

data class TimeLineFile(
    @SerializedName("comments") val comments: String?,
    @SerializedName("createdBy") val createdBy: Long?,
    @SerializedName("createdDate") val createdDate: Calendar?,
    @SerializedName("facilityFileId") val facilityFileId: Long?,
    @SerializedName("facilityFileTypeId") val facilityFileTypeId: FileType,
    @SerializedName("facilityFileUrl") val facilityFileUrl: String?,
    @SerializedName("facilityId") val facilityId: Int?,
    @SerializedName("fireBaseId") val fireBaseId: String?,
    @SerializedName("modifiedBy") val modifiedBy: Int?,
    @SerializedName("modifiedDate") val modifiedDate: Calendar?,
    @SerializedName("sharedWithEveryOne") val sharedWithEveryOne: Boolean?,
    @SerializedName("sharedWithGroups") val sharedWithGroups: Boolean?,
    @SerializedName("sharedWithPlayers") val sharedWithPlayers: Boolean?,
    @SerializedName("title") val title: String?,
    @SerializedName("coachName") val coachName: String?
) {

    /**
     * Maps the type to the title of the FacilityFileType entry with the same name. Any FileType
     * value other than the four listed falls back to the title of the ALL entry.
     */
    fun getFileTypeStringId(): Int {
        return when (facilityFileTypeId) {
            FileType.VIDEO -> FacilityFileType.VIDEO.title
            FileType.IMAGE -> FacilityFileType.IMAGE.title
            FileType.DOC -> FacilityFileType.DOC.title
            FileType.WEBLINK -> FacilityFileType.WEBLINK.title
            else -> FacilityFileType.ALL.title
        }
    }

    fun convertFile(): TennisLockerFile {
        // Arguments are positional, so their order must match the TennisLockerFile constructor.
        // facilityId, modifiedBy and modifiedDate are not carried over into the result.
        return TennisLockerFile(
            this.facilityFileId,
            this.facilityFileTypeId,
            this.title,
            this.facilityFileUrl,
            this.createdDate,
            this.createdBy,
            this.sharedWithEveryOne,
            this.sharedWithGroups,
            this.sharedWithPlayers,
            this.fireBaseId,
            this.comments,
            this.coachName
        )
    }

}
