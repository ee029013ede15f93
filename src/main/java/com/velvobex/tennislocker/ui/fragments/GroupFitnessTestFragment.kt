/*
 * Runs a timed fitness test for a group of players: one shared chronometer starts with the view,
 * and each player's time is captured by double-tapping their tile in a two-column grid. Players
 * and the test type come from fragment arguments and become a list of PlayerTestTime entries that
 * the fragment and its adapter share. The adapter's callback writes a time into that list and
 * redraws the row. Once every entry has a time, the chronometer stops and the finish button is
 * shown. Pressing the button fills any blank times and saves the whole list through the view
 * model, observing the result for progress, success or error.
 */
package com.velvobex.tennislocker.ui.fragments

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.velvobex.tennislocker.OnDoubleTapListener
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.base.BaseFragment
import com.velvobex.tennislocker.di.Injectable
import com.velvobex.tennislocker.extension.createConfirmationDialog
import com.velvobex.tennislocker.extension.setVisible
import com.velvobex.tennislocker.models.FitnessPlayer
import com.velvobex.tennislocker.models.FitnessTestType
import com.velvobex.tennislocker.models.PlayerTestTime
import com.velvobex.tennislocker.models.retrofit.PendingFitnessTest
import com.velvobex.tennislocker.ui.activities.MainActivity
import com.velvobex.tennislocker.ui.viewmodels.FitnessTestViewModel
import com.velvobex.tennislocker.ui.views.ChronometerView
import com.velvobex.tennislocker.util.Util
import java.util.Locale

class GroupFitnessTestFragment : BaseFragment(), Injectable {

    @BindView(R.id.rv_players_test)
    lateinit var rvPlayersTest: RecyclerView
    @BindView(R.id.chronometer)
    lateinit var chronometerView: ChronometerView
    @BindView(R.id.progress)
    lateinit var progress: ProgressBar
    @BindView(R.id.bt_finish_test)
    lateinit var btFinishTest: Button

    override val layoutId = R.layout.fragment_group_fitness_test
    private lateinit var groupFitnessTestAdapter: GroupFitnessTestAdapter
    private lateinit var fitnessTestViewModel: FitnessTestViewModel
    private lateinit var testTimes: List<PlayerTestTime>
    private lateinit var testType: FitnessTestType

