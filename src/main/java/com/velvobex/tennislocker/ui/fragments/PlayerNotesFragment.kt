/*
 * Shows one player's coach notes in a list that can be filtered by privacy and note type, and
 * publishes a text banner describing the active filter. onCreate reads the player from the
 * arguments. onViewCreated creates the view models, resolves the facility so that isITA is known,
 * wires up the list, and then loads note types and notes. Every change of data goes back through
 * loadNotes: a successful add, an applied filter, a swipe refresh and the callback given to the
 * details dialog. loadNotes sets the banner text and switches between the progress, list, error
 * and empty views based on the status it observes.
 */
package com.velvobex.tennislocker.ui.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.BindView
import butterknife.ButterKnife
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.di.Injectable
import com.velvobex.tennislocker.di.ViewModelFactory
import com.velvobex.tennislocker.models.CoachNote
import com.velvobex.tennislocker.models.CoachNoteType
import com.velvobex.tennislocker.models.LoggedUser
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.models.PrivacyFilter
import com.velvobex.tennislocker.ui.FilterState
import com.velvobex.tennislocker.ui.PlayerFilterableScreen
import com.velvobex.tennislocker.ui.activities.AddOrUpdateCoachNoteActivity
import com.velvobex.tennislocker.ui.activities.MainActivity
import com.velvobex.tennislocker.ui.dialogs.filters.PlayerNotesFilterDialog
import com.velvobex.tennislocker.ui.viewmodels.CoachNotesViewModel
import com.velvobex.tennislocker.ui.viewmodels.FacilityViewModel
import com.velvobex.tennislocker.ui.viewmodels.LookupViewModel
import com.velvobex.tennislocker.util.Util
import javax.inject.Inject
import timber.log.Timber

/**
 * Implements PlayerFilterableScreen through getFilterBannerState, which is fed from _filterState.
 */
class PlayerNotesFragment : Fragment(), Injectable, PlayerFilterableScreen {

    companion object {
        /**
         * When this flag is true, onCreate sets the host activity's title. A missing flag is
         * treated as true.
         */
        const val EXTRA_FROM_MENU = "extra_from_menu"

        /**
         * Request code sent with the add-note activity and matched again in onActivityResult.
         */
        const val RC_ADD_NOTE = 9001

        @JvmStatic
        fun newInstance(player: Player, fromMenu: Boolean = false): PlayerNotesFragment = PlayerNotesFragment().apply {
            arguments = Bundle().apply {
                putParcelableArrayList(PlayerSelectListFragment.EXTRA_SELECTED_PLAYERS, arrayListOf(player))
                putBoolean(EXTRA_FROM_MENU, fromMenu)
            }
        }
    }

    @Inject
    lateinit var loggedUser: LoggedUser

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var notesViewModel: CoachNotesViewModel
    private lateinit var lookupViewModel: LookupViewModel
    private lateinit var facilityViewModel: FacilityViewModel

    private lateinit var player: Player
    /**
     * Starts as true but is always overwritten in onCreate from the arguments.
     */
    private var isFromMenu = true
    /**
     * Stays false until the facility observer fires, so the details dialog receives true for
     * !isITA until then.
     */
    private var isITA = false

    @BindView(R.id.progress)
    lateinit var progress: ProgressBar

    @BindView(R.id.rv_notes)
    lateinit var rvNotes: RecyclerView

    /**
     * Exposes _filterState read-only. A new value is pushed on each call to loadNotes.
     */
    override fun getFilterBannerState(): LiveData<FilterState> = _filterState

    @BindView(R.id.tv_something_went_wrong)
    lateinit var tvSomethingWrong: TextView

    @BindView(R.id.tv_no_data)
    lateinit var tvNoData: TextView

    private val _filterState = MutableLiveData<FilterState>()

    /**
     * Holds nothing until loadNoteTypes succeeds, so a filter dialog opened earlier receives an
     * empty list.
     */
    private val availableNoteTypes = mutableListOf<CoachNoteType>()
    private var appliedFilter = PlayerNotesFilterDialog.AppliedFilter(PrivacyFilter.ALL, CoachNoteType.createAllCoachNoteType())


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws when the arguments or the player list are missing.
        val players = arguments?.getParcelableArrayList<Player>(PlayerSelectListFragment.EXTRA_SELECTED_PLAYERS)
                ?: throw IllegalArgumentException("PlayerNotesFragment didn't receive a player")
        if (players.isNotEmpty()) {
            player = players.first()
        }
        // Falls back to true when either the arguments or the key are absent.
        isFromMenu = arguments?.getBoolean(EXTRA_FROM_MENU, true) ?: true

