/*
 * Holds one list of player groups for a selection screen; it has no value until a caller sets it.
 */
package com.velvobex.tennislocker.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import com.velvobex.tennislocker.base.BaseViewModel
import com.velvobex.tennislocker.models.PlayersGroup
import javax.inject.Inject

class PlayerGroupSelectListViewModel @Inject constructor():BaseViewModel(){
    val groups = MutableLiveData<List<PlayersGroup>>()
}
