/*
 * Wraps the allFiles list of shared facility files, which is null when the reply has no allFiles
 * field.
 */
package com.velvobex.tennislocker.data.remote.responses

import com.google.gson.annotations.SerializedName
import com.velvobex.tennislocker.models.TennisLockerFile

data class FacilitySharedFilesResponse(
    @SerializedName("allFiles") val facilitySharedFiles: List<TennisLockerFile>?
)
