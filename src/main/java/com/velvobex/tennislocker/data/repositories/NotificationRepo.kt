/*
 * Fetches facility notifications from the push notification service, and saves and reads
 * NotificationRead records through the local DAO. Remote loads follow the
 * LOADING-then-SUCCESS-or-ERROR pattern over a MediatorLiveData. Read-record writes run on the
 * disk executor, and reads come straight from the DAO's LiveData. The remote and local sides share
 * no state within this class.
 */
package com.velvobex.tennislocker.data.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.velvobex.tennislocker.ApiEmptyResponse
import com.velvobex.tennislocker.ApiSuccessResponse
import com.velvobex.tennislocker.AppExecutors
import com.velvobex.tennislocker.Resource
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.data.local.db.dao.NotificationDao
import com.velvobex.tennislocker.data.remote.services.PushNotificationService
import com.velvobex.tennislocker.models.NotificationRead
import javax.inject.Inject

class NotificationRepo @Inject constructor(private val appExecutors: AppExecutors, private val notificationDao: NotificationDao,
                                           private val notificationsService: PushNotificationService) {

    fun loadAllFacilityNotificationsForGroup(facilityId: Long, groupId: Long, numberOfRecords: Int):
            LiveData<Resource<List<Notification>>> {
        val data = MediatorLiveData<Resource<List<Notification>>>().apply {
            value = Resource(Status.LOADING)
        }
        data.addSource(notificationsService.getNumberOfNotifications(facilityId, groupId, numberOfRecords)) { response ->
            when (response) {
                is ApiSuccessResponse -> {
                    // The list is passed through in server order. numberOfRecords is only
                    // forwarded to the service, and this class does not trim or sort the result.
                    data.setValue(Resource(Status.SUCCESS, response.body))
                }
                is ApiEmptyResponse -> {
                    //in case the facility has no notifications
                    data.setValue(Resource(Status.SUCCESS, emptyList()))
                }
                else -> {
                    data.setValue(Resource(Status.ERROR))
                }
            }
        }
         return data
    }

    fun saveNotificationRead(list: List<NotificationRead>) {
        // The write runs asynchronously on the disk IO executor, so this method returns before the
        // rows are saved and reports no failure to the caller.
        appExecutors.diskIO().execute {
            notificationDao.saveNotificationRead(list)
        }
    }

    fun getAllNotificationRead(): LiveData<List<NotificationRead>> {
        return notificationDao.getAllNotificationRead()
    }
}