    fun navController(): NavController {
        return NavHostFragment.findNavController(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fitnessTestViewModel = ViewModelProviders.of(this, viewModelFactory)[FitnessTestViewModel::class.java]
        val arguments = this.arguments
                ?: throw IllegalStateException("IndividualFitnessTestFragment was not provided with arguments")
        // A missing player list becomes an empty list, which gives no tiles and no entries to
        // save.
        val playerList = arguments.getParcelableArrayList<FitnessPlayer>(KEY_PLAYER) ?: ArrayList()
        // Throws if no test type was passed.
        testType = arguments.getParcelable(KEY_FITNESS_TYPE)!!
        fitnessTestViewModel.selectedPlayer.addAll(playerList)
        fitnessTestViewModel.fitnessType = testType

        if (fitnessTestViewModel.selectedPlayer == null
                || fitnessTestViewModel.fitnessType == null) {
            navController().popBackStack(R.id.fitnessTestListFragment, true)
        } else {
            // Each player becomes one entry with a null time, meaning not yet recorded. A player
            // with a null first or last name throws here.
            testTimes = fitnessTestViewModel.selectedPlayer.map { player ->
                PlayerTestTime(
                        playerId = player.playerId,
                        playerFirstName = player.firstName!!,
                        playerLastName = player.lastName!!,
                        fitnessTestId = fitnessTestViewModel.fitnessType.id,
                        pictureUrl = player.pictureUrl,
                        time = null,
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireActivity() as MainActivity).setTitle(fitnessTestViewModel.fitnessType.name)

        fitnessTestViewModel = ViewModelProviders.of(this, viewModelFactory)[FitnessTestViewModel::class.java]
        // All times are measured against this chronometer's base, so it has to be started before
        // any tile can record a time.
        chronometerView.start()
        // Records the elapsed time of a player the first time its item is double tapped
        groupFitnessTestAdapter = GroupFitnessTestAdapter(view.context, testTimes) {
            if (testTimes[it].time == null) {
                // With a base of 10000 and elapsedRealtime at 73500, the stored time is 63500 ms.
                testTimes[it].time = (SystemClock.elapsedRealtime() - chronometerView.base)
                groupFitnessTestAdapter.notifyItemChanged(it)
                // The check runs only after a new time is stored, so the chronometer stops on the
                // tap that fills the last entry.
                if (allPlayersFinished()) {
                    btFinishTest.setVisible(true)
                    chronometerView.stop()
                }
            }
        }
        with(rvPlayersTest) {
            adapter = groupFitnessTestAdapter
            // With two columns, even positions sit in the left column, which onBindViewHolder
            // relies on for its margin.
            layoutManager = GridLayoutManager(view.context, 2, RecyclerView.VERTICAL, false)
        }
        btFinishTest.setOnClickListener {
            // Players without a recorded time get the current elapsed time
            val time = (SystemClock.elapsedRealtime() - chronometerView.base)
            // Times already recorded are kept, and every remaining player gets the same moment.
            testTimes.forEach { if (it.time == null) it.time = time }
            saveTimes(testTimes)
        }
    }

    /**
     * Navigation happens only in the confirm callback, so cancelling the dialog leaves the test
     * running.
     */
    override fun onBackPressed(): Boolean {
        createConfirmationDialog(
                R.string.test_in_progress,
                R.string.are_you_sure_exit_test,
                R.string.exit_test,
                R.string.continue_test) {
            navController().popBackStack()
        }.show()
        return false
    }

    private fun saveTimes(pendingTimes: List<PlayerTestTime>) {
        val pendingFitnessTests = pendingTimes.map {
            // The forced time requires every entry to be filled, which the finish handler ensures
            // before calling.
            PendingFitnessTest(false, it.fitnessTestId, it.playerId, it.time!!, null)
        }
        fitnessTestViewModel.saveFitnessTestEntries(pendingFitnessTests).observe(this) {
            when (it.status) {
                // Disabling the button keeps a second save from starting while this one is in
                // flight.
                Status.LOADING -> {
                    chronometerView.stop()
                    btFinishTest.isEnabled = false
                    progress.visibility = View.VISIBLE
                }
                Status.SUCCESS -> {
                    progress.visibility = View.GONE
                    Toast.makeText(requireContext(), R.string.tests_saved_successfully, Toast.LENGTH_LONG).show()
                    // Returns to the test list while keeping that list on the back stack.
                    navController().popBackStack(R.id.fitnessTestListFragment, false)
                }
                else -> {
                    progress.visibility = View.GONE
                    Toast.makeText(requireContext(), R.string.error_retry_later, Toast.LENGTH_LONG).show()
                    btFinishTest.isEnabled = true
                }
            }
        }
    }

    /**
     * Returns true for an empty list.
     */
    private fun allPlayersFinished(): Boolean {
        return testTimes.all { it.time != null }
    }

    /**
     * Holds the same list object as the fragment, so times written by the callback show here once
     * the row is notified.
     */
    class GroupFitnessTestAdapter(val context: Context,
                                  val testTimes: List<PlayerTestTime>,
                                  val callback: (position: Int) -> Unit) : RecyclerView.Adapter<GroupFitnessTestAdapter.ViewHolder>() {

        val inflater: LayoutInflater = LayoutInflater.from(context)
        /**
         * 12dp converted to pixels. At a density of 2.0 this is 24 px.
         */
        val leftMargin: Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, context.resources.displayMetrics)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = inflater.inflate(R.layout.item_player_test, parent, false)
            return ViewHolder(view)
        }

        override fun getItemCount(): Int {
            return testTimes.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(testTimes[position])
            val layoutParams = holder.itemView.layoutParams as GridLayoutManager.LayoutParams
            // Odd positions are set to 0 explicitly because a recycled holder may still carry the
            // left-column margin.
            layoutParams.leftMargin = if (position % 2 == 0) leftMargin.toInt() else 0
            // Each bind replaces the previous listener, and the callback receives the position
            // captured at bind time.
            holder.itemView.setOnClickListener(OnDoubleTapListener { callback.invoke(position) })
        }

        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            @BindView(R.id.view_ticker)
            lateinit var viewTicker: View
            @BindView(R.id.tv_player_name)
            lateinit var tvPlayerName: TextView
            @BindView(R.id.tv_test_time)
            lateinit var tvTestTime: TextView

            val nameFormat: String

            /**
             * The format string is read once per holder rather than on every bind.
             */
            init {
                ButterKnife.bind(this, itemView)
                nameFormat = itemView.context.getString(R.string.format_fullname)
            }

            fun bind(testTime: PlayerTestTime) {
                // The first name and last name are passed to the format in that order.
                val finalName = String.format(Locale.getDefault(), nameFormat,
                        testTime.playerFirstName, testTime.playerLastName)
                tvPlayerName.text = finalName
                val time = testTime.time
                // INVISIBLE keeps the space reserved, so a tile does not change size when its time
                // appears.
                tvTestTime.visibility = if (time == null) View.INVISIBLE else View.VISIBLE
                viewTicker.visibility = if (time == null) View.INVISIBLE else View.VISIBLE

                // Text is only set when a time exists; any stale text from a recycled row stays
                // hidden by INVISIBLE.
                if (time != null) {
                    tvTestTime.text = Util.Formatting.formatElapsedTimeUpToMilis(time)
                }

            }
        }
    }
    /**
     * Argument keys under which the caller must put the player list and the test type.
     */
    companion object {
        const val KEY_PLAYER = "players"
        const val KEY_FITNESS_TYPE = "fitness_type"
    }
}
