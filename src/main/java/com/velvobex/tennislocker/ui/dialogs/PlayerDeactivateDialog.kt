/*
 * Shows a confirmation dialog that flips the active flag of either one player or a list of
 * players, then reports the outcome. onCreate reads whichever argument was supplied and, for a
 * list, settles the direction in deActivate. onCreateDialog builds the message, title and Save
 * handler for that case. The matching PlayerViewModel call's LiveData drives the progress bar,
 * toasts, dismissal and back navigation. The completion callback travels on a field set by
 * newInstance, not in the arguments bundle, and is called only if it was set.
 */
package com.velvobex.tennislocker.ui.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.di.Injectable
import com.velvobex.tennislocker.di.ViewModelFactory
import com.velvobex.tennislocker.models.ActiveUpdateBulk
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.ui.viewmodels.PlayerViewModel
import javax.inject.Inject

class PlayerDeactivateDialog : DialogFragment(), Injectable {
    private lateinit var playerViewModel: PlayerViewModel

    private var player: Player? = null
    /**
     * Only one of player and players is filled, depending on which newInstance overload built the
     * fragment.
     */
    private var players : ArrayList<Player>? = null

    /**
     * Direction for the list case; the single-player case reads the player's own isActive instead.
     */
    var deActivate = true

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        player = arguments?.getParcelable(EXTRA_PLAYER)
        players = arguments?.getParcelableArrayList(EXTRA_PLAYERS)
        // Example: three players with one inactive gives 1 != 3, so deActivate stays true; all
        // three inactive gives 3 == 3, so it becomes false.
        players?.let{
            // Offer activation only when every selected player is already inactive
            deActivate = it.count{p -> !p.isActive } != it.size
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        playerViewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(PlayerViewModel::class.java)

        val context = requireContext()
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_deactivate_player, null, false)

        val progress = view.findViewById<ProgressBar>(R.id.progressBar)
        val btSave = view.findViewById<Button>(R.id.btSave)
        val btCancel = view.findViewById<Button>(R.id.btCancel)
        val lblMessage = view.findViewById<TextView>(R.id.lbl_deactivate_message)

        // Declared with var because each branch below swaps in an AlertDialog; the lambdas capture
        // the variable, so dismiss() acts on whatever dialog was last assigned.
        var dialog = Dialog(context)
        player?.let {player->
            lblMessage.text = getString( if (player.isActive) R.string.deactivate_player_confirm_message  else R.string.activate_player_confirm_message)
            dialog = AlertDialog.Builder(context)
                .setView(view)
                .setTitle(if  (player.isActive) R.string.deactivate_player else R.string.activate_player)
                .create()
            btSave.setOnClickListener {
                // Requests the opposite of the player's current state; every status update arrives
                // in this observer, which is tied to the fragment's lifecycle.
                playerViewModel.updatePlayerIsActive(player, !player.isActive)
                    .observe(this, Observer {
                        when (it.status){
                            Status.LOADING -> progress.visibility = View.VISIBLE
                            Status.SUCCESS -> {
                                if (::mOnCompleted.isInitialized) mOnCompleted()
                                // The success message is picked from player.isActive as this
                                // fragment's copy holds it when SUCCESS arrives.
                                if ( player.isActive )
                                    Toast.makeText(context, R.string.player_deactivated_successfully, Toast.LENGTH_LONG).show()
                                else
                                    Toast.makeText(context, R.string.player_activated_successfully, Toast.LENGTH_LONG).show()
                                dialog.dismiss()
                                // Success dismisses and also leaves the current navigation
                                // destination; the error branch below only dismisses.
                                findNavController().popBackStack()
                            }
                            else -> {
                                Toast.makeText(context, R.string.error_retry_later, Toast.LENGTH_LONG).show()
                                dialog.dismiss()
                            }
                        }
                    })
            }
        }

        players?.let { players ->
            lblMessage.text = if(deActivate) getString(R.string.deactivate_players_confirm_message) else getString(R.string.activate_players_confirm_message)
            dialog = AlertDialog.Builder(context)
                .setView(view)
                .setTitle(if (deActivate) R.string.deactivate_players else R.string.activate_players)
                .create()
            btSave.setOnClickListener {
                // One request carries every selected id with the same target state, so in
                // deactivate mode players that are already inactive are sent isActive = false too.
                val activeUpdateBulk = ActiveUpdateBulk(playerIds = players.map{ it.playerId }, isActive = !deActivate)
                playerViewModel.updateActiveBulk(activeUpdateBulk).observe(this, Observer {
                    when (it.status){
                        Status.LOADING -> progress.visibility = View.VISIBLE
                        Status.SUCCESS -> {
                            if (::mOnCompleted.isInitialized) mOnCompleted()
                            if (deActivate)
                                Toast.makeText(context, R.string.players_deactivated_successfully, Toast.LENGTH_LONG).show()
                            else
                                Toast.makeText(context, R.string.players_activated_successfully, Toast.LENGTH_LONG).show()
                            dialog.dismiss()
                            findNavController().popBackStack()
                        }
                        else -> {
                            Toast.makeText(context, R.string.error_retry_later, Toast.LENGTH_LONG).show()
                            dialog.dismiss()
                        }
                    }
                })
            }
        }

        // Closes whichever dialog the branches above produced, since it reads the captured
        // variable when clicked.
        btCancel.setOnClickListener {
            dialog.dismiss()
        }

        return dialog
    }

    /**
     * Set only by the newInstance overloads; the isInitialized checks let an instance built any
     * other way finish without calling it.
     */
    lateinit var mOnCompleted: () -> Unit

    companion object {
        const val EXTRA_PLAYER = "extra-player"
        const val EXTRA_PLAYERS = "extra-players"
        const val EXTRA_IS_DEACTIVE = "extra-deactive"

        @JvmStatic
        fun newInstance(player: Player, onCompleted : () -> Unit) = PlayerDeactivateDialog().apply {
            arguments = Bundle().apply {
                putParcelable(EXTRA_PLAYER, player)
            }
            this.mOnCompleted = onCompleted
        }

        /**
         * The list overload, which puts the dialog into bulk mode through EXTRA_PLAYERS.
         */
        fun newInstance( players: ArrayList<Player>, onCompleted: () -> Unit) = PlayerDeactivateDialog().apply {
            arguments = Bundle().apply {
                putParcelableArrayList(EXTRA_PLAYERS, players)
            }
            this.mOnCompleted = onCompleted
        }
    }
}
