/*
 * Shows a progress dialog that sends an invitation for one player, one parent or a list of
 * players, then dismisses itself with a toast. The newInstance overloads pack the target and an
 * entity-type code into the arguments, onCreate unpacks them, and onCreateDialog starts the
 * matching view-model request and observes its result with this fragment as owner. For a list,
 * players whose e-mail contains the admin_email string are left out of the request. They are
 * collected in the companion list notSendPlayes and shown in a follow-up dialog before the shared
 * completion callback runs. viewModelFactory must be injected before onCreateDialog runs, since
 * that is where it is used.
 */
package com.velvobex.tennislocker.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.di.Injectable
import com.velvobex.tennislocker.di.ViewModelFactory
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.models.PlayerParent
import com.velvobex.tennislocker.models.ResendInviteBulk
import com.velvobex.tennislocker.ui.viewmodels.ParentViewModel
import com.velvobex.tennislocker.ui.viewmodels.PlayerViewModel
import javax.inject.Inject

class SendInvitationFragmentDialog : DialogFragment(), Injectable {
    companion object {
        /**
         * Argument keys and type codes; onCreate reads back only what the chosen overload wrote.
         */
        private const val EXTRA_ENTITY_TYPE = "extra-entity"
        private const val EXTRA_ENTITY = "extra-player"
        private const val EXTRA_FROM_PARENT = "extra-from-parent"
        const val EXTRA_PLAYERS = "extra-players"

        private const val ENTITY_PLAYER = 1
        private const val ENTITY_PARENT = 2
        private const val ENTITY_PLAYERS = 3

        /**
         * Lives in the companion, so every instance shares one list; the list case clears and
         * refills it before each request.
         */
        var notSendPlayes = arrayListOf<Player>()

        @JvmStatic
        fun newInstance(player: Player, fromParent: Boolean): SendInvitationFragmentDialog {
            return SendInvitationFragmentDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_ENTITY, player)
                    putBoolean(EXTRA_FROM_PARENT, fromParent)
                    putInt(EXTRA_ENTITY_TYPE, ENTITY_PLAYER)
                }
            }
        }

        /**
         * The callback is stored in the companion field rather than in the arguments, so each call
         * of this overload replaces the callback for all instances; the other overloads leave it
         * unchanged.
         */
        fun newInstance(players: ArrayList<Player>,onCompleted: () -> Unit): SendInvitationFragmentDialog {
            val f = SendInvitationFragmentDialog().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(EXTRA_PLAYERS, players)
                    putInt(EXTRA_ENTITY_TYPE, ENTITY_PLAYERS)
                }
            }
            mOnCompleted = onCompleted
            return f
        }

        @JvmStatic
        fun newInstance(parent: PlayerParent): SendInvitationFragmentDialog {
            return SendInvitationFragmentDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_ENTITY, parent)
                    putInt(EXTRA_ENTITY_TYPE, ENTITY_PARENT)
                }
            }
        }
        /**
         * Until the players-list newInstance has run, calling this does
         * nothing.
         */
        var mOnCompleted: () -> Unit = {}
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var player: Player
    private lateinit var parent: PlayerParent
    private var fromParent: Boolean = false
    /**
     * Stays -1 until onCreate reads the argument; -1 matches none of the three codes.
     */
    private var entityType = -1
    private lateinit var playerViewModel: PlayerViewModel
    private lateinit var parentViewModel: ParentViewModel
    private lateinit var players: ArrayList<Player>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // getInt returns 0 for a missing key, so the throw fires only when arguments is null; a
        // missing type gives 0, no branch below matches, and onCreateDialog starts no request.
        entityType = (arguments?.getInt(EXTRA_ENTITY_TYPE)
            ?: throw IllegalArgumentException("SendInvitationFragmentDialog didn't receive an entity type"))

        if (entityType == ENTITY_PLAYER) {
            player = arguments?.getParcelable(EXTRA_ENTITY)
                    ?: throw IllegalArgumentException("SendInvitationFragmentDialog didn't receive a player")
        } else if (entityType == ENTITY_PARENT) {
            parent = arguments?.getParcelable(EXTRA_ENTITY)
                    ?: throw IllegalArgumentException("SendInvitationFragmentDialog didn't receive a player")
        } else if (entityType == ENTITY_PLAYERS) {
            players = arguments?.getParcelableArrayList(EXTRA_PLAYERS)
                ?: throw IllegalArgumentException("SendInvitationFragmentDialog didn't receive a player")
        }

        // Only the single-player overload writes this flag; the other overloads read the default
        // false.
        fromParent = arguments?.getBoolean(EXTRA_FROM_PARENT, false) ?: false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Both view models are created for every entity type, scoped to this dialog, although each
        // branch uses only one.
        playerViewModel = ViewModelProviders.of(this, viewModelFactory).get(PlayerViewModel::class.java)
        parentViewModel = ViewModelProviders.of(this, viewModelFactory).get(ParentViewModel::class.java)
        val builder = AlertDialog.Builder(requireContext())
        with(LayoutInflater.from(requireContext())) {
            val layout = inflate(R.layout.progress, null, false)
                .apply { visibility = View.VISIBLE }

            builder.setView(layout)
                .setTitle(R.string.sending_invite)
                .setCancelable(false)

            // Only the branch matching entityType starts a request; while its LiveData reports
            // LOADING the spinner stays up.
            when (entityType) {
                ENTITY_PLAYER -> {
                    playerViewModel.sendInvitation(player.playerId, fromParent).observe(this@SendInvitationFragmentDialog, Observer {
                        // A null value or any status other than SUCCESS and LOADING takes the
                        // error path: dismiss and show a retry toast.
                        when (it?.status) {
                            Status.SUCCESS -> {
                                dismiss()
                                Toast.makeText(requireContext(), R.string.success_invite_sent, Toast.LENGTH_LONG).show()
                            }
                            Status.LOADING -> { }
                            else -> {
                                dismiss()
                                Toast.makeText(requireContext(), R.string.error_retry_later, Toast.LENGTH_LONG).show()
                            }
                        }
                    })
                }
                ENTITY_PARENT -> {
                    parentViewModel.sendInvitation(parent).observe(this@SendInvitationFragmentDialog, Observer {
                        when (it?.status) {
                            Status.SUCCESS -> {
                                dismiss()
                                Toast.makeText(requireContext(), R.string.success_invite_sent, Toast.LENGTH_LONG).show()
                            }
                            Status.LOADING -> {

                            }
                            else -> {
                                dismiss()
                                Toast.makeText(requireContext(), R.string.error_retry_later, Toast.LENGTH_LONG).show()
                            }
                        }
                    })
                }
                ENTITY_PLAYERS -> {
                    // Players with the admin e-mail get no invite; they are listed afterwards instead
                    notSendPlayes.clear()
                    // A null e-mail counts as no match. Example: with players A (e-mail contains
                    // admin_email), B (null e-mail) and C (other e-mail), A goes to notSendPlayes
                    // and B and C form ids.
                    notSendPlayes.addAll(players.filter { s -> (s.email?.contains(getString(R.string.admin_email)))?:false })
                    val ids = players.filter { s -> (s.email?.contains(getString(R.string.admin_email))?:false).not() }.map { it.playerId }
                    // If every player matched, ids is empty and the bulk request is still sent.
                    playerViewModel.resendInviteBulk(ResendInviteBulk(ids)).observe(this@SendInvitationFragmentDialog, Observer {
                        when (it?.status) {
                            Status.SUCCESS -> {
                                // When players were skipped, mOnCompleted and dismiss are held
                                // back until the child dialog calls its callback; otherwise both
                                // run at once.
                                if(notSendPlayes.size > 0){
                                    PlayerNotResendInviteFragment.newInstance(notSendPlayes){
                                        mOnCompleted()
                                        dismiss()
                                    }.show(childFragmentManager, "PlayerNotResendInviteFragment")
                                }else{
                                    mOnCompleted()
                                    dismiss()
                                }

                                // The success toast shows on both paths, even while the child
                                // dialog is still open.
                                Toast.makeText(requireContext(), R.string.success_invite_sent, Toast.LENGTH_LONG).show()
                            }
                            Status.LOADING -> {

                            }
                            else -> {
                                // A failed bulk send dismisses without calling mOnCompleted.
                                dismiss()
                                Toast.makeText(requireContext(), R.string.error_retry_later, Toast.LENGTH_LONG).show()
                            }
                        }
                    })
                }
            }
        }

        // Touches outside the dialog do not close it; the dismiss calls in the observers close it.
        return builder.create().apply { setCanceledOnTouchOutside(false) }
    }
}
