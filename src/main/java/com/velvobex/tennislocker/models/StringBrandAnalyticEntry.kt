/*
 * Pairs a string brand name with its count, as Gson reads them.
 */
package com.velvobex.tennislocker.models

import com.google.gson.annotations.SerializedName

class StringBrandAnalyticEntry(
    @SerializedName("stringBrandName") public val name: String,
    @SerializedName("count") public val count: Int
)
