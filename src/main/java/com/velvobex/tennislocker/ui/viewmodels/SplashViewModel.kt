/*
 * Drives the splash screen: startCountdown fires actionMain once after two seconds on the main
 * thread, and getPasswordSaved reads the stored password, which may be null.
 */
package com.velvobex.tennislocker.ui.viewmodels

import com.velvobex.coachapp.lib.utils.SingleLiveData
import com.velvobex.tennislocker.base.BaseViewModel
import com.velvobex.tennislocker.data.repositories.AccountRepo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashViewModel @Inject constructor(val accountRepo: AccountRepo): BaseViewModel(){

    val actionMain = SingleLiveData<Any>()

    fun startCountdown(){
        // GlobalScope is not tied to this ViewModel, so the delay and call still run after it is
        // cleared.
        GlobalScope.launch(Dispatchers.Main) {
            delay(2000)
            actionMain.call()
        }
    }

    fun getPasswordSaved(): String? {
        return accountRepo.getPassword()
    }

}
