/*
 * Shows one player's practice matches in a list that can be filtered by year, match mode, opponent
 * and result, and walks first-time users through a three-step coach-mark tour. Real loading
 * fetches the player's practice-session years, picks the first one and then loads matches for the
 * current filter. Each step updates the shared visibility of the list, progress bar, empty text
 * and error text, and publishes a banner state through filterState. While the tour is pending,
 * real loading is put off: a built-in list of four matches fills the adapter instead. The tour
 * goes filter button, then a step coordinated through the activity-scoped CoachMarkViewModel, then
 * the first row, and only then is real data loaded.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.BindView
import com.google.gson.GsonBuilder
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Resource
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.base.BaseFragment
import com.velvobex.tennislocker.data.remote.deserializer.CalendarAdapter
import com.velvobex.tennislocker.data.repositories.CoachMarkedScreen
import com.velvobex.tennislocker.di.Injectable
import com.velvobex.tennislocker.extension.setVisible
import com.velvobex.tennislocker.extension.showToast
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.models.PracticeMatch
import com.velvobex.tennislocker.models.PracticeMatchOpponent
import com.velvobex.tennislocker.models.SinglesPracticeMatch
import com.velvobex.tennislocker.models.TennisLockerYear
import com.velvobex.tennislocker.models.YearType
import com.velvobex.tennislocker.models.enums.MatchMode
import com.velvobex.tennislocker.models.enums.TennisMatchResult
import com.velvobex.tennislocker.ui.FilterState
import com.velvobex.tennislocker.ui.ICoachMarkScreen
import com.velvobex.tennislocker.ui.PlayerFilterableScreen
import com.velvobex.tennislocker.ui.adapters.PracticeMatchesAdapter
import com.velvobex.tennislocker.ui.dialogs.filters.PlayerPracticeMatchesFilterDialogFragment
import com.velvobex.tennislocker.ui.viewmodels.CoachMarkViewModel
import com.velvobex.tennislocker.ui.viewmodels.PracticeMatchesViewModel
import com.velvobex.tennislocker.util.Util
import java.util.ArrayList
import java.util.Calendar
import javax.inject.Inject
import org.json.JSONArray

/**
 * The fields below hold the current filter and are read by every load path, so loads started from
 * the filter dialog, swipe-to-refresh and the year fetch all use the same selection.
 */
