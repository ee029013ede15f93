/*
 * Lists the players for one fitness test, filtered by group and by active or present status, and
 * lets the coach either open one player's test or pick several for a group test. On first view a
 * guided tour runs over two placeholder players; only when it finishes or is skipped is the real
 * adapter created and bound to the view model's player list. The current filter lives in
 * appliedFilterLiveData, and each value reruns getPlayers, which pushes the filter into the view
 * model and feeds the loaded players back through fitnessPlayers. Groups load lazily, and a filter
 * tap made before they arrive is remembered so groupObserver opens the dialog later. A local
 * broadcast can replace the adapter's selection.
 */
package com.velvobex.tennislocker.ui.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.velvobex.coachapp.lib.extension.getDefaultCalendar
import com.velvobex.tennislocker.AppliedPlayersFilter
import com.velvobex.tennislocker.Constants
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.RecyclerHeadersDecoration
import com.velvobex.tennislocker.Resource
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.base.BaseFragment
import com.velvobex.tennislocker.base.BaseListAdapterHeader
import com.velvobex.tennislocker.base.OnScrollHeaderListener
import com.velvobex.tennislocker.data.repositories.CoachMarkedScreen
import com.velvobex.tennislocker.extension.setVisible
import com.velvobex.tennislocker.extension.showToast
import com.velvobex.tennislocker.models.FitnessPlayer
import com.velvobex.tennislocker.models.FitnessTestType
import com.velvobex.tennislocker.models.FitnessUnit
import com.velvobex.tennislocker.models.LoggedUser
import com.velvobex.tennislocker.models.PlayerStatus
import com.velvobex.tennislocker.models.PlayersGroup
import com.velvobex.tennislocker.ui.activities.MainActivity
import com.velvobex.tennislocker.ui.custom.transformations.CircleTransformation
import com.velvobex.tennislocker.ui.dialogs.filters.PlayerSelectFilterDialogFragment
import com.velvobex.tennislocker.ui.viewmodels.CoachMarkViewModel
import com.velvobex.tennislocker.ui.viewmodels.FitnessTestViewModel
import com.velvobex.tennislocker.util.Util
import com.squareup.picasso.Picasso

import java.util.ArrayList
import java.util.Locale

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_fitness_player.*

class FitnessPlayerFragment : BaseFragment(), PlayerSelectFilterDialogFragment.OnFilterAppliedListener {
    // These are argument keys for the test type and group flag; onViewCreated reads the same
    // strings as literals, so both places must change together.
    companion object {
        const val KEY_FITNESS_TYPE = "fitness_type"
        const val KEY_IS_GROUP = "is_group"
    }

    // Setting the live data fires the observer attached in onViewCreated, which reloads the player
    // list for the new filter.
    override fun onFilterApplied(appliedFilter: AppliedPlayersFilter) {
        this.appliedFilterLiveData.value = appliedFilter
    }

    override val layoutId = R.layout.fragment_fitness_player

    private lateinit var fitnessTestViewModel: FitnessTestViewModel

    private lateinit var fitnessPlayerAdapter: FitnessPlayerSelectionAdpter

    // This is copied from the view model's group-test flag. True makes rows toggle a selection
    // set; false makes a tap open the individual test.
    private var allowedMultipleSelection: Boolean = false

    lateinit var navController: NavController

    @Inject
    lateinit var loggedUser: LoggedUser

    // This is set when the filter action is tapped before real groups exist. groupObserver then
    // shows progress, opens the dialog on success and clears the flag.
    var isWaitingForShowFilterDialog = false

    // Each assigned value, whether the default from onViewCreated or one from the dialog, reruns
    // getPlayers. It belongs to the fragment, so a new fragment instance starts without a filter.
    private val appliedFilterLiveData = MutableLiveData<AppliedPlayersFilter>()

