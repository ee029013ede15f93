/*
 * Records a repetition count for each player in one fitness test and saves all counts at once.
 * onCreate reads the players and the test from the arguments. onViewCreated builds one
 * PlayerTestTime row per player, shows the rows through PlayerTestRepsAdapter, and writes whatever
 * is typed in the single input into the row at currentPosition. Tapping a row moves
 * currentPosition and refills the input with that row's count. Save stays disabled until every row
 * has a count; saving turns the rows into PendingFitnessTest entries and returns to the test list
 * on success.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.instabug.library.ui.custom.CircularImageView
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.base.BaseFragment
import com.velvobex.tennislocker.di.Injectable
import com.velvobex.tennislocker.extension.addOnTextChanged
import com.velvobex.tennislocker.extension.createConfirmationDialog
import com.velvobex.tennislocker.extension.navOption
import com.velvobex.tennislocker.extension.showToast
import com.velvobex.tennislocker.models.FitnessPlayer
import com.velvobex.tennislocker.models.FitnessTestType
import com.velvobex.tennislocker.models.FitnessUnit
import com.velvobex.tennislocker.models.PlayerTestTime
import com.velvobex.tennislocker.models.retrofit.PendingFitnessTest
import com.velvobex.tennislocker.ui.activities.MainActivity
import com.velvobex.tennislocker.ui.dialogs.FitnessTestInformationDialog
import com.velvobex.tennislocker.ui.viewmodels.FitnessTestViewModel

class GroupRepsTestFragment : BaseFragment(), Injectable {

    /**
     * Argument keys read in onCreate; callers must put a parcelable player list and a parcelable
     * test under them.
     */
    companion object {
        const val KEY_PLAYERS = "players"
        const val KEY_FITNESS_TYPE = "fitness_type"
    }

    override val layoutId: Int = R.layout.fragment_group_reps_fitness_test

    /**
     * These lateinit fields are set in onCreate and onViewCreated; reading them earlier throws.
     */
    private lateinit var players: ArrayList<FitnessPlayer>
    private lateinit var fitnessTest: FitnessTestType
    private lateinit var fitnessTestViewModel: FitnessTestViewModel
    private lateinit var playerTestRepsAdapter: PlayerTestRepsAdapter

    /**
     * Lives on the fragment rather than the view, so when onViewCreated runs again on the same
     * instance the typed counts and the selected row are kept.
     */
    var playerTestTimes: MutableList<PlayerTestTime> = mutableListOf()

    /**
     * Set by any change to the input text; onBackPressed asks for confirmation while it is true.
     */
    var isEditing: Boolean = false

    /**
     * Index into playerTestTimes of the row the input writes to; the adapter's click callback
     * changes it.
     */
    var currentPosition: Int = 0

    fun navController(): NavController {
        return NavHostFragment.findNavController(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args =
            arguments ?: throw IllegalStateException("GroupRepsTestFragment was not provided with arguments")
        // A missing entry fails these casts and throws, just as missing arguments do above.
        players = args.getParcelableArrayList<FitnessPlayer>(KEY_PLAYERS) as ArrayList<FitnessPlayer>
        fitnessTest = args.getParcelable<FitnessTestType>(KEY_FITNESS_TYPE) as FitnessTestType
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.fitness_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_info -> {
                // The dialog's callback opens the edit screen for this test, passing the test
                // under "extra-fitness-test".
                FitnessTestInformationDialog.newInstance(fitnessTest) {
                    findNavController().navigate(R.id.addOrUdpateCustomFitnessFramgnet, bundleOf("extra-fitness-test" to fitnessTest), navOption())
                }.show(childFragmentManager, FitnessTestInformationDialog::class.java.name)
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }


    private fun saveTimes(pendingTimes: List<PlayerTestTime>) {
        // A null count is stored as 0L; the first field is fixed to false and the last to null for
        // every entry.
        val timesToSave = pendingTimes.map { PendingFitnessTest(false, it.fitnessTestId, it.playerId, it.time ?: 0L, null) }
        // Observed with the fragment as owner; on success it pops back to fitnessTestListFragment
        // and leaves that screen on the stack.
        fitnessTestViewModel.saveFitnessTestEntries(timesToSave).observe(this, Observer {
            when (it.status) {
                Status.LOADING -> requireView().findViewById<ProgressBar>(R.id.progress).visibility = View.VISIBLE
                Status.SUCCESS -> {

                    requireView().findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
                    Toast.makeText(requireContext(), R.string.tests_reps_saved_successfully, Toast.LENGTH_LONG).show()
                    navController().popBackStack(R.id.fitnessTestListFragment, false)
                }
                else -> {
                    requireView().findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
                    Toast.makeText(requireContext(), it.message, Toast.LENGTH_LONG).show()


                }
            }
        })

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireActivity() as MainActivity).setTitle(fitnessTest.name)

        fitnessTestViewModel = ViewModelProviders.of(this, viewModelFactory)[FitnessTestViewModel::class.java]

        // Rows are built only on the first view creation, so counts typed before leaving this
        // screen survive coming back.
        if (playerTestTimes.isEmpty()) {
            playerTestTimes.clear()
            players.forEach {
                playerTestTimes.add(
                    PlayerTestTime(
                        playerId = it.playerId,
                        playerFirstName = it.firstName,
                        fitnessTestId = fitnessTest.id,
                        pictureUrl = it.pictureUrl,
                        playerLastName = it.lastName
                    )
                )
            }
        }
        // An empty player list leaves no row for currentPosition to index, so the screen shows an
        // error and closes.
        if (playerTestTimes.isEmpty()) {
            showToast(R.string.error_generic)
            navController().popBackStack()
            return
        }
        // The first row starts selected to match currentPosition's initial 0 when no row is
        // selected yet. The loop at the end of this method reads this flag to fill the input.
        if (playerTestTimes.none { it.isSelected }) playerTestTimes.first().isSelected = true
        // Reloads the test by id; on success it replaces fitnessTest and the title, on error it
        // returns to the test list, and other states are ignored.
        fitnessTestViewModel.getCustomFitnessTestById(fitnessTest.id).observe(this, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    it.data?.let { test ->
                        fitnessTest = test
                        (requireActivity() as MainActivity).setTitle(fitnessTest.name)
                    }
                }
                Status.ERROR -> {
                    showToast(it.message)
                    navController().popBackStack(R.id.fitnessTestListFragment, false)
                }
                else -> {
                }
            }
        })
        requireView().findViewById<AppCompatEditText>(R.id.input_test_group).hint = String.format(getString(R.string.type_of_reps_here), playerTestTimes[currentPosition].playerFirstName)
        // currentPosition is set before setText because setText fires the text listener below,
        // which writes the shown value back into the row at currentPosition and sets isEditing.
        playerTestRepsAdapter = PlayerTestRepsAdapter { playerTestTime, position ->
            requireView().findViewById<AppCompatEditText>(R.id.input_test_group).hint =
                String.format(getString(R.string.type_of_reps_here), playerTestTime.playerFirstName)
            currentPosition = position
            if (playerTestTime.time != null) {
                requireView().findViewById<AppCompatEditText>(R.id.input_test_group).setText(playerTestTime.time.toString())
            } else {
                requireView().findViewById<AppCompatEditText>(R.id.input_test_group).setText("")
            }
            requireView().findViewById<AppCompatEditText>(R.id.input_test_group).requestFocus()
        }
        // The adapter copies the rows into its own list, but the items are the same objects, so
        // changes made here to a row show after a rebind.
        playerTestRepsAdapter.submitList(playerTestTimes)
        requireView().findViewById<RecyclerView>(R.id.list_player).adapter = playerTestRepsAdapter

        requireView().findViewById<AppCompatButton>(R.id.bt_save).isEnabled = allPlayersFinished()

        // Parses the text as a Long (for example "12" gives 12) into the current row; empty text
        // or the literal "null" clears the count.
        requireView().findViewById<AppCompatEditText>(R.id.input_test_group).addOnTextChanged {
            isEditing = true
            if (it.isNotEmpty() && it != "null") {
                playerTestTimes[currentPosition].time = it.toString().toLong()
            } else {
                playerTestTimes[currentPosition].time = null
            }

            // ListAdapter skips a submit of the same list instance, so notifyItemChanged is what
            // redraws the edited row.
            playerTestRepsAdapter.submitList(playerTestTimes)
            playerTestRepsAdapter.notifyItemChanged(currentPosition)

            // The save button is re-evaluated after every keystroke, so clearing any row disables
            // it again.
            requireView().findViewById<AppCompatButton>(R.id.bt_save).isEnabled = allPlayersFinished()
        }

        requireView().findViewById<AppCompatButton>(R.id.bt_save).setOnClickListener {
            saveTimes(playerTestTimes)
        }

        // The setText calls below trigger the text listener, which sets isEditing; saving and
        // restoring the flag keeps a refilled input from counting as an edit.
        val wasEditing = isEditing
        playerTestTimes.forEach {
            if (it.isSelected) {
                if (it.time != null) {
                    requireView().findViewById<AppCompatEditText>(R.id.input_test_group).setText(it.time.toString())
                } else {
                    requireView().findViewById<AppCompatEditText>(R.id.input_test_group).setText("")
                }
            }
        }
        isEditing = wasEditing
    }

    /**
     * Gates the save button; the early return above means it never sees an empty list here.
     */
    private fun allPlayersFinished(): Boolean = playerTestTimes.all { it.time != null }

    /**
     * While editing, this shows a dialog whose confirm action pops the back stack and returns
     * false; otherwise it returns true.
     */
    override fun onBackPressed(): Boolean {
        if (isEditing) {
            val dialog = createConfirmationDialog(
                R.string.test_in_progress,
                R.string.are_you_sure_exit_test,
                R.string.exit_test,
                R.string.continue_test
            ) { navController().popBackStack() }
            dialog.show()
            return false
        } else {
            return true
        }
    }

    class PlayerTestRepsAdapter(val onPlayerSelected: (PlayerTestTime, Int) -> Unit) :
        ListAdapter<PlayerTestTime, PlayerTestReps>(object : DiffUtil.ItemCallback<PlayerTestTime>() {
            /**
             * Rows are the same item when playerId matches; contents compare the count and names
             * but not isSelected, so selection changes need explicit notify calls.
             */
            override fun areItemsTheSame(oldItem: PlayerTestTime, newItem: PlayerTestTime): Boolean {
                return oldItem.playerId == newItem.playerId
            }

            override fun areContentsTheSame(oldItem: PlayerTestTime, newItem: PlayerTestTime): Boolean {
                return oldItem.time == newItem.time && oldItem.playerId == newItem.playerId &&
                    oldItem.playerFirstName == newItem.playerFirstName &&
                    oldItem.playerLastName == newItem.playerLastName
            }
        }) {

        // The list that getItemCount and the click handler read; it is also the list passed to
        // super on every submit.
        var datas: MutableList<PlayerTestTime> = mutableListOf()

        override fun getItemCount(): Int = datas.size

        // Copies into the backing list that getItemCount and the click handler read from
        override fun submitList(list: MutableList<PlayerTestTime>?) {
            list?.let {
                datas.clear()
                datas.addAll(it)
            }
            super.submitList(datas)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlayerTestReps {
            val v = LayoutInflater.from(parent.context).inflate(
                R.layout.item_fitness_player_reps, parent,
                false
            )
            return PlayerTestReps(v)
        }

        // The click handler captures the bound position; it calls back before moving the
        // selection, then redraws every row so the old highlight clears.
        override fun onBindViewHolder(holder: PlayerTestReps, position: Int) {
            val data = getItem(position)
            holder.bindData(data)

            holder.view.setOnClickListener {
                val playerSelected = getItem(position)
                onPlayerSelected(playerSelected, position)
                datas.forEach { it.isSelected = false }
                datas[position].isSelected = true
                notifyDataSetChanged()
            }
        }
    }

    class PlayerTestReps(val view: View) : RecyclerView.ViewHolder(view) {
        fun bindData(player: PlayerTestTime) {

            // Loads the avatar with Glide, showing the grey tennis ball until the image arrives or
            // when the URL cannot load.
            Glide.with(view.context)
                .load(player.pictureUrl).circleCrop().centerCrop()
                .placeholder(R.drawable.ic_tennis_ball_grey)
                .into(view.findViewById<CircularImageView>(R.id.imv_avatar))



            // The row highlight comes from the root layout's selected state, which follows the
            // row's isSelected flag.
            view.findViewById<LinearLayout>(R.id.root_player).isSelected = player.isSelected

            view.findViewById<AppCompatTextView>(R.id.tv_player_name).text = "${player.playerFirstName} ${player.playerLastName}"
            if (player.time != null) {
                // Shows the count followed by the reps unit string, for example "15" and the unit;
                // an empty count shows nothing.
                view.findViewById<AppCompatTextView>(R.id.tv_test_result).text = "${player.time} ${view.context.getString(FitnessUnit.REPS.stringResouce)}"
            } else {
                view.findViewById<AppCompatTextView>(R.id.tv_test_result).text = ""
            }
        }
    }
}
