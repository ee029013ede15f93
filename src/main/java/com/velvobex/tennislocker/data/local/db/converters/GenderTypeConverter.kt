/*
 * Stores Gender as its apiValue string and maps strings back to MALE or FEMALE.
 */
package com.velvobex.tennislocker.data.local.db.converters

import androidx.room.TypeConverter
import com.velvobex.tennislocker.models.enums.Gender
import java.util.Locale

class GenderTypeConverter {
    companion object{
        @JvmStatic
        @TypeConverter
        fun toString(gender: Gender?): String {
            // A null gender is written as "M", so it reads back as MALE.
            return gender?.apiValue ?: "M"
        }

        @JvmStatic
        @TypeConverter
        fun toGender(string: String): Gender {
            // Uppercasing lets "m" match as well; every string other than M reads as FEMALE.
            return when (string.uppercase(Locale.getDefault())) {
                "M" -> Gender.MALE
                else -> Gender.FEMALE

            }
        }
    }

}
