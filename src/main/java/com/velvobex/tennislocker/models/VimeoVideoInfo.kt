/*
 * Maps a Vimeo video description from its JSON keys to fields, and @Keep stops code shrinking from
 * removing or renaming them.
 */
package com.velvobex.tennislocker.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class VimeoVideoInfo(
    @SerializedName("video_id") val id: String,
    @SerializedName("duration") val duration: String?,
    @SerializedName("thumbnail_url") val thumbnail: String?,
    @SerializedName("title") val title: String?
)
