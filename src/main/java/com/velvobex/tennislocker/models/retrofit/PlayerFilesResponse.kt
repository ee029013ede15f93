/*
 * Gson response wrapper whose allFiles JSON array becomes a list of TennisLockerFile objects.
 */
package com.velvobex.tennislocker.models.retrofit

import com.google.gson.annotations.SerializedName
import com.velvobex.tennislocker.models.TennisLockerFile

class PlayerFilesResponse (
    @SerializedName("allFiles") val files: List<TennisLockerFile>
        )
