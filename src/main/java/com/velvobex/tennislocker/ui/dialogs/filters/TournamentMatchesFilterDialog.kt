/*
 * Shows a bottom sheet with three groups of three toggles (match mode, draw and result) and
 * reports the chosen combination through a callback when Apply is tapped. newInstance puts the
 * starting ApplyFilter in the arguments and attaches the callback. onViewCreated copies that
 * filter into applyFilter, paints the initial selection and wires up the toggles. Each toggle tap
 * goes through onClick, which repaints its group with one of the subscribe helpers and writes the
 * same value into applyFilter, so the highlighted views match the object handed to the callback.
 */
package com.velvobex.tennislocker.ui.dialogs.filters

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.models.enums.MatchDraw
import com.velvobex.tennislocker.models.enums.MatchMode
import com.velvobex.tennislocker.models.enums.TennisMatchResult
import kotlinx.parcelize.Parcelize

class TournamentMatchesFilterDialog : BottomSheetDialogFragment(), View.OnClickListener {

    companion object {
        private const val APPLY_FILTER = "extra-apply_filter"

        fun newInstance(
            applyFilter: ApplyFilter,
            applyCompeted: (ApplyFilter) -> Unit
        ) = TournamentMatchesFilterDialog().also { dialog ->
            val bundle = Bundle()
            bundle.putParcelable(APPLY_FILTER, applyFilter)
            dialog.arguments = bundle
            // Only the filter travels in the arguments bundle. The callback is held on this
            // instance, so a recreated one has none and Apply then only closes the sheet.
            dialog._applyCompleted = applyCompeted
        }
    }

    @Parcelize
    data class ApplyFilter(
        var matchMode: MatchMode = MatchMode.ALL,
        var matchDraw: MatchDraw = MatchDraw.ALL,
        var matchType: TennisMatchResult = TennisMatchResult.ALL
    ) : Parcelable

    lateinit var _applyCompleted: (ApplyFilter) -> Unit
    /**
     * Working selection that onClick edits and Apply hands to the callback; the default is
     * replaced in onViewCreated.
     */
    private var applyFilter : ApplyFilter = ApplyFilter()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_tournament_matches_filter, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // copy() gives the sheet its own object, so edits made in onClick do not write into the
        // instance kept in the arguments bundle. A missing entry falls back to all ALL values.
        applyFilter = arguments?.getParcelable<ApplyFilter>(APPLY_FILTER)?.copy() ?: ApplyFilter()

        // Apply is the only path that reports the selection, and the callback runs before dismiss.
        // Closing the sheet any other way, or tapping toggles alone, reports nothing.
        requireView().findViewById<Button>(R.id.bt_apply_filter).setOnClickListener {
            if (::_applyCompleted.isInitialized) _applyCompleted.invoke(applyFilter)
            dismiss()
        }

        // The initial highlight is painted before the listeners are attached, so the sheet opens
        // showing the incoming filter.
        subscribeMatchMode(applyFilter.matchMode)
        subscribeMatchDraw(applyFilter.matchDraw)
        subcribeMatchResult(applyFilter.matchType)

        requireView().findViewById<AppCompatTextView>(R.id.bt_match_type_both).setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(R.id.bt_match_type_singles).setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(R.id.bt_match_type_doubles).setOnClickListener(this)

        requireView().findViewById<AppCompatTextView>(R.id.bt_draw_both).setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(R.id.bt_draw_main).setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(R.id.bt_draw_consolation).setOnClickListener(this)

        requireView().findViewById<AppCompatTextView>(R.id.bt_result_all).setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(R.id.bt_result_lost).setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(R.id.bt_result_won).setOnClickListener(this)
    }

    /**
     * Each branch repaints only its own group and stores the value. The groups are independent, so
     * tapping Singles leaves the draw and result choices untouched, and an id not listed here
     * changes nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.bt_match_type_both -> {
                subscribeMatchMode(MatchMode.ALL)
                applyFilter.matchMode = MatchMode.ALL
            }

            R.id.bt_match_type_singles -> {
                subscribeMatchMode(MatchMode.SINGLES)
                applyFilter.matchMode = MatchMode.SINGLES
            }

            R.id.bt_match_type_doubles -> {
                subscribeMatchMode(MatchMode.DOUBLES)
                applyFilter.matchMode = MatchMode.DOUBLES
            }

            R.id.bt_draw_both -> {
                subscribeMatchDraw(MatchDraw.ALL)
                applyFilter.matchDraw = MatchDraw.ALL
            }

            R.id.bt_draw_main -> {
                subscribeMatchDraw(MatchDraw.MAIN_DRAW)
                applyFilter.matchDraw = MatchDraw.MAIN_DRAW
            }

            R.id.bt_draw_consolation -> {
                subscribeMatchDraw(MatchDraw.CONSOLATION)
                applyFilter.matchDraw = MatchDraw.CONSOLATION
            }

            R.id.bt_result_all -> {
                subcribeMatchResult(TennisMatchResult.ALL)
                applyFilter.matchType = TennisMatchResult.ALL
            }

            R.id.bt_result_lost -> {
                subcribeMatchResult(TennisMatchResult.LOST)
                applyFilter.matchType = TennisMatchResult.LOST
            }

            R.id.bt_result_won -> {
                subcribeMatchResult(TennisMatchResult.WON)
                applyFilter.matchType = TennisMatchResult.WON
            }
        }
    }

    /**
     * Selects exactly the view whose value equals matchMode and clears the other two. For SINGLES,
     * singles becomes selected while both and doubles are cleared.
     */
    private fun subscribeMatchMode(matchMode: MatchMode) {
        requireView().findViewById<AppCompatTextView>(R.id.bt_match_type_both).isSelected =
            matchMode.equals(MatchMode.ALL)
        requireView().findViewById<AppCompatTextView>(R.id.bt_match_type_singles).isSelected =
            matchMode.equals(MatchMode.SINGLES)
        requireView().findViewById<AppCompatTextView>(R.id.bt_match_type_doubles).isSelected =
            matchMode.equals(MatchMode.DOUBLES)
    }

    /**
     * Uses the same one-of-three highlight for the draw group, so MAIN_DRAW selects only
     * bt_draw_main.
     */
    private fun subscribeMatchDraw(matchDraw: MatchDraw) {
        requireView().findViewById<AppCompatTextView>(R.id.bt_draw_both).isSelected =
            matchDraw.equals(MatchDraw.ALL)
        requireView().findViewById<AppCompatTextView>(R.id.bt_draw_main).isSelected =
            matchDraw.equals(MatchDraw.MAIN_DRAW)
        requireView().findViewById<AppCompatTextView>(R.id.bt_draw_consolation).isSelected =
            matchDraw.equals(MatchDraw.CONSOLATION)
    }

    /**
     * Uses the same one-of-three highlight for the result group; the value is called matchType
     * here and is stored in ApplyFilter.matchType.
     */
    private fun subcribeMatchResult(matchType: TennisMatchResult) {
        requireView().findViewById<AppCompatTextView>(R.id.bt_result_all).isSelected =
            matchType.equals(TennisMatchResult.ALL)
        requireView().findViewById<AppCompatTextView>(R.id.bt_result_lost).isSelected =
            matchType.equals(TennisMatchResult.LOST)
        requireView().findViewById<AppCompatTextView>(R.id.bt_result_won).isSelected =
            matchType.equals(TennisMatchResult.WON)
    }
}
