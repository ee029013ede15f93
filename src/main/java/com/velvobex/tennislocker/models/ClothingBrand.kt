/*
 * Represents a clothing brand read from the JSON value and text keys, and compared by id only.
 */
package com.velvobex.tennislocker.models

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.velvobex.tennislocker.R

class ClothingBrand(
        @SerializedName("value")
        var id: Long = 0,
        @SerializedName("text")
        var text: String = "") {

    override fun toString(): String {
        return text
    }

    /**
     * Two brands with the same id are equal even if their text differs, and hashCode uses the id
     * to match.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }

        if (other !is ClothingBrand) {
            return false
        }

        return other.id == id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    companion object {
        @JvmStatic
        fun none(context: Context): ClothingBrand {
            val noneText = context.getString(R.string.none)
            return ClothingBrand(-1, noneText)
        }
    }
}
