/*
 * Holds one brand name with its count, mapped by Gson from analytics JSON.
 */
package com.velvobex.tennislocker.models

import com.google.gson.annotations.SerializedName

class RacquetBrandAnalyticEntry(@SerializedName("racquetBrandName") val name: String, @SerializedName("count") val count: Int)
