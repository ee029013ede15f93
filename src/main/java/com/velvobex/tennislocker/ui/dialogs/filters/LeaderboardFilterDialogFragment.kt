/*
 * Shows a bottom sheet where the user picks a leaderboard filter: gender, leaderboard type (evals
 * or fitness tests), an evaluation type and a player group. The result is passed to a listener as
 * a LeaderboardsFragment.AppliedFilter. A previous filter arrives in the arguments bundle written
 * by newInstance and is read in onCreate. onViewCreated gets three view models, wires the
 * listeners, then replays the previous choices through performClick, so the same handlers run as
 * for a real tap. Clicking a type button calls loadTypes, which fills the evaluation spinner from
 * cached or freshly observed LiveData. validateSelection turns the apply button on or off each
 * time a spinner reports a selection change.
 */
package com.velvobex.tennislocker.ui.dialogs.filters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.Spinner

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import butterknife.BindView
import butterknife.ButterKnife

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.di.Injectable
import com.velvobex.tennislocker.di.ViewModelFactory
import com.velvobex.tennislocker.models.DailyEvalMetric
import com.velvobex.tennislocker.models.FitnessTestType
import com.velvobex.tennislocker.models.PlayersGroup
import com.velvobex.tennislocker.models.enums.Gender
import com.velvobex.tennislocker.models.enums.LeaderboardType
import com.velvobex.tennislocker.ui.TennisLockerSpinnerAdapter
import com.velvobex.tennislocker.ui.fragments.LeaderboardsFragment
import com.velvobex.tennislocker.ui.viewmodels.FitnessTestViewModel
import com.velvobex.tennislocker.ui.viewmodels.LookupViewModel
import com.velvobex.tennislocker.ui.viewmodels.PlayerViewModel

import javax.inject.Inject

/**
 * Acts as its own spinner listener, so both spinners report selection changes to the two callbacks
 * below.
 */
class LeaderboardFilterDialogFragment : BottomSheetDialogFragment(), Injectable, AdapterView.OnItemSelectedListener {

    /**
     * One key serves both sides: newInstance writes the filter under it and onCreate reads it
     * back. It is an instance property, so newInstance reads it from the instance it has just
     * created.
     */
    private val EXTRA_FILTER = "extra-filter"

    /**
     * Also fires when a spinner's adapter is replaced and nothing stays selected, so the apply
     * button's state follows data reloads too.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
        validateSelection()
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        validateSelection()
    }

    /**
     * Called once per apply tap, before the dialog dismisses itself.
     */
    interface OnLeaderboardFilterChangedListener {
        fun onLeaderboardFilterChanged(appliedFilter: LeaderboardsFragment.AppliedFilter)
    }

    @BindView(R.id.bt_acive_player) lateinit var btAllPlayers: AppCompatTextView
    @BindView(R.id.bt_boys) lateinit var btBoys: AppCompatTextView
    @BindView(R.id.bt_girls) lateinit var btGirls: AppCompatTextView

    @BindView(R.id.sp_evaluation_types) lateinit var spEvaluationTypes: Spinner
    @BindView(R.id.sp_available_groups) lateinit var spAvailableGroups: Spinner

    @BindView(R.id.bt_fitness_test) lateinit var btFitnessTest: AppCompatTextView
    @BindView(R.id.bt_evals) lateinit var btEvals: AppCompatTextView

    @BindView(R.id.bt_apply_filter) lateinit var btApplyFilter: Button

    /**
     * Only the setter fills this; it is not stored in the arguments bundle, so each shown instance
     * needs it set.
     */
    private var onLeaderboardFilterChangedListener: OnLeaderboardFilterChangedListener? = null

    fun getOnLeaderboardFilterChangedListener(): OnLeaderboardFilterChangedListener? {
        return onLeaderboardFilterChangedListener
    }

    fun setOnLeaderboardFilterChangedListener(onLeaderboardFilterChangedListener: OnLeaderboardFilterChangedListener?) {
        this.onLeaderboardFilterChangedListener = onLeaderboardFilterChangedListener
    }

    // Current applied filter
    private var appliedFilter: LeaderboardsFragment.AppliedFilter? = null

    // Retorna el filtro aplicado actualmente en el fragmento
    fun getAppliedFilter(): LeaderboardsFragment.AppliedFilter? {
        return appliedFilter
    }

    // Asigna el filtro aplicado al BottomSheetDialogFragment
    fun setAppliedFilter(appliedFilter: LeaderboardsFragment.AppliedFilter?) {
        this.appliedFilter = appliedFilter
    }

