/*
 * Drives a form for creating a practice match within a practice session, where the user picks
 * singles or doubles, selects players for each side, enters up to three set scores and can assign
 * a court. The CreatePracticeMatchViewModel holds the match being built in newPracticeMatch; click
 * handlers and activity results write into it through its update methods, and one observer redraws
 * the player labels, scores and mode buttons from each new value. A second observer loads the
 * courts, fills the court picker and then starts a five-step coach-mark walkthrough. Saving checks
 * that every player slot for the chosen mode is filled, then observes the create request and
 * navigates up once it succeeds.
 */
package com.velvobex.tennislocker.ui.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import butterknife.OnClick
import com.google.android.material.snackbar.Snackbar
import com.velvobex.coachapp.lib.extension.toInteger
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Resource
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.base.BaseFragment
import com.velvobex.tennislocker.data.repositories.CoachMarkedScreen
import com.velvobex.tennislocker.extension.createLoadingDialog
import com.velvobex.tennislocker.extension.setDivider
import com.velvobex.tennislocker.extension.setVisible
import com.velvobex.tennislocker.extension.showCustomDialog
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.models.enums.MatchMode
import com.velvobex.tennislocker.ui.activities.PlayerSelectionActivity
import com.velvobex.tennislocker.ui.dialogs.ScorePickerDialog
import com.velvobex.tennislocker.ui.viewmodels.CoachMarkViewModel
import com.velvobex.tennislocker.ui.viewmodels.CreatePracticeMatchViewModel
import com.velvobex.tennislocker.util.Util

/**
 * Fragment whose layout is supplied through layoutId, with click handlers bound through OnClick
 * annotations.
 */
class CreatePracticeMatchFragment : BaseFragment() {

    override val layoutId = R.layout.fragment_create_practice_match
    private val hashMap = hashMapOf<String, Long>()
    private lateinit var viewModel: CreatePracticeMatchViewModel
    private lateinit var coachMarkViewModel: CoachMarkViewModel
    /**
     * Held after the options menu is inflated, so it is null until onCreateOptionsMenu has run.
     */
    private var menuSave: MenuItem? = null
    /**
     * Created lazily on the first LOADING state and reused afterwards, so the court load and the
     * save request share a single loading dialog.
     */
    private var updateLoading: AlertDialog? = null
    /**
     * Mirrors the court switch and is updated by its listener in subscribeUI; the court picker
     * only pushes a court to the view model while this is true.
     */
    private var isCheckedCourt: Boolean = false


