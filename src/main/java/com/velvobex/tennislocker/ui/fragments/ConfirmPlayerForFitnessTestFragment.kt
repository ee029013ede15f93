/*
 * Shows the players passed in through the fragment arguments as a list with a remove button on
 * each row, so the user can confirm who takes a fitness test before moving to the test screen.
 * onCreate sorts the incoming players by first name and fills the FitnessTestViewModel's
 * selectedPlayer list. The adapter, the remove callback, the start button and onStop all read or
 * change that list. Removing a row goes through a callback that offers a Snackbar undo. The start
 * button picks the next screen from the test type's unit.
 */
package com.velvobex.tennislocker.ui.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.google.android.material.snackbar.Snackbar
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.base.BaseFragment
import com.velvobex.tennislocker.extension.setVisible
import com.velvobex.tennislocker.models.FitnessPlayer
import com.velvobex.tennislocker.models.FitnessTestType
import com.velvobex.tennislocker.models.FitnessUnit
import com.velvobex.tennislocker.ui.activities.MainActivity
import com.velvobex.tennislocker.ui.custom.transformations.CircleTransformation
import com.velvobex.tennislocker.ui.viewmodels.FitnessTestViewModel
import com.squareup.picasso.Picasso

import java.util.Locale

class ConfirmPlayerForFitnessTestFragment : BaseFragment() {

    private lateinit var fitnessTestViewModel: FitnessTestViewModel

    @BindView(R.id.rv_players)
    lateinit var rvPlayers: RecyclerView

    @BindView(R.id.bt_start_test)
    lateinit var btStartTest: Button

    override val layoutId: Int = R.layout.fragment_player_selection_confirm

    private lateinit var adapter: ConfirmPlayersAdapter

    private lateinit var testType: FitnessTestType

    /**
     * Looks the controller up on every call, so it works only while the fragment sits inside a
     * NavHost.
     */
    fun navController(): NavController = NavHostFragment.findNavController(this)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fitnessTestViewModel = ViewModelProviders.of(this, viewModelFactory).get(FitnessTestViewModel::class.java)
        // Missing arguments fail at once. A missing player list becomes an empty list, but a
        // missing test type throws on the !! below.
        val args = arguments ?: throw IllegalStateException("IndividualFitnessTestFragment was not provided with arguments")
        val players = args.getParcelableArrayList<FitnessPlayer>(KEY_PLAYER) ?: arrayListOf()
        testType = args.getParcelable(KEY_FITNESS_TYPE)!!
        val selectedPlayers = fitnessTestViewModel.selectedPlayer
        // compareValues orders by first name, so the input Zoe, Ana, Mia becomes Ana, Mia, Zoe.
        if (players.size > 1) {
            players.sortWith(kotlin.Comparator { o, o1 -> compareValues(o.firstName, o1.firstName) })
        }
        // Fills the list held by the ViewModel, which the adapter, the start button and
        // onStop all read, only when it is still empty.
        if (selectedPlayers.isEmpty()) {
            selectedPlayers.addAll(players)
        }
        // Stored on the ViewModel so that the start button reads the test type from there.
        fitnessTestViewModel.fitnessType = testType
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val ctx = view.context

        // The player is taken before removal so undo can put it back at the same index. Example:
        // removing index 2 of 5 leaves 4 rows, and undo adds the player back at index 2 and
        // notifies an insert there.
        adapter = ConfirmPlayersAdapter(ctx, fitnessTestViewModel.selectedPlayer, removeCallback = { removePosition ->
            val removedPlayer = fitnessTestViewModel.selectedPlayer[removePosition]
            Snackbar.make(view, R.string.player_removed, Snackbar.LENGTH_LONG).apply {
                setAction(R.string.undo) {
                    fitnessTestViewModel.selectedPlayer.add(removePosition, removedPlayer)
                    adapter.notifyItemInserted(removePosition)
                    // After undo the list holds at least one player again, so the button can be
                    // enabled.
                    btStartTest.isEnabled = true
                }
            }.show()
            fitnessTestViewModel.selectedPlayer.removeAt(removePosition)
            adapter.notifyItemRemoved(removePosition)
            btStartTest.isEnabled = fitnessTestViewModel.selectedPlayer.size > 0

        })
        rvPlayers.adapter = adapter
        rvPlayers.layoutManager = LinearLayoutManager(ctx, RecyclerView.VERTICAL, false)

