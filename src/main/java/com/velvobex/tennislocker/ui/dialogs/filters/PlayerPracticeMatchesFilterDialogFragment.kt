/*
 * A bottom sheet that lets the user choose a match mode, a year, an opponent and a result for one
 * player's practice matches, then passes that choice as an AppliedFilter to
 * onAppliedFilterListener. newInstance puts the player, the year list and the previous filter into
 * the arguments, and onCreate reads them back. onViewCreated restores the previous filter into the
 * buttons and spinners and wires their listeners. Any change of mode or year calls loadOpponent,
 * which observes the view model and refills the opponent spinner. AppliedFilter writes its fields
 * to a Parcel in a fixed order, and its Parcel constructor reads them back in that order.
 */
package com.velvobex.tennislocker.ui.dialogs.filters

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import butterknife.BindView
import butterknife.ButterKnife

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.di.Injectable
import com.velvobex.tennislocker.di.ViewModelFactory
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.models.PracticeMatchOpponent
import com.velvobex.tennislocker.models.TennisLockerYear
import com.velvobex.tennislocker.models.YearType
import com.velvobex.tennislocker.models.enums.MatchMode
import com.velvobex.tennislocker.models.enums.TennisMatchResult
import com.velvobex.tennislocker.ui.TennisLockerSpinnerAdapter
import com.velvobex.tennislocker.ui.viewmodels.PracticeMatchesViewModel

import kotlinx.android.synthetic.main.dialog_player_practice_matches_filter.view.*

import java.util.Calendar

import javax.inject.Inject

class PlayerPracticeMatchesFilterDialogFragment : BottomSheetDialogFragment(), Injectable, View.OnClickListener {

