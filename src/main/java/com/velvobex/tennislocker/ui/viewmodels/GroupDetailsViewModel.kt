/*
 * Holds the group shown on the details screen as read-only LiveData, next to separate editable
 * fields for ball type, lead coach, name and description.
 */
package com.velvobex.tennislocker.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.velvobex.tennislocker.base.BaseViewModel
import com.velvobex.tennislocker.models.Coach
import com.velvobex.tennislocker.models.GroupBallType
import com.velvobex.tennislocker.models.PlayersGroup

import javax.inject.Inject

class GroupDetailsViewModel @Inject constructor() : BaseViewModel() {
    private val _playersGroup = MutableLiveData<PlayersGroup>()
    fun setGroup(playersGroup: PlayersGroup) {
        // postValue works from any thread, but the value lands on the main thread later, so a read
        // right after this call may still see the old group.
        this._playersGroup.postValue(playersGroup)
    }
    val playersGroup:LiveData<PlayersGroup>
    get() = _playersGroup
    val groupBall=MutableLiveData<GroupBallType>();
    val leadCoach= MutableLiveData<Coach>()
    val groupName = MutableLiveData<String>()
    val groupDescription = MutableLiveData<String>()

}
