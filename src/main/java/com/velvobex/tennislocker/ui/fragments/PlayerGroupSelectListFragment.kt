/*
 * Shows a list of player groups loaded through PlayerViewModel and lets the user tick either one
 * group or several. When the user finishes, it navigates to a destination id taken from the
 * arguments and passes along the chosen groups and a forwarded bundle. onCreate reads the
 * arguments, and onViewCreated builds the adapter around the preselected set, which the adapter
 * then changes in place as checkboxes toggle. An adapter data observer copies each new selection
 * into PlayerGroupSelectListViewModel.groups, and that LiveData's observer enables the finish
 * button only while the selection is non-empty. The load status decides which of the list, empty
 * text, error text and progress bar is visible.
 */
package com.velvobex.tennislocker.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.base.BaseFragment
import com.velvobex.tennislocker.models.PlayersGroup
import com.velvobex.tennislocker.ui.viewmodels.PlayerGroupSelectListViewModel
import com.velvobex.tennislocker.ui.viewmodels.PlayerViewModel
import com.squareup.picasso.Picasso

class PlayerGroupSelectListFragment : BaseFragment() {

    override val layoutId: Int = R.layout.fragment_player_group_select_list

    /**
     * Each read goes through ViewModelProviders, which returns the instance stored for this
     * fragment. The adapter observer writes groups and subscriberUI reads it, so both reach the
     * same LiveData.
     */
    private val playerGroupViewModel: PlayerGroupSelectListViewModel
        get() = ViewModelProviders.of(this, viewModelFactory)
            .get(PlayerGroupSelectListViewModel::class.java)

    @BindView(R.id.rv_groups)
    lateinit var rvGroups: RecyclerView
    @BindView(R.id.bt_finish_selection)
    lateinit var btFinishSelection: Button
    @BindView(R.id.tv_no_data)
    lateinit var tvNoData: TextView
    @BindView(R.id.tv_something_went_wrong)
    lateinit var tvSomethingWrong: TextView
    @BindView(R.id.pb_loader)
    lateinit var progressBar: ProgressBar

    private lateinit var groupSelectionAdapter: GroupSelectionAdapter

    private var allowedMultipleSelection = false
    /**
     * This exact set instance is handed to the adapter, so later checkbox changes also mutate this
     * field.
     */
    private lateinit var preselectedGroups: MutableSet<PlayersGroup>
    /**
     * Used as the navigation id on finish; it falls back to 0 when the key is absent.
     */
    private var destination: Int = 0
    private var argsToForward: Bundle? = null

    private lateinit var playerViewModel: PlayerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Arguments are mandatory: without them the fragment throws during creation.
        arguments?.let {
            allowedMultipleSelection = it.getBoolean(EXTRA_ALLOW_MULTIPLE_SELECTION)

            // A missing or null selected-groups list leaves the selection empty, not
            // uninitialised.
            preselectedGroups = mutableSetOf()
            it.getParcelableArrayList<PlayersGroup>(EXTRA_SELECTED_GROUPS)?.let { selectedGroups ->
                preselectedGroups.addAll(selectedGroups)
            }
            destination = it.getInt(EXTRA_DESTINATION)
            argsToForward = it.getBundle(EXTRA_FORWARDED_ARGS)
        } ?: throw IllegalArgumentException("PlayerSelectListFragment was not provided with arguments")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapter is read at click time, so assigning it further down this method is in time
        // for any tap.
        btFinishSelection.setOnClickListener {
            val selectedGroups = groupSelectionAdapter.getSelectedGroups()
            val bundle = Bundle()
            bundle.putParcelableArrayList(EXTRA_SELECTED_GROUPS, selectedGroups)
            // argsToForward may be null, and then the destination receives a null bundle under
            // this key.
            bundle.putBundle(EXTRA_FORWARDED_ARGS, argsToForward)
            navController().navigate(destination, bundle)
        }

