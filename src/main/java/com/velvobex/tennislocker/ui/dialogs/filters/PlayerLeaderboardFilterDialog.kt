/*
 * Shows a bottom sheet where the user picks one leaderboard type, evals or fitness tests, and
 * returns the choice through a callback. newInstance puts the starting filter in the arguments and
 * stores the callback. onCreate reads a copy of that filter, the two option views change it and
 * toggle selection through changeUI, and the apply button submits it and dismisses the sheet.
 */
package com.velvobex.tennislocker.ui.dialogs.filters

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.AppCompatTextView
import butterknife.BindView
import butterknife.ButterKnife
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.models.enums.LeaderboardType
import kotlinx.parcelize.Parcelize

class PlayerLeaderboardFilterDialog : BottomSheetDialogFragment() {

    @BindView(R.id.bt_apply_filter)
    lateinit var btApplyFilter: Button

    /**
     * Set only by newInstance, so a fragment the framework recreates through its empty constructor
     * has it unset; the apply click checks isInitialized for that case.
     */
    lateinit var _filterSubmit: (AppliedFilter) -> Unit
    var appliedFilter = AppliedFilter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // copy() keeps taps from changing the caller's object, and with no arguments the default
        // EVALS filter is used.
        appliedFilter = arguments?.getParcelable<AppliedFilter>(EXTRA_TYPE)?.copy() ?: AppliedFilter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_player_leaderboard_filter, container, false)

        ButterKnife.bind(this, view)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        btApplyFilter.setOnClickListener {
            if (::_filterSubmit.isInitialized) {
                _filterSubmit(appliedFilter)
            }
            dismiss()
        }

        requireView().findViewById<AppCompatTextView>(R.id.bt_evals).setOnClickListener {
            changeUI(true)
            appliedFilter.leaderboardType = LeaderboardType.EVALS
        }

        requireView().findViewById<AppCompatTextView>(R.id.bt_fitness_tests).setOnClickListener {
            changeUI(false)
            appliedFilter.leaderboardType = LeaderboardType.FITNESS_TEST
        }

        // Restores the selection from the filter, so any type other than EVALS shows fitness tests
        // as selected.
        when (appliedFilter.leaderboardType) {
            LeaderboardType.EVALS -> {
                changeUI(true)
            }

            else -> {
                changeUI(false)
            }
        }
    }

    /**
     * Keeps exactly one of the two option views selected.
     */
    fun changeUI(isEval: Boolean) {
        requireView().findViewById<AppCompatTextView>(R.id.bt_evals).isSelected =
            isEval
        requireView().findViewById<AppCompatTextView>(R.id.bt_fitness_tests).isSelected =
            !isEval
    }

    companion object {
        const val EXTRA_TYPE = "extra-leaderboard-type"

        @JvmStatic
        fun newInstance(
            leaderboardType: AppliedFilter,
            filterSubmit: ((AppliedFilter) -> Unit)
        ): PlayerLeaderboardFilterDialog = PlayerLeaderboardFilterDialog()
            .also {
                // Only the filter goes in the arguments, because the lambda can't be parceled and
                // is lost when the fragment is recreated.
                it.arguments = Bundle().apply {
                    putParcelable(EXTRA_TYPE, leaderboardType)
                }

                it._filterSubmit = filterSubmit
            }
    }

    @Parcelize
    data class AppliedFilter(
        var leaderboardType: LeaderboardType = LeaderboardType.EVALS,
    ) : Parcelable
}