    // Runs a five-step tour the first time this screen is shown and then calls complete; if the
    // tour was already shown, complete runs at once. Two placeholder players go into a temporary
    // adapter so the row steps have views to point at, and each step starts the next one from its
    // dismissal callback.
    fun showCoach(complete: () -> Unit) {
        if (coachMarkViewModel.shouldShowCoachMark(CoachMarkedScreen.FITNESS_PLAYER)) {
            // Without an attached activity neither the tour nor complete runs, so the real adapter
            // is not created on this pass.
            val activity = activity ?: return
            var toolbarFiter = activity.findViewById<Toolbar>(R.id.toolbar)
            val coachMarkList = activity.resources.getStringArray(R.array.coach_mark_screen_23)
            val fakePlayers = mutableListOf(
                    FitnessPlayer(1L, "Player", "", "One", "test", 0L, 1L, 0L, "",0L, 0L,""),
                    FitnessPlayer(2L, "Player", "", "Two", "test", 0L, 1L, 20000L, "00:20:00",0L, 0L,"")
            )
            val fakeSelectedPlayer = ArrayList<FitnessPlayer>()
            // The adapter is in single-selection mode with empty callbacks, so taps on placeholder
            // rows neither navigate nor touch the view model's selection.
            val adapter = FitnessPlayerSelectionAdpter(context!!, false, fitnessTestViewModel.fitnessType, fakeSelectedPlayer, {}, {})
            rv_players.apply {
                layoutManager = LinearLayoutManager(context)
                setAdapter(adapter)
                setIndexBarColor(Constants.Style.indexbar_color)
                setPreviewColor(Constants.Style.indexbar_preview_color)
                setPreviewTextColor(Constants.Style.indexbar_preview_text_color)
                setIndexBarTextColor(Constants.Style.indexbar_text_color)
                setIndexbarMargin(30f)
            }
            adapter.submitList(fakePlayers)
            // Target the toolbar title view when it can be reached, otherwise the whole toolbar
            val toolbar: View = try {
                // A null title view also fails the cast below, which throws, so that case falls
                // back to the toolbar too.
                val field = Toolbar::class.java.getDeclaredField("mTitleTextView")
                field.isAccessible = true
                field.get(toolbarFiter) as TextView
            } catch (e: Exception) {
                toolbarFiter
            }
            setGuideView(Util.Misc.showCoachMarkOnView(activity, toolbar, coachMarkList[0]) {
                // Every step first checks isBackPressed, so leaving the screen mid-tour ends the
                // chain without marking the tour as shown or calling complete.
                if (isBackPressed)
                    return@showCoachMarkOnView
                // The next step points at the row laid out at position 1 and the one after it at
                // position 0. A row without a laid-out view passes null to setGuideView, and no
                // later step is scheduled from that branch.
                val firstPlayerView = rv_players.layoutManager?.findViewByPosition(1)
                val secondPlayerView = rv_players.layoutManager!!.findViewByPosition(0)
                // The tooltip string is a format pattern whose first placeholder receives the test
                // type's name.
                val firstPlayerTooltip = String.format(coachMarkList[1], fitnessTestViewModel.fitnessType.name)
                setGuideView(firstPlayerView?.let { playerView ->
                    Util.Misc.showCoachMarkOnView(activity, playerView, firstPlayerTooltip) {
                        if (isBackPressed)
                            return@showCoachMarkOnView
                        setGuideView(secondPlayerView?.let { otherPlayerView ->
                            Util.Misc.showCoachMarkOnView(activity, otherPlayerView, coachMarkList[2]) {
                                if (isBackPressed)
                                    return@showCoachMarkOnView
                                // If no toolbar button has the filter content description, the
                                // chain ends here without saving the tour or calling complete.
                                val targetBtnAdd = Util.Misc.getToolbarButtonViewWithContentDescription(toolbarFiter, getString(R.string.filter))
                                        ?: return@showCoachMarkOnView
                                setGuideView(Util.Misc.showCoachMarkOnView(activity, targetBtnAdd, coachMarkList[3]) {
                                    if (isBackPressed)
                                        return@showCoachMarkOnView
                                    // The banner is shown only for the last step and restored to
                                    // its earlier text and visibility in its callback. That last
                                    // callback has no back check, so finishing it always saves the
                                    // state.
                                    val bannerText = tv_filter_banner.text
                                    val bannerVisible = tv_filter_banner.visibility == View.VISIBLE
                                    tv_filter_banner.setVisible(true)
                                    tv_filter_banner.text = Html.fromHtml(getString(R.string.finess_player_banner, getString(R.string.all_players_in_all_groups)))
                                    setGuideView(Util.Misc.showCoachMarkOnView(activity, tv_filter_banner, coachMarkList[4]) {
                                        tv_filter_banner.text = bannerText
                                        tv_filter_banner.setVisible(bannerVisible)
                                        saveStateCoachMark()
                                        complete.invoke()
                                    })
                                })
                            }
                        })
                    }
                })
            })
        } else complete.invoke()
    }