    /**
     * Opting into the options menu is what makes onCreateOptionsMenu and onOptionsItemSelected get
     * called, so the save action is reachable.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.session_matches_editor, menu)
        menuSave = menu.findItem(R.id.action_save)
    }

    /**
     * The save item is consumed here and returns true; every other item is passed on to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_save) {
            actionSave()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both view models come from the same factory and are scoped to this fragment, so they
        // survive configuration changes along with the match being edited.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CreatePracticeMatchViewModel::class.java)
        coachMarkViewModel =
            ViewModelProviders.of(this, viewModelFactory).get(CoachMarkViewModel::class.java)

        val pickerCourt = requireView().findViewById<NumberPicker>(R.id.court_picker).apply {
            setDivider(R.drawable.custom_score_picker_divider)
        }

        // A CompoundButton holds only one checked-change listener, so the listener set in
        // subscribeUI, which runs right after this, replaces this one.
        requireView().findViewById<SwitchCompat>(R.id.switch_assign_court)
            .setOnCheckedChangeListener { _, _isChecked ->
                requireView().findViewById<NumberPicker>(R.id.court_picker).setVisible(_isChecked)
            }


        // Observers are registered only after the view models exist, because subscribeUI reads
        // both of them.
        subscribeUI()
    }

    /**
     * Chains five coach marks over the match mode row, the player one label, the first set score,
     * the court switch and the court picker, showing each one when the previous one is dismissed.
     * The chain runs only while the view model reports the screen as not yet shown, and the shown
     * state is stored only after the last step, so backing out partway leaves the walkthrough to
     * run again later.
     */
    private fun showCoachMarksIfNeeded() {
        if (coachMarkViewModel.shouldShowCoachMark(CoachMarkedScreen.CREATE_PRACTICE_MATCH)) {
            activity?.let { activity ->
                val guideStrings = resources.getStringArray(R.array.coach_mark_screen_9)
                setGuideView(
                    Util.Misc.showCoachMarkOnView(
                        activity,
                        requireView().findViewById<LinearLayout>(R.id.layout_match_mode),
                        guideStrings[0],
                        onDismissListener = {
                            if (isBackPressed()) {
                                // Pressing back ends the chain at this step without saving the
                                // shown state.
                                return@showCoachMarkOnView
                            }
                            setGuideView(
                                Util.Misc.showCoachMarkOnView(
                                    activity,
                                    requireView().findViewById<AppCompatTextView>(R.id.player_1),
                                    guideStrings[1],
                                    onDismissListener = {
                                        if (isBackPressed()) {
                                            return@showCoachMarkOnView
                                        }
                                        setGuideView(
                                            Util.Misc.showCoachMarkOnView(
                                                activity,
                                                requireView().findViewById<TextView>(R.id.player_1_score_1),
                                                guideStrings[2],
                                                onDismissListener = {
                                                    if (isBackPressed()) {
                                                        return@showCoachMarkOnView
                                                    }
                                                    //save the court switch state, then turn it on
                                                    val switchCourtState = requireView().findViewById<SwitchCompat>(R.id.switch_assign_court).isChecked
                                                    if (viewModel.courtsList.isNotEmpty()) requireView().findViewById<SwitchCompat>(R.id.switch_assign_court).isChecked = true
                                                    setGuideView(
                                                        Util.Misc.showCoachMarkOnView(
                                                            activity,
                                                            requireView().findViewById<SwitchCompat>(R.id.switch_assign_court),
                                                            guideStrings[3],
                                                            onDismissListener = {
                                                                if (isBackPressed()) {
                                                                    return@showCoachMarkOnView
                                                                }
                                                                setGuideView(
                                                                    Util.Misc.showCoachMarkOnView(
                                                                        activity,
                                                                        requireView().findViewById<NumberPicker>(R.id.court_picker),
                                                                        guideStrings[4],
                                                                        onDismissListener = {
                                                                            //restore the saved court switch state
                                                                            requireView().findViewById<SwitchCompat>(R.id.switch_assign_court).isChecked = switchCourtState
                                                                            saveStateCoachMark()
                                                                        }
                                                                    )
                                                                )
                                                            }
                                                        )
                                                    )

                                                }
                                            )
                                        )
                                    }
                                )
                            )
                        }
                    )
                )
            }
        }
    }

    /**
     * Adds the view-model record for this screen on top of the base class behaviour, so
     * shouldShowCoachMark returns false on later visits.
     */
    override fun saveStateCoachMark() {
        super.saveStateCoachMark()
        coachMarkViewModel.setShowedCoachMark(CoachMarkedScreen.CREATE_PRACTICE_MATCH)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Without arguments no match is seeded, and the observer in subscribeUI has nothing to
        // draw.
        arguments?.let { bundle ->

            val navBundle = CreatePracticeMatchFragmentArgs.fromBundle(bundle)

            val sessionId = navBundle.practiceSessionId
            navBundle.practiceSessionName

            // A new match always starts in singles mode.
            val defaultMode = MatchMode.SINGLES

            // A match is seeded only when the view model holds none yet, so edits that are already
            // in progress survive when the fragment is recreated. Setting the value makes the
            // newPracticeMatch observer draw the form for the first time.
            if (viewModel.newPracticeMatch.value == null) {
                viewModel.newPracticeMatch.value = CreatePracticeMatchViewModel.NewPracticeMatchPresenter(
                    matchMode = defaultMode,
                    practiceMatchSessionId = sessionId
                )
            }

        }


    }

    /**
     * Both mode buttons only change the mode in the view model; the newPracticeMatch observer then
     * restyles the buttons and labels.
     */
    @OnClick(R.id.bt_doubles)
    fun onDoublesClick() {
        viewModel.updateMatchMode(MatchMode.DOUBLES)
    }