    companion object {
        private const val EXTRA_PLAYER = "extra-player"
        private const val EXTRA_YEARS = "extra-years"
        private const val EXTRA_APPLIED_FILTER = "extra-applied-filter"

        /**
         * All three arguments are required, because onCreate throws IllegalArgumentException when
         * any of them is missing from the bundle.
         */
        @JvmStatic
        fun newInstance(player: Player, years: ArrayList<TennisLockerYear>, appliedFilter: AppliedFilter) : PlayerPracticeMatchesFilterDialogFragment{
            val fragment = PlayerPracticeMatchesFilterDialogFragment()
            val bundle =  Bundle()
            bundle.putParcelable(EXTRA_PLAYER, player)
            bundle.putParcelableArrayList(EXTRA_YEARS, years)
            bundle.putParcelable(EXTRA_APPLIED_FILTER, appliedFilter)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Called with the chosen filter just before the dialog dismisses itself, and only if a
     * listener has been assigned.
     */
    interface OnFilterAppliedListener {
         fun onFilterApplied(appliedFilter: AppliedFilter)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var practiceMatchesViewModel: PracticeMatchesViewModel

    @BindView(R.id.fl_container) lateinit var  layoutRoot : View
    @BindView(R.id.bt_apply_filter) lateinit var btApplyFilter: Button
    @BindView(R.id.sp_available_years) lateinit var  spAvailableYears: Spinner
    @BindView(R.id.sp_available_opponents) lateinit var  spAvailableOpponents: Spinner

    @BindView(R.id.bt_all_matches) lateinit var btAllMatches: TextView
    @BindView(R.id.bt_won_matches) lateinit var btWonMatches: TextView
    @BindView(R.id.bt_lost_matches) lateinit var btLostMatches: TextView
    @BindView(R.id.progress_bar) lateinit var progressBar: ProgressBar

    private lateinit var player: Player
    /**
     * This is a plain field and is not stored in the arguments, so after the fragment is recreated
     * it stays null until the caller sets it again.
     */
    var onAppliedFilterListener: OnFilterAppliedListener? = null


    private var selectedResult : TennisMatchResult = TennisMatchResult.ALL
    private var selectedMode : MatchMode = MatchMode.SINGLES
    /**
     * Holds the current calendar year until the year spinner reports a selection, which overwrites
     * this value.
     */
    private var selectedYear : TennisLockerYear = TennisLockerYear(0, Calendar.getInstance().get(Calendar.YEAR), YearType.PRACTICE_SESSION)
    /**
     * Copy of the previous filter, used to preset the result buttons, the mode buttons, the year
     * and the first opponent selection.
     */
    private lateinit var appliedFilter: AppliedFilter


    private val opponents: MutableList<PracticeMatchOpponent> = mutableListOf()
    private lateinit var opponentsAdapter : TennisLockerSpinnerAdapter<PracticeMatchOpponent>
    private val years: MutableList<TennisLockerYear> = mutableListOf()
    private lateinit var yearsAdapter : TennisLockerSpinnerAdapter<TennisLockerYear>


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each lookup throws when its argument is absent, so a dialog cannot be created without
        // all three.
        player = arguments?.getParcelable(EXTRA_PLAYER) ?: throw  IllegalArgumentException("PlayerPracticeMatchesFilterDialogFragment didn't receive a Player")
        val yearsList = arguments?.getParcelableArrayList<TennisLockerYear>(EXTRA_YEARS) ?: throw  IllegalArgumentException("PlayerPracticeMatchesFilterDialogFragment didn't receive a list of years")
        // onCreate runs before onViewCreated, so years is already filled when yearsAdapter wraps
        // it.
        years.addAll(yearsList)
        appliedFilter = arguments?.getParcelable(EXTRA_APPLIED_FILTER) ?: throw  IllegalArgumentException("PlayerPracticeMatchesFilterDialogFragment didn't receive a Filter")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_player_practice_matches_filter, container, false)
        ButterKnife.bind(this, view)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // viewModelFactory is lateinit, so it must be injected before the view is created or this
        // line throws.
        practiceMatchesViewModel = ViewModelProviders.of(this, viewModelFactory).get(PracticeMatchesViewModel::class.java)
        btAllMatches.setOnClickListener(this)
        btLostMatches.setOnClickListener(this)
        btWonMatches.setOnClickListener(this)

        selectedResult = appliedFilter.result
        setUIMatchResult(selectedResult)

        selectedMode = appliedFilter.matchMode
        // Any mode other than SINGLES marks the doubles button as selected.
        when(selectedMode) {
            MatchMode.SINGLES -> {
                view.bt_match_type_singles.isSelected = true
                view.bt_match_type_doubles.isSelected = false

            }
            else -> {
                view.bt_match_type_singles.isSelected = false
                view.bt_match_type_doubles.isSelected = true
            }
        }

        view.bt_match_type_singles.setOnClickListener {
            view.bt_match_type_singles.isSelected = true
            view.bt_match_type_doubles.isSelected = false
            selectedMode = MatchMode.SINGLES
            // The opponent list depends on the mode, so it is fetched again for the new mode.
            loadOpponent()
        }

        view.bt_match_type_doubles.setOnClickListener {
            view.bt_match_type_singles.isSelected = false
            view.bt_match_type_doubles.isSelected = true
            selectedMode = MatchMode.DOUBLES
            loadOpponent()
        }

        opponentsAdapter = TennisLockerSpinnerAdapter(view.context, R.layout.spinner_list_item, R.id.text, opponents)
        spAvailableOpponents.adapter = opponentsAdapter
        spAvailableOpponents.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, l: Long) {
                // Apply is enabled only when both spinners hold a selected item.
                validateSelection()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        }

        yearsAdapter = TennisLockerSpinnerAdapter(view.context, R.layout.spinner_list_item, R.id.text, years)
        spAvailableYears.adapter = yearsAdapter
        spAvailableYears.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, v: View?, position: Int, l: Long) {
                // The first opponent load normally comes through this callback, because the
                // Spinner reports its initial selection once it has items.
                selectedYear = parent.selectedItem as TennisLockerYear
                loadOpponent()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        }

        // The lookup relies on TennisLockerYear equality. For example, with years [2019, 2020] and
        // a previous filter year of 2020, the index is 1; when no entry matches, the spinner keeps
        // its default position.
        val filterYearIndex = years.indexOf(appliedFilter.year)
        if (filterYearIndex >= 0) {
            spAvailableYears.setSelection(filterYearIndex)
        }