        btStartTest.setOnClickListener {
            // Reps tests go to the reps screen and all others go to the group screen. Both get a
            // new ArrayList of the current selection and the test type under the same keys this
            // fragment reads.
            if (fitnessTestViewModel.fitnessType.fitnessUnitType == FitnessUnit.REPS) {
                navController().navigate(R.id.groupRepsFitnessTestFragment, Bundle().apply {
                    putParcelableArrayList(KEY_PLAYER, ArrayList(fitnessTestViewModel.selectedPlayer))
                    putParcelable(KEY_FITNESS_TYPE, fitnessTestViewModel.fitnessType)
                })
            } else {
                navController().navigate(R.id.groupFitnessTestFragment, Bundle().apply {
                    putParcelableArrayList(KEY_PLAYER, ArrayList(fitnessTestViewModel.selectedPlayer))
                    putParcelable(KEY_FITNESS_TYPE, fitnessTestViewModel.fitnessType)
                })
            }
        }

        // With no players, the empty-state text is shown and the list and button are hidden.
        // Otherwise the title is set to the test name and the options menu is enabled.
        if (fitnessTestViewModel.selectedPlayer.isNotEmpty()) {
            (activity as? MainActivity)?.setTitle(testType.name)
            setHasOptionsMenu(true)
            btStartTest.isEnabled = fitnessTestViewModel.selectedPlayer.size > 0
        } else {
            view.findViewById<TextView>(R.id.tv_no_data).setVisible(true)
            rvPlayers.setVisible(false)
            btStartTest.setVisible(false)
        }
    }

    override fun onStop() {
        super.onStop()
        // Broadcasts the current selection on every stop so receivers of ACTION_ORDER_PLAYER get
        // the order and removals. context!! throws if the fragment is detached.
        LocalBroadcastManager.getInstance(context!!).sendBroadcast(Intent(ACTION_ORDER_PLAYER).apply {
            putParcelableArrayListExtra(KEY_PLAYER, ArrayList(fitnessTestViewModel.selectedPlayer))
        })
    }

    /**
     * Shows the players and reports remove taps through removeCallback. It never changes the list
     * itself: the callback's owner edits the list and sends the notify calls.
     */
    class ConfirmPlayersAdapter(val context: Context, val players: MutableList<FitnessPlayer>, val removeCallback: (Int) -> Unit) : RecyclerView.Adapter<ConfirmPlayersAdapter.ViewHolder>() {

        private val inflater = LayoutInflater.from(context)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConfirmPlayersAdapter.ViewHolder {
            val view = inflater.inflate(R.layout.item_player_confirm, parent, false)
            val nameFormat = context.getString(R.string.format_fullname)
            return ViewHolder(view, nameFormat)
        }

        override fun getItemCount(): Int {
            return players.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val player = players[position]
            holder.bind(player)
            // The index is looked up at click time, not at bind time, because earlier removals
            // shift rows without rebinding them. Example: a row bound at 3 moves to 2 after index
            // 0 is removed, and indexOf returns 2. With equal entries, indexOf returns the first
            // one.
            holder.btRemove!!.setOnClickListener {
                removeCallback.invoke(players.indexOf(player))
            }
        }

        /**
         * The view fields are nullable because the generated binding sets them to null on unbind.
         */
        class ViewHolder(itemView: View, val nameFormat: String) : RecyclerView.ViewHolder(itemView) {

            @BindView(R.id.bt_remove)
            @JvmField var btRemove: ImageButton? = null

            @BindView(R.id.player_first_last_name)
            @JvmField var tvPlayerName: TextView? = null

            @BindView(R.id.img_circle_roundedrectangle)
            @JvmField var imgProfilePicture: ImageView? = null

            init {
                ButterKnife.bind(this, itemView)
            }

            fun bind(player: FitnessPlayer) {
                // The name format gets firstName as its first argument and lastName as its second.
                tvPlayerName!!.text = String.format(Locale.getDefault(), nameFormat, player.firstName, player.lastName)
                // The avatar is cropped to a circle, and the no-avatar drawable is shown while the
                // image loads and if loading fails.
                Picasso.get()
                    .load(player.pictureUrl)
                    .transform(CircleTransformation())
                    .error(R.drawable.ic_no_avatar)
                    .placeholder(R.drawable.ic_no_avatar)
                    .into(imgProfilePicture!!)
            }
        }
    }

    /**
     * KEY_PLAYER and KEY_FITNESS_TYPE name both the incoming arguments and the outgoing bundle and
     * broadcast extras.
     */
    companion object {
        const val ACTION_ORDER_PLAYER = "com.action.order.player"
        const val KEY_PLAYER = "players"
        const val KEY_FITNESS_TYPE = "fitness_type"
    }
}