    @OnClick(R.id.bt_singles)
    fun onSinglesClick() {
        viewModel.updateMatchMode(MatchMode.SINGLES)
    }

    /**
     * Either cell of the first set opens the score picker for set 1. Both current scores are read
     * back from the cells, and a placeholder or any other non-numeric text becomes 0. For example,
     * the cells showing 6 and the none-input text open the dialog at 6 and 0.
     */
    @OnClick(R.id.player_1_score_1, R.id.player_2_score_1)
    fun pickerOne() {
        toggleHover(1)
        requireView().findViewById<TextView>(R.id.player_1_score_1).text.toString().toIntOrNull().let { it ?: 0 }.let { scoreTeamOne ->
            requireView().findViewById<TextView>(R.id.player_2_score_1).text.toString().toIntOrNull().let { it ?: 0 }.let { scoreTeamTwo ->
                ScorePickerDialog.newInstances(
                    1,
                    scoreTeamOne,
                    scoreTeamTwo,
                    requireView().findViewById<AppCompatTextView>(R.id.player_1).text.toString(),
                    requireView().findViewById<AppCompatTextView>(R.id.player_2).text.toString()
                ).apply {
                    // The dialog returns the two chosen scores, team one first. Writing them to
                    // the view model updates the cells through the observer instead of setting
                    // them here.
                    actionSave = { first, second ->
                        viewModel.updateScore1st(first, second)
                    }
                }.show(childFragmentManager)
            }
        }

    }


    /**
     * Works the same way as pickerOne, but for the cells and view-model score of the second set.
     */
    @OnClick(R.id.player_1_score_2, R.id.player_2_score_2)
    fun pickerTwo() {
        toggleHover(2)
        requireView().findViewById<TextView>(R.id.player_1_score_2).text.toString().toIntOrNull().let { it ?: 0 }.let { scoreTeamOne ->
            requireView().findViewById<TextView>(R.id.player_2_score_2).text.toString().toIntOrNull().let { it ?: 0 }.let { scoreTeamTwo ->
                ScorePickerDialog.newInstances(
                    2,
                    scoreTeamOne,
                    scoreTeamTwo,
                    requireView().findViewById<AppCompatTextView>(R.id.player_1).text.toString(),
                    requireView().findViewById<AppCompatTextView>(R.id.player_2).text.toString()
                ).apply {
                    actionSave = { first, second ->
                        viewModel.updateScore2nd(first, second)
                    }
                }.show(childFragmentManager)
            }
        }
    }

    /**
     * Works the same way as pickerOne, but for the cells and view-model score of the third set.
     */
    @OnClick(R.id.player_1_score_3, R.id.player_2_score_3)
    fun pickerThree() {
        toggleHover(3)
        requireView().findViewById<TextView>(R.id.player_1_score_3).text.toString().toIntOrNull().let { it ?: 0 }.let { scoreTeamOne ->
            requireView().findViewById<TextView>(R.id.player_2_score_3).text.toString().toIntOrNull().let { it ?: 0 }.let { scoreTeamTwo ->
                ScorePickerDialog.newInstances(
                    3,
                    scoreTeamOne,
                    scoreTeamTwo,
                    requireView().findViewById<AppCompatTextView>(R.id.player_1).text.toString(),
                    requireView().findViewById<AppCompatTextView>(R.id.player_2).text.toString()
                ).apply {
                    actionSave = { first, second ->
                        viewModel.updateScore3rd(first, second)
                    }
                }.show(childFragmentManager)
            }
        }
    }