        val context = view.context
        groupSelectionAdapter = GroupSelectionAdapter(
            context,
            allowedMultipleSelection, preselectedGroups
        )
        // Keep the view model's selection in sync with the adapter
        groupSelectionAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                playerGroupViewModel.groups.value = groupSelectionAdapter.getSelectedGroups()
            }

            override fun onChanged() {
                playerGroupViewModel.groups.value = groupSelectionAdapter.getSelectedGroups()
            }
        })
        rvGroups.adapter = groupSelectionAdapter
        rvGroups.layoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)
        playerViewModel = ViewModelProviders.of(
            this, viewModelFactory
        )[PlayerViewModel::class.java]
        playerViewModel.loadPlayerGroups().observe(viewLifecycleOwner, Observer { resource ->
            when (resource?.status) {
                Status.SUCCESS -> {
                    // A null payload is treated as an empty result.
                    val data = resource.data ?: emptyList()
                    // An empty payload hides both the list and the finish button and shows the
                    // no-data text instead.
                    rvGroups.visibility = if (data.isEmpty()) View.GONE else View.VISIBLE
                    btFinishSelection.visibility = if (data.isEmpty()) View.GONE else View.VISIBLE
                    tvNoData.visibility = if (data.isEmpty()) View.VISIBLE else View.GONE
                    tvSomethingWrong.visibility = View.GONE
                    progressBar.visibility = View.GONE
                    groupSelectionAdapter.setPlayerGroups(data)
                }
                Status.LOADING -> {
                    rvGroups.visibility = View.GONE
                    tvNoData.visibility = View.GONE
                    btFinishSelection.visibility = View.GONE
                    tvSomethingWrong.visibility = View.GONE
                    progressBar.visibility = View.VISIBLE
                }
                else -> {
                    // Reached for error statuses and also when resource or its status is null.
                    rvGroups.visibility = View.GONE
                    tvNoData.visibility = View.GONE
                    btFinishSelection.visibility = View.GONE
                    tvSomethingWrong.visibility = View.VISIBLE
                    progressBar.visibility = View.GONE
                }
            }
        })
        // Subscribed after the adapter exists, so the first groups value pushed by setPlayerGroups
        // is observed.
        subscriberUI()
    }
    private fun subscriberUI() {
        // The view lookup is only reached while viewLifecycleOwner is active, when the fragment's
        // view exists.
        playerGroupViewModel.groups.observe(viewLifecycleOwner, Observer { groups ->
            val button = (view!!.findViewById<Button>(R.id.bt_finish_selection))
            button.setEnabled(groups.isNotEmpty())
        })
    }
    fun navController(): NavController {

        return NavHostFragment.findNavController(this)
    }
    class GroupSelectionAdapter(
        private val context: Context,
        private val allowedMultipleSelection: Boolean,
        private val _selectedGroups: MutableSet<PlayersGroup> = mutableSetOf()
    ) : RecyclerView.Adapter<GroupSelectionAdapter.ViewHolder>() {

        private val _layoutInflater = LayoutInflater.from(context)
        private val _playerGroups = mutableListOf<PlayersGroup>()

        fun getPlayerGroups(): List<PlayersGroup> {
            return _playerGroups
        }

        /**
         * Only the displayed list is replaced; the selection set is kept, so preselected groups
         * show as ticked wherever the set contains them.
         */
        fun setPlayerGroups(groups: List<PlayersGroup>) {
            _playerGroups.clear()
            _playerGroups.addAll(groups)
            notifyDataSetChanged()
        }

        /**
         * Returns a copy, so callers and the bundle cannot alter the adapter's selection.
         */
        fun getSelectedGroups(): ArrayList<PlayersGroup> {
            return ArrayList(_selectedGroups)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = _layoutInflater.inflate(
                R.layout.item_group_selection,
                parent,
                false
            )
            return ViewHolder(view, allowedMultipleSelection)
        }

        override fun getItemCount(): Int {
            return _playerGroups.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val group = _playerGroups[position]

            // The flag named fromUser carries the checkbox's new checked state. Suppose single
            // mode with A selected and the user ticks B: the set is cleared and becomes {B}, and a
            // full refresh rebinds every row so A's box unticks. Unticking in single mode removes
            // just that group and can leave the selection empty.
            holder.bindItem(group, _selectedGroups.contains(group)) { selectedGroup, fromUser ->
                if (allowedMultipleSelection) {
                    if (fromUser) _selectedGroups.add(selectedGroup) else _selectedGroups.remove(selectedGroup)
                    // position is the one captured when this row was bound; it is used to redraw
                    // just that row.
                    notifyItemChanged(position)
                } else {
                    if (fromUser) {
                        _selectedGroups.clear()
                        _selectedGroups.add(selectedGroup)
                        notifyDataSetChanged()
                    } else {
                        _selectedGroups.remove(selectedGroup)
                        notifyItemChanged(position)
                    }
                }
            }
        }

        /**
         * Dropping the listener stops a recycled holder's checkbox from reporting changes for the
         * group it showed before.
         */
        override fun onViewRecycled(holder: ViewHolder) {
            holder.unbind()
        }

        class ViewHolder(
            itemView: View,
            val isMulti: Boolean
        ) : RecyclerView.ViewHolder(itemView) {

            @BindView(R.id.img_group_picture)
            lateinit var imgProfilePicture: ImageView
            @BindView(R.id.tv_group_name)
            lateinit var tvGroupName: TextView
            @BindView(R.id.check_select)
            lateinit var checkSelected: CheckBox

            init {
                ButterKnife.bind(this, itemView)

                // Single-selection rows get their own checkbox drawable; multi-selection rows keep
                // the default.
                if(!isMulti) {
                    checkSelected.setButtonDrawable(itemView.context.getDrawable(R.drawable.individual_selection_check_bg));
                }
            }

            fun unbind() {
                checkSelected.setOnCheckedChangeListener(null)
                imgProfilePicture.setImageDrawable(null)
                tvGroupName.text = null
            }

            fun bindItem(
                group: PlayersGroup,
                isChecked: Boolean,
                onGroupSelectionChangedListener: (group: PlayersGroup, fromUser: Boolean) -> Unit
            ) {
                tvGroupName.text = group.groupName

                // Every row shows the same placeholder avatar, whatever the group.
                Picasso.get()
                    .load(R.drawable.ic_no_avatar)
                    .into(imgProfilePicture)

                // The old listener must be removed before setting isChecked, or the programmatic
                // change would fire it and alter the selection of the group this holder showed
                // previously.
                checkSelected.setOnCheckedChangeListener(null)
                checkSelected.isChecked = isChecked

                checkSelected.setOnCheckedChangeListener { _, isChecked ->
                    onGroupSelectionChangedListener.invoke(group, isChecked)
                }
            }
        }

    }

    /**
     * Argument keys shared by callers and this fragment. EXTRA_SELECTED_GROUPS serves both as the
     * incoming preselection and as the outgoing result, and EXTRA_FORWARDED_ARGS is passed through
     * unchanged.
     */
    companion object {
        @JvmStatic
        val EXTRA_DESTINATION = "extra-destination"
        @JvmStatic
        val EXTRA_ALLOW_MULTIPLE_SELECTION = "extra-allow-multiple"
        @JvmStatic
        val EXTRA_SELECTED_GROUPS = "extra-selected-playerGroups"
        @JvmStatic
        val EXTRA_FORWARDED_ARGS = "extra-forwarded-args"
    }
}
