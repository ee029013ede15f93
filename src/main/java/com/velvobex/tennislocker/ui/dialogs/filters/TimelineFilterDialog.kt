/*
 * Shows a bottom sheet where the user toggles which kinds of timeline entries to show, then
 * returns the chosen TimelineFilter through a callback. newInstance puts the starting filter in
 * the fragment arguments and stores the callback. onViewCreated reads a copy of that filter, draws
 * the check marks and routes every row tap to onClick. Each tap changes the copy in place and then
 * bindUI redraws all marks from it, so that copy is the one state the rows and the marks share.
 * Apply passes the copy to the callback and dismisses, while Cancel only dismisses.
 */
package com.velvobex.tennislocker.ui.dialogs.filters

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.extension.setVisible
import com.velvobex.tennislocker.ui.adapters.TimelineFilter

class TimelineFilterDialog : BottomSheetDialogFragment(), View.OnClickListener {

    /**
     * Assigned only when the dialog is shown, in setupBottomSheetDialog, so reading it before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    /**
     * Set only by newInstance and not stored in the arguments, so a recreated instance has none and
     * Apply then only dismisses.
     */
    lateinit var mOnFilterSelected: (TimelineFilter) -> Unit
    /**
     * Assigned in onViewCreated, and onClick and bindUI both read it, so neither may run before
     * the view is created.
     */
    lateinit var currentFilter: TimelineFilter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passes false for attachToRoot because the fragment attaches the returned view itself;
        // the container only supplies layout parameters.
        return LayoutInflater.from(requireContext()).inflate(R.layout.dialog_filter_timline, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast depends on BottomSheetDialogFragment building a BottomSheetDialog in its own
        // onCreateDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet's container can only be looked up once the dialog is showing, so the behavior
        // setup waits for the show listener.
        dialog.setOnShowListener {
            setupBottomSheetDialog(dialog)
        }
        // A dim amount of zero leaves the screen behind the sheet undarkened; if there is no
        // window yet, the safe call skips this step.
        dialog.window?.setDimAmount(0.0f)
        return dialog
    }

