/*
 * Lists shirt sizes whose toString is the short code. fromString turns text back into a size.
 */
package com.velvobex.tennislocker.models

import kotlin.jvm.JvmStatic

/**
 * Shirt sizes and their string values.
 */
enum class ShirtSize(
        public val value: String
){
    SMALL("S"),
    MEDIUM("M"),
    LARGE("L"),
    X_LARGE("XL"),
    XX_LARGE("XXL");

    override fun toString(): String = value

    companion object{
        @JvmStatic
        fun fromString(value: String): ShirtSize?{
            // The input is upper-cased and trimmed before matching, so " xl " gives X_LARGE.
            // Unmatched text such as "xxxl" returns null.
            return when(value.uppercase().trim()){
                "S" -> SMALL
                "M" -> MEDIUM
                "L" -> LARGE
                "XL" -> X_LARGE
                "XXL" -> XX_LARGE
                else -> null
            }
        }
    }
}