    // Besides the base behaviour, this marks this screen's tour as shown in the coach mark view
    // model, which showCoach queries first.
    override fun saveStateCoachMark() {
        super.saveStateCoachMark()
        coachMarkViewModel.setShowedCoachMark(CoachMarkedScreen.FITNESS_PLAYER)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Options menu callbacks are needed to add the filter and next actions.
        setHasOptionsMenu(true)
    }

    override fun onStart() {
        super.onStart()
        // The receiver is registered only between start and stop, so selection broadcasts sent
        // while the fragment is stopped are not received.
        LocalBroadcastManager.getInstance(context!!).registerReceiver(receiver, intentFilter)
    }

    override fun onStop() {
        super.onStop()
        LocalBroadcastManager.getInstance(context!!).unregisterReceiver(receiver)
    }

    val intentFilter = IntentFilter("com.action.order.player")
    // Replaces the adapter's selection with the player list carried by the broadcast. The
    // adapter's setter also passes the new set to the view model through onSelectedChange and
    // redraws every row.
    val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            when (intent?.action) {
                "com.action.order.player" -> {
                    val players: ArrayList<FitnessPlayer>? = intent.extras?.getParcelableArrayList("players")
                    // A broadcast that arrives before the tour has completed, while the real
                    // adapter does not exist yet, is dropped.
                    if (players == null || !this@FitnessPlayerFragment::fitnessPlayerAdapter.isInitialized) return
                    fitnessPlayerAdapter.selectedPlayers = players!!
                }
            }
        }
    }

    lateinit var coachMarkViewModel: CoachMarkViewModel

    lateinit var allPlayersGroup: PlayersGroup
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = NavHostFragment.findNavController(this)
        coachMarkViewModel = ViewModelProviders.of(this, viewModelFactory).get(CoachMarkViewModel::class.java)

        fitnessTestViewModel = ViewModelProviders.of(this, viewModelFactory).get(FitnessTestViewModel::class.java)
        // A bundle without the fitness_type entry throws at the non-null assertion here.
        arguments?.let { args ->
            fitnessTestViewModel.fitnessType = args.getParcelable("fitness_type")!!
            fitnessTestViewModel.isGroupTest = args.getBoolean("is_group")
            allowedMultipleSelection = fitnessTestViewModel.isGroupTest
            (context as MainActivity).title = fitnessTestViewModel.fitnessType.name
        }
        // This synthetic group with id 0 stands for all players in all groups. groupObserver
        // always puts it first in the group list it builds.
        allPlayersGroup = PlayersGroup(0, getString(R.string.all_player_all_groups), loggedUser.facilityId, getDefaultCalendar())
        // A view model that outlives the fragment keeps its loaded groups; otherwise the list
        // starts with only the synthetic group.
        if (fitnessTestViewModel.groups.value == null) {
            fitnessTestViewModel.groups.value = arrayListOf(allPlayersGroup);
        }
        // The default filter is all groups with active players. The observer attached below
        // receives this value once started, and that triggers the first getPlayers.
        if (appliedFilterLiveData.value == null) {
            appliedFilterLiveData.value = AppliedPlayersFilter(allPlayersGroup, PlayerStatus.ACTIVE)
        }
        // A size of one or less means only the synthetic group is present, so the real groups are
        // fetched. A size of three, for example, skips the fetch.
        if (fitnessTestViewModel.groups.value?.size ?: 0 <= 1) {
            getGroups()
        }
        // The real adapter replaces the placeholder one on the same list. It starts from the view
        // model's selected players, so a selection kept in the view model is shown ticked again.
        showCoach {
            // In single mode a tap opens the individual test screen with the player and the test
            // type. In multi mode the view model's list is refilled from the adapter's set.
            fitnessPlayerAdapter = FitnessPlayerSelectionAdpter(view.context, allowedMultipleSelection, fitnessTestViewModel.fitnessType, fitnessTestViewModel.selectedPlayer, {
                val bundle = Bundle()
                bundle.putParcelable("player", it)
                bundle.putParcelable("fitness_type", fitnessTestViewModel.fitnessType)
                navController.navigate(R.id.individualFitnessTestFragment, bundle)
            }, {
                // The list is refilled in place, and mutableSetOf keeps insertion order, so the
                // list follows the order in which players were ticked.
                fitnessTestViewModel.selectedPlayer.clear()
                fitnessTestViewModel.selectedPlayer.addAll(it)
            })
            rv_players.apply {
                layoutManager = LinearLayoutManager(context)
                setAdapter(fitnessPlayerAdapter)
            }
            rv_players.addItemDecoration(RecyclerHeadersDecoration(fitnessPlayerAdapter))
            rv_players.setOnScrollListener(OnScrollHeaderListener(this, tv_header_top, rv_players, fitnessPlayerAdapter))
            rv_players.setIndexBarColor(Constants.Style.indexbar_color)
            rv_players.setPreviewColor(Constants.Style.indexbar_preview_color)
            rv_players.setPreviewTextColor(Constants.Style.indexbar_preview_text_color)
            rv_players.setIndexBarTextColor(Constants.Style.indexbar_text_color)
            rv_players.setIndexbarMargin(30f)
            // getPlayers writes fitnessPlayers, and this observer forwards each new list to the
            // adapter, which replaces its rows wholesale.
            fitnessTestViewModel.fitnessPlayers.observe(this, Observer { fitnessPlayerAdapter.submitList(it) })
        }
        tv_to_attendance.setOnClickListener {
            navController.navigate(R.id.takeAttendanceFlow)
        }
        // This fires for the default filter set above and for each filter the dialog applies, so
        // every filter change reloads the players.
        appliedFilterLiveData.observe(this, Observer {
            getPlayers()
        })
        // A pull to refresh reloads with the current filter; hideRefreshing stops the spinner when
        // the load ends.
        swipe_refresh_layout.setOnRefreshListener {
            getPlayers()
        }
    }

    // Each call observes whatever live data loadPlayerGroups returns, using the shared
    // groupObserver.
    private fun getGroups() {
        fitnessTestViewModel.loadPlayerGroups().observe(this, groupObserver)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.player_list_for_fitness_test, menu)
        // The next action is offered only for group tests, where several players are picked before
        // confirming.
        menu.findItem(R.id.action_next).isVisible = fitnessTestViewModel.isGroupTest
    }

    // On success the group list is rebuilt with the synthetic group first, followed by the loaded
    // groups, or by none if data is null. The progress, toast and dialog branches act only while a
    // filter tap is waiting for the groups.
    private val groupObserver = Observer<Resource<List<PlayersGroup>>> { resource ->
        when (resource?.status) {
            Status.SUCCESS -> {
                val listGroup = ArrayList<PlayersGroup>()
                listGroup.add(allPlayersGroup)
                listGroup.addAll(resource.data ?: emptyList())
                if (listGroup.isNotEmpty())
                    fitnessTestViewModel.groups.value = listGroup
                if (isWaitingForShowFilterDialog) {
                    progress.visibility = View.GONE
                    // If no filter is set yet, the dialog starts from the all-groups filter built
                    // with its default status.
                    val appliedFilter = appliedFilterLiveData.value ?: AppliedPlayersFilter(allPlayersGroup)
                    val listGroups = ArrayList<PlayersGroup>()
                    listGroups.addAll(fitnessTestViewModel.groups.value ?: listOf())
                    // This delayed dialog passes two true flags, while the direct path in
                    // onOptionsItemSelected passes false, false and true, so the two paths open
                    // differently configured dialogs.
                    PlayerSelectFilterDialogFragment.newInstance(appliedFilter, listGroups, true, true).also {
                        it.onFilterAppliedListener = this
                    }.show(childFragmentManager, "dialog")
                    isWaitingForShowFilterDialog = false
                }
            }
            Status.LOADING -> {
                if (isWaitingForShowFilterDialog)
                    progress.visibility = View.VISIBLE
            }
            else -> {
                // On an error or any other status the waiting flag stays set, so a later
                // successful group load still opens the dialog.
                if (isWaitingForShowFilterDialog) {
                    showToast(resource.message)
                    progress.visibility = View.GONE
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_filter -> {
                // More than one group means real groups were loaded beyond the synthetic one, so
                // the dialog opens at once. Otherwise the tap is remembered and the groups are
                // fetched.
                if (fitnessTestViewModel.groups.value?.size ?: 0 > 1) {
                    fitnessTestViewModel.groups.value?.let {
                        val appliedFilter = appliedFilterLiveData.value!!
                        PlayerSelectFilterDialogFragment.newInstance(appliedFilter, ArrayList(it), false, false, true).also {
                            it.onFilterAppliedListener = this
                        }.show(childFragmentManager, "dialog")
                    }
                } else {
                    isWaitingForShowFilterDialog = true
                    getGroups()
                }
            }
            R.id.action_next -> {
                val bundle = Bundle()
                bundle.putParcelable("fitness_type", fitnessTestViewModel.fitnessType)
                // This cast succeeds only if the view model's selected list is an ArrayList.
                bundle.putParcelableArrayList("players", fitnessTestViewModel.selectedPlayer as ArrayList<FitnessPlayer>)
                navController.navigate(R.id.confirmPlayerForFitnessTestFragment, bundle)
            }
            else -> return super.onOptionsItemSelected(item)
        }
        // Both handled actions consume the event; any other item goes to the base class.
        return true
    }

    private fun hideRefreshing(){
        if (swipe_refresh_layout.isRefreshing)
            swipe_refresh_layout.isRefreshing = false
    }

    // Copies the current filter's group and presence flag into the view model and updates the
    // banner, then observes a new load. A successful result goes into fitnessPlayers and also
    // toggles the empty-state views.
    fun getPlayers(){
        val appliedPlayersFilter = appliedFilterLiveData.value
        if (appliedPlayersFilter != null) {
            val group = appliedPlayersFilter.group
            fitnessTestViewModel.currentPlayerGroup = group
            fitnessTestViewModel.showPresentPlayersOnly = appliedPlayersFilter.showPresentPlayerOnly
            // The banner uses the _1 string for the present-players-only filter and the plain
            // string otherwise, each formatted with the group name and parsed as HTML.
            if (appliedPlayersFilter.showPresentPlayerOnly) {
                tv_filter_banner.text = Html.fromHtml(getString(R.string.finess_player_banner_1, group.groupName))
            } else {
                tv_filter_banner.text = Html.fromHtml(getString(R.string.finess_player_banner, group.groupName))
            }
            tv_filter_banner.visibility = View.VISIBLE
        }
        // Each call, such as each refresh or filter change, adds an observation of whatever
        // getListFitnessPlayer returns, scoped to the view lifecycle. A null return skips loading,
        // but the banner has already been updated.
        fitnessTestViewModel.getListFitnessPlayer()?.observe(viewLifecycleOwner, Observer {
                resource -> when (resource.status) {
            Status.SUCCESS -> {
                resource.data?.also {
                    hideRefreshing()
                    fitnessTestViewModel.fitnessPlayers.value = it.toMutableList()
                    // An empty result shows the attendance prompt and its link to the attendance
                    // flow; any players hide both.
                    if(it.isEmpty()){
                        tv_attendance.visibility = View.VISIBLE
                        tv_to_attendance.visibility = View.VISIBLE
                    }else{
                        tv_attendance.visibility = View.GONE
                        tv_to_attendance.visibility = View.GONE
                    }
                }
                // Progress is hidden on every success, but the refresh spinner is stopped only
                // when data is present.
                progress.visibility = View.GONE
            }
            Status.LOADING -> {
                progress.visibility = View.VISIBLE
            }
            else -> {
                hideRefreshing()
                progress.visibility = View.GONE
            }
        }
        })
    }

    // Shows fitness players with a first-letter index. In single mode a row tap reports that one
    // player; in multi mode it toggles the player in a set and reports the whole set. Rows live in
    // a private list that submitList replaces wholesale before redrawing everything.
    class FitnessPlayerSelectionAdpter(private val context: Context,
                                       private val allowedMultipleSelection: Boolean,
                                       val fitnessType: FitnessTestType,
                                       preSecletedPlayer: List<FitnessPlayer>,
                                       val onSingleSelection: (FitnessPlayer) -> Unit,
                                       val onSelectedChange: (Set<FitnessPlayer>) -> Unit
    ) : BaseListAdapterHeader<FitnessPlayer, FitnessPlayerSelectionAdpter.ViewHolder>(
            context,
            object : DiffUtil.ItemCallback<FitnessPlayer>() {
                /**
                 * Items are matched by playerFitnessTestId, and contents are compared by the same
                 * id.
                 */
                override fun areItemsTheSame(oldItem: FitnessPlayer, newItem: FitnessPlayer): Boolean {
                    return oldItem.playerFitnessTestId == newItem.playerFitnessTestId
                }

                override fun areContentsTheSame(oldItem: FitnessPlayer, newItem: FitnessPlayer): Boolean {
                    return oldItem.playerFitnessTestId == newItem.playerFitnessTestId
                }

            }) {
        // Each row passes the uppercased first letter of its first name and its position to
        // addSectionText. For example, "anna" and "Ben" give "A" for row 0 and "B" for row 1. A
        // null or empty first name throws.
        override fun getSectionsText(): Array<String> {
            for (i in 0 until this._players.size) {
                addSectionText(_players[i].firstName!!.toCharArray()[0].uppercaseChar().toString(), i)
            }
            return sections.toTypedArray()
        }

        private val _players = ArrayList<FitnessPlayer>()

        // A null list throws. The elements are copied into the private list, so later changes to
        // the caller's list leave the rows unchanged.
        override fun submitList(list: List<FitnessPlayer>?) {
            _players.clear()
            _players.addAll(list!!)
            notifyDataSetChanged()
        }
        private val _layoutInflater = LayoutInflater.from(context)

        // Set membership and the contains checks use FitnessPlayer's equals and hashCode.
        private val _selectedPlayers = mutableSetOf<FitnessPlayer>()

        init {
            _selectedPlayers.addAll(preSecletedPlayer)
        }

        // Holds the initial selection; assigning replaces the current selection
        var selectedPlayers: ArrayList<FitnessPlayer> = ArrayList(_selectedPlayers)
            set(value) {
                // onSelectedChange receives the new set before the rows are redrawn.
                _selectedPlayers.clear()
                _selectedPlayers.addAll(value)
                onSelectedChange.invoke(_selectedPlayers)
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = _layoutInflater.inflate(R.layout.item_fitness_player, parent, false)
            // The full-name format is read for each created holder and filled with the first and
            // last names in bindItem.
            val format = context.getString(R.string.format_fullname)
            return ViewHolder(view, format, allowedMultipleSelection)
        }

        override fun getItemCount(): Int {
            return _players.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val player = _players[position]
            // The click listener is set again on every bind and captures this position, so
            // notifyItemChanged redraws only the tapped row.
            holder.bindItem(fitnessType, player, _selectedPlayers.contains(player))
            holder.itemView.setOnClickListener {
                if (!allowedMultipleSelection) {
                    onSingleSelection.invoke(player)
                } else {
                    if (_selectedPlayers.contains(player)) {
                        _selectedPlayers.remove(player)
                    } else {
                        _selectedPlayers.add(player)
                    }
                    onSelectedChange.invoke(_selectedPlayers)
                    notifyItemChanged(position)
                }
            }
        }

        // Clears the picture, the name and the checkbox listener of a row that is leaving use.
        override fun onViewRecycled(holder: ViewHolder) {
            holder.unbind()
        }

        // Views are bound into the fields below when the holder is created. The checkbox
        // visibility chosen here from isMulti is then set again by bindItem through setVisible.
        class ViewHolder(itemView: View, val nameFormat: String, val isMulti: Boolean) : RecyclerView.ViewHolder(itemView) {
            init {
                ButterKnife.bind(this, itemView)
                checkSelected.visibility = if (isMulti) View.VISIBLE else View.GONE
            }

            fun unbind() {
                checkSelected.setOnCheckedChangeListener(null)
                imgProfilePicture.setImageDrawable(null)
                tvUserName.text = null
            }

            @BindView(R.id.checkbox_selected)
            lateinit var checkSelected: CheckBox

            @BindView(R.id.img_profile_picture)
            lateinit var imgProfilePicture: ImageView

            @BindView(R.id.tv_user_name)
            lateinit var tvUserName: TextView

            @BindView(R.id.tv_latest_time)
            lateinit var tvLastestTime: TextView

            fun bindItem(fitnessType: FitnessTestType, fitnessPlayer: FitnessPlayer, isChecked: Boolean) {
                tvUserName.text = String.format(Locale.getDefault(), nameFormat, fitnessPlayer.firstName, fitnessPlayer.lastName)

                // REPS tests show the count stored in testTime followed by the unit label, for
                // example "12" and the label; zero or null leaves the text blank. Other units
                // format timeString and leave it blank for exactly "00:00:00.000".
                if (fitnessType.fitnessUnitType == FitnessUnit.REPS) {
                    tvLastestTime.text = if (fitnessPlayer.testTime == 0L || fitnessPlayer.testTime == null) "" else "${fitnessPlayer.testTime} ${itemView.context.getString(FitnessUnit.REPS.stringResouce)}"
                } else {
                    tvLastestTime.text = if (fitnessPlayer.timeString.equals("00:00:00.000")) "" else Util.Formatting.formatElapsedTime(fitnessPlayer.timeString)
                }
                checkSelected.setVisible(isChecked)
                // The picture is loaded and cropped to a circle, with the no-avatar drawable shown
                // while loading and on error.
                Picasso.get()
                        .load(fitnessPlayer.pictureUrl)
                        .error(R.drawable.ic_no_avatar)
                        .placeholder(R.drawable.ic_no_avatar)
                        .transform(CircleTransformation())
                        .into(imgProfilePicture)
            }
        }

    }
}