    private fun setupBottomSheetDialog(dialog: BottomSheetDialog) {
        // design_bottom_sheet is the Material frame that holds the inflated content, and the !!
        // throws if the dialog has no such view.
        val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        // Opens the sheet fully expanded instead of at its peek height, so all twelve rows show at
        // once.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Falls back to a default TimelineFilter when no filter argument was supplied. A copy is
        // changed in place by each toggle, so the caller's filter stays as it was until Apply.
        currentFilter = (arguments?.getParcelable<TimelineFilter>(EXTRA_FILTER) ?: TimelineFilter()).copy()

        bindUI()

        // All twelve rows share this fragment as their listener, and onClick tells them apart by
        // view id.
        requireView().findViewById<RelativeLayout>(R.id.btn_show_all).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.btn_goal).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.btn_coach_note).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.btn_file).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.btn_attendance).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.btn_ranking).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.btn_eval).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.btn_practice_match).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.btn_event).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.btn_tournament).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.btn_notification).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.btn_fitness).setOnClickListener(this)

        requireView().findViewById<Button>(R.id.btn_cancel).setOnClickListener {
            dismiss()
        }

        // The callback gets the edited copy itself, and dismiss runs afterwards whether or not a
        // callback exists.
        requireView().findViewById<Button>(R.id.bt_apply_filter).setOnClickListener {
            if (::mOnFilterSelected.isInitialized) mOnFilterSelected.invoke(currentFilter)
            dismiss()
        }

    }

    /**
     * Turning Show All on sets every category flag to true. Turning it off leaves the flags
     * unchanged, so with all flags true a second tap hides only check_all. showAll becomes true
     * only through its own row, even when every category has been switched on one at a time.
     */
    override fun onClick(v: View?) {
        // A null view or an unlisted id matches no branch, so only the redraw below runs.
        when (v?.id) {
            R.id.btn_show_all -> {
                currentFilter.showAll = !currentFilter.showAll
                if (currentFilter.showAll) {
                    currentFilter.showGoal = currentFilter.showAll
                    currentFilter.showCoachNote = currentFilter.showAll
                    currentFilter.showFiles = currentFilter.showAll
                    currentFilter.showAttendance = currentFilter.showAll
                    currentFilter.showRanking = currentFilter.showAll
                    currentFilter.showEvals = currentFilter.showAll
                    currentFilter.showFitnessTest = currentFilter.showAll
                    currentFilter.showPracticeMatch = currentFilter.showAll
                    currentFilter.showEvent = currentFilter.showAll
                    currentFilter.showTournament = currentFilter.showAll
                    currentFilter.showNotifications = currentFilter.showAll
                }
            }
            // Each category branch follows the same rule: it flips its own flag, and when that
            // leaves the flag false it also clears showAll, so the all mark never stays while a
            // category is off. For example, with everything on, tapping Goal sets showGoal and
            // showAll to false, which hides check_goal and check_all and leaves the other marks
            // visible.
            R.id.btn_goal -> {
                currentFilter.showGoal = !currentFilter.showGoal
                if (!currentFilter.showGoal) {
                    currentFilter.showAll = false
                }
            }
            R.id.btn_coach_note -> {
                currentFilter.showCoachNote = !currentFilter.showCoachNote
                if (!currentFilter.showCoachNote) {
                    currentFilter.showAll = false
                }
            }
            R.id.btn_file -> {
                currentFilter.showFiles = !currentFilter.showFiles
                if (!currentFilter.showFiles) {
                    currentFilter.showAll = false
                }
            }
            R.id.btn_attendance -> {
                currentFilter.showAttendance = !currentFilter.showAttendance
                if (!currentFilter.showAttendance) {
                    currentFilter.showAll = false
                }
            }
            R.id.btn_ranking -> {
                currentFilter.showRanking = !currentFilter.showRanking
                if (!currentFilter.showRanking) {
                    currentFilter.showAll = false
                }
            }
            R.id.btn_eval -> {
                currentFilter.showEvals = !currentFilter.showEvals
                if (!currentFilter.showEvals) {
                    currentFilter.showAll = false
                }
            }
            R.id.btn_practice_match -> {
                currentFilter.showPracticeMatch = !currentFilter.showPracticeMatch
                if (!currentFilter.showPracticeMatch) {
                    currentFilter.showAll = false
                }
            }
            R.id.btn_event -> {
                currentFilter.showEvent = !currentFilter.showEvent
                if (!currentFilter.showEvent) {
                    currentFilter.showAll = false
                }
            }
            R.id.btn_tournament -> {
                currentFilter.showTournament = !currentFilter.showTournament
                if (!currentFilter.showTournament) {
                    currentFilter.showAll = false
                }
            }
            R.id.btn_notification -> {
                currentFilter.showNotifications = !currentFilter.showNotifications
                if (!currentFilter.showNotifications) {
                    currentFilter.showAll = false
                }
            }
            R.id.btn_fitness -> {
                currentFilter.showFitnessTest = !currentFilter.showFitnessTest
                if (!currentFilter.showFitnessTest) {
                    currentFilter.showAll = false
                }
            }
        }

        // Redraws after every tap, including taps that matched no branch, so the marks always
        // follow currentFilter.
        bindUI()
    }

    /**
     * Each category mark shows when its own flag or showAll is true, so while showAll is on every
     * mark shows, whatever the individual flags hold. The calls go through requireView, so this
     * works only between onViewCreated and onDestroyView.
     */
    fun bindUI() {
        requireView().findViewById<ImageView>(R.id.check_all).setVisible(currentFilter.showAll)
        requireView().findViewById<ImageView>(R.id.check_goal).setVisible(currentFilter.showGoal || currentFilter.showAll)
        requireView().findViewById<ImageView>(R.id.check_coach_note).setVisible(currentFilter.showCoachNote || currentFilter.showAll)
        requireView().findViewById<ImageView>(R.id.check_file).setVisible(currentFilter.showFiles || currentFilter.showAll)
        requireView().findViewById<ImageView>(R.id.check_attendance).setVisible(currentFilter.showAttendance || currentFilter.showAll)
        requireView().findViewById<ImageView>(R.id.check_ranking).setVisible(currentFilter.showRanking || currentFilter.showAll)
        requireView().findViewById<ImageView>(R.id.check_eval).setVisible(currentFilter.showEvals || currentFilter.showAll)
        requireView().findViewById<ImageView>(R.id.check_practice_match).setVisible(currentFilter.showPracticeMatch || currentFilter.showAll)
        requireView().findViewById<ImageView>(R.id.check_event).setVisible(currentFilter.showEvent || currentFilter.showAll)
        requireView().findViewById<ImageView>(R.id.check_tournament).setVisible(currentFilter.showTournament || currentFilter.showAll)
        requireView().findViewById<ImageView>(R.id.check_notification).setVisible(currentFilter.showNotifications || currentFilter.showAll)
        requireView().findViewById<ImageView>(R.id.check_fitness).setVisible(currentFilter.showFitnessTest || currentFilter.showAll)
    }

    companion object {

        /**
         * The key under which newInstance stores the starting filter and onViewCreated reads it
         * back.
         */
        const val EXTRA_FILTER = "extra-filter"

        /**
         * The filter goes into the arguments bundle and is kept when the fragment is recreated,
         * while the callback is only set on this instance's field.
         */
        fun newInstance(filter: TimelineFilter, onFilterSelected: (TimelineFilter) -> Unit): TimelineFilterDialog {

            val dialog = TimelineFilterDialog()
            val bundle = Bundle()
            bundle.putParcelable(EXTRA_FILTER, filter)
            dialog.arguments = bundle
            dialog.mOnFilterSelected = onFilterSelected

            return dialog
        }

    }

}
