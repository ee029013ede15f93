/*
 * Exposes account, tutorial, player and parent operations to the UI by passing each call to one of
 * four repositories and returning their LiveData results unchanged. Two values are captured at
 * construction: tutorialCanShow is read once from the tour repository and loggedUser is taken from
 * the account repository. The save and clear methods write through the player, parent and account
 * repositories and return nothing.
 */
package com.velvobex.tennislocker.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.velvobex.tennislocker.Resource
import com.velvobex.tennislocker.data.repositories.AccountRepo
import com.velvobex.tennislocker.data.repositories.ParentRepo
import com.velvobex.tennislocker.data.repositories.PlayerRepo
import com.velvobex.tennislocker.data.repositories.TourRepo
import com.velvobex.tennislocker.models.LoggedUser
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.models.PlayerParent
import javax.inject.Inject

class AccountViewModel @Inject constructor(
    private val accountRepo: AccountRepo,
    private val tourRepo: TourRepo,
    private val playerRepo: PlayerRepo,
    private val parentRepo: ParentRepo,
) : ViewModel() {

    val tutorialCanShow = MutableLiveData<Boolean>()

    init {
        // Read only once; tutorialShowed persists false but does not update this LiveData, so
        // observers keep the first value for the life of this view model.
        tutorialCanShow.value = tourRepo.tutorialCanShow()
    }


    val loggedUser: LiveData<Resource<LoggedUser>>

    init {
        // Holds whatever LiveData the repository exposes at construction; later logins report
        // through the LiveData returned by login.
        loggedUser = accountRepo.loggedUser
    }

    fun tutorialShowed() {
        tourRepo.setTutorialCanShow(false)
    }

    fun login(username: String, password: String): LiveData<Resource<LoggedUser>> {
        return accountRepo.actionSignIn(username, password)
    }

    fun logout(): LiveData<Resource<Any>> {
        return accountRepo.logout()
    }

    fun changePassword(
        oldPassword: String,
        newPassword: String,
        confirmPassword: String
    ): LiveData<Resource<Void>> {
        // All three values go to the repository as given, so any check that the new and confirmed
        // passwords match happens there.
        return accountRepo.changePassword(oldPassword, newPassword, confirmPassword)
    }

    fun submitForgotPassword(email: String): LiveData<Resource<Void>> {
        return accountRepo.submitForgotPassword(email)
    }

    fun getPlayerDetail(playerId: Long): LiveData<Resource<Player>> {
        return playerRepo.loadPlayerById2(playerId)
    }

    fun getPlayerForParent(parentId: Long): LiveData<Resource<List<Player>>> {
        return parentRepo.getPlayerForParent(parentId)
    }

    /**
     * Passes players to the repository's local store and returns nothing, so callers get no
     * success or failure signal.
     */
    fun savePlayers(players: List<Player>) {
        playerRepo.saveUsertoLocal(players)
    }

    fun clearCurrentPlayer() {
        playerRepo.cleanrAllCurrentPlayer()
    }

    fun getParentDetail(parentId: Long): LiveData<Resource<PlayerParent>> {
        return parentRepo.getParentById(parentId)
    }

    fun saveParent(parent: PlayerParent) {
        parentRepo.saveParentToLocal(parent)
    }

    fun savePassword(password: String?) {
        accountRepo.savePassword(password)
    }
}
