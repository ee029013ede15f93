/*
 * Lets the user edit one player's USTA number in a modal dialog and save it through
 * PlayerViewModel. newInstance puts the Player into the fragment arguments, and onCreate reads it
 * back out. onCreateDialog inflates the layout, binds the views with ButterKnife and builds a
 * non-cancelable AlertDialog. It then calls initData, which wires the buttons. Save writes the
 * field text into the player, starts an update and observes its status: loading locks the form,
 * success shows a toast and closes, and any other status unlocks the form for a retry.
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
import com.google.android.material.textfield.TextInputLayout
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.di.Injectable
import com.velvobex.tennislocker.di.ViewModelFactory
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.models.enums.ProfileSection
import com.velvobex.tennislocker.ui.viewmodels.PlayerViewModel

import javax.inject.Inject

class PlayerUstaNumberEditDialog : DialogFragment(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Save writes the edited number straight into this object before the request is sent, so it
     * keeps the new value even when the update fails.
     */
    private lateinit var player: Player
    private lateinit var playerViewModel: PlayerViewModel

    @BindView(R.id.et_usta_number)
    lateinit var etUstaNumber: TextInputEditText

    // Buttons
    @BindView(R.id.bt_cancel)
    lateinit var btCancel: Button
    @BindView(R.id.bt_save)
    lateinit var btSave: Button
    @BindView(R.id.progress)
    lateinit var progress: ProgressBar
    @BindView(R.id.til_usta_number)
    lateinit var tilUstaNumber: TextInputLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments must hold a Player under EXTRA_PLAYER, as newInstance stores it; if they
        // do not, creation fails at once with IllegalArgumentException.
        val bundle = arguments

        //Unbundle arguments
        player = bundle?.getParcelable(EXTRA_PLAYER) ?: throw IllegalArgumentException("PlayerUstaNumberEditDialog didn't receive valid arg for player")

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = LayoutInflater.from(requireContext())
        val v = inflater.inflate(R.layout.dialog_edit_player_ustanum, null, false)

        // Binding has to happen before initData, because initData reads the lateinit views and
        // would throw if they were still unset.
        ButterKnife.bind(this, v)

        val mBuilder = AlertDialog.Builder(requireContext())
        mBuilder.setView(v).setCancelable(false)
        // Setting both flags means the back key and outside taps do nothing, so only Cancel or a
        // successful save closes the dialog.
        isCancelable = false

        // viewModelFactory must already be injected by this point, or the lateinit access in
        // initData throws.
        initData()
        return mBuilder.create()
    }

    private fun initData() {
        etUstaNumber.setText(player.ustaNumber)
        playerViewModel = ViewModelProviders.of(this, viewModelFactory).get(PlayerViewModel::class.java)

        btCancel.setOnClickListener { dismiss() }
        btSave.setOnClickListener {
            // An empty field saves an empty string, and only a null Editable gives a null number.
            val newUstaNumber = etUstaNumber.text?.toString()
            player.ustaNumber = newUstaNumber

            // Each tap starts a fresh request and adds another observer tied to this fragment's
            // lifecycle; earlier observers stay attached.
            val updatePlayerRequest = playerViewModel.updatePlayer(player, ProfileSection.USTA_NUMBER)
            updatePlayerRequest.observe(this, Observer { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        Toast.makeText(btSave.context, R.string.player_updated_successfully, Toast.LENGTH_LONG).show()
                        dismiss()
                    }
                    Status.LOADING -> {
                        // Disabling both buttons and the input while loading stops a second save
                        // or a close while the request is running.
                        btSave.isEnabled = false
                        btCancel.isEnabled = false
                        tilUstaNumber.isEnabled = false
                        progress.visibility = View.VISIBLE
                    }
                    else -> {
                        // Any status other than SUCCESS or LOADING is treated as a failure, and
                        // the controls come back so the user can retry.
                        Toast.makeText(btSave.context, R.string.error_retry_later, Toast.LENGTH_LONG).show()
                        btSave.isEnabled = true
                        btCancel.isEnabled = true
                        tilUstaNumber.isEnabled = true
                        progress.visibility = View.GONE
                    }
                }
            })
        }
    }

    companion object {
        /**
         * This key is shared by newInstance and onCreate.
         */
        const val EXTRA_PLAYER = "extra-player"
        @JvmStatic
        fun newInstance(player: Player): DialogFragment {
            val dialog = PlayerUstaNumberEditDialog()
            val args = Bundle()
            args.putParcelable(EXTRA_PLAYER, player)

            dialog.arguments = args
            return dialog
        }

    }
}
