/*
 * Backs the terms screen: exposes the logged-in user from AccountRepo, allows logout, and records
 * the user's choice by sending both the terms-and-conditions and privacy-policy updates with the
 * same flag.
 */
package com.velvobex.tennislocker.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.velvobex.tennislocker.Resource
import com.velvobex.tennislocker.data.repositories.AccountRepo
import com.velvobex.tennislocker.extension.waitForSuccess
import com.velvobex.tennislocker.models.LoggedUser
import javax.inject.Inject

class TermsAndConditionsViewModel @Inject constructor(private val accountRepo: AccountRepo) : ViewModel() {


    fun logout() = accountRepo.logout()

    val loggedUser: LiveData<Resource<LoggedUser>> = accountRepo.loggedUser

    /**
     * Both repo calls are made as soon as this runs, before waitForSuccess receives them.
     */
    fun updateTermsAndConditions(didAccept: Boolean, userId: String)
            = waitForSuccess(
        accountRepo.updateTermsAndConditions(didAccept, userId),
        accountRepo.updatePrivacyPolicy(didAccept, userId)
    )

}
