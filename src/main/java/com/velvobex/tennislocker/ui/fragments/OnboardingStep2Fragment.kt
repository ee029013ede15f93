/*
 * Shows and saves the player's dominant hand, backhand and, above an age threshold, game style,
 * either during onboarding or when editing from the profile. The player and the game-style list
 * live in an OnboardingViewModel scoped to the activity. The player observer copies their values
 * into the buttons and the spinner. Button taps only change which view is selected. Next builds an
 * UpdatedMyGame from the views and sends it through PlayerViewModel. On success, the result
 * observer writes those values back into the shared player and then moves on.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.velvobex.tennislocker.Constants
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.base.BaseFragment
import com.velvobex.tennislocker.extension.navOption
import com.velvobex.tennislocker.extension.setVisible
import com.velvobex.tennislocker.extension.showToast
import com.velvobex.tennislocker.models.Backhand
import com.velvobex.tennislocker.models.Brand
import com.velvobex.tennislocker.models.LoggedUser
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.models.Side
import com.velvobex.tennislocker.models.retrofit.UpdatedMyGame
import com.velvobex.tennislocker.ui.TennisLockerSpinnerAdapter
import com.velvobex.tennislocker.ui.viewmodels.LookupViewModel
import com.velvobex.tennislocker.ui.viewmodels.OnboardingViewModel
import com.velvobex.tennislocker.ui.viewmodels.PlayerViewModel
import javax.inject.Inject

class OnboardingStep2Fragment : BaseFragment() {
    override val layoutId = R.layout.fragment_onboarding_step2
    /**
     * Assigned in updateMyGame before the request starts; the success branch reads it so the
     * player receives exactly the values that were sent.
     */
    lateinit var paramUpdate: UpdatedMyGame
    /**
     * Read from the arguments; it changes the step label, the button text and where nextStep goes
     * after a save.
     */
    private var isFromProfileEdit = false
    /**
     * Recomputed on each player emission; it decides whether the game-style group is shown and
     * whether a game style id is sent.
     */
    var isAgeOver = false

    lateinit var onboardingPlayerViewModel: OnboardingViewModel
    private lateinit var playerViewModel: PlayerViewModel
    lateinit var lookupViewModel: LookupViewModel
    @Inject
    lateinit var currentPlayer: LiveData<Player>

    @Inject
    lateinit var loggedUser: LoggedUser


    fun navController(): NavController = findNavController()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both view models come from the activity, so the player, the cached game styles and the
        // saveMyGame flag are shared with the other onboarding steps and survive this view being
        // recreated.
        onboardingPlayerViewModel = ViewModelProviders.of(activity!!, getViewModelFactory()).get(OnboardingViewModel::class.java)
        playerViewModel = ViewModelProviders.of(activity!!, getViewModelFactory()).get(PlayerViewModel::class.java)


        // With no arguments the flag stays false, which gives the onboarding variant.
        arguments?.let {
            isFromProfileEdit = it.getBoolean(Constants.Bundle.EXTRA_IS_FROM_PROFILE_MENU, false)
        }

        requireView().findViewById<AppCompatTextView>(R.id.tv_step).setVisible(!isFromProfileEdit)
        requireView().findViewById<Button>(R.id.bt_next).setText(if (isFromProfileEdit) R.string.save else R.string.next)
        // currentPlayer.value can still be null here, so the parent heading is set again in the
        // player observer once a player arrives.
        if (loggedUser.isParent()) {
            requireView().findViewById<AppCompatTextView>(R.id.tv_my_game).text = String.format(getString(R.string.player_game),currentPlayer.value?.firstName)
        } else {
            requireView().findViewById<AppCompatTextView>(R.id.tv_my_game).text = getString(R.string.your_game)
        }

        // The injected player is copied in only when the shared view model holds none, so a player
        // already being edited there is not overwritten.
        if (onboardingPlayerViewModel.player.value == null) {
            currentPlayer.observe(viewLifecycleOwner) {
                onboardingPlayerViewModel.player.value = it
            }
        }

        onboardingPlayerViewModel.player.observe(viewLifecycleOwner) {
            if (loggedUser.isParent()) {
                requireView().findViewById<AppCompatTextView>(R.id.tv_my_game).text = String.format(getString(R.string.player_game), it?.firstName)
            }
            // Missing values are written into the player object itself, so both the buttons and
            // the shared player show left-handed and one-handed by default.
            if (it.dominantHand == null) {
                it.dominantHand = Side.LEFT
            }
            requireView().findViewById<Button>(R.id.bt_hand_left).isSelected = it.dominantHand == Side.LEFT
            requireView().findViewById<Button>(R.id.bt_hand_right).isSelected = it.dominantHand == Side.RIGHT

            if (it.backhand == null) {
                it.backhand = Backhand.ONE_HANDED
            }

            requireView().findViewById<Button>(R.id.bt_back_hand_one).isSelected = it.backhand == Backhand.ONE_HANDED
            requireView().findViewById<Button>(R.id.bt_back_hand_two).isSelected = it.backhand == Backhand.TWO_HANDED

            // Example: gameStyleId 7 with styles of ids 3 and 7 gives index 1. An id not in the
            // list gives -1, which the next line clamps to 0. If the styles are not loaded yet,
            // the index is 0.
            val styleIndex = if (it.gameStyleId == null) 0 else onboardingPlayerViewModel.gameStyles.value?.indexOfFirst { style -> style.id == it.gameStyleId?.toLong() } ?: 0
            requireView().findViewById<Spinner>(R.id.sp_game_style).setSelection(styleIndex.coerceAtLeast(0))


            isAgeOver = it.age() > Constants.AGE_OVER
            requireView().findViewById<Group>(R.id.group_game_style).setVisible(isAgeOver)
        }

        // Game styles are fetched only when not cached. Success stores them in gameStyles, which
        // fires the list observer below; an error only shows a toast.
        if (onboardingPlayerViewModel.gameStyles.value == null) {
            onboardingPlayerViewModel.loadGameStyles().observe(viewLifecycleOwner) {
                if (it.status == Status.SUCCESS) {
                    (onboardingPlayerViewModel.gameStyles as MutableLiveData<List<Brand>?>).value = it.data
                    checkShowProgress()
                }

                if (it.status == Status.ERROR) {
                    showToast(it.message)
                }
            }
        }

        // The selection is applied again here because the player observer may run before the
        // spinner has an adapter, and setting an adapter resets the selection.
        onboardingPlayerViewModel.gameStyles.observe(viewLifecycleOwner) { list ->
            list?.let {
                requireView().findViewById<Spinner>(R.id.sp_game_style).adapter =
                    TennisLockerSpinnerAdapter(view.context,
                            R.layout.item_text_center,
                            R.id.text,
                            onboardingPlayerViewModel.gameStyles.value!!.toList())

                onboardingPlayerViewModel.player.value?.let {playerIt ->
                    if (playerIt.gameStyleId != null) {
                        requireView().findViewById<Spinner>(R.id.sp_game_style).setSelection(list.indexOfFirst { it.id == playerIt.gameStyleId!!.toLong() }.coerceAtLeast(0))
                    }else {
                        requireView().findViewById<Spinner>(R.id.sp_game_style).setSelection(0)
                    }
                }
            }
        }

        // LiveData hands its last value to a new observer. The flag makes a stale SUCCESS from an
        // earlier save be ignored, which would otherwise navigate away on its own.
        playerViewModel.updateMyGameResult.observe(viewLifecycleOwner) {
            // Ignore results once the current save has already been handled
            if (onboardingPlayerViewModel.saveMyGame) {return@observe}
            when (it.status) {
                Status.SUCCESS -> {
                    requireView().findViewById<ProgressBar>(R.id.progress).setVisible(false)
                    onboardingPlayerViewModel.saveMyGame = true
                    onboardingPlayerViewModel.player.value?.apply {
                        // Any dominant hand value other than the LEFT apiValue maps to RIGHT, and
                        // any backhand other than the ONE_HANDED one maps to TWO_HANDED.
                        this.dominantHand = if (paramUpdate.dominantHand == Side.LEFT.apiValue) Side.LEFT else Side.RIGHT
                        this.backhand = if (paramUpdate.backhand == Backhand.ONE_HANDED.apiValue.toString()) Backhand.ONE_HANDED else Backhand.TWO_HANDED
                        this.gameStyleId = paramUpdate.gameStyleId
                    }

                    nextStep()
                }
                Status.LOADING -> {
                    requireView().findViewById<ProgressBar>(R.id.progress).setVisible(true)
                }
                else -> {
                    requireView().findViewById<ProgressBar>(R.id.progress).setVisible(false)
                    showToast(it.message)
                }
            }
        }

        // The four handlers keep each pair exclusive. The shared player changes only after a
        // successful save.
        requireView().findViewById<Button>(R.id.bt_hand_left).setOnClickListener {
            requireView().findViewById<Button>(R.id.bt_hand_left).isSelected = true
            requireView().findViewById<Button>(R.id.bt_hand_right).isSelected = false
        }

        requireView().findViewById<Button>(R.id.bt_hand_right).setOnClickListener {
            requireView().findViewById<Button>(R.id.bt_hand_left).isSelected = false
            requireView().findViewById<Button>(R.id.bt_hand_right).isSelected = true
        }

        requireView().findViewById<Button>(R.id.bt_back_hand_one).setOnClickListener {
            requireView().findViewById<Button>(R.id.bt_back_hand_one).isSelected = true
            requireView().findViewById<Button>(R.id.bt_back_hand_two).isSelected = false
        }

        requireView().findViewById<Button>(R.id.bt_back_hand_two).setOnClickListener {
            requireView().findViewById<Button>(R.id.bt_back_hand_one).isSelected = false
            requireView().findViewById<Button>(R.id.bt_back_hand_two).isSelected = true
        }

        requireView().findViewById<Button>(R.id.bt_next).setOnClickListener {
            updateMyGame()
        }

        requireView().findViewById<ImageView>(R.id.btn_back).setOnClickListener {
            findNavController().popBackStack()
        }
    }

    /**
     * Next is enabled and the progress hidden only once game styles exist; it is called from the
     * load success path.
     */
    private fun checkShowProgress() {
        if (onboardingPlayerViewModel.gameStyles.value != null) {
            requireView().findViewById<Button>(R.id.bt_next).isEnabled = true
            requireView().findViewById<ProgressBar>(R.id.progress).setVisible(false)
        }else {
            requireView().findViewById<Button>(R.id.bt_next).isEnabled = false
            requireView().findViewById<ProgressBar>(R.id.progress).setVisible(true)
        }
    }

    private fun updateMyGame() {
        // The game style is sent only when its group is visible; the selected item is expected to
        // be a Brand with a non-null id.
        val gameStyleId = if (isAgeOver) requireView().findViewById<Spinner>(R.id.sp_game_style).selectedItem.let { (it as Brand).id!!.toInt() } else null
        val domHand = (if (requireView().findViewById<Button>(R.id.bt_hand_left).isSelected) Side.LEFT else Side.RIGHT).apiValue
        val backHand = (if (requireView().findViewById<Button>(R.id.bt_back_hand_one).isSelected) Backhand.ONE_HANDED else Backhand.TWO_HANDED).apiValue.toString()
        paramUpdate = UpdatedMyGame(gameStyleId, domHand, backHand)

        // The flag is cleared before the request so the result observer handles this save. If
        // there is no player, no request is sent.
        onboardingPlayerViewModel.saveMyGame = false
        onboardingPlayerViewModel.player.value?.let {
            playerViewModel.updateMyGame(it.playerId, paramUpdate)
        }


    }

    /**
     * In profile edit, this screen is popped and needUpdatePlayer is set to true for whichever
     * observer refreshes the player. In onboarding, it moves to the step 3 destination.
     */
    private fun nextStep() {
        if (isFromProfileEdit) {
            findNavController().popBackStack()
            playerViewModel.needUpdatePlayer.value = true
        } else {
            findNavController().navigate(R.id.onboardingStep3Fragment, null, navOption())
        }
    }



    companion object {
        /**
         * Builds the arguments that onViewCreated reads to choose the profile-edit variant.
         */
        fun getBundle(fromProfileEdit: Boolean): Bundle = Bundle().apply {
            putBoolean(Constants.Bundle.EXTRA_IS_FROM_PROFILE_MENU, fromProfileEdit)
        }
    }
}
