/*
 * Holds a selectable ball type with its id and texts; toString returns the name for display.
 */
package com.velvobex.tennislocker.models

import com.google.gson.annotations.SerializedName

class GroupBallType(@SerializedName("text") val name: String,
                    @SerializedName("otherText") val alternativeText: String?,
                    @SerializedName("value") val id: Long) {
    override fun toString(): String = name
}
