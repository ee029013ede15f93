/*
 * Holds a start and end Calendar pair, keyed for Gson by SerializedName.
 */
package com.velvobex.tennislocker.models

import com.google.gson.annotations.SerializedName
import java.util.Calendar

data class DatePair(

    @SerializedName("startDate")
    val startDate : Calendar,

    @SerializedName("endDate")
    val endDate : Calendar

)
