/*
 * Maps Backhand values to and from an integer column using each constant's apiValue.
 */
package com.velvobex.tennislocker.data.local.db.converters

import androidx.room.TypeConverter
import com.velvobex.tennislocker.models.Backhand

class BackhandConverter {
    companion object {
        @JvmStatic
        @TypeConverter
        fun toBackhand(value: Int?): Backhand? {
            return value?.let {
                // Null stays null; any other stored integer that is not TWO_HANDED's apiValue,
                // even an unknown one, reads back as ONE_HANDED.
                return when (value) {
                    Backhand.TWO_HANDED.apiValue -> Backhand.TWO_HANDED
                    else -> Backhand.ONE_HANDED
                }
            }
        }

        @JvmStatic
        @TypeConverter
        fun toOrdinal(backhand: Backhand?): Int? {
            return backhand?.apiValue
        }
    }
}
