/*
 * Shows a parental consent message for the current player and records the parent's answer. Tapping
 * consent, or confirming the warning dialog after refusing, calls performUpdateConsent on
 * PlayerViewModel, and its updateConsentResult drives the progress bar and error toasts. When that
 * update succeeds with true, the player is marked as consented, linked to the logged user's
 * parentId and saved on an IO thread. checkGrantAccessScreen then picks the next screen from
 * accessGrantedByParent and profile completion. A result of false calls logout instead.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import butterknife.BindView
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.base.BaseFragment
import com.velvobex.tennislocker.extension.navOption
import com.velvobex.tennislocker.models.LoggedUser
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.ui.viewmodels.AccountViewModel
import com.velvobex.tennislocker.ui.viewmodels.PlayerViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ConsentFragment : BaseFragment() {

    override val layoutId = R.layout.fragment_consent

    /**
     * Read from the "extra-should-show-back" argument and passed on unchanged to the grant-access
     * screen.
     */
    var shouldShowBack = false

    @Inject
    lateinit var currentPlayer: LiveData<Player>

    @Inject
    lateinit var loggedUser: LoggedUser

    @BindView(R.id.tv_consent_message)
    lateinit var mConsentMessage: TextView

    @BindView(R.id.progressbar)
    lateinit var mProgressBar: ProgressBar

    protected lateinit var mPlayerViewModel: PlayerViewModel

    protected lateinit var accountViewModel: AccountViewModel

    /**
     * Holds the background save subscriptions so they can be cleared when the view is destroyed.
     */
    private val saveDisposables = CompositeDisposable()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            shouldShowBack = it.getBoolean("extra-should-show-back", false)
        }

        mPlayerViewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(PlayerViewModel::class.java)

        accountViewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(AccountViewModel::class.java)


        // The placeholders get facility name, first name, facility name again, then first and last
        // names joined by a space, and the string is rendered as HTML.
        currentPlayer.observe(this) {
            val player = it!!
            val consent = String.format(getString(R.string.consent_format), player.facilityName, player.firstName, player.facilityName, "${player.firstName} ${player.lastName}")
            mConsentMessage.text = Html.fromHtml(consent)
        }

        mPlayerViewModel.updateConsentResult.observe(this) {
            when (it?.status) {
                Status.SUCCESS -> {
                    showProgress(false)

                    // The consent flag in data is the only thing that decides between saving and
                    // logging out.
                    if (it.data!!) {
                        val player = currentPlayer.value
                        player?.let {
                            // These fields are changed on the LiveData's current player object
                            // before it is saved.
                            it.parentConsent = true
                            it.isCurrentUse = true
                            it.parentId = loggedUser.parentId
                            // Persist the updated player off the main thread, then continue navigation
                            saveDisposables.add(Single.fromCallable {
                                // savePlayers runs inside fromCallable, so it executes on the IO
                                // scheduler and not on the main thread.
                                accountViewModel.savePlayers(listOf(it))
                            }
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe({
                                        // Navigation waits until the save has completed; a failed
                                        // save shows a toast and the screen stays put.
                                        checkGrantAccessScreen()
                                    }, {
                                        Toast.makeText(context, R.string.some_thing_went_wrong, Toast.LENGTH_LONG).show()
                                    }))
                        }
                    }
                    else {
                        logout()
                    }
                }
                Status.LOADING -> showProgress(true)
                Status.ERROR -> {
                    Toast.makeText(context, R.string.some_thing_went_wrong, Toast.LENGTH_LONG).show()
                    showProgress(false)
                }
                Status.IDLE -> showProgress(false)
                else -> {}
            }
        }

        view.findViewById<Button>(R.id.bt_i_consent).setOnClickListener {
            val player = currentPlayer.value
            // Without a current player, -1 is sent as the player id.
            mPlayerViewModel.performUpdateConsent(player?.playerId ?: -1, true)
        }

        view.findViewById<TextView>(R.id.bt_i_dont_consent).setOnClickListener {
            showWarningDialog()
        }
    }

    private fun showWarningDialog() {
        // Both placeholders come from the current player and become null in the text if no player
        // is loaded.
        val warningMessage = String.format(getString(R.string.consent_not_granted_warning_format), currentPlayer.value?.firstName, currentPlayer.value?.facilityName)
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.alert)
            .setMessage(warningMessage)
            .setPositiveButton(R.string.proceed) { _, _ ->
                mPlayerViewModel.performUpdateConsent(currentPlayer.value?.playerId ?: -1, false)
            }
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .setCancelable(false)
            .show()
    }

    override fun onDestroyView() {
        // Clearing disposes a pending save, so its callback cannot navigate after the view is
        // gone, and the composite stays reusable if the view is created again.
        saveDisposables.clear()
        super.onDestroyView()
    }

    private fun showProgress(display:Boolean) {
        mProgressBar.visibility = if (display) View.VISIBLE else View.GONE
    }

    /**
     * Nothing happens when no player is loaded. Otherwise each branch pops this screen off the
     * back stack before navigating, so back does not return to consent.
     */
    private fun checkGrantAccessScreen() {
        currentPlayer.value?.let { player ->
            player.accessGrantedByParent?.let {
                // true goes to the player world as a top-level screen, and false falls through to
                // the profile completion check.
                if (it) {
                    findNavController().popBackStack()
                    findNavController().navigate(
                        R.id.playerWorldFragment,
                        Bundle().apply { putBoolean("extra-top-level", true) },
                        navOption()
                    )
                } else {
                    checkProfileCompletion(player)
                }
            }?: run {
                // A null accessGrantedByParent sends the user to the grant-access screen instead.
                findNavController().popBackStack()
                findNavController().navigate(
                    R.id.grantAccessFragment,
                    Bundle().apply { putBoolean("extra-should-show-back", shouldShowBack) },
                    navOption()
                )
            }
        }
    }

    private fun checkProfileCompletion(player: Player) {
        val isCompleted = player.hasProfileCompleted()
        findNavController().popBackStack()
        // An incomplete profile goes to the first onboarding step, and a complete one goes to the
        // player world marked as top-level.
        if (!isCompleted)
        findNavController().navigate(R.id.onboardingStep1Fragment, null, navOption())
        else findNavController().navigate(
                R.id.playerWorldFragment,
                Bundle().apply { putBoolean("extra-top-level", true) },
                navOption()
        )
    }
}
