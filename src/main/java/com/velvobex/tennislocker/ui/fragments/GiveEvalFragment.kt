/*
 * Lets a coach rate a player on four sliders (effort, engagement, attitude, competitiveness) with
 * a written comment, shows the mean of the sliders, and saves the result. Fragment arguments seed
 * the PlayerViewModel with the player being rated and an optional list of selected players. When
 * that player carries a nonzero eval id, the stored eval is fetched and pushed into the sliders
 * through the currentDailyEvals observer. The menu's save action then chooses between update,
 * single save and bulk save. In each of these requests, LOADING locks the inputs, SUCCESS pops the
 * back stack and ERROR unlocks the inputs again.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import butterknife.BindView
import com.google.android.material.textfield.TextInputEditText
import com.velvobex.coachapp.lib.extension.convertDateString
import com.velvobex.coachapp.lib.extension.formatFloatShort
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.base.BaseFragment
import com.velvobex.tennislocker.di.Injectable
import com.velvobex.tennislocker.models.DailyEval
import com.velvobex.tennislocker.models.DailyEvalsPlayer
import com.velvobex.tennislocker.models.LoggedUser
import com.velvobex.tennislocker.ui.activities.MainActivity
import com.velvobex.tennislocker.ui.viewmodels.PlayerViewModel
import com.velvobex.tennislocker.util.toTimeStringLong2
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

/**
 * Registers itself as the change listener of all four seekbars, so every slider reports its
 * changes to this fragment.
 */
class GiveEvalFragment: BaseFragment(), Injectable, OnSeekChangeListener {

    @BindView(R.id.tv_avg_score)
    lateinit var tvAverageScore: TextView

    @BindView(R.id.seekbar_effort)
    lateinit var seekbarEffort: IndicatorSeekBar

    @BindView(R.id.seekbar_engagement)
    lateinit var seekbarEngagement: IndicatorSeekBar

    @BindView(R.id.seekbar_attitude)
    lateinit var seekbarAttitude: IndicatorSeekBar

    @BindView(R.id.seekbar_competitiveness)
    lateinit var seekbarCompetitiveness: IndicatorSeekBar

    @BindView(R.id.view_root)
    lateinit var rootLayout: View

    @BindView(R.id.progress_bar)
    lateinit var progressBar: ProgressBar

    @BindView(R.id.et_comment)
    lateinit var etComment: EditText

    /**
     * Its facilityId is copied into every eval that createEvalToSaveOrUpdate builds.
     */
    @Inject
    lateinit var loggedUser: LoggedUser

    /**
     * Assigned in onViewCreated and scoped to this fragment, so its LiveData holds the screen
     * state that the save paths read; nothing that uses it may run before onViewCreated.
     */
    private lateinit var playerViewModel: PlayerViewModel

    override val layoutId: Int
        get() = R.layout.fragment_give_eval

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu is never invoked and the save item never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.give_eval, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {

            // Returning true marks the menu event as handled, so it is not passed on.
            R.id.save_eval -> {
                saveOrUpdate()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {
        // do nothing
    }

    override fun onSeeking(seekBar: SeekParams?) {
        // do nothing
    }

    /**
     * The average is only recomputed when the finger is lifted, because onSeeking ignores the
     * change; the label therefore lags while the user drags.
     */
    override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
        updateUi()
    }

    /**
     * On SUCCESS with non-null data, the eval is written to currentDailyEvals, and the observer
     * set up in onViewCreated then copies it into the sliders and comment field. SUCCESS with null
     * data leaves the progress bar as it was.
     */
    private fun getDailyEvalDetail(id : Long) {
        playerViewModel.getDailyEvalById(id).observe(this, Observer {
            when(it?.status) {
                Status.SUCCESS -> {
                    val dailyEval = it.data
                    if (dailyEval != null) {
                        progressBar.visibility = View.GONE
                        playerViewModel.currentDailyEvals.value = dailyEval
                    }
                }
                Status.LOADING -> {
                    progressBar.visibility = View.VISIBLE
                }
                Status.ERROR -> {
                    progressBar.visibility = View.GONE
                }
                else -> {
                    progressBar.visibility = View.GONE
                }
            }
        })
    }

    /**
     * Retro evals get a fixed title, and a new retro eval (dailyEvalId 0) also gets a subtitle
     * with the name and the date, reformatted from the pattern yyyy/MM/dd to MMM dd, yyyy. Any
     * other eval is titled with the player's full name.
     */
    private fun setTitle(dailyEvalsPlayer: DailyEvalsPlayer) {

        if (dailyEvalsPlayer.isRetro) {
            (context as MainActivity).setTitle(getString(R.string.retro_eval))

            if (dailyEvalsPlayer.dailyEvalId == 0L) {

                val subtitle = "${dailyEvalsPlayer.firstName} ${dailyEvalsPlayer.lastName} - ${
                    dailyEvalsPlayer.dailyEvalDate?.convertDateString(
                        "yyyy/MM/dd",
                        "MMM dd, yyyy"
                    )
                }"

                (context as MainActivity).setSubtitle(subtitle)
            }

        } else {

            (context as MainActivity).setTitle("${dailyEvalsPlayer.firstName} ${dailyEvalsPlayer.lastName}")
        }
    }

