/*
 * Shows one practice match, either singles or doubles, for editing its three set scores and the
 * coach's notes for each side, and saves it through PracticeSessionMatchesEditorViewModel. The
 * match arrives in the navigation arguments and is put into one of two LiveData fields on the view
 * model, and observers on those fields fill the shared views. Tapping a score cell opens a
 * ScorePickerDialog whose result goes back to the view model, while note edits are pushed to it on
 * every keystroke. The save menu item starts an update whose Resource stream drives a loading
 * dialog, an error dialog or navigation back.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController

import butterknife.BindView
import butterknife.OnClick

import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Resource
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.base.BaseFragment
import com.velvobex.tennislocker.extension.createLoadingDialog
import com.velvobex.tennislocker.extension.showCustomDialog
import com.velvobex.tennislocker.models.DoublesPracticeMatch
import com.velvobex.tennislocker.models.SinglesPracticeMatch
import com.velvobex.tennislocker.ui.dialogs.ScorePickerDialog
import com.velvobex.tennislocker.ui.viewmodels.PracticeSessionMatchesEditorViewModel

class PracticeSessionMatchesEditorFragment : BaseFragment() {

    override val layoutId = R.layout.fragment_practice_session_matches_editor

    /**
     * Each row holds one side's scores for sets one to three. The same views serve both singles
     * players and doubles teams.
     */
    @BindView(R.id.play_one_score_1) lateinit var playOneScore1: TextView
    @BindView(R.id.play_one_score_2) lateinit var playOneScore2: TextView
    @BindView(R.id.play_one_score_3) lateinit var playOneScore3: TextView

    @BindView(R.id.play_two_score_1) lateinit var playTwoScore1: TextView
    @BindView(R.id.play_two_score_2) lateinit var playTwoScore2: TextView
    @BindView(R.id.play_two_score_3) lateinit var playTwoScore3: TextView

    @BindView(R.id.player_name_one) lateinit var playerNameOne: TextView
    @BindView(R.id.player_name_two) lateinit var playerNameTwo: TextView

    @BindView(R.id.note_player_1) lateinit var playerOneNote: EditText
    @BindView(R.id.note_player_2) lateinit var playerTwoNote: EditText

    private lateinit var viewModel: PracticeSessionMatchesEditorViewModel

    /**
     * Holds the inflated save item. It stays null until onCreateOptionsMenu has run.
     */
    private var menuSave: MenuItem? = null

    /**
     * Created on the first LOADING status and reused after that, so later saves show the same
     * dialog.
     */
    private var updateLoading: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag onCreateOptionsMenu is never called and the save action cannot be
        // reached.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.session_matches_editor, menu)
        menuSave = menu.findItem(R.id.action_save)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_save -> {
                actionSave()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is fetched here, before subscribeUI and before onActivityCreated assigns
        // the match, because both of those read it.
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(PracticeSessionMatchesEditorViewModel::class.java)
        subscribeUI()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Only the LiveData that matches args.matchType is set. Any other match type leaves both
        // empty, so nothing is shown and actionSave does nothing.
        arguments?.run {
            val args = PracticeSessionMatchesEditorFragmentArgs.fromBundle(this)
            when (args.matchType) {
                SinglesPracticeMatch.MATCH_TYPE -> {
                    viewModel.singlesPracticeMatch.value = args.practiceMatch as SinglesPracticeMatch
                }
                DoublesPracticeMatch.MATCH_TYPE -> {
                    viewModel.doublePracticeMatch.value = args.practiceMatch as DoublesPracticeMatch
                }
            }
        }
    }

    /**
     * Both cells of a set column open the same picker. Set one is handled here, and pickerTwo and
     * pickerThree repeat the pattern for the other columns.
     */
    @OnClick(R.id.play_one_score_1, R.id.play_two_score_1)
    fun pickerOne() {
        toggleHover(1)

        // Any label that isn't an integer is treated as 0, so the picker opens at 0 for that side.
        // A label of "6" opens it at 6.
        val score1 = playOneScore1.text.toString().toIntOrNull() ?: 0
        val score2 = playTwoScore1.text.toString().toIntOrNull() ?: 0
        val dialog = ScorePickerDialog.newInstances(1, score1, score2,
            playerNameOne.text.toString(), playerNameTwo.text.toString())

        // These lambda parameters shadow the local scores, so they carry the values picked in the
        // dialog, not the ones it opened with.
        dialog.actionSave = { score1, score2 ->
            viewModel.updateScore1st(score1, score2)
        }

        dialog.show(childFragmentManager)
    }

    @OnClick(R.id.play_one_score_2, R.id.play_two_score_2)
    fun pickerTwo() {
        toggleHover(2)

        val score1 = playOneScore2.text.toString().toIntOrNull() ?: 0
        val score2 = playTwoScore2.text.toString().toIntOrNull() ?: 0
        val dialog = ScorePickerDialog.newInstances(2, score1, score2,
            playerNameOne.text.toString(), playerNameTwo.text.toString())

        dialog.actionSave = { score1, score2 ->
            viewModel.updateScore2st(score1, score2)
        }

        dialog.show(childFragmentManager)
    }

    @OnClick(R.id.play_one_score_3, R.id.play_two_score_3)
    fun pickerThree() {
        toggleHover(3)

        val score1 = playOneScore3.text.toString().toIntOrNull() ?: 0
        val score2 = playTwoScore3.text.toString().toIntOrNull() ?: 0
        val dialog = ScorePickerDialog.newInstances(3, score1, score2,
            playerNameOne.text.toString(), playerNameTwo.text.toString())

        dialog.actionSave = { score1, score2 ->
            viewModel.updateScore3st(score1, score2)
        }

        dialog.show(childFragmentManager)
    }

    /**
     * Maps a set number from 1 to 3 to its pair of cells. Any other number flashes nothing.
     */
    private fun toggleHover(position: Int) {
        when(position) {
            1 -> {
                toggleHover(playOneScore1)
                toggleHover(playTwoScore1)
            }
            2 -> {
                toggleHover(playOneScore2)
                toggleHover(playTwoScore2)
            }
            3 -> {
                toggleHover(playOneScore3)
                toggleHover(playTwoScore3)
            }
        }
    }

    private fun toggleHover(view: View) {
        // Sets the pressed state and clears it 50 ms later through the view's message queue,
        // giving both cells of the tapped column a short pressed flash.
        view.isPressed = true
        view.postDelayed({
            view.isPressed = false
        }, 50)
    }

    private fun subscribeUI() {
        // Each change to the text, including text set in code, is pushed straight to the view
        // model, so a save reads the current notes without collecting them first.
        playerOneNote.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(p0: Editable?) {}
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(charSeq: CharSequence?, p1: Int, p2: Int, p3: Int) {
                viewModel.updateNotePlayerOne(charSeq?.toString())
            }
        })
        playerTwoNote.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(p0: Editable?) {}
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(charSeq: CharSequence?, p1: Int, p2: Int, p3: Int) {
                viewModel.updateNotePlayerTwo(charSeq?.toString())
            }
        })

        // Observing with viewLifecycleOwner removes this observer when the view is destroyed, so
        // the bound views are never touched after that.
        viewModel.singlesPracticeMatch.observe(viewLifecycleOwner, Observer {
            it?.run {
                playerNameOne.text = "${playerOneFirstName} ${playerOneLastName}"
                playerNameTwo.text = "${playerTwoFirstName} ${playerTwoLastName}"

                // A null score is shown with the placeholder string, which pickerOne and the other
                // pickers later read as 0.
                playOneScore1.text = playerOneSetOneScore?.toString() ?: getString(R.string.matches_editor_none_input)
                playOneScore2.text = playerOneSetTwoScore?.toString() ?: getString(R.string.matches_editor_none_input)
                playOneScore3.text = playerOneSetThreeScore?.toString() ?: getString(R.string.matches_editor_none_input)

                playTwoScore1.text = playerTwoSetOneScore?.toString() ?: getString(R.string.matches_editor_none_input)
                playTwoScore2.text = playerTwoSetTwoScore?.toString() ?: getString(R.string.matches_editor_none_input)
                playTwoScore3.text = playerTwoSetThreeScore?.toString() ?: getString(R.string.matches_editor_none_input)

                // setText fires the watchers added above, so the loaded comments are also passed
                // to updateNotePlayerOne and updateNotePlayerTwo.
                playerOneNote.setText(coachCommentsToPlayerOne)
                playerTwoNote.setText(coachCommentsToPlayerTwo)
            }
        })

        viewModel.doublePracticeMatch.observe(viewLifecycleOwner, Observer {
            it?.run {
                // Doubles sides are labelled with the two team members' last names joined by a
                // slash, where singles uses a player's first and last name.
                playerNameOne.text = "${teamOnePlayerOneLastName}/${teamOnePlayerTwoLastName}"
                playerNameTwo.text = "${teamTwoPlayerOneLastName}/${teamTwoPlayerTwoLastName}"

                playOneScore1.text = setOneTeamOneScore?.toString() ?: getString(R.string.matches_editor_none_input)
                playOneScore2.text = setTwoTeamOneScore?.toString() ?: getString(R.string.matches_editor_none_input)
                playOneScore3.text = setThreeTeamOneScore?.toString() ?: getString(R.string.matches_editor_none_input)

                playTwoScore1.text = setOneTeamTwoScore?.toString() ?: getString(R.string.matches_editor_none_input)
                playTwoScore2.text = setTwoTeamTwoScore?.toString() ?: getString(R.string.matches_editor_none_input)
                playTwoScore3.text = setThreeTeamTwoScore?.toString() ?: getString(R.string.matches_editor_none_input)

                // The team comments reuse the player note fields, so the watchers send them
                // through the same player-one and player-two update methods.
                playerOneNote.setText(coachCommentsToTeamOne)
                playerTwoNote.setText(coachCommentsToTeamTwo)
            }
        })
    }

    private fun actionSave() {
        showSoftKeyboard(activity?.currentFocus?.windowToken, false)

        // Singles is checked first. Only one of the two fields is set in onActivityCreated, so at
        // most one branch runs.
        if (viewModel.singlesPracticeMatch.value != null) {
            // The update call can return null, and then nothing is observed and no feedback
            // appears. Otherwise each status it emits goes to saveResponse.
            viewModel.updateSinglePracticeMatch()?.observe(viewLifecycleOwner, Observer {
                saveResponse(it)
            })
        } else if (viewModel.doublePracticeMatch.value != null) {
            viewModel.updateDoublePracticeMatch()?.observe(viewLifecycleOwner, Observer {
                saveResponse(it)
            })
        }
    }

    /**
     * A null resource, or a status not listed below, is ignored.
     */
    private fun saveResponse(resource: Resource<Void>?) {
        when(resource?.status) {
            Status.SUCCESS -> {
                updateLoading?.dismiss()
                // The loading dialog is dismissed before leaving, so it is not left on screen
                // after the navigation.
                findNavController().navigateUp()
            }
            Status.LOADING -> {
                if (updateLoading == null) {
                    updateLoading = createLoadingDialog()
                }
                updateLoading?.show()
            }
            // The error dialog needs a context, so it is skipped if the fragment is detached. It
            // shows the resource message, or the default failure text when that message is null.
            Status.ERROR -> {
                updateLoading?.dismiss()
                context?.run {
                    showCustomDialog(
                        message = resource.message ?:
                        getString(R.string.matches_editor_upload_fail_msg_default),
                        buttonPositiveText = getString(R.string.ok))
                }
            }
            else -> {}
        }

    }
}
