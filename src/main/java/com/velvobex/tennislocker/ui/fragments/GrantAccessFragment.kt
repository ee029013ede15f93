/*
 * Shows a consent screen for the injected current player and handles the yes/no answer. Each
 * emission of currentPlayer fills the header and HTML message and binds the two buttons, which ask
 * PlayerViewModel to update the grant-access flag. When that update succeeds, the player is marked
 * current, stamped with the logged user's parentId and the returned flag, and saved through
 * AccountViewModel off the main thread. The screen then moves to the invite destination when the
 * flag is true, or to onboarding step 1 after a dialog when it is false. The progress bar follows
 * the result's loading state.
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
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import butterknife.BindView
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.base.BaseFragment
import com.velvobex.tennislocker.extension.navOption
import com.velvobex.tennislocker.extension.setVisible
import com.velvobex.tennislocker.models.LoggedUser
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.ui.viewmodels.AccountViewModel
import com.velvobex.tennislocker.ui.viewmodels.PlayerViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class GrantAccessFragment : BaseFragment() {

    @BindView(R.id.lbl_access)
    lateinit var mGrantAccessHeaderTv: TextView

    @BindView(R.id.tv_access_message)
    lateinit var mGrantAccessMessageTv: TextView

    @BindView(R.id.pb_main)
    lateinit var mProgressBar: ProgressBar

    override val layoutId: Int = R.layout.fragment_grant_access
    protected lateinit var mPlayerViewModel: PlayerViewModel
    protected lateinit var accountViewModel: AccountViewModel
    /**
     * Copied from each currentPlayer emission and read by the yes/no click handlers at click time,
     * so it stays 0 until the first emission arrives.
     */
    var playerId: Long = 0

    @Inject
    lateinit var currentPlayer: LiveData<Player>

    @Inject
    lateinit var loggedUser: LoggedUser

    /**
     * Stays false unless the "extra-should-show-back" argument is present and true, which hides
     * the back button.
     */
    var shouldShowBack = false



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mPlayerViewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(PlayerViewModel::class.java)
        accountViewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(AccountViewModel::class.java)
        // Runs again on every emission, so the texts and button handlers always reflect the latest
        // player.
        currentPlayer.observe(viewLifecycleOwner, Observer {
            playerId = it.playerId
            val firstName = it.firstName
            val facilityName = it.facilityName
            val headerString = String.format(getString(R.string.app_access_header), firstName)
            // The message format takes the first name four times, and the result is parsed as HTML
            // so markup in the string resource is rendered.
            val messageString =
                String.format(getString(R.string.app_access_message), firstName, firstName, firstName, firstName)
            mGrantAccessHeaderTv.text = headerString
            mGrantAccessMessageTv.text = Html.fromHtml(messageString)
            // Setting listeners again replaces the earlier ones, so each button keeps a single
            // handler.
            observeResult(it)
        })
        // The flag must be read before the back button's visibility is set just below.
        arguments?.let {
            shouldShowBack = it.getBoolean("extra-should-show-back")
        }
        val btnBack: AppCompatImageView = requireView().findViewById(R.id.btn_back)
        btnBack.setVisible(shouldShowBack)
        requireView().findViewById<AppCompatImageView>(R.id.btn_back).setOnClickListener {
            findNavController().popBackStack()
        }
        // Observing with viewLifecycleOwner stops result updates once the view is destroyed.
        mPlayerViewModel.updateGrantAccessResult.observe(viewLifecycleOwner, Observer { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    showProgress(false)
                    // If currentPlayer has no value yet, a success only hides the progress bar and
                    // nothing is saved or navigated.
                    currentPlayer.value?.let {
                        it.isCurrentUse = true
                        it.parentId = loggedUser.parentId

                        it.accessGrantedByParent = resource.data
                        // savePlayers runs on the IO scheduler and the callback returns to the
                        // main thread, where navigation and dialogs are allowed. The returned flag
                        // then decides between invite (true) and onboarding (false).
                        Single.fromCallable { accountViewModel.savePlayers(listOf(it)) }
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ _ ->
                                if (resource.data!!) {
                                    //Going to InviteActivity
                                    moveToInviteActivity()
                                } else {
                                    moveToOnboardingActivity(it)
                                }
                            }, {
                                // A failed save keeps the user on this screen with a generic error
                                // toast.
                                Toast.makeText(requireContext(), R.string.something_went_bad_generic, Toast.LENGTH_LONG).show()
                            })
                    }

                }
                Status.LOADING -> {
                    showProgress(true)
                }
                Status.ERROR -> {
                    showProgress(false)
                    Toast.makeText(requireContext(), R.string.something_went_bad_generic, Toast.LENGTH_LONG).show()
                }
                Status.IDLE -> {
                    showProgress(false)
                }
            }
        })
    }

    /**
     * Binds yes to true and no to false, sending the playerId field to performUpdateGrantAccess
     * instead of the passed player.
     */
    fun observeResult(player: Player) {

        requireView().findViewById<Button>(R.id.bt_yes).setOnClickListener {
            mPlayerViewModel.performUpdateGrantAccess(playerId, true)
        }

        requireView().findViewById<TextView>(R.id.bt_no).setOnClickListener {
            mPlayerViewModel.performUpdateGrantAccess(playerId, false)
        }
    }

    private fun showProgress(show: Boolean) {
        mProgressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * The dialog can be dismissed only through OK, which removes this screen and then opens
     * onboarding step 1.
     */
    private fun moveToOnboardingActivity(player: Player) {
        val builder = AlertDialog
            .Builder(requireContext())
        builder
            .setMessage(
                String.format(
                    getString(R.string.no_consent_go_onboarding), player
                        .firstName, player.firstName
                )
            )
            .setTitle(getString(R.string.access_control))
            .setPositiveButton(
                R.string.ok
            ) { _, _ ->
                findNavController().popBackStack()
                findNavController().navigate(R.id.onboardingStep1Fragment, null, navOption())
            }.setCancelable(false)
        val alert = builder.create()
        // Non-cancelable is set on both the builder and the built dialog, so neither Back nor an
        // outside touch closes it.
        alert.setCancelable(false)
        alert.show()
    }

    private fun moveToInviteActivity() {
        // Popping first removes this screen from the back stack before the invite destination is
        // opened.
        findNavController().popBackStack()
        findNavController().navigate(R.id.inviteFragment, null, navOption())
    }
}
