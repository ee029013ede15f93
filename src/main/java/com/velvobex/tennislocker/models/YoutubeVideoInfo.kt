package com.velvobex.tennislocker.models

import com.google.gson.annotations.SerializedName

/**
 * The parts of a YouTube Data API v3 "videos" list reply that are read: each item's snippet title
 * and contentDetails duration (ISO 8601, e.g. "PT4M13S").
 */
data class YoutubeVideoInfo(@SerializedName("items") val items: List<Item>?) {

    data class Item(
            @SerializedName("id") val id: String?,
            @SerializedName("snippet") val snippet: Snippet?,
            @SerializedName("contentDetails") val contentDetails: ContentDetails?
    )

    data class Snippet(@SerializedName("title") val title: String?)

    data class ContentDetails(@SerializedName("duration") val duration: String?)
}
