/*
 * Stores Side as its apiValue string and reads L or l as LEFT, anything else as RIGHT.
 */
package com.velvobex.tennislocker.data.local.db.converters

import androidx.room.TypeConverter
import com.velvobex.tennislocker.models.Side

class SideConverter {
    companion object {
        @JvmStatic
        @TypeConverter
        fun toSide(side: String?): Side {
            // The nullable equals returns false for null. A null column, which fromSide writes for
            // a null side, therefore reads back as RIGHT.
            return if (side.equals("l", true)) {
                Side.LEFT
            } else {
                Side.RIGHT
            }
        }

        @TypeConverter
        @JvmStatic
        fun fromSide(side: Side?): String? {
            return side?.apiValue
        }
    }
}