class PlayerPracticeMatchesFragment : BaseFragment(), Injectable, PlayerFilterableScreen,
  ICoachMarkScreen {
  /**
   * These views are bound by ButterKnife, so they are only usable once the fragment's view exists,
   * that is, from onViewCreated onward.
   */
  @BindView(R.id.rv_practice_matches)
  lateinit var rvPracticeMatches: RecyclerView

  @BindView(R.id.tv_no_data)
  lateinit var tvNoData: TextView

  @BindView(R.id.tv_something_went_wrong)
  lateinit var tvSomethingWrong: TextView

  @BindView(R.id.progress)
  lateinit var progress: ProgressBar

  /**
   * Observed in onViewCreated, and its playerId is forwarded to the adapter. This is a separate
   * value from the player passed in the arguments.
   */
  @Inject
  lateinit var currentPlayer: LiveData<Player>

  /**
   * Scoped to this fragment in onViewCreated, so it lives as long as the fragment does.
   */
  private lateinit var practiceMatchesViewModel: PracticeMatchesViewModel
  /**
   * Scoped to the activity, so its coach-mark flags and LiveData are shared with everything else
   * in the same activity.
   */
  private lateinit var coachMarkViewModel: CoachMarkViewModel

  private lateinit var practiceMatchesAdapter: PracticeMatchesAdapter

  /**
   * Read from the arguments in onCreate, which throws if it is missing, so it is set before any
   * view code runs.
   */
  private lateinit var player: Player

  /**
   * Stays empty until the years request succeeds. It is passed to the filter dialog as the list of
   * years to choose from.
   */
  private var years: List<TennisLockerYear> = emptyList()

  private var selectedOpponent: PracticeMatchOpponent = PracticeMatchOpponent.ALL
  /**
   * Null until years load. Each load falls back to the current calendar year with type
   * PRACTICE_SESSION while this is null.
   */
  private var selectedYear: TennisLockerYear? = null
  private var selectedMatchMode: MatchMode = MatchMode.SINGLES
  private var selectedResult: TennisMatchResult = TennisMatchResult.ALL

  /**
   * Exposed through getFilterBannerState. Every load path and fakeData overwrites it, so it always
   * reflects the most recent request.
   */
  private val filterState = MutableLiveData<FilterState>()

  override fun getFilterBannerState(): LiveData<FilterState> {
    return filterState
  }

  /**
   * First tour step. It fills the list with built-in rows and points a tooltip at the toolbar
   * filter button. On dismiss it stores coachMarks[1] for the next step to pick up.
   */
  override fun showCoachMarkIfNeeded() {
    if (coachMarkViewModel.shouldShowCoachMark(CoachMarkedScreen.PLAYER_WORLD_PRACTICE_MATCH)) {
      // If there is a value, it means we already show the coach mark
      if (guideView != null) {
        return
      }
      // Fills the adapter before the tooltip appears, so the screen is not blank under the
      // overlay.
      fakeData()

      activity?.let {
        val toolbar: Toolbar = it.findViewById(R.id.toolbar)
        val coachMarks =
          requireActivity().resources.getStringArray(R.array.coach_mark_screen_26)
        val filterString = getString(R.string.filter)
        // The button is found by matching its content description against the filter string. If no
        // match is found, no tooltip is shown and guideView stays null.
        val filterButton = Util.Misc.getToolbarButtonViewWithContentDescription(toolbar, filterString)

        filterButton?.let { action ->
          guideView = Util.Misc.showCoachMarkOnView(it, action, coachMarks[0]) {
            saveStateCoachMark()
            // Hand the next tooltip over to coachMarkViewModel
            coachMarkViewModel.showCoachMarkFilterFromPracticeMatch.value = coachMarks[1]
          }
        }
      }
    }
  }

  /**
   * Third tour step, started when showContinueCoachMarkPracticeMatch turns true. It highlights the
   * first row's container and loads real data once the tooltip is dismissed.
   */
  fun showCoacMark2() {
    activity?.let {
      val coachMarks =
        it.resources.getStringArray(R.array.coach_mark_screen_26)
      val recyclerView = requireView().findViewById<RecyclerView>(R.id.rv_practice_matches)
      // If row 0 has not been laid out there is no holder, so the method returns quietly: no
      // tooltip is shown and real data is not loaded on this path.
      val holder = recyclerView.findViewHolderForAdapterPosition(0) ?: return
      if (holder is PracticeMatchesAdapter.PracticeMatchHolder) {

        // Get the link to the holder to expand the view
        val holderView = holder.itemView
        val view = holderView.findViewById<View>(R.id.ll_container_item)
        // Makes the row's container visible so the tooltip has an on-screen view to anchor to.
        view.setVisible(true)

        guideView = Util.Misc.showCoachMarkOnView(it, view, coachMarks[2]) {
          saveStateCoachMark()
          // Replaces the built-in rows with the player's real matches once the tour is finished.
          loadRealData()
        }
      }
    }
  }

  /**
   * Fetches the player's practice-session years and starts the match load for the chosen year. It
   * is called directly when the tour is not needed, or at the end of the tour.
   */
  private fun loadRealData() {
    practiceMatchesViewModel.getPracticeSessionYears()
      .observe(viewLifecycleOwner, Observer { yearsResource ->
        when (yearsResource?.status) {
          Status.SUCCESS -> {
            // A successful response with null data is treated as no years, which shows the
            // empty-data text.
            years = yearsResource.data ?: emptyList()
            tvNoData.visibility = if (years.isEmpty()) View.VISIBLE else View.GONE
            rvPracticeMatches.visibility = if (years.isNotEmpty()) View.VISIBLE else View.GONE
            tvSomethingWrong.visibility = View.GONE
            progress.visibility = View.GONE

            if (years.isNotEmpty()) {
              // Always picks the first entry in the returned list. For example, with the years [A,
              // B], year A becomes both the selection and the year loaded.
              selectedYear = years.first()
              loadPracticeMatchesForYear(
                player,
                selectedYear
                  ?: TennisLockerYear(
                    year = Calendar.getInstance().get(Calendar.YEAR),
                    type = YearType.PRACTICE_SESSION
                  ),
                selectedMatchMode,
                selectedOpponent,
                selectedResult
              )
            } else {
              // With no years, no match load is started, so the list stays empty and only the
              // toast and no-data text appear.
              showToast(getString(R.string.error_generic_getting_data))
            }
          }
          Status.LOADING -> {
            tvNoData.visibility = View.GONE
            // Publishes an empty banner state with the flag set to false while the years are
            // loading.
            filterState.value =
              FilterState(
                "",
                javaClass.name,
                false
              )
            rvPracticeMatches.visibility = View.GONE
            tvSomethingWrong.visibility = View.GONE
            progress.visibility = View.GONE
          }
          Status.ERROR -> {
            showToast(yearsResource.message ?: getString(R.string.error_generic_getting_data))

            // Even on error, matches are requested for the current calendar year. That load's
            // observer sets visibility again when it emits, so the lines after this call show only
            // the state until then.
            loadPracticeMatchesForYear(
              player,
              TennisLockerYear(
                year = Calendar.getInstance().get(Calendar.YEAR),
                type = YearType.PRACTICE_SESSION
              ),
              selectedMatchMode,
              selectedOpponent,
              selectedResult
            )

            tvNoData.visibility = View.GONE
            filterState.value =
              FilterState(
                "",
                javaClass.name,
                false
              )
            rvPracticeMatches.visibility = View.GONE
            tvSomethingWrong.visibility = View.VISIBLE
            progress.visibility = View.GONE
          }
          else -> {}
        }
      })
  }

  /**
   * Runs the base behaviour and then marks this screen's tour as seen, so shouldShowCoachMark
   * returns false for it from then on.
   */
  override fun saveStateCoachMark() {
    super.saveStateCoachMark()
    coachMarkViewModel.setShowedCoachMark(CoachMarkedScreen.PLAYER_WORLD_PRACTICE_MATCH)
  }

  /**
   * Parses a fixed JSON array of four singles matches into SinglesPracticeMatch objects and shows
   * them, together with a banner that uses fixed text.
   */
  fun fakeData() {
    val json = "[\n" +
      "  {\n" +
      "    \"practiceMatchSessionDetailId\": 13495,\n" +
      "    \"practiceMatchSessionId\": 3850,\n" +
      "    \"courtId\": 88,\n" +
      "    \"playerId\": 522,\n" +
      "    \"playerOneId\": 522,\n" +
      "    \"playerTwoId\": 3093,\n" +
      "    \"playerOneSetOneGameScore\": 2,\n" +
      "    \"playerTwoSetOneGameScore\": 2,\n" +
      "    \"playerOneSetTwoGameScore\": 0,\n" +
      "    \"playerTwoSetTwoGameScore\": 0,\n" +
      "    \"playerOneSetThreeGameScore\": 0,\n" +
      "    \"playerTwoSetThreeGameScore\": 0,\n" +
      "    \"winner\": null,\n" +
      "    \"status\": \"Incomplete\",\n" +
      "    \"longDate\": \"Nov 22nd, 2019\",\n" +
      "    \"shortDate\": \"11/22/2019\",\n" +
      "    \"playerOneFirstName\": \"Alex\",\n" +
      "    \"playerOneLastName\": \"Morgan\",\n" +
      "    \"playerTwoFirstName\": \"Jamie\",\n" +
      "    \"playerTwoLastName\": \"Sample\",\n" +
      "    \"courtNumber\": \"2\",\n" +
      "    \"courtType\": \"Indoor Hard\",\n" +
      "    \"coachComments\": \"test 123\",\n" +
      "    \"coachCommentsToPlayerOne\": \"\",\n" +
      "    \"coachCommentsToPlayerTwo\": \"\"\n" +
      "  },\n" +
      "  {\n" +
      "    \"practiceMatchSessionDetailId\": 13416,\n" +
      "    \"practiceMatchSessionId\": 3836,\n" +
      "    \"courtId\": 0,\n" +
      "    \"playerId\": 522,\n" +
      "    \"playerOneId\": 522,\n" +
      "    \"playerTwoId\": 3093,\n" +
      "    \"playerOneSetOneGameScore\": null,\n" +
      "    \"playerTwoSetOneGameScore\": null,\n" +
      "    \"playerOneSetTwoGameScore\": null,\n" +
      "    \"playerTwoSetTwoGameScore\": null,\n" +
      "    \"playerOneSetThreeGameScore\": null,\n" +
      "    \"playerTwoSetThreeGameScore\": null,\n" +
      "    \"winner\": null,\n" +
      "    \"status\": \"Incomplete\",\n" +
      "    \"longDate\": \"Nov 20th, 2019\",\n" +
      "    \"shortDate\": \"11/20/2019\",\n" +
      "    \"playerOneFirstName\": \"Alex\",\n" +
      "    \"playerOneLastName\": \"Morgan\",\n" +
      "     \"playerTwoFirstName\": \"Jamie\",\n" +
      "     \"playerTwoLastName\": \"Sample\",\n" +
      "     \"courtNumber\": null,\n" +
      "     \"courtType\": null,\n" +
      "     \"coachComments\": \"\",\n" +
      "     \"coachCommentsToPlayerOne\": null,\n" +
      "     \"coachCommentsToPlayerTwo\": null\n" +
      "   },\n" +
      "   {\n" +
      "     \"practiceMatchSessionDetailId\": 13366,\n" +
      "     \"practiceMatchSessionId\": 3836,\n" +
      "     \"courtId\": 0,\n" +
      "     \"playerId\": 522,\n" +
      "     \"playerOneId\": 522,\n" +
      "     \"playerTwoId\": 3093,\n" +
      "     \"playerOneSetOneGameScore\": 5,\n" +
      "     \"playerTwoSetOneGameScore\": 0,\n" +
      "     \"playerOneSetTwoGameScore\": 5,\n" +
      "     \"playerTwoSetTwoGameScore\": 0,\n" +
      "     \"playerOneSetThreeGameScore\": null,\n" +
      "     \"playerTwoSetThreeGameScore\": null,\n" +
      "     \"winner\": null,\n" +
      "     \"status\": \"Incomplete\",\n" +
      "     \"longDate\": \"Nov 19th, 2019\",\n" +
      "     \"shortDate\": \"11/19/2019\",\n" +
      "     \"playerOneFirstName\": \"Alex\",\n" +
      "     \"playerOneLastName\": \"Morgan\",\n" +
      "     \"playerTwoFirstName\": \"Jamie\",\n" +
      "     \"playerTwoLastName\": \"Sample\",\n" +
      "     \"courtNumber\": null,\n" +
      "     \"courtType\": null,\n" +
      "     \"coachComments\": \"\",\n" +
      "     \"coachCommentsToPlayerOne\": null,\n" +
      "     \"coachCommentsToPlayerTwo\": null\n" +
      "   },\n" +
      "   {\n" +
      "     \"practiceMatchSessionDetailId\": 13355,\n" +
      "     \"practiceMatchSessionId\": 3833,\n" +
      "     \"courtId\": 885,\n" +
      "     \"playerId\": 522,\n" +
      "     \"playerOneId\": 522,\n" +
      "     \"playerTwoId\": 527,\n" +
      "     \"playerOneSetOneGameScore\": 6,\n" +
      "     \"playerTwoSetOneGameScore\": 3,\n" +
      "     \"playerOneSetTwoGameScore\": 0,\n" +
      "     \"playerTwoSetTwoGameScore\": 0,\n" +
      "     \"playerOneSetThreeGameScore\": 0,\n" +
      "     \"playerTwoSetThreeGameScore\": 0,\n" +
      "     \"winner\": 522,\n" +
      "     \"status\": \"Won\",\n" +
      "     \"longDate\": \"Nov 18th, 2019\",\n" +
      "     \"shortDate\": \"11/18/2019\",\n" +
      "     \"playerOneFirstName\": \"Alex\",\n" +
      "     \"playerOneLastName\": \"Morgan\",\n" +
      "     \"playerTwoFirstName\": \"Casey\",\n" +
      "     \"playerTwoLastName\": \"Doe\",\n" +
      "     \"courtNumber\": \"1\",\n" +
      "     \"courtType\": \"Grass\",\n" +
      "     \"coachComments\": \"\",\n" +
      "     \"coachCommentsToPlayerOne\": \"Work on high backhand. I see you for a lesson at 5:00pm\",\n" +
      "     \"coachCommentsToPlayerTwo\": \"\"\n" +
      "   }\n" +
      "   ]"

    // The banner arguments are literals and are not read from the current filter fields.
    filterState.value = FilterState(
      getString(
        R.string.filter_banner_player_practice_matches, "All", "Singles", 2019
      ),
      javaClass.name,
      true
    )

    val practiceMatches = mutableListOf<PracticeMatch>()
    val builder = GsonBuilder()
    // Registers the type-hierarchy adapter so Calendar fields, including subclasses of Calendar,
    // are read through CalendarAdapter during parsing.
    builder.registerTypeHierarchyAdapter(
      Calendar::class.java,
      CalendarAdapter()
    )
    val gson = builder.create()
    // org.json only splits the array. Each element is turned back into a string and parsed by
    // Gson. A malformed string would throw JSONException here.
    val array = JSONArray(json)
    val length = array.length()
    for (i in 0 until length) {
      practiceMatches.add(
        gson.fromJson(
          array.getJSONObject(i).toString(),
          SinglesPracticeMatch::class.java
        )
      )
    }

    // Replaces whatever the adapter held before.
    practiceMatchesAdapter.practiceMatches = practiceMatches
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // A missing or null player fails fast with IllegalArgumentException rather than failing later
    // in a load.
    player = arguments?.getParcelable(EXTRA_PLAYER)
      ?: throw IllegalArgumentException(
        "PlayerPracticeMatchesFragment didn't receive a player"
      )
    // Without this call, onCreateOptionsMenu and onOptionsItemSelected are never invoked for this
    // fragment.
    setHasOptionsMenu(true)
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    inflater.inflate(R.menu.player_practice_matches, menu)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // Opens the filter dialog with the current selection. If no year is chosen yet, the current
    // calendar year is passed in its place.
    if (item.itemId == R.id.action_filter) {
      val filterDialog =
        PlayerPracticeMatchesFilterDialogFragment.newInstance(
          player,
          ArrayList(years),
          PlayerPracticeMatchesFilterDialogFragment.AppliedFilter(selectedMatchMode, selectedOpponent, selectedYear
            ?: TennisLockerYear(
                year = Calendar.getInstance().get(Calendar.YEAR),
                type = YearType.PRACTICE_SESSION
              ), selectedResult)
        )
      // On apply, the four filter fields are copied from the dialog's result and a new load runs
      // with them, which also refreshes the banner.
      filterDialog.onAppliedFilterListener = object :
        PlayerPracticeMatchesFilterDialogFragment.OnFilterAppliedListener {
        override fun onFilterApplied(appliedFilter: PlayerPracticeMatchesFilterDialogFragment.AppliedFilter) {
          selectedOpponent = appliedFilter.opponent
          selectedResult = appliedFilter.result
          selectedYear = appliedFilter.year
          selectedMatchMode = appliedFilter.matchMode

          loadPracticeMatchesForYear(
            player,
            selectedYear
              ?: TennisLockerYear(
                year = Calendar.getInstance().get(Calendar.YEAR),
                type = YearType.PRACTICE_SESSION
              ),
            selectedMatchMode,
            selectedOpponent,
            selectedResult
          )
        }
      }
      // Shown through the child manager, so the dialog is tied to this fragment.
      filterDialog.show(childFragmentManager, "dialog")
    } else {
      // Items other than the filter action go to the superclass. The filter action returns true
      // below to mark the event as consumed.
      return super.onOptionsItemSelected(item)
    }

    return true
  }

  override val layoutId: Int get() {
    return R.layout.fragment_player_practice_matches
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    practiceMatchesViewModel =
      ViewModelProviders.of(
        this, viewModelFactory
      ).get(
        PracticeMatchesViewModel::class.java
      )

    coachMarkViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)
      .get(CoachMarkViewModel::class.java)
    practiceMatchesAdapter = PracticeMatchesAdapter(view.context)
    rvPracticeMatches.adapter = practiceMatchesAdapter
    rvPracticeMatches.layoutManager = LinearLayoutManager(
      view.context, LinearLayoutManager.VERTICAL, false
    )

    // The flag is reset to false before use. LiveData sends its latest value again when the view
    // is recreated, so without the reset the third step would show a second time.
    coachMarkViewModel.showContinueCoachMarkPracticeMatch.observe(
      viewLifecycleOwner,
      Observer {
        if (it == true) {
          coachMarkViewModel.showContinueCoachMarkPracticeMatch.value = false
          showCoacMark2()
        }
      }
    )

    // While the tour is pending, real data is not loaded here. The end of showCoacMark2 loads it
    // instead.
    if (!coachMarkViewModel.shouldShowCoachMark(CoachMarkedScreen.PLAYER_WORLD_PRACTICE_MATCH)) {
      loadRealData()
    }

    // Pull-to-refresh repeats the current filter. The refresh spinner is stopped in the match
    // observer once the load succeeds or fails.
    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutPracticeMatch)
      .setOnRefreshListener {
        loadPracticeMatchesForYear(
          player,
          selectedYear
            ?: TennisLockerYear(
              year = Calendar.getInstance().get(Calendar.YEAR),
              type = YearType.PRACTICE_SESSION
            ),
          selectedMatchMode,
          selectedOpponent,
          selectedResult
        )
      }

    currentPlayer.observe(
      viewLifecycleOwner,
      Observer {
        // Lets the adapter know which player's id to use when binding rows.
        practiceMatchesAdapter.playerId = it.playerId
      }
    )
  }

  /**
   * Requests matches for the given filter, publishes the matching banner and drives the views from
   * the result. Each call adds its own observer, which removes itself once the load succeeds or
   * fails.
   */
  private fun loadPracticeMatchesForYear(
    player: Player,
    selectedYear: TennisLockerYear,
    selectedMode: MatchMode,
    selectedPracticeMatchOpponent: PracticeMatchOpponent,
    selectedResult: TennisMatchResult
  ) {
    // The view model takes the result before the opponent, the reverse of this method's parameter
    // order.
    val matchesResource = practiceMatchesViewModel.loadPracticeMatchesByYearAndOpponet(
      player,
      selectedYear.year, selectedMode, selectedResult, selectedPracticeMatchOpponent
    )

    var opponentString = ""
    // Reads the field rather than the parameter. Every caller passes that same field, so the two
    // always hold the same value.
    if (selectedOpponent != PracticeMatchOpponent.ALL) {
      opponentString =
        getString(
          R.string.format_fullname, selectedOpponent.firstName, selectedOpponent.lastName
        )
    }

    // Picks the banner format. With opponent ALL, the banner shows result, mode and year. For a
    // specific opponent, the opponent's formatted full name is inserted before the year.
    if (opponentString.isEmpty()) {
      filterState.value =
        FilterState(
          getString(
            R.string.filter_banner_player_practice_matches,
            getString(selectedResult.stringResource),
            selectedMode.toString(context!!),
            selectedYear.year
          ), javaClass.name, true
        )
    } else {
      filterState.value =
        FilterState(
          getString(
                  R.string.filter_banner_player_practice_matches_opponent,
                  getString(selectedResult.stringResource),
                  selectedMode.toString(context!!),
                  opponentString,
                  selectedYear.year
                ),
          javaClass.name,
          true
        )
    }

    // The fragment itself is the lifecycle owner, not viewLifecycleOwner. LOADING keeps the
    // observer attached, while SUCCESS and ERROR detach it.
    matchesResource.observe(
      this,
      object : Observer<Resource<List<PracticeMatch>>> {
        override fun onChanged(resource: Resource<List<PracticeMatch>>?) {
          when (resource?.status) {
            Status.SUCCESS -> {
              // Stops the spinner started by swipe-to-refresh, whichever path began this load.
              requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutPracticeMatch)
                .isRefreshing = false

              // Null data is shown the same way as an empty result: the no-data text appears and
              // the list is hidden.
              val matches = resource.data ?: emptyList()

              practiceMatchesAdapter.practiceMatches = matches

              rvPracticeMatches.visibility =
                if (matches.isNotEmpty()) View.VISIBLE else View.GONE
              progress.visibility = View.GONE
              tvNoData.visibility = if (matches.isEmpty()) View.VISIBLE else View.GONE
              tvSomethingWrong.visibility = View.GONE
              matchesResource.removeObserver(this)
            }

            // A null resource or status is handled like an error, showing the error text and
            // detaching the observer.
            Status.ERROR, null -> {
              requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutPracticeMatch)
                .isRefreshing = false

              rvPracticeMatches.visibility = View.GONE
              progress.visibility = View.GONE
              tvNoData.visibility = View.GONE
              tvSomethingWrong.visibility = View.VISIBLE
              matchesResource.removeObserver(this)
            }

            // Shows progress only. The observer stays attached to receive the final state.
            Status.LOADING -> {
              rvPracticeMatches.visibility = View.GONE
              progress.visibility = View.VISIBLE
              tvNoData.visibility = View.GONE
              tvSomethingWrong.visibility = View.GONE
            }
            else -> {}
          }
        }
      }
    )
  }

  /**
   * EXTRA_PLAYER is the argument key read in onCreate.
   */
  companion object {
    @JvmStatic
    val EXTRA_PLAYER = "extra-player"

    /**
     * The player is stored as a Parcelable under EXTRA_PLAYER. Creating the fragment without this
     * method leaves that argument missing, and onCreate will throw.
     */
    @JvmStatic
    fun newInstance(
      player: Player
    ): PlayerPracticeMatchesFragment {
      val fragment =
        PlayerPracticeMatchesFragment()
      val arguments = Bundle()
      arguments.putParcelable(EXTRA_PLAYER, player)
      fragment.arguments = arguments
      return fragment
    }
  }
}
