/*
 * A Gson-mapped court type with a name, an alternative name and an id; toString yields the name.
 */
package com.velvobex.tennislocker.models

import com.google.gson.annotations.SerializedName

class CourtType(@SerializedName("text") val name: String,
                @SerializedName("otherText") val alternativeName: String,
                @SerializedName("value") val id: Long) {

    override fun toString(): String {
        return "$name"
    }
}
