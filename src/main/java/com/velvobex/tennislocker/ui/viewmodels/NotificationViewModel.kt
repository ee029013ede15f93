package com.velvobex.tennislocker.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.velvobex.tennislocker.Resource
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.data.repositories.Notification
import com.velvobex.tennislocker.data.repositories.NotificationRepo
import com.velvobex.tennislocker.models.NotificationRead
import javax.inject.Inject

/**
 * Facility push notifications of a group and the ones already read, for the bell badge and the
 * notification screens.
 */
class NotificationViewModel @Inject constructor(private val repo: NotificationRepo) : ViewModel() {

    /** The bell badge; MainActivity sets it from the two lists below. */
    val unreadNotificationCount = MutableLiveData<Int>()

    /**
     * The latest numberOfRecords notifications of the group. Emits once the request has ended: the
     * list on success, an empty list on error.
     */
    fun loadAllNotificationsForGroup(facilityId: Long, groupId: Long, numberOfRecords: Int): LiveData<List<Notification>> {
        val result = MediatorLiveData<List<Notification>>()
        result.addSource(repo.loadAllFacilityNotificationsForGroup(facilityId, groupId, numberOfRecords)) {
            when (it?.status) {
                Status.SUCCESS -> result.value = it.data.orEmpty()
                Status.ERROR -> result.value = emptyList()
                else -> {
                }
            }
        }
        return result
    }

    fun loadAllNotificationRead(): LiveData<List<NotificationRead>> = repo.getAllNotificationRead()

    /** The same notifications with the request's state (loading, error), for the list screen. */
    fun loadNotificationsForGroup(facilityId: Long, groupId: Long, numberOfRecords: Int): LiveData<Resource<List<Notification>>> =
        repo.loadAllFacilityNotificationsForGroup(facilityId, groupId, numberOfRecords)

    /** Stores read marks; the read list above then emits again, with them. */
    fun saveNotificationRead(list: List<NotificationRead>) = repo.saveNotificationRead(list)
}
