/*
 * Bottom sheet in which a parent picks which of their child players is the current one.
 * onViewCreated shows the locally stored children, then loadPlayersFromServer refreshes that list
 * from the server, re-stamps parent and current flags, saves it and resubmits it to the adapter.
 * Tapping a different child runs loadPlayerDetail, which fetches that player, moves the current
 * flag from the old player to the new one, updates push tags, saves both and routes by age,
 * consent and access. The steps share previousSelectedPlayer, currentSelectedPlayerId,
 * moreThanOneChild and newDataFetched, and the click handler relies on the local list having
 * arrived first, since only then is previousSelectedPlayer assigned.
 */
package com.velvobex.tennislocker.ui.dialogs.filters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velvobex.tennislocker.Constants
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.di.Injectable
import com.velvobex.tennislocker.di.ViewModelFactory
import com.velvobex.tennislocker.extension.navOption
import com.velvobex.tennislocker.extension.updateTags
import com.velvobex.tennislocker.models.LoggedUser
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.ui.fragments.ChildPlayerAdapter
import com.velvobex.tennislocker.ui.viewmodels.AccountViewModel
import com.velvobex.tennislocker.ui.viewmodels.PlayerViewModel
import com.urbanairship.UAirship

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class SelectChildPlayerDialogFragment :
    BottomSheetDialogFragment(),
    Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var loggedUser: LoggedUser

    lateinit var accountViewModel: AccountViewModel
    lateinit var playerViewModel: PlayerViewModel
    lateinit var childPlayerAdapter: ChildPlayerAdapter
    /**
     * Stays -1 until the local list arrives, then holds the id of the player flagged current, so
     * the server refresh can carry that flag onto the fresh objects.
     */
    var currentSelectedPlayerId: Long = -1
    lateinit var previousSelectedPlayer: Player
    /**
     * Becomes true once a server list has been saved, so later emissions of the local list stop
     * starting new server fetches.
     */
    var newDataFetched: Boolean = false
    /**
     * Decides whether post-selection navigation pops this destination first and whether the target
     * screen is told to show a back control.
     */
    var moreThanOneChild: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_child_player_select, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both view models are scoped to this fragment and built by the injected factory, which
        // must already be set by injection when the view is created.
        playerViewModel = ViewModelProviders.of(this, viewModelFactory)[PlayerViewModel::class.java]
        accountViewModel = ViewModelProviders.of(this, viewModelFactory)[AccountViewModel::class.java]

        // Tapping the child who is already current just closes the sheet, and tapping any other
        // child starts the detail load and the switch.
        childPlayerAdapter = ChildPlayerAdapter(true) {
            if (previousSelectedPlayer.playerId != it.playerId) {
                loadPlayerDetail(it.playerId)
            } else {
                dismiss()
            }
        }

        playerViewModel.loadChildPlayerList(loggedUser.parentId).observe(
            this,
            { listOfPlayers ->
                if (listOfPlayers != null) {
                    // Player.NONE stands in when no stored player is flagged current, so
                    // previousSelectedPlayer is always set once the list arrives.
                    previousSelectedPlayer =
                        listOfPlayers.firstOrNull { it.isCurrentUse } ?: Player.NONE
                    // If no player is flagged, this takes Player.NONE's id, and the server refresh
                    // then flags only a player with that same id.
                    currentSelectedPlayerId = previousSelectedPlayer.playerId
                    childPlayerAdapter.submitList(listOfPlayers)
                    moreThanOneChild = listOfPlayers.size > 1
                    // The server fetch is started from inside the local observer, so it runs only
                    // after currentSelectedPlayerId is known.
                    if (!newDataFetched) {
                        loadPlayersFromServer()
                    }
                }
            }
        )

        requireView().findViewById<RecyclerView>(R.id.list_child_player_dialog).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = childPlayerAdapter
        }
    }

    fun loadPlayersFromServer() {
        accountViewModel.getPlayerForParent(loggedUser.parentId).observe(
            this,
            {
                // The status is read through a null-safe call, so a null resource falls through to
                // the empty else branch and changes nothing.
                when (it?.status) {
                    Status.SUCCESS -> {
                        it.data?.let { dataList ->
                            showProgress(false)
                            // An empty server list saves nothing and leaves the locally loaded
                            // list on screen.
                            if (dataList.isNotEmpty()) {
                                dataList.forEach { player ->
                                    player.parentId = loggedUser.parentId
                                    // For example, with currentSelectedPlayerId 7 and server ids 5
                                    // and 7, only player 7 gets isCurrentUse true; with -1, none
                                    // are flagged.
                                    player.isCurrentUse = player.playerId == currentSelectedPlayerId
                                }
                                // The server count replaces the local count, so navigation uses
                                // the refreshed number of children.
                                moreThanOneChild = dataList.size > 1
                                // Saving runs on the io scheduler, and the result is observed on
                                // the main thread, because the adapter and the flag must be
                                // touched there.
                                Single.fromCallable {
                                    accountViewModel.savePlayers(dataList)
                                }.subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe {
                                        newDataFetched = true
                                        childPlayerAdapter.submitList(dataList)
                                    }
                            }
                        }
                    }
                    Status.ERROR -> {
                        // The server message is shown as is, and the list loaded locally stays in
                        // place.
                        Toast.makeText(requireContext(), it.message, Toast.LENGTH_LONG).show()
                        showProgress(false)
                    }
                    Status.LOADING -> {
                        showProgress(true)
                    }
                    Status.IDLE -> {
                        showProgress(false)
                    }
                    else -> {}
                }
            }
        )
    }

    fun loadPlayerDetail(playerId: Long) {
        accountViewModel.getPlayerDetail(playerId)
            .observe(
                this,
                {
                    when (it?.status) {
                        Status.SUCCESS -> {
                            showProgress(false)
                            // Despite its name, this is the single Player returned for the tapped
                            // id, not a list.
                            it.data?.let { dataList ->
                                dataList.isCurrentUse = true
                                dataList.parentId = loggedUser.parentId
                                // Clearing the old flag and saving both players below keeps
                                // exactly one of the two flagged current.
                                previousSelectedPlayer.isCurrentUse = false
                                // Push tags are rebuilt from the new player's facility, id and
                                // group, the parent id, and the ids of every child now shown in
                                // the adapter.
                                UAirship.shared().updateTags(
                                    dataList.facilityId,
                                    dataList.playerId,
                                    dataList.groupId,
                                    loggedUser.parentId,
                                    childPlayerAdapter.currentList.map { player ->
                                        player.playerId
                                    }
                                )
                                // Both players are written in one call off the main thread, and
                                // dismissing and navigating wait until that save completes.
                                Single.fromCallable {
                                    accountViewModel.savePlayers(
                                        listOf(
                                            dataList,
                                            previousSelectedPlayer
                                        )
                                    )
                                }.subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe {
                                        dismiss()
                                        // Players under the COPPA age need parental consent and access
                                        if (dataList.age() < Constants.MIN_AGE_FOR_COPPA) {
                                            // Routing for a player under the COPPA age is as
                                            // follows: without parent consent, go to the consent
                                            // screen; with consent but an unanswered access grant,
                                            // go to grant access; with access granted, pop and
                                            // open the player world; with access refused, open the
                                            // player world without popping.
                                            if (dataList.parentConsent == true) {
                                                if (dataList.accessGrantedByParent == null) {
                                                    // With a single child, this destination is popped so
                                                    // the target replaces it; with several, it stays on
                                                    // the stack and the target is told to show back.
                                                    if (!moreThanOneChild) {
                                                        findNavController().popBackStack()
                                                    }
                                                    findNavController().navigate(
                                                        R.id.grantAccessFragment,
                                                        bundleOf("extra-should-show-back" to moreThanOneChild),
                                                        navOption()
                                                    )
                                                } else if (dataList.accessGrantedByParent == true) {
                                                    findNavController().popBackStack()
                                                    findNavController().navigate(
                                                        R.id.playerWorldFragment,
                                                        bundleOf("extra-top-level" to true),
                                                        navOption()
                                                    )
                                                } else {
                                                    // Unlike the granted branch, this one does not pop
                                                    // before navigating, so the current destination
                                                    // stays beneath the player world.
                                                    findNavController().navigate(
                                                        R.id.playerWorldFragment,
                                                        bundleOf("extra-top-level" to true),
                                                        navOption()
                                                    )
                                                }
                                            } else {
                                                // As above, only a single-child parent loses this
                                                // destination before going to the consent screen.
                                                if (!moreThanOneChild) {
                                                    findNavController().popBackStack()
                                                }
                                                findNavController().navigate(
                                                    R.id.consentFragment,
                                                    bundleOf("extra-should-show-back" to moreThanOneChild),
                                                    navOption()
                                                )
                                            }
                                        } else {
                                            // Players at or above the minimum age skip every
                                            // consent check and always pop and open the player
                                            // world as a top-level screen.
                                            findNavController().popBackStack()
                                            findNavController().navigate(
                                                R.id.playerWorldFragment,
                                                bundleOf("extra-top-level" to true),
                                                navOption()
                                            )
                                        }
                                    }
                            }
                        }
                        Status.ERROR -> {
                            Toast.makeText(requireContext(), it.message, Toast.LENGTH_LONG).show()
                            showProgress(false)
                        }
                        Status.LOADING -> {
                            showProgress(true)
                        }
                        Status.IDLE -> {
                            showProgress(false)
                        }
                        else -> {}
                    }
                }
            )
    }

    /**
     * Pops the current destination, then opens onboarding when the player's profile is incomplete,
     * or the player world as a top-level screen otherwise.
     */
    private fun checkProfileCompletion(player: Player) {
        val isProfileCompleteOfSelectedUser = player.hasProfileCompleted()

        findNavController().popBackStack()
        if (!isProfileCompleteOfSelectedUser) {
            findNavController()
                .navigate(
                    R.id.onboardingStep1Fragment,
                    null,
                    navOption()
                )
        } else {
            findNavController().navigate(
                R.id.playerWorldFragment,
                bundleOf("extra-top-level" to true),
                navOption()
            )
        }
    }

    /**
     * Looks the progress bar up on each call, so it must only run while the view exists;
     * requireView throws otherwise.
     */
    private fun showProgress(show: Boolean) {
        requireView().findViewById<ProgressBar>(R.id.progress).isVisible = show
    }
}
