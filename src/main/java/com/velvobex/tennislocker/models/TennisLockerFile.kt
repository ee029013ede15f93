/*
 * Describes a facility file that Gson reads and that passes between Android components as a
 * Parcelable. writeToParcel and CREATOR.createFromParcel must handle the fields in the same order.
 * Each nullable Long or Boolean goes as a flag int, 0 for null and 1 otherwise, and the value
 * follows only when the flag is 1. fileType goes by its enum name and comes back through valueOf.
 * Two derived properties give a label resource for the type and a file name based on the creation
 * time.
 */
package com.velvobex.tennislocker.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes

import com.google.gson.annotations.SerializedName

import java.util.Calendar

data class TennisLockerFile constructor(
    @SerializedName("facilityFileId") val fileId: Long?,
    @SerializedName("facilityFileTypeId") val fileType: FileType,
    @SerializedName("title") val title: String?,
    @SerializedName("facilityFileUrl") var fileUrl: String?,
    @SerializedName("createdDate") val createdDate: Calendar?,
    @SerializedName("createdBy") val createdById: Long?,
    @SerializedName("sharedWithEveryOne") val sharedWithEveryone: Boolean?,
    @SerializedName("sharedWithGroups") val sharedWithGroup: Boolean?,
    @SerializedName("sharedWithPlayers") val sharedWithPlayers: Boolean?,
    @SerializedName("fireBaseId") val firebaseId: String?,
    @SerializedName("comments") val comments: String?,
    @SerializedName("coachName") val coachName: String?,
    var playerId: Long = 0
) : Parcelable {

    /**
     * This is declared outside the constructor, so data-class equals and copy leave it out. It is
     * also not written to the parcel, so it is null after unparcelling.
     */
    var resourceIdRes: Int? = null

    val fileTypeStringId: Int
        @StringRes get() {
            // Any file type other than the four listed falls back to the ALL label.
            return when (fileType) {
                FileType.VIDEO -> FacilityFileType.VIDEO.title
                FileType.IMAGE -> FacilityFileType.IMAGE.title
                FileType.DOC -> FacilityFileType.DOC.title
                FileType.WEBLINK -> FacilityFileType.WEBLINK.title
                else -> FacilityFileType.ALL.title
            }
        }

    val uniqueFileName: String
        get() {
            // If createdDate is null, the current time is used, so the name changes on each call.
            // For example, a creation time of 1500000000000 ms gives "1500000000000".
            val date = createdDate ?: Calendar.getInstance()

            return date.timeInMillis.toString()
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        when (fileId) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeLong(fileId ?: 0)
            }
        }

        // createFromParcel restores this with valueOf, which throws if the name matches no
        // constant.
        parcel.writeString(fileType.name)
        parcel.writeString(title)
        parcel.writeString(fileUrl)

        // A null date is written too, and readSerializable returns it as null.
        parcel.writeSerializable(createdDate)

        when (createdById) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeLong(createdById ?: 0)
            }
        }

        // The Boolean takes two ints when present. For example, false writes 1 then 0, and null
        // writes a single 0, so all three states survive.
        when (sharedWithEveryone) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(if (sharedWithEveryone == true) 1 else 0)
            }
        }

        when (sharedWithGroup) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(if (sharedWithGroup == true) 1 else 0)
            }
        }

        when (sharedWithPlayers) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(if (sharedWithPlayers == true) 1 else 0)
            }
        }

        parcel.writeString(firebaseId)
        parcel.writeString(comments)
        parcel.writeString(coachName)
        // playerId is never null, so it is written with no flag and must stay the last value read.
        parcel.writeLong(playerId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TennisLockerFile> = object : Parcelable.Creator<TennisLockerFile> {
            override fun createFromParcel(parcel: Parcel): TennisLockerFile {
                return TennisLockerFile(
                    fileId = if (parcel.readInt() ==  0) null else parcel.readLong(),
                    fileType = FileType.valueOf(parcel.readString()!!),
                    title = parcel.readString(),
                    fileUrl = parcel.readString(),
                    createdDate = parcel.readSerializable() as Calendar?,
                    createdById = if (parcel.readInt() ==  0) null else parcel.readLong(),
                    sharedWithEveryone = if (parcel.readInt() ==  0) null else parcel.readInt() != 0,
                    sharedWithGroup = if (parcel.readInt() ==  0) null else parcel.readInt() != 0,
                    sharedWithPlayers = if (parcel.readInt() ==  0) null else parcel.readInt() != 0,
                    firebaseId = parcel.readString(),
                    comments = parcel.readString(),
                    coachName = parcel.readString(),
                    playerId = parcel.readLong()
                )
            }

            override fun newArray(i: Int): Array<TennisLockerFile?> {
                // The array starts filled with nulls for the framework to fill.
                return arrayOfNulls(i)
            }
        }
    }
}
