/*
 * Holds one point of a fitness test trend: when it was created, the measured time and its index.
 */
package com.velvobex.tennislocker.models

import com.google.gson.annotations.SerializedName
import java.util.Calendar

class FitnessTestTrendEntry(@SerializedName("createDate") val createdDate: Calendar,
                            @SerializedName("testTime") val time: Long,
                            @SerializedName("index") val index: Int)
