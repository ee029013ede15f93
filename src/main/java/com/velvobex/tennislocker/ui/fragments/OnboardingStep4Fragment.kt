/*
 * Lets the player pick a favourite drink and snack from two spinners and saves the choice through
 * PlayerViewModel, either as an onboarding step or as a profile edit. The player and both lists
 * are cached in the activity-scoped OnboardingViewModel, so they load only while those values are
 * null and are reused when this screen is shown again. Observers on the cached lists fill the
 * spinners and preselect the player's current choice. The button calls updateFavourite, and the
 * result observer copies the saved values into the cached player before nextStep either pops back
 * or moves to step 5.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Spinner

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController

import com.velvobex.tennislocker.Constants
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.base.BaseFragment
import com.velvobex.tennislocker.extension.navOption
import com.velvobex.tennislocker.extension.setVisible
import com.velvobex.tennislocker.extension.showToast
import com.velvobex.tennislocker.models.DrinkType
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.models.SnackType
import com.velvobex.tennislocker.models.retrofit.UpdatedFavorites
import com.velvobex.tennislocker.ui.TennisLockerSpinnerAdapter
import com.velvobex.tennislocker.ui.viewmodels.LookupViewModel
import com.velvobex.tennislocker.ui.viewmodels.OnboardingViewModel
import com.velvobex.tennislocker.ui.viewmodels.PlayerViewModel

import javax.inject.Inject

class OnboardingStep4Fragment : BaseFragment() {
    /**
     * Copied into the onboarding view model only when that model holds no player yet.
     */
    @Inject
    lateinit var currentPlayer: LiveData<Player>
    lateinit var onboardingPlayerViewModel: OnboardingViewModel
    private lateinit var playerViewModel: PlayerViewModel
    override val layoutId: Int = R.layout.fragment_onboarding_step4
    /**
     * Read from the arguments; it hides the step label, switches the button text to save, and
     * makes nextStep pop back instead of navigating forward.
     */
    private var isFromProfileEdit: Boolean = false
    /**
     * Assigned in updateFavourite before the request starts and read back in the success branch to
     * update the cached player.
     */
    lateinit var paramUpdate: UpdatedFavorites
    lateinit var lookupViewModel: LookupViewModel

    fun navController(): NavController = NavHostFragment.findNavController(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both view models are scoped to the activity, so their state is shared with the other
        // onboarding screens and outlives this view; activity!! throws if the fragment is
        // detached.
        playerViewModel = ViewModelProviders.of(
            activity!!,
            viewModelFactory
        ).get(PlayerViewModel::class.java)
        onboardingPlayerViewModel = ViewModelProviders.of(
            activity!!,
            viewModelFactory
        ).get(OnboardingViewModel::class.java)
        // A missing bundle or key leaves the flag false, which is onboarding mode.
        arguments?.let {
            isFromProfileEdit =
                it.getBoolean(Constants.Bundle.EXTRA_IS_FROM_PROFILE_MENU, false)
        }
        requireView().findViewById<AppCompatTextView>(R.id.tv_step).setVisible(!isFromProfileEdit)
        requireView().findViewById<Button>(R.id.bt_next).setText(if (isFromProfileEdit) R.string.save else R.string.next)
        // Seeding only when empty keeps an already cached player from being replaced by the
        // injected one.
        if (onboardingPlayerViewModel.player.value == null) {
            currentPlayer.observe(viewLifecycleOwner, {
                onboardingPlayerViewModel.player.value = it
            })
        }

        // Only a success stores data, which fires the drinkTypes observer below and rechecks the
        // button; an error shows a toast, and a loading status changes nothing here.
        if (onboardingPlayerViewModel.drinkTypes.value == null) {
            onboardingPlayerViewModel.loadDrinks().observe(viewLifecycleOwner, { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        onboardingPlayerViewModel.drinkTypes.value = resource.data
                        checkShowProgress()
                    }
                    else -> {}
                }
                when (resource.status) {
                    Status.ERROR -> {
                        showToast(resource.message)
                    }
                    else -> {}
                }
            })
        }

        // Runs whenever the cached list is set and rebuilds the adapter; with no cached player it
        // returns early, so the selection is not applied later when the player arrives.
        onboardingPlayerViewModel.drinkTypes.observe(viewLifecycleOwner, {
            if (it != null) {
                requireView().findViewById<Spinner>(R.id.sp_drink).adapter = TennisLockerSpinnerAdapter(
                    requireContext(),
                    R.layout.item_text_center,
                    R.id.text,
                    it
                )
                val player = onboardingPlayerViewModel.player.value ?: return@observe
                // Preselection depends on drinkName being set but matches on drinkTypeId; for ids
                // [3, 7, 9] and drinkTypeId 9 the index is 2, while id 5 gives -1, which becomes
                // 0.
                if (player.drinkName != null) {
                    // Selection is matched by id; when no item has the player's id, the first item
                    // is selected.
                    requireView().findViewById<Spinner>(R.id.sp_drink)
                        .setSelection(it.indexOfFirst { it.id == player.drinkTypeId }.coerceAtLeast(0))
                } else {
                    requireView().findViewById<Spinner>(R.id.sp_drink).setSelection(0)
                }
            }
        })

        // Loads snacks on the same terms as the drinks: a success caches the list and rechecks the
        // button, and an error shows a toast.
        if (onboardingPlayerViewModel.snackTypes.value == null) {
            onboardingPlayerViewModel.loadSnacks()
                .observe(viewLifecycleOwner, {
                    when (it.status) {
                        Status.SUCCESS -> {
                            onboardingPlayerViewModel.snackTypes.value = it.data
                            checkShowProgress()
                        }
                        else -> {}
                    }
                    when (it.status) {
                        Status.ERROR -> {
                            showToast(it.message)
                        }
                        else -> {}
                    }
                })
        }
        // Mirrors the drink observer, matching the selection on snackTypeId when snackName is set.
        onboardingPlayerViewModel.snackTypes.observe(viewLifecycleOwner, {
            if (it != null) {
                requireView().findViewById<Spinner>(R.id.sp_snack).adapter = TennisLockerSpinnerAdapter(
                    requireContext(),
                    R.layout.item_text_center,
                    R.id.text,
                    it
                )
                val player = onboardingPlayerViewModel.player.value ?: return@observe
                if (player.snackName != null) {
                    requireView().findViewById<Spinner>(R.id.sp_snack)
                        .setSelection(it.indexOfFirst { it.id == player.snackTypeId }.coerceAtLeast(0))
                } else {
                    requireView().findViewById<Spinner>(R.id.sp_snack).setSelection(0)
                }
            }
        })

        // The result LiveData lives in the activity-scoped PlayerViewModel and can hold a result
        // from an earlier request; updateFavourite clears the flag so that this click's result is
        // handled.
        playerViewModel.updateFavoritesResult.observe(viewLifecycleOwner, {
            // Results are ignored once the favorites have already been saved
            if (onboardingPlayerViewModel.saveFavorites) return@observe
            when (it.status) {
                Status.SUCCESS -> {
                    requireView().findViewById<ProgressBar>(R.id.progress).setVisible(false)
                    // Set before nextStep so that a repeated success value does not navigate a
                    // second time.
                    onboardingPlayerViewModel.saveFavorites = true
                    // Updates the cached player in place; with no cached player these calls are
                    // skipped, but nextStep still runs.
                    onboardingPlayerViewModel.player.value?.drinkTypeId = paramUpdate.drinkTypeId
                    onboardingPlayerViewModel.player.value?.drinkName =
                        paramUpdate.drinkTypeName
                    onboardingPlayerViewModel.player.value?.snackTypeId =
                        paramUpdate.snackTypeId
                    onboardingPlayerViewModel.player.value?.snackName =
                        paramUpdate.snackTypeName
                    nextStep()
                }
                Status.LOADING -> requireView().findViewById<ProgressBar>(R.id.progress).setVisible(true)
                else -> {
                    requireView().findViewById<ProgressBar>(R.id.progress).setVisible(false)
                    showToast(it.message)
                }
            }
        })
        requireView().findViewById<Button>(R.id.bt_next).setOnClickListener {
            updateFavourite()
        }
        requireView().findViewById<ImageView>(R.id.btn_back).setOnClickListener {
            findNavController().popBackStack()
        }
    }

    /**
     * Called only from the two load callbacks; the button is enabled only once both lists are
     * cached, and otherwise it stays disabled while the progress bar shows.
     */
    private fun checkShowProgress() {
        if (onboardingPlayerViewModel.drinkTypes.value != null && onboardingPlayerViewModel.snackTypes.value != null) {
            requireView().findViewById<Button>(R.id.bt_next).isEnabled = true
            requireView().findViewById<ProgressBar>(R.id.progress).setVisible(false)
        } else {
            requireView().findViewById<Button>(R.id.bt_next).isEnabled = false
            requireView().findViewById<ProgressBar>(R.id.progress).setVisible(true)
        }
    }

    private fun updateFavourite() {
        // Clearing the flag lets the result observer act on this request's outcome.
        onboardingPlayerViewModel.saveFavorites = false
        // Both spinners need a selected item, which their adapters supply as DrinkType and
        // SnackType objects.
        val drinkTypeId = (requireView().findViewById<Spinner>(R.id.sp_drink).selectedItem as DrinkType).id
        val drinkTypeName = (requireView().findViewById<Spinner>(R.id.sp_drink).selectedItem as DrinkType).name
        val snackTypeId = (requireView().findViewById<Spinner>(R.id.sp_snack).selectedItem as SnackType).id
        val snackTypeName = (requireView().findViewById<Spinner>(R.id.sp_snack).selectedItem as SnackType).name

        paramUpdate = UpdatedFavorites(
            drinkTypeId,
            drinkTypeName,
            snackTypeId, snackTypeName
        )
        // If no player is cached, no request is sent and the click has no visible effect.
        onboardingPlayerViewModel.player.value?.let {
            playerViewModel.updateFavorites(
                it.playerId,
                paramUpdate
            )
        }
    }

    /**
     * Reached only from the success branch of the result observer.
     */
    private fun nextStep() {
        if (isFromProfileEdit) {
            findNavController().popBackStack()
            // Set after popping so the screen underneath knows to refresh the player.
            playerViewModel.needUpdatePlayer.value = true
        } else findNavController().navigate(R.id.onboardingStep5Fragment, null, navOption())
    }

    companion object {
        /**
         * Builds the arguments that onViewCreated reads into isFromProfileEdit.
         */
        fun getBundle(fromProfileEdit: Boolean): Bundle {
            return Bundle().apply {
                putBoolean(
                    Constants.Bundle.EXTRA_IS_FROM_PROFILE_MENU,
                    fromProfileEdit
                )
            }
        }
    }
}
