package com.velvobex.tennislocker.models

import com.google.gson.annotations.SerializedName

/**
 * A brand or lookup entry (racquet, string, shoe brand, game style) as the lookup endpoints send it:
 * an id and its text. Spinners show the text.
 */
open class Brand(
        @SerializedName("id") val id: Long?,
        @SerializedName("text") val text: String?
) {
    override fun toString(): String = text ?: ""

    override fun equals(other: Any?): Boolean = other is Brand && other.id == id

    override fun hashCode(): Int = id?.hashCode() ?: 0
}