    /**
     * Clears the subtitle that setTitle may have set, so it does not carry over to the next
     * screen.
     */
    override fun onDetach() {
        super.onDetach()
        (context as MainActivity).setSubtitle("")
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        playerViewModel = ViewModelProviders.of(this, viewModelFactory).get(PlayerViewModel::class.java)

        // Copies the EVAL_PLAYER parcelable and the selected-player list from the arguments into
        // the view model; if no arguments were passed, both stay unset.
        arguments?.apply {
            playerViewModel.currentDailyEvalsPlayer.value = getParcelable(EVAL_PLAYER)
            playerViewModel.players.value = getParcelableArrayList(PlayerSelectListFragment.EXTRA_SELECTED_PLAYERS)
        }

        seekbarAttitude.setOnSeekChangeListener(this)
        seekbarCompetitiveness.setOnSeekChangeListener(this)
        seekbarEffort.setOnSeekChangeListener(this)
        seekbarEngagement.setOnSeekChangeListener(this)

        playerViewModel.players.observe(this, Observer {

        })

        // Fills the form from a loaded eval. The average shown here is the stored value, not one
        // computed from the sliders, until updateUi next runs.
        playerViewModel.currentDailyEvals.observe(this, Observer {
            it?.let {

                seekbarAttitude.setProgress(it.attitude.toFloat())
                seekbarCompetitiveness.setProgress(it.competeLevel.toFloat())
                seekbarEffort.setProgress(it.effort.toFloat())
                seekbarEngagement.setProgress(it.engagement.toFloat())
                tvAverageScore.text = it.average.toString().formatFloatShort()
                etComment.setText(it.coachComments)

            }
        })

        // Read after the arguments have been copied, so it holds the player that was passed in.
        val dailyEvalsPlayer = playerViewModel.currentDailyEvalsPlayer.value

        dailyEvalsPlayer?.let {

            // An id of 0 means a new eval, so there is nothing to load.
            if (it.dailyEvalId != 0L) {
                getDailyEvalDetail(it.dailyEvalId)
            }

            setTitle(it)
        }

        // Shows an initial average computed from the sliders' starting positions.
        updateUi()

    }

    /**
     * Turns all inputs on or off while a request is running. The comment field is looked up
     * through view, so this must only be called while the fragment has a view.
     */
    fun setStatusChildView(enable : Boolean) {
        seekbarAttitude.isEnabled = enable
        seekbarCompetitiveness.isEnabled = enable
        seekbarEffort.isEnabled = enable
        seekbarEngagement.isEnabled = enable
        view!!.findViewById<TextInputEditText>(R.id.et_comment).isEnabled = enable
    }

    private fun saveOrUpdate() {

        val dailyEval = createEvalToSaveOrUpdate()

        //An existing evaluation without selected players is updated
        if (playerViewModel.currentDailyEvalsPlayer.value?.dailyEvalId != 0L && playerViewModel.players.value.isNullOrEmpty()) {
            updateEval(dailyEval)
        } else {
            //Otherwise it is saved, in bulk when a player list is present
            if (playerViewModel.players.value == null) {
                saveEval(dailyEval)
            } else {
                saveBulkEval(dailyEval)
            }
        }
    }

    /**
     * Saves one eval. ERROR makes rootLayout visible again and shows the server's message in a
     * toast.
     */
    private fun saveEval(dailyEval: DailyEval) {

        playerViewModel.saveDailyEval(dailyEval).observe(this, Observer {

            when(it?.status) {
                Status.SUCCESS -> {
                    Toast.makeText(view!!.context, R.string.daily_eval_saved, Toast.LENGTH_LONG).show()

                    showSoftKeyboard(activity?.currentFocus?.windowToken, false)

                    setStatusChildView(true)
                    navController().popBackStack()
                }
                Status.LOADING -> {
                    progressBar.visibility = View.VISIBLE
                    setStatusChildView(false)
                }
                Status.ERROR -> {
                    progressBar.visibility = View.GONE
                    rootLayout.visibility = View.VISIBLE
                    Toast.makeText(view!!.context, it.message, Toast.LENGTH_LONG).show()
                    setStatusChildView(true)
                }
                else -> {}
            }
        })
    }

