/*
 * Pairs an attachment's file type with its remote URL, sent as "uri", and an optional local Uri.
 */
package com.velvobex.tennislocker.models

import android.net.Uri
import com.google.gson.annotations.SerializedName

class NewAttachment(
    @SerializedName("fileType")
    val fileType: FileType,

    @SerializedName("uri")
    var firebaseUrl: String = "",

    val localUri: Uri? = null,
)
