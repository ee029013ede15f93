/*
 * Stores ParentRelationship as the text DAD or MOM and reads it back without regard to case.
 */
package com.velvobex.tennislocker.data.local.db.converters

import androidx.room.TypeConverter
import com.velvobex.tennislocker.models.ParentRelationship
import java.util.Locale

class ParentRelationShipConverter {
    companion object{
        @JvmStatic
        @TypeConverter
        fun toString(relate: ParentRelationship?): String {
            // Null and every value other than DAD are written as MOM, so a null relationship reads
            // back as MOM rather than null.
            return when (relate) {
                ParentRelationship.DAD -> "DAD"
                else -> "MOM"
            }
        }

        @JvmStatic
        @TypeConverter
        fun toGender(string: String): ParentRelationship {
            // Only MOM, in any letter case, gives MOM; any other text, such as "dad" or an
            // unexpected word, reads as DAD.
            return when (string.uppercase(Locale.getDefault())) {
                "MOM" -> ParentRelationship.MOM
                else -> ParentRelationship.DAD

            }
        }
    }

}