    /**
     * Same flow as saveEval but uses the bulk endpoint, and also hides the progress bar on
     * success.
     */
    private fun saveBulkEval(dailyEval: DailyEval) {
        playerViewModel.saveDailyEvalBulk(dailyEval).observe(this, Observer {
            when(it?.status) {
                Status.SUCCESS -> {
                    progressBar.visibility = View.GONE

                    Toast.makeText(view!!.context, R.string.daily_eval_saved, Toast.LENGTH_LONG).show()

                    showSoftKeyboard(activity?.currentFocus?.windowToken, false)

                    setStatusChildView(true)
                    navController().popBackStack()
                }
                Status.LOADING -> {
                    progressBar.visibility = View.VISIBLE
                    setStatusChildView(false)
                }
                Status.ERROR -> {
                    progressBar.visibility = View.GONE
                    rootLayout.visibility = View.VISIBLE

                    Toast.makeText(view!!.context, it.message, Toast.LENGTH_LONG).show()
                    setStatusChildView(true)
                }
                else -> {}
            }
        })
    }

    /**
     * Builds the eval from the current slider values and comment, with id 0 and average 0.0. The
     * player id falls back to 0 when no player is set, and the player-id list is null when no
     * players were selected.
     */
    fun createEvalToSaveOrUpdate(): DailyEval {

        val effort = seekbarEffort.progress
        val engagement = seekbarEngagement.progress
        val attitude = seekbarAttitude.progress
        val competeLevel = seekbarCompetitiveness.progress

        val comments = etComment.text.toString()

        val date: String?

        //Without a given date the current time is used
        if (playerViewModel.currentDailyEvalsPlayer.value?.dailyEvalDate.isNullOrBlank()) {
            val time = Calendar.getInstance()
            date = time.toTimeStringLong2()

        } else {
            date = playerViewModel.currentDailyEvalsPlayer.value?.dailyEvalDate
        }

        return DailyEval(
            0L,
            playerViewModel.currentDailyEvalsPlayer.value?.playerId ?: 0L,
            playerViewModel.players.value?.map { it.playerId },
            loggedUser.facilityId,
            null,
            date,
            competeLevel = competeLevel,
            engagement = engagement,
            effort = effort,
            attitude = attitude,
            average = 0.0,
            isRetro = playerViewModel.currentDailyEvalsPlayer.value?.isRetro ?: false,
            coachComments = comments
        )
    }

    /**
     * The update goes to the id of the loaded eval if there is one, otherwise to the id passed
     * with the player.
     */
    private fun updateEval(dailyEval: DailyEval) {
        val evalId = playerViewModel.currentDailyEvals.value?.id
            ?: playerViewModel.currentDailyEvalsPlayer.value?.dailyEvalId
        // If neither id is available, a new eval is saved instead of updating one.
        if (evalId == null) {
            saveEval(dailyEval)
            return
        }
        playerViewModel.updateDailyEval(dailyEval, evalId).observe(this, Observer {
            when(it?.status) {
                Status.SUCCESS -> {
                    Toast.makeText(view!!.context, R.string.daily_eval_saved, Toast.LENGTH_LONG).show()

                    showSoftKeyboard(activity?.currentFocus?.windowToken, false)

                    setStatusChildView(true)
                    navController().popBackStack()
                }
                Status.LOADING -> {
                    progressBar.visibility = View.VISIBLE
                    setStatusChildView(false)
                }
                Status.ERROR -> {
                    progressBar.visibility = View.GONE

                    Toast.makeText(view!!.context, it.message, Toast.LENGTH_LONG).show()
                    setStatusChildView(true)
                }
                else -> {}
            }
        })
    }



    private fun updateUi() {
        // Divides by 4.0 so the result is fractional: for example 3+4+5+4 = 16 gives 4.0, which is
        // formatted as "4.00" before formatFloatShort is applied.
        val average = (seekbarAttitude.progress
                + seekbarEngagement.progress
                + seekbarEffort.progress
                + seekbarCompetitiveness.progress)/4.0

        // Because the default locale is used, the decimal separator can be a comma on some
        // devices.
        tvAverageScore.text = "%.2f".format(Locale.getDefault(), average).formatFloatShort()
    }

    /**
     * Used after a successful save to pop this screen off the back stack.
     */
    fun navController(): NavController = NavHostFragment.findNavController(this)

    companion object {
        // Argument key for the parcelable that describes the player being rated.
        val EVAL_PLAYER = "extra-eval_player"
    }
}