    /**
     * These defaults are overwritten when onViewCreated replays clicks. The apply handler reads
     * both, and the loadTypes callbacks compare against the type to drop results that arrive after
     * the user switched type.
     */
    private var selectedLeaderboardType = LeaderboardType.EVALS
    private var selectedGender = Gender.ALL

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getParcelable gives null when there are no arguments or the stored filter is null, and
        // this replaces any value given earlier through setAppliedFilter.
        appliedFilter = arguments?.getParcelable(EXTRA_FILTER)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_leaderboard_filter, container, false)
        // Must run before any @BindView field is touched; onViewCreated and all spinner work rely
        // on these fields being bound.
        ButterKnife.bind(this, view)
        return view
    }

    private lateinit var lookupViewModel: LookupViewModel
    private lateinit var fitnessTestViewModel: FitnessTestViewModel
    private lateinit var playerViewModel: PlayerViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * selectedItem is null when a spinner has no adapter or an empty list. So if the groups load
     * succeeds with zero groups, group is null and the apply button stays disabled.
     */
    private fun validateSelection() {
        val evaluationType = spEvaluationTypes.selectedItem
        val group = spAvailableGroups.selectedItem

        val enabled = evaluationType != null && group != null
        btApplyFilter.isEnabled = enabled
    }

    /**
     * Each call installs a new adapter. The previous filter's evaluationType is then matched
     * against FitnessTestType.id to restore the earlier pick; with no match the spinner keeps the
     * adapter's default position.
     */
    fun bindFitnessTypeDataUI(data: List<FitnessTestType>) {
        val ctx = requireContext()
        spEvaluationTypes.run {
            adapter = TennisLockerSpinnerAdapter(ctx, R.layout.spinner_list_item, R.id.text, data)
            appliedFilter?.run {
                val index = data.indexOfFirst { evaluationType == it.id }
                if (index != -1) {
                    setSelection(index)
                }
            }
        }
    }

    /**
     * Refills the evaluation spinner for the given type. Fitness types are fetched once and kept
     * in the view model, while eval metrics are requested again on every call.
     */
    private fun loadTypes(leaderboardType: LeaderboardType) {
        if (leaderboardType == LeaderboardType.FITNESS_TEST) {
            val cachedTypes = fitnessTestViewModel.currentFitessTestTypeList.value
            // A null or empty cache counts as not loaded, so an earlier empty result leads to a
            // new request next time.
            if (cachedTypes == null || cachedTypes.isEmpty()) {
                fitnessTestViewModel.loadAllStockFitness().observe(this@LeaderboardFilterDialogFragment, Observer { resource ->
                    resource?.run {
                        if (status == Status.SUCCESS) {
                            val types = data ?: emptyList()
                            // The response can arrive after the user has switched to evals.
                            // Binding is then skipped, but the list is still cached for the next
                            // switch back.
                            if (selectedLeaderboardType == LeaderboardType.FITNESS_TEST) {
                                bindFitnessTypeDataUI(types)
                            }

                            // Cachear !!! sin encabezado
                            fitnessTestViewModel.currentFitessTestTypeList.value = types.toMutableList()
                        }
                    }
                })
            } else {
                cachedTypes?.run {
                    bindFitnessTypeDataUI(data = toList()) // Copy List
                }
            }
        } else if (leaderboardType == LeaderboardType.EVALS) {
            // The type check inside the observer drops results when the user has since switched to
            // fitness tests.
            lookupViewModel.loadDailyEvalMetrics().observe(this@LeaderboardFilterDialogFragment, Observer { resourceDailyEvalMetrics ->
                resourceDailyEvalMetrics?.run {
                    if (status == Status.SUCCESS && selectedLeaderboardType == LeaderboardType.EVALS) {
                        val dailyEvals = data?.toMutableList() ?: mutableListOf()
                        // Agregar un "Evaluation avg"
                        dailyEvals.add(0, DailyEvalMetric("Eval Avg", null, -1))
                        val ctx = requireContext()

                        spEvaluationTypes.run {
                            adapter = TennisLockerSpinnerAdapter(ctx, R.layout.spinner_list_item, R.id.text, dailyEvals)
                            appliedFilter?.run {
                                val index = dailyEvals.indexOfFirst { evaluationType == it.id }
                                if (index != -1) {
                                    setSelection(index)
                                }
                            }
                        }
                    }
                }
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // All three view models come from the injected factory and are scoped to this fragment.
        // They must exist before the click replay below, because that replay calls loadTypes.
        lookupViewModel = ViewModelProviders.of(this, viewModelFactory).get(LookupViewModel::class.java)
        fitnessTestViewModel = ViewModelProviders.of(this, viewModelFactory).get(FitnessTestViewModel::class.java)
        playerViewModel = ViewModelProviders.of(this, viewModelFactory).get(PlayerViewModel::class.java)

        spEvaluationTypes.onItemSelectedListener = this

        with(spEvaluationTypes) {
            onItemSelectedListener = this@LeaderboardFilterDialogFragment
        }

        with(spAvailableGroups) {
            onItemSelectedListener = this@LeaderboardFilterDialogFragment
        }

        // Gender

        val genderOnClick = View.OnClickListener { v ->
            val ctx = view.context!!
            // Each branch paints the tapped button white on blue and the other two grey. An
            // unknown view id falls back to ALL without changing any styling.
            val gender = when (v.id) {
                R.id.bt_acive_player -> {
                    btAllPlayers.setTextColor(ContextCompat.getColor(ctx, R.color.white))
                    btAllPlayers.background = ContextCompat.getDrawable(ctx, R.drawable.bg_oval_blue_button)
                    btBoys.setTextColor(ContextCompat.getColor(ctx, R.color.light_grey_text))
                    btBoys.background = ContextCompat.getDrawable(ctx, R.drawable.bg_oval_lightgrey_button)
                    btGirls.setTextColor(ContextCompat.getColor(ctx, R.color.light_grey_text))
                    btGirls.background = ContextCompat.getDrawable(ctx, R.drawable.bg_oval_lightgrey_button)
                    Gender.ALL
                }
                R.id.bt_boys -> {
                    btAllPlayers.setTextColor(ContextCompat.getColor(ctx, R.color.light_grey_text))
                    btAllPlayers.background = ContextCompat.getDrawable(ctx, R.drawable.bg_oval_lightgrey_button)
                    btBoys.setTextColor(ContextCompat.getColor(ctx, R.color.white))
                    btBoys.background = ContextCompat.getDrawable(ctx, R.drawable.bg_oval_blue_button)
                    btGirls.setTextColor(ContextCompat.getColor(ctx, R.color.light_grey_text))
                    btGirls.background = ContextCompat.getDrawable(ctx, R.drawable.bg_oval_lightgrey_button)
                    Gender.MALE
                }
                R.id.bt_girls -> {
                    btAllPlayers.setTextColor(ContextCompat.getColor(ctx, R.color.light_grey_text))
                    btAllPlayers.background = ContextCompat.getDrawable(ctx, R.drawable.bg_oval_lightgrey_button)
                    btBoys.setTextColor(ContextCompat.getColor(ctx, R.color.light_grey_text))
                    btBoys.background = ContextCompat.getDrawable(ctx, R.drawable.bg_oval_lightgrey_button)
                    btGirls.setTextColor(ContextCompat.getColor(ctx, R.color.white))
                    btGirls.background = ContextCompat.getDrawable(ctx, R.drawable.bg_oval_blue_button)
                    Gender.FEMALE
                }
                else -> {
                    Gender.ALL
                }
            }
            selectedGender = gender
        }

        btAllPlayers.setOnClickListener(genderOnClick)
        btBoys.setOnClickListener(genderOnClick)
        btGirls.setOnClickListener(genderOnClick)

        // LeaderboardType (Evals & FitnessTestTypes)

        val leaderboardTypeOnClick = View.OnClickListener { v ->
            val ctx = view.context!!
            // Same two-state styling as the gender buttons. Unlike those, it also reloads the
            // spinner contents, because the evaluation list depends on the type.
            val leaderboardType = when (v.id) {
                R.id.bt_evals -> {
                    btEvals.setTextColor(ContextCompat.getColor(ctx, R.color.white))
                    btEvals.background = ContextCompat.getDrawable(ctx, R.drawable.bg_oval_blue_button)
                    btFitnessTest.setTextColor(ContextCompat.getColor(ctx, R.color.light_grey_text))
                    btFitnessTest.background = ContextCompat.getDrawable(ctx, R.drawable.bg_oval_lightgrey_button)
                    LeaderboardType.EVALS
                }
                R.id.bt_fitness_test -> {
                    btEvals.setTextColor(ContextCompat.getColor(ctx, R.color.light_grey_text))
                    btEvals.background = ContextCompat.getDrawable(ctx, R.drawable.bg_oval_lightgrey_button)
                    btFitnessTest.setTextColor(ContextCompat.getColor(ctx, R.color.white))
                    btFitnessTest.background = ContextCompat.getDrawable(ctx, R.drawable.bg_oval_blue_button)
                    LeaderboardType.FITNESS_TEST
                }
                else -> {
                    LeaderboardType.EVALS
                }
            }
            selectedLeaderboardType = leaderboardType

            // Runs on every tap, even when the same type is tapped again. For evals that means a
            // fresh request each time.
            loadTypes(selectedLeaderboardType)
        }

        btFitnessTest.setOnClickListener(leaderboardTypeOnClick)
        btEvals.setOnClickListener(leaderboardTypeOnClick)

        // Groups...

        playerViewModel.loadPlayerGroups().observe(this, Observer { availableGroupsResource ->
            availableGroupsResource?.run {
                // Non-success statuses are ignored, so the groups spinner stays empty until a
                // success arrives.
                if (status == Status.SUCCESS) {
                    val groups = data ?: emptyList()
                    spAvailableGroups.run {
                        val ctx = view.context!!
                        adapter = TennisLockerSpinnerAdapter(ctx, R.layout.spinner_list_item, R.id.text, groups)
                        // Groups are matched by groupId rather than by object equality, since the
                        // previous filter's group is a separate instance.
                        appliedFilter?.group?.run {
                            val index = groups.indexOfFirst { groupId == it.groupId }
                            if (index != -1) {
                                setSelection(index)
                            }
                        }
                    }
                }
            }
        })

        // performClick runs the click listener right away. So this replay sets selectedGender,
        // selectedLeaderboardType and the button styling, and starts loadTypes, exactly as a user
        // tap would. It must come after the listeners are attached.
        appliedFilter?.run {
            when (gender) {
                Gender.ALL -> {
                    btAllPlayers.performClick()
                }
                Gender.MALE -> {
                    btBoys.performClick()
                }
                Gender.FEMALE -> {
                    btGirls.performClick()
                }
            }

            when (leaderboardType) {
                LeaderboardType.EVALS -> {
                    btEvals.performClick()
                }
                LeaderboardType.FITNESS_TEST -> {
                    btFitnessTest.performClick()
                }
            }

        } ?: run {

            // With no previous filter, the dialog opens on all players and evals.
            btAllPlayers.performClick()

            // appliedFilter is null
            btEvals.performClick()
        }

        // Builds the filter from what is on screen at tap time rather than from appliedFilter. The
        // listener then receives a new AppliedFilter, while this dialog's own appliedFilter is
        // left unchanged.
        btApplyFilter.setOnClickListener {
            val lLeaderboardType = selectedLeaderboardType

            val sItemEvaluationType = spEvaluationTypes.selectedItem
            // The cast follows selectedLeaderboardType. It depends on the spinner holding items
            // bound for that same type: FitnessTestType for fitness tests, DailyEvalMetric
            // otherwise.
            val evaluationType = if (lLeaderboardType == LeaderboardType.FITNESS_TEST) (sItemEvaluationType as FitnessTestType).id else (sItemEvaluationType as DailyEvalMetric).id
            // The display name is taken from different properties per type: name for fitness test
            // types, text for eval metrics.
            val evaluationTypeName = if (lLeaderboardType == LeaderboardType.FITNESS_TEST) (sItemEvaluationType as FitnessTestType).name else (sItemEvaluationType as DailyEvalMetric).text

            val lGender = selectedGender
            val group = spAvailableGroups.selectedItem as PlayersGroup
            val listener = onLeaderboardFilterChangedListener
            listener?.run {
                onLeaderboardFilterChanged(LeaderboardsFragment.AppliedFilter(lLeaderboardType, evaluationType, group, lGender, evaluationTypeName))
            }
            // Dismisses even when no listener is set, in which case the chosen filter is
            // discarded.
            dismiss()
        }

    }

    companion object {

        /**
         * JvmStatic exposes this as a static method to Java callers. A null filter is stored as
         * is, and onCreate then falls back to the defaults.
         */
        @JvmStatic
        fun newInstance(appliedFilter: LeaderboardsFragment.AppliedFilter?): LeaderboardFilterDialogFragment {
            val instance = LeaderboardFilterDialogFragment()
            val args = Bundle().apply {
                putParcelable(instance.EXTRA_FILTER, appliedFilter)
            }

            instance.arguments = args

            return instance
        }
    }
}
