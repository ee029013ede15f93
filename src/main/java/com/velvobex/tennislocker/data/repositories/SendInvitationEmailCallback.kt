/*
 * Chains two Retrofit calls for inviting a player and reports the outcome through
 * playerRepo.sendInviteResult. It is the Callback for a first call that returns Player. Only when
 * that response is successful does it enqueue playerService.sendInvitationEmailToPlayer for the
 * stored playerId, and that second call's outcome decides SUCCESS. Any network or HTTP failure in
 * either call publishes ERROR with playerRepo.genericErrorString, so each path sets exactly one
 * result.
 */
package com.velvobex.tennislocker.data.repositories

import com.velvobex.tennislocker.Resource
import com.velvobex.tennislocker.Status.ERROR
import com.velvobex.tennislocker.Status.SUCCESS
import com.velvobex.tennislocker.models.Player
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SendInvitationEmailCallback(private val playerRepo: PlayerRepo, private val playerId: Long) : Callback<Player> {
    override fun onFailure(call: Call<Player>, t: Throwable) {
        playerRepo.sendInviteResult.value = Resource(ERROR, null, playerRepo.genericErrorString)
    }

    override fun onResponse(call: Call<Player>, response: Response<Player>) {

        // A non-2xx response, such as 400 or 500, counts as a failure here, so no invitation call
        // is made for it.
        if (response != null && response.isSuccessful) {

            // Once the player is saved, send the invitation e-mail
            playerRepo.playerService.sendInvitationEmailToPlayer(playerId, true)
                .enqueue(object : Callback<Void> {

                    override fun onFailure(call: Call<Void>?, t: Throwable?) {
                        playerRepo.sendInviteResult.value = Resource(ERROR, null, playerRepo.genericErrorString)
                    }

                    override fun onResponse(call: Call<Void>?, response: Response<Void>?) {
                        if (response != null && response.isSuccessful) {
                            playerRepo.sendInviteResult.value = Resource(SUCCESS)
                        } else {
                            playerRepo.sendInviteResult.value = Resource(ERROR, null, playerRepo.genericErrorString)
                        }
                    }
                })
        } else {
            playerRepo.sendInviteResult.value = Resource(ERROR, null, playerRepo.genericErrorString)
        }

    }
}
