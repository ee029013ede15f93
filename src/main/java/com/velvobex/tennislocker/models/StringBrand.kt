/*
 * Models a string brand that Gson fills from its value and text fields. Equality and hashing rest
 * only on id, so two brands with the same id but different text count as equal.
 */
package com.velvobex.tennislocker.models

import android.content.Context

import com.google.gson.annotations.SerializedName
import com.velvobex.tennislocker.R

class StringBrand constructor() {
    @SerializedName("value")
    var id: Long = 0

    @SerializedName("text")
    var text: String = ""

    /**
     * Returns the text, so lists that call toString show the brand name.
     */
    override fun toString(): String {
        return text
    }

    constructor(id: Long, text: String) : this() {
        this.id = id
        this.text = text
    }

    companion object {
        @JvmStatic
        fun none(context: Context): StringBrand {
            // Id -1 marks the localized "none" choice, so it equals any other brand with id -1.
            return StringBrand(-1, context.getString(R.string.none))
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }

        if (other !is StringBrand) {
            return false
        }

        return other.id == id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
