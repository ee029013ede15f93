/*
 * Gson mapping of a facility file type, with Kotlin names that differ from the JSON keys.
 */
package com.velvobex.tennislocker.models

import com.google.gson.annotations.SerializedName

class TypeOfFile(
    @SerializedName("facilityFileTypeId")
    val typeId: Long,
    @SerializedName("fileTypeName")
    val typeName: String,
    @SerializedName("isActive")
    val isActive: Boolean
){
}
