/*
 * Holds the file being viewed and derives who it is shared with: setting tennisLockerFile
 * re-queries PlayerRepo for the players sharing that file, while loadPlayer fetches single players
 * by id.
 */
package com.velvobex.tennislocker.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.velvobex.tennislocker.base.BaseViewModel
import com.velvobex.tennislocker.data.repositories.PlayerRepo
import com.velvobex.tennislocker.models.TennisLockerFile
import javax.inject.Inject

class SharedFileDetailViewModel @Inject constructor(private val playerRepo: PlayerRepo) : BaseViewModel(){

    val tennisLockerFile = MutableLiveData<TennisLockerFile>()

    /**
     * A file with no fileId yields a null source, so switchMap drops the previous share list
     * source and emits nothing new.
     */
    val fileShareWith = Transformations.switchMap(tennisLockerFile) { data ->
        data.fileId?.let { playerRepo.loadPlayersFromFileShared(it) }
    }

    fun loadPlayer(id: Long)  = playerRepo.loadPlayerById(id)


}