    /**
     * Opens player selection for side one. The players already on side two are passed as
     * unselectable, so nobody can be picked for both sides, and the selection limit follows the
     * mode: 2 in doubles and 1 in singles.
     */
    @OnClick(R.id.player_1)
    fun onSelectPlayerOne() {
        val isSelectTwoPlayers = viewModel.newPracticeMatch.value?.matchMode == MatchMode.DOUBLES
        val unselectablePlayers = arrayListOf<Player>()

        // In doubles both players of team two are excluded; in singles only team two's first
        // player is, because that is the only side-two slot singles uses.
        if (isSelectTwoPlayers) {
            viewModel.newPracticeMatch.value?.teamTwoPlayerOne?.let { unselectablePlayers.add(it) }
            viewModel.newPracticeMatch.value?.teamTwoPlayerTwo?.let { unselectablePlayers.add(it) }
        } else {
            viewModel.newPracticeMatch.value?.teamTwoPlayerOne?.let { unselectablePlayers.add(it) }
        }

        val intent = Intent(requireContext(), PlayerSelectionActivity::class.java)
        val bundle = Bundle()
        bundle.putInt(PlayerSelectionActivity.EXTRA_SELECTION_LIMIT, if (isSelectTwoPlayers) 2 else 1)
        bundle.putParcelable(PlayerSelectionActivity.EXTRA_SELECTION_TYPE, PlayerSelectionActivity.SelectPlayerType.PRACTICE_MATCH)
        bundle.putParcelableArrayList(PlayerSelectionActivity.EXTRA_UNSELECTEABLE_PLAYERS, unselectablePlayers)
        bundle.putBoolean(PlayerSelectionActivity.EXTRA_IS_SHOW_PRESENT, true)
        intent.putExtras(bundle)
        // The request code tells onActivityResult which side the returned players belong to.
        startActivityForResult(intent, RC_TEAM_ONE)
    }

    /**
     * Mirror of onSelectPlayerOne for side two: team one's players are excluded and the result
     * returns under RC_TEAM_TWO.
     */
    @OnClick(R.id.player_2)
    fun onSelectPlayerTwo() {
        val isSelectTwoPlayers = viewModel.newPracticeMatch.value?.matchMode == MatchMode.DOUBLES
        val unselectablePlayers = arrayListOf<Player>()

        if (isSelectTwoPlayers) {
            viewModel.newPracticeMatch.value?.teamOnePlayerOne?.let { unselectablePlayers.add(it) }
            viewModel.newPracticeMatch.value?.teamOnePlayerTwo?.let { unselectablePlayers.add(it) }
        } else {
            viewModel.newPracticeMatch.value?.teamOnePlayerOne?.let { unselectablePlayers.add(it) }
        }
        val intent = Intent(requireContext(), PlayerSelectionActivity::class.java)
        val bundle = Bundle()
        bundle.putInt(PlayerSelectionActivity.EXTRA_SELECTION_LIMIT, if (isSelectTwoPlayers) 2 else 1)
        bundle.putParcelable(PlayerSelectionActivity.EXTRA_SELECTION_TYPE, PlayerSelectionActivity.SelectPlayerType.PRACTICE_MATCH)
        bundle.putParcelableArrayList(PlayerSelectionActivity.EXTRA_UNSELECTEABLE_PLAYERS, unselectablePlayers)
        bundle.putBoolean(PlayerSelectionActivity.EXTRA_IS_SHOW_PRESENT, true)
        intent.putExtras(bundle)
        startActivityForResult(intent, RC_TEAM_TWO)
    }

