/*
 * Mutable holder for a file being prepared for sharing: its type, title, remote URL or local Uri,
 * target groups and players, facility-wide flag and description. It is Parcelable by hand.
 * writeToParcel and CREATOR.createFromParcel must read and write the same fields in the same
 * order, because the parcel has no field names.
 */
package com.velvobex.tennislocker.models

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

/**
 * Every field except fileType has a default, so PendingTennisLockerFile(type) starts with no
 * title, no file, no sharing targets and no description.
 */
class PendingTennisLockerFile(
        var fileType: FileType,
        var title: String = "",
        var remoteFileUrl: String? = null,
        var localFileUri: Uri? = null,
        var sharedWithGroups: List<Long> = emptyList(),
        var sharedWithPlayers: List<Long> = emptyList(),
        var sharedWithFacility: Boolean = false,
        var description: String = "") : Parcelable {

    /**
     * Writes the fields in this order: type name, title, remote URL, Uri, group list, player list,
     * facility flag, description.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // The type is stored by its name and restored with valueOf, so the name read back must
            // match an existing constant.
            writeString(fileType.name)
            writeString(title)
            writeString(remoteFileUrl)
            // A null Uri is written as a null marker, and readParcelable returns null for it.
            writeParcelable(localFileUri, flags)
            // Each list is written as its size followed by each id. For example, groups [3, 7]
            // become 2, 3, 7.
            writeInt(sharedWithGroups.size)
            for (id in sharedWithGroups) {
                writeLong(id)
            }
            writeInt(sharedWithPlayers.size)
            for (id in sharedWithPlayers) {
                writeLong(id)
            }
            // The Boolean is stored as 1 or 0 and read back as readInt() != 0.
            writeInt(if (sharedWithFacility) 1 else 0)
            writeString(description)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PendingTennisLockerFile> = object : Parcelable.Creator<PendingTennisLockerFile> {
            override fun createFromParcel(source: Parcel): PendingTennisLockerFile {
                return PendingTennisLockerFile(
                        FileType.valueOf(source.readString()),
                        source.readString(),
                        source.readString(),
                        source.readParcelable(PendingTennisLockerFile::class.java.classLoader),
                        mutableListOf<Long>().apply {
                            // Reads the count first, then that many longs. Given 2, 3, 7, it
                            // rebuilds [3, 7] and leaves the cursor at the player list.
                            val count = source.readInt()
                            for (i in 0 until count) {
                                add(source.readLong())
                            }
                        },
                        mutableListOf<Long>().apply {
                            val count = source.readInt()
                            for (i in 0 until count) {
                                add(source.readLong())
                            }
                        },
                        source.readInt() != 0,
                        source.readString())
            }

            override fun newArray(size: Int): Array<PendingTennisLockerFile?> {
                return arrayOfNulls(size)
            }
        }
    }
}
