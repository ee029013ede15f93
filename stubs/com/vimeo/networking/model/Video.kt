// Stand-in for Vimeo networking 1.x's video model (com.vimeo.networking:vimeo-networking, not served by
// Maven Central): only the parts VimeoPlayerFragment reads (play.hlsVideoFile.link, files[].link,
// embed.html), named as in the API's JSON.
package com.vimeo.networking.model

import com.google.gson.annotations.SerializedName

data class Video(
    val play: Play? = null,
    val files: List<VideoFile>? = null,
    val embed: Embed? = null
)

data class Play(
    @SerializedName("hls") val hlsVideoFile: VideoFile? = null
)

data class VideoFile(
    val link: String? = null
)

data class Embed(
    val html: String? = null
)
