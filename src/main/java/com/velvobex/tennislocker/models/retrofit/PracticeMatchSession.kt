/*
 * Gson body pairing a facility id with a session name sent as practiceMatchSessionName.
 */
package com.velvobex.tennislocker.models.retrofit

import com.google.gson.annotations.SerializedName

class PracticeMatchSession (@SerializedName("facilityId") val facilityId: Long,
                            @SerializedName("practiceMatchSessionName") val name: String)
