/*
 * Lists the child players of the logged-in parent, opens one child as the current player and
 * routes to the next screen. The child list comes from PlayerViewModel and feeds
 * ChildPlayerAdapter; a tap, or a list holding exactly one child, calls loadPlayerDetail. On
 * success, chained executeTask calls clear the current player, update push tags, save the child
 * and then navigate. The route depends on the user's role, the child's age, parent consent,
 * granted access and profile completion. moreThanOneChild is set by the list observer and read
 * later to decide whether this screen stays on the back stack.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvobex.tennislocker.Constants
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.base.BaseFragment
import com.velvobex.tennislocker.extension.executeTask
import com.velvobex.tennislocker.extension.navOption
import com.velvobex.tennislocker.extension.updateTags
import com.velvobex.tennislocker.models.LoggedUser
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.ui.viewmodels.AccountViewModel
import com.velvobex.tennislocker.ui.viewmodels.PlayerViewModel
import com.urbanairship.UAirship
import javax.inject.Inject

class SelectChildPlayerFragment : BaseFragment() {

    override val layoutId: Int
        get() = R.layout.fragment_select_child_player

    lateinit var playerViewModel: PlayerViewModel
    lateinit var accountViewModel: AccountViewModel

    @Inject
    lateinit var loggedUser: LoggedUser
    /**
     * Its click callback receives the tapped Player and opens that child through loadPlayerDetail.
     */
    lateinit var childPlayerAdapter: ChildPlayerAdapter

    // If parent have more than one child it will be true
    var moreThanOneChild = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both ViewModels are scoped to this fragment and built with the viewModelFactory from
        // BaseFragment.
        playerViewModel = ViewModelProviders.of(this, viewModelFactory).get(PlayerViewModel::class.java)
        accountViewModel = ViewModelProviders.of(this, viewModelFactory).get(AccountViewModel::class.java)

        childPlayerAdapter = ChildPlayerAdapter {
            loadPlayerDetail(it.playerId)
        }

        // Observed with viewLifecycleOwner, so the observer is dropped with the view; a null
        // emission is ignored.
        playerViewModel.loadChildPlayerList(loggedUser.parentId).observe(viewLifecycleOwner) { players ->
            players?.let {
                // Opening the child rewrites the Player table, which emits the list again: the
                // single child is opened for the first list shown only.
                val listShown = childPlayerAdapter.currentList.isNotEmpty()
                childPlayerAdapter.submitList(it)

                // Exactly one child opens it automatically and clears moreThanOneChild; zero or
                // several children set the flag to true, e.g. 3 children leaves the list for the
                // user to pick from.
                if (players.isNotEmpty() && players.size == 1) {
                    if (!listShown) loadPlayerDetail(players[0].playerId)
                    moreThanOneChild = false
                } else {
                    moreThanOneChild = true
                }

                // Both texts are format strings filled with the child count, e.g. 2 children gives
                // the strings formatted with 2.
                requireView().findViewById<AppCompatTextView>(R.id.tv_title).text =
                        getString(R.string.children_associated).format(players.size)

                requireView().findViewById<AppCompatTextView>(R.id.tv_description).text =
                        getString(R.string.content_select_player).format(players.size)
            }
        }

        val listChildPlayer = requireView().findViewById<RecyclerView>(R.id.list_child_player)

        listChildPlayer.layoutManager = LinearLayoutManager(requireContext())
        listChildPlayer.adapter = childPlayerAdapter

    }

    override fun onBackPressed(): Boolean {
        activity?.finish()
        return false
    }

    /**
     * Each call registers a new observer on the LiveData that getPlayerDetail returns, so repeated
     * taps add more observers.
     */
    fun loadPlayerDetail(playerId: Long) {
        accountViewModel.getPlayerDetail(playerId).observe(viewLifecycleOwner) { resource ->
            when (resource?.status) {
                Status.SUCCESS -> {
                    resource.data?.let { player ->
                        player.isCurrentUse = true
                        player.parentId = loggedUser.parentId

                        executeTask({
                            accountViewModel.clearCurrentPlayer()

                            // update tags
                            val airship = UAirship.shared()
                            // The tags carry this child's facility, player and group ids, the
                            // parent id and the ids of every child now in the adapter.
                            airship.updateTags(
                                player.facilityId,
                                player.playerId,
                                player.groupId,
                                loggedUser.parentId,
                                childPlayerAdapter.currentList.map { listElement -> listElement.playerId }
                            )
                        }) {
                            // Navigation runs only in the block after savePlayers, so the next
                            // screen starts after the save step.
                            executeTask({
                                accountViewModel.savePlayers(listOf(player))
                            }) {
                                navigateScreen(player)
                            }
                        }
                    }
                }
                Status.ERROR -> {
                    // Errors show the server message and hide the progress bar; a null status
                    // falls to the empty else branch.
                    Toast.makeText(requireContext(), resource.message, Toast.LENGTH_LONG).show()
                    showProgress(false)
                }
                Status.LOADING -> showProgress(true)
                Status.IDLE -> showProgress(false)
                else -> {}
            }
        }
    }

    private fun navigateScreen(player: Player) {

        if (loggedInUser.isParent()) {
            // A parent's child at or above Constants.MIN_AGE_FOR_COPPA skips all consent checks
            // and opens the player world as a top-level screen.
            if (player.age() >= Constants.MIN_AGE_FOR_COPPA) {
                findNavController().popBackStack()
                findNavController().navigate(R.id.playerWorldFragment, Bundle().apply {
                    putBoolean("extra-top-level", true)
                }, navOption())
                return
            }

            // If parent consent is set and not false, consent has already been taken from the parent
            if (player.parentConsent == null || player.parentConsent == false) {
                // This condition check is added for if parent have one child or more than one child
                // For more than one child we are handling child transition externally
                if (moreThanOneChild.not()) {
                    // With a single child this screen is popped so back does not return to it;
                    // with several it stays and the target gets extra-should-show-back set to
                    // true.
                    findNavController().popBackStack()
                }
                findNavController().navigate(R.id.consentFragment, Bundle().apply {
                    putBoolean("extra-should-show-back", moreThanOneChild)
                }, navOption())
            } else {
                // Consent is given here: a null accessGrantedByParent asks for access, true opens
                // the player world, and false goes on to the profile check.
                if (player.accessGrantedByParent == null) {
                    // This condition check is added for if parent have one child or more than one child
                    // For more than one child we are handling child transition externally
                    if (moreThanOneChild.not()) {
                        findNavController().popBackStack()
                    }
                    findNavController().navigate(R.id.grantAccessFragment, Bundle().apply {
                        putBoolean("extra-should-show-back", moreThanOneChild)
                    }, navOption())
                } else {
                    if (player.accessGrantedByParent == true) {
                        findNavController().popBackStack()
                        findNavController().navigate(R.id.playerWorldFragment, Bundle().apply {
                            putBoolean("extra-top-level", true)
                        }, navOption())
                    } else {
                        checkProfileCompletion(player)
                    }
                }
            }
        } else {
            // Users who are not parents go straight to the profile check.
            checkProfileCompletion(player)
        }
    }

    private fun checkProfileCompletion(player: Player) {
        val isCompleted = player.hasProfileCompleted()
        // This screen is always popped first; an incomplete profile then opens onboarding,
        // otherwise the player world opens as a top-level screen.
        findNavController().popBackStack()
        if (isCompleted.not()) {
            findNavController().navigate(R.id.onboardingStep1Fragment, null, navOption())
        } else {
            findNavController().navigate(R.id.playerWorldFragment, Bundle().apply {
                putBoolean("extra-top-level", true)
            }, navOption())
        }
    }

    private fun showProgress(show: Boolean) {
        // The progress bar is looked up on each call through requireView, so this only works while
        // the view exists.
        requireView().findViewById<ProgressBar>(R.id.progress).visibility =
            if (show) View.VISIBLE else View.GONE
    }
}
