/*
 * Shows the facility's player groups in an alphabet-indexed list, with loading, empty and error
 * states. Each resume asks PlayerViewModel.loadPlayerGroups for a Resource; groupsObserver sets
 * what is visible and, on success, hands the groups to GroupsAdapter. The adapter sorts them,
 * feeds a copy to its base list adapter and supplies the section letters that the header
 * decoration and index bar draw. EntityViewHolder, declared here too, is the title-and-subtitle
 * row both adapters in these files bind.
 */
package com.velvobex.tennislocker.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.velvobex.tennislocker.Constants
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.RecyclerHeadersDecoration
import com.velvobex.tennislocker.Resource
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.base.BaseListAdapterHeader
import com.velvobex.tennislocker.di.Injectable
import com.velvobex.tennislocker.di.ViewModelFactory
import com.velvobex.tennislocker.models.PlayersGroup
import com.velvobex.tennislocker.ui.viewmodels.PlayerViewModel
import `in`.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView
import javax.inject.Inject

/**
 * The facility's player groups in name order. A row opens the group's details; the add button
 * opens the add-group form. The list is reloaded on every resume.
 */
class ManageGroupsFragment : Fragment(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @BindView(R.id.rv_groups)
    lateinit var rvGroups: IndexFastScrollRecyclerView

    @BindView(R.id.tv_something_wrong)
    lateinit var tvSomethingWrong: TextView

    @BindView(R.id.tv_no_data)
    lateinit var tvNoData: TextView

    @BindView(R.id.progress)
    lateinit var progressBar: ProgressBar

    private lateinit var playerViewModel: PlayerViewModel
    /**
     * Built in onViewCreated because it needs the view's context and the navigation callback;
     * groupsObserver uses it, so it must exist before the first resume.
     */
    private lateinit var groupsAdapter: GroupsAdapter

    /**
     * LOADING hides the empty and error texts but leaves the list as it is. A null resource or an
     * error status leaves only the error text showing.
     */
    private val groupsObserver = Observer<Resource<List<PlayersGroup>>> {
        when (it?.status) {
            Status.LOADING -> {
                tvNoData.visibility = View.GONE
                tvSomethingWrong.visibility = View.GONE
                progressBar.visibility = View.VISIBLE
            }
            Status.SUCCESS -> {
                // Null data counts as no groups, which shows the no-groups text.
                val groups = it.data ?: emptyList()
                progressBar.visibility = View.GONE
                tvSomethingWrong.visibility = View.GONE
                tvNoData.visibility = if (groups.isEmpty()) View.VISIBLE else View.GONE
                rvGroups.visibility = if (groups.isEmpty()) View.GONE else View.VISIBLE
                groupsAdapter.submitGroups(groups)
            }
            else -> {
                progressBar.visibility = View.GONE
                tvNoData.visibility = View.GONE
                rvGroups.visibility = View.GONE
                tvSomethingWrong.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_manage_groups, container, false).also { ButterKnife.bind(this, it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        playerViewModel = ViewModelProviders.of(this, viewModelFactory).get(PlayerViewModel::class.java)

        tvNoData.text = getString(R.string.no_groups)
        // The callback receives the tapped PlayersGroup and passes it as the navigation argument
        // to the group details screen.
        groupsAdapter = GroupsAdapter(view.context) {
            navController().navigate(ManageGroupsFragmentDirections.actionFragmentManageGroupsToGroupDetails(it))
        }
        rvGroups.adapter = groupsAdapter
        rvGroups.layoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)
        // The decoration reads its section letters from the same adapter, so both must be in step.
        rvGroups.addItemDecoration(RecyclerHeadersDecoration(groupsAdapter))
        // The index bar colours come from Constants.Style, as on the players list.
        rvGroups.setIndexBarColor(Constants.Style.indexbar_color)
        rvGroups.setPreviewColor(Constants.Style.indexbar_preview_color)
        rvGroups.setPreviewTextColor(Constants.Style.indexbar_preview_text_color)
        rvGroups.setIndexBarTextColor(Constants.Style.indexbar_text_color)

        view.findViewById<View>(R.id.bt_add).setOnClickListener {
            navController().navigate(ManageGroupsFragmentDirections.actionFragmentManageGroupsToAddGroup(false))
        }
        activity?.title = getString(R.string.groups)
    }

    override fun onResume() {
        super.onResume()
        playerViewModel.loadPlayerGroups().observe(this, groupsObserver)
    }

    fun navController(): NavController = NavHostFragment.findNavController(this)

    /**
     * Keeps its own sorted groups list for counting and binding, and also submits a copy to the
     * base list adapter. Its DiffUtil callback matches rows by groupId and compares contents with
     * equals.
     */
    class GroupsAdapter(
        context: Context,
        val onGroupClicked: (PlayersGroup) -> Unit
    ) : BaseListAdapterHeader<PlayersGroup, EntityViewHolder>(
        context,
        object : DiffUtil.ItemCallback<PlayersGroup>() {
            override fun areItemsTheSame(oldItem: PlayersGroup, newItem: PlayersGroup) = oldItem.groupId == newItem.groupId
            override fun areContentsTheSame(oldItem: PlayersGroup, newItem: PlayersGroup) = oldItem == newItem
        }
    ) {
        private val layoutInflater = LayoutInflater.from(context)
        private val groups = mutableListOf<PlayersGroup>()

        /** Keeps the groups in name order, ignoring case. */
        fun submitGroups(list: List<PlayersGroup>) {
            groups.clear()
            // Ignoring case puts "alpha", "Beta", "gamma" in that order; a plain sort would put
            // "Beta" first.
            groups.addAll(list.sortedBy { it.groupName.lowercase() })
            // toList hands over a snapshot, so later clear and addAll calls on groups don't change
            // the list the base adapter holds.
            submitList(groups.toList())
            // getItemCount and onBindViewHolder read groups, not the base list, so this redraw
            // puts the rows in step with groups at once.
            notifyDataSetChanged()
        }

        // Adds one section per row with that row's position: the uppercase first letter of the
        // name, or "#" for an empty name. For example "beta" at row 1 adds "B" for 1.
        override fun getSectionsText(): Array<String> {
            for (i in groups.indices) {
                val name = groups[i].groupName
                addSectionText(if (name.isEmpty()) "#" else name[0].uppercaseChar().toString(), i)
            }
            return sections.toTypedArray()
        }

        // Counts from groups, the same list onBindViewHolder indexes into.
        override fun getItemCount(): Int = groups.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            EntityViewHolder(layoutInflater.inflate(R.layout.item_manage_entity, parent, false))

        override fun onBindViewHolder(holder: EntityViewHolder, position: Int) {
            val group = groups[position]
            holder.bind(group.groupName, group.leadCoachName)
            // The listener is set again on each bind, so a recycled row reports the group it now
            // shows.
            holder.itemView.setOnClickListener { onGroupClicked(group) }
        }
    }
}

/** A row of the groups, sessions and courts lists: a title and a second line. */
class EntityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
    private val tvSubtitle: TextView = itemView.findViewById(R.id.tv_subtitle)

    /**
     * Either text may be null. A null or blank subtitle sets its line to GONE, so the title stands
     * alone.
     */
    fun bind(title: String?, subtitle: String?) {
        tvTitle.text = title
        tvSubtitle.text = subtitle
        tvSubtitle.visibility = if (subtitle.isNullOrBlank()) View.GONE else View.VISIBLE
    }
}
