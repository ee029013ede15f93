/*
 * Backs the shared-files screens with LiveData that the UI both writes and observes: the selected
 * player and scope, the owner filter, the current files, the screen title, the back-press flag and
 * the layout container. getAllFile rebuilds its query whenever player or fileScope changes.
 * getAllFile2 re-runs the facility-wide query on each fileOwner change without using its value.
 */
package com.velvobex.tennislocker.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.velvobex.tennislocker.Resource
import com.velvobex.tennislocker.base.BaseViewModel
import com.velvobex.tennislocker.data.repositories.PlayerRepo
import com.velvobex.tennislocker.extension.combineLatest
import com.velvobex.tennislocker.models.FileOwner
import com.velvobex.tennislocker.models.FileScope
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.models.TennisLockerFile
import javax.inject.Inject

class SharedFilesViewModel @Inject constructor(private val playerRepo: PlayerRepo) : BaseViewModel(){

    val fromPlayer = MutableLiveData(false)
    val player = MutableLiveData<Player>()

    val fileScope = MutableLiveData<FileScope>(FileScope.PLAYER)

    val fileOwner = MutableLiveData<FileOwner>(FileOwner.MY_FILES)

    val files = MutableLiveData<List<TennisLockerFile>>()

    val file = MutableLiveData<TennisLockerFile>()

    val contentType = MutableLiveData<Long>()

    val currentScreenTitle = MutableLiveData<String>()

    val hasBackPressed = MutableLiveData<Boolean>()

    val layoutContainer = MutableLiveData<Int>()
    fun getAllFile(): LiveData<Resource<List<TennisLockerFile>>>
        = Transformations.switchMap(player.combineLatest(fileScope)) {
            playerRepo.loadPlayerFiles(it.first!!, it.second!!)
        }



    fun getAllFile2(): LiveData<Resource<List<TennisLockerFile>>>  =  Transformations.switchMap(fileOwner) {
        playerRepo.loadFacilitySharedFiles()
    }

}
