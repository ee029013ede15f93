/*
 * Declares one Retrofit endpoint that fetches notifications for a facility and group;
 * numberOfRecords goes into the path, and the reply is a list of Notification, not a count.
 */
package com.velvobex.tennislocker.data.remote.services

import androidx.lifecycle.LiveData

import com.velvobex.tennislocker.ApiResponse
import com.velvobex.tennislocker.data.repositories.Notification

import retrofit2.http.GET
import retrofit2.http.Path

interface PushNotificationService {
    @GET("/notifications/facility/{facilityId}/{groupId}/{numberOfRecords}")
    fun getNumberOfNotifications(@Path("facilityId") facilityId: Long,
                                 @Path("groupId") groupId: Long,
                                 @Path("numberOfRecords") numberOfRecords: Int): LiveData<ApiResponse<List<Notification>>>
}
