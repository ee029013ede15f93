/*
 * Shows a bottom sheet where the user picks one area of focus from a list and a goal state, then
 * reports both to a listener. newInstance stores the areas, the current area and the current state
 * in the arguments. onCreate reads all three and throws if any is missing. onViewCreated fills the
 * list through GoalTypesAdapter with the current area marked, and checks the radio button for the
 * state. Apply reads the adapter's current item and the checked button, builds an AppliedFilter,
 * notifies the listener and dismisses.
 */
package com.velvobex.tennislocker.ui.dialogs.filters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioGroup

import androidx.recyclerview.widget.LinearLayoutManager

import butterknife.ButterKnife

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.models.AreaOfFocus
import com.velvobex.tennislocker.models.GoalState
import com.velvobex.tennislocker.ui.adapters.GoalTypesAdapter
import com.velvobex.tennislocker.ui.views.DividerItemDecoration
import com.velvobex.tennislocker.ui.views.MaxHeightRecyclerView

class PlayerGoalsFilterDialogFragment : BottomSheetDialogFragment() {
    /**
     * All three lateinit fields are set in onCreate. Reading them earlier throws.
     */
    private lateinit var selectedGoalArea: AreaOfFocus
    private lateinit var goalState: GoalState
    private lateinit var areas: List<AreaOfFocus>
    var onFilterAppliedListener: OnFilterAppliedListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each of the three arguments is required, and a missing one stops creation with an
        // exception.
        areas = arguments?.getParcelableArrayList(EXTRA_GOAL_AREAS) ?: throw IllegalArgumentException(
                "PlayerTournamentsFilterDialogFragment didn't receive areas list")
        selectedGoalArea = arguments?.getParcelable(EXTRA_SELECTED_AREA) ?: throw IllegalArgumentException(
                "PlayerTournamentsFilterDialogFragment didn't receive a selected area")
        goalState = arguments?.getParcelable(EXTRA_SELECTED_STATE) ?: throw IllegalArgumentException(
                "PlayerTournamentsFilterDialogFragment didn't receive a selected state")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.dialog_player_goals_filter, container, false)
        ButterKnife.bind(this, v)
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With nested scrolling turned off, the list's scrolls are not passed to a
        // nested-scrolling parent such as the bottom sheet.
        requireView().findViewById<MaxHeightRecyclerView>(R.id.list_types).apply {
            layoutManager = LinearLayoutManager(
                    context)
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            addItemDecoration(
                    DividerItemDecoration(
                        context, R.drawable.custom_goal_type_divider))
            val adapter = GoalTypesAdapter()
            adapter.submitList(areas)
            // The selection is set after the list is submitted, so the adapter already holds the
            // areas it marks.
            adapter.selection(selectedGoalArea)
            this.adapter = adapter
        }
        // Any state other than ACTIVE is shown as completed.
        when (goalState) {
            GoalState.ACTIVE -> requireView().findViewById<RadioGroup>(R.id.status).check(R.id.active)
            else -> {
                requireView().findViewById<RadioGroup>(R.id.status).check(R.id.completed)
            }
        }
        requireView().findViewById<Button>(R.id.apply).setOnClickListener {
            // The chosen area comes from the adapter's current item, not from a field of this
            // fragment.
            val selectedGoalType = (requireView().findViewById<MaxHeightRecyclerView>(
                    R.id.list_types).adapter as GoalTypesAdapter).getCurrentItem()
            // Only the active button maps to ACTIVE. Anything else becomes COMPLETED, so a
            // starting state outside these two comes back as COMPLETED.
            val state = if (requireView().findViewById<RadioGroup>(R.id.status).checkedRadioButtonId == R.id.active) {
                GoalState.ACTIVE
            }
            else {
                GoalState.COMPLETED
            }
            // With no listener set, nothing is reported, but the dialog still closes.
            onFilterAppliedListener?.onFilterApplied(AppliedFilter(selectedGoalType, state))
            dismiss()
        }
    }

    /**
     * A plain class rather than a data class, so two instances compare by identity.
     */
    class AppliedFilter(val area: AreaOfFocus, val state: GoalState)

    interface OnFilterAppliedListener {
        fun onFilterApplied(appliedFilter: AppliedFilter)
    }

    companion object {
        const val EXTRA_GOAL_AREAS = "extra-goal-areas"
        const val EXTRA_SELECTED_AREA = "extra-selected-area"
        const val EXTRA_SELECTED_STATE = "extra-selected-state"

        @JvmStatic
        fun newInstance(areas: ArrayList<AreaOfFocus>, selectedGoalArea: AreaOfFocus,
                        state: GoalState): PlayerGoalsFilterDialogFragment {
            val fragment = PlayerGoalsFilterDialogFragment()
            val bundle = Bundle().apply {
                putParcelableArrayList(EXTRA_GOAL_AREAS, areas)
                putParcelable(EXTRA_SELECTED_AREA, selectedGoalArea)
                putParcelable(EXTRA_SELECTED_STATE, state)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