        btApplyFilter.setOnClickListener {
            // The cast assumes that an opponent is selected; validateSelection keeps Apply
            // disabled while the spinner is empty.
            val selectedOpponent = spAvailableOpponents.selectedItem as PracticeMatchOpponent
            onAppliedFilterListener?.onFilterApplied(AppliedFilter(selectedMode, selectedOpponent, selectedYear, selectedResult))
            dismiss()
        }
    }

    /**
     * Only the three result buttons register this listener, so every id other than all or lost
     * maps to WON.
     */
    override fun onClick(v: View?) {
        selectedResult = when(v!!.id) {
            R.id.bt_all_matches -> {
                TennisMatchResult.ALL
            }
            R.id.bt_lost_matches -> {
                TennisMatchResult.LOST
            }
            else -> {
                TennisMatchResult.WON
            }
        }
        setUIMatchResult(selectedResult)

    }

    /**
     * For ALL, WON or LOST, exactly one of the three buttons is marked selected.
     */
    private fun setUIMatchResult(result: TennisMatchResult){
        btAllMatches.isSelected = result == TennisMatchResult.ALL
        btWonMatches.isSelected = result == TennisMatchResult.WON
        btLostMatches.isSelected = result == TennisMatchResult.LOST
    }

    /**
     * This flag lets the previous filter's opponent be restored only on the first successful load;
     * later reloads after a mode or year change do not restore it.
     */
    private var shouldSetOpponent : Boolean = true
    /**
     * Keeps the LiveData observed last so its observers can be removed before a new request, which
     * stops a slower, older mode or year result from overwriting the list.
     */
    private var opponentsLiveData: LiveData<*>? = null
    private fun loadOpponent() {

        // The also block detaches the old source and records the new one before observe attaches
        // this fragment.
        practiceMatchesViewModel.getOpponentListByYearAndMode(player, selectedMode, selectedYear.year)
            .also { opponentsLiveData?.removeObservers(this); opponentsLiveData = it }
            .observe(this, Observer {
                when(it?.status) {
                    Status.SUCCESS -> {
                        // Missing data is treated as an empty list, so the spinner still offers
                        // PracticeMatchOpponent.ALL.
                        val currentOpponentList = it?.data ?: emptyList()
                        opponentsAdapter.clear()
                        // ALL always sits at position 0, so the view model's opponents start at
                        // position 1.
                        opponentsAdapter.add(PracticeMatchOpponent.ALL)
                        opponentsAdapter.addAll(currentOpponentList)

                        if (shouldSetOpponent) {
                            shouldSetOpponent = false
                            // getPosition depends on PracticeMatchOpponent equality. If the
                            // previous opponent is the third item returned, its index is 3 because
                            // ALL sits ahead of it.
                            val opponentIndex = opponentsAdapter.getPosition(appliedFilter.opponent)
                            if (opponentIndex >= 0) {
                                spAvailableOpponents.setSelection(opponentIndex)
                            }
                        }

                        progressBar.visibility = View.GONE
                    }
                    Status.LOADING -> {
                        progressBar.visibility = View.VISIBLE
                    }
                    else -> {
                        // Any status other than SUCCESS or LOADING, including a null resource,
                        // shows an error toast and closes the dialog.
                        Toast.makeText(this.context!!, R.string.error_retry_later, Toast.LENGTH_LONG).show()
                        dismiss()
                    }
                }
            })
    }

     fun validateSelection() {
        // The as? casts yield null when a spinner has no selection, for example before the first
        // opponent load, and this disables Apply.
        val currentSelectedYear = spAvailableYears.selectedItem as? TennisLockerYear
        val currentSelectedOpponent = spAvailableOpponents.selectedItem as? PracticeMatchOpponent
        btApplyFilter.isEnabled = currentSelectedOpponent != null && currentSelectedYear != null
    }


    /**
     * The filter that is passed between the caller and this dialog through the arguments bundle
     * and the callback.
     */
    class AppliedFilter(val matchMode: MatchMode,
                                      val opponent: PracticeMatchOpponent,
                                      val year : TennisLockerYear,
                                      val result : TennisMatchResult) : Parcelable {

        /**
         * Reads the fields in the same order writeToParcel writes them: mode, opponent, year,
         * result. The !! assertions fail if a parcelled enum reads back as null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readParcelable(AppliedFilter::class.java.classLoader)!!,
            PracticeMatchOpponent.CREATOR.createFromParcel(parcel),
            TennisLockerYear.CREATOR.createFromParcel(parcel),
            parcel.readParcelable(AppliedFilter::class.java.classLoader)!!
        )

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(matchMode, flags)
            // The opponent and the year are written inline without a class name, so the
            // constructor has to read them through their own CREATORs instead of readParcelable.
            opponent.writeToParcel( parcel, flags)
            year.writeToParcel( parcel, flags)
            parcel.writeParcelable(result, flags)
        }

        /**
         * Android locates a Parcelable's creator through a static field named CREATOR, which this
         * named companion object provides.
         */
        companion object CREATOR : Parcelable.Creator<AppliedFilter> {
            override fun createFromParcel(parcel: Parcel): AppliedFilter {
                return AppliedFilter(parcel)
            }

            override fun newArray(size: Int): Array<AppliedFilter?> {
                return arrayOfNulls(size)
            }
        }
    }





}