    /**
     * Routes the selected players to a side by request code and reads them according to the
     * current match mode. Missing data, an empty list, or fewer than two players in doubles leaves
     * the match unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == RC_TEAM_ONE && resultCode == Activity.RESULT_OK) {
            if (viewModel.newPracticeMatch.value?.matchMode == MatchMode.SINGLES) {
                data
                    ?.getParcelableArrayListExtra<Player>(PlayerSelectionActivity.EXTRA_SELECTED_PLAYERS)
                    ?.firstOrNull()
                    ?.let { player ->
                        viewModel.updatePlayerOne(player)
                    }
            } else if (viewModel.newPracticeMatch.value?.matchMode == MatchMode.DOUBLES) {
                // In doubles only the first two players of the list are used, in the order they
                // were returned.
                data
                    ?.getParcelableArrayListExtra<Player>(PlayerSelectionActivity.EXTRA_SELECTED_PLAYERS)
                    ?.takeIf { it.size >= 2 }
                    ?.let { players ->
                        val player1 = players[0]
                        val player2 = players[1]
                        viewModel.updateTeamOne(player1, player2)
                    }
            }
        } else if (requestCode == RC_TEAM_TWO) {
            if (viewModel.newPracticeMatch.value?.matchMode == MatchMode.SINGLES) {
                data
                    ?.getParcelableArrayListExtra<Player>(PlayerSelectionActivity.EXTRA_SELECTED_PLAYERS)
                    ?.firstOrNull()
                    ?.let { player ->
                        viewModel.updatePlayerTwo(player)
                    }
            } else if (viewModel.newPracticeMatch.value?.matchMode == MatchMode.DOUBLES) {
                data
                    ?.getParcelableArrayListExtra<Player>(PlayerSelectionActivity.EXTRA_SELECTED_PLAYERS)
                    ?.takeIf { it.size >= 2 }
                    ?.let { players ->
                        val player1 = players[0]
                        val player2 = players[1]
                        viewModel.updateTeamTwo(player1, player2)
                    }
            }
        } else {
            // Request codes other than the two above go to the superclass.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    // region Toggle hover
    private fun toggleHover(position: Int) {
        when (position) {
            1 -> {
                requireView().findViewById<TextView>(R.id.player_1_score_1).also { toggleHover(it) }
                requireView().findViewById<TextView>(R.id.player_2_score_1).also { toggleHover(it) }
            }

            2 -> {
                requireView().findViewById<TextView>(R.id.player_1_score_2).also { toggleHover(it) }
                requireView().findViewById<TextView>(R.id.player_2_score_2).also { toggleHover(it) }
            }

            3 -> {
                requireView().findViewById<TextView>(R.id.player_1_score_3).also { toggleHover(it) }
                requireView().findViewById<TextView>(R.id.player_2_score_3).also { toggleHover(it) }
            }
            else -> {
                // Do nothing
            }
        }
    }

    /**
     * Marks the view as pressed, then clears the pressed state 50 ms later on the view's message
     * queue.
     */
    private fun toggleHover(view: View) {
        view.isPressed = true
        view.postDelayed({
            view.isPressed = false
        }, 50)
    }
    // endregion

