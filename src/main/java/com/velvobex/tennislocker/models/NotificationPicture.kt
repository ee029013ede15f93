/*
 * Gson model pairing a type with a picture value keyed big_picture.
 */
package com.velvobex.tennislocker.models

import com.google.gson.annotations.SerializedName

class NotificationPicture(val type: String, @SerializedName("big_picture") val bigPicture: String)
