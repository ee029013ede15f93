/*
 * Lists the children linked to the logged-in parent, lets the user pick one, and sends that child
 * an invitation. The adapter's click callback records the chosen player in selectPlayerId and sets
 * isEmailInvalid, and the single resend button reads both to choose a path. A child with a
 * placeholder address goes through an email dialog: the player is fetched, its email is updated,
 * and only after that update succeeds is the invitation sent. Other children get the invitation
 * directly. Each step's LiveData status drives the shared progress bar and the error toasts.
 */
package com.velvobex.tennislocker.ui.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.base.BaseFragment
import com.velvobex.tennislocker.di.Injectable
import com.velvobex.tennislocker.extension.setVisible
import com.velvobex.tennislocker.extension.showToast
import com.velvobex.tennislocker.models.LoggedUser
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.models.enums.ProfileSection
import com.velvobex.tennislocker.ui.viewmodels.AccountViewModel
import com.velvobex.tennislocker.ui.viewmodels.PlayerViewModel
import com.velvobex.tennislocker.util.Util
import javax.inject.Inject

class ResendInviteChildFragment :
    BaseFragment(),
    Injectable {

    @Inject
    lateinit var loggedUser: LoggedUser

    lateinit var playerViewModel: PlayerViewModel
    lateinit var accountViewModel: AccountViewModel
    lateinit var childPlayerAdapter: ChildPlayerAdapter
    /**
     * Player picked in the list. It stays null until the first row click, and while it is null the
     * resend button does nothing.
     */
    var selectPlayerId: Long? = null
    /**
     * Kept so the Done handler inside the dialog can dismiss it. It is replaced each time the
     * dialog is shown.
     */
    var dialog: AlertDialog? = null
    /**
     * Set from the last row click. When true, the button opens the email dialog instead of
     * resending directly.
     */
    var isEmailInvalid = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        playerViewModel = ViewModelProviders.of(this, viewModelFactory).get(PlayerViewModel::class.java)
        accountViewModel = ViewModelProviders.of(this, viewModelFactory).get(AccountViewModel::class.java)
        // Each row click reveals the resend button, labels it send or resend depending on the
        // address, then marks the selection on every listed player.
        childPlayerAdapter = ChildPlayerAdapter(isFromDialg = true, childPlayerClick = {
            selectPlayerId = it.playerId
            // Players holding a placeholder address have not received a real invite yet
            val hasPlaceholderEmail = it.email?.contains("@app-domain.example") ?: false
            requireView().findViewById<AppCompatButton>(R.id.btn_resend_invite).apply {
                setVisible(true)
                // A null email counts as a real address, so the button reads resend and skips the
                // dialog.
                isEmailInvalid = hasPlaceholderEmail
                text = getString(
                    if (hasPlaceholderEmail) {
                        R.string.send_invite
                    } else {
                        R.string.resend_invite
                    }
                )
            }

            val list = childPlayerAdapter.currentList

            list.forEach { player ->
                val isSelect = selectPlayerId != null && player.playerId == selectPlayerId
                // For example, with players 3 and 7 listed and 7 clicked, only 7 ends with
                // isCurrentUse true. notifyDataSetChanged below then redraws the rows with the new
                // flags.
                player.isCurrentUse = isSelect
            }
            childPlayerAdapter.submitList(list)
            childPlayerAdapter.notifyDataSetChanged()
        })

        // Loads the children of loggedUser.parentId.
        accountViewModel.getPlayerForParent(loggedUser.parentId).observe(this) {
            when (it?.status) {
                Status.SUCCESS -> {
                    it.data?.let { players ->
                        showProgress(false)
                        // Flags are cleared on every load, so no row starts selected and the
                        // button stays hidden until a click.
                        players.forEach { player ->
                            player.isCurrentUse = false
                        }
                        childPlayerAdapter.submitList(players)
                    }
                }
                Status.ERROR -> {
                    // Shows the server's message, unlike resendInvite, which shows a fixed retry
                    // text.
                    Toast.makeText(
                        requireContext(),
                        it.message,
                        Toast.LENGTH_LONG
                    ).show()
                    showProgress(false)
                }
                Status.LOADING -> showProgress(true)

                Status.IDLE -> showProgress(false)

                else -> {
                }
            }
        }

        requireView().findViewById<RecyclerView>(R.id.rv_children).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = childPlayerAdapter
        }

        // Both branches require a selection, so a tap before choosing a child is ignored.
        requireView().findViewById<AppCompatButton>(R.id.btn_resend_invite).setOnClickListener {
            if (isEmailInvalid) {
                selectPlayerId?.let {
                    showDialogInputEmail()
                }
            } else {
                selectPlayerId?.let {
                    resendInvite(it)
                }
            }
        }
    }

    private fun showProgress(show: Boolean) {
        requireView().findViewById<ProgressBar>(R.id.progress).setVisible(show)
    }

    override val layoutId: Int
        get() = R.layout.fragment_resent_invite_child

    @SuppressLint("InflateParams")
    fun showDialogInputEmail() {
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_resend_invite, null, false)
        val btnDone = view.findViewById<AppCompatButton>(R.id.btn_send)
        val textInputLayout = view.findViewById<TextInputLayout>(R.id.text_input_layout)
        val editEmail = view.findViewById<TextInputEditText>(R.id.edt_email)

        btnDone.setOnClickListener {
            // Clears the previous error first, so a corrected address does not keep the old
            // message.
            textInputLayout.error = null
            val email = editEmail.text.toString()
            if (Util.Misc.isValidEmail(email)) {
                selectPlayerId?.let {
                    invitePlayerInValidEmail(it, email)
                }
                dialog?.dismiss()
            } else {
                textInputLayout.error = getString(R.string.error_email_invalid)
            }
        }

        dialog = AlertDialog.Builder(requireContext()).setView(view).create()
        dialog?.show()
    }

    fun invitePlayerInValidEmail(playerId: Long, email: String) {
        // Fetches the player first so the whole Player object can be saved with the new email. On
        // success the progress bar stays visible, because the chain continues. Any status other
        // than success or loading hides the bar and toasts the message.
        playerViewModel.loadPlayerById2(playerId).observe(this) { playerRes ->
            when (playerRes.status) {
                Status.SUCCESS -> {
                    playerRes.data?.let {
                        resendInviteByEmail(it, email)
                    }
                }
                Status.LOADING -> {
                    requireView().findViewById<ProgressBar>(R.id.progress).visibility = View.VISIBLE
                }
                else -> {
                    requireView().findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
                    showToast(playerRes.message)
                }
            }
        }
    }

    private fun resendInviteByEmail(player: Player, email: String) {
        // The email is written into the fetched player before saving with section EMAIL. The
        // invitation is requested only after the save reports success.
        player.email = email
        playerViewModel.updatePlayer(
            player,
            ProfileSection.EMAIL
        ).observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    resendInvite(player.playerId)
                }
                Status.LOADING -> requireView().findViewById<ProgressBar>(R.id.progress).visibility = View.VISIBLE
                else -> {
                    requireView().findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
                    showToast(it.message)
                }
            }
        }
    }

    fun resendInvite(playerId: Long) {
        // Sends the invitation with the flag true. Both success and failure hide the progress bar.
        // Any non-success, non-loading status, including a null response, shows the generic retry
        // message.
        playerViewModel.sendInvitation(playerId, true).observe(this) {
            when (it?.status) {
                Status.SUCCESS -> {
                    requireView().findViewById<ProgressBar>(R.id.progress).setVisible(false)
                    Toast.makeText(requireContext(), R.string.success_invite_sent, Toast.LENGTH_LONG).show()
                }

                Status.LOADING -> {
                    requireView().findViewById<ProgressBar>(R.id.progress).setVisible(true)
                }
                else -> {
                    requireView().findViewById<ProgressBar>(R.id.progress).setVisible(false)
                    Toast.makeText(requireContext(), R.string.error_retry_later, Toast.LENGTH_LONG).show()
                }
            }
        }
    }
}
