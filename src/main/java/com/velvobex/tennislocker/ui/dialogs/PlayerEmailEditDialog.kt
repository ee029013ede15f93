/*
 * Lets the user edit one player's email address and saves it through PlayerViewModel. onCreate
 * requires a Player argument. onCreateDialog inflates the layout and binds the views with
 * ButterKnife, then calls initData, which fills the field, fetches the view model and wires both
 * buttons. Saving writes the typed text into the held Player and observes the update: while
 * loading, the inputs are locked; on success it toasts and dismisses; on any other status it
 * toasts and unlocks them.
 */
package com.velvobex.tennislocker.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import butterknife.BindView
import butterknife.ButterKnife
import com.google.android.material.textfield.TextInputEditText
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.di.Injectable
import com.velvobex.tennislocker.di.ViewModelFactory
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.models.enums.ProfileSection
import com.velvobex.tennislocker.ui.viewmodels.PlayerViewModel
import javax.inject.Inject

class PlayerEmailEditDialog : DialogFragment(), Injectable {
    private lateinit var playerViewModel: PlayerViewModel

    private lateinit var player: Player

    @BindView(R.id.etEmail)
    lateinit var etEmail: TextInputEditText
    @BindView(R.id.progressBar)
    lateinit var progress: ProgressBar
    @BindView(R.id.btSave)
    lateinit var btSave: Button
    @BindView(R.id.btCancel)
    lateinit var btCancel: Button

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The as? cast turns a missing or non-Player value into null, so the fragment fails with
        // IllegalArgumentException instead of running without a player.
        player = (arguments?.getParcelable(EXTRA_PLAYER) as? Player)
            ?: throw IllegalArgumentException("PlayerEmailEditDialog didn't receive valid arg for player")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val context = requireContext()
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_edit_player_email, null, false)
        // This must run before initData, because the @BindView lateinit fields are assigned only
        // by this bind call and reading them earlier throws.
        ButterKnife.bind(this, view)

        val dialogBuilder = AlertDialog.Builder(requireContext())
        dialogBuilder.setView(view)
            .setCancelable(false)

        initData()

        return dialogBuilder.create()
    }

    private fun initData() {
        etEmail.setText(player.email)

        playerViewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(PlayerViewModel::class.java)

        btCancel.setOnClickListener { dismiss() }

        btSave.setOnClickListener {
            // Empty text is saved as an empty string and null text as null. The held Player is
            // changed before the request, so after a failure it keeps the edited value.
            player.email = etEmail.text?.toString()
            // Each click starts a new observation bound to this fragment's lifecycle.
            playerViewModel.updatePlayer(player, ProfileSection.EMAIL).observe(this, Observer {
                    when (it.status){
                        Status.LOADING -> {
                            // Locking the fields and buttons while the request is in flight keeps
                            // the same Player from being edited or submitted again.
                            btSave.isEnabled = false
                            etEmail.isEnabled = false
                            btCancel.isEnabled = false
                            progress.visibility = View.VISIBLE
                        }
                        Status.SUCCESS -> {
                            Toast.makeText(btSave.context, R.string.player_updated_successfully, Toast.LENGTH_LONG).show()
                            dismiss()
                        }
                        else -> {
                            Toast.makeText(btSave.context, R.string.error_retry_later, Toast.LENGTH_LONG).show()
                            btSave.isEnabled = true
                            etEmail.isEnabled = true
                            btCancel.isEnabled = true
                            progress.visibility = View.GONE
                        }
                    }
                })
        }
    }

    companion object {
        const val EXTRA_PLAYER = "extra-player"

        @JvmStatic
        fun newInstance(player: Player): DialogFragment =
            PlayerEmailEditDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_PLAYER, player)
                }
            }
    }
}