        if (isFromMenu) {
            // When the screen is opened from the menu, the host must be a MainActivity. Any other
            // host makes this cast throw.
            val activity: MainActivity = requireActivity() as MainActivity
            activity.setTitle(String.format(getString(R.string.note_person), player.firstName))
        }
        // Without this call, the two options-menu callbacks below are never invoked.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.coach_notes, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_add -> {
                // Only a RESULT_OK returned for RC_ADD_NOTE triggers a reload in onActivityResult.
                val intent = Intent(requireContext(), AddOrUpdateCoachNoteActivity::class.java)
                intent.putExtra(AddOrUpdateCoachNoteActivity.EXTRA_PLAYER, player)
                startActivityForResult(intent, RC_ADD_NOTE)
                true
            }
            R.id.action_filter -> {
                // The dialog receives the current filter and the known types. Its callback must
                // store the new filter before calling loadNotes, because loadNotes reads
                // appliedFilter for both the banner and the query.
                val dialog = PlayerNotesFilterDialog.newInstance(appliedFilter, availableNoteTypes)
                dialog.onFilterApplied = {
                    appliedFilter = it

                    loadNotes()
                }
                dialog.show(requireFragmentManager(), "dialog")
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_notes, container, false)
        // Fills the @BindView fields from root. This must run before onViewCreated and loadNotes
        // touch progress, rvNotes or the text views.
        ButterKnife.bind(this, root)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // All three view models are obtained with this fragment as owner, so they share the
        // fragment's scope.
        notesViewModel = ViewModelProviders.of(this, viewModelFactory).get(CoachNotesViewModel::class.java)
        lookupViewModel = ViewModelProviders.of(this, viewModelFactory).get(LookupViewModel::class.java)
        facilityViewModel = ViewModelProviders.of(this, viewModelFactory).get(FacilityViewModel::class.java)

        // The only place where isITA changes. It fires whenever one of the two branches below
        // writes facility.
        facilityViewModel.facility.observe(viewLifecycleOwner) { facility ->
            facility?.let { isITA = it.isITA }
        }
        // Uses the cached facility when there is one. Otherwise it fetches by facilityId and
        // writes the result into facility only on SUCCESS, so a failed fetch leaves isITA false.
        facilityViewModel.getFacilityCache(loggedUser.userId).observe(viewLifecycleOwner) { facilityCache ->
            if (facilityCache == null) facilityViewModel.getFacilityById(loggedUser.facilityId).observe(viewLifecycleOwner) {
                if (it.status == Status.SUCCESS)
                    facilityViewModel.facility.value = it.data
            } else {
                facilityViewModel.facility.value = facilityCache
            }
        }

        // A pull-to-refresh reruns loadNotes. The spinner is stopped inside loadNotes on success
        // or error.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener { loadNotes() }
        rvNotes.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.VERTICAL, false)
        // The adapter must be assigned before loadNotes runs, because its SUCCESS branch calls
        // adapter.setNotes on this lateinit field.
        adapter = NotesAdapter(LayoutInflater.from(view.context)) { coachNote ->
            val detailsFragment = CoachNoteDetailsFragment.newInstance(coachNote.id, player, !isITA) { loadNotes() }
            detailsFragment.show(requireFragmentManager(), "dialog")
        }
        rvNotes.adapter = adapter

        // Both loads observe with viewLifecycleOwner, so their observers stop when the view is
        // destroyed.
        loadNoteTypes()
        loadNotes()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == RC_ADD_NOTE && resultCode == Activity.RESULT_OK) {
            loadNotes()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun loadNoteTypes() {
        lookupViewModel.loadCoachNoteTypes().observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    availableNoteTypes.clear()
                    // Clearing first and then inserting the all-types entry at index 0 keeps "all"
                    // at the top. It also stops a repeated SUCCESS emission from adding
                    // duplicates.
                    availableNoteTypes.addAll(it.data!!)
                    availableNoteTypes.add(0, CoachNoteType.createAllCoachNoteType())
                }
                Status.LOADING -> {
                    Timber.d("Loading note types")
                }
                else -> {
                    Timber.d("Error getting note types")
                }
            }
        }
    }

    private lateinit var adapter: NotesAdapter

    internal fun loadNotes() {
        // A type id of 0 produces the "all" banner with only the privacy text. Any other id gives
        // a banner that also contains the type's name.
        val filterText = if (appliedFilter.types.id == 0L) {
            getString(R.string.filter_banner_notes_all, getString(appliedFilter.privacyFilter.text))
        } else {
            getString(R.string.filter_banner_notes, getString(appliedFilter.privacyFilter.text), appliedFilter.types.name)
        }
        // The banner carries this class's name as its source along with the flag true.
        _filterState.value = FilterState(filterText, this::class.java.name, true)


        notesViewModel.loadCoachNotes(player.playerId, appliedFilter.privacyFilter, appliedFilter.types).observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    // Null data is treated as an empty list, so the empty-data message is shown
                    // instead of the list.
                    val notes = it.data ?: emptyList()
                    adapter.setNotes(notes)
                    progress.visibility = View.GONE
                    // Exactly one of the list and tvNoData is visible, depending on whether there
                    // are any notes.
                    rvNotes.visibility = if (notes.isEmpty()) View.GONE else View.VISIBLE
                    tvSomethingWrong.visibility = View.GONE
                    tvNoData.visibility = if (notes.isEmpty()) View.VISIBLE else View.GONE
                    // Only SUCCESS and error stop the refresh spinner. LOADING leaves it running.
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing = false
                }
                Status.LOADING -> {
                    progress.visibility = View.VISIBLE
                    rvNotes.visibility = View.GONE
                    tvSomethingWrong.visibility = View.GONE
                    tvNoData.visibility = View.GONE
                }
                else -> {
                    progress.visibility = View.GONE
                    rvNotes.visibility = View.GONE
                    tvSomethingWrong.visibility = View.VISIBLE
                    tvNoData.visibility = View.GONE
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing = false
                }
            }
        }
    }

    class NotesAdapter(private val layoutInflater: LayoutInflater,
                       private val onItemClick: (CoachNote) -> Unit) : RecyclerView.Adapter<NotesAdapter.ViewHolder>() {
        /**
         * The adapter owns this list. setNotes replaces its contents each time and keeps the notes
         * sorted with the newest createdDate first.
         */
        private val _notes: MutableList<CoachNote> = mutableListOf()

        fun setNotes(value: List<CoachNote>) {
            _notes.clear()
            _notes.addAll(value)
            // Sorting happens after the copy, so the caller's list keeps its order.
            // sortByDescending is stable, so notes with equal dates keep the order they arrived
            // in.
            _notes.sortByDescending { it.createdDate }
            notifyDataSetChanged()
        }

        /**
         * Returns a snapshot, so later calls to setNotes do not change what a caller already
         * holds.
         */
        fun getNotes() = _notes.toList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(layoutInflater.inflate(R.layout.item_note, parent, false))

        override fun getItemCount() = _notes.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val note = _notes[position]
            holder.bind(note)
            // The listener is set again on each bind and captures the note at that position. A
            // recycled holder therefore always reports its current note.
            holder.itemView.setOnClickListener {
                onItemClick(note)
            }
        }

        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            /**
             * Cached from the item view so that bind can resolve string resources.
             */
            val context: Context = itemView.context

            @BindView(R.id.tv_note_name)
            lateinit var tvNoteName: TextView

            @BindView(R.id.tv_subtitle)
            lateinit var tvSubtitle: TextView

            init {
                ButterKnife.bind(this, itemView)
            }

            fun bind(coachNote: CoachNote) {
                tvNoteName.text = coachNote.title
                // A null noteType becomes an empty string in the subtitle. The date is formatted
                // by Util.Formatting.formatFullDate.
                tvSubtitle.text = context.getString(R.string.format_coach_note_subtitle,
                        coachNote.noteType ?: "", Util.Formatting.formatFullDate(coachNote.createdDate))
            }
        }
    }
}
