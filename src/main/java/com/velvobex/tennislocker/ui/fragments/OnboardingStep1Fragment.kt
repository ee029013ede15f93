/*
 * Collects a player's height, weight, T-shirt size and shoe size, either as the first onboarding
 * step or as a profile edit. The player being edited lives in the activity-scoped
 * OnboardingViewModel and is filled from the injected currentPlayer only when that model holds
 * none. An observer writes the stored metric values into the fields as feet, inches and pounds.
 * Next or Save converts the fields back to metric and sends them through PlayerViewModel. The
 * result observer copies the sent values into the shared player and moves on, and the saved-bios
 * flag keeps one result from being handled twice.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.velvobex.coachapp.lib.extension.getDefaultCalendar
import com.velvobex.tennislocker.Constants
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.base.BaseFragment
import com.velvobex.tennislocker.di.Injectable
import com.velvobex.tennislocker.extension.navOption
import com.velvobex.tennislocker.extension.setVisible
import com.velvobex.tennislocker.extension.showToast
import com.velvobex.tennislocker.models.FeetInches
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.models.ShirtSize
import com.velvobex.tennislocker.models.retrofit.UpdatedBios
import com.velvobex.tennislocker.ui.TennisLockerSpinnerAdapter
import com.velvobex.tennislocker.ui.viewmodels.OnboardingViewModel
import com.velvobex.tennislocker.ui.viewmodels.PlayerViewModel
import com.velvobex.tennislocker.util.Util
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

class OnboardingStep1Fragment : BaseFragment(), Injectable {


    override val layoutId: Int = R.layout.fragment_onboarding_step1


    /**
     * Read from the arguments; it picks the button label, hides the step label and decides where
     * nextStep goes.
     */
    private var isFromProfileEdit = false

    lateinit var onboardingPlayerViewModel: OnboardingViewModel

    /**
     * Assigned in updateBios just before the request, so the success handler can copy exactly the
     * values that were sent into the shared player.
     */
    lateinit var paramUpdate: UpdatedBios

    private lateinit var playerViewModel: PlayerViewModel

    @Inject
    lateinit var currentPlayer: LiveData<Player>

    /**
     * Holds 91 years, counting down from the current calendar year Y through Y-90.
     */
    private val coachSinceList: List<Int> = (0..90).map {
        getDefaultCalendar()
            .get(Calendar.YEAR) - it
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both view models are scoped to the activity, so the onboarding steps share one player
        // and one update result.
        playerViewModel = ViewModelProviders.of(
            requireActivity(),
            getViewModelFactory()
        ).get(PlayerViewModel::class.java)

        onboardingPlayerViewModel = ViewModelProviders.of(
            activity!!,
            getViewModelFactory()
        ).get(OnboardingViewModel::class.java)

        arguments?.let {
            isFromProfileEdit =
                it.getBoolean(Constants.Bundle.EXTRA_IS_FROM_PROFILE_MENU, false)
        }

        view.findViewById<AppCompatTextView>(R.id.tv_step).setVisible(!isFromProfileEdit)
        view.findViewById<Button>(R.id.bt_next)
            .setText(if (isFromProfileEdit) R.string.save else R.string.next)

        // Seeds the player only when the shared model is empty, so a player that already holds
        // values written back after a save is not replaced.
        if (onboardingPlayerViewModel.player.value == null) {

            currentPlayer.observe(viewLifecycleOwner) { player ->
                if (player != null) {
                    onboardingPlayerViewModel.player.value = player
                }
            }
        }

        getView()!!.findViewById<Spinner>(R.id.sp_tshirt_size).adapter =
            TennisLockerSpinnerAdapter(
                requireContext(),
                R.layout.item_text_center,
                R.id.text,
                onboardingPlayerViewModel.tShirtSize.toList()
            )


        getView()!!.findViewById<Spinner>(R.id.sp_shoe_sizes).adapter =
            TennisLockerSpinnerAdapter(
                requireContext(),
                R.layout.item_text_center,
                R.id.text,
                onboardingPlayerViewModel.getShoeSizes().toList()
            )


        // Rewrites every field each time the shared player changes, including after the success
        // handler updates it.
        onboardingPlayerViewModel.player.observe(viewLifecycleOwner) { player ->

            if (player == null) return@observe
            val feetInches: FeetInches

            //Height
            if (player.height.isNullOrEmpty()) {
                getView()!!.findViewById<AppCompatEditText>(R.id.edt_height_ft).setText("")
                getView()!!.findViewById<AppCompatEditText>(R.id.edt_height_in).setText("")
            } else {
                feetInches = Util.Formatting.centimetersToFeetInches(player.height!!.toDouble())
                getView()!!.findViewById<AppCompatEditText>(R.id.edt_height_ft).setText(feetInches.feet.toString())
                getView()!!.findViewById<AppCompatEditText>(R.id.edt_height_in).setText(
                    String.format(
                        Locale.getDefault(),
                        "%d",
                        feetInches.inches
                    )
                )
            }
            //Weight
            getView()!!.findViewById<AppCompatEditText>(R.id.edt_weight)
                .setText(
                    if (player.weight.isNullOrBlank()) ""
                    else String.format(
                        Locale.US,
                        "%.1f",
                        Util.Formatting.kgToPounds(player.weight!!.toDouble())
                    )
                )


            // Sizes are matched on the trimmed value string; indexOfFirst returns -1 when no entry
            // matches.
            if (player.tShirtSize != null) {
                getView()!!.findViewById<Spinner>(R.id.sp_tshirt_size).setSelection(
                    onboardingPlayerViewModel.tShirtSize.indexOfFirst { it1 -> it1.value == player.tShirtSize!!.trim().toString() }
                )
            } else {
                getView()!!.findViewById<Spinner>(R.id.sp_tshirt_size).setSelection(0)
            }


            //Shoes Size
            if (player.shoeSize != null) {
                getView()!!.findViewById<Spinner>(R.id.sp_shoe_sizes).setSelection(
                    onboardingPlayerViewModel.getShoeSizes().indexOfFirst {
                            // Each list entry is parsed to a float before comparing, so the entry
                            // "10.5" matches a stored shoe size of 10.5f.
                            it1 -> it1.toFloat() == player.shoeSize
                    }
                )
            } else {
                getView()!!.findViewById<Spinner>(R.id.sp_shoe_sizes).setSelection(0)
            }


        }

        // The activity-scoped result redelivers its last value whenever this view is created
        // again. The saved flag makes the observer skip a result that was already handled, so an
        // old SUCCESS does not navigate a second time.
        playerViewModel.updateBiosResult.observe(viewLifecycleOwner) { res ->
            if (onboardingPlayerViewModel.getSavedBios()) return@observe
            when (res.status) {
                Status.SUCCESS -> {
                    getView()!!.findViewById<ProgressBar>(R.id.progress).setVisible(false)
                    // Set before nextStep, so a redelivery of this same result is ignored.
                    onboardingPlayerViewModel.setSavedBios(true)

                    // The sent values are copied into the shared player, so later steps and the
                    // field observer see them. The shoe size travels as a string and is turned
                    // back into a float here.
                    onboardingPlayerViewModel.player.value?.apply {
                        this.height = paramUpdate.height
                        this.weight = paramUpdate.weight
                        this.shoeSize = if(paramUpdate.shoeSize!=null) paramUpdate.shoeSize!!.toFloat() else null
                        this.tShirtSize = paramUpdate.shirtSize
                    }

                    nextStep()
                }

                Status.LOADING -> {
                    getView()!!.findViewById<ProgressBar>(R.id.progress).setVisible(true)
                }
                else -> {
                    getView()!!.findViewById<ProgressBar>(R.id.progress).setVisible(false)
                    // Every status other than success or loading is shown as a toast with its
                    // message.
                    showToast(res.message)
                }
            }
        }

        view.findViewById<Button>(R.id.bt_next).setOnClickListener {

            updateBios()

        }

        view.findViewById<ImageView>(R.id.btn_back).setOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun updateBios() {

        var heightString = ""
        var weightString = ""

        // get heightString and convert to cm
        try {
            val ft = getView()!!.findViewById<AppCompatEditText>(R.id.edt_height_ft).text.toString()
            val inch =
                getView()!!.findViewById<AppCompatEditText>(R.id.edt_height_in).text.toString()

            heightString = Util.Formatting.feetInchesToCm(ft.toDouble(), inch.toDouble()).toString()
        } catch (e: java.lang.Exception) {
            heightString = ""
        }

        //get weightString and convert to kilogram
        try {
            val pound =
                getView()!!.findViewById<AppCompatEditText>(R.id.edt_weight).text.toString()
            if (pound.isNotEmpty()) {
                weightString = Util.Formatting.poundsToKg(pound.toDouble()).toString()
            }
        } catch (e: java.lang.Exception) {
            weightString = ""
        }

        paramUpdate = UpdatedBios(
            heightString, weightString,
            getView()!!.findViewById<Spinner>(R.id.sp_shoe_sizes).selectedItem as? String,
            getView()!!.findViewById<Spinner>(R.id.sp_tshirt_size).selectedItem as? ShirtSize
        )

        // Clears the flag before the request, so the result of this new request is handled.
        onboardingPlayerViewModel.setSavedBios(false)
        // No request is sent while the shared model holds no player.
        onboardingPlayerViewModel.player.value?.apply {
            playerViewModel.updateBios(this.playerId, paramUpdate)
        }
    }


    /**
     * For a profile edit it pops back and sets needUpdatePlayer to true; otherwise it moves to
     * onboarding step 2.
     */
    private fun  nextStep(){
        if(isFromProfileEdit){
            findNavController().popBackStack()
            playerViewModel.needUpdatePlayer.value = true
        }else{
            findNavController().navigate(
                R.id.onboardingStep2Fragment, null, navOption()
            )
        }
    }



    companion object {

        /**
         * Builds the arguments that onViewCreated reads to set isFromProfileEdit.
         */
        fun getBundle(fromProfileEdit: Boolean): Bundle {
            val bundle = Bundle()
            bundle.putBoolean(Constants.Bundle.EXTRA_IS_FROM_PROFILE_MENU, fromProfileEdit)
            return bundle
        }

    }
}
