/*
 * Lets the user edit a player's phone number in a modal AlertDialog. onCreate reads the player
 * from the arguments. onCreateDialog inflates the layout, binds the views with ButterKnife and
 * then calls initData, so the order matters: views must be bound before initData touches them.
 * initData fills in the current phone, gets PlayerViewModel from the injected factory, and wires
 * the buttons. Save writes the new phone onto the player and follows the status of the update to
 * lock or unlock the form.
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

class PlayerPhoneEditDialog : DialogFragment(), Injectable {


    companion object {

        /**
         * Argument key under which newInstance stores the player and onCreate reads it back.
         */
        const val EXTRA_PLAYER = "extra-player"

        @JvmStatic
        fun newInstance(player: Player): DialogFragment {

            val dialog = PlayerPhoneEditDialog()
            val argument = Bundle()
            argument.putParcelable(EXTRA_PLAYER, player)

            dialog.arguments = argument

            return dialog
        }

    }

    /**
     * This must be injected before onCreateDialog runs, because initData uses it to build the view
     * model.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @BindView(R.id.et_phone)
    lateinit var etPhoneNumber: TextInputEditText


    @BindView(R.id.bt_save)
    lateinit var btSave: Button
    @BindView(R.id.bt_cancel)
    lateinit var btCancel: Button
    @BindView(R.id.progress)
    lateinit var progress: ProgressBar


    private lateinit var playerViewModel: PlayerViewModel
    private lateinit var player: Player


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing player fails here with IllegalArgumentException, before any dialog is built.
        player = arguments?.getParcelable(EXTRA_PLAYER)
            ?: throw IllegalArgumentException("PlayerPhoneEditDialog didn't receive valid arg for player")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val view =
            LayoutInflater.from(requireContext()).inflate(R.layout.dialog_edit_player_phone, null, false)

        // Binding fills the lateinit view fields. Reading them before this line, as initData does,
        // would throw UninitializedPropertyAccessException.
        ButterKnife.bind(this, view)

        val builder = AlertDialog.Builder(requireContext()).apply {
            setView(view)
            setCancelable(false)

        }

        initData()
        return builder.create()
    }

    private fun initData() {

        etPhoneNumber.setText(player.phone)
        playerViewModel =
            ViewModelProviders.of(this, viewModelFactory).get(PlayerViewModel::class.java)


        btCancel.setOnClickListener {
            dismiss()
        }
        btSave.setOnClickListener {

            // The edited phone is written onto the held player object before the result is known,
            // and it stays there whatever the outcome. A null text gives a null phone.
            player.phone = etPhoneNumber.text?.toString()

            // Each tap starts a new update and adds a new observer, tied to the fragment's
            // lifecycle.
            playerViewModel.updatePlayer(player, ProfileSection.PHONE_NUMBER).observe(this, Observer {
                when (it.status) {

                    Status.SUCCESS -> {
                        Toast.makeText(btSave.context, R.string.player_updated_successfully, Toast.LENGTH_LONG).show()
                        dismiss()
                    }
                    // While loading, all inputs are locked and the progress bar is shown, so the
                    // user cannot tap save again.
                    Status.LOADING -> {
                        btSave.isEnabled = false
                        etPhoneNumber.isEnabled = false
                        btCancel.isEnabled = false
                        progress.visibility = View.VISIBLE
                    }
                    else -> {
                        Toast.makeText(btSave.context, R.string.error_retry_later, Toast.LENGTH_LONG).show()
                        btSave.isEnabled = true
                        etPhoneNumber.isEnabled = true
                        btCancel.isEnabled = true
                        progress.visibility = View.GONE
                    }

                }
            })
        }

    }
}
