/*
 * Lets the user choose racquet, string and shoe brands and saves them as a bag check, either as an
 * onboarding step or when editing from the profile. Both view models are scoped to the activity,
 * so the brand lists, the player and saveBagCheck are kept across the onboarding screens. Each
 * brand list is fetched only if it is missing, and an observer on each list fills its spinner and
 * preselects the player's stored brand. Pressing Next builds paramUpdate from the three selections
 * and sends it through PlayerViewModel. On success, the result observer copies the brands onto the
 * shared player and then either pops back or opens step 4.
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
import androidx.lifecycle.Observer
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
import com.velvobex.tennislocker.models.Brand
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.models.retrofit.UpdatedBagCheck
import com.velvobex.tennislocker.ui.TennisLockerSpinnerAdapter
import com.velvobex.tennislocker.ui.viewmodels.LookupViewModel
import com.velvobex.tennislocker.ui.viewmodels.OnboardingViewModel
import com.velvobex.tennislocker.ui.viewmodels.PlayerViewModel

import javax.inject.Inject

class OnboardingStep3Fragment : BaseFragment() {
    override val layoutId: Int = R.layout.fragment_onboarding_step3

    private lateinit var playerViewModel: PlayerViewModel
    lateinit var onboardingPlayerViewModel: OnboardingViewModel

    @Inject
    lateinit var currentPlayer: LiveData<Player>

    /**
     * Assigned by updateBagCheck before the request is sent, and read by the success branch of the
     * result observer.
     */
    lateinit var paramUpdate: UpdatedBagCheck

    private var isFromProfileEdit = false

    lateinit var lookupViewModel: LookupViewModel

    fun navController(): NavController = NavHostFragment.findNavController(this)

    companion object {
        // Builds the arguments that onViewCreated reads. Passing true switches to profile-edit
        // mode: the button reads Save, the step label is hidden and a successful save pops back.
        fun getBundle(fromProfileEdit: Boolean): Bundle =
            Bundle().apply {
                putBoolean(Constants.Bundle.EXTRA_IS_FROM_PROFILE_MENU, fromProfileEdit)
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoping to the activity shares these instances with the other fragments of that
        // activity, including the loaded lists and the saveBagCheck flag.
        playerViewModel =
            ViewModelProviders.of(activity!!, viewModelFactory).get(PlayerViewModel::class.java)
        onboardingPlayerViewModel =
            ViewModelProviders.of(activity!!, viewModelFactory).get(OnboardingViewModel::class.java)

        arguments?.let {
            isFromProfileEdit = it.getBoolean(Constants.Bundle.EXTRA_IS_FROM_PROFILE_MENU, false)
        }

        requireView().findViewById<AppCompatTextView>(R.id.tv_step).setVisible(!isFromProfileEdit)
        requireView().findViewById<Button>(R.id.bt_next).text =
            if (isFromProfileEdit) {
                getString(R.string.save)
            } else {
                getString(R.string.next)
            }

        with(onboardingPlayerViewModel) {
            // The injected player seeds the shared one only when it is still null, so an existing
            // value is not replaced.
            if (player.value == null) {
                currentPlayer.observe(viewLifecycleOwner, Observer { result ->
                    player.value = result
                })
            }

            // The list is fetched only when the shared view model lacks it. On a revisit the
            // cached list is reused and the observer below fills the spinner at once.
            if (shoes.value == null) {
                loadShoeBrands().observe(viewLifecycleOwner, Observer { result ->
                    when (result.status) {
                        Status.SUCCESS -> {
                            shoes.value = result.data
                            // Called after each list arrives; Next is enabled only once the third
                            // list has loaded.
                            checkShowProgress()
                        }
                        Status.LOADING -> {
                        }
                        Status.ERROR -> {
                            showToast(result.message)
                        }
                        else -> {}
                    }
                })
            }

            shoes.observe(viewLifecycleOwner, Observer {
                if (it == null) return@Observer

                val shoeSpinner = requireView().findViewById<Spinner>(R.id.sp_shoe)
                shoeSpinner.adapter =
                    TennisLockerSpinnerAdapter(requireContext(), R.layout.item_text_center, R.id.text, it)

                // If the player is still null, the spinner keeps the adapter's default position.
                // The selection is not reapplied when the player arrives later, because only the
                // list is observed here.
                player.value?.let { it1 ->
                    if (it1.shoeBrandName != null) {
                        // Matches by id, not name. A missing id makes indexOfFirst return -1,
                        // which coerceAtLeast turns into 0; for example, stored id 7 with brand
                        // ids [3, 5] selects position 0.
                        shoeSpinner.setSelection(it.indexOfFirst { it2 -> it2.id == it1.shoeBrandId }.coerceAtLeast(0))
                    } else {
                        shoeSpinner.setSelection(0)
                    }
                }
            })

            if (racquets.value == null) {
                loadRacquetBrands().observe(viewLifecycleOwner, Observer { result ->
                    when (result.status) {
                        Status.SUCCESS -> {
                            racquets.value = result.data
                            checkShowProgress()
                        }
                        Status.LOADING -> {
                        }
                        Status.ERROR -> {
                            showToast(result.message)
                        }
                        else -> {}
                    }
                })
            }

            // Same fill-and-preselect pattern as the shoe spinner, keyed on racquetBrandId.
            racquets.observe(viewLifecycleOwner, Observer { result ->
                val brands = result ?: return@Observer
                val racquetSpinner = requireView().findViewById<Spinner>(R.id.sp_racquet)
                racquetSpinner.adapter =
                    TennisLockerSpinnerAdapter(requireContext(), R.layout.item_text_center, R.id.text, brands)

                player.value?.let {
                    if (it.racquetBrandName != null) {
                        racquetSpinner.setSelection(brands.indexOfFirst { it2 -> it2.id == it.racquetBrandId }.coerceAtLeast(0))
                    } else {
                        racquetSpinner.setSelection(0)
                    }
                }
            })

            if (stringbrands.value == null) {
                loadStringBrands().observe(viewLifecycleOwner, Observer { result ->
                    when (result.status) {
                        Status.SUCCESS -> {
                            stringbrands.value = result.data
                            checkShowProgress()
                        }
                        Status.LOADING -> {
                        }
                        Status.ERROR -> {
                            showToast(result.message)
                        }
                        else -> {}
                    }
                })
            }

            // Same pattern again, keyed on stringBrandId.
            stringbrands.observe(viewLifecycleOwner, Observer { result ->
                val brands = result ?: return@Observer

                val stringSpinner = requireView().findViewById<Spinner>(R.id.sp_string_brand)
                stringSpinner.adapter =
                    TennisLockerSpinnerAdapter(requireContext(), R.layout.item_text_center, R.id.text, brands)

                player.value?.let {
                    if (it.stringBrandName != null) {
                        stringSpinner.setSelection(brands.indexOfFirst { it2 -> it2.id == it.stringBrandId }.coerceAtLeast(0))
                    } else {
                        stringSpinner.setSelection(0)
                    }
                }
            })
        }

        playerViewModel.updateBagCheckResult.observe(viewLifecycleOwner, Observer { result ->
            // Results arriving after the bag check was already saved are ignored
            if (onboardingPlayerViewModel.saveBagCheck) return@Observer

            when (result.status) {
                Status.SUCCESS -> {
                    requireView().findViewById<ProgressBar>(R.id.progress).setVisible(false)
                    // Set before nextStep because the activity-scoped LiveData hands its last
                    // SUCCESS to the observer again when this screen is recreated. The flag makes
                    // that repeat a no-op until updateBagCheck clears it.
                    onboardingPlayerViewModel.saveBagCheck = true
                    // Copies the saved brands onto the shared player, so later preselection and
                    // other screens see the new choices without reloading.
                    onboardingPlayerViewModel.player.value?.let {
                        it.racquetBrandId = paramUpdate.racquetBrand.id
                        it.racquetBrandName = paramUpdate.racquetBrand.text
                        it.stringBrandId = paramUpdate.stringBrand.id
                        it.stringBrandName = paramUpdate.stringBrand.text
                        it.shoeBrandId = paramUpdate.shoeBrand.id
                        it.shoeBrandName = paramUpdate.shoeBrand.text
                    }
                    nextStep()
                }
                Status.LOADING -> requireView().findViewById<ProgressBar>(R.id.progress).setVisible(true)
                else -> {
                    requireView().findViewById<ProgressBar>(R.id.progress).setVisible(false)
                    showToast(result.message)
                }
            }
        })

        with(requireView()) {
            findViewById<Button>(R.id.bt_next).setOnClickListener {
                updateBagCheck()
            }

            findViewById<ImageView>(R.id.btn_back)
                .setOnClickListener {
                    findNavController().popBackStack()
                }
        }
    }

    /**
     * Enables Next and hides the progress bar only when racquets, strings and shoes are all
     * non-null. Otherwise it disables Next and shows progress.
     */
    private fun checkShowProgress() {
        onboardingPlayerViewModel.let {
            if (it.racquets.value != null && it.stringbrands.value != null &&
                it.shoes.value != null
            ) {
                requireView().findViewById<Button>(R.id.bt_next).isEnabled = true
                requireView().findViewById<ProgressBar>(R.id.progress).setVisible(false)
            } else {
                requireView().findViewById<Button>(R.id.bt_next).isEnabled = false
                requireView().findViewById<ProgressBar>(R.id.progress).setVisible(true)
            }
        }
    }

    private fun nextStep() {
        if (isFromProfileEdit) {
            // In profile-edit mode it returns to the previous screen and sets needUpdatePlayer on
            // the shared PlayerViewModel. Otherwise it navigates to step 4.
            findNavController().popBackStack()
            playerViewModel.needUpdatePlayer.value = true
        } else {
            findNavController().navigate(R.id.onboardingStep4Fragment, null, navOption())
        }
    }

    private fun updateBagCheck() {
        // Clears the flag so that the response to this request reaches the result observer.
        onboardingPlayerViewModel.saveBagCheck = false

        val racquetSpinner = requireView().findViewById<Spinner>(R.id.sp_racquet)
        // Each spinner must already hold Brand items; the casts rely on checkShowProgress having
        // enabled the button only after all lists loaded.
        val racquet = racquetSpinner.selectedItem as Brand
        val stringSpinner = requireView().findViewById<Spinner>(R.id.sp_string_brand)
        val string = stringSpinner.selectedItem as Brand
        val shoeSpinner = requireView().findViewById<Spinner>(R.id.sp_shoe)
        val shoe = shoeSpinner.selectedItem as Brand
        // Only the three brands are filled in; tension, head size and grip are left null.
        paramUpdate = UpdatedBagCheck(racquet, string, shoe, null, null, null)
        // Nothing is sent while the shared player is null, so no result arrives and nothing
        // happens on screen.
        onboardingPlayerViewModel.player.value?.also {
            playerViewModel.updateBagCheck(it.playerId, paramUpdate)
        }
    }
}
