/*
 * Wraps a racquet brand read from JSON "value" and "text" fields. Two brands are equal when their
 * ids match.
 */
package com.velvobex.tennislocker.models

import android.content.Context

import com.google.gson.annotations.SerializedName
import com.velvobex.tennislocker.R

class RacquetBrand(@SerializedName("value") var id: Long = 0, @SerializedName("text") var text: String = "") {

    companion object {

        /**
         * Builds a placeholder brand with id -1 and the localized "none" text.
         */
        @JvmStatic
        fun none(context: Context): RacquetBrand = RacquetBrand(-1, context.getString(R.string.none))

    }

    override fun toString(): String = text

    /**
     * Only the id is compared, so two brands with different text but the same id are equal.
     * hashCode hashes that same id to stay consistent with this.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is RacquetBrand) return false
        return other.id == id
    }

    override fun hashCode(): Int = id.hashCode()

}
