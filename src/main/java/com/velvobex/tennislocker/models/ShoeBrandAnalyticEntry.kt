/*
 * Pairs a shoe brand name with its count, both read from JSON.
 */
package com.velvobex.tennislocker.models

import com.google.gson.annotations.SerializedName

class ShoeBrandAnalyticEntry(
        @SerializedName("shoeBrandName")
        public val name: String,
        @SerializedName("count")
        public val count: Int
)
