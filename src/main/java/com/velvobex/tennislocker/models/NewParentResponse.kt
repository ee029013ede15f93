/*
 * Holds a reply whose id key is read into parentId, together with an optional message.
 */
package com.velvobex.tennislocker.models

import com.google.gson.annotations.SerializedName

class NewParentResponse (
    @SerializedName("id")
    val parentId: Long,
    @SerializedName("message")
    val message: String?
)