    private fun subscribeUI() {
        // The courts resource moves through loading, success and failure; each state updates the
        // shared loading dialog.
        viewModel.courts.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    updateLoading?.dismiss()

                    // A null data list is treated as empty. The picker then stays unconfigured and
                    // the switch stays as the layout left it, but the coach marks still run.
                    val courts = it.data ?: emptyList()
                    val hashMap = hashMapOf<String, Long>()
                    courts.forEach { court ->
                        hashMap[court.courtNumber] = court.courtId
                    }

                    // The picker shows values 1 to n, and both the displayed labels and courtsList
                    // are sorted by the numeric value of courtNumber, so picker value v maps to
                    // courtsList[v - 1]. For example, courts numbered 3, 1 and 2 display as 1, 2,
                    // 3, and value 2 selects the court numbered 2.
                    if (courts.isNotEmpty()) {
                        val pickerCourt = requireView().findViewById<NumberPicker>(R.id.court_picker).apply {
                            minValue = 1
                            maxValue = courts.size

                            displayedValues = courts.map {
                                it.courtNumber
                            }.sortedBy { it.toInteger() }.toTypedArray()

                            viewModel.courtsList.addAll(courts.sortedBy { court ->
                                court.courtNumber.toInteger()
                            })

                            // Scrolling changes the match's court only while the switch is on;
                            // with the switch off the picker position is kept but not applied.
                            setOnValueChangedListener { picker, oldVal, newVal ->
                                if (isCheckedCourt) {
                                    viewModel.updateCourt(viewModel.courtsList[newVal - 1].courtId)
                                }
                            }
                        }
                        // Enabling the switch only after courts exist keeps the index lookup in
                        // the switch listener from running against an empty courtsList.
                        requireView().findViewById<SwitchCompat>(R.id.switch_assign_court).isEnabled = true
                    }
                    // Coach marks start only after a successful load, because one of their steps
                    // depends on whether courtsList is empty.
                    showCoachMarksIfNeeded()
                }
                Status.LOADING -> {
                    if (updateLoading == null) {
                        updateLoading = createLoadingDialog()
                    }
                    updateLoading?.show()
                }
                else -> {
                    updateLoading?.dismiss()
                    context?.showCustomDialog(
                        null,
                        it.message
                            ?: getString(R.string.matches_editor_upload_fail_msg_default),
                        getString(R.string.ok),
                        null,
                        null,
                        null,
                        false
                    )
                }
            }
        }
        // Redraws the whole form from each new match value, so every update method in the view
        // model shows up on screen through this one observer.
        viewModel.newPracticeMatch.observe(viewLifecycleOwner) { newMatch ->
            newMatch?.let {
                val playerOneOne = it.teamOnePlayerOne
                val playerOneTwo = it.teamOnePlayerTwo
                val playerTwoOne = it.teamTwoPlayerOne
                val playerTwoTwo = it.teamTwoPlayerTwo

                // In doubles a side shows its name only when both of its players are set, as
                // "First Last/First Last"; until then it shows the select-team prompt. In singles
                // only the first player of the side is used.
                requireView().findViewById<AppCompatTextView>(R.id.player_1).text =
                    if (viewModel.newPracticeMatch.value?.matchMode == MatchMode.DOUBLES) {
                        if (playerOneOne != null && playerOneTwo != null) {
                            "${playerOneOne.firstName} ${playerOneOne.lastName}" +
                                    "/${playerOneTwo.firstName} ${playerOneTwo.lastName}"
                        } else {
                            getString(R.string.select_team_1)
                        }
                    } else {
                        if (playerOneOne == null) {
                            getString(R.string.select_player_1)
                        } else {
                            "${playerOneOne.firstName} ${playerOneOne.lastName}"
                        }
                    }
                requireView().findViewById<AppCompatTextView>(R.id.player_2).text =
                    if (viewModel.newPracticeMatch.value?.matchMode == MatchMode.DOUBLES) {
                        if (playerTwoOne != null && playerTwoTwo != null) {
                            "${playerTwoOne.firstName} ${playerTwoOne.lastName}" +
                                "/${playerTwoTwo.firstName} ${playerTwoTwo.lastName}"
                        } else {
                            getString(R.string.select_team_2)
                        }
                    } else {
                        if (playerTwoOne == null) {
                            getString(R.string.select_player_2)
                        } else {
                            "${playerTwoOne.firstName} ${playerTwoOne.lastName}"
                        }
                    }

                // A null set score shows the none-input text, which pickerOne, pickerTwo and
                // pickerThree later read back as 0.
                requireView().findViewById<TextView>(R.id.player_1_score_1).text = it.teamOneSetOneGameScore?.toString()
                    ?: getString(R.string.matches_editor_none_input)
                requireView().findViewById<TextView>(R.id.player_1_score_2).text = it.teamOneSetTwoGameScore?.toString()
                    ?: getString(R.string.matches_editor_none_input)
                requireView().findViewById<TextView>(R.id.player_1_score_3).text = it.teamOneSetThreeGameScore?.toString()
                    ?: getString(R.string.matches_editor_none_input)
                requireView().findViewById<TextView>(R.id.player_2_score_1).text = it.teamTwoSetOneGameScore?.toString()
                    ?: getString(R.string.matches_editor_none_input)
                requireView().findViewById<TextView>(R.id.player_2_score_2).text = it.teamTwoSetTwoGameScore?.toString()
                    ?: getString(R.string.matches_editor_none_input)
                requireView().findViewById<TextView>(R.id.player_2_score_3).text = it.teamTwoSetThreeGameScore?.toString()
                    ?: getString(R.string.matches_editor_none_input)

                // The selected mode gets the blue button with white text and the other mode gets
                // the light grey styling; any mode other than doubles is styled as singles.
                when (it.matchMode) {
                    MatchMode.DOUBLES -> {
                        requireView().findViewById<AppCompatTextView>(R.id.bt_doubles).setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                        requireView().findViewById<AppCompatTextView>(R.id.bt_doubles).background=ContextCompat.getDrawable(requireContext(), R.drawable.bg_oval_blue_button)
                        requireView().findViewById<AppCompatTextView>(R.id.bt_singles).setTextColor(ContextCompat.getColor(requireContext(), R.color.light_grey_text))
                        requireView().findViewById<AppCompatTextView>(R.id.bt_singles).background=ContextCompat.getDrawable(requireContext(), R.drawable.bg_oval_lightgrey_button)
                    }
                    else -> {
                        requireView().findViewById<AppCompatTextView>(R.id.bt_doubles).setTextColor(ContextCompat.getColor(requireContext(), R.color.light_grey_text))
                        requireView().findViewById<AppCompatTextView>(R.id.bt_doubles).background=ContextCompat.getDrawable(requireContext(), R.drawable.bg_oval_lightgrey_button)
                        requireView().findViewById<AppCompatTextView>(R.id.bt_singles).setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                        requireView().findViewById<AppCompatTextView>(R.id.bt_singles).background=ContextCompat.getDrawable(requireContext(), R.drawable.bg_oval_blue_button)
                    }
                }

            }
        }

        // The picker is animated open or closed with the switch. Turning the switch off sets court
        // 0L on the match, and turning it on applies the court under the picker's current value,
        // using the same value minus one mapping into courtsList.
        requireView().findViewById<SwitchCompat>(R.id.switch_assign_court).setOnCheckedChangeListener { _, isChecked ->
            Util.Media.runResizeAnimation(requireView().findViewById<NumberPicker>(R.id.court_picker), isChecked)
            isCheckedCourt = isChecked
            if (!isChecked) {
                viewModel.updateCourt(0L)
            } else {
                viewModel.updateCourt(viewModel.courtsList[requireView().findViewById<NumberPicker>(R.id.court_picker).value - 1].courtId)
            }
        }

    }

    /**
     * Hides the soft keyboard, then checks that every player slot needed by the mode is filled
     * before asking the view model to create the match. A snackbar is shown and nothing is saved
     * when a slot is empty.
     */
    private fun actionSave() {
        showSoftKeyboard(activity?.currentFocus?.windowToken, false)

        viewModel.newPracticeMatch.value
            ?.let { newMatch ->
                if (newMatch.matchMode == MatchMode.SINGLES) {
                    if (newMatch.teamOnePlayerOne == null || newMatch.teamTwoPlayerOne == null) {
                        Snackbar.make(requireView(), R.string.match_create_select_both_players, Snackbar.LENGTH_LONG).show()
                        return
                    }
                } else if (newMatch.matchMode == MatchMode.DOUBLES) {
                    // Doubles needs all four slots; a team that is only half selected is rejected
                    // with the same teams message.
                    if (newMatch.teamOnePlayerOne == null || newMatch.teamTwoPlayerOne == null || newMatch.teamOnePlayerTwo == null || newMatch.teamTwoPlayerTwo == null) {
                        Snackbar.make(requireView(), R.string.match_create_select_both_teams, Snackbar.LENGTH_LONG).show()
                        return
                    }
                }

                // When createNewPracticeMatch returns null nothing is observed and no feedback is
                // shown.
                viewModel.createNewPracticeMatch()?.observe(viewLifecycleOwner) {
                    saveResponse(it)
                }
            }
    }

    /**
     * Turns each state of the create request into UI: LOADING shows the shared loading dialog,
     * SUCCESS leaves the screen, and anything else, including a null resource, shows an error
     * dialog.
     */
    private fun saveResponse(resource: Resource<*>?) {
        when (resource?.status) {
            Status.SUCCESS -> {
                updateLoading?.dismiss()

                // saved successfully, navigate back to previous fragment
                findNavController().navigateUp()
            }
            Status.LOADING -> {
                if (updateLoading == null) {
                    updateLoading = createLoadingDialog()
                }
                updateLoading?.show()
            }
            else -> {
                updateLoading?.dismiss()
                context?.showCustomDialog(
                    null,
                    resource?.message ?: getString(R.string.matches_editor_upload_fail_msg_default),
                    getString(R.string.ok),
                    null,
                    null,
                    null,
                    false
                )
            }
        }
    }

    /**
     * Request codes for the two player-selection launches; onActivityResult tells the two sides
     * apart only by these values.
     */
    companion object {
        const val RC_TEAM_ONE = 8995
        const val RC_TEAM_TWO = 9252
    }
}
