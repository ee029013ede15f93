/*
 * Stores YearType as its enum ordinal in an integer column.
 */
package com.velvobex.tennislocker.data.local.db.converters

import androidx.room.TypeConverter
import com.velvobex.tennislocker.models.YearType

class YearTypeConverter  {

    companion object{
        @JvmStatic
        @TypeConverter
        fun toYearType(value: Int) = YearType.values()[value]

        @JvmStatic
        @TypeConverter
        fun fromYearType(yearType: YearType) = yearType.ordinal
    }
}
