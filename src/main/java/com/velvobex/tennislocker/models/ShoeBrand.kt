package com.velvobex.tennislocker.models

import android.content.Context

import com.google.gson.annotations.SerializedName
import com.velvobex.tennislocker.R

import kotlin.jvm.JvmStatic

class ShoeBrand(
        @SerializedName("value")
        var id : Long = 0,
        @SerializedName("text")
        var text: String = ""
) {
    /**
     * Returning the text makes a brand show as its name when converted to text.
     */
    override fun toString(): String = text

    /**
     * Equality compares id only, so two brands with the same id but different text are equal.
     */
    override fun equals(other: Any?): Boolean {
        if(other == null) return false
        if(other !is ShoeBrand) return false

        return other.id == this.id
    }

    override fun hashCode(): Int = id.hashCode()

    companion object{
        /**
         * Creates a ShoeBrand with id -1 standing for no brand.
         *
         * @param context Context used to read the string resource 'none'.
         */
        @JvmStatic fun none(context: Context) = ShoeBrand(-1, context.getString(R.string.none))
    }
}
