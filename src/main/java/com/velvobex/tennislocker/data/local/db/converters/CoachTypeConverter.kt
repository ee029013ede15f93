/*
 * Converts CoachType to and from its integer apiValue for a non-null column.
 */
package com.velvobex.tennislocker.data.local.db.converters

import androidx.room.TypeConverter
import com.velvobex.tennislocker.models.CoachType

class CoachTypeConverter {
    companion object {
        @JvmStatic
        @TypeConverter
        fun toCoachType(id: Int): CoachType {
            // first throws NoSuchElementException when no constant has the stored id, so an
            // unrecognised value fails the read instead of defaulting.
            return CoachType.values().first { id == it.apiValue }
        }

        @JvmStatic
        @TypeConverter
        fun fromCoachType(coachType: CoachType): Int {
            return coachType.apiValue
        }
    }
}
