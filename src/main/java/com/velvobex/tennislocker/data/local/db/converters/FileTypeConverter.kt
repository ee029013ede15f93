/*
 * Stores FileType as its Long apiValue and maps stored numbers back to a constant.
 */
package com.velvobex.tennislocker.data.local.db.converters

import androidx.room.TypeConverter
import com.velvobex.tennislocker.models.FileType

class FileTypeConverter {

    companion object{
        @JvmStatic
        @TypeConverter
        fun toLong(fileType: FileType): Long {
            return  fileType.apiValue
        }

        @JvmStatic
        @TypeConverter
        fun toFileType(id: Long): FileType {
            // Checks the four known types in order; a number that matches none of them reads as
            // UNKNOWN instead of throwing.
            return  when (id) {
                FileType.DOC.apiValue -> FileType.DOC
                FileType.VIDEO.apiValue -> FileType.VIDEO
                FileType.IMAGE.apiValue -> FileType.IMAGE
                FileType.WEBLINK.apiValue -> FileType.WEBLINK
                else -> FileType.UNKNOWN
            }
        }
    }
}
