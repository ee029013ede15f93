// Stand-in for Vimeo networking 1.x's video model (com.vimeo.networking:vimeo-networking, not served by
// Maven Central): only the parts VimeoPlayerFragment reads (play.hlsVideoFile.link, files[].link,
// embed.html) and the how-to video list reads (name, description, duration, link, user.name), named as in the
// API's JSON; VideoList is the API's page of videos.
package com.vimeo.networking.model

import com.google.gson.annotations.SerializedName

data class Video(
    val play: Play? = null,
    val files: List<VideoFile>? = null,
    val embed: Embed? = null,
    val name: String? = null,
    val description: String? = null,
    val duration: Int = 0,
    val link: String? = null,
    val user: User? = null
)

data class User(
    val name: String? = null
)

data class VideoList(
    val data: List<Video>? = null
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
